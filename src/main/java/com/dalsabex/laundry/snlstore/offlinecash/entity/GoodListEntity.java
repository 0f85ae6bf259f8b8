package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class GoodListEntity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private List<GoodsBean> goods;

        public String getName() {
            return name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String goods_type;
            private String name;
            private String price;

            public String getGoods_type() {
                return goods_type;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
