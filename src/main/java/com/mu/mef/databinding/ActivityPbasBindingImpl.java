/*
 * Implements the PBAS screen's binding: the static id table gives each view id a slot, mapBindings
 * fills a 26-slot array from the inflated tree, and the private constructor casts those slots into
 * the superclass's view fields. The binding keeps no variables or observed fields, so the
 * dirty-flag methods only record whether the one bind after construction is still pending, and
 * executeBindings writes nothing to the views.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.R;

public class ActivityPbasBindingImpl extends ActivityPbasBinding {

    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the 25 views with ids take slots 1 to 25 in layout order, hence
        // size 26 in mapBindings. The private constructor casts by these slots.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtSelectShift, 2);
        sViewsWithIds.put(R.id.imgChange, 3);
        sViewsWithIds.put(R.id.rvNumbers, 4);
        sViewsWithIds.put(R.id.txtShhift, 5);
        sViewsWithIds.put(R.id.rTem, 6);
        sViewsWithIds.put(R.id.rPerm, 7);
        sViewsWithIds.put(R.id.txtClockFrom, 8);
        sViewsWithIds.put(R.id.imgFromTime, 9);
        sViewsWithIds.put(R.id.txtSTo, 10);
        sViewsWithIds.put(R.id.txtClockTo, 11);
        sViewsWithIds.put(R.id.imgToTime, 12);
        sViewsWithIds.put(R.id.lDateFrom, 13);
        sViewsWithIds.put(R.id.txtDateshiftF, 14);
        sViewsWithIds.put(R.id.imgdFrom, 15);
        sViewsWithIds.put(R.id.txtFromDate, 16);
        sViewsWithIds.put(R.id.txtssTo, 17);
        sViewsWithIds.put(R.id.lToDate, 18);
        sViewsWithIds.put(R.id.txtDateTo, 19);
        sViewsWithIds.put(R.id.imgdTo, 20);
        sViewsWithIds.put(R.id.txtToDate, 21);
        sViewsWithIds.put(R.id.imgReason, 22);
        sViewsWithIds.put(R.id.edtReason, 23);
        sViewsWithIds.put(R.id.txtClears, 24);
        sViewsWithIds.put(R.id.txtSubmit, 25);
    }
    /**
     * The root LinearLayout from slot 0, kept so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPbasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 26-slot array; a slot whose view is absent
        // from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPbasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: edtReason
        // from slot 23 comes first, then imgBack from slot 1. Each cast must match the view's type
        // in the layout or construction throws ClassCastException; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because Java does not guarantee that writes to a plain long are atomic,
        // and the flags are also read and cleared in the other methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones start value.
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
        // No observed fields are registered, so no change ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; with no variables there is nothing to push to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll sets it to 0x1 before any bind can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
