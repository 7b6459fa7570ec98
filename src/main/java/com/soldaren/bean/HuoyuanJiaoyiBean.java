/*
 * Wraps a page of list rows in a BaseBean answer whose data is a list of the nested Data, each row
 * holding seven strings with plain accessors and no conversion.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * A page of ship trade posts; data is a JSON array of entries.
 */
public class HuoyuanJiaoyiBean extends BaseBean<List<HuoyuanJiaoyiBean.Data>> {

    /**
     * id is kept as a String, so comparing two rows by id needs equals, not ==.
     */
    public static class Data {
        private String id;
        private String c_type;
        /**
         * chang, kuan and shen are text as received; sorted as strings, digit values put "10"
         * before "9", so parse them before comparing numerically.
         */
        private String chang;
        private String c_date;
        private String kuan;
        private String f_time;
        private String shen;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getC_type() {
            return c_type;
        }

        public void setC_type(String c_type) {
            this.c_type = c_type;
        }

        public String getChang() {
            return chang;
        }

        public void setChang(String chang) {
            this.chang = chang;
        }

        public String getC_date() {
            return c_date;
        }

        public void setC_date(String c_date) {
            this.c_date = c_date;
        }

        public String getKuan() {
            return kuan;
        }

        public void setKuan(String kuan) {
            this.kuan = kuan;
        }

        public String getF_time() {
            return f_time;
        }

        public void setF_time(String f_time) {
            this.f_time = f_time;
        }

        public String getShen() {
            return shen;
        }

        public void setShen(String shen) {
            this.shen = shen;
        }
    }
}
