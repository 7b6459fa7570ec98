/*
 * Holds the payload of a response whose data object has two parts: a per object of four text
 * counts and a list of comment entries. BaseBean supplies the envelope, with Data as its type
 * argument. The nested classes are plain getter and setter holders with no checks or conversion,
 * so every value stays exactly as it was set.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * Comments of one record with the counts per rating.
 */
public class NewHuoBean extends BaseBean<NewHuoBean.Data> {

    public static class Data {
        /**
         * Null until set, so code reading a count through getPer() must check for null first.
         */
        private PerBean per;
        /**
         * Null rather than an empty list when never set; check before iterating or taking its
         * size.
         */
        private List<CommentBean> comment;

        public PerBean getPer() {
            return per;
        }

        public void setPer(PerBean per) {
            this.per = per;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * All four counts are kept as String, not int.
         */
        public static class PerBean {
            /**
             * Sums or comparisons across all, hao, zhong and cha need parsing first, plus a guard
             * for null or non-numeric text.
             */
            private String all;
            private String hao;
            private String zhong;
            private String cha;

            public String getAll() {
                return all;
            }

            public void setAll(String all) {
                this.all = all;
            }

            public String getHao() {
                return hao;
            }

            public void setHao(String hao) {
                this.hao = hao;
            }

            public String getZhong() {
                return zhong;
            }

            public void setZhong(String zhong) {
                this.zhong = zhong;
            }

            public String getCha() {
                return cha;
            }

            public void setCha(String cha) {
                this.cha = cha;
            }
        }

        /**
         * One comment entry, holding four text fields.
         */
        public static class CommentBean {
            private String username;
            /**
             * saytime is raw text; no date parsing or format check happens here.
             */
            private String saytime;
            /**
             * type is opaque text; nothing in this class maps it to a count in PerBean.
             */
            private String type;
            private String saytext;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getSaytime() {
                return saytime;
            }

            public void setSaytime(String saytime) {
                this.saytime = saytime;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSaytext() {
                return saytext;
            }

            public void setSaytext(String saytext) {
                this.saytext = saytext;
            }
        }
    }
}
