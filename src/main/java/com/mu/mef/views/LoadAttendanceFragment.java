/*
 * Fetches a list of lecture records from the attendance endpoint and shows them in a RecyclerView.
 * onCreateView builds the HTTP client and Retrofit service, sets up the list and shows
 * MainActivity's shared loading view. If the network is up, it starts loadAttendance and logs a
 * screen event to Firebase Analytics; otherwise it shows a no-internet dialog. loadAttendance runs
 * the request on an IO thread, maps each AttendanceRX into an Attendance on the main thread, and
 * installs a new adapter over modelsList; parseJSON fills the same list from a raw JSON array
 * string. Request subscriptions go into one CompositeDisposable, which is cleared with the view
 * and disposed with the fragment.
 */
package com.mu.mef.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mu.mef.R;
import com.mu.mef.adapter.AttendanceListAdapter;
import com.mu.mef.databinding.ActivityLoadAttendanceBinding;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.model.Attendance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoadAttendanceFragment extends Fragment {
    /**
     * Public constant; it is not used as the log tag anywhere in this class.
     */
    public static final String TAG = "Attendance";
    View rootView;
    ActivityLoadAttendanceBinding binding;
    OkHttpClient innerClient ;
    /**
     * Backing list shared by loadAttendance and parseJSON. Both clear it before refilling and then
     * hand this same instance to a new AttendanceListAdapter, so the adapter sees later changes to
     * it.
     */
    private List<Attendance> modelsList = new ArrayList<>();
    private AttendanceListAdapter mAdapter;
    PostInterface1 RxApiService;
    /**
     * Holds each request's Disposable from onSubscribe, so onDestroyView and onDestroy can cancel
     * a request still in flight before its callbacks touch a view that is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Stays null until onCreateView builds it; loadAttendance checks for null and builds it again
     * if that first construction threw.
     */
    Retrofit RxRetrofit=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.activity_load_attendance, container, false);
        rootView = binding.getRoot();

        // Three-minute connect, write and read timeouts mean a stalled server keeps the loading
        // view up for up to that long before onError runs.
        innerClient= new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build();

        try {

            // Lenient Gson accepts slightly malformed JSON from the server instead of failing the
            // whole response in the converter.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // Requests resolve against Constants.URL_ATTENDANCE. The RxJava3 adapter is what lets
            // getAttendances return a Single that loadAttendance subscribes to.
            RxRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.URL_ATTENDANCE)
                    .client(innerClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            RxApiService = RxRetrofit.create(PostInterface1.class);

        }catch(Exception e){
            e.printStackTrace();
        }

        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager1);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The fragment drives MainActivity's static views directly: the loading overlay is shown
        // here before any request, and each outcome of the request hides it again.
        MainActivity.rLoading.setVisibility(View.VISIBLE);

        MainActivity.img_take_attendance.setVisibility(View.GONE);

        MainActivity.backto = 1;

        // Without a network, no request is made and no analytics event is logged; only the dialog
        // below is shown.
        if(ConstantData.isNetworkAvailable(getActivity())) {

            // The call only starts the asynchronous request and returns at once, so the analytics
            // code below runs before any data arrives.
            LoadAttendanceFragment.this.loadAttendance("LoadAttendence");

            try {
                // Screen id 3 and its name feed the select-content event, the user property and
                // the current-screen call below.
                ScreenDetails screenDetails = new ScreenDetails();

                screenDetails.setId(3);
                screenDetails.setName("Attendance screen");


                Bundle bundle = new Bundle();
                bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, screenDetails.getId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenDetails.getName());
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "attendance_screen");
                MainActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                MainActivity.mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

                //user ID//
                MainActivity.mFirebaseAnalytics.setUserId(Constants.Emp_code);
                //user property//
                MainActivity.mFirebaseAnalytics.setUserProperty("screen_name", screenDetails.getName());
                MainActivity.mFirebaseAnalytics.setCurrentScreen(getActivity(), "Attendance screen", null /* class override */);
            }catch(Exception e){
                e.printStackTrace();
            }

        }else{
            // The dialog is not cancelable, so it can only be closed with its OKAY button, which
            // just dismisses it; nothing is retried.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.app_name);
            builder.setMessage("No internet");
            builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            builder.show();
            MainActivity.rLoading.setVisibility(View.GONE);
        }

        return rootView;

    }
    /**
     * Sends cmd with the employee code, OBJ_SEC and user type to getAttendances. The Single is
     * subscribed on the IO scheduler and observed on the main thread, which is required because
     * every callback touches views.
     */
    private void loadAttendance(String cmd) {
        try {
            // Rebuilds the client in the same way onCreateView does, but only when that earlier
            // attempt left RxRetrofit null.
            if (RxRetrofit == null) {
                try {

                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();

                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL_ATTENDANCE)
                            .client(innerClient)
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }catch (Exception e){
            Log.e("RxError",e.toString());
        }

        RxApiService.getAttendances(cmd,Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<AttendanceRX>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets onDestroyView cancel the request,
                        // so onSuccess or onError cannot run after the view is destroyed.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<AttendanceRX>> listResponse) {
                        // A null body leaves modelsList and the current adapter untouched and only
                        // hides the loading view.
                        if (listResponse.body() != null) {
                            List<AttendanceRX> taskList = listResponse.body();

                            modelsList.clear();
                            if (taskList.size() > 0) {
                                for (int i = 0; i < taskList.size(); i++) {
                                    try {

                                        String subj = taskList.get(i).getSubject();
                                        // Numeric ids are turned into strings by concatenating
                                        // them with an empty string, because the Attendance
                                        // setters take strings.
                                        String sem = taskList.get(i).getSemesterId() + "";
                                        String tts = taskList.get(i).getTTSId() + "";
                                        String facFac = taskList.get(i).getFacultyWiseModuleTopicPlanningId() + "";
                                        String from = taskList.get(i).getFromTime();
                                        String sname = taskList.get(i).getStreamName();
                                        String to = taskList.get(i).getToTime();
                                        String lectype = taskList.get(i).getLectureType();
                                        String streamshort = taskList.get(i).getStreamShortName();
                                        String Groupname = taskList.get(i).getGroupMasterID();
                                        String subjshort = taskList.get(i).getSubjectShortName();
                                        String tDate = taskList.get(i).getTdate();
                                        String LabBatch = taskList.get(i).getLabBatch();
                                        String isOriginalEmployee = taskList.get(i).getIsOrignalEmployee() + "";
                                        String classId = taskList.get(i).getClassId();
                                        String GroupTypeName = taskList.get(i).getGroupTypeName();
                                        String GroupName = taskList.get(i).getGroupName();
                                        String ButtonTextNew = taskList.get(i).getButtonTextNew();
                                        boolean TodayEnableNew = taskList.get(i).getTodayEnableNew();
                                        String TopicImparted = taskList.get(i).getTopicImparted();

                                        Attendance m = new Attendance();
                                        m.setSubject(subj);
                                        m.setSemester(sem);
                                        m.setFromTime(from);
                                        m.setToTime(to);
                                        m.setLectureType(lectype);
                                        m.setTTSId(tts);
                                        m.setFacultyWiseModuleTopicPlanningId(facFac);
                                        m.setStreamName(sname);
                                        m.setStreamShortName(streamshort);
                                        m.setSubjectShortName(subjshort);
                                        m.setTdate(tDate);
                                        m.setLabBatch(LabBatch);
                                        m.setClassId(classId);
                                        m.setGroupTypeName(GroupTypeName);
                                        m.setGroupName(GroupName);
                                        m.setIsOrignalEmployee(isOriginalEmployee);
                                        m.setGroupMasterID(Groupname);
                                        m.setButtonTextNew(ButtonTextNew);
                                        m.setTodayEnableNew(TodayEnableNew);
                                        m.setTopicImparted(TopicImparted);

                                        modelsList.add(m);

                                    } catch (Exception e) {

                                        MainActivity.rLoading.setVisibility(View.GONE);
                                        Log.e("err_response9", e.toString());
                                    }

                                }

                                // A new adapter is created on every successful load rather than
                                // notifying the old one.
                                mAdapter = new AttendanceListAdapter(modelsList, getActivity());
                                binding.recyclerView.setAdapter(mAdapter);

                                MainActivity.rLoading.setVisibility(View.GONE);

                            } else {

                                // An empty response still installs an adapter over the now-cleared
                                // list, so rows from an earlier load disappear.
                                mAdapter = new AttendanceListAdapter(modelsList, getActivity());
                                binding.recyclerView.setAdapter(mAdapter);

                                MainActivity.rLoading.setVisibility(View.GONE);
                            }
                        } else {

                            MainActivity.rLoading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ee_onError", e.toString());
                        MainActivity.rLoading.setVisibility(View.GONE);
                        // Any failure of the Single, such as a timeout, a connection error or a
                        // conversion error from Gson, ends up here and shows the
                        // server-not-responding dialog.
                        new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage("Server not responding").setPositiveButton("OKAY", null).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        try {
            // Cleared, not disposed: the running subscriptions are cancelled but the composite
            // still takes the load of a view created again from the back stack.
            disposable.clear();
            Log.e("disposable", "Calling");
        }catch(Exception e){
            e.printStackTrace();
        }
        // The composite is cleared before the superclass tears the view down, so no pending
        // callback can reach binding afterwards.
        super.onDestroyView();

    }

    //Manual JSON parsing //

    public void parseJSON(String data, int count) {
        // Only count 0 does anything; any other value returns without touching the list or the
        // views. The method reads the same fields as loadAttendance, but by key from org.json
        // objects.
        if (count == 0) {

            try {
                // The list is cleared before parsing. If data is not a valid JSON array, the outer
                // catch runs with the list already empty while the old adapter stays installed.
                modelsList.clear();
                JSONArray obj = null;
                obj = new JSONArray(data);

                for (int i = 0; i < obj.length(); i++) {

                    try {

                        String subj = obj.getJSONObject(i).getString("Subject");
                        // SemesterId and FacultyWiseModuleTopicPlanningId are read with getInt, so
                        // a non-numeric value throws JSONException and that record is skipped.
                        String sem = obj.getJSONObject(i).getInt("SemesterId") + "";
                        String tts = obj.getJSONObject(i).getString("TTSId");
                        String facFac = obj.getJSONObject(i).getInt("FacultyWiseModuleTopicPlanningId") + "";
                        String from = obj.getJSONObject(i).getString("FromTime");
                        String sname = obj.getJSONObject(i).getString("StreamName");
                        String to = obj.getJSONObject(i).getString("ToTime");
                        String lectype = obj.getJSONObject(i).getString("LectureType");
                        String streamshort = obj.getJSONObject(i). getString("StreamShortName");
                        String Groupname = obj.getJSONObject(i).getString("GroupMasterID");
                        String subjshort = obj.getJSONObject(i).getString("SubjectShortName");
                        String tDate = obj.getJSONObject(i).getString("Tdate");
                        String LabBatch = obj.getJSONObject(i).getString("LabBatch");
                        String isOriginalEmployee = obj.getJSONObject(i).getString("IsOrignalEmployee");
                        String classId = obj.getJSONObject(i).getString("ClassId");
                        String GroupTypeName = obj.getJSONObject(i).getString("GroupTypeName");
                        String GroupName = obj.getJSONObject(i).getString("GroupName");
                        String ButtonTextNew = obj.getJSONObject(i).getString("ButtonTextNew");
                        // getBoolean accepts a JSON boolean or the strings "true"/"false"; any
                        // other value throws and the record is skipped.
                        boolean TodayEnableNew = obj.getJSONObject(i).getBoolean("TodayEnableNew");
                        String TopicImparted = obj.getJSONObject(i).getString("TopicImparted");

                        Attendance m = new Attendance();
                        m.setSubject(subj);
                        m.setSemester(sem);
                        m.setFromTime(from);
                        m.setToTime(to);
                        m.setLectureType(lectype);
                        m.setTTSId(tts);
                        m.setFacultyWiseModuleTopicPlanningId(facFac);
                        m.setStreamName(sname);
                        m.setStreamShortName(streamshort);
                        m.setSubjectShortName(subjshort);
                        m.setTdate(tDate);
                        m.setLabBatch(LabBatch);
                        m.setClassId(classId);
                        m.setGroupTypeName(GroupTypeName);
                        m.setGroupName(GroupName);
                        m.setIsOrignalEmployee(isOriginalEmployee);
                        m.setGroupMasterID(Groupname);
                        m.setButtonTextNew(ButtonTextNew);
                        m.setTodayEnableNew(TodayEnableNew);
                        m.setTopicImparted(TopicImparted);

                        modelsList.add(m);

                    } catch (JSONException e) {

                        MainActivity.rLoading.setVisibility(View.GONE);
                        Log.e("err_response9", e.toString());
                    }

                }

                // The adapter is installed even if every record failed, which leaves an empty list
                // on screen.
                mAdapter = new AttendanceListAdapter(modelsList, getActivity());
                binding.recyclerView.setAdapter(mAdapter);

                MainActivity.rLoading.setVisibility(View.GONE);

            } catch (Exception e) {
                Log.e("err_response9", e.toString());

                MainActivity.rLoading.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroy() {
        try {
            // onDestroyView only cleared the composite; it is disposed with the fragment.
            disposable.dispose();
        }catch(Exception e){
            // Any exception from dispose is only printed, so super.onDestroy below still runs.
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
