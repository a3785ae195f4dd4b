/*
 * Base type of the menus binding, holding the search box, grid and title as public final fields.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent(). They all
 * reach inflateInternal with R.layout.menus, which returns the concrete binding for that layout.
 * bind wraps a root view that is already inflated.
 */
package com.mu.mef.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

/**
 * Binding for R.layout.menus: the search box, the menu grid and the title, all non-null because
 * the layout always contains them.
 */
public abstract class MenusBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSrch;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final TextView txtMenus;

  /**
   * MenusBindingImpl supplies 0 observable fields and the three views cast from slots 1 to 3.
   */
  protected MenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSrch, RecyclerView recyclerGrid, TextView txtMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSrch = edtSrch;
    this.recyclerGrid = recyclerGrid;
    this.txtMenus = txtMenus;
  }

  @NonNull
  public static MenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. When attachToRoot is true the view is
    // added to root, but the binding still wraps the layout's own root view.
    return ViewDataBinding.<MenusBinding>inflateInternal(inflater, R.layout.menus, root, attachToRoot, component);
  }

  @NonNull
  public static MenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenusBinding>inflateInternal(inflater, R.layout.menus, null, false, component);
  }

  /**
   * The view must be the root inflated from menus.
   */
  public static MenusBinding bind(@NonNull View view) {
    // The default component is null until DataBindingUtil.setDefaultComponent stores one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenusBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenusBinding)bind(component, view, R.layout.menus);
  }
}
