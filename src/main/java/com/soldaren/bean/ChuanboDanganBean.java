/*
 * Response type whose BaseBean payload is a list of Data records. Each record holds a title, an id
 * and four cb_ fields, all strings with plain getter and setter pairs for fastjson to fill.
 */
package com.soldaren.bean;

import java.util.List;

public class ChuanboDanganBean extends BaseBean<List<ChuanboDanganBean.Data>> {

    /**
     * One list item. No field has a default, so each stays null when its JSON key is absent. id is
     * a String here, while DanganXqBean.Data holds it as an int.
     */
    public class Data {
        private String title;
        private String cb_leixing;
        private String cb_dw;
        private String cb_sfg;
        private String cb_ddg;
        private String id;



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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
