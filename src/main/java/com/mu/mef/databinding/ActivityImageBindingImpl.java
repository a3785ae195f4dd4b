/*
 * Fills the view fields of ActivityImageBinding from the activity_image layout. The static table
 * puts each view with an id into a slot of the array that mapBindings returns, and the private
 * constructor casts those slots into the base class in its parameter order. With no variables or
 * observed fields, binding comes down to a single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public class ActivityImageBindingImpl extends ActivityImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the other slots follow the views' order in activity_image, so
        // mapBindings gets size 12 and the constructor casts by these slots.
        sViewsWithIds.put(R.id.r_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.buttonsearch, 4);
        sViewsWithIds.put(R.id.linear1, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.img_path, 7);
        sViewsWithIds.put(R.id.txt_descr, 8);
        sViewsWithIds.put(R.id.l_attach, 9);
        sViewsWithIds.put(R.id.img_path1, 10);
        sViewsWithIds.put(R.id.txt_download, 11);
    }
    /**
     * This is the layout root, taken from slot 0. It is not in sViewsWithIds, so the base class
     * has no field for it and it is held only here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * img_path at slot 7 is cast to PhotoView from the com.github.chrisbanes.photoview library, so
     * the layout must declare that class for this view. The other image slots are plain
     * ImageViews.
     */
    private ActivityImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has run once.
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
        // Nothing is observed, because the constructor passes 0 local fields, so no field change
        // ever asks for a rebind.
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
