/*
 * Builds the staff dashboard screen. onCreateView inflates the bound layout, creates one OkHttp
 * client and one Retrofit service, and wires the click handlers. It then fires a batch of
 * independent Rx requests, each sending Constants.Emp_code, Constants.OBJ_SEC and
 * Constants.UserType, whose replies fill the panels for leave, punch time, holiday, progress bars,
 * timetable, offers, mentees and bus shift. Every request runs on the io scheduler, delivers its
 * reply on the main thread and puts its Disposable into one CompositeDisposable that onDestroy
 * disposes, so replies arrive in any order and stop once the fragment is destroyed. Shared fields
 * carry state between listeners and replies: isDates locks the timetable arrows, isPage and att_id
 * steer mentee attendance lookups, and photo with OfferName carry a tapped offer into writeToFile.
 * A background task reads the installed version code and hands it to loadAppversion, whose reply
 * can log the user out, close the app or ask for an update.
 */
package com.mu.mef.views;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mu.mef.R;
import com.mu.mef.adapter.MenteeAdapter;
import com.mu.mef.adapter.OfferListAdapter;
import com.mu.mef.attendance.RecyclerTouchListener;
import com.mu.mef.databinding.ActivityDashboardBinding;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.login.Login;
import com.mu.mef.login.SessionManager;
import com.mu.mef.login.Utils;
import com.mu.mef.model.EmpDetail;
import com.mu.mef.model.EmpType;
import com.mu.mef.model.GraphDetai;
import com.mu.mef.model.Mentor;
import com.mu.mef.model.Offers;
import com.mu.mef.popup_control.PopupControl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every request method repeats the same guard: if RxRetrofit is still null it builds the Retrofit
 * instance and RxApiService again from innerClient, so a build that failed in onCreateView is
 * tried again on the next call. Reply handlers run on the main thread and touch fields and views
 * there. The exceptions are the progress counters, which the threads started in loadGraph
 * increment off the main thread before posting their view updates through handler.
 */
public class DashboardFragment extends Fragment {
    /**
     * Root of the inflated data-binding layout. onCreateView returns it to the fragment framework
     * and also looks up the included iMenus and iApiscore views in it.
     */
    View rootView;
    SessionManager session;
    protected Typeface tfRegular, tfLight;
    MenteeAdapter viewPagerAdapter;
    /**
     * Indicator dots below the mentee pager, one per page. loadMentoring sizes the array from the
     * adapter count, and onPageSelected resets them all and marks exactly one as active, so the
     * array and dotscount must always change together.
     */
    private ImageView[] dots;
    private int dotscount, isScroll = 0;
    /**
     * Text of the day label in "dd MMM, yyyy" form. The arrow handlers overwrite it each time cal
     * moves, then parse it back to build mydate.
     */
    String formattedDate = "";
    /**
     * The day whose timetable is shown. onCreateView resets it to the current time, and each arrow
     * tap adds or subtracts one calendar day, so month and year boundaries roll over inside
     * Calendar itself.
     */
    private Calendar cal = Calendar.getInstance();
    int pStatus = 0;
    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that constructs
     * the fragment. The counter threads in loadGraph post their progress-bar updates here, and
     * clearViews empties its queue.
     */
    private Handler handler = new Handler();
    /**
     * Mentee cards behind the pager. loadMentoring appends up to five copies of the server's
     * Mentor rows. getStudentAttendance writes each attendance figure back into the entry with the
     * matching student ID. MenteeAdapter is built from this same list each time the pager is
     * refreshed.
     */
    private ArrayList<Mentor> studentList = new ArrayList<>();
    /**
     * Server timestamp layout with a literal T, used to read the holiday date. myformate below
     * turns the parsed Date into day/month/year for display. Both formatters use the default
     * locale and time zone.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    DateFormat myformate = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Last parsed holiday date; loadHolday overwrites it on each successful parse.
     */
    Date date = null;
    /**
     * Day-label format "dd MMM, yyyy". The arrow handlers format cal with it and then parse that
     * text back with an equal pattern to produce the yyyy-MM-dd request value.
     */
    SimpleDateFormat df;
    /**
     * Lock for the timetable arrows: 1 while a request started from an arrow is in flight, 0
     * otherwise. Both loadTimeTable callbacks and clearViews set it back to 0.
     */
    int isDates = 0;
    /**
     * Non-cancelable progress dialog with a 0 to 100 range. Many reply handlers and their catch
     * blocks dismiss it, and dismissing a dialog that is not showing has no effect.
     */
    ProgressDialog pdialog;
    /**
     * Day sent with the TIMETABLE request, in yyyy-MM-dd form. It starts empty, so the first
     * loadTimeTable call in onCreateView passes an empty string; the arrow handlers fill it
     * afterwards.
     */
    String mydate = "";
    private OfferListAdapter mAdapter;
    private PBASAdapter mAdapterPbas;
    /**
     * Holds the public Downloads directory from the moment an offer row is tapped. writeToFile
     * reads it as the target directory and then replaces it with the file it writes there.
     */
    File photo;
    /**
     * Offers shown on the dashboard, at most five. The row touch listener indexes this list by
     * adapter position to find the tapped offer's ID and name.
     */
    private List<Offers> modelsList = new ArrayList<>();
    /**
     * Server menu entries followed by the two transport links that getDynamicMenu appends;
     * addMenuItems copies from it.
     */
    private List<MenuDetails> menuList = new ArrayList<>();
    /**
     * att_id is the index of the mentee page shown, and isPage is the two-state flag that
     * onPageSelected and getStudentAttendance toggle. The *_temp and *tmp counters, with Resulttmp
     * below, hold the values the loadGraph threads have counted up to. Being fields, they keep
     * their values between loadGraph calls, and a later call counts up from there.
     */
    int att_id = 0, isPage = 0, Attendance_temp = 0, Attendance_temp_current = 0, FeedbackSemWisetmp = 0, Feedbacktmp = 0, ResultSemWisetmp = 0;
    /**
     * Scores set by displayPBAS from the first PBAS row. Inside its reply handler, loadGraph
     * declares local ints named Feedback and FeedbackSemWise that shadow these fields.
     */
    double Feedback = 0.0, Teachings = 0.0, FeedbackSemWise = 0.0;
    int Resulttmp = 0;
    /**
     * Base name of the offer file to be written. The row click sets it, and writeToFile clears it
     * once the file exists.
     */
    String OfferName = "";
    /**
     * Lower-cased, trimmed flag from the GetTN reply. The value "n" keeps the teaching views off,
     * and "t" shows the student search icon.
     */
    String TeachingNonTeachingRegister = "";
    ActivityDashboardBinding binding;
    /**
     * Every observer adds its subscription here in onSubscribe. onDestroy disposes the whole set,
     * which cancels requests still running and stops their callbacks.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    String u_name = "";
    D_MenuListAdapter gridAdapter;
    /**
     * Items the menu grid shows: the first six menu entries at first, then whatever the search
     * text matches.
     */
    ArrayList<MenuDetails> mmtmp = new ArrayList<>();
    /**
     * OkHttp client with three-minute connect, write and read timeouts, shared by every Retrofit
     * instance built in this fragment.
     */
    OkHttpClient innerClient;
    PostInterface1 RxApiService;
    /**
     * Retrofit instance for Constants.URL with a lenient Gson converter and the RxJava 3 call
     * adapter. A null value means it still has to be built.
     */
    Retrofit RxRetrofit = null;
    /**
     * Included layouts for the menu grid and the PBAS score list, found by ID in the root view.
     * onCreateView hides iMenus, and loadEmpType hides iApiscore.
     */
    View iMenus, iApiscore;

    public DashboardFragment() {
    }


