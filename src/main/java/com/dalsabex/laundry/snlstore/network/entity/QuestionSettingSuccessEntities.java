package com.dalsabex.laundry.snlstore.network.entity;

import com.dalsabex.laundry.snlstore.ordermanage.entity.QuestionSettingEntity;

import java.util.List;

public class QuestionSettingSuccessEntities {
    private int code;
    private String msg;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private List<QuestionSettingEntity> list;

        public String getName() {
            return name;
        }

        public List<QuestionSettingEntity> getList() {
            return list;
        }
    }
}
