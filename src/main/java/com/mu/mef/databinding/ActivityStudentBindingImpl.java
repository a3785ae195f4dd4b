/*
 * Connects the student layout's views to ActivityStudentBinding: mapBindings walks the inflated
 * tree into a 4-slot array using the id table, and the private constructor casts slots 1 to 3 into
 * actv, imgClear and salaryWebView. With no variables or observed fields, the dirty flag only
 * records whether the first bind after construction is still pending.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public class ActivityStudentBindingImpl extends ActivityStudentBinding {

    /**
     * No include tags in this layout, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; actv, imgClear and salaryWebView take slots 1 to 3, hence size 4
        // in mapBindings. The private constructor casts by these slots.
        sViewsWithIds.put(R.id.actv, 1);
        sViewsWithIds.put(R.id.imgClear, 2);
        sViewsWithIds.put(R.id.salaryWebView, 3);
    }
    /**
     * Root LinearLayout from slot 0; the constructor clears its tag before setRootTag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must be the highest slot plus one; with a smaller size, writing slot 3 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order agree here: slot 1 is the AutoCompleteTextView, 2 the ImageView,
        // 3 the WebView; a different view type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests a rebind, which clears it.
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
            // Non-zero means a bind is still due; 0 only after executeBindings.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a bind does for this layout.
            mDirtyFlags = 0;
        }
    }
    /**
     * All-ones at first; invalidateAll replaces it with 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