    /**
     * Runs the whole first load. Order matters in two places: the HTTP service must exist before
     * the load calls at the end, and Constants.UserType must be copied from the session before
     * those calls, because each request sends it. The view is returned at once, and the panels
     * fill in as replies arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves attaching the view to the fragment framework.
        // executePendingBindings applies any binding expressions right away instead of on the next
        // frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_dashboard, container, false);
        rootView = binding.getRoot();
        binding.executePendingBindings();

        // The three-minute limits apply separately to connecting, writing the request and reading
        // the reply, so a stalled call can keep its panel empty that long before onError runs.
        innerClient =
                new OkHttpClient.Builder().connectTimeout(3, TimeUnit.MINUTES)
                        .writeTimeout(3, TimeUnit.MINUTES)
                        .readTimeout(3, TimeUnit.MINUTES)
                        .build();
        try {
            // Lenient Gson accepts slightly malformed JSON, such as unquoted names or
            // single-quoted strings, instead of throwing during conversion.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // RxJava3CallAdapterFactory lets the service methods return Single values that the
            // load methods subscribe to; GsonConverterFactory turns the reply bodies into the
            // model lists.
            RxRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.URL)
                    .client(innerClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            RxApiService = RxRetrofit.create(PostInterface1.class);
        } catch (Exception e) {
            // A failure here is only printed. If build threw, RxRetrofit stays null, and the first
            // load method's null check builds it again.
            e.printStackTrace();
        }


        MainActivity.backto = 0;
        // The dialog ignores back presses and outside touches, so only the dismiss calls in the
        // reply handlers close it.
        pdialog = new ProgressDialog(getActivity());
        pdialog.setCancelable(false);
        pdialog.setMessage("Please wait...");
        pdialog.setProgress(0);
        pdialog.setMax(100);

        // SessionManager returns the stored user map. firstName feeds the greeting, and uType
        // becomes Constants.UserType, the third credential every request below sends.
        session = new SessionManager(getActivity());
        HashMap<String, String> aa_user = session.getUserDetails();
        u_name = aa_user.get("firstName");
        Constants.UserType = aa_user.get("uType");
        iMenus = rootView.findViewById(R.id.iMenus);
        iApiscore = rootView.findViewById(R.id.iApiscore);
        // These are MainActivity's static header views, so the activity must have created them
        // before this fragment's view is built, or setText throws.
        MainActivity.txtName.setText("Hi " + u_name + "...!");
        MainActivity.txtName.setTextSize(13);

        // Two OpenSans faces are read from the app's assets folder. createFromAsset throws if a
        // file is missing, which would abort onCreateView.
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Light.ttf");
        setFont();
        // Both indent links open the same WebView dialog through IndentView; only the posted link
        // and the dialog title differ.
        binding.txtindentAprroval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndentView(Constants.TransactionTranportIndentMobile, "Transaction Vehicle");
            }
        });
        binding.txtIndent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IndentView(Constants.TranportIndentMobile, "New Transport Indent");
            }
        });

        // The day label starts at today in "dd MMM, yyyy" form, while mydate stays empty until an
        // arrow is tapped.
        cal = Calendar.getInstance();
        df = new SimpleDateFormat("dd MMM, yyyy");
        formattedDate = df.format(cal.getTime());
        binding.txtDates.setText(formattedDate);
        MainActivity.imgProf.setVisibility(View.VISIBLE);
        MainActivity.l_desig.setVisibility(View.VISIBLE);


        // These views show icon glyphs. Each gets the test_maulik typeface from MainActivity and,
        // below, one character built from a numeric character reference. The previous/next
        // backgrounds take the logo colour, and the arrows themselves are white.
        binding.imgFeeds.setTypeface(MainActivity.test_maulik);
        binding.imgRtesults.setTypeface(MainActivity.test_maulik);
        binding.imgAttendances.setTypeface(MainActivity.test_maulik);
        binding.imgPrevBg.setTypeface(MainActivity.test_maulik);
        binding.imgPrev.setTypeface(MainActivity.test_maulik);
        binding.imgNextBg.setTypeface(MainActivity.test_maulik);
        binding.imgNext.setTypeface(MainActivity.test_maulik);
        binding.imgPrevBg.setTextColor(getResources().getColor(R.color.mu_logo_color));
        binding.imgNextBg.setTextColor(getResources().getColor(R.color.mu_logo_color));
        binding.imgPrev.setTextColor(Color.WHITE);

        binding.txtChangeShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.imgNext.setTextColor(Color.WHITE);


        // Html.fromHtml with a flag argument exists from API 24. Older devices take the
        // one-argument form. Both turn each numeric reference into a single character, so the two
        // branches must list the same codes for the same views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.imgFeeds.setText(Html.fromHtml("&#xe90a;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgRtesults.setText(Html.fromHtml("&#xe90c;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgAttendances.setText(Html.fromHtml("&#xe905;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgPrevBg.setText(Html.fromHtml("&#xe909;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgNextBg.setText(Html.fromHtml("&#xe909;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgNext.setText(Html.fromHtml("&#xe903;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgPrev.setText(Html.fromHtml("&#xe902;", Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.imgFeeds.setText(Html.fromHtml("&#xe90a;"));
            binding.imgRtesults.setText(Html.fromHtml("&#xe90c;"));
            binding.imgAttendances.setText(Html.fromHtml("&#xe905;"));
            binding.imgPrevBg.setText(Html.fromHtml("&#xe909;"));
            binding.imgNextBg.setText(Html.fromHtml("&#xe909;"));
            binding.imgNext.setText(Html.fromHtml("&#xe903;"));
            binding.imgPrev.setText(Html.fromHtml("&#xe902;"));
        }

        binding.txtAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Each of the three "view all" links checks the network first and opens its list screen
        // only when connected. Otherwise it shows a non-cancelable dialog whose OKAY button just
        // closes it.
        binding.txtVieAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ConstantData.isNetworkAvailable(getActivity())) {
                    Intent n = new Intent(getActivity(), HolidayListActitiy.class);
                    startActivity(n);
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            getActivity());
                    builder.setTitle(R.string.app_name);
                    builder.setMessage(R.string.nointernet);
                    builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setCancelable(false);
                    // Create the Alert dialog
                    builder.show();

                }
            }
        });
        // Same check-then-open pattern as the holiday link, here for the full offer list.
        binding.txtAllOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ConstantData.isNetworkAvailable(getActivity())) {
                    Intent n = new Intent(getActivity(), OfferListActitiy.class);
                    startActivity(n);
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            getActivity());
                    builder.setTitle(R.string.app_name);
                    builder.setMessage(R.string.nointernet);
                    builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setCancelable(false);
                    // Create the Alert dialog
                    builder.show();

                }
            }
        });

        // Same pattern again, for the full mentee list.
        binding.txtAllmentee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ConstantData.isNetworkAvailable(getActivity())) {
                    Intent n = new Intent(getActivity(), MenteeListActitiy.class);
                    startActivity(n);
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            getActivity());
                    builder.setTitle(R.string.app_name);
                    builder.setMessage(R.string.nointernet);
                    builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setCancelable(false);
                    // Create the Alert dialog
                    builder.show();

                }
            }
        });

        binding.imgPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDates blocks a second date change until the timetable answers. The calendar
                // moves back one day, the label is refreshed, and the day is reformatted from "dd
                // MMM, yyyy" to the "yyyy-MM-dd" form the timetable request takes.
                if (isDates == 0) {
                    isDates = 1;
                    binding.lTimetable.removeAllViews();
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    // Calendar.add rolls month and year as needed, so stepping back from the first
                    // of a month lands on the last day of the previous month.
                    cal.add(Calendar.DATE, -1);
                    binding.lTimetable.removeAllViews();
                    formattedDate = df.format(cal.getTime());
                    binding.txtDates.setText(formattedDate);

                    // sdf repeats df's pattern, so parsing formattedDate gives back the same day
                    // at midnight; only the yyyy-MM-dd formatting step changes the text.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                    formattedDate = df.format(cal.getTime());
                    try {
                        Date date = sdf.parse(formattedDate);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        mydate = sdf1.format(date);
                        // Any exception while parsing or starting the request is swallowed below.
                        // In that case no request is made and isDates stays 1 until clearViews or
                        // a timetable reply resets it.
                        loadTimeTable(mydate);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Forward twin of imgPrev. Without the isDates lock, quick taps would send overlapping
        // TIMETABLE requests. Each reply clears and refills lTimetable, so the list would show
        // whichever reply landed last, and that need not match the label.
        binding.imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isDates == 0) {
                    isDates = 1;
                    // One day forward. As with the previous arrow, month and year roll over inside
                    // Calendar.
                    cal.add(Calendar.DATE, 1);
                    binding.lTimetable.removeAllViews();
                    formattedDate = df.format(cal.getTime());
                    Log.v("PREVIOUS DATE : ", formattedDate);
                    binding.txtDates.setText(formattedDate);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                    formattedDate = df.format(cal.getTime());
                    try {
                        Date date = sdf.parse(formattedDate);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        mydate = sdf1.format(date);
                        loadTimeTable(mydate);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Each of these starts an asynchronous request and returns at once, so their replies come
        // back on the main thread in any order. GetDatas runs clearViews before loadLeave, and
        // loadTimeTable is called while mydate is still empty.
        loadEmpType();
        GetDatas();
        loadUserPunch();
        loadHolday();
        loadGraph();
        loadTimeTable(mydate);
        loadOffer();
        loadMentoring();
        getUserShift();
        iMenus.setVisibility(View.GONE);
        // Reads the version code off the main thread on the shared thread pool. Its onPostExecute
        // then calls loadAppversion back on the main thread.
        new CheckAppversion().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        binding.imgSearchRout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivitySearchRoute.class);
                startActivity(intent);

            }
        });

        // The bus pass opens PopupControl with a title, the link from Constants.BusPassLink, and
        // isPostMethod "0" passed as a string extra.
        binding.imgBusPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PopupControl.class);
                intent.putExtra("get_title", "Bus Pass");
                intent.putExtra("isPostMethod", "0");
                intent.putExtra("UrlLink", Constants.BusPassLink);
                startActivity(intent);
            }
        });


        return rootView;
    }


    // PBAS OR API Score
    private void displayPBAS(List<PBasApiDetails> listData) {
        // All three scores start from 0 before reading, so a failed getter leaves 0 rather than an
        // earlier value. Only the first element is read, so listData must not be empty;
        // getPBASAPISCroe calls this only after checking size > 0. The catch clauses handle
        // NumberFormatException only.
        Feedback = 0;
        Teachings = 0;
        FeedbackSemWise = 0;
        try {
            Feedback = listData.get(0).getApi1Total();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            Teachings = listData.get(0).getApi1TotalApproved();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            FeedbackSemWise = listData.get(0).getApi1HoursApproved();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies MainActivity's shared typefaces to the static labels. The bound views must already
     * exist, so it runs after inflation. Figures use open_sans; titles, buttons and the day label
     * use the mont_* faces.
     */
    private void setFont() {
        binding.txtEarlyLate.setTypeface(MainActivity.open_sans);
        binding.txtTotalLeave.setTypeface(MainActivity.open_sans);
        binding.txtAtts.setTypeface(MainActivity.open_sans);
        binding.txtAtts1.setTypeface(MainActivity.open_sans);
        binding.txtFeeds.setTypeface(MainActivity.open_sans);
        binding.txtFeed1.setTypeface(MainActivity.open_sans);
        binding.txtRes.setTypeface(MainActivity.open_sans);
        binding.txtRes1.setTypeface(MainActivity.open_sans);

        binding.txtTitlePunch.setTypeface(MainActivity.mont_regular);
        binding.txtTitleleave.setTypeface(MainActivity.mont_regular);
        binding.txtHoliday.setTypeface(MainActivity.mont_regular);
        binding.txtAShift.setTypeface(MainActivity.mont_regular);
        binding.txtPunchin.setTypeface(MainActivity.mont_regular);
        binding.txtLeaved.setTypeface(MainActivity.mont_regular);
        binding.txtTitleholiday.setTypeface(MainActivity.mont_regular);
        binding.txtTitleAShift.setTypeface(MainActivity.mont_regular);
        binding.txtbpassNot.setTypeface(MainActivity.mont_bold);
        binding.txtAtt.setTypeface(MainActivity.mont_bold);
        binding.txtFeedback.setTypeface(MainActivity.mont_bold);
        binding.txtResult.setTypeface(MainActivity.mont_bold);
        binding.txtTt.setTypeface(MainActivity.mont_bold);
        binding.iMenus.txtMenus.setTypeface(MainActivity.mont_bold);
        binding.txtMentee.setTypeface(MainActivity.mont_bold);
        binding.txtOffers1.setTypeface(MainActivity.mont_bold);
        binding.txtBusRoute.setTypeface(MainActivity.mont_bold);
        binding.txtbpass1.setTypeface(MainActivity.mont_bold);
        binding.txtbpass2.setTypeface(MainActivity.mont_regular);
        binding.txtbpass3.setTypeface(MainActivity.mont_light);
        binding.txtDates.setTypeface(MainActivity.mont_bold);
        binding.txtVieAll.setTypeface(MainActivity.mont_regular);
        binding.txtAllOffer.setTypeface(MainActivity.mont_regular);
        binding.txtChangeShift.setTypeface(MainActivity.mont_regular);
        binding.txtAllmentee.setTypeface(MainActivity.mont_regular);
        binding.txtAttendance.setTypeface(MainActivity.mont_regular);
        binding.txtPAtten.setTypeface(MainActivity.mont_regular);
        binding.txtPAttenCurrent.setTypeface(MainActivity.mont_regular);
        binding.txtfeed.setTypeface(MainActivity.mont_regular);
        binding.tvcsem1.setTypeface(MainActivity.mont_regular);
        binding.txtresult.setTypeface(MainActivity.mont_regular);
        binding.tvcsem2.setTypeface(MainActivity.mont_regular);

    }

