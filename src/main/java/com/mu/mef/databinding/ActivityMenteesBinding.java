/*
 * Exposes the RecyclerView and the TextView txtOffers1 of R.layout.activity_mentees, with static
 * factories that inflate that layout or wrap an existing view. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with the activity_mentees layout id.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

public abstract class ActivityMenteesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtOffers1;

  /**
   * The two views differ in type, so passing them in the wrong order does not compile; both fields
   * are final once assigned.
   */
  protected ActivityMenteesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtOffers1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtOffers1 = txtOffers1;
  }

  @NonNull
  public static ActivityMenteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, along with the activity_mentees layout
    // id.
    return ViewDataBinding.<ActivityMenteesBinding>inflateInternal(inflater, R.layout.activity_mentees, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenteesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is not attached to any container.
    return ViewDataBinding.<ActivityMenteesBinding>inflateInternal(inflater, R.layout.activity_mentees, null, false, component);
  }

  public static ActivityMenteesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenteesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_mentees; the layout id is what the library's
    // lookup uses to choose the binding class.
    return (ActivityMenteesBinding)bind(component, view, R.layout.activity_mentees);
  }
}
