/*
 * Concrete binding for menus, a LinearLayout root. The public constructor maps the tree into four
 * slots, and the private one casts them into the base fields, clears the root tag and marks the
 * binding dirty. Because no variables exist, a rebind only clears the dirty flag.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public class MenusBindingImpl extends MenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root. edtSrch takes slot 1, recyclerGrid slot 2 and
        // txtMenus slot 3, hence size 4 in mapBindings. The private constructor casts by these slots.
        sViewsWithIds.put(R.id.edtSrch, 1);
        sViewsWithIds.put(R.id.recyclerGrid, 2);
        sViewsWithIds.put(R.id.txtMenus, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the base constructor's order: edtSrch, recyclerGrid and
        // txtMenus come from bindings 1, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // True while mDirtyFlags is nonzero, which holds from construction until executeBindings
        // runs the rebind that requestRebind scheduled.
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
            // With nothing to bind, clearing the flag is the whole rebind, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
