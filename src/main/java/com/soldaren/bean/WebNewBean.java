package com.soldaren.bean;

/**
 * The web page address of one news article.
 */
public class WebNewBean extends BaseBean<WebNewBean.Data> {

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
