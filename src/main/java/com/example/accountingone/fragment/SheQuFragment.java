/*
 * A screen of five tiles, each of which starts SheQuDetailActiivty. The five handlers are
 * identical apart from the int extra "type", which they set to 1, 2, 3, 4 and 5 in the order
 * linearOne to linearFive. The receiving activity has to tell the tiles apart by that extra alone,
 * because nothing else in the intent differs. initData only registers these listeners, and it
 * reads no stored data.
 */
package com.example.accountingone.fragment;

import android.content.Intent;
import android.view.View;

import com.example.accountingone.BaseFragment;
import com.example.accountingone.R;
import com.example.accountingone.activity.SheQuDetailActiivty;
import com.example.accountingone.databinding.FragmentFindBinding;

public class SheQuFragment  extends BaseFragment<FragmentFindBinding> {
    @Override
    public void initData() {
        // Every tile builds a fresh Intent with mContext as the source. Adding a tile means adding
        // another view to fragment_find and a matching handler with the next type value.
        mDataBinding.linearOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SheQuDetailActiivty.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        mDataBinding.linearTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SheQuDetailActiivty.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        mDataBinding.linearThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SheQuDetailActiivty.class);
                intent.putExtra("type",3);
                startActivity(intent);
            }
        });

        mDataBinding.linearFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SheQuDetailActiivty.class);
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        mDataBinding.linearFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SheQuDetailActiivty.class);
                intent.putExtra("type",5);
                startActivity(intent);
            }
        });

    }

    /**
     * fragment_find is the layout that FragmentFindBinding is generated from, so the two must
     * match for mDataBinding to expose linearOne through linearFive.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }
}
