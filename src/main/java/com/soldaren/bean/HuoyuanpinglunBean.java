/*
 * Holds the answer to a new comment with its own int code, msg and data rather than extending
 * BaseBean, so success is code == 1 and the new entry's id sits in data.
 */
package com.soldaren.bean;

/**
 * Answer to a new comment; code is an int (1 is success).
 */
public class HuoyuanpinglunBean {
    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
