/*
 * Main tabbed screen where four bottom tabs switch among four fragments in one container, and
 * first launch fills three SpUtils list keys with starter data. initData marks the user as logged
 * in and wires each tab to onClick, which maps the view id to a tab number for setSelect. It then
 * opens the home tab and seeds the lists. setSelect creates each fragment once and afterwards only
 * hides or shows it, so a fragment's state survives tab switches. setData writes a key only while
 * it holds no list, so later changes are kept.
 */
package com.example.accountingone.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.example.accountingone.BaseActivity;
import com.example.accountingone.R;
import com.example.accountingone.bean.ShengRiBean;
import com.example.accountingone.common.SpUtils;
import com.example.accountingone.databinding.ActivityMainBinding;
import com.example.accountingone.fragment.HomeFragment;
import com.example.accountingone.fragment.MeFragment;
import com.example.accountingone.fragment.RiliFragment;
import com.example.accountingone.fragment.SheQuFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Each fragment field stays null until its tab is first chosen; after that the same instance
     * is reused.
     */
    private HomeFragment homeFragment;
    private RiliFragment riliFragment;
    private SheQuFragment sheQuFragment;
    private MeFragment meFragment;
    /**
     * A fresh transaction is assigned on each setSelect call and used only within that call.
     */
    private FragmentTransaction transaction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Pairs with LoginActivity, which sets the same key to false.
        SpUtils.putData(mContext,"is_login",true);
        hideTitleLayout();
        mDataBinding.flHome.setOnClickListener(this);
        mDataBinding.flRili.setOnClickListener(this);
        mDataBinding.flOrder.setOnClickListener(this);
        mDataBinding.flMe.setOnClickListener(this);
       setSelect(1);
        setData();
    }
    @Override
    public void onClick(View v) {
        // Ids other than the four tabs fall to default and change nothing.
        switch (v.getId()) {
            case R.id.fl_home:
                setSelect(1);
                break;
            case R.id.fl_rili:
                setSelect(2);
                break;
            case R.id.fl_order:
                setSelect(3);
                break;
            case R.id.fl_me:
                setSelect(4);
                break;
            default:
                break;
        }
    }


    /**
     * i is 1 to 4 for home, calendar, community and me. Any other value hides every fragment,
     * highlights no tab and still commits.
     */
    public void setSelect(int i) {
        transaction = getSupportFragmentManager().beginTransaction();
        // Every tab is reset to grey text and its plain icon first, so only the tab matched below
        // ends up highlighted.
        mDataBinding.tvHome.setTextColor(getColor(R.color.color_939fac));
        mDataBinding.tvRili.setTextColor(getColor(R.color.color_939fac));
        mDataBinding.tvOrder.setTextColor(getColor(R.color.color_939fac));
        mDataBinding.tvMe.setTextColor(getColor(R.color.color_939fac));

        mDataBinding.tvHome.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home, 0, 0);
        mDataBinding.tvRili.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.rili, 0, 0);
        mDataBinding.tvOrder.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.faxian, 0, 0);
        mDataBinding.tvMe.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.me, 0, 0);

        // Hides every fragment created so far; a null field was never added, so there is nothing
        // to hide.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (riliFragment != null) {
            transaction.hide(riliFragment);
        }

        if (sheQuFragment != null) {
            transaction.hide(sheQuFragment);
        }

        if (meFragment != null) {
            transaction.hide(meFragment);
        }


        switch (i) {
            case 1:
                // On the first visit to a tab, its fragment is added to the container in the same
                // transaction that shows it; later visits only show it. Example: home, then
                // calendar, then home creates two fragments, and the second home tap reuses the
                // first.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fl_main_fragment, homeFragment);
                }

                transaction.show(homeFragment);
                mDataBinding.tvHome.setTextColor(getColor(R.color.them));
                mDataBinding.tvHome.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_se, 0, 0);
                break;
            case 2:
                if (riliFragment == null) {
                    riliFragment = new RiliFragment();
                    transaction.add(R.id.fl_main_fragment, riliFragment);
                }

                transaction.show(riliFragment);
                mDataBinding.tvRili.setTextColor(getColor(R.color.them));
                mDataBinding.tvRili.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.rise, 0, 0);
                break;
            case 3:
                if (sheQuFragment == null) {
                    sheQuFragment = new SheQuFragment();
                    transaction.add(R.id.fl_main_fragment, sheQuFragment);
                }

                transaction.show(sheQuFragment);
                mDataBinding.tvOrder.setTextColor(getColor(R.color.them));
                mDataBinding.tvOrder.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.faxian_se, 0, 0);
                break;
            case 4:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fl_main_fragment, meFragment);
                }
                transaction.show(meFragment);
                mDataBinding.tvMe.setTextColor(getColor(R.color.them));
                mDataBinding.tvMe.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.me_se, 0, 0);
                break;

            default:
                break;
        }

        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, though the change can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Seeds three SpUtils keys with starter lists. Each block runs only when its key reads back as
     * null or an empty list, so on later launches this does nothing and never overwrites saved
     * lists.
     */
    public void setData() {
        if (SpUtils.getListStringShopBean(mContext, "shopBeanZhangdan") == null || SpUtils.getListStringShopBean(mContext, "shopBeanZhangdan").size() == 0) {
            // The ledger list gets two entries: a named one with sample amounts and a second with
            // an empty name and every amount zero.
            List<ShengRiBean> shopBeanList = new ArrayList<>();
            ShengRiBean shopBean = new ShengRiBean();
            shopBean.zdName = "Default ledger";
            // zhichu equals the six category amounts set below: 1200 + 4000 + 1000 + 1300 + 600 +
            // 3500 = 11600.
            shopBean.zhichu = 11600;
            shopBean.shopping = 1200;
            shopBean.travel = 4000;
            shopBean.other = 1000;
            shopBean.rent = 1300;
            shopBean.traffic = 600;
            shopBean.rest = 3500;
            shopBean.yusuan = 15000;
            // shouru likewise equals wages + sideline + othersr + rentcollection + management +
            // idle: 8000 + 1500 + 1000 + 2000 + 2000 + 500 = 15000, the same as yusuan.
            shopBean.shouru = 15000;
            shopBean.wages = 8000;
            shopBean.sideline = 1500;
            shopBean.othersr = 1000;
            shopBean.rentcollection = 2000;
            shopBean.management = 2000;
            shopBean.idle = 500;
            shopBeanList.add(shopBean);


            shopBean = new ShengRiBean();
            shopBean.zdName = "";
            shopBean.zhichu = 0;
            shopBean.shouru =  0;
            shopBean.shopping = 0;
            shopBean.travel = 0;
            shopBean.other =0;
            shopBean.rent = 0;
            shopBean.traffic = 0;
            shopBean.rest = 0;
            shopBean.yusuan = 0;
            shopBean.wages =  0;
            shopBean.sideline = 0;
            shopBean.othersr = 0;
            shopBean.rentcollection = 0;
            shopBean.management = 0;
            shopBean.idle = 0;
            shopBeanList.add(shopBean);

            // Saved once, after both entries are in the list.
            SpUtils.saveListStringShopBean(mContext, "shopBeanZhangdan", shopBeanList);
        }


        if (SpUtils.getListStringShopBean(mContext, "shopBeanRiLiOne") == null || SpUtils.getListStringShopBean(mContext, "shopBeanRiLiOne").size() == 0) {
            // The shopBeanRiLiOne list holds four entries, each with its own time string and
            // amounts.
            List<ShengRiBean> shopBeanList = new ArrayList<>();
            ShengRiBean shopBean = new ShengRiBean();
            shopBean.time="2023-06-01";
            // As in the ledger, zhichu matches the category sum 1000 + 200 + 2000 + 800 + 1000 + 0
            // = 5000, and shouru matches the six income fields at 15000.
            shopBean.zhichu = 5000;
            shopBean.shouru = 15000;
            shopBean.shopping = 1000;
            shopBean.travel = 200;
            shopBean.other =2000;
            shopBean.rent = 800;
            shopBean.traffic = 1000;
            shopBean.rest = 0;
            shopBean.fuhao="￥";
            shopBean.wages =  8000;
            shopBean.sideline = 1500;
            shopBean.othersr = 1000;
            shopBean.rentcollection = 2000;
            shopBean.management = 2000;
            shopBean.idle = 500;
            shopBeanList.add(shopBean);


            shopBean = new ShengRiBean();
            shopBean.time="2023-06-02";
            shopBean.zhichu = 1200;
            shopBean.shouru =  0;
            shopBean.shopping = 1000;
            shopBean.travel = 200;
            shopBean.other =0;
            shopBean.rent = 0;
            shopBean.traffic = 0;
            shopBean.rest = 0;
            shopBean.fuhao="￥";
            shopBean.wages =  0;
            shopBean.sideline = 0;
            shopBean.othersr = 0;
            shopBean.rentcollection = 0;
            shopBean.management = 0;
            shopBean.idle = 0;
            shopBeanList.add(shopBean);


            shopBean = new ShengRiBean();
            shopBean.time="2023-06-03";
            shopBean.zhichu = 1200;
            shopBean.shouru =  0;
            shopBean.shopping = 1000;
            shopBean.travel =  0;
            shopBean.other =0;
            shopBean.rent = 0;
            shopBean.traffic = 200;
            shopBean.rest = 0;
            shopBean.fuhao="￥";
            shopBean.wages = 0;
            shopBean.sideline = 0;
            shopBean.othersr = 0;
            shopBean.rentcollection = 0;
            shopBean.management = 0;
            shopBean.idle = 0;
            shopBeanList.add(shopBean);

            shopBean = new ShengRiBean();
            shopBean.time="2023-06-04";
            shopBean.zhichu = 4200;
            shopBean.shouru = 0;
            shopBean.shopping = 200;
            shopBean.travel =  100;
            shopBean.other =1000;
            shopBean.rent = 800;
            shopBean.traffic = 900;
            shopBean.rest = 1000;
            shopBean.wages = 0;
            shopBean.sideline = 0;
            shopBean.othersr = 0;
            shopBean.rentcollection = 0;
            shopBean.management = 0;
            shopBean.idle = 0;
            shopBeanList.add(shopBean);


            SpUtils.saveListStringShopBean(mContext, "shopBeanRiLiOne", shopBeanList);
        }

        if (SpUtils.getListStringShopBean(mContext, "shopBeanRiLiTwo") == null || SpUtils.getListStringShopBean(mContext, "shopBeanRiLiTwo").size() == 0) {
            // shopBeanRiLiTwo gets one entry with every amount zero, so the key then reads back as
            // non-empty and this block does not run again.
            List<ShengRiBean> shopBeanList = new ArrayList<>();
            ShengRiBean shopBean = new ShengRiBean();
            shopBean.time="2023-06-01";
            shopBean.zhichu = 0;
            shopBean.shouru = 0;
            shopBean.shopping = 0;
            shopBean.travel = 0;
            shopBean.other =0;
            shopBean.rent = 0;
            shopBean.traffic =0;
            shopBean.rest = 0;
            shopBean.fuhao="￥";
            shopBean.wages =  0;
            shopBean.sideline = 0;
            shopBean.othersr = 0;
            shopBean.rentcollection = 0;
            shopBean.management = 0;
            shopBean.idle = 0;
            shopBeanList.add(shopBean);
            SpUtils.saveListStringShopBean(mContext, "shopBeanRiLiTwo", shopBeanList);
        }
    }
}
