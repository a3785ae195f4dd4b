/*
 * Gives typed access to the student screen's three views, either by inflating
 * R.layout.activity_student or by attaching to a view tree already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which call inflateInternal or bind with this layout id and cast the result.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

/**
 * Binding for R.layout.activity_student: the student search field, its clear button and the
 * web view that shows the picked student's profile.
 */
public abstract class ActivityStudentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the mapped layout.
   */
  @NonNull
  public final AutoCompleteTextView actv;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final WebView salaryWebView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ActivityStudentBindingImpl
   * passes 0.
   */
  protected ActivityStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actv, ImageView imgClear, WebView salaryWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actv = actv;
    this.imgClear = imgClear;
    this.salaryWebView = salaryWebView;
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false and a non-null root,
    // root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, R.layout.activity_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, R.layout.activity_student, null, false, component);
  }

  public static ActivityStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_student tree; bind(view) goes through here
    // with the default component.
    return (ActivityStudentBinding)bind(component, view, R.layout.activity_student);
  }
}
