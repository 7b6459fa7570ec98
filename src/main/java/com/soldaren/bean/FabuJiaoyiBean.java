/*
 * Carries four option lists for a form as the data object of a BaseBean answer; each entry is the
 * nested TypeBean holding one name.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * The choice lists of the ship-trade form; data is an object of named-entry lists.
 */
public class FabuJiaoyiBean extends BaseBean<FabuJiaoyiBean.Data> {

    /**
     * The getters hand out the stored lists themselves and unset lists stay null, so a caller
     * filling a chooser should guard for null and copy before editing.
     */
    public static class Data {
        private List<TypeBean> bj_type;
        private List<TypeBean> cb_type;
        private List<TypeBean> jy_type;
        private List<TypeBean> yxq_type;

        public List<TypeBean> getBj_type() {
            return bj_type;
        }

        public void setBj_type(List<TypeBean> bj_type) {
            this.bj_type = bj_type;
        }

        public List<TypeBean> getCb_type() {
            return cb_type;
        }

        public void setCb_type(List<TypeBean> cb_type) {
            this.cb_type = cb_type;
        }

        public List<TypeBean> getJy_type() {
            return jy_type;
        }

        public void setJy_type(List<TypeBean> jy_type) {
            this.jy_type = jy_type;
        }

        public List<TypeBean> getYxq_type() {
            return yxq_type;
        }

        public void setYxq_type(List<TypeBean> yxq_type) {
            this.yxq_type = yxq_type;
        }
    }

    /**
     * An entry of a choice list; it carries only a name.
     */
    public static class TypeBean {
        /**
         * This TypeBean is its own class, not the one in ChuanyuanBean or HuoYanBean, so entries
         * cannot be shared between those beans without copying the name.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
