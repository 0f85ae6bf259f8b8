package com.dalsabex.laundry.snlstore.offlinecash.adapter;

import android.content.Context;

import com.dalsabex.laundry.snlstore.offlinecash.entity.AdditionListEntity;

import java.util.List;

/**
 * 附件的加价工艺: the same rows and callbacks as PriceProcessAdapter.
 */
public class AttachPriceProcessAdapter extends PriceProcessAdapter {

    public AttachPriceProcessAdapter(Context context, List<AdditionListEntity.ResultBean.ListBean> mlist) {
        super(context, mlist);
    }
}
