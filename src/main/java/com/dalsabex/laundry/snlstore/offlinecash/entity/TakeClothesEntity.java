package com.dalsabex.laundry.snlstore.offlinecash.entity;

import java.util.List;

public class TakeClothesEntity {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pay_state;
            private String ordersn;
            private String item_count;
            private String collect;
            private String user_name;
            private String user_mobile;
            private String debt;
            private String is_online;
            private List<ItemBean> item;
            private String id;

            public String getPay_state() {
                return pay_state;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getItem_count() {
                return item_count;
            }

            public String getCollect() {
                return collect;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public String getDebt() {
                return debt;
            }

            public String getIs_online() {
                return is_online;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public String getId() {
                return id;
            }

            public static class ItemBean {
                private String image_url;
                private String clothing_name;
                private String grid_num;
                private String sign;
                private String remark;
                private String forecast;
                private String price_plus;
                private String raw_price;
                private String status;
                private String clothing_number;
                private boolean isselect;
                private boolean istakeclothes;
                private String id;

                public String getImage_url() {
                    return image_url;
                }

                public String getClothing_name() {
                    return clothing_name;
                }

                public String getGrid_num() {
                    return grid_num;
                }

                public String getSign() {
                    return sign;
                }

                public String getRemark() {
                    return remark;
                }

                public String getForecast() {
                    return forecast;
                }

                public String getPrice_plus() {
                    return price_plus;
                }

                public String getRaw_price() {
                    return raw_price;
                }

                public String getStatus() {
                    return status;
                }

                public String getClothing_number() {
                    return clothing_number;
                }

                public boolean isIsselect() {
                    return isselect;
                }

                public boolean isIstakeclothes() {
                    return istakeclothes;
                }

                public String getId() {
                    return id;
                }

                public void setIsselect(boolean isselect) {
                    this.isselect = isselect;
                }

                public void setIstakeclothes(boolean istakeclothes) {
                    this.istakeclothes = istakeclothes;
                }
            }
        }
    }
}
