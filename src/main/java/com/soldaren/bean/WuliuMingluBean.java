/*
 * Each page is a list of Data entries with six text fields. The class keeps no paging state, so
 * the page number and end-of-list detection belong to the caller.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * A page of the logistics directory; data is a JSON array of entries.
 */
public class WuliuMingluBean extends BaseBean<List<WuliuMingluBean.Data>> {

    public static class Data {
        private String id;
        private String title;
        /**
         * An image reference as given, loadable with Glide when it is a full address.
         */
        private String titlepic;
        /**
         * m_lxr and m_city are used as spelled; their getters and setters keep the underscore.
         */
        private String m_lxr;
        /**
         * Shown as given, with no trimming or length limit applied.
         */
        private String smalltext;
        private String m_city;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public String getM_lxr() {
            return m_lxr;
        }

        public void setM_lxr(String m_lxr) {
            this.m_lxr = m_lxr;
        }

        public String getSmalltext() {
            return smalltext;
        }

        public void setSmalltext(String smalltext) {
            this.smalltext = smalltext;
        }

        public String getM_city() {
            return m_city;
        }

        public void setM_city(String m_city) {
            this.m_city = m_city;
        }
    }
}
