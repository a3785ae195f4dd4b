/*
 * Wires the eight views with ids in activity_main into ActivityMainBinding through a nine-slot
 * array built by mapBindings, with slot 0 as the root RelativeLayout. The layout has no variables
 * or observed fields, so executeBindings only clears the dirty flag that invalidateAll set, and
 * hasPendingBindings reports that flag.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the eight views take slots 1 to 8 in the order of the base
        // constructor's parameters, hence size 9 in mapBindings. actBar is the include's root.
        sViewsWithIds.put(R.id.actBar, 1);
        sViewsWithIds.put(R.id.imgAttendances, 2);
        sViewsWithIds.put(R.id.imgLoad, 3);
        sViewsWithIds.put(R.id.imgTakeAttendance, 4);
        sViewsWithIds.put(R.id.imgTakeAttendanceBg, 5);
        sViewsWithIds.put(R.id.listcontainer, 6);
        sViewsWithIds.put(R.id.listcontainer1, 7);
        sViewsWithIds.put(R.id.rLoading, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight mapped views, and it must grow whenever a slot is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // actBar is cast to plain View, the widest type, so the include's root can change class
        // without breaking this cast. Its inner views get no fields because sIncludes is null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag stores this binding on it.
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
     * The all-ones value lasts only until the constructor body's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
