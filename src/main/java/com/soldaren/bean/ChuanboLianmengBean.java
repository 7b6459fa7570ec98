package com.soldaren.bean;

import java.util.List;

/**
 * A page of alliance goods; data is a JSON array of entries.
 */
public class ChuanboLianmengBean extends BaseBean<List<ChuanboLianmengBean.Data>> {

    public static class Data {
        private String id;
        private String title;
        private String start;
        private String end;
        private String tonnage;
        private String s_time;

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

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }
    }
}
