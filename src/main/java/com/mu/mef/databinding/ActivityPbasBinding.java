/*
 * Declares the binding for activity_pbas. Each exposed view is a public final, non-null field that
 * the protected constructor sets once from views an implementation has already looked up. The
 * static inflate overloads inflate R.layout.activity_pbas through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

/**
 * Binding for R.layout.activity_pbas: the letter grid, the from and to date rows, the
 * reason field and the submit and clear buttons.
 */
public abstract class ActivityPbasBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtReason;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final TextView imgChange;

  @NonNull
  public final TextView imgdFrom;

  @NonNull
  public final TextView imgdTo;

  @NonNull
  public final TextView imgFromTime;

  @NonNull
  public final TextView imgReason;

  @NonNull
  public final TextView imgToTime;

  @NonNull
  public final LinearLayout lDateFrom;

  @NonNull
  public final LinearLayout lToDate;

  @NonNull
  public final RadioButton rPerm;

  @NonNull
  public final RadioButton rTem;

  /**
   * A RecyclerView draws nothing until the caller sets a LayoutManager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final TextView txtClears;

  @NonNull
  public final TextView txtClockFrom;

  @NonNull
  public final TextView txtClockTo;

  @NonNull
  public final TextView txtDateshiftF;

  @NonNull
  public final TextView txtDateTo;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtSelectShift;

  @NonNull
  public final TextView txtShhift;

  @NonNull
  public final TextView txtssTo;

  @NonNull
  public final TextView txtSTo;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtToDate;

  /**
   * The arguments arrive in the same fixed order as the implementation's casts, and each field is
   * assigned exactly once. Adding a view therefore means changing this signature, the assignments
   * and the implementation's constructor together.
   */
  protected ActivityPbasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtReason, TextView imgBack, TextView imgChange, TextView imgdFrom, TextView imgdTo,
      TextView imgFromTime, TextView imgReason, TextView imgToTime, LinearLayout lDateFrom,
      LinearLayout lToDate, RadioButton rPerm, RadioButton rTem, RecyclerView rvNumbers,
      TextView txtClears, TextView txtClockFrom, TextView txtClockTo, TextView txtDateshiftF,
      TextView txtDateTo, TextView txtFromDate, TextView txtSelectShift, TextView txtShhift,
      TextView txtssTo, TextView txtSTo, TextView txtSubmit, TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtReason = edtReason;
    this.imgBack = imgBack;
    this.imgChange = imgChange;
    this.imgdFrom = imgdFrom;
    this.imgdTo = imgdTo;
    this.imgFromTime = imgFromTime;
    this.imgReason = imgReason;
    this.imgToTime = imgToTime;
    this.lDateFrom = lDateFrom;
    this.lToDate = lToDate;
    this.rPerm = rPerm;
    this.rTem = rTem;
    this.rvNumbers = rvNumbers;
    this.txtClears = txtClears;
    this.txtClockFrom = txtClockFrom;
    this.txtClockTo = txtClockTo;
    this.txtDateshiftF = txtDateshiftF;
    this.txtDateTo = txtDateTo;
    this.txtFromDate = txtFromDate;
    this.txtSelectShift = txtSelectShift;
    this.txtShhift = txtShhift;
    this.txtssTo = txtssTo;
    this.txtSTo = txtSTo;
    this.txtSubmit = txtSubmit;
    this.txtToDate = txtToDate;
  }

  /**
   * With attachToRoot false the new view is left unattached, and root only lends it layout params.
   */
  @NonNull
  public static ActivityPbasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPbasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPbasBinding>inflateInternal(inflater, R.layout.activity_pbas, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no params from a container.
   */
  @NonNull
  public static ActivityPbasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityPbasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPbasBinding>inflateInternal(inflater, R.layout.activity_pbas, null, false, component);
  }

  /**
   * The view must be the root of an activity_pbas inflation, because the layout id passed on tells
   * the library which binding to build.
   */
  public static ActivityPbasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPbasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPbasBinding)bind(component, view, R.layout.activity_pbas);
  }
}
