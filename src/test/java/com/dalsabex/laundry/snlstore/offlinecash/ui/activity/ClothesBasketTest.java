package com.dalsabex.laundry.snlstore.offlinecash.ui.activity;

import com.dalsabex.laundry.snlstore.AppTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 洗衣篓 (nothing opens it): a plain start, then its two buttons. */
public class ClothesBasketTest extends AppTestCase {

    @Test
    public void theBasketAddsClothesOrGoesOnToTheOrder() {
        signIn();
        ClothesBasketActivity basket = start(ClothesBasketActivity.class);
        assertTrue(visibleTexts(basket).containsAll(java.util.Arrays.asList("洗衣篓", "添加衣物", "下单")));
        basket.findViewById(com.dalsabex.laundry.snlstore.R.id.bt_addclothes).performClick();
        assertEquals(AddClothesActivity.class.getName(), shadowOf(basket).getNextStartedActivity().getComponent().getClassName());
        basket.findViewById(com.dalsabex.laundry.snlstore.R.id.bt_takeorder).performClick();
        assertEquals(OrderConfirmationActivity.class.getName(), shadowOf(basket).getNextStartedActivity().getComponent().getClassName());
    }
}
