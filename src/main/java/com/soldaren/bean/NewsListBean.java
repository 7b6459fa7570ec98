/*
 * Here BaseBean's type argument is a list, so data is a list of Data entries, each a plain
 * three-field text holder.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * A page of news items of one category.
 */
public class NewsListBean extends BaseBean<List<NewsListBean.Data>> {

    public static class Data {
        /**
         * Kept as a String even when numeric, so compare ids with equals, never ==.
         */
        private String id;
        private String title;
        private String newstime;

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

        public String getNewstime() {
            return newstime;
        }

        public void setNewstime(String newstime) {
            this.newstime = newstime;
        }
    }
}
