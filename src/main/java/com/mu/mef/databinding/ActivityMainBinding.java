/*
 * Gives typed, final access to the views of R.layout.activity_main and provides static factories
 * that inflate that layout or bind an existing view. These views are an actBar typed only as View,
 * two FrameLayout containers, a loading container, and several TextView, ImageView and
 * RelativeLayout views. The class is abstract with a protected constructor, so a subclass supplies
 * the located views while callers go through inflate or bind. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with the activity_main layout id.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * actBar is typed as plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View actBar;

  @NonNull
  public final TextView imgAttendances;

  @NonNull
  public final ImageView imgLoad;

  /**
   * imgTakeAttendance is a RelativeLayout and imgAttendances is a TextView, so neither is an
   * ImageView despite the prefix; imgLoad is the only ImageView.
   */
  @NonNull
  public final RelativeLayout imgTakeAttendance;

  @NonNull
  public final TextView imgTakeAttendanceBg;

  @NonNull
  public final FrameLayout listcontainer;

  @NonNull
  public final FrameLayout listcontainer1;

  @NonNull
  public final RelativeLayout rLoading;

  /**
   * listcontainer and listcontainer1 are both FrameLayout, as are other same-typed pairs here, so
   * swapping arguments compiles but assigns the wrong view; the order must match the field list.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actBar, TextView imgAttendances, ImageView imgLoad, RelativeLayout imgTakeAttendance,
      TextView imgTakeAttendanceBg, FrameLayout listcontainer, FrameLayout listcontainer1,
      RelativeLayout rLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actBar = actBar;
    this.imgAttendances = imgAttendances;
    this.imgLoad = imgLoad;
    this.imgTakeAttendance = imgTakeAttendance;
    this.imgTakeAttendanceBg = imgTakeAttendanceBg;
    this.listcontainer = listcontainer;
    this.listcontainer1 = listcontainer1;
    this.rLoading = rLoading;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged, with the activity_main layout
    // id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated hierarchy detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main; the layout id lets the library
    // select the matching binding class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
