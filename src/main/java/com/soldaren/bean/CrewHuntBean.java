package com.soldaren.bean;

/**
 * The answer to publishing a recruitment ad: an int code (1 is success) and msg.
 */
public class CrewHuntBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
