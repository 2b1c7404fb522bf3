/*
 * Fills the FragmentMeBinding view references from an inflated fragment_me tree. A static table
 * gives each of 18 view ids an array slot, mapBindings collects the views into a 19-slot array,
 * and the constructor casts the slots into the superclass fields. Nothing is bound to data, so the
 * rebind cycle keeps one dirty flag: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, each under the instance lock.
 */
package com.example.accountingone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.accountingone.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1. For example, image_head maps to slot 1 and is
        // passed as the first view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_qianming, 3);
        sViewsWithIds.put(R.id.tv_geren, 4);
        sViewsWithIds.put(R.id.linear_shengri, 5);
        sViewsWithIds.put(R.id.linear_jilu, 6);
        sViewsWithIds.put(R.id.linear_xinyuan, 7);
        sViewsWithIds.put(R.id.relative_xiaoshu, 8);
        sViewsWithIds.put(R.id.tv_xiaoshu, 9);
        sViewsWithIds.put(R.id.relative_huobi, 10);
        sViewsWithIds.put(R.id.tv_huobi, 11);
        sViewsWithIds.put(R.id.relative_yinsi, 12);
        sViewsWithIds.put(R.id.relative_clear, 13);
        sViewsWithIds.put(R.id.tv_kb, 14);
        sViewsWithIds.put(R.id.relative_ab, 15);
        sViewsWithIds.put(R.id.layout_pingjie, 16);
        sViewsWithIds.put(R.id.relative_logout, 17);
        sViewsWithIds.put(R.id.relative_logout2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids, and relative_logout2 takes the highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: layout_pingjie sits
        // in slot 16 but is passed second. Each cast must match the widget type in the layout.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root here is a LinearLayout. A different root type in the layout would make this
        // cast throw.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind.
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
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
