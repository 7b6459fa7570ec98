/*
 * Standalone response type, not a BaseBean subclass, with a String code, a msg and one Data
 * record. Data holds an int id, title, newstime, m_ fields, two smalltext strings, onclick and a
 * list of Comment entries. Data and Comment are inner (non-static) classes, so creating one in
 * code needs an enclosing ListDetailsBean instance.
 */
package com.soldaren.bean;

import java.util.List;

public class ListDetailsBean {

    /**
     * Held as a String, so status checks must use equals, e.g. "1".equals(getCode()), rather than
     * ==. HuoYuanxiangqingBean keeps its code as an int.
     */
    private String code;
    private String msg;
    private Data data;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * An int, so it reads 0 rather than null when the key is absent.
         */
        private int id;
        private String title;
        private String newstime;
        private String m_city;
        private String m_lxr;
        private String smalltext;
        private String m_cfhy;
        /**
         * Unlike the onclick fields in DanganXqBean and HuoYuanxiangqingBean, this one has no ""
         * default and can be null.
         */
        private String onclick;
        private String m_qq;
        /**
         * m_lxr1 and smalltext1 sit beside m_lxr and smalltext as separate strings; nothing in
         * this class links the pairs.
         */
        private String m_lxr1;
        private String smalltext1;
        /**
         * The field name is capitalised; setComment and getComment name the bean property comment.
         * The list is null, not empty, when the key is absent.
         */
        private List<Comment> Comment;

        public String getOnclick() {
            return onclick;
        }

        public void setOnclick(String onclick) {
            this.onclick = onclick;
        }

        public String getM_cfhy() {
            return m_cfhy;
        }

        public void setM_cfhy(String m_cfhy) {
            this.m_cfhy = m_cfhy;
        }

        public String getM_qq() {
            return m_qq;
        }

        public void setM_qq(String m_qq) {
            this.m_qq = m_qq;
        }

        public String getM_lxr1() {
            return m_lxr1;
        }

        public void setM_lxr1(String m_lxr1) {
            this.m_lxr1 = m_lxr1;
        }

        public String getSmalltext1() {
            return smalltext1;
        }

        public void setSmalltext1(String smalltext1) {
            this.smalltext1 = smalltext1;
        }

        public void setComment(List<Comment> Comment) {
            this.Comment = Comment;
        }

        public List<Comment> getComment() {
            return Comment;
        }

        public void setNewstime(String newstime) {
            this.newstime = newstime;
        }

        public String getNewstime() {
            return newstime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setM_city(String m_city) {
            this.m_city = m_city;
        }

        public String getM_city() {
            return m_city;
        }

        public void setM_lxr(String m_lxr) {
            this.m_lxr = m_lxr;
        }

        public String getM_lxr() {
            return m_lxr;
        }

        public void setSmalltext(String smalltext) {
            this.smalltext = smalltext;
        }

        public String getSmalltext() {
            return smalltext;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Inner class, so outside code must build it through an instance, as outer.new Comment(). It
     * has the same fields as HuoYuanxiangqingBean.Comment but is a distinct type.
     */
    public class Comment {

        private String username;
        private String saytext;

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setSaytext(String saytext) {
            this.saytext = saytext;
        }

        public String getSaytext() {
            return saytext;
        }
    }
}
