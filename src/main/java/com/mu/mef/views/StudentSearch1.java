/*
 * Shows a student search screen backed by an embedded WebView. On creation it requests the full
 * student list, and the asynchronous callback in getStudentSearch1 passes the reply to parseJSON,
 * which fills sArray and attaches a suggestion adapter to the binding's actv field. When the user
 * picks a suggestion, onItemClickListener reads sArray by the clicked position and posts that
 * student's id, together with the current user's values from Constants, to Constants.StudentURL in
 * the WebView. sArray is the state shared by these steps, so the click path relies on parseJSON
 * having run first.
 */
package com.mu.mef.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mu.mef.R;
import com.mu.mef.databinding.ActivityStudentBinding;
import com.mu.mef.login.Constants;
import com.mu.mef.model.PostInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class StudentSearch1 extends Fragment {

    ActivityStudentBinding binding;
    /**
     * Read each time getStudentSearch1 builds its Retrofit client, and shared by every instance
     * because it is static.
     */
    public static String BASE_URL = "http://192.168.101.15:8081/";
    View rootView;
    ProgressDialog pdialog;

    String salary_url = "http://192.168.101.15:8080/WebView/M_SalarySlip.aspx?month=05&year=2019&empCode=";

    /**
     * Rebuilt by parseJSON and indexed by the click listener; it is the same list object handed to
     * the adapter.
     */
    List<StudentDetails> sArray = new ArrayList<StudentDetails>();

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
            hideSoftKeyboard(getActivity());

            Log.e("sArray",""+sArray.size());
            try {

                binding.salaryWebView.setVisibility(View.VISIBLE);
                // sgr holds the StudentID taken from the reply. If position falls outside sArray,
                // get throws and the catch below only logs the error. postUrl sends the joined
                // string as POST body bytes.
                String postData = "sCode="+sArray.get(position).getSgr()+"&a="+Constants.Emp_code+"&c="+Constants.OBJ_SEC+"&b="+Constants.UserType;

                binding.salaryWebView.postUrl(Constants.StudentURL,
                        postData.getBytes());
            } catch (Exception e) {
                Log.e("sArray",e.toString());
                e.printStackTrace();

            }

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_student, container, false);
        rootView = binding.getRoot();



       // Clearing the text leaves sArray and the adapter untouched.
       binding.imgClear.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               binding.actv.getText().clear();
           }
       });


        //very imp code
        //set the global variable to activity
        MainActivity.backto = 1;

        // The request is asynchronous, so onCreateView returns before the list arrives. The 0
        // passed here is what makes parseJSON handle the reply.
        getStudentSearch1("StudentList",0,"all");


        binding.actv.setOnItemClickListener(onItemClickListener);



        // Not cancelable, so a back press cannot dismiss it; its progress range is 0 to 100.
        pdialog = new ProgressDialog(getActivity());
        pdialog.setCancelable(false);
        pdialog.setMessage("Please wait...");
        pdialog.setProgress(0);
        pdialog.setMax(100);

        // These settings run after the request is sent, but the WebView loads only on a suggestion
        // click, which needs the list and user input, so they are in place before the first load.
        // Built-in zoom with display controls off gives pinch zoom without on-screen buttons.
        binding.salaryWebView.clearCache(true);
        binding.salaryWebView.getSettings().setBuiltInZoomControls(true);
        binding.salaryWebView.getSettings().setDisplayZoomControls(false);
        binding.salaryWebView.clearHistory();
        binding.salaryWebView.getSettings().setJavaScriptEnabled(true);
        binding.salaryWebView.getSettings().setSupportMultipleWindows(true);
        binding.salaryWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.salaryWebView.getSettings().setLoadWithOverviewMode(true);


        return rootView;
    }


    /**
     * Builds a fresh Retrofit client on each call with the scalars converter, so the reply stays a
     * raw string. The i argument is passed through unchanged as parseJSON's callType, and
     * RecordType and SearchType go out as empty strings.
     */
    private void getStudentSearch1(String requestType,final int i,String name) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        PostInterface postInterface = retrofit.create(PostInterface.class);

        Call<String> call = postInterface.getStudent(requestType, Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType,name, "", "");
        Log.e("studentName",name);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // A non-2xx status falls through with no toast and no parsing.
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        Log.e("getStudentSearch1", response.body());
                        String serverResponse=response.body().toString();
                        parseJSON(serverResponse,i);
                    } else {
                        Toast.makeText(getActivity(),"Server not responding",Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getActivity(),"Server not responding",Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * Only callType 0 is handled; any other value returns without doing anything.
     */
    public void parseJSON(String serverResponse, final int callType) {
        if (callType == 0) {
            // parsing the response
            try{
                JSONArray jsonArray = new JSONArray(serverResponse);
                // Cleared only after the reply parses as an array, so a later successful call
                // replaces the list instead of appending to it.
                sArray.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is read on its own, so a bad one is skipped. For example, in an
                    // array of three where the second lacks RollNo, getString throws, and sArray
                    // ends with two students.
                    try {
                        StudentDetails studentDetails = new StudentDetails();
                        String sgr = jsonArray.getJSONObject(i).getString("StudentID");

                        String sName = jsonArray.getJSONObject(i).getString("sName");

                        String enrolNo = jsonArray.getJSONObject(i).getString("EnrollmentNo");
                        String sSrNo = jsonArray.getJSONObject(i).getString("RollNo");

                        studentDetails.setSname(sName);
                        studentDetails.setSgr(sgr);
                        studentDetails.setSenrno(enrolNo);
                        studentDetails.setSsrno(sSrNo);
                        sArray.add(studentDetails);

                    } catch (JSONException e) {
                        Log.e("StudentDetails", e.toString());
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.e("StudentDetails", e.toString());
                    }


                }
                AutoCompleteStudentAdapter autoCompleteStudentAdapter = new AutoCompleteStudentAdapter(getActivity(), sArray);
                binding.actv.setAdapter(autoCompleteStudentAdapter);
            } catch (Exception e) {
                // an unparsable response leaves the adapter and its list unchanged
                Log.e("StudentDetails", e.toString());
            }


        }


    }


    /**
     * If no view has focus, getCurrentFocus returns null, and the resulting exception is caught
     * and printed, leaving the keyboard as it is.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
