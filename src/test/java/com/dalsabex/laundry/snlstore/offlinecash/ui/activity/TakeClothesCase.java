package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** Reaches 取衣 as the user does and searches it. */
public abstract class TakeClothesCase extends AppTestCase {

    /** Opens 取衣 from the home tile. */
    protected TakeClotheActivity openFromHome() {
        return openFromHome(start(MainActivity.class));
    }

    protected TakeClotheActivity openFromHome(MainActivity main) {
        GridView tiles = (GridView) main.findViewById(R.id.open_first_gridview);
        tiles.performItemClick(tiles.getChildAt(2), 2, 2);
        return start(TakeClotheActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Searches and waits for the list of the given number of orders. */
    protected static ListView search(TakeClotheActivity take, String keywords, int count) {
        ((EditText) take.findViewById(R.id.et_takeclothes_search)).setText(keywords);
        ListView list = (ListView) take.findViewById(R.id.lv_takeclothes);
        Object before = list.getAdapter();
        take.findViewById(R.id.tv_takeclothes_search).performClick();
        waitFor(() -> list.getAdapter() != before && list.getAdapter().getCount() == count && list.getChildCount() == count);
        return list;
    }
}
