/*
 * Holds app-wide mutable state in static fields and mirrors parts of it to the default
 * SharedPreferences. The logged-in user lives in loginuser. getData loads it from preferences,
 * creating it if absent, and setUserData writes it back, so a session survives process restarts.
 * The push token, the notification text and a module id each have a static field, a setter that
 * writes the field to preferences, and a getter that reads it back into the field. clearUserData
 * wipes every preference but restores the token. The class also checks connectivity and maps file
 * extensions to MIME types.
 */
package com.mu.mef.login;

import android.app.TabActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mu.mef.views.ListSuccessOfTransportationSearchRoute;

import java.io.File;

public class ConstantData {
	public static final String TAG = "iCollage";
	/**
	 * Shared user record. It is null until getData or clearUserData creates it, and setUserData
	 * does nothing while it is null.
	 */
	public static UserPrefrance loginuser;
	public static int CLOSEACTIVITY = 77;
	public static int SWITCHTAB = 1230;
	public static TabActivity CurrentTabActivity;
	public static String APIKEY = "";
	public static String moduleId = "";
	/**
	 * Written to and read from the preference key notificaiton_id by setNotificaitonId and
	 * getNotificaitonId.
	 */
	public static String moduleId_temp = "";
	public static String ShiftName ;
	public static String textAreas;



	protected static final String WEBURL = null;
	public static String UserURL = "https://www.edu-portal.example/CollegeWebAPI/";

	public static ListSuccessOfTransportationSearchRoute searchrouteArrayData = new ListSuccessOfTransportationSearchRoute();
	public static String NOTIFICATIONTEXT = "";

	/**
	 * Push token, kept in memory and under the TOKENIS preference key; it is the one value that
	 * clearUserData carries across a wipe.
	 */
	public static String TOKENIS = "";
	public static File direct_icon;

	public static String HomeContainConstant = "00";
	public static String MYROUTE = "00";
	public static String SHOWONMAP = "00";
	public static int CURRENTTAB = 0;
	public static int MainMenuSelected=0;
	public static int CurrentMainMenuSelected=-1;
	public static int SUBTAB = 0;
	public static String ECONTENTFILTERTYPE = "0";

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, so the null check
		// guards the isConnected call; a network that exists but is still connecting gives false.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	public static void setUserData(Context c) {
		if (loginuser == null)
			return;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putString("IsLogin", loginuser.IsLogin);
		editor.putString("LoginType", loginuser.LoginType);
		editor.putString("UserID", loginuser.UserID);
		editor.putString("UserName", loginuser.UserName);
		editor.putString("UserDispName", loginuser.userDispName);
		editor.putString("FinalAPIKEY", loginuser.FinalAPIKEY);
		
		editor.putString("SEARCHBOOKARRAYDATACONSTANT", loginuser.SEARCHBOOKARRAYDATACONSTANT);
		editor.putString("LIBRARY_SEARCH_EDITTEXT", loginuser.LIBRARY_SEARCH_EDITTEXT);
		editor.putString("LIBRARY_SEARCH_RADIOBUTTON", loginuser.LIBRARY_SEARCH_RADIOBUTTON);
		
