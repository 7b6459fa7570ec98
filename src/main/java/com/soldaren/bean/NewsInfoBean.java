/*
 * Wraps a single article payload in the BaseBean envelope; Data is a flat holder of four text
 * fields with no parsing or checks.
 */
package com.soldaren.bean;

/**
 * One news article: picture, title, HTML text and time.
 */
public class NewsInfoBean extends BaseBean<NewsInfoBean.Data> {

    public static class Data {
        private String pic;
        private String title;
        /**
         * Holds markup, so it can be shown through Html.fromHtml with MyImageGetter to load its
         * pictures.
         */
        private String newstext;
        /**
         * Time stays as text; no format is enforced.
         */
        private String s_time;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNewstext() {
            return newstext;
        }

        public void setNewstext(String newstext) {
            this.newstext = newstext;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }
    }
}
