package com.soldaren.bean;

/**
 * Push notice text shown before a paid push.
 */
public class TssBean extends BaseBean<TssBean.Data> {

    public static class Data {
        private String notice;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }
}
