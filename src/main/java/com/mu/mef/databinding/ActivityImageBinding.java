/*
 * Gives typed, final access to the views of R.layout.activity_image and provides static factories
 * that inflate that layout or bind an existing view. Besides plain ImageView, TextView and layout
 * containers, it holds a PhotoView from the chrisbanes library. The class is abstract and its
 * constructor protected, so a subclass supplies the located views and callers use inflate or bind.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the
 * activity_image layout id.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.mu.mef.R;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonsearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgPath is a PhotoView, which gives it zoom and pan handling, while imgPath1 is an ordinary
   * ImageView without it.
   */
  @NonNull
  public final PhotoView imgPath;

  @NonNull
  public final ImageView imgPath1;

  @NonNull
  public final LinearLayout lAttach;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final RelativeLayout rTitle;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * buttonsearch, imgBack, imgPath1 and imgPath (PhotoView extends ImageView) are
   * ImageView-compatible, and four TextView parameters follow. Because several arguments share a
   * type, swapping two of them compiles but assigns the wrong view, so the order must match the
   * field list.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonsearch, ImageView imgBack, PhotoView imgPath, ImageView imgPath1,
      LinearLayout lAttach, LinearLayout linear1, RelativeLayout rTitle, TextView txtDescr,
      TextView txtDownload, TextView txtName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsearch = buttonsearch;
    this.imgBack = imgBack;
    this.imgPath = imgPath;
    this.imgPath1 = imgPath1;
    this.lAttach = lAttach;
    this.linear1 = linear1;
    this.rTitle = rTitle;
    this.txtDescr = txtDescr;
    this.txtDownload = txtDownload;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to the inflater, along with the activity_image layout
    // id.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated hierarchy unattached.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_image; the layout id lets the library select
    // the matching binding class.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
