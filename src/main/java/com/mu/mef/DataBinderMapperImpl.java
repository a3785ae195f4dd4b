/*
 * Resolves binding layouts to their binding classes and back again. A static SparseIntArray maps
 * each R.layout id to a local id from 1 to 14. That local id, minus one, indexes LAYOUTS, and it
 * also picks a constructor in the switch. getDataBinder checks the view's root tag against the
 * layout's name before it builds anything. getLayoutId turns a root tag back into a resource id by
 * searching the same table. The LAYOUTS order, the ids array order and the switch cases must all
 * line up.
 */
package com.mu.mef;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.databinding.ActivityBusBindingImpl;
import com.mu.mef.databinding.ActivityDashboardBindingImpl;
import com.mu.mef.databinding.ActivityDownloadBindingImpl;
import com.mu.mef.databinding.ActivityDynamicBindingImpl;
import com.mu.mef.databinding.ActivityHobbyBindingImpl;
import com.mu.mef.databinding.ActivityImageBindingImpl;
import com.mu.mef.databinding.ActivityLoadAttendanceBindingImpl;
import com.mu.mef.databinding.ActivityMainBindingImpl;
import com.mu.mef.databinding.ActivityMenteesBindingImpl;
import com.mu.mef.databinding.ActivityOfferBindingImpl;
import com.mu.mef.databinding.ActivityPbasBindingImpl;
import com.mu.mef.databinding.ActivityStudentBindingImpl;
import com.mu.mef.databinding.ApiscoreBindingImpl;
import com.mu.mef.databinding.MenusBindingImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Maps each binding layout to its ...BindingImpl. A layout's root carries the tag
 * "layout/<name>_0"; a view that is not a binding root of the asked layout is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Position i holds the name for local id i+1. If this order drifts from the ids array or the
   * switch, a tag would be checked against one layout and bound to another.
   */
  private static final List<String> LAYOUTS = Arrays.asList(
      "activity_bus", "activity_dashboard", "activity_download", "activity_dynamic", "activity_hobby",
      "activity_image", "activity_load_attendance", "activity_main", "activity_mentees", "activity_offer",
      "activity_pbas", "activity_student", "apiscore", "menus");

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so local ids start at 1 and 0 can
   * mean "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray();

  static {
    int[] ids = {R.layout.activity_bus, R.layout.activity_dashboard, R.layout.activity_download,
        R.layout.activity_dynamic, R.layout.activity_hobby, R.layout.activity_image,
        R.layout.activity_load_attendance, R.layout.activity_main, R.layout.activity_mentees,
        R.layout.activity_offer, R.layout.activity_pbas, R.layout.activity_student, R.layout.apiscore,
        R.layout.menus};
    // For example, R.layout.activity_bus gets 1 and R.layout.menus gets 14.
    for (int i = 0; i < ids.length; i++) {
      INTERNAL_LAYOUT_IDS.put(ids[i], i + 1);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for a layout id not in the table, and the check below then returns null instead of
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // A view with no tag cannot be checked against the layout name, so it fails at once.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For local id 8 the name is "activity_main", so the tag must equal "layout/activity_main_0";
    // any other tag, including another layout's, throws.
    String name = LAYOUTS.get(localizedLayoutId - 1);
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Cases 1 to 13 follow the LAYOUTS order. default covers 14 (menus), the only value left after
    // the checks above.
    switch (localizedLayoutId) {
      case 1: return new ActivityBusBindingImpl(component, view);
      case 2: return new ActivityDashboardBindingImpl(component, view);
      case 3: return new ActivityDownloadBindingImpl(component, view);
      case 4: return new ActivityDynamicBindingImpl(component, view);
      case 5: return new ActivityHobbyBindingImpl(component, view);
      case 6: return new ActivityImageBindingImpl(component, view);
      case 7: return new ActivityLoadAttendanceBindingImpl(component, view);
      case 8: return new ActivityMainBindingImpl(component, view);
      case 9: return new ActivityMenteesBindingImpl(component, view);
      case 10: return new ActivityOfferBindingImpl(component, view);
      case 11: return new ActivityPbasBindingImpl(component, view);
      case 12: return new ActivityStudentBindingImpl(component, view);
      case 13: return new ApiscoreBindingImpl(component, view);
      default: return new MenusBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings are not handled here; every layout gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // "layout/apiscore_0" passes this check; "layout/apiscore" or null returns 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, so
    // "layout/apiscore_0" becomes "apiscore", at index 12.
    int index = LAYOUTS.indexOf(tag.substring("layout/".length(), tag.length() - 2));
    if (index < 0) {
      return 0;
    }
    // Searches for the entry whose value is index+1. Index 12 finds local id 13 and returns
    // R.layout.apiscore.
    for (int i = 0; i < INTERNAL_LAYOUT_IDS.size(); i++) {
      if (INTERNAL_LAYOUT_IDS.valueAt(i) == index + 1) {
        return INTERNAL_LAYOUT_IDS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) has a name; any other id gives null.
    return localId == BR._all ? "_all" : null;
  }
}
