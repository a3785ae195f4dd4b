/*
 * Builds a screen for marking and uploading attendance for one timetable slot, passed in through
 * the fragment arguments. On creation, and only when a network is available, loadData runs and, if
 * it succeeds, triggers getAttandanceData; showData then fills the module and topic spinners and
 * the student list webs1. populateList1 splits webs1 into groups held in parallel multimaps, and
 * addDynamicView2 draws each group as a header above a grid of tappable tiles. Taps flip a student
 * between present and absent and write the change back into webs1. Submit validates the form,
 * turns the fields and webs1 into two JSON arrays, posts them through SaveAttendance, and
 * parseJSON handles the reply.
 */
package com.mu.mef.attendance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mu.mef.R;
import com.mu.mef.adapter.ModuleAdapter;
import com.mu.mef.adapter.TopicAdapter;
import com.mu.mef.databinding.ActivityDynamicBinding;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.model.PostInterface;
import com.mu.mef.model.Topics;
import com.mu.mef.views.ApiClient;
import com.mu.mef.views.LoadAttendanceFragment;
import com.mu.mef.views.MainActivity;
import com.mu.mef.views.PostInterface1;
import com.mu.mef.views.ScreenDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * All screen state is kept in instance fields that several callbacks share. Apart from the local
 * lists in addDynamicView2, the lists and multimaps below are only ever appended to in this class
 * and never emptied between loads.
 */
public class TakeAttendance extends Fragment {
    View rootView;
    ActivityDynamicBinding binding;
    Toast toast;
    /**
     * Gets one entry, the student's position j in webs1, for each student that populateList1
     * processes.
     */
    List<Integer> indexList = new ArrayList<>();
    /**
     * Keyed by group index, starting at 0. A group's first value is "class " followed by the full
     * enrolment number, and every later value is the last three characters of an enrolment number.
     * Tree keys make keySet iterate groups in ascending index order, which is the order
     * populateList1 created them in.
     */
    final ListMultimap<Integer, String> mhm = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    /**
     * This and the following multimaps run parallel to mhm. Under one key, the value at list
     * position i in every map describes the same student. addDynamicView2 reads them all with one
     * shared counter, so each student must be put into every map exactly once.
     */
    final ListMultimap<Integer, String> mhmName = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    final ListMultimap<Integer, String> mhmenrol = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    /**
     * Holds each student's isDisablechek flag. In the tile click handler, 1 lets the tile be
     * toggled, and any other value shows a locked message instead.
     */
    final ListMultimap<Integer, Integer> mhmisDisablechek = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    final ListMultimap<Integer, String> mhmAttendance = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    /**
     * Used only when a tile is locked: 0 gives the message "Officially engaged", and any other
     * value gives "Registration/Fees Pending".
     */
    final ListMultimap<Integer, Integer> mhmIsAbsentDueToRegistration = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();

    final ListMultimap<Integer, String> mhmStudetID = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    final ListMultimap<Integer, String> mhmClassID = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    final ListMultimap<Integer, String> mhmRemarks = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    final ListMultimap<Integer, String> mhmSrNo = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();
    final ListMultimap<Integer, String> mhmStreamID = MultimapBuilder.treeKeys()
            .arrayListValues()
            .build();

