/*
 * Holds one complaint answer with its own int code, msg and data instead of extending BaseBean, so
 * success is a test for code == 1 rather than a string comparison. The nested Data keeps the
 * complaint's fields as strings and its comments as a list of CommentBean, each a username and
 * saytext pair. The answer carries one Data object, and an answer without data leaves getData()
 * null.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * The details of one complaint with its comments; code is an int (1 is success).
 */
public class ComplaintDetailsBean {
    /**
     * An int defaults to 0 when the answer never sets it, so a missing code reads as failure under
     * the code == 1 test.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String s_time;
        private String type;
        /**
         * defendant with d_company and d_phone, and plaintiff with p_company and p_phone, are
         * independent strings; nothing links them beyond the shared prefixes.
         */
        private String d_company;
        private String defendant;
        private String d_phone;
        private String content;
        private String plaintiff;
        private String p_phone;
        private String p_company;
        /**
         * onclick is a String here as in the other detail beans, so any count shown from it is the
         * text as received.
         */
        private String onclick;
        /**
         * The list is stored and returned as is; if the answer has no comment entry the field
         * stays null, so check it before iterating.
         */
        private List<CommentBean> comment;

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getD_company() {
            return d_company;
        }

        public void setD_company(String d_company) {
            this.d_company = d_company;
        }

        public String getDefendant() {
            return defendant;
        }

        public void setDefendant(String defendant) {
            this.defendant = defendant;
        }

        public String getD_phone() {
            return d_phone;
        }

        public void setD_phone(String d_phone) {
            this.d_phone = d_phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPlaintiff() {
            return plaintiff;
        }

        public void setPlaintiff(String plaintiff) {
            this.plaintiff = plaintiff;
        }

        public String getP_phone() {
            return p_phone;
        }

        public void setP_phone(String p_phone) {
            this.p_phone = p_phone;
        }

        public String getP_company() {
            return p_company;
        }

        public void setP_company(String p_company) {
            this.p_company = p_company;
        }

        public String getOnclick() {
            return onclick;
        }

        public void setOnclick(String onclick) {
            this.onclick = onclick;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }
    }

    /**
     * A comment on the complaint.
     */
    public static class CommentBean {
        /**
         * A comment row carries only the author name and text, with no id or time, so comments can
         * only be shown in the order the list holds them.
         */
        private String username;
        private String saytext;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSaytext() {
            return saytext;
        }

        public void setSaytext(String saytext) {
            this.saytext = saytext;
        }
    }
}
