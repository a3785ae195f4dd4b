/*
 * Shows the user's notifications in a list and opens a full-screen view when a row is tapped.
 * onCreateView sets up the list and, if a network is available, calls GetNotification.
 * GetNotification requests the rows through a Retrofit RxJava Single on an io thread and hands the
 * result to showData on the main thread. showData copies each NotificationDetail into a
 * Notifications row in notesList, copies the rows that pass keeps into notesList_filter, attaches
 * a new adapter over that filtered list, and starts a thread that makes the push-clearing request.
 * AsyncGetAllNotification is a separate AsyncTask route that fills the same lists from a JSON
 * array.
 */
package com.mu.mef.notifications;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.mu.mef.attendance.RecyclerTouchListener;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.views.ApiClient;
import com.mu.mef.views.MainActivity;
import com.mu.mef.views.PostInterface1;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

public class AllNotificationFragment extends Fragment {

    View rootView;
    private RecyclerView r_all_user;
    /**
     * Holds an adapter over notesList at first; showData and onPostExecute replace it with one
     * over notesList_filter.
     */
    private AllNotificationAdapter mAdapter;
    /**
     * Every row from the latest response, unfiltered; it is cleared and rebuilt each time a
     * response arrives.
     */
    private List<Notifications> notesList = new ArrayList<>();
    /**
     * The rows the user actually sees; the tap handler indexes into this list with RecyclerView
     * positions, so it must match the adapter that is set.
     */
    private List<Notifications> notesList_filter = new ArrayList<>();

    /**
     * "0" is the value sent in the request and used as the filter, where it keeps every module.
     * Because it is non-empty, the push-clearing call also runs for it.
     */
    String moduleId = "0";

    /**
     * Form fields for the POST in AsyncGetAllNotification; its "url" entry is removed before
     * sending.
     */
    private Map<String, String> map;

    /**
     * The dialog is not cancelable, so it stays until stopprogressdialog dismisses it.
     */
    private ProgressDialog progressbarfull;
    /**
     * Collects the Rx subscriptions made by GetNotification.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_get_category, container, false);

        progressbarfull = new ProgressDialog(getActivity());
        progressbarfull.setCancelable(false);
        progressbarfull.setMessage("Please wait...");

        r_all_user = (RecyclerView) rootView.findViewById(R.id.r_all_user);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        r_all_user.setLayoutManager(mLayoutManager);
        // Sets the shared static MainActivity.backto to 1 each time this view is created.
        MainActivity.backto = 1;
        r_all_user.setItemAnimator(new DefaultItemAnimator());
        r_all_user.setNestedScrollingEnabled(false);

        // notesList is still empty here, so the list starts blank until showData swaps in the
        // filtered adapter.
        mAdapter = new AllNotificationAdapter(getActivity(), notesList);
        r_all_user.setAdapter(mAdapter);

        // Tap positions index into notesList_filter, the list behind the adapter that showData
        // sets.
        r_all_user.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), r_all_user, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Title, body and image URL go as intent extras, while the full record is also
                // passed through ConstantData.
                Intent intent = new Intent(getActivity(), FullScreenActivity.class);
                intent.putExtra("title", notesList_filter.get(position).getTitle());
                intent.putExtra("body", notesList_filter.get(position).getNotification());
                intent.putExtra("img_path", notesList_filter.get(position).getImageURL());

                // Notification details joined with the "_sl_" separator
                String strfullscreen = notesList_filter.get(position).getReadNotificationId()+"_sl_"+moduleId+"_sl_"+notesList_filter.get(position).getImageURL()+"_sl_"+notesList_filter.get(position).getNotification()+"_sl_"+notesList_filter.get(position).getTitle()+"_sl_"+notesList_filter.get(position).getAttachmentURL();
                Log.e("strfullscreen", strfullscreen);

                // Example: ReadNotificationId 12, moduleId "0", image "a.png", body "Hi", title
                // "T" and an empty attachment join to "12_sl_0_sl_a.png_sl_Hi_sl_T_sl_". The
                // string is stored in a static field, which the next tap overwrites, and it is set
                // before setNotificaitonId and startActivity run.
                ConstantData.moduleId_temp = strfullscreen;
                ConstantData.setNotificaitonId(getActivity());
                startActivity(intent);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        // When offline, only a non-cancelable alert appears and no request is made, so the list
        // stays empty and nothing in this class tries again.
        if (ConstantData.isNetworkAvailable(getActivity())) {
            GetNotification("GetNotification", moduleId);


        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(R.string.app_name);
            alertDialog.setMessage("No internet");
            alertDialog.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            alertDialog.setCancelable(false);
            alertDialog.show();

        }

        return rootView;
    }

    /**
     * Sends serviceName with the stored employee code, OBJ_SEC, user type and module id. The
     * request runs on an io thread and the callbacks run on the main thread, so showData can
     * update views directly.
     */
    private void GetNotification(String serviceName, String moduleId) {

        PostInterface1 api = ApiClient.getClient(getActivity(),Constants.URL).create(PostInterface1.class);

        Single<Response<List<NotificationDetail>>> responseSingle = api.getNotification(serviceName, Constants.Emp_code,Constants.OBJ_SEC,Constants.UserType,moduleId);
        responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<retrofit2.Response<List<NotificationDetail>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        // Kept so the subscription can be disposed. showData clears the
                        // composite once the data is handled.
                        disposable.add(d);

                    }

