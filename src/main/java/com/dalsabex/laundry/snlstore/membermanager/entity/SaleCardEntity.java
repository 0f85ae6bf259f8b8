package com.dalsabex.laundry.snlstore.membermanager.entity;

import java.io.Serializable;
import java.util.List;

public class SaleCardEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CardsTypeBean> cardsType;

        public List<CardsTypeBean> getCardsType() {
            return cardsType;
        }

        public static class CardsTypeBean implements Serializable {
            private String card_type;
            private String made_price;
            private String discount;
            private String real_price;
            private String give_price;
            private String id;

            public String getCard_type() {
                return card_type;
            }

            public String getMade_price() {
                return made_price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getReal_price() {
                return real_price;
            }

            public String getGive_price() {
                return give_price;
            }

            public String getId() {
                return id;
            }
        }
    }
}
