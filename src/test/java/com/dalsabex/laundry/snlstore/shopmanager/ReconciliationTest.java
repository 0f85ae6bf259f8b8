package com.dalsabex.laundry.snlstore.shopmanager;

import android.content.Intent;
import android.widget.ListView;

import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.BalanceDetailActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.IncomeDetailActivity;
import com.dalsabex.laundry.snlstore.shopmanager.ui.activity.WeiXinAlipayActivity;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReconciliationTest extends ShopTabCase {

    private WeiXinAlipayActivity openReconciliation() {
        WeiXinAlipayActivity screen = start(WeiXinAlipayActivity.class, openTile(1));
        waitFor(() -> !text(screen, R.id.tv_weixin_alipay_money).isEmpty());
        return screen;
    }

    @Test
    public void balanceAndMovementsOfScannedPaymentsWithOneMovementsDetail() {
        double before = Double.parseDouble(text(openReconciliation(), R.id.tv_weixin_alipay_money));
        server.store().find("shops", "mid", "1001").set("bank", "招商银行").set("account", "6225880000001234");
        String today = Store.now().substring(0, 11);
        for (int i = 1; i <= 16; i++) {
            record("pay", "10", i % 2 == 0 ? "wechat" : "alipay", today + String.format("00:00:%02d", i))
                    .set("ordersn", "SNLT" + i).set("deal_sn", "PAY" + i);
        }
        record("refund", "30", "alipay", today + "00:00:00").set("recharge_number", "40010003");
        record("pay", "500", "personal_wechat", today + "00:00:30");

        WeiXinAlipayActivity screen = openReconciliation();
        assertEquals(String.format("%.2f", before + 130), text(screen, R.id.tv_weixin_alipay_money));
        assertTrue(text(screen, R.id.tv_wei_xin_alipay_bank).contains("至招商银行6225880000001234账户"));

        screen.findViewById(R.id.tv_weixin_alipay_detail).performClick();
        Intent intent = waitForStarted(screen);
        assertEquals(BalanceDetailActivity.class.getName(), intent.getComponent().getClassName());
        BalanceDetailActivity detail = start(BalanceDetailActivity.class, intent);
        ListView list = (ListView) detail.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(15, list.getAdapter().getCount());
        list.setSelection(14);
        waitFor(() -> list.getAdapter().getCount() > 15);
        list.setSelection(16);
        idle();
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("支付宝", "-30.00")));

        list.performItemClick(null, 15, 15);
        IncomeDetailActivity income = start(IncomeDetailActivity.class, waitForStarted(detail));
        assertEquals(Arrays.asList(today + "00:00:01", "订单收款 SNLT1", "支付宝", "PAY1"), Arrays.asList(
                text(income, R.id.tv_income_detail_tran_time), text(income, R.id.tv_income_detail_tran_info),
                text(income, R.id.tv_income_detail_tran_type), text(income, R.id.tv_income_detail_tran_number)));
    }

    @Test
    public void movementsAfterTheSessionEndedAreNotShown() {
        for (int i = 1; i <= 16; i++) {
            record("pay", "10", "wechat", Store.now());
        }
        WeiXinAlipayActivity screen = openReconciliation();
        screen.findViewById(R.id.tv_weixin_alipay_detail).performClick();
        BalanceDetailActivity detail = start(BalanceDetailActivity.class, waitForStarted(screen));
        nextPageAfterTheSessionEnds(detail.getWindow().getDecorView());
        assertEquals(15, ((ListView) detail.findViewById(android.R.id.list)).getAdapter().getCount());
    }
}
