package com.dalsabex.laundry.snlstore.manage.ui.activity;

import android.content.Intent;
import android.widget.ListView;

import com.common.widget.FootLoadingListView;
import com.dalsabex.laundry.snlstore.AppTestCase;
import com.dalsabex.laundry.snlstore.R;
import com.dalsabex.laundry.snlstore.base.activity.WebViewActivity;
import com.dalsabex.laundry.snlstore.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 消息通知: the shop's messages from the cash desk's header, a message's detail or page, deleting one. */
public class MessagesTest extends AppTestCase {

    private MessageNoticeActivity notice;

    private void open() {
        signIn();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.iv_message_notice).performClick();
        notice = start(MessageNoticeActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> list().getChildCount() == 2);
    }

    private ListView list() {
        return ((FootLoadingListView) notice.findViewById(R.id.message_notice_list)).getRefreshableView();
    }

    private static String isRead(String id) {
        return server.store().find("messages", "id", id).s("is_read");
    }

    @Test
    public void aTextMessageOpensItsDetailAndIsThenRead() {
        open();
        assertTrue(visibleTexts(notice).contains("消息通知"));
        assertEquals(Arrays.asList("衣物超期未取提醒", "2026-12-02 18:00:00", "未读", "删除",
                "平台服务协议更新", "2026-12-01 08:00:00", "未读", "删除"), visibleTexts(list()));
        list().getChildAt(0).findViewById(R.id.lin_message_content).performClick();
        Intent intent = shadowOf(notice).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        MessageDetailActivity detail = start(MessageDetailActivity.class, intent);
        waitFor(() -> visibleTexts(detail).contains("衣物超期未取提醒"));
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("消息详情", "2026-12-02 18:00:00",
                "订单SNL20261202001的2件衣物已上挂3天，请提醒顾客陈取衣尽快取走。")));
        assertEquals("1", isRead("2"));

        start(MessageDetailActivity.class, new Intent(context(), MessageDetailActivity.class).putExtra("id", "3"));
        waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", isRead("3"));
    }

    @Test
    public void aWebMessageOpensItsPageAndIsMarkedRead() {
        open();
        list().getChildAt(1).findViewById(R.id.lin_message_content).performClick();
        Intent page = shadowOf(notice).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://laundry-api.example/notice/agreement.html", page.getStringExtra("URL"));
        waitFor(() -> "1".equals(isRead("1")));
    }

    @Test
    public void deletingAMessageRemovesItFromTheShopAndTheList() {
        open();
        list().getChildAt(0).findViewById(R.id.tv_message_delete).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store().find("messages", "id", "2"));
        waitFor(() -> list().getChildCount() == 1);
        assertEquals("平台服务协议更新", visibleTexts(list()).get(0));
    }
}
