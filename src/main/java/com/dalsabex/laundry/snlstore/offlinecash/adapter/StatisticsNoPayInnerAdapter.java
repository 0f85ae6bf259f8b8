package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;

import java.util.List;

/**
 * 未付款订单: the orders of one day, as the unfinished ones are shown; a tap on an order is passed on with
 * its position.
 */
public class StatisticsNoPayInnerAdapter extends StatisticsNoDoneInnerAdapter {

    public StatisticsNoPayInnerAdapter(Context context, List<String> mlist) {
        super(context, mlist);
    }
}
