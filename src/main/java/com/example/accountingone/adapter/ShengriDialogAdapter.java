/*
 * Fills item_shengri rows with the name, age, time and shuxiang of each ShengRiBean, one row per
 * list entry. The list comes from the constructor or from addData, which replaces it and redraws.
 * getItemCount reports 0 for a null or empty list, so nothing is bound then. Binding reads fields
 * from the entry at the bound index.
 */
package com.example.accountingone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.accountingone.R;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.databinding.ItemShengriBinding;

import java.util.List;

public class ShengriDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    public List<ShengRiBean> mList;
    private OnItemClickListener onItemClickListener;
    public ShengriDialogAdapter(Context mContext, List<ShengRiBean> list) {
        this.mContext = mContext;
        mList            = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds the row itself.
        return new RecycleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_shengri,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleViewHolder = (RecycleViewHolder) holder;
        ItemShengriBinding itemBinding           = (ItemShengriBinding) recycleViewHolder.itemBinding;
        recycleViewHolder.itemBinding.executePendingBindings();

        // Every bind sets all four text views, so a reused row never shows values from the entry
        // it held before.
        itemBinding.tvName.setText(mList.get(position).name);
        itemBinding.tvAge.setText(mList.get(position).age);
        itemBinding.tvTime.setText(mList.get(position).time);
        itemBinding.tvShuxiang.setText(mList.get(position).shuxiang);
    }

    public void addData(List<ShengRiBean> newData){
        // The adapter keeps the caller's list object itself, so later changes the caller makes to
        // that list appear only once a redraw is triggered.
        this.mList = newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows.
        if (mList != null && mList.size() != 0){
            return mList.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class RecycleViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding itemBinding;
        public RecycleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }
}
