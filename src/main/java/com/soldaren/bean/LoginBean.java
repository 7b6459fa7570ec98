/*
 * Holds a login or registration answer with its own int code, msg and data, so success is code ==
 * 1, after which the user's id, token, phone and name are read from data.
 */
package com.soldaren.bean;

/**
 * Answer to a login or registration; code is an int (1 is success).
 */
public class LoginBean {
    /**
     * Left at 0 when the answer has no code, which the code == 1 test treats as failure.
     */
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

    /**
     * getData() stays null when the answer has no data, so read the token or userid only after
     * checking it.
     */
    public static class Data {
        private String userid;
        private String token;
        private String phone;
        private String username;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
