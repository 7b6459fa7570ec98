/*
 * Carries four option lists as the data object of a BaseBean answer; each list holds entries of
 * the nested TypeBean, whose one name string is all a chooser gets.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * The choice lists of the ship-source form; data is an object of named-entry lists.
 */
public class ChuanyuanBean extends BaseBean<ChuanyuanBean.Data> {

    /**
     * Each list getter returns the stored list itself, so a caller that adds or removes entries
     * changes this bean, and a list the answer omits stays null.
     */
    public static class Data {
        private List<TypeBean> yxq_type;
        private List<TypeBean> bt_type;
        private List<TypeBean> cb_type;
        private List<TypeBean> hx_type;

        public List<TypeBean> getYxq_type() {
            return yxq_type;
        }

        public void setYxq_type(List<TypeBean> yxq_type) {
            this.yxq_type = yxq_type;
        }

        public List<TypeBean> getBt_type() {
            return bt_type;
        }

        public void setBt_type(List<TypeBean> bt_type) {
            this.bt_type = bt_type;
        }

        public List<TypeBean> getCb_type() {
            return cb_type;
        }

        public void setCb_type(List<TypeBean> cb_type) {
            this.cb_type = cb_type;
        }

        public List<TypeBean> getHx_type() {
            return hx_type;
        }

        public void setHx_type(List<TypeBean> hx_type) {
            this.hx_type = hx_type;
        }
    }

    /**
     * An entry of a choice list; it carries only a name.
     */
    public static class TypeBean {
        /**
         * This TypeBean is distinct from the ones in FabuJiaoyiBean and HuoYanBean, even though
         * each carries just a name.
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
