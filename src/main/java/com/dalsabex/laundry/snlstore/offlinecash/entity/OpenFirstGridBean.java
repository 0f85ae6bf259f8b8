/*
 * Holds one selectable list item: an int pic, a title and desc, a selection flag, and two parallel
 * groups of c- and e-prefixed strings for name or type, balance, discount and recharge number.
 * Every field is public and also has a getter and setter, so a direct write and a setter call
 * change the same value.
 */
package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class OpenFirstGridBean {
    /**
     * pic is an int that defaults to 0. title, desc and every other String stay null until set.
     */
    public int pic;
    public String title;
    public String desc;
    /**
     * Starts false. The field and the isSelect() accessor share a name, which Java allows because
     * fields and methods are looked up separately. setSelect writes this field.
     */
    public boolean isSelect=false;
    public String cname;
    public String cbalance;
    public String cdiscount;
    /**
     * recharge_number carries no c prefix, unlike its e-group counterpart erecharge_number.
     */
    public String recharge_number;

    public String ecard_type;
    public String ediscount;
    public String ebalance;
    public String erecharge_number;
    public String eid;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getErecharge_number() {
        return erecharge_number;
    }

    public void setErecharge_number(String erecharge_number) {
        this.erecharge_number = erecharge_number;
    }

    public String getEbalance() {
        return ebalance;
    }

    public void setEbalance(String ebalance) {
        this.ebalance = ebalance;
    }

    public String getEdiscount() {
        return ediscount;
    }

    public void setEdiscount(String ediscount) {
        this.ediscount = ediscount;
    }

    public String getEcard_type() {
        return ecard_type;
    }

    public void setEcard_type(String ecard_type) {
        this.ecard_type = ecard_type;
    }

    public String getRecharge_number() {
        return recharge_number;
    }

    public void setRecharge_number(String recharge_number) {
        this.recharge_number = recharge_number;
    }

    public String getCdiscount() {
        return cdiscount;
    }

    public void setCdiscount(String cdiscount) {
        this.cdiscount = cdiscount;
    }

    public String getCbalance() {
        return cbalance;
    }

    public void setCbalance(String cbalance) {
        this.cbalance = cbalance;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes isSelect. The parameter is named select, so no this-qualifier is needed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
