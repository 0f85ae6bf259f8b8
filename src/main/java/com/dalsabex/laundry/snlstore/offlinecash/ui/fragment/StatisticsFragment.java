package com.dalsabex.laundry.snlstore.offlinecash.ui.fragment;

import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;

/**
 * 统计页: a page of StatisticsAdapter (no screen hosts it).
 */
public class StatisticsFragment extends BaseFragment {
}
