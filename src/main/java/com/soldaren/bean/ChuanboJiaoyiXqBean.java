/*
 * Carries one detailed record as the data object of a BaseBean answer, so callers check the string
 * code before reading it. The nested Data holds twenty string fields with plain getters and
 * setters, and nothing converts, checks or defaults them; any field the answer leaves out stays
 * null. Prices, sizes, dates and counts all arrive as text, and any arithmetic or formatting falls
 * to the reader.
 */
package com.soldaren.bean;

/**
 * The details of one ship trade post; data is an object.
 */
public class ChuanboJiaoyiXqBean extends BaseBean<ChuanboJiaoyiXqBean.Data> {

    /**
     * Every field is a String set only through its setter, so a caller that shows or parses a
     * value must guard against null first.
     */
    public static class Data {
        private String id;
        private String trade;
        private String s_time;
        /**
         * onclick is text too; turning it into a number needs an explicit parse, which throws on
         * non-numeric text.
         */
        private String onclick;
        private String pic;
        private String c_time;
        /**
         * price and rmb are two independent strings; nothing here keeps them consistent, so a
         * screen that shows both must read each one explicitly.
         */
        private String price;
        private String rmb;
        private String boat;
        /**
         * chang, kuan and shen are kept as text exactly as received, so comparing or summing them
         * requires parsing each one first.
         */
        private String chang;
        private String kuan;
        private String shen;
        /**
         * valid is a String like the rest, not a boolean or date, so any check on it is a string
         * comparison or a parse by the caller.
         */
        private String valid;
        private String c_address;
        private String tonnage;
        /**
         * linkman and phone form one contact pair and linkman1 and phone1 a second; each of the
         * four is set on its own, so either pair may be only partly filled.
         */
        private String linkman;
        private String phone;
        private String connect;
        private String linkman1;
        private String phone1;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }

        public String getOnclick() {
            return onclick;
        }

        public void setOnclick(String onclick) {
            this.onclick = onclick;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getC_time() {
            return c_time;
        }

        public void setC_time(String c_time) {
            this.c_time = c_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRmb() {
            return rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public String getBoat() {
            return boat;
        }

        public void setBoat(String boat) {
            this.boat = boat;
        }

        public String getChang() {
            return chang;
        }

        public void setChang(String chang) {
            this.chang = chang;
        }

        public String getKuan() {
            return kuan;
        }

        public void setKuan(String kuan) {
            this.kuan = kuan;
        }

        public String getShen() {
            return shen;
        }

        public void setShen(String shen) {
            this.shen = shen;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }

        public String getC_address() {
            return c_address;
        }

        public void setC_address(String c_address) {
            this.c_address = c_address;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getConnect() {
            return connect;
        }

        public void setConnect(String connect) {
            this.connect = connect;
        }

        public String getLinkman1() {
            return linkman1;
        }

        public void setLinkman1(String linkman1) {
            this.linkman1 = linkman1;
        }

        public String getPhone1() {
            return phone1;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }
    }
}
