package com.example.accountingone.common;

/**
 * Row tap in the app's adapters.
 */
public interface OnItemClickListener {
    void onClick(int position);
}
