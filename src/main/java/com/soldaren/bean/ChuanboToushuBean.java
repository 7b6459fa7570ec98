/*
 * Wraps a page of list rows in a BaseBean answer whose data is a list of the nested Data, each row
 * holding five strings with plain accessors.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * A page of ship complaints; data is a JSON array of entries.
 */
public class ChuanboToushuBean extends BaseBean<List<ChuanboToushuBean.Data>> {

    /**
     * Shares type, defendant, d_company and s_time with ComplaintDetailsBean.Data but adds id and
     * is a separate class, so a row cannot be cast to the details type and must be copied field by
     * field.
     */
    public static class Data {
        private String id;
        private String type;
        private String defendant;
        private String d_company;
        private String s_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDefendant() {
            return defendant;
        }

        public void setDefendant(String defendant) {
            this.defendant = defendant;
        }

        public String getD_company() {
            return d_company;
        }

        public void setD_company(String d_company) {
            this.d_company = d_company;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }
    }
}
