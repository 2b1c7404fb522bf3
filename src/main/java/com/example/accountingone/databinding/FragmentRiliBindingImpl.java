/*
 * Binds the calendar fragment's layout to typed view references and evaluates no data expressions.
 * The public constructor has mapBindings walk the inflated tree once, using sViewsWithIds to place
 * each id'd view in a 45-slot array. The private constructor then casts those slots and hands them
 * to the superclass. After that only mDirtyFlags changes: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero, each
 * under this binding's own lock.
 */
package com.example.accountingone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.accountingone.R;

/**
 * Slot 0 holds the root NestedScrollView; slots 1 to 44 the id'd views of fragment_rili in layout order.
 */
public class FragmentRiliBindingImpl extends FragmentRiliBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers in the bindings array; every number here must stay below the
     * 45 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_riqi lands in slot 1, so bindings[1] is the view later cast to
        // TextView in the private constructor.
        sViewsWithIds.put(R.id.tv_riqi, 1);
        sViewsWithIds.put(R.id.tv_shijian, 2);
        sViewsWithIds.put(R.id.tv_income, 3);
        sViewsWithIds.put(R.id.tv_expenditure, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.ri_recycle, 6);
        sViewsWithIds.put(R.id.linearone, 7);
        sViewsWithIds.put(R.id.linear_gouwu, 8);
        sViewsWithIds.put(R.id.tv_gouwu, 9);
        sViewsWithIds.put(R.id.gouwu_progress, 10);
        sViewsWithIds.put(R.id.linear_lvxing, 11);
        sViewsWithIds.put(R.id.tv_lvxing, 12);
        sViewsWithIds.put(R.id.lvxing_progress, 13);
        sViewsWithIds.put(R.id.linear_shouru, 14);
        sViewsWithIds.put(R.id.tv_shouru, 15);
        sViewsWithIds.put(R.id.qita_progress, 16);
        sViewsWithIds.put(R.id.linear_fzsd, 17);
        sViewsWithIds.put(R.id.tv_fzsd, 18);
        sViewsWithIds.put(R.id.fzsd_progress, 19);
        sViewsWithIds.put(R.id.linear_jiaotong, 20);
        sViewsWithIds.put(R.id.tv_jiaotong, 21);
        sViewsWithIds.put(R.id.jiaotong_progress, 22);
        sViewsWithIds.put(R.id.linear_canyin, 23);
        sViewsWithIds.put(R.id.tv_canyin, 24);
        sViewsWithIds.put(R.id.canyin_progress, 25);
        sViewsWithIds.put(R.id.lineartwo, 26);
        sViewsWithIds.put(R.id.wages_linear, 27);
        sViewsWithIds.put(R.id.wages, 28);
        sViewsWithIds.put(R.id.wages_progress, 29);
        sViewsWithIds.put(R.id.sideline_linear, 30);
        sViewsWithIds.put(R.id.sideline, 31);
        sViewsWithIds.put(R.id.sideline_progress, 32);
        sViewsWithIds.put(R.id.othersr_linear, 33);
        sViewsWithIds.put(R.id.othersr, 34);
        sViewsWithIds.put(R.id.othersr_progress, 35);
        sViewsWithIds.put(R.id.rentcollection_linear, 36);
        sViewsWithIds.put(R.id.rentcollection, 37);
        sViewsWithIds.put(R.id.rentcollection_progress, 38);
        sViewsWithIds.put(R.id.management_linear, 39);
        sViewsWithIds.put(R.id.management, 40);
        sViewsWithIds.put(R.id.management_progress, 41);
        sViewsWithIds.put(R.id.idle_linear, 42);
        sViewsWithIds.put(R.id.idle, 43);
        sViewsWithIds.put(R.id.idle_progress, 44);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRiliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot in sViewsWithIds, which is 44, so it is 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentRiliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast pairs one slot with the field it fills. For instance, slot 25 (canyin_progress)
        // comes first and slot 6 (the RecyclerView ri_recycle) sits in the middle. The 0 is the
        // count of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[29]
            );
        // The cast to NestedScrollView fails if the inflated root is any other type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried, so that setRootTag can store this binding there; the
        // view can then be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag used here. The lock covers just this write, and requestRebind is
        // called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones start value, so a binding that is
            // checked before its first rebind reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can affect these views and the answer
        // is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs in the pass that requestRebind scheduled. Afterwards hasPendingBindings returns
        // false until invalidateAll sets bit 0 again.
        synchronized(this) {
            // No expressions: running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
