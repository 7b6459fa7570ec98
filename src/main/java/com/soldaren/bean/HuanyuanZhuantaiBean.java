/*
 * Response whose Data payload holds one member's username, registertime, groupid, userdate,
 * userfen and money, all stored as strings.
 */
package com.soldaren.bean;

public class HuanyuanZhuantaiBean extends BaseBean<HuanyuanZhuantaiBean.Data> {

    public class Data {
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRegistertime() {
            return registertime;
        }

        public void setRegistertime(String registertime) {
            this.registertime = registertime;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getUserdate() {
            return userdate;
        }

        public void setUserdate(String userdate) {
            this.userdate = userdate;
        }

        public String getUserfen() {
            return userfen;
        }

        public void setUserfen(String userfen) {
            this.userfen = userfen;
        }

        /**
         * money is a String, so a caller must parse it before doing any arithmetic with it.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Declared below the accessors. None of these fields has a default, so an absent key reads
         * back as null.
         */
        private String registertime;
        private String groupid;
        private String userdate;
        private String userfen;
        private String money;
    }
}
