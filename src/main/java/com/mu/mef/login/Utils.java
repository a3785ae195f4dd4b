/*
 * Static helpers for the login flow: a private "preferences" string store that Login uses to
 * remember a session and logOutUser wipes, connectivity checks, alert dialogs, a full-screen
 * progress dialog, and parsers that read success flags from server replies. The progress dialog
 * and the no-connection flag are kept in static fields, so only one of each is tracked at a time,
 * and hiding the dialog has an effect only after showProgress2.
 */
package com.mu.mef.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.mu.mef.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Reassigned on every get or set call; it only caches the last handle fetched.
     */
    private static SharedPreferences sharedPreferences;
    public static int imgDownload_click = 0;

    /**
     * The one tracked progress dialog; a second showProgress2 replaces the reference.
     */
    private static Dialog dialog;

    private static AlertDialog.Builder builder;


    public static void getHeightAndWidth(Activity a) {
        a.getWindowManager().getDefaultDisplay();
    }


    /**
     * Example: manufacturer "acme" with model "X1" gives "Acme X1", and model "acme X1" gives
     * "Acme X1" too. startsWith is case-sensitive, so model "Acme X1" under "acme" gives "Acme
     * Acme X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Null or empty input gives ""; only the first character is uppercased, for example "acme"
     * becomes "Acme".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }


    /**
     * With no dialog ever shown, dismiss throws and the exception is only printed. The reference
     * is not cleared here, unlike in hideProgressBar2.
     */
    public static void hideProgressBar() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getStringProperty(Context context, String key) {
        sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        return sharedPreferences != null ? sharedPreferences.getString(key, null) : null;
    }

    public static void setStringProperty(Context context, String key, String value) {
        sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // commit writes to disk synchronously before returning, unlike apply.
            editor.commit();
        }
    }


    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    // set while the "no connection" dialog is on screen
    private static int dialogShown = 0;

    /**
     * While offline, the dialog appears only when dialogShown is 0, so repeated checks do not
     * stack dialogs; pressing OKAY resets the flag. The method returns false on every offline
     * call.
     */
    public static boolean isNetworkAvailable2(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if ((activeNetwork != null && activeNetwork.isConnected())) {
            return true;
        } else {
            if (dialogShown == 0) {
                dialogShown = 1;
                showSweetDialog(c, "Oops...", "Please check your Internet Connection");
            }
            return false;
        }
    }

    public static void showSweetDialog(Context context, String title, String message) {

        builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setTitle(R.string.app_name)
                .setIcon(R.drawable.mu_icon)
                .setCancelable(false);
        builder.setNegativeButton("OKAY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogShown = 0;
                dialog.dismiss();
            }
        });
        // Not cancelable, so OKAY is the only way to close it and to reset dialogShown.
        builder.show();
    }

    /**
     * optString returns "" for missing keys, so an absent key counts as false. {"success":"TRUE"}
     * gives true; {"Result":false} reads as "false" and gives false. A JSON array or plain text
     * gives false unless it trims to "1".
     */
    public static boolean isResponseSuccess(String mResponse) {
        try {
            JSONObject reader = new JSONObject(mResponse);
            if (reader.optString("Result").equalsIgnoreCase("true") ||
                    reader.optString("result").equalsIgnoreCase("true") ||
                    reader.optString("Success").equalsIgnoreCase("true") ||
                    reader.optString("success").equalsIgnoreCase("true") ||
                    mResponse.trim().equalsIgnoreCase("1")) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            // a plain-text "1" is no JSON object but still means success
            if (mResponse.trim().equalsIgnoreCase("1")) return true;
            e.printStackTrace();
        }
        return false;
    }


    /**
     * True only when the "name" key equals "1", ignoring case; any input that is not a JSON object
     * gives false.
     */
    public static boolean isSuccess(String mResponse, String mCaseTitle) {
        try {
            JSONObject reader = new JSONObject(mResponse);
            if (reader.optString("name").equalsIgnoreCase("1")) {
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Not cancelable; the OK button only closes the dialog.
     */
    public static void showMessage(Context mContext, String title, String errorDescription) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(errorDescription);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }

                });
        builder.show();
    }


    /**
     * requestWindowFeature is called before show, as the window requires. The dialog cannot be
     * cancelled, so it stays until hideProgressBar or hideProgressBar2 dismisses it.
     */
    public static void showProgress2(Context ctx) {

        dialog = new Dialog(ctx, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Clearing the reference makes later calls do nothing until showProgress2 runs again.
     */
    public static void hideProgressBar2() {
        try {

            if (dialog != null && dialog.isShowing()) {

                dialog.dismiss();
                dialog = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every key in "preferences", including "LOGGEDIN", "MY_OBJ" and "MY_EMP_CODE", so the
     * next Login shows the form. The "login_pref" file is not touched.
     */
    public static void logOutUser(Context context) {

        SharedPreferences pref = context
                .getSharedPreferences("preferences", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }


}
