/*
 * Describes a server reply whose BaseBean type argument is a list of Data entries, each a plain
 * title, z_zhiwei, z_conter and id record with getters and setters and no logic.
 */
package com.soldaren.bean;

import java.util.List;

public class ZhaopinBean extends BaseBean<List<ZhaopinBean.Data>> {
    /**
     * Data is an inner, non-static class, so each instance belongs to an enclosing ZhaopinBean
     * instance; every field stays null until its setter is called.
     */
    public class Data {
        private String title;
        private String z_zhiwei;
        private String z_conter;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZ_zhiwei() {
            return z_zhiwei;
        }

        public void setZ_zhiwei(String z_zhiwei) {
            this.z_zhiwei = z_zhiwei;
        }

        public String getZ_conter() {
            return z_conter;
        }

        public void setZ_conter(String z_conter) {
            this.z_conter = z_conter;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
