package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Reaches 取衣 as the user does and searches it. The screens opened are destroyed after each test, so
 * that nothing of theirs (a scroll still animating, an EventBus subscription) outlives it.
 */
public abstract class TakeClothesCase extends AppTestCase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Opens 取衣 from the home tile. */
    protected TakeClotheActivity openFromHome() {
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class));
        GridView tiles = (GridView) main.findViewById(R.id.open_first_gridview);
        tiles.performItemClick(tiles.getChildAt(2), 2, 2);
        return open(TakeClotheActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Searches and waits for the list of the given number of orders. */
    protected static ListView search(TakeClotheActivity take, String keywords, int count) {
        ((EditText) take.findViewById(R.id.et_takeclothes_search)).setText(keywords);
        take.findViewById(R.id.tv_takeclothes_search).performClick();
        ListView list = (ListView) take.findViewById(R.id.lv_takeclothes);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count && list.getChildCount() == count);
        return list;
    }
}
