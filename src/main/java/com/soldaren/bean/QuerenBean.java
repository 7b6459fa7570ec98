package com.soldaren.bean;

/**
 * Answer to a load commitment; code is an int (1 is success).
 */
public class QuerenBean {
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
