/*
 * Wraps four option lists in a BaseBean answer, each a list of the nested TypeBean whose single
 * name string fills one chooser.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * Option lists of the goods form: packaging, shipping, validity and area.
 */
public class HuoYanBean extends BaseBean<HuoYanBean.Data> {

    /**
     * The four lists are independent and may differ in length; each getter returns the stored
     * list, or null if the answer left it out.
     */
    public static class Data {
        private List<TypeBean> bz_type;
        private List<TypeBean> hy_type;
        private List<TypeBean> yx_type;
        private List<TypeBean> dq_type;

        public List<TypeBean> getBz_type() {
            return bz_type;
        }

        public void setBz_type(List<TypeBean> bz_type) {
            this.bz_type = bz_type;
        }

        public List<TypeBean> getHy_type() {
            return hy_type;
        }

        public void setHy_type(List<TypeBean> hy_type) {
            this.hy_type = hy_type;
        }

        public List<TypeBean> getYx_type() {
            return yx_type;
        }

        public void setYx_type(List<TypeBean> yx_type) {
            this.yx_type = yx_type;
        }

        public List<TypeBean> getDq_type() {
            return dq_type;
        }

        public void setDq_type(List<TypeBean> dq_type) {
            this.dq_type = dq_type;
        }
    }

    /**
     * Same shape as the TypeBean classes in ChuanyuanBean and FabuJiaoyiBean, yet a separate type
     * with no shared parent.
     */
    public static class TypeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
