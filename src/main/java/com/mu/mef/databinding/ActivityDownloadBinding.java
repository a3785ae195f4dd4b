/*
 * Holds the download screen's one button as a typed field and offers static factories that either
 * inflate R.layout.activity_download or wrap a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated sibling. That sibling gets the instance from ViewDataBinding.inflateInternal or bind,
 * passing the layout id.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  /**
   * Subclasses pass the button they already found in the view tree; the field is final, so it
   * stays fixed for the life of the binding.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, together with the activity_download
    // layout id.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any
    // container.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_download; the layout id is handed to
    // the library's lookup so it can choose the binding class for that layout.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
