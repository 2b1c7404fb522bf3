/*
 * Presents ShengRiBean entries as a single-choice list of jiangchangName labels on item_jingchang
 * rows. The selection lives only in selectedPosition. A click hands the row index to the
 * OnItemClickListener from the common package, and the highlight moves only when the caller
 * answers by calling setPosition. addData swaps in a whole new list and redraws, and getItemCount
 * reports 0 for a null list.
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
import com.example.accountingone.common.OnItemClickListener;
import com.example.accountingone.databinding.ItemJingchangBinding;

import java.util.List;

/**
 * List of jiangchangName rows. The row at index selectedPosition is drawn selected, with white
 * text on the black background.
 */
public class JingChangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the selected row. It starts at 0, so the first row is selected before setPosition
     * is ever called.
     */
    public int selectedPosition = 0;
    public Context mContext;
    public List<ShengRiBean> mList;
    private OnItemClickListener onItemClickListener;
    public JingChangAdapter(Context mContext, List<ShengRiBean> list) {
        this.mContext = mContext;
        mList            = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached because RecyclerView adds it to parent itself.
        return new RecycleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_jingchang,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleViewHolder = (RecycleViewHolder) holder;
        ItemJingchangBinding itemBinding           = (ItemJingchangBinding) recycleViewHolder.itemBinding;
        recycleViewHolder.itemBinding.executePendingBindings();

        itemBinding.tvJingchang.setText(mList.get(position).jiangchangName);
        // Both branches set the text colour and the background, because RecyclerView reuses row
        // views and a row that was once selected would otherwise keep its look. Example: with
        // selectedPosition 2, row 2 gets white text on shape_bg_black_c16 and every other row gets
        // black text on shape_bg_efefef_corne16.
        if (selectedPosition == position){
            itemBinding.tvJingchang.setTextColor(mContext.getResources().getColor(R.color.white));
            itemBinding.tvJingchang.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_black_c16));
        }else {
            itemBinding.tvJingchang.setTextColor(mContext.getResources().getColor(R.color.black));
            itemBinding.tvJingchang.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_efefef_corne16));
        }
        recycleViewHolder.itemBinding.executePendingBindings();
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after rows are bound. With
                // none set, a click does nothing.
                if (onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    public void addData(List<ShengRiBean> newData){
        // selectedPosition keeps its value, so the same index stays highlighted in the new list,
        // or no row is highlighted if the new list is shorter.
        this.mList = newData;
        notifyDataSetChanged();
    }

    public void setPosition(int position){
        // The index is not range-checked, so a value outside 0..size-1 leaves no row highlighted.
        // Redrawing every row clears the old highlight and draws the new one.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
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
