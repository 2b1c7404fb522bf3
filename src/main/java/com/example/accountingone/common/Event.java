package com.example.accountingone.common;

/**
 * EventBus message; the code is the index of the ledger that changed.
 */
public class Event<T> {
    private int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
