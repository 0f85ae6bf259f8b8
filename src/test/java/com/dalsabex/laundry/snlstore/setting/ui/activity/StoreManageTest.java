package com.dalsabex.laundry.snlstore.setting.ui.activity;

import android.widget.GridView;
import android.widget.RadioGroup;

import com.dalsabex.laundry.snlstore.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StoreManageTest extends SettingTestCase {

    private StoreManageActivity storeManage() {
        return open(main(), R.id.main_store_manage, StoreManageActivity.class);
    }

    @Test
    public void settlementAccountIsChangedAndReadBack() {
        StoreManageActivity manage = storeManage();
        SettleAccountActivity account = open(manage, R.id.lin_settleaccount, SettleAccountActivity.class);
        waitFor(() -> account.id != null);
        type(account, R.id.et_inputname, "王店长");
        type(account, R.id.et_inputbankaddress, "招商银行杭州分行");
        type(account, R.id.et_inputbankcard, "6225880112345678");
        tapAndSeeToast(account.findViewById(R.id.bt_settleacc_save), "保存成功");
        assertTrue(account.isFinishing());
        assertEquals("6225880112345678", shop().s("account"));

        SettleAccountActivity again = open(manage, R.id.lin_settleaccount, SettleAccountActivity.class);
        waitFor(() -> !text(again, R.id.et_inputbankcard).isEmpty());
        assertEquals("王店长", text(again, R.id.et_inputname));
        assertEquals("招商银行杭州分行", text(again, R.id.et_inputbankaddress));
        assertEquals("6225880112345678", text(again, R.id.et_inputbankcard));
    }

    @Test
    public void onlineStoreIsSavedWithinFiveKilometres() {
        shop().set("mrange", "2").set("freight_free_num", "5");
        OnlineSettingActivity online = open(storeManage(), R.id.lin_onlinestore, OnlineSettingActivity.class);
        waitFor(() -> text(online, R.id.et_casenumber).equals("5"));
        assertEquals("2", text(online, R.id.et_serverrange));
        type(online, R.id.et_serverrange, "");
        type(online, R.id.et_servercharge, "5");
        type(online, R.id.et_casenumber, "3");
        type(online, R.id.et_casemoney, "50");
        tapAndSeeToast(online.findViewById(R.id.bt_onlinesetting_save), "请输入正确的服务范围");
        type(online, R.id.et_serverrange, "8");
        tapAndSeeToast(online.findViewById(R.id.bt_onlinesetting_save), "距离不能大于5公里");
        assertEquals("2", shop().s("mrange"));

        type(online, R.id.et_serverrange, "3.5");
        tapAndSeeToast(online.findViewById(R.id.bt_onlinesetting_save), "保存成功");
        assertEquals("3.5", shop().s("mrange"));
        assertEquals("5", shop().s("freight_price"));
        assertEquals("3", shop().s("freight_free_num"));
        assertEquals("50", shop().s("freight_free_amount"));
    }

    @Test
    public void basicInfoAndItsRoundingAreSaved() {
        BasicInfoActivity info = open(storeManage(), R.id.lin_basicinfo, BasicInfoActivity.class);
        waitFor(() -> !text(info, R.id.et_basicinfo_name).isEmpty());
        assertEquals("0571-88886666", text(info, R.id.et_basicinfo_phone));
        type(info, R.id.et_basicinfo_name, "示例洗衣店(文三路店)");
        tapAndSeeToast(info.findViewById(R.id.bt_basicinfo_save), "请选择抹零方式");
        assertEquals("示例洗衣店", shop().s("mname"));

        ((RadioGroup) info.findViewById(R.id.rg_basicinfo_money)).check(R.id.rb_money_round);
        tapAndSeeToast(info.findViewById(R.id.bt_basicinfo_save), "保存成功");
        assertEquals("示例洗衣店(文三路店)", shop().s("mname"));
        assertEquals("1", shop().s("money_type"));
    }

    private static boolean on(GridView grid, String module) {
        return row(grid, module).findViewById(R.id.lin_washmanage).isActivated();
    }

    @Test
    public void washModulesAreTurnedOffAndStaySo() {
        StoreManageActivity manage = storeManage();
        WashManageActivity modules = open(manage, R.id.lin_washmanage, WashManageActivity.class);
        GridView grid = (GridView) modules.findViewById(R.id.gv_washmanage);
        waitFor(() -> grid.getCount() == 9);
        assertTrue(on(grid, "入厂"));
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 2, 2);
        tapAndSeeToast(modules.findViewById(R.id.bt_washmanage_save), "保存成功");
        assertEquals("送洗,清洗,烘干,熨烫,质检,上挂,返流审核", shop().s("modules"));

        WashManageActivity again = open(manage, R.id.lin_washmanage, WashManageActivity.class);
        GridView shown = (GridView) again.findViewById(R.id.gv_washmanage);
        waitFor(() -> shown.getCount() == 9);
        assertFalse(on(shown, "入厂"));
        assertFalse(on(shown, "出厂"));
        assertTrue(on(shown, "清洗"));
    }
}
