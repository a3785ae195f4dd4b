/*
 * Runs the app's login screen: it picks a layout by screen size, refuses to go on when "su" can be
 * launched, asks Firebase Messaging for a token, and skips straight to MainActivity when a
 * "LOGGEDIN" value is already stored. Otherwise a tap on the login button runs CheckLogin, which
 * checks the inputs and the network and then calls getObjSec. getObjSec fetches an ObjSec key and
 * hands it to CheckLogin3Retrofit, which requests the user's credentials. Only when IsLogin is
 * true and LoginType is "U2" are the key and the user id written to preferences and to static
 * Constants fields before MainActivity opens. The rLoading overlay is shown on the tap and hidden
 * again on each failure path.
 */
package com.mu.mef.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mu.mef.R;
import com.mu.mef.model.PostInterface;
import com.mu.mef.views.MainActivity;
import com.mu.mef.views.PostInterface1;

import java.io.DataOutputStream;
import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * State shared between the network callbacks lives in fields, mainly APIKEY, which getObjSec
 * writes and CheckLogin3Retrofit reads.
 */
public class Login extends AppCompatActivity {

    private final String URL = "https://www.portal.example/WebAPI/Service.asmx?op=UserLogin";
    private final String SOAP_ACTION = "http://soap.example/UserLogin";
    private static String userIDFinderURL = "https://www.portal.example/WebAPI/jwsUserCredential.aspx";
    /**
     * Both fields are read again inside network callbacks, so the second request sends whatever
     * the user id field holds when the first response arrives.
     */
    private EditText emailtext, passtext;
    /**
     * Backed by the "login_pref" file, which is a different file from the "preferences" store that
     * Utils reads, writes and clears.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    TextView txt_paper;
    Button btnlogIn;
    private JSONParser jsonParser;
    String msg;
    /**
     * Assigned twice in onCreate; the second instance is the one later used by createLogin in
     * CheckLogin3Retrofit.
     */
    SessionManager session;
    Typeface login_face;

    private Handler handler = new Handler();
    private static final Uri ALARM_URI = Uri.parse("android-app://com.myclockapp/set_alarm_page");

    private String webResponse = "";
    public static String result_bit = "";
    /**
     * Full-screen loading overlay; failure paths hide it, while the success path leaves it showing
     * because the activity finishes.
     */
    RelativeLayout rLoading;
    ImageView imgLoad;

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;

    String regId = null;

    /**
     * Trimmed user id captured on each button tap.
     */
    String emails = "";
    /**
     * Set from the first response's ObjSec before the second call is made; on success
     * CheckLogin3Retrofit stores it as "MY_OBJ" and Constants.OBJ_SEC.
     */
    private String APIKEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isTablet is true for LARGE and XLARGE screens, which get R.layout.login; others get
        // login_1, so both layouts must define every id looked up below.
        if (!isTablet(Login.this)) {
            setContentView(R.layout.login_1);
        } else {
            setContentView(R.layout.login);
        }


        rLoading = (RelativeLayout) findViewById(R.id.rLoading);
        imgLoad = findViewById(R.id.imgLoad);


        // On a device that checkRooted reports, none of the views below are wired and only the
        // exit dialog appears.
        if (!checkRooted()) {
            Glide.with(this)
                    .load(R.drawable.loading)
                    .into(imgLoad);

            // The token request is asynchronous and does not hold up the rest of onCreate.
            checkToken();
            printLog("isPhoneRooted", "not rooted");

            // Mode 0 is Context.MODE_PRIVATE.
            pref = this.getApplicationContext()
                    .getSharedPreferences("login_pref", 0); // 0 - for private mode

            session = new SessionManager(this);
            editor = pref.edit();

            login_face = Typeface.createFromAsset(getAssets(),
                    "fonts/login_montserrat.ttf");
            txt_paper = (TextView) findViewById(R.id.txt_paper);

            btnlogIn = (Button) findViewById(R.id.btnlogIn);


            txt_paper.setTypeface(login_face);
            btnlogIn.setTypeface(login_face);

            emailtext = (EditText) findViewById(R.id.LogIn_EmpCode);
            passtext = (EditText) findViewById(R.id.LogIn_Password);

            try {

                session = new SessionManager(Login.this);
                HashMap<String, String> user = session.getUserDetails();

                try {
                    // Any non-null "LOGGEDIN" value counts as an existing session;
                    // CheckLogin3Retrofit stores "1". The static fields are restored from the same
                    // "preferences" store before MainActivity needs them.
                    String Emp_Code = Utils.getStringProperty(this, "LOGGEDIN");
                    if (Emp_Code != null) {
                        Constants.OBJ_SEC = Utils.getStringProperty(this, "MY_OBJ");
                        Constants.Emp_code = Utils.getStringProperty(this, "MY_EMP_CODE");
                        Constants.UserType = user.get("uType");

                        // finish only marks the activity for closing, so the startActivity after
                        // it still launches MainActivity.
                        finish();
                        startActivity(new Intent(Login.this, MainActivity.class));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } catch (Exception ex) {
                try {
                    ex.printStackTrace();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the overlay first; every CheckLogin outcome that stops early shows a dialog
            // whose OKAY hides it again.
            btnlogIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rLoading.setVisibility(View.VISIBLE);

                    emails = emailtext.getText().toString().trim();
                    CheckLogin();
                }
            });

        } else {
            printLog("isPhoneRooted1", "Rooted");

            // Not cancelable, so back or an outside tap cannot close it; EXIT, which finishes the
            // activity, is the only way out.
            AlertDialog.Builder sweetAlertDialog = new AlertDialog.Builder(Login.this);
            sweetAlertDialog.setMessage("Rooted Device not allowed to use this app")
                    .setTitle(R.string.app_name)
                    .setIcon(R.drawable.mu_icon)
                    .setCancelable(false);
            sweetAlertDialog.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            sweetAlertDialog.show();
        }
    }

