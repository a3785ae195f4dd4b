/*
 * Exposes the RecyclerView of R.layout.activity_load_attendance as a typed field and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component. The deprecated
 * overloads then obtain the instance from ViewDataBinding.inflateInternal or bind, using the
 * layout id.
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

public abstract class ActivityLoadAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass passes the RecyclerView it located; the field is final and fixed for the life of
   * the binding.
   */
  protected ActivityLoadAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLoadAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, with the activity_load_attendance layout
    // id.
    return ViewDataBinding.<ActivityLoadAttendanceBinding>inflateInternal(inflater, R.layout.activity_load_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached from any container.
    return ViewDataBinding.<ActivityLoadAttendanceBinding>inflateInternal(inflater, R.layout.activity_load_attendance, null, false, component);
  }

  public static ActivityLoadAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_load_attendance; the layout id picks
    // the binding class in the library's lookup.
    return (ActivityLoadAttendanceBinding)bind(component, view, R.layout.activity_load_attendance);
  }
}
