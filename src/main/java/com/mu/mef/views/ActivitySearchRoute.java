/*
 * Lets the user pick a transport shift and then either search routes by text or fetch the shift's
 * file. onResume clears the search box and reloads the shift list on a worker thread. Choosing a
 * spinner item stores ShiftID, ShiftName and isPDF, which the search button reads. A text search
 * stores its result in ConstantData statics and opens Transportation_Search_Main_list. A file
 * fetch records the file path and document ID; DownloadTask then writes the file to the Downloads
 * folder, opens it with a viewer and asks the server to delete the shift file. Network work runs
 * on background threads, and every dialog is raised on the UI thread.
 */
package com.mu.mef.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mu.mef.R;
import com.mu.mef.databinding.ActivityBusBinding;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.notifications.UserFunctions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySearchRoute extends AppCompatActivity {
    ActivityBusBinding binding;
    /**
     * Parsed shift list; the spinner listener indexes into it, so it must stay the list the
     * current adapter was built from.
     */
    private ListSuccessOfTransportationShift shiftSuccessArrayData;
    private ListSuccessOfTransportationSearchRoute searchrouteArrayData;
    /**
     * ShiftID, ShiftName and isPDF are filled by the spinner selection; att_url and FileID are
     * written by resetsearchlist1's worker thread and read by DownloadTask.
     */
    String ShiftID, ShiftName,isPDF,att_url="",FileID="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ActivitySearchRoute.this, R.layout.activity_bus);
        // Placeholder entry with no listener attached, shown until the shift list arrives.
        List<String> checkedSpinner = new ArrayList<String>();
        checkedSpinner.add("SHIFT");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                (this, R.layout.simple_spinner_item, checkedSpinner);
        binding.spinnershift.setAdapter(dataAdapter);
        binding.txtsearch.setTypeface(MainActivity.mont_bold);
        binding.textSearchPickPoint.setTypeface(MainActivity.mont_light);
        binding.editSearchText.setTypeface(MainActivity.mont_light);
        binding.textshift.setTypeface(MainActivity.mont_regular);
        binding.btntransportationsearch.setTypeface(MainActivity.mont_bold);
        // Lollipop and newer get the plain white background; older versions get the shadow
        // drawable, and any failure there is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.spinnerLayout.setBackground(getResources().getDrawable(R.drawable.background_white));
            binding.editLayout.setBackground(getResources().getDrawable(R.drawable.background_white));
        } else {
            try {
                binding.spinnerLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_with_shadow));
                binding.editLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_with_shadow));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        binding.btntransportationsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // getCurrentFocus can be null when no view has focus; the resulting exception
                    // is caught, so the search still proceeds.
                    hideSoftKeyboard(getCurrentFocus());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // isPDF is null until a shift is selected from the loaded list. "0" means a text
                // search, which needs non-empty search text. Any other value fetches the shift's
                // file instead.
                if (isPDF == null) {
                    dialogboxshow("MESSAGE", "Please select shift", ActivitySearchRoute.this);
                } else if (isPDF.equals("0")) {
                    // Only exactly empty text is rejected; whitespace-only input passes and is
                    // sent as the search term.
                    if (binding.editSearchText.getText().toString().equalsIgnoreCase("")) {
                        dialogboxshow("MESSAGE", "Please Fill data", ActivitySearchRoute.this);
                    } else {

                        resetsearchlist();

                    }
                }
                else
                {
                    resetsearchlist1();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        // onResume runs on first display and on every return, e.g. back from the results list, so
        // the text is cleared and the shift list refetched each time. The previous ShiftID,
        // ShiftName and isPDF remain until a new selection is made.
        binding.editSearchText.setText("");
        resetspinnershift();
        super.onResume();
    }

    public void resetspinnershift() {
        // The offline check happens before any thread is started, so when offline only a dialog
        // appears and no request is sent.
        if (!ConstantData.isNetworkAvailable(ActivitySearchRoute.this)) {

            dialogboxshow("MESSAGE", "Please check your internet connection", ActivitySearchRoute.this);
        } else {
            // The request runs off the main thread. The adapter is then built and set inside
            // runOnUiThread. On a failure a message is shown, and the spinner keeps its previous
            // entries.
            Thread thread = new Thread() {
                public void run() {
                    try {

                        // The server's JSON array is wrapped as the value of a
                        // listoftransportationshift key so Gson can map it onto
                        // ListSuccessOfTransportationShift, e.g. [{...}] becomes
                        // {"listoftransportationshift":[{...}]}.
                        String sss = "{" + "\"listoftransportationshift\":" + new UserFunctions().transportationGetMyRouteANDGetShiftsString("GetShifts", Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType) + "}";
                        // Only fields marked @Expose are read from the JSON.
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        shiftSuccessArrayData = gson.fromJson(sss, ListSuccessOfTransportationShift.class);

                        // The adapter and listener touch views, so they are set on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null list, e.g. when the wrapped value is JSON null, shows an
                                // error and leaves the spinner unchanged.
                                if (shiftSuccessArrayData.getListoftransportationshift() != null) {

                                    // Spinner Drop down elements
                                    List<String> checkedSpinner = new ArrayList<String>();

                                    for (int i = 0; i < shiftSuccessArrayData.getListoftransportationshift().size(); i++) {

                                        checkedSpinner.add(shiftSuccessArrayData.getListoftransportationshift().get(i).getShiftName());
                                    }


                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                                            (ActivitySearchRoute.this, R.layout.simple_spinner_item, checkedSpinner);
                                    // attaching data adapter to spinner
                                    binding.spinnershift.setAdapter(dataAdapter);
                                    binding.spinnershift.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                                            // Spinner position i matches list entry i because the
                                            // adapter was built from the same list in the same
                                            // order.
                                            ShiftID = shiftSuccessArrayData.getListoftransportationshift().get(position).getShiftID();
                                            ShiftName = shiftSuccessArrayData.getListoftransportationshift().get(position).getShiftName();
                                            isPDF = shiftSuccessArrayData.getListoftransportationshift().get(position).getIsPDF();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> arg0) {

                                        }
                                    });
                                } else {
                                    dialogboxshow("MESSAGE", "Something went wrong", ActivitySearchRoute.this);
                                }

                            }
                        });

                    } catch (Exception e) {
                        // Any failure in fetching or parsing on the worker thread becomes a dialog
                        // posted to the UI thread.
                        runOnUiThread(() -> dialogboxshow("MESSAGE", "Something went wrong", ActivitySearchRoute.this));
                    }
                }
            };
            thread.start();
        }


    }

    /**
     * Route search for the selected ShiftID; the search text is read by the worker thread when the
     * request is made.
     */
    public void resetsearchlist() {
        if (!ConstantData.isNetworkAvailable(ActivitySearchRoute.this)) {

            dialogboxshow("MESSAGE", "Please check your internet connection", ActivitySearchRoute.this);
        } else {
            Thread thread = new Thread(() -> {
                try {
                    // The reply is wrapped under listoftransportationsearchroute in the same way
                    // as the shift list.
                    String sss = new UserFunctions().transportationSearchRouteString("SearchRoute", Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType, ShiftID, binding.editSearchText.getText().toString());
                    Log.d("final json value", sss.toString());
                    String temp = "{" + "\"listoftransportationsearchroute\":" + sss + "}";
                    Log.d("final json value temp", temp);
                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                    // The result goes to both the field and ConstantData.searchrouteArrayData, and
                    // is set before the results screen is started.
                    ConstantData.searchrouteArrayData = searchrouteArrayData = gson.fromJson(temp, ListSuccessOfTransportationSearchRoute.class);
                    try {
                        // For example, ShiftName "Morning" and a first bus time "08:30" give
                        // "Morning, Shift Time: 08:30". An empty or null list makes get(0) throw,
                        // and the text falls back to the search text followed by the shift name.
                        ConstantData.textAreas = ShiftName+", Shift Time: "+searchrouteArrayData.getListoftransportationsearchroute().get(0).getBusTime();
                    }
                    catch (Exception e)
                    {
                        ConstantData.textAreas = binding.editSearchText.getText().toString()+", "+ShiftName;
                        e.printStackTrace();
                    }
                    ConstantData.ShiftName = ShiftName;
                    // A null list makes this toString throw, which ends in the outer catch with
                    // the "Something went wrong" dialog.
                    String checkcondition=searchrouteArrayData.getListoftransportationsearchroute().toString();
                    if (searchrouteArrayData.getListoftransportationsearchroute() != null) {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                // An empty list prints as "[]", so that text means no matching
                                // routes.
                                if (!checkcondition.equals("[]")) {
                                    Intent intent = new Intent(getApplicationContext(), Transportation_Search_Main_list.class);
                                    startActivity(intent);
                                } else {
                                    dialogboxshow("MESSAGE", "No record found", ActivitySearchRoute.this);

                                }

                            }
                        });
                    }
                } catch (Exception e) {
                    Log.d("ConstantData APIKEY", e.toString());
                    runOnUiThread(() -> dialogboxshow("MESSAGE", "Something went wrong", ActivitySearchRoute.this));
                }
            });
            thread.start();
        }
    }

    /**
     * Hides the keyboard for the given view's window; a null view throws here, so callers must
     * catch the exception or pass a focused view.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Always builds on this activity; the message gets one OKAY button that only dismisses it, and
     * the back button cannot close it.
     */
    public void dialogboxshow(String dialogname, final String dialogvalue, Context dialogcontext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(dialogname);
        builder.setMessage(dialogvalue);
        builder.setPositiveButton("OKAY",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int msg) {
                        dialog.dismiss();
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }

    public class CheckForSDCard {
        //Check If SD Card is present or not method
        public boolean isSDCardPresent() {
            // True only for the mounted state; read-only or missing storage counts as absent.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return true;
            }
            return false;
        }
    }

    /*
    Downloads the shift file into the Downloads folder and opens it; the download starts on construction.
     */
    public class DownloadTask {

        /**
         * Used only for the failure toasts.
         */
        private Context context;
        private static final String TAG = "Download Task";
        /**
         * This FileID shadows the activity's field; code inside DownloadTask, including the delete
         * request, uses the value passed to the constructor.
         */
        private String downloadUrl = "", downloadFileName = "",FileID="";


        /**
         * Must be constructed on the UI thread because it calls AsyncTask.execute;
         * resetsearchlist1 does so through runOnUiThread.
         */
        public DownloadTask(Context context, String downloadUrl,String FileID) {
            this.context = context;
            this.downloadUrl = downloadUrl;
            this.FileID=FileID;

            Calendar calendar = Calendar.getInstance();
            // The file keeps the name, with its extension, that ends att_url. Only if att_url is not a
            // valid URL is it named by year, zero-based month and day added together (not joined),
            // followed by ShiftName.
            long dtstamp = calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + calendar.get(Calendar.DATE);
            downloadFileName = dtstamp+""+ShiftName;

            try {
                URL dlurl = new URL(att_url);
                // Takes the text after the URL path's last '/', e.g. a path /docs/route.pdf gives
                // route.pdf; this replaces the date-based name whenever att_url parses.
                downloadFileName = getFileNameFromUrl(dlurl);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            Log.e(TAG, downloadFileName);

            // The download starts immediately, and nothing keeps a reference to this task.
            new DownloadingTask().execute();
        }

        /**
         * Uses only the path, so a query string is dropped; a path ending in '/' gives an empty
         * name, and a path with no '/' is returned whole, since lastIndexOf gives -1 and the
         * substring starts at 0.
         */
        public String getFileNameFromUrl(URL url) {
            return url.getPath().substring(url.getPath().lastIndexOf('/') + 1);
        }

        private class DownloadingTask extends AsyncTask<Void, Void, Void> {

            File apkStorage = null;
            File outputFile = null;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(Void result) {
                try {
                    // A null outputFile marks a failed download, set in doInBackground's catch,
                    // and then nothing is opened.
                    if (outputFile != null) {

                        // Rebuilds the Downloads path from the name, matching where doInBackground
                        // wrote the file when storage was mounted.
                        Uri uri = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ "/" + downloadFileName);
                        File file = new File(String.valueOf(uri));

                        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                        if (mimetype == null) {
                            mimetype = "*/*";
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), mimetype);
                        // If no app handles the intent or the call fails, the catch shows the
                        // "Download failed" toast and the delete request is not sent.
                        ActivitySearchRoute.this.startActivity(intent);

                        // The server is asked to delete the shift file only after the viewer has
                        // been launched; the reply is only logged, and errors are ignored.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String sss = new UserFunctions().transportationDeleteFileForShift("DeleteFileForShift", Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType,FileID);
                                    Log.e("final json value",sss);

                                }catch (Exception e)
                                {

                                }
                            }
                        }).start();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Download  failed", Toast.LENGTH_SHORT).show();

                }
                super.onPostExecute(result);
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    URL url = new URL(downloadUrl);//Create Download URl
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();//Open Url Connection
                    c.setRequestMethod("GET");//Set Request Method to "GET" since we are getting data
                    // A non-OK code is only logged; for codes of 400 and above, getInputStream
                    // then throws, and the catch treats that as a failed download.
                    c.connect();//connect the URL Connection

                    //If Connection response is not OK then show Logs
                    if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Log.e(TAG, "Server returned HTTP " + c.getResponseCode()
                                + " " + c.getResponseMessage());

                    }


                    //Get File if SD card is present
                    if (new CheckForSDCard().isSDCardPresent()) {

                        // When storage is not mounted, the toast is posted and apkStorage stays
                        // null, so File(null, name) resolves the bare name.
                        apkStorage = new File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+ "");
                    } else
                        runOnUiThread(() -> Toast.makeText(context, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show());

                    outputFile = new File(apkStorage, downloadFileName);//Create Output file in Main File
                    //Create New File if not present
                    if (!outputFile.exists()) {
                        // createNewFile's result is not checked; the stream below creates or
                        // truncates the file either way.
                        outputFile.createNewFile();
                        Log.e(TAG, "File Created");
                    }
                    // FileOutputStream truncates an existing file of the same name, so an earlier
                    // download with that name is overwritten.
                    // Both streams are closed when the copy ends, also when it throws.
                    try (FileOutputStream fos = new FileOutputStream(outputFile);//Get OutputStream for NewFile Location
                         InputStream is = c.getInputStream()) {//Get InputStream for connection
                        // Copies in 1024-byte chunks and writes only the len1 bytes actually read,
                        // so a final short chunk adds no padding.
                        byte[] buffer = new byte[1024];//Set buffer type
                        int len1 = 0;//init length
                        while ((len1 = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len1);//Write new file
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Nulling outputFile tells onPostExecute not to open the file or send the
                    // delete request.
                    outputFile = null;
                    Log.e(TAG, "Download Error Exception " + e.getMessage());
                }

                return null;
            }
        }
    }

    /**
     * Fetches the shift's file record; att_url and FileID are set on the worker thread before
     * DownloadTask is posted, so the task sees them.
     */
    public void resetsearchlist1() {
        if (!ConstantData.isNetworkAvailable(ActivitySearchRoute.this)) {

            dialogboxshow("MESSAGE", "Please check your internet connection", ActivitySearchRoute.this);
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String sss = new UserFunctions().transportationFetchFileForShift("FetchFileForShift", Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType,ShiftID);
                        Log.d("final json value", sss.toString());
                        JSONArray jsonarray = new JSONArray(sss);

                        //Get the instance of JSONObject
                        JSONObject jsonobject = jsonarray.getJSONObject(0);
                        // Only the first entry is used. An empty array or missing key throws, and
                        // a message is shown.
                        String FilePath = jsonobject.getString("FilePath");
                        att_url = jsonobject.getString("FilePath");
                        // The integer document ID becomes text, e.g. 42 gives "42", and is used
                        // for the delete request.
                        FileID = jsonobject.getInt("ShiftDocId")+"";

                        Log.e("FilePath",FilePath);
                        // Start the download only once the file path is known
                        runOnUiThread(() -> new DownloadTask(ActivitySearchRoute.this, att_url, FileID));
                    }catch (Exception e)
                    {
                        runOnUiThread(() -> dialogboxshow("MESSAGE", "Something went wrong", ActivitySearchRoute.this));
                    }
                }
            });
            thread.start();
        }
    }
}
