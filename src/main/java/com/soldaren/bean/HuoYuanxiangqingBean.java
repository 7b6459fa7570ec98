/*
 * Standalone response type that does not extend BaseBean: it declares its own int code, msg and a
 * single Data payload. Data holds one record's strings (name, tonnage, start, end, contacts,
 * level, collect and others) plus ri, nian and yue with a second set suffixed 1. It also holds
 * four lists of name-only entries and a list of Comment entries. Every nested class is static, so
 * each can be created with new HuoYuanxiangqingBean.Data() and the like, without an outer
 * instance.
 */
package com.soldaren.bean;

import java.util.List;

public class HuoYuanxiangqingBean {

    /**
     * code is an int here, compared with ==, while ListDetailsBean keeps its code as a String
     * compared with equals.
     */
    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data object, so callers must check it before reading
     * fields.
     */
    private Data data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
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

    /**
     * Static nested class, unlike the inner Data classes in the other beans here, so no enclosing
     * HuoYuanxiangqingBean is needed to build one.
     */
    public static class Data {

        private String collect;
        private String id;
        private String s_time;
        private String name;
        /**
         * tonnage is a String, so a caller must parse it before doing any numeric comparison or
         * arithmetic.
         */
        private String tonnage;
        private String start;
        private String end;
        /**
         * setPackage/getPackage and setPackage1/getPackage1 all read and write this one field.
         * JSON keys package and package1 therefore both land here, and whichever setter runs last
         * overwrites the other.
         */
        private String package1;
        private String shipping;
        private String term;
        private String valid;
        /**
         * linkman, linkman1, phone, phone1 and onclick default to "", so absent keys read back as
         * empty strings; every other string field stays null when missing.
         */
        private String linkman = "";
        private String linkman1="";
        private String phone = "";
        private String phone1="";
        /**
         * ri, nian and yue and their 1-suffixed twins are six independent strings; nothing in this
         * class combines, converts or checks them.
         */
        private String ri;
        private String nian;
        private String yue;
        private String ri1;
        private String nian1;
        private String yue1;
        private String onclick="";
        private String level;
        private String connect;
        private String zhima;
        /**
         * Each of the four type lists holds objects that carry only a name. A list stays null, not
         * empty, when its key is absent.
         */
        private List<Yx_type> yx_type;
        private List<Bz_type> bz_type;
        private List<Dq_type> dq_type;
        /**
         * The field name is capitalised, but its accessors setComment and getComment give the bean
         * property the name comment.
         */
        private List<Comment> Comment;

        public String getRi() {
            return ri;
        }

        public String getNian() {
            return nian;
        }

        public void setNian(String nian) {
            this.nian = nian;
        }

        public String getNian1() {
            return nian1;
        }

        public void setNian1(String nian1) {
            this.nian1 = nian1;
        }

        public String getYue() {
            return yue;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public String getYue1() {
            return yue1;
        }

        public void setYue1(String yue1) {
            this.yue1 = yue1;
        }

        public void setRi(String ri) {
            this.ri = ri;
        }

        public String getRi1() {
            return ri1;
        }

        public void setRi1(String ri1) {
            this.ri1 = ri1;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPackage1() {
            return package1;
        }

        public void setPackage1(String package1) {
            this.package1 = package1;
        }

        public String getLinkman1() {
            return linkman1;
        }

        public void setLinkman1(String linkman1) {
            this.linkman1 = linkman1;
        }

        public String getPhone1() {
            return phone1;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public void setComment(List<Comment> Comment) {
            this.Comment = Comment;
        }

        public List<Comment> getComment() {
            return Comment;
        }

        public void setBz_type(List<Bz_type> bz_type) {
            this.bz_type = bz_type;
        }

        public List<Bz_type> getBz_type() {
            return bz_type;
        }

        /**
         * hy_type has the same name-only list shape as yx_type, bz_type and dq_type; its field is
         * declared just after these accessors.
         */
        public void setHy_type(List<Hy_type> hy_type) {
            this.hy_type = hy_type;
        }

        public List<Hy_type> getHy_type() {
            return hy_type;
        }

        public void setYx_type(List<Yx_type> yx_type) {
            this.yx_type = yx_type;
        }

        public List<Yx_type> getYx_type() {
            return yx_type;
        }

        private List<Hy_type> hy_type;

        public void setDq_type(List<Dq_type> dq_type) {
            this.dq_type = dq_type;
        }

        public List<Dq_type> getDq_type() {
            return dq_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }

        public String getS_time() {
            return s_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStart() {
            return start;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getEnd() {
            return end;
        }

        /**
         * Second accessor pair over package1: getPackage returns exactly what getPackage1 returns,
         * and setPackage replaces it.
         */
        public void setPackage(String package1) {
            this.package1 = package1;
        }

        public String getPackage() {
            return package1;
        }

        public void setShipping(String shipping) {
            this.shipping = shipping;
        }

        public String getShipping() {
            return shipping;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getTerm() {
            return term;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }

        public String getValid() {
            return valid;
        }


        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setOnclick(String onclick) {
            this.onclick = onclick;
        }

        public String getOnclick() {
            return onclick;
        }


        public void setConnect(String connect) {
            this.connect = connect;
        }

        public String getConnect() {
            return connect;
        }

        public void setZhima(String zhima) {
            this.zhima = zhima;
        }

        public String getZhima() {
            return zhima;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public String getCollect() {
            return collect;
        }
    }

    /**
     * Yx_type, Bz_type, Hy_type and Dq_type have identical fields but are distinct types, so a
     * list of one cannot be assigned to a field typed for another.
     */
    public static class Yx_type {

        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class Bz_type {

        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class Hy_type {

        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class Dq_type {

        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One comment entry, holding the commenting username and its saytext. It is static, unlike
     * ListDetailsBean.Comment, which is an inner class with the same two fields.
     */
    public static class Comment {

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
