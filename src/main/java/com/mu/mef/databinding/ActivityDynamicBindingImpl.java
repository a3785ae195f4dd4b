/*
 * Ties the 29 named views of this layout to the fields of ActivityDynamicBinding. mapBindings
 * walks the inflated root and places each view at the slot the static table gives its id, and the
 * private constructor casts every slot to the type the base class expects. Only one dirty bit is
 * tracked: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public class ActivityDynamicBindingImpl extends ActivityDynamicBinding {

    /**
     * This is null because the layout binds no included layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root; the named views take slots 1 to 29 in layout
        // order, hence size 30 in mapBindings. The private constructor casts by these slots.
        sViewsWithIds.put(R.id.view_click, 1);
        sViewsWithIds.put(R.id.img_upr, 2);
        sViewsWithIds.put(R.id.l_view, 3);
        sViewsWithIds.put(R.id.r_s_module, 4);
        sViewsWithIds.put(R.id.im_mod, 5);
        sViewsWithIds.put(R.id.im_arr, 6);
        sViewsWithIds.put(R.id.s_module, 7);
        sViewsWithIds.put(R.id.txt_module, 8);
        sViewsWithIds.put(R.id.r_s_topic, 9);
        sViewsWithIds.put(R.id.im_topic, 10);
        sViewsWithIds.put(R.id.im_arr1, 11);
        sViewsWithIds.put(R.id.s_topic, 12);
        sViewsWithIds.put(R.id.txt_topic, 13);
        sViewsWithIds.put(R.id.r_s_plandate, 14);
        sViewsWithIds.put(R.id.im_plan, 15);
        sViewsWithIds.put(R.id.edt_plan_date, 16);
        sViewsWithIds.put(R.id.r_s_actual_date, 17);
        sViewsWithIds.put(R.id.im_adate, 18);
        sViewsWithIds.put(R.id.edt_actual_date, 19);
        sViewsWithIds.put(R.id.r_impart, 20);
        sViewsWithIds.put(R.id.im_impatc, 21);
        sViewsWithIds.put(R.id.edt_impart, 22);
        sViewsWithIds.put(R.id.r_view, 23);
        sViewsWithIds.put(R.id.l_main_view, 24);
        sViewsWithIds.put(R.id.grid, 25);
        sViewsWithIds.put(R.id.recycler, 26);
        sViewsWithIds.put(R.id.img_submit, 27);
        sViewsWithIds.put(R.id.img_submit_bg, 28);
        sViewsWithIds.put(R.id.img_save, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The size must stay one more than the highest slot in sViewsWithIds. For example, a new view
     * given slot 30 means passing 31 here, or the view has no place in the array.
     */
    public ActivityDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order. edt_actual_date at
     * slot 19 comes first and, like edt_plan_date at slot 16, is cast to TextView, while only
     * edt_impart at slot 22 is cast to EditText. Changing a view's type in the layout means
     * changing both its cast here and its field type in the base class, or construction throws
     * ClassCastException.
     */
    private ActivityDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.GridView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind runs even though no variable was ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a change made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
    }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no observable ever reports here, and false
        // means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after super(), before the constructor body, so invalidateAll's
     * 0x1 replaces this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