                    @Override
                    public void onSuccess(@NonNull retrofit2.Response<List<NotificationDetail>> listResponse) {

                        // Retrofit gives a null body for a non-success status. In that case only
                        // the shared loading view is hidden, and the list keeps its old contents.
                        if (listResponse.body() != null) {
                            List<NotificationDetail> notificationDetails = listResponse.body();

                            showData(notificationDetails);

                        } else MainActivity.rLoading.setVisibility(View.GONE);


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parsing failure only hides the loading view and logs the
                        // error; the lists are left unchanged.
                        MainActivity.rLoading.setVisibility(View.GONE);
                        Log.e("ee_onError1", e.toString());
                    }
                });
    }

    /** "0" (or no id) keeps every module's rows; any other id keeps only that module's. */
    private boolean keeps(Notifications n) {
        // Example: moduleId "5" keeps a row whose AppModuleId is "5" but not one with "15", and
        // moduleId " 0 " still keeps every row because it is trimmed first.
        return moduleId.trim().equals("0") || moduleId.trim().isEmpty() || n.getAppModuleId().equals(moduleId.trim());
    }

    private void showData(List<NotificationDetail> notificationDetails) {
        try {
            // Clearing first means a second response replaces the rows instead of adding to them.
            notesList.clear();
            try {

                // The current module id is stored in ConstantData before any rows are built.
                ConstantData.moduleId = moduleId;
                for (int i = 0; i < notificationDetails.size(); i++) {
                    Notifications obj = new Notifications();


                    // Joining with "" turns each value into a String, and a null value becomes the
                    // text "null".
                    obj.setReadNotificationId("" + notificationDetails.get(i).getReadNotificationId());

                    // If reading the device token id fails, the error is logged and the row is
                    // still built.
                    try {
                        obj.setUserDeviceTokenDetailId("" + notificationDetails.get(i).getUserDeviceTokenDetailId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    obj.setAppModuleId("" + notificationDetails.get(i).getAppModuleId());
                    obj.setNotification(notificationDetails.get(i).getNotification());
                    obj.setUserID("" + notificationDetails.get(i).getUserID());
                    obj.setUserType(notificationDetails.get(i).getUserType());
                    obj.setCrDateTime(notificationDetails.get(i).getCrDateTime());
                    obj.setSentDateTime(notificationDetails.get(i).getSentDateTime());
                    obj.setTitle("" + notificationDetails.get(i).getTitle());
                    obj.setImageURL(notificationDetails.get(i).getImageURL());
                    obj.setReadDateTime(notificationDetails.get(i).getReadDateTime());

                    notificationDetails.get(i).getReadNotificationId();

                    // A missing attachment or the literal text "null" is stored as an empty
                    // string, which the adapter treats as having no attachment.
                    if (notificationDetails.get(i).getAttachmentURL() == null || notificationDetails.get(i).getAttachmentURL().equals("null")) {
                        obj.setAttachmentURL("");
                    } else obj.setAttachmentURL(notificationDetails.get(i).getAttachmentURL());

                    notesList.add(obj);

                    mAdapter.notifyDataSetChanged();

                }


            } catch (Exception e) {
                // An exception in any row ends the loop but keeps the rows already added, and the
                // filtering below still runs over them.
                Log.e("onservice_error1", e.toString());
                e.printStackTrace();
            }


            // The filtered list is rebuilt from all of notesList, so it reflects only the current
            // response.
            notesList_filter.clear();

            for (int i = 0; i < notesList.size(); i++) {
                if (keeps(notesList.get(i))) {
                    notesList_filter.add(notesList.get(i));
                }
            }

            r_all_user.removeAllViews();
            // A fresh adapter over notesList_filter makes the view show only the kept rows, and
            // its positions match the ones the tap handler uses.
            mAdapter = new AllNotificationAdapter(getActivity(), notesList_filter);
            r_all_user.setAdapter(mAdapter);

            if (!moduleId.equals("") && moduleId != null) {
                // The push-clearing call runs on its own thread rather than the main thread, and
                // that same thread then calls stopprogressdialog.
                Thread tf = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new UserFunctions().ClearPushNotification(getActivity(), "ClPushMsg", "" + moduleId);
                        stopprogressdialog();
                    }
                });
                tf.start();
            }


        } catch (Exception e) {
            // A failure outside the per-row loop dismisses the dialog and logs the error; the rows
            // already in the lists stay.
            stopprogressdialog();

            Log.e("onservice_error", e.toString());
            e.printStackTrace();

        }


        // clear() disposes the finished subscriptions but keeps the composite usable, so a request
        // made when the view is created again still delivers its data.
        disposable.clear();

    }


    /**
     * Returns the first position whose item text matches myString, ignoring case, or 0 if none
     * matches. Example: with items "All" and "HR", "hr" gives 1. Because of the 0 default, no
     * match looks the same as a match at position 0.
     */
    private int getIndex(Spinner spinner, String myString) {

        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Any dialog already showing is dismissed before the dialog is shown again, and exceptions
     * from either step are ignored.
     */
    public void startprogressdialog() {
        try {
            if (progressbarfull != null && progressbarfull.isShowing())
                progressbarfull.dismiss();
        } catch (Exception e) {
        }


        try {
            progressbarfull.show();
        } catch (Exception e) {

        }

    }

    /**
     * Dismisses the dialog only if it is showing and logs any exception, so calling it again is
     * harmless.
     */
    public void stopprogressdialog() {
        if (progressbarfull != null) {
            if (progressbarfull != null) {
                try {
                    if (progressbarfull.isShowing()) {
                        progressbarfull.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Fetches notifications with Apache HttpClient on a background thread. arg0[0] is the URL, map
     * supplies the POST form fields, and isGetMethod, false unless changed, chooses between POST
     * and GET. onPostExecute parses the text as a JSON array and fills the lists the way showData
     * does.
     */
    public class AsyncGetAllNotification extends AsyncTask<String, Void, String> {

        boolean isGetMethod = false;

        @Override
        protected void onPreExecute() {

            startprogressdialog();

        }

        @SuppressWarnings("resource")
        @Override
        protected String doInBackground(String... arg0) {
            // The url entry is removed so it is not sent as a form field, because the address
            // comes from arg0[0].
            map.remove("url");
            HttpClient client = null;
            HttpResponse response;
            try {
                try {
                    if (!isGetMethod) {

                        HttpPost httppost = new HttpPost(arg0[0]);

                        client = new DefaultHttpClient();

                        // Connection timeout of 30000 ms, that is 30 seconds.
                        HttpConnectionParams.setConnectionTimeout(client.getParams(), 30000);

                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                        // PRINTVALUES collects the URL and each key and value into readable text,
                        // which is printed to standard output along with the parameter count.
                        String PRINTVALUES = arg0[0];
                        for (String key : map.keySet()) {
                            PRINTVALUES = PRINTVALUES + "\n" + key + " ==> " + map.get(key);
                            nameValuePairs.add(new BasicNameValuePair(key, map.get(key)));
                        }
                        System.out.println(PRINTVALUES + "\nTOTAL NUMBER OF PARAMTER PASSED ==>" + map.size());
                        httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                        // getMemoryClass reports the per-app heap limit in megabytes, so on
                        // devices under 25 MB a garbage collection is requested before the call.
                        ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
                        if (am.getMemoryClass() < 25) {
                            System.gc();
                        }
                        response = client.execute(httppost);
                        // The whole response body is read into one String before the finally block
                        // shuts the client down.
                        return EntityUtils.toString(response.getEntity());
                    } else {
                        client = new DefaultHttpClient();
                        HttpConnectionParams.setConnectionTimeout(client.getParams(), 30000);

                        HttpGet https = new HttpGet(arg0[0]);
                        response = client.execute(https);
                        String responseString = EntityUtils.toString(response.getEntity());
                        return responseString;
                    }
                } catch (Exception e) {
                    // Any exception, or an OutOfMemoryError, shuts the client down and returns
                    // null as the response passed to onPostExecute.
                    e.printStackTrace();
                    if (client != null) {
                        (client).getConnectionManager().shutdown();
                        client = null;
                    }
                    return null;
                } catch (OutOfMemoryError e) {
                    System.gc();
                    if (client != null) {
                        (client).getConnectionManager().shutdown();
                        client = null;
                    }

                    return null;
                }
            } finally {
                // This also runs after a successful return, so each call's connection manager is
                // shut down once its body has been read.
                if (client != null) {
                    (client).getConnectionManager().shutdown();
                    client = null;
                }

            }
        }

        @Override
        protected void onPostExecute(String response) {

            try {

                if (!response.equals(null) && !response.equals(null)) {
                    notesList.clear();
                    Log.e("response", response);
                    try {

                        ConstantData.moduleId = moduleId;
                        // Each element must be an object with the listed keys. getInt and
                        // getString throw on a missing key, which ends the loop in the catch
                        // below, except for UserDeviceTokenDetailId, which is caught for each row.
                        JSONArray array = new JSONArray(response);
                        for (int i = 0; i < array.length(); i++) {
                            Notifications obj = new Notifications();


                            obj.setReadNotificationId("" + array.getJSONObject(i).getInt("ReadNotificationId"));
                            try {
                                obj.setUserDeviceTokenDetailId("" + array.getJSONObject(i).getInt("UserDeviceTokenDetailId"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            obj.setAppModuleId("" + array.getJSONObject(i).getInt("AppModuleId"));
                            obj.setNotification("" + array.getJSONObject(i).getString("Notification"));
                            obj.setUserID("" + array.getJSONObject(i).getInt("UserID"));
                            obj.setUserType("" + array.getJSONObject(i).getString("UserType"));
                            obj.setCrDateTime("" + array.getJSONObject(i).getString("CrDateTime"));
                            obj.setSentDateTime("" + array.getJSONObject(i).getString("SentDateTime"));
                            obj.setTitle("" + array.getJSONObject(i).getString("Title"));
                            obj.setImageURL("" + array.getJSONObject(i).getString("ImageURL"));
                            obj.setReadDateTime(""+array.getJSONObject(i).getString("ReadDateTime"));


                            // getString returns a JSON null as the text "null", so both a JSON
                            // null and a literal "null" become an empty attachment.
                            if (array.getJSONObject(i).getString("AttachmentURL").equals(null) ||
                                    array.getJSONObject(i).getString("AttachmentURL").equals("null"))
                                obj.setAttachmentURL("");
                            else
                                obj.setAttachmentURL("" + array.getJSONObject(i).getString("AttachmentURL"));

                            notesList.add(obj);

                            mAdapter.notifyDataSetChanged();


                        }


                    } catch (Exception e) {
                        Log.e("onservice_error1", e.toString());
                        e.printStackTrace();
                    }

                }


                // As in showData, the visible list is rebuilt from every parsed row that passes
                // keeps.
                notesList_filter.clear();

                for (int i = 0; i < notesList.size(); i++) {
                    if (keeps(notesList.get(i))) {
                        notesList_filter.add(notesList.get(i));
                    }
                }

                r_all_user.removeAllViews();
                mAdapter = new AllNotificationAdapter(getActivity(), notesList_filter);
                r_all_user.setAdapter(mAdapter);

                if (!moduleId.equals("") && moduleId != null) {
                    Thread tf = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // This route calls the push-clearing method that returns a String,
                            // passing the employee code, OBJ_SEC and user type. It logs the reply
                            // under the module id and then dismisses the dialog.
                            String response1 = new UserFunctions().ClearPushNotificationString("ClPushMsg", Constants.Emp_code,Constants.OBJ_SEC,Constants.UserType,""+moduleId);
                            Log.e("ClPushMsg_response: "  + moduleId, response1);
                            stopprogressdialog();
                        }
                    });
                    tf.start();
                }


            } catch (Exception e) {
                stopprogressdialog();

                Log.e("onservice_error", e.toString());
                e.printStackTrace();

            }
        }
    }


}
