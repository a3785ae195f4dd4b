/*
 * Gives typed, final access to the views of R.layout.activity_dynamic and supplies static
 * factories that inflate that layout or bind a view already inflated from it. The views are two
 * Spinner widgets, one EditText, a GridView, a RecyclerView, and several TextView, ImageView and
 * layout containers. The class is abstract and its constructor is protected, so a subclass
 * supplies the located views, while callers obtain instances through inflate or bind. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * activity_dynamic layout id.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtActualDate;

  @NonNull
  public final EditText edtImpart;

  @NonNull
  public final TextView edtPlanDate;

  @NonNull
  public final GridView grid;

  /**
   * The im-prefixed fields mix types: imAdate, imImpatc, imMod and imPlan are TextView, while
   * imArr, imArr1 and imTopic are ImageView, so the prefix does not tell the widget type.
   */
  @NonNull
  public final TextView imAdate;

  @NonNull
  public final ImageView imArr;

  @NonNull
  public final ImageView imArr1;

  @NonNull
  public final TextView imImpatc;

  @NonNull
  public final TextView imMod;

  @NonNull
  public final TextView imPlan;

  @NonNull
  public final ImageView imTopic;

  /**
   * imgSave and imgSubmitBg are TextView and imgSubmit is a RelativeLayout, so none of the
   * img-prefixed fields down to imgSubmitBg is an ImageView.
   */
  @NonNull
  public final TextView imgSave;

  @NonNull
  public final RelativeLayout imgSubmit;

  @NonNull
  public final TextView imgSubmitBg;

  @NonNull
  public final ImageView imgUpr;

  @NonNull
  public final LinearLayout lMainView;

  @NonNull
  public final LinearLayout lView;

  @NonNull
  public final RelativeLayout rImpart;

  @NonNull
  public final RelativeLayout rSActualDate;

  @NonNull
  public final RelativeLayout rSModule;

  @NonNull
  public final RelativeLayout rSPlandate;

  @NonNull
  public final RelativeLayout rSTopic;

  @NonNull
  public final RelativeLayout rView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * sModule and sTopic are the two Spinner fields.
   */
  @NonNull
  public final Spinner sModule;

  @NonNull
  public final Spinner sTopic;

  @NonNull
  public final TextView txtModule;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final RelativeLayout viewClick;

  /**
   * The views arrive purely by position and many share a type, so swapping two TextView or
   * RelativeLayout arguments still compiles but assigns each field the wrong view; the parameter
   * order must match the field list exactly.
   */
  protected ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtActualDate, EditText edtImpart, TextView edtPlanDate, GridView grid,
      TextView imAdate, ImageView imArr, ImageView imArr1, TextView imImpatc, TextView imMod,
      TextView imPlan, ImageView imTopic, TextView imgSave, RelativeLayout imgSubmit,
      TextView imgSubmitBg, ImageView imgUpr, LinearLayout lMainView, LinearLayout lView,
      RelativeLayout rImpart, RelativeLayout rSActualDate, RelativeLayout rSModule,
      RelativeLayout rSPlandate, RelativeLayout rSTopic, RelativeLayout rView,
      RecyclerView recycler, Spinner sModule, Spinner sTopic, TextView txtModule, TextView txtTopic,
      RelativeLayout viewClick) {
    // _localFieldCount tells the base class how many observed fields to track; the view fields are
    // assigned only after this call, because Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtActualDate = edtActualDate;
    this.edtImpart = edtImpart;
    this.edtPlanDate = edtPlanDate;
    this.grid = grid;
    this.imAdate = imAdate;
    this.imArr = imArr;
    this.imArr1 = imArr1;
    this.imImpatc = imImpatc;
    this.imMod = imMod;
    this.imPlan = imPlan;
    this.imTopic = imTopic;
    this.imgSave = imgSave;
    this.imgSubmit = imgSubmit;
    this.imgSubmitBg = imgSubmitBg;
    this.imgUpr = imgUpr;
    this.lMainView = lMainView;
    this.lView = lView;
    this.rImpart = rImpart;
    this.rSActualDate = rSActualDate;
    this.rSModule = rSModule;
    this.rSPlandate = rSPlandate;
    this.rSTopic = rSTopic;
    this.rView = rView;
    this.recycler = recycler;
    this.sModule = sModule;
    this.sTopic = sTopic;
    this.txtModule = txtModule;
    this.txtTopic = txtTopic;
    this.viewClick = viewClick;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, together with the activity_dynamic
    // layout id.
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated hierarchy detached from any container.
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
  }

  public static ActivityDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_dynamic; the layout id is passed so the library
    // can pick the matching binding class.
    return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
  }
}
