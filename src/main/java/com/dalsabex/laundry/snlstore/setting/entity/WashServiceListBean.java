package com.dalsabex.laundry.snlstore.setting.entity;

import java.io.Serializable;
import java.util.List;

public class WashServiceListBean {
    private ResultBean result;
    private int code;
    private String msg;

    public ResultBean getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResultBean {
        private List<TypeBean> type;

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {
            private String name;
            private List<ServerBean> server;

            public String getName() {
                return name;
            }

            public List<ServerBean> getServer() {
                return server;
            }

            public static class ServerBean implements Serializable {
                private String item_name;
                private String grid;
                private String cate_id;
                private String cate_name;
                private String image_id;
                private String image_url;
                private String item_cycle;
                private String item_off_price;
                private String item_online_price;
                private String min_discount;
                private String min_transfer;
                private String dispose_type;
                private String grade;
                private String materials;
                private String item_flaw;
                private String item_forecast;
                private String help_num;
                private String has_discount;
                private String transfer;
                private String id;
                private String state;
                private String place;

                public String getItem_name() {
                    return item_name;
                }

                public String getGrid() {
                    return grid;
                }

                public String getCate_id() {
                    return cate_id;
                }

                public String getCate_name() {
                    return cate_name;
                }

                public String getImage_id() {
                    return image_id;
                }

                public String getImage_url() {
                    return image_url;
                }

                public String getItem_cycle() {
                    return item_cycle;
                }

                public String getItem_off_price() {
                    return item_off_price;
                }

                public String getItem_online_price() {
                    return item_online_price;
                }

                public String getMin_discount() {
                    return min_discount;
                }

                public String getMin_transfer() {
                    return min_transfer;
                }

                public String getDispose_type() {
                    return dispose_type;
                }

                public String getGrade() {
                    return grade;
                }

                public String getMaterials() {
                    return materials;
                }

                public String getItem_flaw() {
                    return item_flaw;
                }

                public String getItem_forecast() {
                    return item_forecast;
                }

                public String getHelp_num() {
                    return help_num;
                }

                public String getHas_discount() {
                    return has_discount;
                }

                public String getTransfer() {
                    return transfer;
                }

                public String getId() {
                    return id;
                }

                public String getState() {
                    return state;
                }

                public String getPlace() {
                    return place;
                }
            }
        }
    }
}
