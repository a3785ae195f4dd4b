/*
 * One instance opens the private "login_pref" file and holds a single editor; createLogin writes
 * six string values and commits them together, and getUserDetails reads the same six back into a
 * new map. Nothing here removes the values, so they stay until a later createLogin overwrites
 * them.
 */
package com.mu.mef.login;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the signed-in user's details in SharedPreferences. getUserDetails returns them under the
 * same keys they are stored with.
 */
public class SessionManager {

    private static final String PREF_NAME = "login_pref";

    public static final String KEY_USER_ID = "userId";
    public static final String KEY_OBJ_SEC = "objSec";
    public static final String KEY_USER_TYPE = "uType";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_PASSWORD = "password";

    SharedPreferences pref;
    /**
     * Reused for every createLogin; commit writes on the calling thread before returning.
     */
    SharedPreferences.Editor editor;
    Context _context;

    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Parameters map to keys by position: LoginType goes under uType and OnlyFosterChatName under
     * firstName.
     */
    public void createLogin(String UserID, String ObjSec, String LoginType, String UserName,
                            String OnlyFosterChatName, String password) {
        editor.putString(KEY_USER_ID, UserID);
        editor.putString(KEY_OBJ_SEC, ObjSec);
        editor.putString(KEY_USER_TYPE, LoginType);
        editor.putString(KEY_USER_NAME, UserName);
        editor.putString(KEY_FIRST_NAME, OnlyFosterChatName);
        editor.putString(KEY_PASSWORD, password);
        editor.commit();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        // A key never stored reads as null, so the map always holds all six keys, each possibly
        // mapped to null, e.g. before the first login.
        user.put(KEY_USER_ID, pref.getString(KEY_USER_ID, null));
        user.put(KEY_OBJ_SEC, pref.getString(KEY_OBJ_SEC, null));
        user.put(KEY_USER_TYPE, pref.getString(KEY_USER_TYPE, null));
        user.put(KEY_USER_NAME, pref.getString(KEY_USER_NAME, null));
        user.put(KEY_FIRST_NAME, pref.getString(KEY_FIRST_NAME, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        return user;
    }
}
