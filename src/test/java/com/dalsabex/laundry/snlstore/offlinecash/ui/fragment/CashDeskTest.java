package com.dalsabex.laundry.snlstore.offlinecash.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.main.MainActivity;
import com.dalsabex.laundry.snlstore.main.ui.LoginActivity;
import com.dalsabex.laundry.snlstore.manage.ui.activity.MessageNoticeActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.ClothesActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.HangOnActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.IntoFactoryActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.LeaveFactoryActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineLaundryActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineRefluxActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineWashActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OfflineWashingActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.OnlineOrderActivity;
import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.TakeClotheActivity;
import com.dalsabex.laundry.snlstore.setting.ui.activity.StoreManageActivity;
import com.dalsabex.laundry.snlstore.setting.ui.activity.WashManageActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.OrderQueryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cash desk tab: its two grids, the login check before each tile, and the messages entry. */
public class CashDeskTest extends AppTestCase {

    private static final Class<?>[] TOP = {OnlineOrderActivity.class, ClothesActivity.class, TakeClotheActivity.class,
            OrderQueryActivity.class};
    private static final Class<?>[] WASH = {OfflineLaundryActivity.class, IntoFactoryActivity.class, LeaveFactoryActivity.class,
            OfflineWashActivity.class, OfflineWashingActivity.class, OfflineWashingActivity.class, OfflineWashingActivity.class,
            HangOnActivity.class, OfflineRefluxActivity.class};
    private static final int[] WASH_MODE = {-1, -1, -1, -1, 8, 6, -1, -1, -1};

    /** Taps each tile of a grid and returns what each tap started. */
    private static Intent[] tapAll(MainActivity main, int grid) {
        GridView tiles = (GridView) main.findViewById(grid);
        Intent[] started = new Intent[tiles.getAdapter().getCount()];
        for (int i = 0; i < started.length; i++) {
            tiles.performItemClick(tiles.getChildAt(i), i, i);
            started[i] = shadowOf(main).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void theHomeIsTheCashDeskWhoseTilesOpenTheirScreens() {
        signIn();
        MainActivity main = start(MainActivity.class);
        assertTrue(visibleTexts(main).containsAll(Arrays.asList("线下收银台", "消息", "在线订单", "收衣", "取衣", "订单查询",
                "送洗", "入厂", "出厂", "清洗", "烘干", "熨烫", "质检", "上挂", "返流审核")));
        Intent[] top = tapAll(main, R.id.open_first_gridview);
        for (int i = 0; i < TOP.length; i++) {
            assertEquals(TOP[i].getName(), top[i].getComponent().getClassName());
        }
        Intent[] wash = tapAll(main, R.id.open_second_gridview);
        for (int i = 0; i < WASH.length; i++) {
            assertEquals(WASH[i].getName(), wash[i].getComponent().getClassName());
            assertEquals(WASH_MODE[i], wash[i].getIntExtra("extra_from", -1));
        }
        main.findViewById(R.id.iv_message_notice).performClick();
        assertEquals(MessageNoticeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWashModuleSwitchedOffLeavesTheGridAndEveryOtherTileOpensItsOwnScreen() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.main_store_manage).performClick();
        StoreManageActivity manage = start(StoreManageActivity.class, shadowOf(main).getNextStartedActivity());
        manage.findViewById(R.id.lin_washmanage).performClick();
        WashManageActivity modules = start(WashManageActivity.class, shadowOf(manage).getNextStartedActivity());
        GridView grid = (GridView) modules.findViewById(R.id.gv_washmanage);
        waitFor(() -> grid.getCount() == 9);
        grid.performItemClick(null, 3, 3);
        modules.findViewById(R.id.bt_washmanage_save).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity again = start(MainActivity.class);
        GridView tiles = (GridView) again.findViewById(R.id.open_second_gridview);
        waitFor(() -> tiles.getAdapter().getCount() == 8);
        assertFalse(visibleTexts(tiles).contains("清洗"));
        Intent[] wash = tapAll(again, R.id.open_second_gridview);
        for (int i = 0; i < wash.length; i++) {
            int tile = i < 3 ? i : i + 1;
            assertEquals(WASH[tile].getName(), wash[i].getComponent().getClassName());
            assertEquals(WASH_MODE[tile], wash[i].getIntExtra("extra_from", -1));
        }
    }

    @Test
    public void aTileTappedWithoutASessionGoesToTheLogin() {
        signIn();
        MainActivity main = start(MainActivity.class);
        context().getSharedPreferences("user_center", Context.MODE_PRIVATE).edit().remove("token").commit();
        for (int grid : new int[]{R.id.open_first_gridview, R.id.open_second_gridview}) {
            for (Intent started : tapAll(main, grid)) {
                assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void anExpiredSessionIsToldAndTheWashTilesStay() {
        context().getSharedPreferences("user_center", Context.MODE_PRIVATE).edit().putString("token", "expired").commit();
        MainActivity main = start(MainActivity.class);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, ((GridView) main.findViewById(R.id.open_second_gridview)).getAdapter().getCount());
    }
}
