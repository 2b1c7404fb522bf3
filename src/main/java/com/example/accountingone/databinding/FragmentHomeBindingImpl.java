/*
 * Connects the home fragment layout to typed view references. A static table gives each view id a
 * slot number, the library's mapBindings fills a 44-slot array from the inflated tree, and the
 * constructor casts each slot and hands it to the FragmentHomeBinding constructor. No variables or
 * observable fields are bound, so the rebind cycle tracks a single dirty flag: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. These
 * methods touch the flag only inside a lock on the instance.
 */
package com.example.accountingone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.accountingone.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is reserved for the root,
        // so the ids take 1 through 43. Adding an id to this layout means adding an entry here,
        // raising the size passed to mapBindings, and casting the new slot in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.tv_zb_name, 2);
        sViewsWithIds.put(R.id.image_add, 3);
        sViewsWithIds.put(R.id.tv_ri, 4);
        sViewsWithIds.put(R.id.tv_yue, 5);
        sViewsWithIds.put(R.id.tv_nian, 6);
        sViewsWithIds.put(R.id.linear_expended, 7);
        sViewsWithIds.put(R.id.tv_expended, 8);
        sViewsWithIds.put(R.id.tv_zhichu, 9);
        sViewsWithIds.put(R.id.linear_received, 10);
        sViewsWithIds.put(R.id.tv_received, 11);
        sViewsWithIds.put(R.id.tv_shouru_z, 12);
        sViewsWithIds.put(R.id.linearone, 13);
        sViewsWithIds.put(R.id.tv_gouwu, 14);
        sViewsWithIds.put(R.id.gouwu_progress, 15);
        sViewsWithIds.put(R.id.tv_lvxing, 16);
        sViewsWithIds.put(R.id.lvxing_progress, 17);
        sViewsWithIds.put(R.id.tv_shouru, 18);
        sViewsWithIds.put(R.id.qita_progress, 19);
        sViewsWithIds.put(R.id.tv_fzsd, 20);
        sViewsWithIds.put(R.id.fzsd_progress, 21);
        sViewsWithIds.put(R.id.tv_jiaotong, 22);
        sViewsWithIds.put(R.id.jiaotong_progress, 23);
        sViewsWithIds.put(R.id.tv_canyin, 24);
        sViewsWithIds.put(R.id.canyin_progress, 25);
        sViewsWithIds.put(R.id.lineartwo, 26);
        sViewsWithIds.put(R.id.wages, 27);
        sViewsWithIds.put(R.id.wages_progress, 28);
        sViewsWithIds.put(R.id.sideline, 29);
        sViewsWithIds.put(R.id.sideline_progress, 30);
        sViewsWithIds.put(R.id.othersr, 31);
        sViewsWithIds.put(R.id.othersr_progress, 32);
        sViewsWithIds.put(R.id.rentcollection, 33);
        sViewsWithIds.put(R.id.rentcollection_progress, 34);
        sViewsWithIds.put(R.id.management, 35);
        sViewsWithIds.put(R.id.management_progress, 36);
        sViewsWithIds.put(R.id.idle, 37);
        sViewsWithIds.put(R.id.idle_progress, 38);
        sViewsWithIds.put(R.id.linear_yusuan, 39);
        sViewsWithIds.put(R.id.v_pie_chart, 40);
        sViewsWithIds.put(R.id.tv_yusuanzhichu, 41);
        sViewsWithIds.put(R.id.tv_yusuan, 42);
        sViewsWithIds.put(R.id.v_line_chart, 43);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**
     * Builds the bindings array from the view tree before delegating, since a constructor can only
     * hand values to this() as arguments. The size 44 is one root slot plus the 43 ids in
     * sViewsWithIds, so slot 43 (v_line_chart) is the highest index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the results in the superclass parameter order.
     * That order follows the id names alphabetically, not the slot numbers: canyin_progress is
     * slot 25 yet comes first, and idle is slot 37 and comes fourth. The 0 is the count of
     * observed local fields. A slot holding a view of a different type fails here with
     * ClassCastException.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[43]
            , (com.github.mikephil.charting.charts.PieChart) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            );
        // Slot 0 holds the root view itself. Its plain tag is cleared, and setRootTag attaches
        // this binding to the root view.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, so this write and the reads in
        // hasPendingBindings and executeBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound, so the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a rebind only clears the flag. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
