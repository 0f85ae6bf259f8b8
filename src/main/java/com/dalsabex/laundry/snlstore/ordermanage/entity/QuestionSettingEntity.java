package com.dalsabex.laundry.snlstore.ordermanage.entity;

public class QuestionSettingEntity {
    private String question;
    private int ischeck;

    public String getQuestion() {
        return question;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }
}
