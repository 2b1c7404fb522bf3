package com.example.accountingone.bean;

/**
 * One record shared by every list the app stores (ledgers, day records, birthdays, notes, profile)
 * and by the pickers' rows; each use fills only its own fields. Amounts are whole numbers.
 */
public class ShengRiBean {
    // ledger and day record
    public String zdName;
    public String time;
    /** Currency symbol; the app's default until the user picks another. */
    public String fuhao = "￥";
    public int yusuan;
    public int zhichu;
    public int shouru;
    // expense categories
    public int shopping;
    public int travel;
    public int other;
    public int rent;
    public int traffic;
    public int rest;
    // income categories
    public int wages;
    public int sideline;
    public int othersr;
    public int rentcollection;
    public int management;
    public int idle;
    // calendar cell: day of month and that day's totals
    public String rili;
    public int rilishouru;
    public int rizhizhichu;
    // birthday (name also serves the profile and the added ledger)
    public String name;
    public String age;
    public String shuxiang;
    // profile
    public String biaoqian;
    public String path;
    // note
    public String jiluContent;
    public String jiluTime;
    // category and repeat rows of the add dialogs
    public String leibie_name;
    public String leibie_image;
    public String jiangchangName;
}
