/*
 * Loads the goods catalogue for the logged-in user and shows it as two linked lists: categories on
 * the left and goods on the right. The request is sent when the view is created, and success()
 * fills typelist and builds both lists only after the response arrives. goodlist flattens the
 * catalogue into each category name followed by its goods' types, and both directions of syncing
 * look up positions in it. Tapping a category scrolls the goods list to it, and scrolling the
 * goods list re-selects a category. The host activity must be AddClothesActivity, because it is
 * cast to the add-click callback.
 */
package com.dalsabex.laundry.snlstore.offlinecash.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.network.FProtocol;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.fragment.BaseFragment;
import com.dalsabex.laundry.snlstore.main.UserCenter;
import com.dalsabex.laundry.snlstore.network.Constants;
import com.dalsabex.laundry.snlstore.network.parser.Parsers;
import com.dalsabex.laundry.snlstore.offlinecash.entity.GoodListEntity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.AddClothesActivity;
import com.dalsabex.laundry.snlstore.ordermanage.adapter.CategoryAdapter;
import com.dalsabex.laundry.snlstore.ordermanage.adapter.GoodsAdapter;
import com.dalsabex.laundry.snlstore.ordermanage.view.AddWidget;
import com.dalsabex.laundry.snlstore.ordermanage.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 商品类别 Fragment
 */
public class GoodsFragment extends BaseFragment {

    /**
     * Tags the goods-list request so success() can pick out its response.
     */
    private static final int REQUEST_CODE_GOOD_LIST = 1;
    private View view;
    private Context context;
    /**
     * Filled once per response in success() and handed to both adapters, so both lists read the
     * same catalogue.
     */
    private List<GoodListEntity.ResultBean> typelist = new ArrayList<>();
    private RecyclerView recyclerView2;//商品menu
    private GoodsAdapter foodsAdapter;
    private CategoryAdapter categoryAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean move;
    /**
     * Flattened catalogue: each category name is followed by the goods type of every item in it,
     * e.g. categories A (2 goods) and B (1 good) give [A, tA1, tA2, B, tB1].
     */
    private List<String> goodlist = new ArrayList<>();
    private int index;
    private View stickView;
    private TextView tvStickyHeaderView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initView() runs later, from success(), not here.
        view = inflater.inflate(R.layout.fragment_goods, container, false);
        context = getActivity();
        loadData();
        return view;
    }

    private void loadData() {
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("token", UserCenter.getToken(context));
        // The response comes back through success() with REQUEST_CODE_GOOD_LIST, and that is what
        // builds the lists.
        requestHttpData(Constants.Urls.URL_POST_GOOD_LIST, REQUEST_CODE_GOOD_LIST, FProtocol.HttpMethod.POST, map);
    }

    private void initView(View v) {
        RecyclerView recyclerView1 = (RecyclerView) v.findViewById(R.id.recycler1);//商品分类
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryAdapter = new CategoryAdapter(typelist, recyclerView1, getActivity());
        recyclerView1.setAdapter(categoryAdapter);
        recyclerView1.addItemDecoration(new SimpleDividerDecoration(getActivity()));
        // Change animations are turned off so that re-selecting a category redraws rows without a
        // cross-fade; the cast assumes the default item animator.
        final DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView1.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        categoryAdapter.setMyItemClickListener(new CategoryAdapter.OnMyItemClickListener() {
            @Override
            public void onMyItemClick(GoodListEntity.ResultBean data, int position) {
                categoryAdapter.moveToPosition(position);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so a tap while the goods list is
                // still moving only highlights the category.
                if (recyclerView2.getScrollState() == 0) {
                    // Takes the first goodlist entry equal to the tapped name; with [A, tA1, tA2,
                    // B, tB1], tapping B scrolls to index 3.
                    for (int i = 0; i < goodlist.size(); i++) {
                        if (goodlist.get(i).equals(data.getName())) {
                            moveToPosition(i);
                            break;
                        }
                    }
                }
            }
        });
        recyclerView2 = (RecyclerView) v.findViewById(R.id.recycler2);
        final DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView2.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // Throws ClassCastException if the host activity is not AddClothesActivity.
        setAddClick((AddClothesActivity)getActivity());
    }

    private void moveToPosition(int i) {
        // An offset of 0 puts the target row flush with the top of the goods list.
        linearLayoutManager.scrollToPositionWithOffset(i, 0);

    }

    /**
     * Needs recyclerView2 and typelist to be set first. goodlist is appended to, not cleared, and
     * another scroll listener is added on each call.
     */
    public void setAddClick(AddWidget.OnAddClick addClick) {
        foodsAdapter = new GoodsAdapter(context, typelist, addClick);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setAdapter(foodsAdapter);//设置Recyclerview的adapter
        //解析数据
        for (int i = 0; i < typelist.size(); i++) {
            goodlist.add(typelist.get(i).getName());
            for (int j = 0; j < typelist.get(i).getGoods().size(); j++) {
                // 类别名后依次加入该类别下各商品的类型
                goodlist.add(typelist.get(i).getGoods().get(j).getGoods_type());
            }
        }
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 根据第一个可见项同步选中左侧分类
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Only a category-name row at the top changes the selection; with [A, tA1, tA2, B,
                // tB1], a top row of 3 selects category index 1, and a top row of 4 leaves the
                // selection unchanged.
                for (int i = 0; i < typelist.size(); i++) {
                    if (typelist.get(i).getName().equals(goodlist.get(firstVisiblePosition))) {
                        categoryAdapter.moveToPosition(i);
                    }
                }
            }
        });
    }

    /**
     * Null until success() has built the lists.
     */
    public GoodsAdapter getFoodAdapter() {
        return foodsAdapter;
    }

    public CategoryAdapter getTypeAdapter() {
        return categoryAdapter;
    }


    @Override
    public void success(int requestCode, String resultJson) {
        Log.i("aaa", resultJson);
        super.success(requestCode, resultJson);
        if (requestCode == REQUEST_CODE_GOOD_LIST) {
            if (resultJson != null) {
                Log.i("aaa",resultJson);
                GoodListEntity goodListEntity = Parsers.getGoodListEntity(resultJson);
                // Appended, so a second response adds its categories after the first ones.
                typelist.addAll(goodListEntity.getResult());
                // Built only now, because both adapters and goodlist depend on the loaded
                // catalogue.
                initView(view);

            }
        }
    }
}
