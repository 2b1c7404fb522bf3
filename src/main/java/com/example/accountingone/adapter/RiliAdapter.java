/*
 * Lays out ShengRiBean day entries as item_rili cells, each showing the rili text plus an income
 * line and an expense line. On each bind a cell is drawn as selected or not by comparing its index
 * with selectedPosition, which starts at -1 and changes only through setPosition. A click just
 * forwards the index to the common OnItemClickListener. Both addData and setPosition redraw every
 * cell, so each cell's highlight and amounts are recomputed from the current list.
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
import com.example.accountingone.databinding.ItemRiliBinding;

import java.util.List;

public class RiliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    public List<ShengRiBean> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setPosition is called.
     */
    public int selectedPosition = -1;
    public RiliAdapter(Context mContext, List<ShengRiBean> list) {
        this.mContext = mContext;
        mList            = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is inflated unattached; RecyclerView attaches it to parent itself.
        return new RecycleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_rili,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecycleViewHolder recycleViewHolder = (RecycleViewHolder) holder;
        ItemRiliBinding itemBinding           = (ItemRiliBinding) recycleViewHolder.itemBinding;
        recycleViewHolder.itemBinding.executePendingBindings();

        itemBinding.tvRili.setText(mList.get(position).rili);
        // Selected cell: black text on color_bf41fd_1a. Other cells: color_bf41fd text on white.
        // Both branches set both properties because cells are reused. Example: after
        // setPosition(5), cell 5 takes the tinted background and the previously selected cell
        // returns to white on the redraw.
        if (selectedPosition == position){
            itemBinding.tvRili.setTextColor(mContext.getResources().getColor(R.color.black));
            itemBinding.linearRili.setBackgroundColor(mContext.getResources().getColor(R.color.color_bf41fd_1a));
        }else {
            itemBinding.tvRili.setTextColor(mContext.getResources().getColor(R.color.color_bf41fd));
            itemBinding.linearRili.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // A zero amount hides its line with INVISIBLE rather than GONE, so the line still takes
        // its space and the cell's layout does not shift between days with and without amounts.
        if (mList.get(position).rizhizhichu == 0){
            itemBinding.tvZhifhu.setVisibility(View.INVISIBLE);
        }else {
            itemBinding.tvZhifhu.setVisibility(View.VISIBLE);
        }
        if (mList.get(position).rilishouru == 0){
            itemBinding.tvShouru.setVisibility(View.INVISIBLE);
        }else {
            itemBinding.tvShouru.setVisibility(View.VISIBLE);
        }
        // The text is set even when the line is hidden, by joining the sign with the number in
        // Java's default string form.
        itemBinding.tvShouru.setText("+"+mList.get(position).rilishouru);
        itemBinding.tvZhifhu.setText("-"+mList.get(position).rizhizhichu);
        recycleViewHolder.itemBinding.executePendingBindings();

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it can be set after cells are
                // bound. Without one, a click does nothing.
                if (onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    public void addData(List<ShengRiBean> newData){
        // Replaces the list reference rather than appending. selectedPosition is kept, so the same
        // index stays highlighted in the new list.
        this.mList = newData;
        notifyDataSetChanged();
    }

    public void setPosition(int selectedPosition) {
        // No range check: -1, or any index past the last cell, leaves every cell unhighlighted.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cell is bound.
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
