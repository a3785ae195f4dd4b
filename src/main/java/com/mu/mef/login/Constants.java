/*
 * Holds static server addresses and session fields shared across screens, plus a helper that
 * reports screen visits to Firebase Analytics. The helper uses Emp_code as the analytics user id,
 * so that field should be set after login before screens are reported; until then it is the empty
 * string.
 */
package com.mu.mef.login;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mu.mef.views.ScreenDetails;

public class Constants {

    /* Application Common Data */

    public static String URL = "https://www.edu-portal.example/CollegeWebAPI/";
    public static String LogURL = "https://edu-portal.example/CollegeWebAPI/ActivityLog/";
    public static String STUD_PHOTO_URL = "https://www.edu-portal.example/appFiles/StudPhoto/";
    public static String EMP_PHOTO_URL = "https://www.edu-portal.example/appFiles/EmpPhoto/";
    public static String URL_ATTENDANCE = "https://www.edu-portal.example/CollegeWebAPI/";
    public static String ATTENDANCE_URL = "https://www.edu-portal.example/CollegeWebAPI/IT/";



    /* Application Common Data */
    public static String UserType = "";
    public static String Fname = "";
    /**
     * Filled by other code; it also tags every analytics event sent from AddFirebaseScreen and
     * becomes the analytics user id.
     */
    public static String Emp_code = "";
   public static String SalaryURL = "https://emp.campus-portal.example:553/WebView/M_SalarySlip.aspx";
   public static String QRCodeURL = "https://home.campus-portal.example:553/EmployeeQRCode.aspx";
   public static String StudentURL = "https://emp.campus-portal.example:553/NewUserProfile.aspx";
   static public String OBJ_SEC= "";

    public static String TranportIndentMobile = "https://emp.campus-portal.example:553/Indent/TranportIndentMobile.aspx";
    public static String TransactionTranportIndentMobile = "https://emp.campus-portal.example:553/Indent/TransactionTranportIndentMobile.aspx";
    public static String BusPassLink = "https://admin.campus-portal.example:553/StaffBusPassDisplayForm.aspx?a=aVal&b=bVal&c=cVal";
    public static String NEWPhaseURL = "https://emp.campus-portal.example:553/CampusWebAPI/api/Dashboard/";


    public static final String SEARCH_STUDENT_URL = "https://www.edu-portal.example/CollegeWebAPI/";


    /**
     * Packs the id and name into one Bundle and logs it three times: as a custom login event, as
     * SELECT_CONTENT and as SCREEN_VIEW. It then sets the user id and a screen_name user property.
     * Any exception is logged and swallowed, so callers never see a failure.
     */
    public static void AddFirebaseScreen(int screenID, String screenName, Context context) {
        try {
            Log.e("screen_name", screenName);
            FirebaseAnalytics mFirebaseAnalytics;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // ScreenDetails only carries the id and name into the bundle and is not kept after the
            // call.
            ScreenDetails showSceenObject = new ScreenDetails();
            showSceenObject.setId(screenID);
            showSceenObject.setName(screenName);
            Bundle bundle = new Bundle();
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, showSceenObject.getId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, showSceenObject.getName());
            bundle.putString("login", Emp_code);
            bundle.putString("screen_name", showSceenObject.getName());
            mFirebaseAnalytics.logEvent("login", bundle);

            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            mFirebaseAnalytics.setUserId(Emp_code);
            mFirebaseAnalytics.setUserProperty("screen_name", showSceenObject.getName());

            // Has its own try so that a failure of this last event is logged with a stack trace,
            // while the earlier events and user settings stay applied.
            try {
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
            } catch (Exception ex) {
                Log.e("login_Firebase_error1", ex.toString());
                ex.printStackTrace();
            }


        } catch (Exception ex) {
            Log.e("login_Firebase_error", ex.toString());
        }
    }

}