    /**
     * A new token is requested only when ConstantData.TOKENIS is the empty string. If TOKENIS is
     * null, equalsIgnoreCase throws and the outer catch only logs, so no request is made. The
     * token arrives later, so a login started before then sends whatever TOKENIS holds at that
     * moment.
     */
    private void checkToken() {

        try {
            if (ConstantData.TOKENIS.equalsIgnoreCase("")) {
                try {

                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(@NonNull Task<String> task) {
                                    // TOKENIS is left as it is, so the next onCreate asks again.
                                    if (!task.isSuccessful()) {
                                        Log.e("tokenssss", "Fetching FCM registration token failed", task.getException());
                                        return;
                                    }

                                    // Get new FCM registration token
                                    String token = task.getResult();
                                    Log.e("tokensss", "FCM registration token received");
                                    // The token is kept in the static field, mirrored into regId,
                                    // persisted through setTokenId, and the device is then
                                    // subscribed to the "all" topic.
                                    ConstantData.TOKENIS = token;
                                    regId = ConstantData.TOKENIS;
                                    ConstantData.setTokenId(Login.this);

                                    FirebaseMessaging.getInstance().subscribeToTopic("all");

                                }
                            });


                } catch (Exception e) {
                    Log.e("iclgApplication", e.toString());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("iclgApplication", e.toString());
        }
    }


    /**
     * The keyboard is hidden first; a failure there is only printed and does not stop validation.
     */
    void CheckLogin() {

        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(emailtext.getWindowToken(), 0);

        } catch (Exception ex) {
            ex.printStackTrace();

        }