    /**
     * Lists of header and tile rows; listItemArrayList is created in onCreateView just before
     * loading starts, and populateList1 appends one row per student to it.
     */
    ArrayList<ListItem> master_tempList = new ArrayList<>();
    ArrayList<ListItem> tempList = new ArrayList<>();
    private ArrayList<ListItem> listItemArrayList;
    int key = 0;
    int sno = 0;
    /**
     * populateList1 adds one zero per student, and addDynamicView2 adds another per tile. The tile
     * click handler overwrites the entry at the tapped position with 1 for absent or 0 for
     * present.
     */
    List<Integer> atndValue = new ArrayList<>();
    /**
     * Each group's RecyclerView, in the order addDynamicView2 builds them; updateRecyclers walks
     * this list.
     */
    List<RecyclerView> recycle_idList = new ArrayList<>();
    /**
     * Filled by showData from the server response. updateTopic filters topicList down to the
     * topics of the selected module.
     */
    List<Module> modulelist = new ArrayList<>();
    List<Topics> topicList = new ArrayList<>();
    /**
     * Master list of students in server order. Tile taps replace entries here, createStudentJson
     * serialises it on submit, and createJson reads the first entry's remarks.
     */
    final ArrayList<StudentDetail> webs1 = new ArrayList<StudentDetail>();
    /**
     * Parses server timestamps in the yyyy-MM-dd'T'HH:mm:ss form; myformate then shows them as
     * dd/MM/yyyy with the time part dropped.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    DateFormat myformate = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Scratch value reused for every planning and actual date parsed in showData.
     */
    Date date = null;
    /**
     * ttsid, facult_topic_id, topicImparted and isOrignalEmployee come from the fragment
     * arguments. facult_topic_id is replaced each time a topic is chosen in the topic spinner, and
     * createJson sends whatever value it holds at that moment.
     */
    String ttsid, facult_topic_id, topicImparted, isOrignalEmployee;
    /**
     * 0 while the form panel lView is visible and 1 while it is collapsed; each tap on viewClick
     * flips it.
     */
    int isView = 0;
    /**
     * Collects the Rx subscriptions made by loadData and getAttandanceData, so that onDestroyView
     * can cancel both requests.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    final ArrayList<StudentDetail> studeDetails = new ArrayList<StudentDetail>();

    /**
     * Only the year, month and day are set, once in onCreateView, from the current date; both date
     * pickers open on them.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * Inflates the data-bound layout and wires the row, submit, date and collapse listeners. When
     * a network is available it also reads the arguments, starts the two-step load and logs an
     * analytics screen event. With no network it shows a dialog and returns the view without
     * loading anything.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_dynamic, container, false);
        rootView = binding.getRoot();

        MainActivity.backto = 2;

        // The visible module and topic rows forward their taps to the spinners, so tapping
        // anywhere on a row opens that spinner's dropdown.
        binding.rSModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(getActivity());
                binding.sModule.performClick();
            }
        });
        binding.rSTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(getActivity());
                binding.sTopic.performClick();
            }
        });

        // Styling, arguments, listeners and the load are all set up only inside this branch. With
        // no network the layout is returned unstyled and with no handlers.
        if (ConstantData.isNetworkAvailable(getActivity())) {
            binding.txtModule.setTypeface(MainActivity.open_sans);
            binding.edtPlanDate.setTypeface(MainActivity.open_sans);
            binding.edtActualDate.setTypeface(MainActivity.open_sans);
            binding.txtTopic.setTypeface(MainActivity.open_sans);
            binding.edtImpart.setTypeface(MainActivity.open_sans);

            binding.imPlan.setTypeface(MainActivity.test_maulik);
            binding.imMod.setTypeface(MainActivity.test_maulik);
            binding.imAdate.setTypeface(MainActivity.test_maulik);
            binding.imImpatc.setTypeface(MainActivity.test_maulik);

            binding.imPlan.setTextColor(Color.parseColor("#aaaaaa"));
            binding.imMod.setTextColor(Color.parseColor("#aaaaaa"));
            binding.imAdate.setTextColor(Color.parseColor("#aaaaaa"));
            binding.imImpatc.setTextColor(Color.parseColor("#aaaaaa"));

            binding.imgSave.setTypeface(MainActivity.test_maulik);
            binding.imgSubmitBg.setTypeface(MainActivity.test_maulik);

            binding.imgSubmitBg.setTextColor(getResources().getColor(R.color.mu_logo_color));
            binding.imgSave.setTextColor(Color.WHITE);

            // From API level 24 Html.fromHtml takes a flags argument, and older releases only have
            // the one-argument form. Both branches set the same character entities as icon text,
            // shown in the icon typeface set just above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.imPlan.setText(Html.fromHtml("&#xe901;", Html.FROM_HTML_MODE_COMPACT));
                binding.imAdate.setText(Html.fromHtml("&#xe901;", Html.FROM_HTML_MODE_COMPACT));
                binding.imMod.setText(Html.fromHtml("&#xe910;", Html.FROM_HTML_MODE_COMPACT));
                binding.imImpatc.setText(Html.fromHtml("&#xe913;", Html.FROM_HTML_MODE_COMPACT));
                binding.imgSave.setText(Html.fromHtml("&#xe90e;", Html.FROM_HTML_MODE_COMPACT));
                binding.imgSubmitBg.setText(Html.fromHtml("&#xe909;", Html.FROM_HTML_MODE_COMPACT));

            } else {
                binding.imMod.setText(Html.fromHtml("&#xe910;"));
                binding.imPlan.setText(Html.fromHtml("&#xe901;"));
                binding.imAdate.setText(Html.fromHtml("&#xe901;"));
                binding.imImpatc.setText(Html.fromHtml("&#xe913;"));
                binding.imgSave.setText(Html.fromHtml("&#xe90e;"));
                binding.imgSubmitBg.setText(Html.fromHtml("&#xe909;"));

            }

            // Missing keys default to an empty string. Without any arguments bundle, though,
            // ttsid, facult_topic_id, topicImparted and isOrignalEmployee remain null.
            try {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    try {
                        ttsid = bundle.getString("ttsid", "");
                        facult_topic_id = bundle.getString("facult_topic_id", "");
                        topicImparted = bundle.getString("topicImparted", "");
                        isOrignalEmployee = bundle.getString("isOrignalEmployee", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                Log.e("Bundle", e.toString());
            }

            binding.edtImpart.setText(topicImparted);

            binding.imgSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Network availability is checked again at tap time, because the connection
                    // may have dropped since the view was created.
                    if (ConstantData.isNetworkAvailable(getActivity())) {
                        hideSoftKeyboard(getActivity());
                        String msg = "Are you sure want to upload attendance ?";
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(msg).setTitle(R.string.app_name).setIcon(R.drawable.mu_icon).setCancelable(false);

                        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Each field is read inside its own try. If one read fails, that
                                // field keeps its previous value, which is an empty string until
                                // the first successful submit.
                                try {
                                    planDate = binding.edtPlanDate.getText().toString().trim();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    actualDate = binding.edtActualDate.getText().toString().trim();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    edt_imparted = binding.edtImpart.getText().toString().trim();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    sp_module = binding.txtModule.getText().toString().trim();
                                    Log.e("sp_module ", sp_module);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    sp_topic = binding.txtTopic.getText().toString().trim();
                                    Log.e("sp_topic", sp_topic + ",sp_topic_id : " + sp_topic_id);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The fields are checked in the order module, topic, plan date,
                                // actual date and topic imparted, and only the first empty one is
                                // reported. sp_topic_id is not checked; it holds whatever the
                                // topic spinner last set.
                                if (sp_module.length() > 0) {
                                    if (sp_topic.length() > 0) {
                                        if (planDate.length() > 0) {
                                            if (actualDate.length() > 0) {
                                                if (edt_imparted.length() > 0) {
                                                    // upload attendace;
                                                    String commonJson = createJson(sp_module, sp_topic_id, planDate, actualDate, edt_imparted);
                                                    // Only webs1 and topicID feed the student array; the
                                                    // other arguments are passed along but
                                                    // createStudentJson does not read them.
                                                    String studeData = createStudentJson(sp_module, sp_topic_id, planDate, actualDate, edt_imparted);

                                                    Log.e("json_commonJson", commonJson);
                                                    Log.e("json_studeData", studeData);

                                                    MainActivity.rLoading.setVisibility(View.VISIBLE);
                                                    MainActivity.rLoading.setVisibility(View.GONE);
                                                    // json_type 2 routes the server reply to the save
                                                    // branch of parseJSON, which shows the success
                                                    // dialog or displays the reply text.
                                                    SaveAttendance("SaveAttendence", commonJson, studeData, 2);

                                                } else {
                                                    Toast.makeText(getActivity(), "Please enter Topic imparted", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "Please select actual Date", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "Please select plan Date", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "Please select topic", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "Please select Module", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        final AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
                        builder2.setTitle(R.string.app_name);
                        builder2.setMessage(R.string.nointernet);
                        builder2.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder2.setCancelable(false);
                        builder2.show();
                    }
                }
            });

            // The current date is captured once here, so each picker opens on this date every time
            // rather than on the date already shown in its field.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            binding.edtPlanDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard(getActivity());
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {

                                    // The picker's month is zero-based, so 1 is added, and there
                                    // is no zero padding: day 5 with month index 0 gives "5/1/"
                                    // followed by the year. This text is what createJson sends as
                                    // the plan date.
                                    binding.edtPlanDate.setText(dayOfMonth + "/"
                                            + (monthOfYear + 1) + "/" + year);

                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });

            binding.edtActualDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard(getActivity());
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {

                                    // Same d/M/yyyy text as the plan date, with the month index
                                    // shifted by one; this text becomes ActualDate in createJson.
                                    binding.edtActualDate.setText(dayOfMonth + "/"
                                            + (monthOfYear + 1) + "/" + year);

                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });

            // Collapses or expands the form panel and swaps the arrow image to match; isView
            // records the current state between taps.
            binding.viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isView == 0) {
                        binding.imgUpr.setImageResource(R.drawable.arrow_down);
                        isView = 1;
                        binding.lView.setVisibility(View.GONE);
                    } else {
                        binding.imgUpr.setImageResource(R.drawable.arrow_top);
                        isView = 0;
                        binding.lView.setVisibility(View.VISIBLE);
                    }
                }
            });

            listItemArrayList = new ArrayList<ListItem>();
            // The loader stays visible until showData finishes or until the null-body or error
            // branches of loadData or getAttandanceData hide it.
            MainActivity.rLoading.setVisibility(View.VISIBLE);
            // Starts the chain: loadData sends "LoadAttendence" and, if the body is not null,
            // calls getAttandanceData, which passes its result to showData.
            loadData("LoadAttendence");

            // Analytics reporting is wrapped in its own try, so a failure there does not stop the
            // screen from loading.
            try {
                ScreenDetails sd = new ScreenDetails();
                sd.setId(4);
                sd.setName("Take Attendance screen");

                Bundle b = new Bundle();
                b.putInt(FirebaseAnalytics.Param.ITEM_ID, sd.getId());
                b.putString(FirebaseAnalytics.Param.ITEM_NAME, sd.getName());
                MainActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
                b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "take_attendance_screen");
                MainActivity.mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                MainActivity.mFirebaseAnalytics.setUserId(Constants.Emp_code);
                MainActivity.mFirebaseAnalytics.setUserProperty("screen_name", sd.getName());
                MainActivity.mFirebaseAnalytics.setCurrentScreen(getActivity(), sd.getName(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            final AlertDialog.Builder builder3 = new AlertDialog.Builder(getActivity());
            builder3.setTitle(R.string.app_name);
            builder3.setMessage(R.string.nointernet);
            builder3.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder3.setCancelable(false);
            builder3.show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels the loads still running, so their callbacks do not reach a view that is gone.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * Sends the topic-specific attendance request with Retrofit's scalars converter, so the reply
     * arrives as a raw string and goes to parseJSON with the given json_type. Emp_code is passed
     * in two parameter positions.
     */
    private void getAttendance(String Requesttype, int json_type) {
        MainActivity.rLoading.setVisibility(View.VISIBLE);
        // Connect and read timeouts are each 100 seconds, so a stalled server can keep the loader
        // on screen for that long before onFailure runs.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.ATTENDANCE_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        PostInterface service = retrofit.create(PostInterface.class);
        Call<String> call = service.getAttendanceWithTopic(Requesttype, Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType, ttsid, Constants.Emp_code, facult_topic_id, true);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only the success case is handled here: a non-null body is parsed, and a null
                // body hides the loader and shows a long toast.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        parseJSON(result, json_type);
                    } else {
                        MainActivity.rLoading.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Server not responding", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("getDetails", t.toString());
                MainActivity.rLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the common JSON and the student JSON, together with the user's code, section and type,
     * from a freshly built client with the same 100-second timeouts. The reply is logged and
     * passed to parseJSON with json_type, which is 2 when called from the submit dialog.
     */
    private void SaveAttendance(String Requesttype, String commonJson, String studenetJson, int json_type) {

        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.ATTENDANCE_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        PostInterface service = retrofit.create(PostInterface.class);
        Call<String> call = service.saveAttendance(Requesttype, Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType, commonJson, studenetJson);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        Log.e("getDetails", Requesttype + ": response: " + result);
                        parseJSON(result, json_type);
                    } else {
                        MainActivity.rLoading.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Server not responding", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("getDetails", t.toString());
                MainActivity.rLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Second step of the load. The request is subscribed on the IO scheduler and observed on the
     * main thread, so showData can touch views. Its subscription goes into disposable, so leaving
     * the view cancels it.
     */
    private void getAttandanceData(String Requesttype) {
        ApiClient.getClient(getActivity(), Constants.URL_ATTENDANCE)

                .create(PostInterface1.class)
                .GetAttendenceDataWithModuleAndTopic(Requesttype, Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType, ttsid, Constants.Emp_code, facult_topic_id, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<AttandanceData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<AttandanceData> response) {
                        // A null body only hides the loader. The spinners and grid stay empty and
                        // the request is not retried.
                        if (response.body() != null) {
                            AttandanceData data = response.body();
                            List<StudentAttendanceDatum> student = data.getStudentAttendanceData();
                            List<Topic> topic = data.getTopic();
                            List<Modules> module = data.getModules();

                            showData(student, topic, module);
                        } else {
                            MainActivity.rLoading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MainActivity.rLoading.setVisibility(View.GONE);
                        Log.e("ee_onError1", e.toString());
                    }
                });
    }

    /**
     * Builds the modules, then the students, then the topics, each in its own try, so a failure in
     * one part does not skip the later parts. The loader is hidden at the end whatever happened.
     */
    private void showData(List<StudentAttendanceDatum> student, List<Topic> topic, List<Modules> module) {
        try {
            Module module1;
            for (int i = 0; i < module.size(); i++) {
                // Module ids are turned into strings with "" +, so updateTopic can compare them
                // with the topics' SyllabusModuleId strings built the same way below.
                String moduleID = "" + module.get(i).getSyllabusModuleId();
                String moduleName = module.get(i).getModuleName();
                String isSelected = module.get(i).getIsSelected();

                module1 = new Module();
                module1.setModuleName(moduleName);
                module1.setModuleID(moduleID);
                module1.setIsModuleSelected(isSelected);

                modulelist.add(module1);
            }

            ModuleAdapter moduleAdapter = new ModuleAdapter(getActivity(), modulelist);
            binding.sModule.setAdapter(moduleAdapter);

            // The last module flagged "true" wins, and index 0 is used if none is flagged. For
            // example, flags false, true, true select index 2. A null flag throws and skips the
            // rest of this block.
            int index = 0;
            for (int i = 0; i < modulelist.size(); i++) {
                if (modulelist.get(i).getIsModuleSelected().equals("true")) {
                    index = i;
                }
            }

            // The selection listener is attached further down, after topicList is filled. The
            // spinner reports its selection after layout, so the first updateTopic call already
            // has the topics to filter.
            binding.sModule.setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            for (int i = 0; i < student.size(); i++) {
                String studentRegNumber = student.get(i).getEnrollmentNo();

                String studentNumber = student.get(i).getStudentNo();
                String studentName = student.get(i).getSTUDENTNAME();
                int disablechecks = student.get(i).getAsDisableChk();
                String remarks = student.get(i).getREMARK();
                String srno = "" + student.get(i).getSR();
                String StreamId = "" + student.get(i).getStreamID();
                String STUDENTID = "" + student.get(i).getSTUDENTID();
                String classId = student.get(i).getClassID();
                String attendance = student.get(i).getATTENDANCE1();
                int isAbsentDueToRegistration = student.get(i).getIsAbsentDueToRegistration();

                String atdnd = "";
                // Only the exact string "true" counts as present. A null attendance value throws
                // into the catch below, which skips the remaining students and the call to
                // populateList1.
                if (attendance.equals("true")) {
                    atdnd = "P";
                } else {
                    atdnd = "A";
                }
                StudentDetail studentDetail = new StudentDetail();

                // The enrolment number is used when it is present. Otherwise the trimmed student
                // number stands in, so populateList1 always has a value to group on.
                if (studentRegNumber != null && studentRegNumber.length() > 0) {
                    studentDetail.setEnrNo(studentRegNumber);
                } else {
                    studentDetail.setEnrNo(studentNumber.trim());
                }
                studentDetail.setStudentName(studentName);
                studentDetail.setRemarks(remarks);
                studentDetail.setDisablechek(disablechecks);
                studentDetail.setStudentStatus(atdnd);
                studentDetail.setSrNo(srno);
                studentDetail.setStreamID(StreamId);
                studentDetail.setSTUDENTID(STUDENTID);
                studentDetail.setClassID(classId);
                studentDetail.setATTENDANCE1(attendance);
                studentDetail.setIsAbsentDueToRegistration(isAbsentDueToRegistration);

                webs1.add(studentDetail);
            }

            // Runs once, after every student has been added, because grouping compares each
            // student with the one before it in webs1.
            populateList1();
        } catch (Exception e) {
            Log.e("Student_details", e.toString());
            e.printStackTrace();
        }

        try {
            for (int i = 0; i < topic.size(); i++) {
                String topicName = topic.get(i).getTopicName();
                // ModuleTopicId is stored as the topic's ModuleID, while SyllabusTopicId becomes
                // TopicID, which is the id later copied into sp_topic_id.
                String mTopicId = "" + topic.get(i).getModuleTopicId();
                String sylabusTopicId = "" + topic.get(i).getSyllabusTopicId();
                String sylabusMouduleId = "" + topic.get(i).getSyllabusModuleId();
                String empCode = "" + topic.get(i).getEmpCode();

                String isSelected = topic.get(i).getIsSelected();

                Topics topics = new Topics();
                topics.setTypeOfLecture("" + topic.get(i).getTypeOfLecture());
                topics.setMode("" + topic.get(i).getMode());

                topics.setPlanDateEnabled("" + topic.get(i).getPlanDateEnabled());
                topics.setStreamId("" + topic.get(i).getStreamId());
                topics.setAcademicYear(topic.get(i).getAcademicYear());
                topics.setClassId(topic.get(i).getClassId());
                topics.setModuleTopicId("" + topic.get(i).getModuleTopicId());
                topics.setEmpCode(empCode);

                // If parsing fails with ParseException, the raw server string is kept and shown
                // unchanged in the date field.
                String planningDate = topic.get(i).getPlanningDate();
                try {
                    date = dateFormat.parse(planningDate);
                    planningDate = myformate.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                topics.setPlanningDate(planningDate);
                String actualDate = topic.get(i).getActualDate();
                try {
                    date = dateFormat.parse(actualDate);
                    actualDate = myformate.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                topics.setActualDate(actualDate);

                topics.setRemarks(topic.get(i).getRemarks());
                topics.setEmpCode("" + topic.get(i).getEmpCode());
                topics.setLabBatch(topic.get(i).getLabBatch());
                topics.setFacultyWiseModuleTopicPlanningId("" + topic.get(i).getFacultyWiseModuleTopicPlanningId());

                topics.setTopicName(topicName);
                topics.setTopicID(sylabusTopicId);
                topics.setModuleID(mTopicId);
                topics.setSyllabusModuleId(sylabusMouduleId);
                topics.setIsSelected(isSelected);

                topicList.add(topics);

            }

            // On each module choice, the module name is shown in the label and the topic spinner
            // is rebuilt with only that module's topics.
            binding.sModule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    binding.txtModule.setText(modulelist.get(position).getModuleName());
                    String selectedModuleID = modulelist.get(position).getModuleID();
                    updateTopic(selectedModuleID);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        MainActivity.rLoading.setVisibility(View.GONE);
    }

    /**
     * First step of the load, observed on the main thread and tracked in disposable. The list in
     * the body is not examined: any non-null body, even an empty list, starts getAttandanceData,
     * while a null body or an error ends the chain and hides the loader.
     */
    private void loadData(String Requesttype) {
        ApiClient.getClient(getActivity(), Constants.URL_ATTENDANCE)
                .create(PostInterface1.class)
                .getAttendances1(Requesttype, Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<AttendanceRX1>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<AttendanceRX1>> response) {
                        if (response.body() != null) {
                            List<AttendanceRX1> tt_list = response.body();
                            getAttandanceData("GetAttendenceDataWithModuleAndTopic");
                        } else {
                            MainActivity.rLoading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ee_onError2", e.toString());
                        MainActivity.rLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Raw-string form of the first load request, using the same client settings; a successful body
     * goes to parseJSON with the given json_type.
     */
    private void getDatas(String Requesttype, int json_type) {
        MainActivity.rLoading.setVisibility(View.VISIBLE);

        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.ATTENDANCE_URL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        PostInterface service = retrofit.create(PostInterface.class);

        Call<String> call = service.getAttendance(Requesttype, Constants.Emp_code, Constants.OBJ_SEC, Constants.UserType);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        parseJSON(result, json_type);
                    } else {
                        MainActivity.rLoading.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Server not responding", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("getDetails", t.toString());
                MainActivity.rLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Groups runs of consecutive students in webs1 by the integer value of the first four
     * characters of the enrolment number. For example, 1234567, 1234890 and 5678001 form group 0,
     * holding "class 1234567" and "890", and group 1, holding "class 5678001". A number that is
     * shorter than four characters or not numeric throws into showData's catch, and then no grid
     * is drawn.
     */
    private void populateList1() {

        int prev_length = 0;
        int curr_length = 0;
        // sno goes up by one each time this method runs.
        sno = sno + 1;
        String get_word = "";
        int Index = 0;
        for (int j = 0; j < webs1.size(); j++) {

            atndValue.add(0);
            curr_length = Integer.parseInt(String.valueOf(webs1.get(j).getEnrNo()).substring(0, 4));

            // When j is 0, prev_length is still 0, so the first student opens a group unless its
            // prefix parses to 0. get_word is only computed from the second student on.
            if (j > 0) {
                prev_length = Integer.parseInt(String.valueOf(webs1.get(j - 1).getEnrNo()).substring(0, 4));
                try {
                    get_word = getWords(webs1.get(j).getEnrNo());
                } catch (Exception e) {
                    e.printStackTrace();
                    get_word = "";
                }
            }

            StudentDetail sd = new StudentDetail();
            // Only the previous student is compared, so a prefix that comes back after a different
            // one starts a new group. Prefixes 1234, 5678, 1234 give groups 0, 1 and 2.
            if (curr_length != prev_length) {
                HeaderModel headerModel = new HeaderModel();
                headerModel.setheader("" + curr_length);
                listItemArrayList.add(headerModel);
                String key = "class " + webs1.get(j).getEnrNo();

                // Index only advances when a new group starts after the first student, so groups
                // are numbered 0, 1, 2 and so on without gaps.
                if (j > 0) {
                    Index = Index + 1;
                }

                // The "class " prefix marks the group's first entry for addDynamicView2, which
                // splits the value on the space to get the enrolment number back.
                mhm.put(Index, key);
                mhmName.put(Index, webs1.get(j).getStudentName());
                mhmenrol.put(Index, webs1.get(j).getEnrNo());
                mhmisDisablechek.put(Index, webs1.get(j).isDisablechek());
                mhmAttendance.put(Index, webs1.get(j).getATTENDANCE1());
                mhmStudetID.put(Index, webs1.get(j).getSTUDENTID());
                mhmIsAbsentDueToRegistration.put(Index, webs1.get(j).getIsAbsentDueToRegistration());
                mhmClassID.put(Index, webs1.get(j).getClassID());
                mhmRemarks.put(Index, webs1.get(j).getRemarks());
                mhmSrNo.put(Index, webs1.get(j).getSrNo());
                mhmStreamID.put(Index, webs1.get(j).getStreamID());

                sd.setEnrNo(webs1.get(j).getEnrNo());
                sd.setStudentName(webs1.get(j).getStudentName());
                sd.setDisablechek(webs1.get(j).isDisablechek());
                sd.setStudentStatus(webs1.get(j).getStudentStatus());
                sd.setStudentSortNo(key);

            } else {
                // Every student after the first in a group is stored by the last three characters
                // of the enrolment number, as computed by getWords.
                ChildModel childModel = new ChildModel();
                childModel.setChild("" + get_word);
                listItemArrayList.add(childModel);
                String values = "" + get_word;
                // Same eleven puts as the header branch, in the same maps, so list positions stay
                // aligned across all the parallel multimaps.
                mhm.put(Index, values);
                mhmName.put(Index, webs1.get(j).getStudentName());
                mhmenrol.put(Index, webs1.get(j).getEnrNo());
                mhmisDisablechek.put(Index, webs1.get(j).isDisablechek());
                mhmAttendance.put(Index, webs1.get(j).getATTENDANCE1());
                mhmIsAbsentDueToRegistration.put(Index, webs1.get(j).getIsAbsentDueToRegistration());

                mhmStudetID.put(Index, webs1.get(j).getSTUDENTID());
                mhmClassID.put(Index, webs1.get(j).getClassID());
                mhmRemarks.put(Index, webs1.get(j).getRemarks());
                mhmSrNo.put(Index, webs1.get(j).getSrNo());
                mhmStreamID.put(Index, webs1.get(j).getStreamID());

                sd.setEnrNo(webs1.get(j).getEnrNo());
                sd.setStudentName(webs1.get(j).getStudentName());
                sd.setDisablechek(webs1.get(j).isDisablechek());
                sd.setStudentStatus(webs1.get(j).getStudentStatus());
                sd.setStudentSortNo(values);
                sd.setClassID(webs1.get(j).getClassID());
                sd.setRemarks(webs1.get(j).getRemarks());
                sd.setSrNo(webs1.get(j).getSrNo());
                sd.setStreamID(webs1.get(j).getStreamID());

            }
            studeDetails.add(sd);
            indexList.add(j);
        }

        // The grid is drawn only after every student has been grouped, because addDynamicView2
        // walks all of the multimaps.
        addDynamicView2();
    }

    /**
     * Returns the last three characters: 1234890 gives "890", and a value of exactly three
     * characters is returned as it is. A shorter value or null throws inside the try, which
     * catches it, so an empty string is returned and no exception reaches the caller.
     */
    private String getWords(String value) {
        String words = "";
        try {
            if (value.length() == 3) {
                words = value;
            } else if (value.length() > 3) {
                words = value.substring(value.length() - 3);
            } else {
                throw new IllegalArgumentException("word has less than 3 characters!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return words;
    }

    /**
     * Walks the groups in ascending index order. For each group it rebuilds the students from the
     * parallel multimaps, makes one header row plus label rows, inflates a header view and a grid
     * RecyclerView with its tap handlers, and adds the group's container to lMainView.
     */
    private void addDynamicView2() {
        Set<Integer> setId = mhm.keySet();
        Set<Integer> setName = mhmName.keySet();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(100, 80);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The same param object is shared by every group's container and inner layout, so the
        // margins set in the loop apply to all of them.
        for (int id : setId) {
            List<String> name = mhmName.get(id);

            List<String> enrol = mhmenrol.get(id);
            List<Integer> disablecheck = mhmisDisablechek.get(id);
            List<String> attendance = mhmAttendance.get(id);
            List<Integer> IsAbsentDueToRegistration = mhmIsAbsentDueToRegistration.get(id);

            List<String> studetID = mhmStudetID.get(id);
            List<String> classId = mhmClassID.get(id);
            List<String> remarks = mhmRemarks.get(id);
            List<String> srno = mhmSrNo.get(id);
            List<String> streamId = mhmStreamID.get(id);

            List<ListItem> tempList = new ArrayList<>();
            List<StudentDetail> studeDetails = new ArrayList<>();
            int i = 0;
            String headername = "";
            // Values under a key come back in insertion order, so i picks the same student from
            // every parallel list.
            for (String keyType : mhm.get(id)) {
                HeaderModel headerModel = new HeaderModel();
                StudentDetail stude = new StudentDetail();

                stude.setStudentName(name.get(i));
                stude.setEnrNo(enrol.get(i));
                stude.setClassID(enrol.get(i));
                stude.setDisablechek(disablecheck.get(i));
                stude.setATTENDANCE1(attendance.get(i));
                stude.setIsAbsentDueToRegistration(IsAbsentDueToRegistration.get(i));
                stude.setSTUDENTID(studetID.get(i));
                stude.setClassID(classId.get(i));
                stude.setRemarks(remarks.get(i));
                stude.setSrNo(srno.get(i));
                stude.setStreamID(streamId.get(i));
                // Status is P when the attendance text, lower-cased and trimmed, equals "true",
                // and A otherwise.
                if (attendance.get(i).toLowerCase().trim().equals("true")) {
                    stude.setStudentStatus("P");
                } else {
                    stude.setStudentStatus("A");
                }

                studeDetails.add(stude);

                i++;

                // For the group's first entry, "class 1234567" is split so that 1234567 becomes
                // the header title and getWords gives "567" as that tile's label, with isHeader
                // set to 1. Any other entry keeps its three-character label, with isHeader set to
                // 0.
                if (keyType.toLowerCase().contains("class")) {
                    String[] items = keyType.split(" ");
                    String headername1 = items[1];
                    headername = headername1;
                    String headername2 = "";
                    try {
                        headername2 = getWords(headername1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    headerModel.setheader(headername2);
                    headerModel.isHeader = 1;
                    tempList.add(headerModel);
                } else {
                    headerModel.setheader(keyType);
                    headerModel.isHeader = 0;
                    tempList.add(headerModel);
                }
                // Adds one more zero per tile on top of the zeros populateList1 already added.
                atndValue.add(0);
            }

            param.setMargins(10, 25, 10, 20);
            LinearLayout rl = new LinearLayout(getActivity());
            final int idlayout = id;
            rl.setId(idlayout);
            rl.setOrientation(LinearLayout.VERTICAL);
            rl.setLayoutParams(param);

            LinearLayout ll2 = new LinearLayout(getActivity());
            ll2.setOrientation(LinearLayout.HORIZONTAL);
            ll2.setLayoutParams(param);

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // The grid gets one column per 50 dp of screen width, rounded. For example, 1080 px at
            // density 3 is 360 dp, so 7 columns. A width under 25 dp rounds to 0, which
            // GridLayoutManager rejects, and the catch below then leaves that group with only its
            // header.
            float density = getResources().getDisplayMetrics().density;
            float dpWidth = outMetrics.widthPixels / density;
            int spaceForDrawable = Math.round(dpWidth / 50);

            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View convertView = li.inflate(R.layout.view_header_layout, rl, false);

            TextView textview = convertView.findViewById(R.id.tvItem);

            Log.e("header", headername);
            // The title shows the first student's full enrolment number and the group size, for
            // example "1234567  (3)" for three students.
            textview.setText(headername + "  (" + tempList.size() + ")");
            textview.setTypeface(MainActivity.mont_regular);
            rl.addView(convertView);
            List<String> listDummyData = new ArrayList<String>();
            List<StudentDetail> StudeDetails = new ArrayList<StudentDetail>();

            try {
                RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                RelativeLayout rl1 = new RelativeLayout(getActivity());
                rl1.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                // Copies the labels and students into new lists before the local lists are cleared
                // at the end of the loop. The adapter and click handler keep these copies, so
                // clearing does not empty the grid.
                for (int x = 0; x < tempList.size(); x++) {
                    listDummyData.add(tempList.get(x).getName());
                    StudeDetails.add(studeDetails.get(x));
                }

                LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v1 = inflater1.inflate(R.layout.linear_layout, rl, false);
                RecyclerView rv = v1.findViewById(R.id.rvNumbers);
                rv.setId(idlayout);
                recycle_idList.add(rv);
                rv.setLayoutManager(new GridLayoutManager(getActivity(), spaceForDrawable));
                // Held in a one-element array so that the anonymous listener can change it. It is
                // 1 only while a tap's write-back loop runs and is reset in the catch, so one
                // failed tap cannot lock the grid.
                final int[] isAdd = {0};
                rv.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        try {

                            ImageView image = view.findViewById(R.id.img_att);
                            TextView txt_view = view.findViewById(R.id.grid_text1);
                            // The tile's text must parse as an integer. If it does not, the
                            // exception goes to the catch and the tap has no effect.
                            final int Value = Integer.parseInt(txt_view.getText().toString().trim());

                            if (StudeDetails.get(position).isDisablechek() == 1) {
                                if (isAdd[0] == 0) {
                                    // A present student becomes absent, with the false image, text
                                    // "1" and atndValue 1. Any other student becomes present, with
                                    // the true image, text "0" and atndValue 0. The image changes
                                    // through flipanimation.
                                    if (StudeDetails.get(position).getATTENDANCE1().toLowerCase().trim().equals("true")) {
                                        flipanimation(image, R.drawable.ic_false);

                                        txt_view.setText("1");
                                        atndValue.set(position, 1);
                                        StudentDetail sd1 = StudeDetails.get(position);

                                        sd1.setStudentStatus("A");
                                        sd1.setATTENDANCE1("false");

                                        StudeDetails.set(position, sd1);
                                    } else {
                                        txt_view.setText("0");
                                        flipanimation(image, R.drawable.ic_true);

                                        StudentDetail sd1 = StudeDetails.get(position);
                                        sd1.setStudentStatus("P");
                                        sd1.setATTENDANCE1("true");

                                        StudeDetails.set(position, sd1);
                                        atndValue.set(position, 0);
                                    }

                                    // Every webs1 entry whose enrolment number matches is replaced
                                    // with the edited student. createStudentJson reads webs1, so
                                    // this is how a tap reaches the upload.
                                    for (int j = 0; j < webs1.size(); j++) {
                                        isAdd[0] = 1;
                                        if (webs1.get(j).EnrNo.equals(StudeDetails.get(position).getEnrNo())) {
                                            webs1.set(j, StudeDetails.get(position));
                                        }
                                    }
                                    isAdd[0] = 0;
                                }
                                ShowToast(StudeDetails.get(position).getStudentName(), StudeDetails.get(position).getEnrNo());
                            } else if (StudeDetails.get(position).getIsAbsentDueToRegistration() == 0) {
                                ShowToast("Officially engaged", "");
                            } else {
                                ShowToast("Registration/Fees Pending", "");
                            }

                        } catch (Exception e) {
                            isAdd[0] = 0;
                            Log.e("onclick", e.toString());
                        }
                    }

                    // A long press opens StudentView for that student's id, with the student's
                    // name as the dialog message.
                    @Override
                    public void onLongClick(View view, int position) {
                        Log.e("STUDENTID", "" + StudeDetails.get(position).getSTUDENTID());
                        StudentView(StudeDetails.get(position).getSTUDENTID(), StudeDetails.get(position).getStudentName());

                    }
                }));

                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(StudeDetails, listDummyData, getActivity());
                rv.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // The first tap on a group title calls updateRecyclers with this group's id, the
                // next tap only resets the flag, and after that the cycle repeats.
                final int[] idd = {0};
                textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (idd[0] == 0) {
                            idd[0] = 1;
                            updateRecyclers(idlayout);
                        } else {
                            idd[0] = 0;
                        }
                    }
                });
                rl.addView(v1);
            } catch (Exception e) {
                Log.e("grid_error", e.toString());
                e.printStackTrace();
            }

            tempList.clear();
            studeDetails.clear();
            binding.lMainView.addView(rl);
        }

        // Runs once after all groups are built, with 0, the id of the first group.
        updateRecyclers(0);
    }

    /**
     * Only logs the id of every grid whose position in recycle_idList differs from idd; no views
     * are changed.
     */
    private void updateRecyclers(int idd) {
        for (int i = 0; i < recycle_idList.size(); i++) {
            if (idd != i) {
                Log.e("recycle_id", "" + recycle_idList.get(i).getId());
            }
        }
    }

    /**
     * Both overloads start the shake animation resource; one accepts any View and the other only
     * an ImageView.
     */
    public void onShakeImage1(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
    }

    public void onShakeImage(ImageView view) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
    }

    private void rortaeAnimation(ImageView view) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate1));
    }

    private void flipanimation(ImageView view) {
    }

    /**
     * Squeezes the image to zero width over 150 ms, swaps the drawable in the end callback, then
     * widens it again over 150 ms. The swap happens while the image has no width, so it reads as a
     * card flip lasting 300 ms in total.
     */
    private void flipanimation(ImageView imageView, int img_id) {
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa1.setDuration(150);
        oa2.setDuration(150);
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                imageView.setImageResource(img_id);
                oa2.start();
            }
        });

