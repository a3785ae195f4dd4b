/*
 * Base type of the apiscore binding, holding the PBAS list as a public final field. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). They all reach
 * inflateInternal with R.layout.apiscore, which returns the concrete binding for that layout. bind
 * wraps a root view that was inflated earlier.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

/**
 * Binding for R.layout.apiscore: the PBAS score list, non-null because the layout always contains
 * it.
 */
public abstract class ApiscoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPbas;

  /**
   * ApiscoreBindingImpl passes 0 observable fields and the RecyclerView from slot 1.
   */
  protected ApiscoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPbas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPbas = recyclerPbas;
  }

  @NonNull
  public static ApiscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has stored one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApiscoreBinding>inflateInternal(inflater, R.layout.apiscore, root, attachToRoot, component);
  }

  @NonNull
  public static ApiscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, leaving the caller to add
    // it somewhere.
    return ViewDataBinding.<ApiscoreBinding>inflateInternal(inflater, R.layout.apiscore, null, false, component);
  }

  /**
   * The view must be the root inflated from apiscore.
   */
  public static ApiscoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApiscoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApiscoreBinding)bind(component, view, R.layout.apiscore);
  }
}
