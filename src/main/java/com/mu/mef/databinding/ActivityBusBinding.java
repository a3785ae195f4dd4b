/*
 * Gives typed references to the views of the activity_bus layout, along with static factories that
 * create or look up a binding for that layout. Callers either inflate the layout through inflate,
 * which passes R.layout.activity_bus to ViewDataBinding.inflateInternal, or wrap an already
 * inflated view through bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The constructor is
 * protected and only stores the views it is handed.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public abstract class ActivityBusBinding extends ViewDataBinding {
  @NonNull
  public final Button btntransportationsearch;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final AppCompatEditText editSearchText;

  @NonNull
  public final LinearLayout lSearch;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final Spinner spinnershift;

  @NonNull
  public final TextView textSearchPickPoint;

  @NonNull
  public final TextView textshift;

  @NonNull
  public final TextView txtsearch;

  /**
   * Hands the binding component, root view and observed-field count to ViewDataBinding, then keeps
   * each view reference. The caller locates the views and must pass them in this parameter order,
   * since several share a type.
   */
  protected ActivityBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btntransportationsearch, LinearLayout editLayout, AppCompatEditText editSearchText,
      LinearLayout lSearch, LinearLayout spinnerLayout, Spinner spinnershift,
      TextView textSearchPickPoint, TextView textshift, TextView txtsearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btntransportationsearch = btntransportationsearch;
    this.editLayout = editLayout;
    this.editSearchText = editSearchText;
    this.lSearch = lSearch;
    this.spinnerLayout = spinnerLayout;
    this.spinnershift = spinnershift;
    this.textSearchPickPoint = textSearchPickPoint;
    this.textshift = textshift;
    this.txtsearch = txtsearch;
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload. As with LayoutInflater, attachToRoot only takes
    // effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusBinding>inflateInternal(inflater, R.layout.activity_bus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBusBinding>inflateInternal(inflater, R.layout.activity_bus, null, false, component);
  }

  public static ActivityBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.activity_bus, because bind picks the
    // binding by that layout id.
    return (ActivityBusBinding)bind(component, view, R.layout.activity_bus);
  }
}
