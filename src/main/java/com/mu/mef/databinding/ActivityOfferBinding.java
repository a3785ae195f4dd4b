/*
 * Base type of the activity_offer binding, holding its three views as public final fields. Every
 * inflate overload that takes no component passes DataBindingUtil.getDefaultComponent(). Each
 * overload ends in inflateInternal with R.layout.activity_offer, which inflates the layout and
 * returns the concrete binding made for it. bind wraps a view that has already been inflated.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

/**
 * Binding for R.layout.activity_offer: the back icon (a TextView drawn with the icon font), the
 * loading image and the offer list, all non-null because the layout always contains them.
 */
public abstract class ActivityOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views found in the tree and the count of observable fields to watch;
   * ActivityOfferBindingImpl passes 0.
   */
  protected ActivityOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBack, ImageView imgLoad, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgLoad = imgLoad;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferBinding>inflateInternal(inflater, R.layout.activity_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and layout params
    // on its root element are not built until a caller adds it to a parent.
    return ViewDataBinding.<ActivityOfferBinding>inflateInternal(inflater, R.layout.activity_offer, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_offer.
   */
  public static ActivityOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (ActivityOfferBinding)bind(component, view, R.layout.activity_offer);
  }
}
