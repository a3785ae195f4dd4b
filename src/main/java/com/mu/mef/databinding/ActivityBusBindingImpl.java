/*
 * Connects the views of the bus search layout to the fields of ActivityBusBinding. The static
 * table gives each view id a slot, mapBindings fills an array of that size from the inflated root,
 * and the private constructor casts the slots into the base class. The layout has no variables or
 * observed fields, so a rebind only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public class ActivityBusBindingImpl extends ActivityBusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the nine views with ids take slots 1 to 9 in layout order, hence
        // size 10 in mapBindings. The private constructor casts by these slots.
        sViewsWithIds.put(R.id.txtsearch, 1);
        sViewsWithIds.put(R.id.lSearch, 2);
        sViewsWithIds.put(R.id.textshift, 3);
        sViewsWithIds.put(R.id.spinnerLayout, 4);
        sViewsWithIds.put(R.id.spinnershift, 5);
        sViewsWithIds.put(R.id.textSearchPickPoint, 6);
        sViewsWithIds.put(R.id.editLayout, 7);
        sViewsWithIds.put(R.id.editSearchText, 8);
        sViewsWithIds.put(R.id.btntransportationsearch, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the base constructor's parameter order, not slot order, so bindings[9]
     * comes first. If a view's type in the layout no longer matches its cast, construction throws
     * ClassCastException here.
     */
    private ActivityBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones value lasts only until the constructor body runs. invalidateAll then lowers it
     * to the single bit 0x1, and executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
