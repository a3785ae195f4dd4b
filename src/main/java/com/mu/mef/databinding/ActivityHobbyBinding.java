/*
 * Exposes the WebView salaryWebView and the TextView txtOk of R.layout.activity_hobby, with static
 * factories that inflate that layout or wrap an existing view. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with the activity_hobby layout id.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public abstract class ActivityHobbyBinding extends ViewDataBinding {
  @NonNull
  public final WebView salaryWebView;

  @NonNull
  public final TextView txtOk;

  /**
   * The two views come by position, but their types differ, so passing them in the wrong order
   * does not compile.
   */
  protected ActivityHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView salaryWebView, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.salaryWebView = salaryWebView;
    this.txtOk = txtOk;
  }

  @NonNull
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<ActivityHobbyBinding>inflateInternal(inflater, R.layout.activity_hobby, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is not attached to any container.
    return ViewDataBinding.<ActivityHobbyBinding>inflateInternal(inflater, R.layout.activity_hobby, null, false, component);
  }

  public static ActivityHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hobby; the layout id drives the
    // library's choice of binding class.
    return (ActivityHobbyBinding)bind(component, view, R.layout.activity_hobby);
  }
}
