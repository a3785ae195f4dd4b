/*
 * Declares the views of the activity_dashboard layout as public final fields, plus the same static
 * inflate and bind factories used for the other layout bindings. Two of the fields, iApiscore and
 * iMenus, are themselves bindings for layouts included inside the dashboard.
 * ActivityDashboardBindingImpl maps the inflated tree into an array and passes each element, cast,
 * in the exact parameter order of the protected constructor below. The no-component factories
 * delegate to the deprecated component overloads with DataBindingUtil.getDefaultComponent().
 * Adding or removing a view means keeping the field list, this constructor's signature and the
 * Impl's argument list in step.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mu.mef.R;

/**
 * Abstract, so inflate and bind return a subclass built by the data-binding library for
 * activity_dashboard, such as ActivityDashboardBindingImpl.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * Capitalised name kept as written. ActivityDashboardBindingImpl fills it from binding slot 62,
   * the view with id SliderDots.
   */
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final CardView cardTransportView;

  /**
   * cfeedback, cresult, csem1 and csem2 are ProgressBars next to TextViews with matching names
   * (txtfeed, txtresult, tvcsem1, tvcsem2). The binding only holds them; setting progress is left
   * to its users.
   */
  @NonNull
  public final ProgressBar cfeedback;

  @NonNull
  public final ProgressBar cresult;

  @NonNull
  public final ProgressBar csem1;

  @NonNull
  public final ProgressBar csem2;

  @NonNull
  public final HorizontalScrollView horzinScroll;

  /**
   * A binding object for the included apiscore layout, not a View, so its inner views are reached
   * through it. ActivityDashboardBindingImpl links it as a contained binding so that it is
   * invalidated and executed together with this one.
   */
  @NonNull
  public final ApiscoreBinding iApiscore;

  /**
   * The binding for the included menus layout, handled the same way as iApiscore. It is tracked as
   * local field 1 and dirty bit 0x2 in ActivityDashboardBindingImpl.
   */
  @NonNull
  public final MenusBinding iMenus;

  @NonNull
  public final TextView imgAttendances;

  @NonNull
  public final ImageView imgBusPass;

  @NonNull
  public final TextView imgFeeds;

  @NonNull
  public final TextView imgNext;

  @NonNull
  public final TextView imgNextBg;

  @NonNull
  public final TextView imgPrev;

  @NonNull
  public final TextView imgPrevBg;

  @NonNull
  public final TextView imgRtesults;

  @NonNull
  public final ImageView imgSearchRout;

  @NonNull
  public final LinearLayout lBus;

  @NonNull
  public final LinearLayout lBusDetails;

  @NonNull
  public final LinearLayout lBusNot;

  @NonNull
  public final LinearLayout lTimetable;

  @NonNull
  public final LinearLayout lbuspass;

  /**
   * pAtten and pAttenCurrent pair with txtPAtten and txtPAttenCurrent in the same way the other
   * progress bars pair with their texts.
   */
  @NonNull
  public final ProgressBar pAtten;

  @NonNull
  public final ProgressBar pAttenCurrent;

  /**
   * r1, r2 and r3 are filled from the ids r_1, r_2 and r_3 (slots 21, 30 and 39). Each of their
   * children is exposed as its own field, so code does not need to search inside them.
   */
  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final LinearLayout rMentees;

  @NonNull
  public final LinearLayout rTimeTable;

  @NonNull
  public final RelativeLayout rTransportView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollMaster;

  @NonNull
  public final TextView tvcsem1;

  @NonNull
  public final TextView tvcsem2;

  @NonNull
  public final TextView txtAShift;

  @NonNull
  public final TextView txtAllOffer;

  @NonNull
  public final TextView txtAllmentee;

  @NonNull
  public final TextView txtAtt;

  @NonNull
  public final TextView txtAttendance;

  @NonNull
  public final TextView txtAtts;

  @NonNull
  public final TextView txtAtts1;

  @NonNull
  public final TextView txtBusRoute;

  @NonNull
  public final TextView txtChangeShift;

  @NonNull
  public final TextView txtDates;

  @NonNull
  public final TextView txtEarlyLate;

  @NonNull
  public final TextView txtEarlyLate1;

  @NonNull
  public final TextView txtFeed1;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtFeeds;

  @NonNull
  public final TextView txtHoliday;

  @NonNull
  public final TextView txtIndent;

  @NonNull
  public final TextView txtLeaved;

  @NonNull
  public final TextView txtMentee;

  @NonNull
  public final TextView txtOffers1;

  @NonNull
  public final TextView txtPAtten;

  @NonNull
  public final TextView txtPAttenCurrent;

  @NonNull
  public final TextView txtPunchin;

  @NonNull
  public final TextView txtRes;

  @NonNull
  public final TextView txtRes1;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTitleAShift;

  @NonNull
  public final TextView txtTitlePunch;

  @NonNull
  public final TextView txtTitleholiday;

  @NonNull
  public final TextView txtTitleleave;

  @NonNull
  public final TextView txtTotalLeave;

  @NonNull
  public final TextView txtTt;

  @NonNull
  public final TextView txtVieAll;

  @NonNull
  public final TextView txtbpass1;

  @NonNull
  public final TextView txtbpass2;

  @NonNull
  public final TextView txtbpass3;

  @NonNull
  public final TextView txtbpassNot;

  @NonNull
  public final TextView txtfeed;

  @NonNull
  public final TextView txtindentAprroval;

  @NonNull
  public final TextView txtresult;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast. It is filled
   * from slot 76.
   */
  @NonNull
  public final View views1;

  /**
   * Parameters follow the ASCII order of the field names, matching the declarations above; for
   * example, txtAShift precedes txtAllOffer because 'A' sorts before 'l'. Because many parameters
   * share the TextView type, passing views in the wrong position would still compile but bind the
   * wrong view.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDots, RelativeLayout activityMain, CardView cardTransportView,
      ProgressBar cfeedback, ProgressBar cresult, ProgressBar csem1, ProgressBar csem2,
      HorizontalScrollView horzinScroll, ApiscoreBinding iApiscore, MenusBinding iMenus,
      TextView imgAttendances, ImageView imgBusPass, TextView imgFeeds, TextView imgNext,
      TextView imgNextBg, TextView imgPrev, TextView imgPrevBg, TextView imgRtesults,
      ImageView imgSearchRout, LinearLayout lBus, LinearLayout lBusDetails, LinearLayout lBusNot,
      LinearLayout lTimetable, LinearLayout lbuspass, ProgressBar pAtten, ProgressBar pAttenCurrent,
      RelativeLayout r1, RelativeLayout r2, RelativeLayout r3, LinearLayout rMentees,
      LinearLayout rTimeTable, RelativeLayout rTransportView, RecyclerView recyclerView,
      NestedScrollView scrollMaster, TextView tvcsem1, TextView tvcsem2, TextView txtAShift,
      TextView txtAllOffer, TextView txtAllmentee, TextView txtAtt, TextView txtAttendance,
      TextView txtAtts, TextView txtAtts1, TextView txtBusRoute, TextView txtChangeShift,
      TextView txtDates, TextView txtEarlyLate, TextView txtEarlyLate1, TextView txtFeed1,
      TextView txtFeedback, TextView txtFeeds, TextView txtHoliday, TextView txtIndent,
      TextView txtLeaved, TextView txtMentee, TextView txtOffers1, TextView txtPAtten,
      TextView txtPAttenCurrent, TextView txtPunchin, TextView txtRes, TextView txtRes1,
      TextView txtResult, TextView txtTitleAShift, TextView txtTitlePunch, TextView txtTitleholiday,
      TextView txtTitleleave, TextView txtTotalLeave, TextView txtTt, TextView txtVieAll,
      TextView txtbpass1, TextView txtbpass2, TextView txtbpass3, TextView txtbpassNot,
      TextView txtfeed, TextView txtindentAprroval, TextView txtresult, ViewPager viewPager,
      View views1) {
    // _localFieldCount sizes the base class's table of observed fields.
    // ActivityDashboardBindingImpl passes 2, one entry for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.activityMain = activityMain;
    this.cardTransportView = cardTransportView;
    this.cfeedback = cfeedback;
    this.cresult = cresult;
    this.csem1 = csem1;
    this.csem2 = csem2;
    this.horzinScroll = horzinScroll;
    this.iApiscore = iApiscore;
    this.iMenus = iMenus;
    this.imgAttendances = imgAttendances;
    this.imgBusPass = imgBusPass;
    this.imgFeeds = imgFeeds;
    this.imgNext = imgNext;
    this.imgNextBg = imgNextBg;
    this.imgPrev = imgPrev;
    this.imgPrevBg = imgPrevBg;
    this.imgRtesults = imgRtesults;
    this.imgSearchRout = imgSearchRout;
    this.lBus = lBus;
    this.lBusDetails = lBusDetails;
    this.lBusNot = lBusNot;
    this.lTimetable = lTimetable;
    this.lbuspass = lbuspass;
    this.pAtten = pAtten;
    this.pAttenCurrent = pAttenCurrent;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.rMentees = rMentees;
    this.rTimeTable = rTimeTable;
    this.rTransportView = rTransportView;
    this.recyclerView = recyclerView;
    this.scrollMaster = scrollMaster;
    this.tvcsem1 = tvcsem1;
    this.tvcsem2 = tvcsem2;
    this.txtAShift = txtAShift;
    this.txtAllOffer = txtAllOffer;
    this.txtAllmentee = txtAllmentee;
    this.txtAtt = txtAtt;
    this.txtAttendance = txtAttendance;
    this.txtAtts = txtAtts;
    this.txtAtts1 = txtAtts1;
    this.txtBusRoute = txtBusRoute;
    this.txtChangeShift = txtChangeShift;
    this.txtDates = txtDates;
    this.txtEarlyLate = txtEarlyLate;
    this.txtEarlyLate1 = txtEarlyLate1;
    this.txtFeed1 = txtFeed1;
    this.txtFeedback = txtFeedback;
    this.txtFeeds = txtFeeds;
    this.txtHoliday = txtHoliday;
    this.txtIndent = txtIndent;
    this.txtLeaved = txtLeaved;
    this.txtMentee = txtMentee;
    this.txtOffers1 = txtOffers1;
    this.txtPAtten = txtPAtten;
    this.txtPAttenCurrent = txtPAttenCurrent;
    this.txtPunchin = txtPunchin;
    this.txtRes = txtRes;
    this.txtRes1 = txtRes1;
    this.txtResult = txtResult;
    this.txtTitleAShift = txtTitleAShift;
    this.txtTitlePunch = txtTitlePunch;
    this.txtTitleholiday = txtTitleholiday;
    this.txtTitleleave = txtTitleleave;
    this.txtTotalLeave = txtTotalLeave;
    this.txtTt = txtTt;
    this.txtVieAll = txtVieAll;
    this.txtbpass1 = txtbpass1;
    this.txtbpass2 = txtbpass2;
    this.txtbpass3 = txtbpass3;
    this.txtbpassNot = txtbpassNot;
    this.txtfeed = txtfeed;
    this.txtindentAprroval = txtindentAprroval;
    this.txtresult = txtresult;
    this.viewPager = viewPager;
    this.views1 = views1;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload. attachToRoot only has an effect with a non-null
    // root, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dashboard and returns the binding the library
    // creates for it. component is handed on for any binding adapters that need it.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, suitable for
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_dashboard inflation, because bind
    // picks the binding class by that layout id.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