        oa1.start();
    }

    /**
     * Shared type for header and tile rows kept in the same lists; isHeader tells a group's first
     * entry apart from the rest.
     */
    public interface ListItem {
        boolean isHeader();

        String getName();
    }

    /**
     * Starts the zoom-in animation resource on the image only; the text view is not animated.
     */
    public void startZoomInAnimation(ImageView imageView, TextView txt) {

        Animation zoomIn = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_animation);
        imageView.startAnimation(zoomIn);

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_animation);
    }

    /**
     * Dispatches on json_type. 0 reads a JSON array and then requests getAttendance with type 1. 1
     * only parses the text as a JSON object. 2 handles the save reply. A JSONException from the
     * top-level parse hides the loader and is logged.
     */
    public void parseJSON(String result, int json_type) {

        try {
            if (json_type == 0) {
                JSONArray jsonarray = new JSONArray(result);
                for (int i = 0; i < jsonarray.length(); i++) {
                    try {
                        JSONObject topic = jsonarray.getJSONObject(i);
                        // Item-level errors are caught inside the loop, so one bad item hides the
                        // loader but the remaining items are still read.
                        String stream_name = topic.getString("StreamName");
                        String topic_id = topic.getString("FacultyWiseModuleTopicPlanningId");
                    } catch (JSONException e) {
                        Log.e("err_response", e.toString());
                        MainActivity.rLoading.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
                getAttendance("GetAttendenceDataWithModuleAndTopic", 1);
            } else if (json_type == 1) {
                JSONObject jsonObject = new JSONObject(result);
            } else if (json_type == 2) {
                Log.e("save_response", result);
                MainActivity.rLoading.setVisibility(View.GONE);

                // Any reply that contains "success" in any letter case counts as an upload
                // success. Every other reply is shown as a toast in its raw form.
                if (result.toLowerCase().contains("success")) {
                    String msg = "Attendance uploaded successfully";
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.app_name);
                    builder.setMessage(msg);
                    builder.setCancelable(false);

                    // OKAY replaces the content of listcontainer with LoadAttendanceFragment and
                    // adds the transaction to the back stack, so Back returns to this screen.
                    builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            LoadAttendanceFragment mFragment = new LoadAttendanceFragment();
                            FragmentManager fragManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragTransaction = fragManager.beginTransaction();
                            fragTransaction.replace(R.id.listcontainer, mFragment);
                            fragTransaction.addToBackStack(null);
                            fragTransaction.commit();
                        }
                    });
                    // This later call replaces the earlier setCancelable(false), so the back key
                    // can close the dialog.
                    builder.setCancelable(true);
                    builder.show();
                } else {
                    Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
                }
            }

        } catch (
                JSONException e) {
            MainActivity.rLoading.setVisibility(View.GONE);
            Log.e("parseJson", e.toString());
        }
    }

    /**
     * Keeps only the topics whose SyllabusModuleId string equals the module id, picks the last one
     * flagged "true" or index 0, installs a new adapter and selection listener, and selects that
     * index.
     */
    private void updateTopic(String moduleID) {
        List<Topics> temptopicList = new ArrayList<>();
        int index = 0;
        for (int k = 0; k < topicList.size(); k++) {
            if (topicList.get(k).getSyllabusModuleId().equals(moduleID)) {
                temptopicList.add(topicList.get(k));
            }
        }
        for (int k = 0; k < temptopicList.size(); k++) {
            if (temptopicList.get(k).getIsSelected().equals("true")) {
                index = k;
            }
        }

        TopicAdapter topicAdapter = new TopicAdapter(getActivity(), temptopicList);
        binding.sTopic.setAdapter(topicAdapter);

        binding.sTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a topic sets sp_topic_id and facult_topic_id, which createJson sends as
                // SyllabusTopicId and FacultyWiseModuleTopicPlanningId.
                binding.txtTopic.setText(temptopicList.get(position).getTopicName());
                sp_topic_id = temptopicList.get(position).getTopicID();
                facult_topic_id = temptopicList.get(position).getFacultyWiseModuleTopicPlanningId();

                // A PlanDateEnabled of "false", in any case, locks the plan date field and greys
                // it out. Both branches fill the two date fields from the topic, overwriting any
                // date picked earlier.
                if (temptopicList.get(position).getPlanDateEnabled().toLowerCase().trim().equals("false")) {
                    binding.edtPlanDate.setEnabled(false);
                    binding.edtPlanDate.setTextColor(Color.parseColor("#b5b5b5"));
                    binding.edtPlanDate.setText(temptopicList.get(position).getPlanningDate());
                    binding.edtActualDate.setText(temptopicList.get(position).getActualDate());
                } else {
                    binding.edtPlanDate.setEnabled(true);
                    binding.edtPlanDate.setTextColor(getResources().getColor(R.color.txt_grey));
                    binding.edtPlanDate.setText(temptopicList.get(position).getPlanningDate());
                    binding.edtActualDate.setText(temptopicList.get(position).getActualDate());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.sTopic.setSelection(index);
    }

    /**
     * Inflates the custom toast layout and shows msg in it. Any toast still showing is cancelled
     * first, so rapid taps replace the message rather than queue up behind it.
     */
    public void ShowToast(String msg, String txt) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        TextView txt_feed = (TextView) layout.findViewById(R.id.txt_view);

        text.setText(msg);

        if (toast != null) {
            toast.cancel();
        }

        toast = new Toast(getActivity());
        toast.setGravity(Gravity.BOTTOM, 0, 30);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Shows a dialog whose WebView sends a POST to Constants.StudentURL with a form body made of
     * the student id and the user's code, section and type. The dialog cannot be cancelled, so the
     * txt_ok view is the only way to close it.
     */
    private void StudentView(String studentID, String text) {
        LayoutInflater inflaterin = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        View dialogLayout = inflaterin.inflate(R.layout.activity_hobby, null);
        alertDialogBuilder.setView(dialogLayout);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(R.string.app_name);
        alertDialogBuilder.setMessage(text);

        final WebView webview = dialogLayout.findViewById(R.id.salaryWebView);
        TextView txt_ok = dialogLayout.findViewById(R.id.txt_ok);
        webview.clearCache(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.clearHistory();
        // JavaScript and multiple windows are enabled for the loaded page, and its cache and
        // history are cleared before each load.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadWithOverviewMode(true);

        String postData = "sCode=" + studentID + "&a=" + Constants.Emp_code + "&c=" + Constants.OBJ_SEC + "&b=" + Constants.UserType;
        webview.postUrl(Constants.StudentURL, postData.getBytes());
        final android.app.AlertDialog dialog = alertDialogBuilder.show();
        dialog.show();

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a dialog with a WebView loading a fixed address. The OK handler is empty, and the
     * dialog simply closes when the button is pressed.
     */
    private void showStudentDetails(String studentID) {
        LayoutInflater inflaterin = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(R.string.app_name);
        alertDialogBuilder.setMessage(studentID);

        View dialogLayout = inflaterin.inflate(R.layout.layout_custom_dialog1, null);
        WebView webview = dialogLayout.findViewById(R.id.web_views);
        webview.loadUrl("https://login.university.example:553/");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface Dialog, int which) {

            }
        });

        alertDialogBuilder.setView(dialogLayout);
        alertDialogBuilder.setCancelable(true);
        android.app.AlertDialog dialog = alertDialogBuilder.show();
    }

    /**
     * Filled from the form when the YES button is pressed, except sp_topic_id, which the topic
     * spinner sets. All start as empty strings.
     */
    String planDate = "", actualDate = "", sp_module = "", sp_topic = "", sp_topic_id = "", edt_imparted = "";

    /**
     * Returns a one-element JSON array holding the slot's common fields, for example
     * [{"TTSId":…,"PlanningDate":"5/1/…",…}]. Only this array, not the object under "Common", is
     * returned. An empty webs1 throws when reading the remarks, and the outer catch then leaves
     * the result as an empty string.
     */
    private String createJson(String moduleID, String topicID, String mPlanDate, String mActualDate, String mTopicImparted) {
        JSONArray jsonArray = null;
        String json_response = "";
        try {
            jsonArray = new JSONArray();
            JSONArray Item = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            JSONObject Item_object = new JSONObject();

            try {
                Item_object.put("TTSId", ttsid);
                Item_object.put("TopicImparted", mTopicImparted);
                Item_object.put("ChapterName", "");
                Item_object.put("PlanningDate", mPlanDate);
                Item_object.put("ActualDate", mActualDate);
                Item_object.put("FacultyWiseModuleTopicPlanningId", facult_topic_id);
                Item_object.put("EmpCode", Constants.Emp_code);
                Item_object.put("IsOrignalEmployee", isOrignalEmployee);
                Item_object.put("SyllabusTopicId", topicID);
                Item_object.put("Remarks", webs1.get(0).getRemarks());

                jsonArray.put(Item_object);
                jsonObject.put("Common", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json_response = jsonArray.toString();
        } catch (Exception e) {
            Log.e("response_error", e.toString());
        }
        return json_response;
    }

    /**
     * Returns one object per webs1 entry, in list order, with SR, ID, SRID and CID, plus AS set to
     * P when the attendance text, lower-cased and trimmed, equals "true" and A otherwise. For
     * example, a student marked absent by a tap gives "AS":"A". A JSONException stops the loop
     * early but the partial array is still returned, while a null attendance value makes the
     * result an empty string.
     */
    private String createStudentJson(String moduleID, String topicID, String mPlanDate, String mActualDate, String mTopicImparted) {
        JSONArray jsonArray = null;
        String json_response = "";
        try {
            jsonArray = new JSONArray();
            JSONObject juObject = new JSONObject();
            try {
                for (int i = 0; i < webs1.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SR", webs1.get(i).getSrNo());
                    jsonObject.put("ID", webs1.get(i).getSTUDENTID());
                    jsonObject.put("SRID", webs1.get(i).getStreamID());
                    jsonObject.put("CID", webs1.get(i).getClassID());
                    if (webs1.get(i).getATTENDANCE1().toLowerCase().trim().equals("true")) {
                        jsonObject.put("AS", "P");
                    } else {
                        jsonObject.put("AS", "A");
                    }
                    jsonArray.put(jsonObject);
                }
                juObject.put("StudentAttendanceData", jsonArray);
            } catch (JSONException e) {
                Log.e("errr", e.toString());
            }
            json_response = jsonArray.toString();
        } catch (Exception e) {
            Log.e("response_error", e.toString());
            json_response = "";
        }
        return json_response;
    }

    /**
     * Static helper that hides the keyboard for the focused view. When nothing has focus or the
     * activity is null, the exception is caught and the call does nothing.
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