        // The empty checks use the untrimmed text, so a field of only spaces passes. The user id
        // is trimmed only when it is sent; the password is never trimmed. The checks run in order:
        // user id, then password, then network.
        if (emailtext.getText().toString().equalsIgnoreCase("")) {
            showSweetDialog(Login.this, "Message", "Please Enter userid");
        } else if (passtext.getText().toString().equalsIgnoreCase("")) {
            showSweetDialog(Login.this, "Message", "Please Enter Password");
        } else {
            if (isNetworkAvailable(this)) {
                getObjSec(this, emailtext.getText().toString().trim(), passtext.getText().toString());
            } else
                showSweetDialog(Login.this, "Message", "Please check your internet connection");
        }
    }

    /**
     * ScalarsConverterFactory hands the body back as a raw String, which is parsed by hand below.
     * On Android, Retrofit runs enqueue callbacks on the main thread, so views and dialogs can be
     * touched directly.
     */
    private void getObjSec(final Context mContext, String id, String password) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        PostInterface1 postInterface1 = retrofit.create(PostInterface1.class);
        String action = "GetLogin";
        Call<String> call = postInterface1.GetLogin(action, id, password
        );
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Any status other than exactly 200 counts as an error, so a 204 fails too; the
                // message starts with the code, as in "500 Error connecting to the server.".
                if (!response.isSuccessful() || response.code() != 200) {
                    rLoading.setVisibility(View.GONE);

                    android.app.AlertDialog.Builder sweetAlertDialog = new android.app.AlertDialog.Builder(mContext);
                    sweetAlertDialog.setTitle(R.string.app_name)
                            .setMessage(response.code() + " " + "Error connecting to the server.")
                            .setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .show();


                } else {
                    try {

                        // The body must be a JSON array whose first object has MsgID, Msg and
                        // ObjSec; an empty array or a missing key throws JSONException and ends in
                        // the generic dialog.
                        JSONArray jsonArray = new JSONArray(response.body());
                        String MsgID = jsonArray.getJSONObject(0).getString("MsgID").trim();
                        String Msg = jsonArray.getJSONObject(0).getString("Msg");
                        String ObjSec = jsonArray.getJSONObject(0).getString("ObjSec");
                        // MsgID "1" after trimming means the first step passed. APIKEY is set
                        // before the second call because that call's success path reads the field.
                        if (MsgID.equals("1")) {
                            try {
                                APIKEY = ObjSec;
                                CheckLogin3Retrofit(ObjSec);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        } else {

                            // Any other MsgID shows the server's own Msg text.
                            rLoading.setVisibility(View.GONE);

                            android.app.AlertDialog.Builder sweetAlertDialog = new android.app.AlertDialog.Builder(mContext);
                            sweetAlertDialog.setTitle(R.string.app_name)
                                    .setMessage(Msg)
                                    .setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }

                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        rLoading.setVisibility(View.GONE);
                        showSweetDialog(Login.this, "Message", "Something went wrong. Please try again.");
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                rLoading.setVisibility(View.GONE);

                android.app.AlertDialog.Builder sweetAlertDialog = new android.app.AlertDialog.Builder(mContext);
                sweetAlertDialog.setTitle(R.string.app_name)
                        .setMessage("There was a problem connecting to the server.")
                        .setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false).show();
            }
        });
    }

    /**
     * Second step: posts "GetUserCredential" with the trimmed user id, the ObjSec key, the current
     * messaging token and the literal "1".
     */
    private void CheckLogin3Retrofit(String ObjSec) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        PostInterface1 postInterface1 = retrofit.create(PostInterface1.class);
        String action = "GetUserCredential";
        Call<String> call = postInterface1.GetUserCredential(action, emailtext.getText().toString().trim(), ObjSec, ConstantData.TOKENIS, "1");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                Log.e("onResponse", response.code() + ", respo" + response.message());
                if (response.isSuccessful() && response.code() == 200) {
                    System.out.println("RES final =>" + response.body());
                    try {
                        String responseIs = response.body();
                        JSONArray jsonArray = new JSONArray(responseIs);
                        // The first object must hold all five keys read below; if any is missing,
                        // JSONException leads to the generic dialog.
                        JSONObject obj = jsonArray.getJSONObject(0);

                        String IsLogin = obj.getString("IsLogin");
                        String LoginType = obj.getString("LoginType");
                        String UserID = obj.getString("UserID");
                        String UserName = obj.getString("UserName");
                        String OnlyFosterChatName = obj.getString("OnlyFosterChatName");

                        // IsLogin is compared case-insensitively after trimming, but LoginType
                        // must be exactly "U2": " TRUE " with "U2" passes, while "true" with "u2"
                        // does not.
                        if (IsLogin.toLowerCase().trim().equals("true") && LoginType.equals("U2")) {

                            // These three keys are exactly what onCreate checks on the next launch
                            // to skip the login form.
                            Utils.setStringProperty(Login.this, "MY_OBJ", APIKEY);
                            Utils.setStringProperty(Login.this, "MY_EMP_CODE", UserID);
                            Utils.setStringProperty(Login.this, "LOGGEDIN", "1");

                            Constants.OBJ_SEC = APIKEY;
                            Constants.Emp_code = UserID;
                            Constants.Fname = OnlyFosterChatName;
                            Constants.UserType = LoginType;
                            ConstantData.setUserData(Login.this.getApplicationContext());

                            // ObjSec here is the same value stored in APIKEY; the password is
                            // passed as typed.
                            session.createLogin(UserID, ObjSec, LoginType, UserName, OnlyFosterChatName, passtext.getText().toString());

                            // Dismisses Utils' shared progress dialog only if one is showing;
                            // otherwise nothing happens.
                            Utils.hideProgressBar2();

                            startActivity(new Intent(Login.this, MainActivity.class));
                            finish();
                        } else {
                            rLoading.setVisibility(View.GONE);

                            android.app.AlertDialog.Builder sweetAlertDialog = new android.app.AlertDialog.Builder(Login.this);
                            sweetAlertDialog.setTitle(R.string.app_name)
                                    .setMessage("You are not authorized to access this application.")
                                    .setIcon(R.drawable.mu_icon)
                                    .setCancelable(false)
                                    .setPositiveButton("OKAY", (dialog, which) -> {
                                        // OKAY clears the in-memory token, empties the
                                        // "preferences" store and then ends the whole process, so
                                        // nothing after System.exit runs.
                                        ConstantData.TOKENIS = "";
                                        Utils.logOutUser(Login.this);
                                        System.exit(0);
                                    });

                            android.app.AlertDialog alert = sweetAlertDialog.create();
                            alert.show();


                        }
                    } catch (JSONException ex) {
                        rLoading.setVisibility(View.GONE);
                        ex.printStackTrace();
                        showSweetDialog(Login.this, "Message", "Something went wrong. Please try again.");
                    }
                } else {
                    // Non-200 replies show the status code, for example "401 Error connecting to
                    // the server.".
                    rLoading.setVisibility(View.GONE);
                    showSweetDialog(Login.this, "Message", response.code() + " " + "Error connecting to the server.");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                rLoading.setVisibility(View.GONE);
                showSweetDialog(Login.this, "Message", "There was a problem connecting to the server.");
            }
        });
    }


    //Request for permission
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is matched, and that branch returns without acting on either
        // outcome.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                return;
            }
        }
    }

    /**
     * Masks out the size bits of screenLayout. SMALL (1) and NORMAL (2) give false, LARGE (3) and
     * XLARGE (4) give true, and UNDEFINED (0) gives false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false. It does not test whether the server can be reached.
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * Not cancelable, so OKAY is the only exit, and pressing it always hides the loading overlay.
     * The title argument is not used; the app name is shown instead.
     */
    public void showSweetDialog(Context context, String title, String message) {

        AlertDialog.Builder sweetAlertDialog = new AlertDialog.Builder(context);
        sweetAlertDialog.setMessage(message)
                .setTitle(R.string.app_name)
                .setIcon(R.drawable.mu_icon)
                .setCancelable(false);
        sweetAlertDialog.setNegativeButton("OKAY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rLoading.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        sweetAlertDialog.show();
    }

    // treats the device as rooted when "su" can be run
    public static boolean checkRooted() {

        // exec throws when no "su" binary can be started, which returns false. If it starts,
        // waitFor blocks the calling thread (the main thread in onCreate) until the process ends,
        // and true is returned whatever the exit status.
        try {
            Process process = Runtime.getRuntime().exec("su", null, new File("/"));

            DataOutputStream os = new DataOutputStream(process.getOutputStream());

            os.writeBytes("pwd\n");
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
            process.destroy();
            return true;
        } catch (Exception e) {
            // Ignore
            return false;
        }
    }


    // executes a command on the system
    private static boolean canExecuteCommand(String command) {
        boolean executedSuccessfully;
        try {
            Runtime.getRuntime().exec(command);
            executedSuccessfully = true;
        } catch (Exception e) {
            executedSuccessfully = false;
        }

        return executedSuccessfully;
    }

    /**
     * Posts "WriteLog" to Constants.LogURL using the static Constants values and PWDIs. StatusCode
     * "200" in the first object opens MainActivity; any other code shows ResponseMeassage with an
     * EXIT button wired to exitApp. An empty array does nothing, and a null body shows a restart
     * prompt.
     */
    private void LogEntry(String UserNameIs, String PWDIs) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.LogURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        PostInterface postInterface = retrofit.create(PostInterface.class);
        String action = "WriteLog";
        Call<String> call = postInterface.LogEntry(action, Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType, PWDIs);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String resultIs = response.body();
                        try {
                            JSONArray jsonArray = new JSONArray(resultIs);
                            if (jsonArray.length() > 0) {
                                String StatusCode = jsonArray.getJSONObject(0).getString("StatusCode").trim();
                                String ResponseMeassage = jsonArray.getJSONObject(0).getString("ResponseMeassage").trim();
                                if (StatusCode.equals("200")) {
                                    finish();
                                    startActivity(new Intent(Login.this, MainActivity.class));

                                } else {


                                    AlertDialog.Builder sweetAlertDialog = new AlertDialog.Builder(Login.this);
                                    sweetAlertDialog.setMessage(ResponseMeassage)
                                            .setTitle(R.string.app_name)
                                            .setIcon(R.drawable.mu_icon)
                                            .setCancelable(false);
                                    sweetAlertDialog.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            exitApp();
                                        }
                                    });
                                    sweetAlertDialog.show();
                                }
                            }

                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                    } else {

                        AlertDialog.Builder sweetAlertDialog = new AlertDialog.Builder(Login.this);
                        sweetAlertDialog.setMessage("Something went wrong. Please restart your app.")
                                .setTitle(R.string.app_name)
                                .setIcon(R.drawable.mu_icon)
                                .setCancelable(false);
                        sweetAlertDialog.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exitApp();
                            }
                        });
                        sweetAlertDialog.show();

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Only a transport failure hides the overlay here.
                rLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears the token both in memory and in storage, clears user data and empties "preferences".
     * It then starts a fresh Login, which finds no "LOGGEDIN" value and shows the form.
     */
    private void exitApp() {
        try {
            ConstantData.TOKENIS = "";
            ConstantData.setTokenId(Login.this);
            ConstantData.clearUserData(Login.this);
            Intent homeIntent = new Intent(Login.this, Login.class);

            Utils.logOutUser(Login.this);

            startActivity(homeIntent);
            finish();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Discards its arguments, so the root-check log calls produce no output.
     */
    private void printLog(String log, String msg) {
    }


}
