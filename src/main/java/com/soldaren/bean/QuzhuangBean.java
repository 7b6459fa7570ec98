/*
 * Spells out its own code, msg and data fields instead of extending BaseBean. data is a list of
 * Data entries, each six text fields for one commitment, none parsed or checked.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * Load commitments made on one goods record; code is an int (1 is success).
 */
public class QuzhuangBean {
    /**
     * A primitive int, so a missing key leaves 0 rather than null, which reads the same as a
     * failure when only 1 means success.
     */
    private int code;
    private String msg;
    /**
     * Null rather than empty when data was never set; check before iterating.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One commitment: who made it, how much, the contact fields and when.
     */
    public static class Data {
        private String uname;
        /**
         * tonnage and money are text, so totals over the list need parsing, and a null or
         * non-numeric entry makes Integer.parseInt or Double.parseDouble throw.
         */
        private String tonnage;
        private String phone;
        private String money;
        private String connect;
        /**
         * Raw time text; no format is enforced.
         */
        private String s_time;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getConnect() {
            return connect;
        }

        public void setConnect(String connect) {
            this.connect = connect;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }
    }
}