    /**
     * Clears the dynamic views first, which also reopens the timetable arrows, and only then asks
     * for the leave figures.
     */
    private void GetDatas() {
        clearViews();
        pStatus = 0;
        loadLeave();

    }

    private void clearViews() {
        // Dropping all pending Handler messages discards progress updates already queued by the
        // loadGraph threads. The threads themselves keep running and post again on their next
        // step.
        handler.removeCallbacksAndMessages(null);
        binding.lTimetable.removeAllViews();
        binding.SliderDots.removeAllViews();
        binding.viewPager.removeAllViews();
        // Resetting the lock here keeps the arrows usable after a reload, even if an earlier
        // timetable request never answered.
        isDates = 0;
    }

    /**
     * Called from getOfferFile's reply with the decoded bytes and the server's file type. It
     * requires photo to hold the target directory and OfferName the base name, both set by the
     * offer row click. The file is written, replacing any file of the same name, then offered to
     * other apps through an ACTION_VIEW chooser. I/O errors are only printed.
     */
    public void writeToFile(byte[] data, String fileType) {

        try {
            // photo is read as the directory and then reassigned to the file, so after this call
            // photo points at the written file, not the directory.
            File dir = photo;
            photo = new File(dir, OfferName + "." + fileType);
            // OfferName comes from the server. A name holding path parts such as "../" would
            // resolve outside the directory, and the canonical-path check refuses it before
            // anything is written.
            if (!isInsideDirectory(dir, photo)) {
                Log.e("writeToFile", "Invalid file name: " + photo.getName());
                return;
            }
            // An existing file of the same name is removed first, and the stream below then
            // creates it anew.
            if (photo.exists()) {
                photo.delete();
            }
            // try-with-resources closes the stream even if write throws, and it is closed before
            // the existence check below.
            try (FileOutputStream fos = new FileOutputStream(photo)) {
                fos.write(data);
            }
            if (photo.exists()) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The extension is everything after the last dot; for example, "Offer.v2.pdf"
                // gives "pdf". MimeTypeMap returns null for an unknown extension, and the intent
                // then carries a null type.
                String ext = photo.getName().substring(photo.getName().lastIndexOf(".") + 1);
                String type = mime.getMimeTypeFromExtension(ext);
                try {
                    // OfferName is cleared before the chooser starts, so the next download needs a
                    // fresh row click to set a name.
                    OfferName = "";
                    Intent intn = new Intent();
                    intn.setAction(Intent.ACTION_VIEW);
                    // From API 24 the file goes out as a content URI whose read grant travels with
                    // the intent. getUriForFile throws IllegalArgumentException if the file lies
                    // outside the paths configured for that authority. Older versions take a plain
                    // file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // content URI through the FileProvider
                        intn.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                "com.mu.mef.fileProvider",
                                photo);
                        intn.setDataAndType(photoURI, type);

                    } else {
                        intn.setDataAndType(Uri.fromFile(photo), type);

                    }


                    // createChooser asks the user to pick the viewer each time. If no app can
                    // handle the type, ActivityNotFoundException is caught below and shown as a
                    // toast.
                    startActivity(Intent.createChooser(intn, "Open with"));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), "No activity found to open this attachment.", Toast.LENGTH_LONG).show();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Canonical paths resolve "..", "." and symbolic links, so the test compares where the file
     * really lands. A separator is appended to the base so that a sibling such as
     * "/d/Downloads2/x" does not pass as inside "/d/Downloads". For example,
     * "/d/Downloads/../x.pdf" resolves to "/d/x.pdf" and returns false.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Fetches attendance for the mentee at page index res, passing the student ID and current
     * semester as strings. An index at or past the list size does nothing.
     */
    public void getatt(int res) {
        if (res < studentList.size()) {
            getStudentAttendance("" + studentList.get(res).getStudentID(), "" + studentList.get(res).getCurrentSemester());
        }
    }

    /**
     * Asks GetTN for the employee's category and rights, then shows or hides the search icon, the
     * attendance entry and the timetable on MainActivity and in this layout.
     */
    private void loadEmpType() {

        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        // subscribeOn(io) runs the HTTP call on the io scheduler, and observeOn(mainThread)
        // delivers onSuccess or onError on the main thread. Every request method below uses the
        // same threading.
        RxApiService.getEMPTye("GetTN",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<EmpType>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<EmpType>> finfo) {
                                   try {
                                       List<EmpType> listData = finfo.body();
                                       // body() is null for a non-2xx reply, and get(0) throws on
                                       // an empty list. Either way the catch below prints the
                                       // exception and the views keep their layout defaults.
                                       Log.e("ee_rxResult", "ee_Emp_list size: " + listData.size());
                                       TeachingNonTeachingRegister = listData.get(0).getTeachingNonTeachingRegister().toLowerCase().trim();
                                       // The search icon appears when the first row grants student
                                       // search (value 1) or the register flag is "t"; otherwise
                                       // it is hidden.
                                       if (listData.get(0).getIsStudentSearchRight() == 1 || TeachingNonTeachingRegister.toLowerCase().trim().equals("t")) {
                                           MainActivity.img_srch.setVisibility(View.VISIBLE);
                                       } else {
                                           MainActivity.img_srch.setVisibility(View.GONE);
                                       }
                                       Log.e("ee_rxResult", "TeachingNonTeachingRegister: " + TeachingNonTeachingRegister);
                                       // For "n", MainActivity.attenVisible becomes 0, and the
                                       // timetable card and scroller are left as they are. Any
                                       // other flag shows the take-attendance icon, the
                                       // progress-bar scroller and the timetable, and sets
                                       // attenVisible to 1. The score panel is hidden in both
                                       // cases.
                                       if (TeachingNonTeachingRegister.equals("n")) {
                                           iApiscore.setVisibility(View.GONE);
                                           MainActivity.attenVisible = 0;
                                       } else {
                                           MainActivity.img_take_attendance.setVisibility(View.VISIBLE);
                                           iApiscore.setVisibility(View.GONE);
                                           binding.horzinScroll.setVisibility(View.VISIBLE);
                                           binding.rTimeTable.setVisibility(View.VISIBLE);
                                           MainActivity.attenVisible = 1;
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );


    }



    /**
     * Downloads one offer's attachment by ID. The reply carries the file as base64 text plus its
     * type, which are decoded and passed to writeToFile.
     */
    private void getOfferFile(String opfileid) {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getFiles("OFFERSDETAIL",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType, opfileid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<OffersFile>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<OffersFile>> listData) {
                                   // The loading overlay shown by the row click is hidden on both
                                   // success and error, including the early return for a missing
                                   // body.
                                   MainActivity.rLoading.setVisibility(View.GONE);
                                   List<OffersFile> finfo = listData.body();
                                   // A non-2xx reply has no body.
                                   if (finfo == null) {
                                       return;
                                   }
                                   Log.e("ee_rxResult", "ee_OffersFile size: " + finfo.size());
                                   try {
                                       // Only the first row is used. Base64.DEFAULT accepts line
                                       // breaks in the text. decode throws
                                       // IllegalArgumentException on bad base64; the catch prints
                                       // it and nothing is written.
                                       String filedata = finfo.get(0).getOfferFile();
                                       String filetype = finfo.get(0).getOfferFileType();
                                       byte[] byteCode = Base64.decode(filedata.getBytes(), Base64.DEFAULT);
                                       writeToFile(byteCode, filetype);
                                   } catch (Exception e2) {
                                       e2.printStackTrace();
                                   }
                                   Log.e("ee_rxResult", "Complete");
                               }

                               @Override
                               public void onError(Throwable e) {
                                   MainActivity.rLoading.setVisibility(View.GONE);
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }

    /**
     * Shows at most five offers on the dashboard and wires a tap on a row to download that offer's
     * file.
     */
    private void loadOffer() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getOfferDetails("OFFERS",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<Offers>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<Offers>> finfo) {
                                   // A non-2xx reply has no body.
                                   if (finfo.body() == null) {
                                       return;
                                   }
                                   // modelsList is cleared and refilled here, and the adapter is
                                   // rebuilt from it, so the tap handler's position indexes the
                                   // list currently shown.
                                   modelsList.clear();
                                   // chh caps the count: 8 offers give 5 rows, 3 offers give 3,
                                   // and an empty list gives 0 rows and an empty RecyclerView.
                                   int chh = 5;
                                   if (finfo.body().size() < 5) {
                                       chh = finfo.body().size();
                                   }
                                   for (int d = 0; d < chh; d++) {
                                       modelsList.add(finfo.body().get(d));
                                   }
                                   Log.e("ee_rxResult", "ee_Offers size: " + modelsList.size());
                                   mAdapter = new OfferListAdapter(modelsList, getActivity());
                                   LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                   binding.recyclerView.setLayoutManager(mLayoutManager);
                                   binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                                   binding.recyclerView.setAdapter(mAdapter);
                                   binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.recyclerView, new RecyclerTouchListener.ClickListener() {

                                       @Override
                                       public void onClick(View view, final int position) {
                                           // The tap shows the loading overlay, points photo at
                                           // the public Downloads directory and requests the file
                                           // by offer ID. getOfferFile's reply hides the overlay
                                           // again and calls writeToFile.
                                           MainActivity.rLoading.setVisibility(View.VISIBLE);
                                           photo = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                           Log.e("outputFile", "" + photo.toString());
                                           getOfferFile("" + modelsList.get(position).getOfferID());
                                           // This is set after the request starts but before its
                                           // reply can run. The reply is delivered on this same
                                           // main thread, so it only runs after this handler
                                           // returns.
                                           OfferName = modelsList.get(position).getOfferName();
                                       }

                                       @Override
                                       public void onLongClick(View view, int position) {
                                       }
                                   }));

                                   pdialog.dismiss();
                                   Log.e("ee_rxResult", "Complete");
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }

    /**
     * Reads six percentages from the first LOADGRAPHDATA row. Each progress bar is animated on its
     * own thread, from its counter's current value up to the target, one step per 100 ms.
     */
    private void loadGraph() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getGraphDetails1("LOADGRAPHDATA",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<GraphDetai>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<GraphDetai>> finfo) {
                                   // A null or empty body hides the scroller holding the progress
                                   // bars. Otherwise the scroller is shown and the first row
                                   // drives all six bars.
                                   if (finfo.body() != null && finfo.body().size() > 0) {
                                       binding.horzinScroll.setVisibility(View.VISIBLE);
                                       List<GraphDetai> listData = new ArrayList<>();
                                       listData.addAll(finfo.body());
                                       Log.e("ee_graph_size", "" + listData.size());
                                       if (listData.size() > 0) {
                                           try {
                                               // These locals shadow the Feedback and
                                               // FeedbackSemWise fields. They are effectively
                                               // final, which lets the anonymous Runnables below
                                               // read them.
                                               int Attendance = listData.get(0).getAttendance();
                                               int AttendanceCurrent = listData.get(0).getAttendanceSemWise();
                                               int FeedbackSemWise = listData.get(0).getFeedbackSemWise();
                                               int Feedback = listData.get(0).getFeedback();
                                               int Result = listData.get(0).getResult();
                                               int ResultSemWise = listData.get(0).getResultSemWise();

                                               try {
                                                   // Six threads run in parallel, one per bar. Each
                                                   // loop raises its counter by one, posts an update
                                                   // through handler and sleeps 100 ms, so a target of
                                                   // 75 from 0 takes about 7.5 s. A target at or below
                                                   // the counter's current value posts nothing.
                                                   new Thread(new Runnable() {
                                                       public void run() {
                                                           while (Attendance_temp < Attendance) {
                                                               // Update the progress bar and display the
                                                               //current value in the text view
                                                               Attendance_temp++;
                                                               // The posted Runnable reads Attendance_temp when it
                                                               // runs on the main thread, not when it was posted,
                                                               // so the number shown may already be a later step.
                                                               handler.post(new Runnable() {
                                                                   public void run() {
                                                                       binding.pAtten.setProgress(Attendance_temp);
                                                                       binding.txtPAtten.setText(Attendance_temp + "");
                                                                   }
                                                               });
                                                               try {
                                                                   // An interrupt only prints the exception, and the
                                                                   // loop goes on to its next step.
                                                                   Thread.sleep(100);
                                                               } catch (InterruptedException e) {
                                                                   e.printStackTrace();
                                                               }
                                                           }
                                                       }
                                                   }).start();

                                                   // Same loop for the semester-wise attendance bar,
                                                   // with its own counter and target.
                                                   new Thread(new Runnable() {
                                                       public void run() {
                                                           while (Attendance_temp_current < AttendanceCurrent) {
                                                               // Update the progress bar and display the
                                                               //current value in the text view
                                                               Attendance_temp_current++;
                                                               handler.post(new Runnable() {
                                                                   public void run() {
                                                                       binding.pAttenCurrent.setProgress(Attendance_temp_current);
                                                                       binding.txtPAttenCurrent.setText(Attendance_temp_current + "");
                                                                   }
                                                               });
                                                               try {
                                                                   Thread.sleep(100);
                                                               } catch (InterruptedException e) {
                                                                   e.printStackTrace();
                                                               }
                                                           }
                                                       }
                                                   }).start();
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }


                                               // Feedback and semester feedback bars, using the
                                               // same counting scheme with their own counters.
                                               try {
                                                   new Thread(new Runnable() {
                                                       public void run() {
                                                           while (Feedbacktmp < Feedback) {
                                                               // Update the progress bar and display the
                                                               //current value in the text view
                                                               Feedbacktmp++;
                                                               handler.post(new Runnable() {
                                                                   public void run() {
                                                                       binding.cfeedback.setProgress(Feedbacktmp);
                                                                       binding.txtfeed.setText(Feedbacktmp + "");
                                                                   }
                                                               });
                                                               try {
                                                                   Thread.sleep(100);
                                                               } catch (InterruptedException e) {
                                                                   e.printStackTrace();
                                                               }
                                                           }
                                                       }
                                                   }).start();


                                                   new Thread(new Runnable() {
                                                       public void run() {
                                                           while (FeedbackSemWisetmp < FeedbackSemWise) {
                                                               // Update the progress bar and display the
                                                               //current value in the text view
                                                               FeedbackSemWisetmp++;
                                                               handler.post(new Runnable() {
                                                                   public void run() {
                                                                       binding.csem1.setProgress(FeedbackSemWisetmp);
                                                                       binding.tvcsem1.setText(FeedbackSemWisetmp + "");
                                                                   }
                                                               });
                                                               try {
                                                                   Thread.sleep(100);
                                                               } catch (InterruptedException e) {
                                                                   e.printStackTrace();
                                                               }
                                                           }
                                                       }
                                                   }).start();
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }


                                               // Result and semester result bars, again one thread
                                               // and one counter each.
                                               try {
                                                   new Thread(new Runnable() {
                                                       public void run() {
                                                           while (Resulttmp < Result) {
                                                               // Update the progress bar and display the
                                                               //current value in the text view
                                                               Resulttmp++;
                                                               handler.post(new Runnable() {
                                                                   public void run() {
                                                                       binding.cresult.setProgress(Resulttmp);
                                                                       binding.txtresult.setText(Resulttmp + "");
                                                                   }
                                                               });
                                                               try {
                                                                   Thread.sleep(100);
                                                               } catch (InterruptedException e) {
                                                                   e.printStackTrace();
                                                               }
                                                           }
                                                       }
                                                   }).start();

                                                   new Thread(new Runnable() {
                                                       public void run() {
                                                           while (ResultSemWisetmp < ResultSemWise) {
                                                               // Update the progress bar and display the
                                                               //current value in the text view
                                                               ResultSemWisetmp++;
                                                               handler.post(new Runnable() {
                                                                   public void run() {
                                                                       binding.csem2.setProgress(ResultSemWisetmp);
                                                                       binding.tvcsem2.setText(ResultSemWisetmp + "");
                                                                   }
                                                               });
                                                               try {
                                                                   Thread.sleep(100);
                                                               } catch (InterruptedException e) {
                                                                   e.printStackTrace();
                                                               }
                                                           }
                                                       }
                                                   }).start();
                                               } catch (Exception e) {
                                                   e.printStackTrace();
                                               }
                                           } catch (Exception e22) {
                                               // Reached only if a getter on the first row throws.
                                               // The bars are then left unchanged and the progress
                                               // dialog is closed.
                                               pdialog.dismiss();
                                           }
                                       }

                                   }else {
                                       binding.horzinScroll.setVisibility(View.GONE);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }


    /**
     * Builds the mentee pager from up to five MENTORINGDETAIL rows, adds one dot per page, and
     * fetches attendance for the page at att_id. A null body or empty list hides the mentee panel.
     */
    private void loadMentoring() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getMentorDetails("MENTORINGDETAIL",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<Mentor>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<Mentor>> finfo) {
                                   Log.e("ee_rxResult", "Complete");
                                   List<Mentor> mentorList = finfo.body();
                                   // A non-2xx reply has no body and, like an empty list, hides the panel.
                                   if (mentorList != null && mentorList.size() > 0) {
                                       binding.rMentees.setVisibility(View.VISIBLE);
                                       // Same cap as the offers: 7 mentees give 5 pages, and 2
                                       // give 2.
                                       int chh = 5;
                                       if (mentorList.size() < 5) {
                                           chh = mentorList.size();
                                       }
                                       for (int v2 = 0; v2 < chh; v2++) {
                                           try {
                                               try {
                                                   // Only the listed fields are copied. Attendance is
                                                   // set to "" so that Integer.parseInt in
                                                   // onPageSelected fails, att stays 0, and the page
                                                   // counts as still needing a fetch.
                                                   Mentor m = new Mentor();
                                                   m.setStudName(mentorList.get(v2).getStudName());
                                                   m.setStreamName(mentorList.get(v2).getStreamName());
                                                   m.setCurrentSemester(mentorList.get(v2).getCurrentSemester());
                                                   m.setCurrentCPI(mentorList.get(v2).getCurrentCPI());
                                                   m.setCurrentSPI(mentorList.get(v2).getCurrentSPI());
                                                   m.setMobileNo(mentorList.get(v2).getMobileNo());
                                                   m.setStudentID(mentorList.get(v2).getStudentID());
                                                   m.setAttendance("");
                                                   studentList.add(m);
                                               } catch (Exception e22) {
                                                   pdialog.dismiss();
                                                   e22.printStackTrace();
                                               }
                                           } catch (Exception e222) {
                                               pdialog.dismiss();
                                           }
                                       }

                                       // The adapter and the page listener are created for each
                                       // reply, after the cards have been copied into studentList.
                                       viewPagerAdapter = new MenteeAdapter(getActivity(), studentList);
                                       binding.viewPager.setAdapter(viewPagerAdapter);
                                       // dotscount comes from the adapter's getCount, and the dot
                                       // array, the dot loop and onPageSelected all rely on that
                                       // one value.
                                       dotscount = viewPagerAdapter.getCount();

                                       dots = new ImageView[dotscount];

                                       for (int i = 0; i < dotscount; i++) {
                                           dots[i] = new ImageView(getActivity());
                                           dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.nonactive_dot));
                                           LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                   LinearLayout.LayoutParams.WRAP_CONTENT,
                                                   LinearLayout.LayoutParams.WRAP_CONTENT);
                                           params.setMargins(8, 0, 8, 0);
                                           // Each dot gets its own params with 8 px side margins.
                                           // LayoutParams margins are raw pixels, so the gap does
                                           // not scale with screen density.
                                           binding.SliderDots.addView(dots[i], params);
                                       }
                                       dots[0].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));
                                       binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                           }

                                           // While isPage is 0, no fetch starts here. Once it is
                                           // 1, a selected page whose attendance does not parse to
                                           // a non-zero integer is fetched. A decimal text such as
                                           // "75.5" also fails parseInt, so that page is fetched
                                           // again. Either way the selection becomes att_id,
                                           // isPage becomes 1, and only the selected dot stays
                                           // active.
                                           public void onPageSelected(int position) {
                                               if (isPage == 1) {
                                                   int att = 0;
                                                   try {
                                                       att = Integer.parseInt(studentList.get(position).getAttendance());
                                                   } catch (NumberFormatException e2) {
                                                       e2.printStackTrace();
                                                   }
                                                   if (att == 0) {
                                                       getatt(position);
                                                   }
                                               }
                                               // att_id tracks the page now shown. The attendance
                                               // reply is written to the mentee it was asked for.
                                               att_id = position;
                                               isPage = 1;
                                               for (int i = 0; i < dotscount; i++) {
                                                   dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.nonactive_dot));
                                               }
                                               dots[position].setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.active_dot));
                                           }

                                           public void onPageScrollStateChanged(int state) {
                                           }
                                       });
                                       // Initial fetch for the page at att_id, which is 0 on a
                                       // fresh fragment.
                                       getatt(att_id);
                                   }else {
                                       binding.rMentees.setVisibility(View.GONE);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }


    /**
     * Fetches the timetable for mydate and rebuilds lTimetable with one row per entry. The time
     * range sits on the right with the AreaUniqueIdentity text to its left; a check mark, the
     * subject code and the short name sit on the left.
     */
    private void loadTimeTable(String mydate) {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getTimeTables("TIMETABLE",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType, mydate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<TimeTable>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<TimeTable>> finfo) {
                                   // The arrows answer again once this day's timetable has come.
                                   isDates = 0;
                                   // A null body from a non-2xx reply hides the timetable card. An
                                   // empty list keeps the card visible with no rows.
                                   if (finfo.body() != null) {
                                       binding.rTimeTable.setVisibility(View.VISIBLE);
                                       Log.e("ee_rxResult", "ee_TimeTable size: " + finfo.body().size());
                                       List<TimeTable> tListdata = finfo.body();
                                       try {
                                           binding.lTimetable.removeAllViews();
                                       } catch (Exception e2) {
                                           try {
                                               e2.printStackTrace();
                                           } catch (Exception ex) {

                                           }
                                       }
                                       try {
                                           // This one LayoutParams object is shared by every row,
                                           // so the rules and margins added inside the loop pile
                                           // up on it. Each row is 80 px high.
                                           RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                                                   ViewGroup.LayoutParams.MATCH_PARENT,
                                                   80);
                                           if (tListdata.size() > 0) {
                                               for (int k = 0; k < tListdata.size(); k++) {
                                                   RelativeLayout rView = new RelativeLayout(getActivity());
                                                   rView.setLayoutParams(ll);
                                                   ll.addRule(RelativeLayout.CENTER_VERTICAL);
                                                   try {
                                                       // Row fields come from each TimeTable entry. The
                                                       // times arrive as yyyy-MM-ddTHH:mm:ss and are shown
                                                       // on a 12-hour clock; for example, a time part of
                                                       // 14:30:00 becomes "02:30 PM", with the AM/PM text
                                                       // following the default locale.
                                                       String Description = tListdata.get(k).getAreaUniqueIdentity();
                                                       String StartTime = tListdata.get(k).getFromTime();
                                                       String EndTime = tListdata.get(k).getToTime();
                                                       String subjectcode = tListdata.get(k).getGTUSubjectCode();
                                                       SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
                                                       // a row whose times cannot be parsed is skipped
                                                       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                                       java.util.Date ddeDate = sdf.parse(EndTime);
                                                       SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm aa");
                                                       EndTime = sdf1.format(ddeDate);
                                                       java.util.Date STDate = sdf.parse(StartTime);

                                                       SimpleDateFormat ddf1 = new SimpleDateFormat("hh:mm aa");
                                                       StartTime = ddf1.format(STDate);
                                                       String name = tListdata.get(k).getSubjectShortName();
                                                       try {
                                                           RelativeLayout.LayoutParams ll22 = new RelativeLayout.LayoutParams(
                                                                   ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                   80);
                                                           ll22.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                                           ll22.addRule(RelativeLayout.CENTER_VERTICAL);
                                                           ll22.setMargins(0, 10, 0, 10);
                                                           TextView option = new TextView(getActivity());
                                                           option.setLayoutParams(ll22);
                                                           // IDs let siblings inside this row's RelativeLayout
                                                           // refer to each other: k+2500 for the time, k+1333
                                                           // for the check mark, k+700 for the subject code and
                                                           // k+10 for the name. Rules resolve only within one
                                                           // parent, and the four offsets differ for every k,
                                                           // so the IDs never clash within a row.
                                                           option.setId(k + 2500);
                                                           option.setGravity(Gravity.CENTER);
                                                           option.setTextSize(13.f);
                                                           option.setTypeface(MainActivity.mont_regular);
                                                           option.setTextColor(getResources().getColor(R.color.text_color));
                                                           ll.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                                           ll.setMargins(5, 0, 20, 0);
                                                           option.setText(""+StartTime+" TO "+ EndTime+" ");
                                                           rView.addView(option);

                                                           RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                                                   ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                   ViewGroup.LayoutParams.MATCH_PARENT
                                                           );
                                                           // The AreaUniqueIdentity text sits to the left of
                                                           // the time view with ID k+2500 and ends with " | ".
                                                           layoutParams.addRule(RelativeLayout.LEFT_OF, k + 2500);
                                                           layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                                                           TextView text1 = new TextView(getActivity());
                                                           text1.setLayoutParams(layoutParams);
                                                           text1.setGravity(Gravity.CENTER);
                                                           text1.setTextSize(13.f);
                                                           text1.setTypeface(MainActivity.mont_regular);
                                                           text1.setTextColor(getResources().getColor(R.color.text_color));
                                                           text1.setText(Description+" | ");
                                                           rView.addView(text1);

                                                           RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                                                                   50,
                                                                   ViewGroup.LayoutParams.MATCH_PARENT
                                                           );
                                                           layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_LEFT);
                                                           layoutParams2.setMargins(10, 0, 0, 0);
                                                           ImageView ivCheck= new ImageView(getActivity());
                                                           ivCheck.setId(k + 1333);
                                                           ivCheck.setLayoutParams(layoutParams2);
                                                           ivCheck.setImageResource(R.drawable.checkmark_green);
                                                           rView.addView(ivCheck);

                                                           RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                                                                   ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                   ViewGroup.LayoutParams.MATCH_PARENT
                                                           );
                                                           // The subject code sits to the right of the check
                                                           // mark (k+1333), and the short name to the right of
                                                           // the code (k+700).
                                                           layoutParams3.addRule(RelativeLayout.RIGHT_OF, k + 1333);
                                                           layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
                                                           TextView subdesc = new TextView(getActivity());
                                                           subdesc.setLayoutParams(layoutParams3);
                                                           subdesc.setGravity(Gravity.CENTER);
                                                           subdesc.setId(k + 700);
                                                           subdesc.setTextSize(13.f);
                                                           subdesc.setText(subjectcode);
                                                           subdesc.setTextColor(getResources().getColor(R.color.mu_logo_color));
                                                           subdesc.setTypeface(MainActivity.mont_regular);
                                                           rView.addView(subdesc);
                                                           try {
                                                               RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                                                                       ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                       ViewGroup.LayoutParams.MATCH_PARENT
                                                               );
                                                               layoutParams1.addRule(RelativeLayout.RIGHT_OF, k + 700);
                                                               layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                                                               TextView subdesc1 = new TextView(getActivity());
                                                               subdesc1.setLayoutParams(layoutParams1);
                                                               subdesc1.setTypeface(MainActivity.mont_regular);
                                                               subdesc1.setGravity(Gravity.CENTER);
                                                               subdesc1.setTextSize(13.f);
                                                               subdesc1.setTextColor(getResources().getColor(R.color.text_color));

                                                               subdesc1.setId(k+10);
                                                               // With a non-empty subject code, the name is
                                                               // prefixed with "-"; for example, code "CS101" and
                                                               // name "ALG" show as "CS101-ALG". With no code, the
                                                               // name stands alone.
                                                               if (!TextUtils.isEmpty(subdesc.getText().toString())  && subdesc.getText().toString().length()>0) {
                                                                   subdesc1.setText("-" + name);
                                                               } else {
                                                                   subdesc1.setText(name);
                                                               }

                                                               rView.addView(subdesc1);
                                                               // A divider from view_layout is added to every row
                                                               // except the first, so dividers appear only between
                                                               // rows.
                                                               View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_layout, rView, false);
                                                               if (k != 0) {
                                                                   rView.addView(view);
                                                               }
                                                               // The row is added only if all its views were built.
                                                               // An exception anywhere above dismisses the progress
                                                               // dialog and leaves this row out.
                                                               binding.lTimetable.addView(rView);
                                                           } catch (Exception e) {
                                                               pdialog.dismiss();
                                                               e.printStackTrace();
                                                           }


                                                       } catch (Exception e22) {
                                                           pdialog.dismiss();
                                                           e22.printStackTrace();
                                                       }
                                                   } catch (Exception e222) {
                                                       pdialog.dismiss();
                                                       e222.printStackTrace();
                                                   }
                                               }

                                           }
                                       } catch (Exception e2) {
                                           e2.printStackTrace();
                                       }
                                   }else {
                                       binding.rTimeTable.setVisibility(View.GONE);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Reopens the arrows after a failed request too, so a network
                                   // error does not leave them locked.
                                   isDates = 0;
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }

    /**
     * Shows the next holiday from GetEmpHoliday with the "latest" filter, as the first row's date
     * and name in the form "dd/MM/yyyy-Name".
     */
    private void loadHolday() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getHolidays("GetEmpHoliday",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType, "latest").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<HoldayLeave>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<HoldayLeave>> finfo) {
                                   // A non-2xx reply has no body.
                                   if (finfo.body() == null) {
                                       return;
                                   }
                                   Log.e("ee_rxResult", "ee_HoldayLeave size: " + finfo.body().size());
                                   List<HoldayLeave> tListdata = finfo.body();
                                   if (tListdata.size() > 0) {
                                       String HolidayDate = tListdata.get(0).getHolidayDate();
                                       String HolidayName = tListdata.get(0).getHolidayName();
                                       String s = HolidayName;
                                       // The name's case is normalised to a capital first letter;
                                       // for example, "NEW YEAR" becomes "New year". substring(0,
                                       // 1) needs the name to have at least one character.
                                       HolidayName = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
                                       try {
                                           // The date is parsed with the yyyy-MM-ddTHH:mm:ss
                                           // pattern and reprinted as dd/MM/yyyy. On a
                                           // ParseException the raw server text stays in
                                           // HolidayDate and is shown as it is.
                                           date = dateFormat.parse(HolidayDate);
                                           HolidayDate = myformate.format(date);
                                       } catch (ParseException pe) {
                                           pe.printStackTrace();
                                       }
                                       binding.txtHoliday.setText(HolidayDate + "-" + HolidayName);
                                   }

                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }


    /**
     * Fills the leave card from the first LEAVEENJOY row: days enjoyed and total yearly leave.
     */
    private void loadLeave() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getLeaves("LEAVEENJOY",
                Constants.Emp_code,
                Constants.OBJ_SEC,
                Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<Leave>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<Leave>> finfo) {
                                   // A non-2xx reply has no body.
                                   if (finfo.body() == null) {
                                       return;
                                   }
                                   Log.e("ee_rxResult", "ee_Leave size: " + finfo.body().size());
                                   List<Leave> listData = finfo.body();
                                   try {
                                       // Numbers become text by concatenation. An empty list
                                       // throws at get(0), which lands in the catch and leaves
                                       // both labels unchanged.
                                       String etotal = "" + listData.get(0).getTotalYearlyLeave();
                                       String eleft = "" + listData.get(0).getEnjoied();
                                       binding.txtLeaved.setText(eleft + " Enjoyed");
                                       binding.txtTotalLeave.setText("Total Leaves- " + etotal);
                                   } catch (Exception e22) {
                                       try {
                                           pdialog.dismiss();
                                           e22.printStackTrace();
                                       } catch (Exception e222) {
                                           pdialog.dismiss();
                                       }
                                   }

                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }

    /**
     * Asks MENTORING_ATTENDACE for one mentee; staffid carries the student ID and sm the semester,
     * as getatt passes them. The reply's figure is stored on every studentList entry with that ID,
     * and the pager is rebuilt on att_id.
     */
    private void getStudentAttendance(String staffid, String sm) {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getUserAttendance("MENTORING_ATTENDACE",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType, staffid, sm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<MentorAttendance>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<MentorAttendance>> finfo) {
                                   // A non-2xx reply has no body.
                                   if (finfo.body() == null) {
                                       return;
                                   }
                                   Log.e("ee_rxResult", "ee_MentorAttendance size: " + finfo.body().size());
                                   List<MentorAttendance> listData = finfo.body();
                                   // att is "0" for an empty list and the first row's FinalPerc
                                   // otherwise. It stays "" if reading that value throws.
                                   String att = "";
                                   try {
                                       if (listData.size() > 0) {
                                           att = "" + listData.get(0).getFinalPerc();
                                       } else {
                                           att = "0";
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                                   try {
                                       // The value goes to the mentee it was asked for, whichever page is shown now.
                                       for (Mentor m : studentList) {
                                           if (("" + m.getStudentID()).equals(staffid)) {
                                               m.setAttendance(att);
                                           }
                                       }
                                   } catch (Exception e22) {
                                       pdialog.dismiss();
                                   }
                                   try {
                                       // Both branches rebuild the adapter from studentList and
                                       // jump back to att_id, so the updated figure shows on the
                                       // current page. They differ only in the flag: a reply while
                                       // isPage is 0 sets it to 1, and a reply while it is 1 sets
                                       // it to 0 and closes the progress dialog.
                                       if (isPage == 0) {
                                           isPage = 1;
                                           binding.viewPager.removeAllViews();
                                           viewPagerAdapter = new MenteeAdapter(getActivity(), studentList);
                                           binding.viewPager.setAdapter(viewPagerAdapter);
                                           binding.viewPager.setCurrentItem(att_id);
                                       } else {
                                           isPage = 0;
                                           pdialog.dismiss();
                                           binding.viewPager.removeAllViews();
                                           viewPagerAdapter = new MenteeAdapter(getActivity(), studentList);
                                           binding.viewPager.setAdapter(viewPagerAdapter);
                                           binding.viewPager.setCurrentItem(att_id);
                                       }
                                   } catch (Exception ez) {

                                   }

                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );

    }
    /**
     * Fills the punch card from the first USERPUNCH row: the in time, plus the early/late text and
     * time difference. It also puts the designation into MainActivity's header, capitalised the
     * same way as holiday names.
     */
    private void loadUserPunch() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getPunch("USERPUNCH",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<Punch>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<Punch>> finfo) {
                                   // A non-2xx reply has no body.
                                   if (finfo.body() == null) {
                                       return;
                                   }
                                   Log.e("ee_rxResult", "ee_Punch size: " + finfo.body().size());
                                   List<Punch> listData = finfo.body();
                                   try {
                                       String etime = listData.get(0).getInTime();
                                       String stime = listData.get(0).getEarlyLate();
                                       String tminutes = listData.get(0).getTimeDiff();
                                       // Shown as "<early/late text> by <difference>". The
                                       // designation below needs at least one character for the
                                       // capitalisation step; otherwise the catch leaves the
                                       // header unchanged.
                                       binding.txtEarlyLate.setText(stime + " by " + tminutes);
                                       binding.txtPunchin.setText(etime);
                                       String s = listData.get(0).getDesignationDetail();
                                       s = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
                                       MainActivity.txtDesig.setText("" + s + "  ");
                                       MainActivity.txtDesig.setVisibility(View.VISIBLE);
                                   } catch (Exception e2) {
                                       try {
                                           pdialog.dismiss();
                                           e2.printStackTrace();
                                       } catch (Exception e) {
                                           pdialog.dismiss();
                                       }
                                   }

                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }
    /**
     * Sends the installed version with the two fixed IDs from CheckAppversion and acts on each
     * reply row in order. The first row that logs out or force-closes ends the loop.
     */
    private void loadAppversion(String iddd, String appversion, String appid) {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getAppDetails("CheckAppVersion",
                iddd,
                appversion,
                appid,
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<AppVersionDetails>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<AppVersionDetails>> appDetailslist) {
                                   // A non-2xx reply has no body.
                                   if (appDetailslist.body() == null) {
                                       return;
                                   }
                                   Log.e("ee_rxResult", "ee_AppVersionDetails size: " + appDetailslist.body().size());
                                   List<AppVersionDetails> setlist = appDetailslist.body();
                                   // The loading overlay and progress dialog close as soon as a
                                   // body arrives, before any row is examined.
                                   MainActivity.rLoading.setVisibility(View.GONE);
                                   pdialog.dismiss();
                                   try {
                                       String result = "";
                                       String message = "";
                                       // A MsgID of "0" shows a logout dialog and stops the loop.
                                       // Otherwise, IsForceClose "1" offers only closing the
                                       // activity and stops the loop. IsForceUpdate "0" with
                                       // IsUpdate "1" shows an optional update dialog, while
                                       // IsForceUpdate "0" with any other IsUpdate shows nothing.
                                       // Any other IsForceUpdate value shows an update-or-exit
                                       // dialog. All flags are compared as strings built from the
                                       // getters.
                                       for (int i = 0; i < setlist.size(); i++) {
                                           try {
                                               // result and message keep the previous row's values
                                               // if these getters throw.
                                               result = "" + setlist.get(i).getMsgID();
                                               message = setlist.get(i).getMsg();
                                               Log.e("ee_MsgID", "" + result + ",MSG: " + message);
                                           } catch (Exception e2) {
                                               e2.printStackTrace();
                                           }
                                           if (result.trim().equals("0")) {
                                               final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                                       (getActivity()));
                                               alertDialog.setTitle(R.string.app_name);
                                               alertDialog.setIcon(R.drawable.mu_icon);
                                               alertDialog.setMessage(message);
                                               alertDialog.setCancelable(false);
                                               alertDialog.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                                   @Override
                                                   public void onClick(DialogInterface dialog, int which) {
                                                       MainActivity.rLoading.setVisibility(View.GONE);
                                                       pdialog.dismiss();

                                                       // Logout order: the stored token is cleared, the
                                                       // user data removed and the session logged out
                                                       // before Login starts and this activity finishes.
                                                       ConstantData.TOKENIS = "";
                                                       ConstantData.setTokenId(getActivity());
                                                       ConstantData.clearUserData(getActivity());

                                                       Intent r=new Intent(getActivity(), Login.class);
                                                       Utils.logOutUser(getActivity());
                                                       startActivity(r);
                                                       getActivity().finish();

                                                   }
                                               });
                                               alertDialog.show();

                                               break;
                                           } else {
                                               String isForceUpdate = "" + setlist.get(i).getIsForceUpdate();
                                               String isForceClose = "" + setlist.get(i).getIsForceClose();
                                               String isUpdate = "" + setlist.get(i).getIsUpdate();
                                               if (isForceClose.equals("1")) {
                                                   final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                                           (getActivity()));
                                                   alertDialog.setTitle(R.string.app_name);
                                                   alertDialog.setIcon(R.drawable.mu_icon);
                                                   alertDialog.setMessage(message);
                                                   alertDialog.setCancelable(false);
                                                   alertDialog.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                                                       @Override
                                                       public void onClick(DialogInterface dialog, int which) {
                                                           MainActivity.rLoading.setVisibility(View.GONE);
                                                           pdialog.dismiss();

                                                           getActivity().finish();

                                                       }
                                                   });
                                                   alertDialog.show();
                                                   break;
                                               } else {
                                                   if (isForceUpdate.equals("0")) {
                                                       if (isUpdate.equals("1")) {
                                                           final String finalMessage = message;
                                                           final AlertDialog.Builder builder = new AlertDialog.Builder(
                                                                   getActivity());
                                                           builder.setTitle(R.string.app_name);
                                                           builder.setIcon(R.drawable.mu_icon);
                                                           builder.setMessage(message);
                                                           builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                               @Override
                                                               public void onClick(DialogInterface dialog, int which) {
                                                                   // OK opens the store page only when the message
                                                                   // mentions "new version" or "launched", in any
                                                                   // letter case. CANCEL, and OK on any other message,
                                                                   // just close the dialog.
                                                                   if (finalMessage.toLowerCase().contains("new version") || finalMessage.toLowerCase().contains("launched")) {
                                                                       final String appPackageName = getActivity().getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
                                                                       Intent intent = null;
                                                                       // The market: scheme fallback is used only if
                                                                       // building the web intent throws.
                                                                       try {
                                                                           intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                                                       } catch (Exception e) {
                                                                           intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                                                           e.printStackTrace();
                                                                       }
                                                                       startActivity(intent);
                                                                   }
                                                               }
                                                           });


                                                           builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                                                               @Override
                                                               public void onClick(DialogInterface dialog, int which) {

                                                               }
                                                           });
                                                           builder.show();
                                                       }
                                                   } else {
                                                       // Forced update: the dialog cannot be cancelled, and
                                                       // both buttons finish the activity, OK after opening
                                                       // the store page and EXIT directly.
                                                       final AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                                               (getActivity()));
                                                       alertDialog.setTitle(R.string.app_name);
                                                       alertDialog.setIcon(R.drawable.mu_icon);
                                                       alertDialog.setMessage(message);
                                                       alertDialog.setCancelable(false);
                                                       alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                           @Override
                                                           public void onClick(DialogInterface dialog, int which) {

                                                               final String appPackageName = getActivity().getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
                                                               Intent intent = null;
                                                               try {
                                                                   intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                                               } catch (Exception e) {
                                                                   intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                                                   e.printStackTrace();
                                                               }
                                                               startActivity(intent);

                                                               MainActivity.rLoading.setVisibility(View.GONE);
                                                               pdialog.dismiss();
                                                               getActivity().finish();

                                                           }
                                                       });
                                                       alertDialog.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
                                                           @Override
                                                           public void onClick(DialogInterface dialog, int which) {
                                                               MainActivity.rLoading.setVisibility(View.GONE);
                                                               pdialog.dismiss();
                                                               getActivity().finish();
                                                           }
                                                       });
                                                       alertDialog.show();
                                                   }

                                               }
                                           }
                                       }
                                   } catch (Exception e) {
                                       try {
                                           e.printStackTrace();
                                       } catch (Exception e2) {
                                           e2.printStackTrace();
                                       }
                                   }


                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }


    @Override
    public void onDestroy() {
        // Disposing the set cancels any request still running and stops its callbacks, which would
        // otherwise write to views of a destroyed fragment. The counter threads from loadGraph are
        // not part of the set.
        try {
            disposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Reads the installed version code on a pool thread and passes it on as text with ".0"
     * appended; for example, 42 becomes "42.0". If the package lookup fails, the version is an
     * empty string.
     */
    private class CheckAppversion extends AsyncTask<URL, Integer, String> {
        @Override
        protected String doInBackground(URL... urls) {
            String version = "";
            try {
                PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                int versionNumber = pinfo.versionCode;
                version = versionNumber + ".0";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return version;
        }

        @Override
        protected void onPostExecute(String version) {
            Log.e("ee_appversion", version);
            // onPostExecute runs on the main thread, where loadAppversion subscribes its request
            // with the fixed values "5" and "1".
            loadAppversion("5", version, "1");

        }

    }

    /**
     * Shows a non-cancelable dialog whose WebView sends the employee code, OBJ_SEC and user type
     * as a POST form body to linkurl. Only the txt_ok view closes the dialog.
     */
    private void IndentView(String linkurl,String Title) {
        final AlertDialog ad;
        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        final View addView = vi.inflate(R.layout.activity_hobby, null);

        alertDialogBuilder.setView(addView);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(Title);
        final WebView webview_salary = (WebView) addView.findViewById(R.id.salaryWebView);
        final TextView txt_ok = (TextView) addView.findViewById(R.id.txt_ok);
        // Cache and history are cleared before loading. Zoom works by gesture with the on-screen
        // controls hidden, and the page may run JavaScript and open extra windows.
        webview_salary.clearCache(true);
        webview_salary.getSettings().setBuiltInZoomControls(true);
        webview_salary.getSettings().setDisplayZoomControls(false);
        webview_salary.clearHistory();
        webview_salary.getSettings().setJavaScriptEnabled(true);
        webview_salary.getSettings().setSupportMultipleWindows(true);
        webview_salary.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview_salary.getSettings().setLoadWithOverviewMode(true);
        // The fields are sent in the order a, c, b. postUrl sends these bytes as the request body,
        // encoded with the platform's default charset.
        String url = "a=" + Constants.Emp_code + "&c=" + Constants.OBJ_SEC + "&b=" + Constants.UserType;
        Log.e("postData", linkurl);
        webview_salary.postUrl(linkurl, url.getBytes());
        Log.e("urls", linkurl);


        // The dialog is created after the WebView starts loading. ad is final so that the OK click
        // handler can dismiss it.
        ad = alertDialogBuilder.create();
        ad.show();

        txt_ok.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                ad.dismiss();


            }
        });
    }

    /**
     * Fills the menu grid: the first six entries show at once, and the search box filters the full
     * list. The work runs in runOnUiThread, which runs immediately when called on the main thread,
     * as it is from getDynamicMenu's reply.
     */
    private void addMenuItems(List<MenuDetails> listData) {
        try {
            if (listData.size() > 0) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The entries are copied into an array, so the search filter keeps working
                        // on this snapshot even if menuList changes later.
                        final MenuDetails[] myListData = new MenuDetails[listData.size()];

                        for (int i = 0; i < listData.size(); i++) {
                            myListData[i] = (MenuDetails) listData.get(i);
                        }
                        mmtmp.clear();

                        // At most six entries start visible: 9 entries show 6, and 4 show 4.
                        int chh = 6;
                        if (listData.size() <= 6) {
                            chh = listData.size();
                        }
                        for (int v2 = 0; v2 < chh; v2++) {
                            mmtmp.add(myListData[v2]);
                        }
                        binding.iMenus.edtSrch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                Log.e("mmtmp", charSequence + ",count: " + i2);
                                mmtmp.clear();
                                // i2 is the number of characters just inserted. On an insertion,
                                // each link name is lower-cased and trimmed before the contains
                                // test against the typed text. On a pure deletion, the names are
                                // compared as they are. An empty box matches every entry, so
                                // clearing the search shows the full list, not just the first six.
                                if (i2 > 0) {
                                    for (int v2 = 0; v2 < myListData.length; v2++) {
                                        if (myListData[v2].getLinkName().toLowerCase().trim().contains(charSequence)) {
                                            mmtmp.add(myListData[v2]);
                                        }
                                    }
                                } else {
                                    for (int v2 = 0; v2 < myListData.length; v2++) {
                                        if (myListData[v2].getLinkName().contains(charSequence)) {
                                            mmtmp.add(myListData[v2]);
                                        }
                                    }
                                }

                                // A new adapter per text change replaces the grid content with the
                                // filtered mmtmp list.
                                gridAdapter = new D_MenuListAdapter(mmtmp, getActivity());
                                binding.iMenus.recyclerGrid.setAdapter(gridAdapter); // set the Adapter to RecyclerView
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                        // The grid scrolls horizontally with a fixed size, and this first adapter
                        // shows the initial six-entry mmtmp.
                        binding.iMenus.recyclerGrid.setHasFixedSize(true);
                        binding.iMenus.recyclerGrid.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        gridAdapter = new D_MenuListAdapter(mmtmp, getActivity());
                        binding.iMenus.recyclerGrid.setAdapter(gridAdapter); // set the Adapter to RecyclerView
                    }
                });
            }

        } catch (Exception ee) {
            Log.e(getClass().getSimpleName(), "onPostExecute: ", ee);
        }

    }

    /**
     * Loads the DynamicMENU entries, appends the two transport indent links with isPostMethod "1",
     * and shows the menu grid. An empty list hides it.
     */
    private void getDynamicMenu() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        RxApiService.getDynamicMenu("DynamicMENU",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<MenuDetails>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<MenuDetails>> listData) {
                                   Log.e("getDynamicMenu", "Complete");
                                   List<MenuDetails> list = listData.body();
                                   if (list.size() > 0) {
                                       menuList.clear();
                                       menuList.addAll(list);

                                       // These two entries use the same links as the indent
                                       // buttons wired in onCreateView, with empty icon URLs.
                                       MenuDetails menudetail1 = new MenuDetails();
                                       menudetail1.setLinkName("Transaction Vehicle");
                                       menudetail1.setLinkURL(Constants.TransactionTranportIndentMobile);
                                       menudetail1.setLinkIconURL("");
                                       menudetail1.setIsPostMethod("1");
                                       menuList.add(menudetail1);


                                       menudetail1= new MenuDetails();
                                       menudetail1.setLinkName("New Transport Indent");
                                       menudetail1.setLinkURL(Constants.TranportIndentMobile);
                                       menudetail1.setLinkIconURL("");
                                       menudetail1.setIsPostMethod("1");
                                       menuList.add(menudetail1);
                                       addMenuItems(menuList);
                                       MainActivity.rLoading.setVisibility(View.GONE);

                                       iMenus.setVisibility(View.VISIBLE);

                                   }else {
                                       iMenus.setVisibility(View.GONE);
                                   }


                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }
    /**
     * Loads the PBAS rows, stores the first row's scores through displayPBAS, shows the score
     * panel and lists every row in recyclerPbas. An empty list hides the panel.
     */
    private void getPBASAPISCroe() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
       RxApiService.getPbsAPI("PBASScore",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<PBasApiDetails>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<PBasApiDetails>> listData) {
                                   Log.e("getDynamicMenu", "Complete");
                                   List<PBasApiDetails> api1scorelist = listData.body();
                                   // displayPBAS reads element 0, which this size check guarantees
                                   // exists.
                                   if (api1scorelist.size() > 0) {
                                       MainActivity.rLoading.setVisibility(View.GONE);

                                       displayPBAS(api1scorelist);

                                       iApiscore.setVisibility(View.VISIBLE);

                                       mAdapterPbas = new PBASAdapter(api1scorelist, getActivity());
                                       LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                       binding.iApiscore.recyclerPbas.setLayoutManager(mLayoutManager);
                                       binding.iApiscore.recyclerPbas.setItemAnimator(new DefaultItemAnimator());
                                       binding.iApiscore.recyclerPbas.setAdapter(mAdapterPbas);

                                       binding.iApiscore.recyclerPbas.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.iApiscore.recyclerPbas, new RecyclerTouchListener.ClickListener() {

                                           @Override
                                           public void onClick(View view, final int position) {



                                           }

                                           @Override
                                           public void onLongClick(View view, int position) {

                                           }
                                       }));





                                       pdialog.dismiss();
                                       Log.e("getDynamicMenu", "Complete");


                                   } else {

                                       iApiscore.setVisibility(View.GONE);
                                   }


                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }



    /**
     * Loads the shift, route and station for the employee and shows the bus pass card when a shift
     * name is present; otherwise the no-bus card shows.
     */
    private void getUserShift() {
        try {
            if (RxRetrofit == null) {
                try {
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("RxError", e.toString());
        }
        // getResult1 takes "E#" plus the code, the bare code and the fixed "1". Unlike the other
        // requests, it sends neither OBJ_SEC nor the user type.
        RxApiService.getResult1("FetchUserInforFromUserPunchIdNew",
                "E#" + Constants.Emp_code,
                Constants.Emp_code,
                "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<EmpDetail>>>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   disposable.add(d);
                               }

                               @Override
                               public void onSuccess(Response<List<EmpDetail>> finfo) {
                                   if (finfo.body() != null && finfo.body().size() > 0) {
                                       List<EmpDetail> empInfoList = finfo.body();
                                       try {

                                           String shift_nm = "";
                                           String route_nm = "";
                                           String station_nm = "";
                                           // Null fields become empty strings, so only an empty
                                           // shift name selects the no-bus layout. Route and
                                           // station may still be blank when a shift exists.
                                           if (empInfoList.get(0).getShiftName() != null)
                                               shift_nm = empInfoList.get(0).getShiftName();

                                           if (empInfoList.get(0).getRouteName() != null)
                                               route_nm = empInfoList.get(0).getRouteName();

                                           if (empInfoList.get(0).getStationName() != null)
                                               station_nm = empInfoList.get(0).getStationName();

                                           try {
                                               if (!shift_nm.equals("")) {
                                                   binding.txtbpass1.setText(shift_nm);
                                                   binding.txtbpass2.setText(route_nm);
                                                   binding.txtbpass3.setText(station_nm);

                                                   binding.lbuspass.setVisibility(View.VISIBLE);
                                                   binding.lBusNot.setVisibility(View.GONE);
                                                   binding.lBus.setVisibility(View.VISIBLE);

                                               } else {
                                                   binding.lbuspass.setVisibility(View.GONE);
                                                   binding.lBusNot.setVisibility(View.VISIBLE);
                                                   binding.lBus.setVisibility(View.GONE);
                                               }
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                           }

                                       } catch (Exception e) {
                                           Log.e("bus name", e.toString());
                                           e.printStackTrace();

                                       }

                                   } else {
                                       Log.e("response_data", "No data found");
                                       // A null or empty body shows a platform AlertDialog with
                                       // "No data Found", and its OKAY button only closes it.
                                       android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                                       builder.setMessage("No data Found")
                                               .setTitle(R.string.app_name)
                                               .setIcon(R.drawable.mu_icon)
                                               .setCancelable(false);
                                       builder.setPositiveButton("OKAY",
                                               (dialog, which) -> {

                                               });
                                       builder.show();
                                       Log.e("response_data", "No data found");
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   Log.e("ee_onError", e.toString());
                               }

                           }

                );
    }

}
