/*
 * Response whose single Data payload describes one record: a title, newstime, an int id, an
 * onclick string and six cb_ strings, each with a getter and setter pair. Some fields are declared
 * after their accessors, which has no effect on Java or on setter-based binding.
 */
package com.soldaren.bean;

public class DanganXqBean extends BaseBean<DanganXqBean.Data> {

    public class Data {
        private String cb_leixing;
        /**
         * Held as an int, so getId returns 0 rather than null when the key is absent.
         */
        private int id;
        private String newstime;
        private String title;
        /**
         * Defaults to an empty string, so an absent key reads back as "" instead of null.
         */
        private String onclick = "";

        public String getOnclick() {
            return onclick;
        }

        public void setOnclick(String onclick) {
            this.onclick = onclick;
        }

        public String getNewstime() {
            return newstime;
        }

        public void setNewstime(String newstime) {
            this.newstime = newstime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCb_leixing() {
            return cb_leixing;
        }

        public void setCb_leixing(String cb_leixing) {
            this.cb_leixing = cb_leixing;
        }

        public String getCb_dw() {
            return cb_dw;
        }

        public void setCb_dw(String cb_dw) {
            this.cb_dw = cb_dw;
        }

        public String getCb_sfg() {
            return cb_sfg;
        }

        public void setCb_sfg(String cb_sfg) {
            this.cb_sfg = cb_sfg;
        }

        public String getCb_ddg() {
            return cb_ddg;
        }

        public void setCb_ddg(String cb_ddg) {
            this.cb_ddg = cb_ddg;
        }

        public String getCb_lxr() {
            return cb_lxr;
        }

        public void setCb_lxr(String cb_lxr) {
            this.cb_lxr = cb_lxr;
        }

        public String getCb_lxdh() {
            return cb_lxdh;
        }

        public void setCb_lxdh(String cb_lxdh) {
            this.cb_lxdh = cb_lxdh;
        }

        public String getCb_bz() {
            return cb_bz;
        }

        public void setCb_bz(String cb_bz) {
            this.cb_bz = cb_bz;
        }

        /**
         * The remaining cb_ fields have no defaults, so a missing key leaves them null.
         */
        private String cb_dw;
        private String cb_sfg;
        private String cb_ddg;
        private String cb_lxr;
        private String cb_lxdh;
        private String cb_bz;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
