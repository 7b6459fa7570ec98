/*
 * A list payload: BaseBean's type argument is a list of Data, each a push entry of five text
 * fields kept as given.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * Received push messages; type tells which detail screen the id belongs to.
 */
public class TuisongListBean extends BaseBean<List<TuisongListBean.Data>> {

    public static class Data {
        /**
         * Read id together with type, since the same id text can belong to records of different
         * kinds.
         */
        private String id;
        /**
         * Plain text, so callers picking a screen must compare it with equals. A null or unknown
         * value has no handling here.
         */
        private String type;
        private String title;
        private String content;
        /**
         * Raw time text, with no parsing.
         */
        private String time;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
