package com.soldaren.bean;

/**
 * One level of the VIP table: its icon and its points range.
 */
public class VipPicBean {
    private int pic;
    private String text;

    public VipPicBean(int pic, String text) {
        this.pic = pic;
        this.text = text;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
