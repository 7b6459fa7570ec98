/*
 * Response whose Data payload holds one user's profile as strings: xingm, username, Email,
 * titlepic, phone, ocip, shen, address, chcm, cbdw, hxstart and hxend. Each has a getter and
 * setter pair. None has a default, so any key missing from the JSON leaves its field null.
 */
package com.soldaren.bean;

public class GerenXiangqingBean extends BaseBean<GerenXiangqingBean.Data> {


    public class Data {
        /**
         * The field name starts with a capital letter, but its accessors are getEmail and
         * setEmail, so JavaBeans naming gives the property as email.
         */
        private String Email;
        private String xingm;

        public String getXingm() {
            return xingm;
        }

        public void setXingm(String xingm) {
            this.xingm = xingm;
        }

        public String getEmail() {
            return Email;
        }

        /**
         * No this. prefix is needed here because the parameter email differs in case from the
         * field Email.
         */
        public void setEmail(String email) {
            Email = email;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOcip() {
            return ocip;
        }

        public void setOcip(String ocip) {
            this.ocip = ocip;
        }

        public String getShen() {
            return shen;
        }

        public void setShen(String shen) {
            this.shen = shen;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getChcm() {
            return chcm;
        }

        public void setChcm(String chcm) {
            this.chcm = chcm;
        }

        public String getCbdw() {
            return cbdw;
        }

        public void setCbdw(String cbdw) {
            this.cbdw = cbdw;
        }

        public String getHxstart() {
            return hxstart;
        }

        public void setHxstart(String hxstart) {
            this.hxstart = hxstart;
        }

        public String getHxend() {
            return hxend;
        }

        public void setHxend(String hxend) {
            this.hxend = hxend;
        }

        /**
         * These fields are declared after the accessors that use them; Java resolves field names
         * across the whole class body, so the order does not matter.
         */
        private String username;
        private String titlepic;
        private String phone;
        private String ocip;
        private String shen;
        private String address;
        private String chcm;
        private String cbdw;
        private String hxstart;
        private String hxend;
    }
}
