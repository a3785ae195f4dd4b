/*
 * Concrete dashboard binding. At construction it walks the inflated view tree once, using a static
 * table from view id to array slot and a table of included layouts, and hands the resulting
 * 80-slot array to the ActivityDashboardBinding constructor. The layout has no variables or
 * expressions of its own, so its only live state is mDirtyFlags, which records whether menus,
 * apiscore or everything needs rebinding. Change notifications from the two children set a bit
 * through onFieldChange, invalidateAll sets the invalidate-all bit, and executeBindings clears the
 * flags and then runs the children's pending bindings. Lifecycle owner and invalidation are
 * forwarded to both children so they stay in step with this binding.
 */
package com.mu.mef.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.mef.BR;
import com.mu.mef.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Describes the includes: slot 1 hosts the menus layout at slot 2 and the apiscore layout at
     * slot 3. mapBindings uses this table to create the child bindings in those slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array and covers slots 4 to 79. Slots 0 and 1
     * are not in it; they are the root and the include host, whose tags the constructor clears
     * after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 80 must equal the slot count passed to mapBindings in the public constructor. Both must
        // grow together if the layout gains bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(80);
        sIncludes.setIncludes(1, 
            new String[] {"menus", "apiscore"},
            new int[] {2, 3},
            new int[] {R.layout.menus,
                R.layout.apiscore});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollMaster, 4);
        sViewsWithIds.put(R.id.txtTitlePunch, 5);
        sViewsWithIds.put(R.id.txtPunchin, 6);
        sViewsWithIds.put(R.id.txtEarlyLate, 7);
        sViewsWithIds.put(R.id.txtTitleleave, 8);
        sViewsWithIds.put(R.id.txtLeaved, 9);
        sViewsWithIds.put(R.id.txtTotalLeave, 10);
        sViewsWithIds.put(R.id.txtTitleAShift, 11);
        sViewsWithIds.put(R.id.txtAShift, 12);
        sViewsWithIds.put(R.id.txtEarlyLate1, 13);
        sViewsWithIds.put(R.id.txtChangeShift, 14);
        sViewsWithIds.put(R.id.txtTitleholiday, 15);
        sViewsWithIds.put(R.id.txtHoliday, 16);
        sViewsWithIds.put(R.id.txtVieAll, 17);
        sViewsWithIds.put(R.id.txtIndent, 18);
        sViewsWithIds.put(R.id.txtindentAprroval, 19);
        sViewsWithIds.put(R.id.horzinScroll, 20);
        sViewsWithIds.put(R.id.r_1, 21);
        sViewsWithIds.put(R.id.txt_att, 22);
        sViewsWithIds.put(R.id.imgAttendances, 23);
        sViewsWithIds.put(R.id.pAtten, 24);
        sViewsWithIds.put(R.id.txtPAtten, 25);
        sViewsWithIds.put(R.id.txtAtts, 26);
        sViewsWithIds.put(R.id.pAttenCurrent, 27);
        sViewsWithIds.put(R.id.txtPAttenCurrent, 28);
        sViewsWithIds.put(R.id.txtAtts1, 29);
        sViewsWithIds.put(R.id.r_2, 30);
        sViewsWithIds.put(R.id.txt_feedback, 31);
        sViewsWithIds.put(R.id.imgFeeds, 32);
        sViewsWithIds.put(R.id.cfeedback, 33);
        sViewsWithIds.put(R.id.txtfeed, 34);
        sViewsWithIds.put(R.id.txtFeeds, 35);
        sViewsWithIds.put(R.id.csem1, 36);
        sViewsWithIds.put(R.id.tvcsem1, 37);
        sViewsWithIds.put(R.id.txtFeed1, 38);
        sViewsWithIds.put(R.id.r_3, 39);
        sViewsWithIds.put(R.id.txt_result, 40);
        sViewsWithIds.put(R.id.imgRtesults, 41);
        sViewsWithIds.put(R.id.cresult, 42);
        sViewsWithIds.put(R.id.txtresult, 43);
        sViewsWithIds.put(R.id.txtRes, 44);
        sViewsWithIds.put(R.id.csem2, 45);
        sViewsWithIds.put(R.id.tvcsem2, 46);
        sViewsWithIds.put(R.id.txtRes1, 47);
        sViewsWithIds.put(R.id.rTimeTable, 48);
        sViewsWithIds.put(R.id.txt_tt, 49);
        sViewsWithIds.put(R.id.txt_attendance, 50);
        sViewsWithIds.put(R.id.lTimetable, 51);
        sViewsWithIds.put(R.id.txt_dates, 52);
        sViewsWithIds.put(R.id.img_nextBg, 53);
        sViewsWithIds.put(R.id.img_next, 54);
        sViewsWithIds.put(R.id.img_prevBg, 55);
        sViewsWithIds.put(R.id.img_prev, 56);
        sViewsWithIds.put(R.id.r_mentees, 57);
        sViewsWithIds.put(R.id.txt_mentee, 58);
        sViewsWithIds.put(R.id.txtAllmentee, 59);
        sViewsWithIds.put(R.id.activity_main, 60);
        sViewsWithIds.put(R.id.viewPager, 61);
        sViewsWithIds.put(R.id.SliderDots, 62);
        sViewsWithIds.put(R.id.rTransportView, 63);
        sViewsWithIds.put(R.id.txt_busRoute, 64);
        sViewsWithIds.put(R.id.cardTransportView, 65);
        sViewsWithIds.put(R.id.l_bus, 66);
        sViewsWithIds.put(R.id.lbuspass, 67);
        sViewsWithIds.put(R.id.txtbpass1, 68);
        sViewsWithIds.put(R.id.txtbpass2, 69);
        sViewsWithIds.put(R.id.txtbpass3, 70);
        sViewsWithIds.put(R.id.lBusDetails, 71);
        sViewsWithIds.put(R.id.imgSearchRout, 72);
        sViewsWithIds.put(R.id.imgBusPass, 73);
        sViewsWithIds.put(R.id.l_busNot, 74);
        sViewsWithIds.put(R.id.txtbpassNot, 75);
        sViewsWithIds.put(R.id.views1, 76);
        sViewsWithIds.put(R.id.txt_offers1, 77);
        sViewsWithIds.put(R.id.txtAllOffer, 78);
        sViewsWithIds.put(R.id.recycler_view, 79);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that hosts both includes. It is referenced only to clear its tag in
     * the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings fills an Object[80] by slot. For example, the view with id viewPager lands at
     * index 61 and is later cast to ViewPager, so a type mismatch between the layout and the cast
     * surfaces as a ClassCastException here.
     */
    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Instance initializers, including mDirtyFlags starting with every bit set, run after super
     * returns and before the body below. The invalidateAll at the end then narrows the flags to
     * 0x4.
     */
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is iApiscore and id 1 is iMenus, matching
        // onFieldChange. The casts below follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (com.mu.mef.databinding.ApiscoreBinding) bindings[3]
            , (com.mu.mef.databinding.MenusBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (androidx.viewpager.widget.ViewPager) bindings[61]
            , (android.view.View) bindings[76]
            );
        // Links each included binding to this one, so a child's rebind request is routed here and
        // carried out from this binding's executeBindings.
        setContainedBinding(this.iApiscore);
        setContainedBinding(this.iMenus);
        // Clears the plain tag used for mapping. The binding itself is attached to the root
        // separately, through setRootTag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding or a later bind on
        // the same root returns this object instead of mapping again.
        setRootTag(root);
        // Called last because it touches iMenus and iApiscore, which must already be assigned, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already means everything is dirty and the
        // child bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children have their own dirty state, so they are invalidated explicitly before
        // requestRebind schedules executeBindings.
        iMenus.invalidateAll();
        iApiscore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used for every write. Any nonzero value, for example
        // 0x2 after a menus change, means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with clean local flags, a child that still has pending work makes the whole binding
        // pending.
        if (iMenus.hasPendingBindings()) {
            return true;
        }
        if (iApiscore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child keeps its own lifecycle owner, so the value is passed down; without these
        // calls, observable data inside the included layouts would have no owner set.
        super.setLifecycleOwner(lifecycleOwner);
        iMenus.setLifecycleOwner(lifecycleOwner);
        iApiscore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is iApiscore and 1 is iMenus, matching the count of 2 given to the base
        // constructor. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIApiscore((com.mu.mef.databinding.ApiscoreBinding) object, fieldId);
            case 1 :
                return onChangeIMenus((com.mu.mef.databinding.MenusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true; other field ids are ignored. For
     * example, if apiscore reports _all while the flags are 0, they become 0x1 and
     * hasPendingBindings returns true.
     */
    private boolean onChangeIApiscore(com.mu.mef.databinding.ApiscoreBinding IApiscore, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as onChangeIApiscore but for menus, setting bit 0x2.
     */
    private boolean onChangeIMenus(com.mu.mef.databinding.MenusBinding IMenus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags before doing any work, so a change that arrives during the bind sets a
        // fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The dashboard has no expressions of its own, so binding consists only of running each
        // child's pending bindings, menus first and then apiscore.
        executeBindingsOn(iMenus);
        executeBindingsOn(iApiscore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iApiscore
        flag 1 (0x2L): iMenus
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
