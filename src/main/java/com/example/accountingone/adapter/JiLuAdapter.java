/*
 * Shows a list of ShengRiBean records, one item_jilu row per entry, with the row's two text views
 * filled from jiluTime and jiluContent. The caller supplies the list through the constructor or
 * later through addData. RecyclerView first asks getItemCount how many rows there are, then calls
 * onCreateViewHolder to inflate a data-bound row and onBindViewHolder to fill it from the list
 * entry at the same index.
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
import com.example.accountingone.databinding.ItemJiluBinding;

import java.util.List;

public class JiLuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    public List<ShengRiBean> mList;
    private OnItemClickListener onItemClickListener;
    public JiLuAdapter(Context mContext, List<ShengRiBean> list) {
        this.mContext = mContext;
        mList            = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to parent, because RecyclerView attaches the
        // returned view itself.
        return new RecycleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_jilu,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleViewHolder = (RecycleViewHolder) holder;
        ItemJiluBinding itemBinding           = (ItemJiluBinding) recycleViewHolder.itemBinding;
        recycleViewHolder.itemBinding.executePendingBindings();

        // Reads straight from mList by index, so mList must still hold at least position+1 entries
        // when the row is bound.
        itemBinding.jiluTime.setText(mList.get(position).jiluTime);
        itemBinding.jiluContent.setText(mList.get(position).jiluContent);
    }

    public void addData(List<ShengRiBean> newData){
        // Swaps in the new list reference instead of appending to the old list, then redraws every
        // row.
        this.mList = newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows and never reads from it.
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