		// commit writes synchronously on the calling thread, so the values are stored by the time
		// the method returns.
		editor.commit();
	}
	public static void clearUserData(Context c) {
		// Replaces the user with a fresh object rather than null, so later access to loginuser
		// fields does not throw.
		loginuser = new UserPrefrance();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		// The token must be read before clear wipes the file. setTokenId then writes it back, so
		// after this call the preferences hold only TOKENIS, and the notification text and id are
		// gone too.
		TOKENIS =prefs.getString("TOKENIS", "");
		SharedPreferences.Editor editor = prefs.edit();
		
		editor.clear();
		editor.commit();
		// keep the push token across logout
		setTokenId(c);
	}

	public static void setTokenId(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("TOKENIS", TOKENIS);
		editor.commit();
		Log.i("token"," pref time : "+TOKENIS);
	}
	
	public static void getTokenId(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		// A missing key yields an empty string, never null.
		TOKENIS = prefs.getString("TOKENIS", "");
	}

	public static void setNotificationData(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("NOTIFICATIONTEXT", NOTIFICATIONTEXT);
		editor.commit();
		Log.i("Notification"," pref time : "+NOTIFICATIONTEXT);
	}
	
	public static void getNotificationData(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		NOTIFICATIONTEXT = prefs.getString("NOTIFICATIONTEXT", "");
	}
	public static void clearNotificationData(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		SharedPreferences.Editor editor = prefs.edit();
		// Stores an empty string instead of removing the key, so getNotificationData afterwards
		// yields empty text, just as if nothing had been saved.
		editor.putString("NOTIFICATIONTEXT", "");
		editor.commit();
	}

	/**
	 * Expects only the extension with its leading dot, compared whole and case-insensitively.
	 * ".PDF" gives application/pdf, but "report.pdf" matches nothing and falls through to
	 * application/null. A null argument throws NullPointerException on the first equalsIgnoreCase.
	 */
	public static String getApplicationType(String strURL) {
		if (strURL.equalsIgnoreCase(".doc") || strURL.equalsIgnoreCase(".docx")) {
			return "application/msword";
		} else if (strURL.equalsIgnoreCase(".pdf")) {
			return "application/pdf";
		} else if (strURL.equalsIgnoreCase(".ppt") || strURL.equalsIgnoreCase(".pptx")) {
			return "application/vnd.ms-powerpoint";
		} else if (strURL.equalsIgnoreCase(".xls") || strURL.equalsIgnoreCase(".xlsx")) {
			return "application/vnd.ms-excel";
		} else if (strURL.equalsIgnoreCase(".zip") || strURL.equalsIgnoreCase(".rar")) {
			return "application/zip";
		} else if (strURL.equalsIgnoreCase(".rtf")) {
			return "application/rtf";
		} else if (strURL.equalsIgnoreCase(".wav") || strURL.equalsIgnoreCase(".mp3")) {
			return "audio/x-wav";
		} else if (strURL.equalsIgnoreCase(".gif")) {
			return "image/gif";
		} else if (strURL.equalsIgnoreCase(".jpg") || strURL.equalsIgnoreCase(".jpeg")) {
			return "image/jpeg";
		} else if (strURL.equalsIgnoreCase(".png")) {
			return "image/png";
		} else if (strURL.equalsIgnoreCase(".tif") || strURL.equalsIgnoreCase(".tiff")) {
			return "image/tif";
		} else if (strURL.equalsIgnoreCase(".txt")) {
			return "text/plain";
		} else if (strURL.equalsIgnoreCase(".3gp") || strURL.equalsIgnoreCase(".mpg")|| strURL.equalsIgnoreCase(".mpeg")
			    || strURL.equalsIgnoreCase(".mpe")|| strURL.equalsIgnoreCase(".mp4")|| strURL.equalsIgnoreCase(".avi")) {
			// A wildcard subtype, so any video handler can be offered for these six extensions.
			return "video/*";
		}
		return "application/null";

	}

	public static void setNotificaitonId(Context c) {

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("notificaiton_id", moduleId_temp);
		editor.commit();
	}

	public static void getNotificaitonId(Context c) {

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		moduleId_temp = prefs.getString("notificaiton_id", "");
		Log.e("moduleId_temp", " pref time : " + moduleId_temp);
	}


	public static void getData(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);

		// Creating the user here means getData can run first at startup, before any login has
		// happened.
		if (loginuser == null)
			loginuser = new UserPrefrance();
		loginuser.IsLogin = prefs.getString("IsLogin", "");
		loginuser.LoginType = prefs.getString("LoginType", "");
		loginuser.UserID = prefs.getString("UserID", "");
		loginuser.UserName = prefs.getString("UserName", "");
		loginuser.userDispName = prefs.getString("UserDispName", "");
		loginuser.FinalAPIKEY = prefs.getString("FinalAPIKEY", "");
		
		// These three fall back to non-empty defaults when unset, unlike the identity fields
		// above, which fall back to empty strings.
		loginuser.SEARCHBOOKARRAYDATACONSTANT = prefs.getString("SEARCHBOOKARRAYDATACONSTANT", "12345");
		loginuser.LIBRARY_SEARCH_EDITTEXT = prefs.getString("LIBRARY_SEARCH_EDITTEXT", "00");
		loginuser.LIBRARY_SEARCH_RADIOBUTTON = prefs.getString("LIBRARY_SEARCH_RADIOBUTTON", "00");
	}

}
