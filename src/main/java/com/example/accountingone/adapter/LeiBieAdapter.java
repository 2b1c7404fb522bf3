/*
 * Shows ShengRiBean categories as item_liebie rows, each with a name and an image passed to
 * GlideUtil, and marks one chosen row with the duigou view. A click only reports the row index to
 * the common OnItemClickListener. The mark moves when the caller calls setPosition, which stores
 * the index and redraws all rows. addData replaces the list that the rows read from without
 * touching selectedPosition.
 */
package com.example.accountingone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.accountingone.R;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.GlideUtil;
import com.example.accountingone.common.OnItemClickListener;
import com.example.accountingone.databinding.ItemLiebieBinding;

import java.util.List;

/**
 * Rows show leibie_name and leibie_image. Only the row at index selectedPosition shows the duigou
 * view.
 */
public class LeiBieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 0, so the first row is marked until setPosition changes it.
     */
    public int selectedPosition = 0;
    public Context mContext;
    public List<ShengRiBean> mList;
    private OnItemClickListener onItemClickListener;
    public LeiBieAdapter(Context mContext, List<ShengRiBean> list) {
        this.mContext = mContext;
        mList            = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecycleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_liebie,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleViewHolder = (RecycleViewHolder) holder;
        ItemLiebieBinding itemBinding           = (ItemLiebieBinding) recycleViewHolder.itemBinding;
        recycleViewHolder.itemBinding.executePendingBindings();

        itemBinding.leibieName.setText(mList.get(position).leibie_name);
        // Runs on every bind with this entry's leibie_image and this row's image view, so a reused
        // row is handed the image of the entry it now shows.
        GlideUtil.loadImageView(mContext,mList.get(position).leibie_image,itemBinding.image);
        // The else branch is needed because rows are reused: without it, a check mark shown once
        // would stay on. Example: after setPosition(4), row 4's duigou becomes VISIBLE and row 0
        // switches to GONE on the redraw; GONE also drops duigou from the row's layout.
        if (selectedPosition == position){
            itemBinding.duigou.setVisibility(View.VISIBLE);
        }else {
            itemBinding.duigou.setVisibility(View.GONE);
        }
        recycleViewHolder.itemBinding.executePendingBindings();
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the click a no-op. The index passed on is the position
                // this row had when it was bound.
                if (onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    public void addData(List<ShengRiBean> newData){
        // The same index stays marked in the new list, and no row is marked if the new list has
        // fewer entries than selectedPosition + 1.
        this.mList = newData;
        notifyDataSetChanged();
    }

    public void setPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so no row is bound.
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
