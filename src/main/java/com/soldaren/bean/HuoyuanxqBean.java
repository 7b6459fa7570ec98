/*
 * Holds one detailed record as the data object of a BaseBean answer, so the string code is checked
 * before reading. The nested Data has eighteen string fields with plain accessors; nothing is
 * parsed, defaulted or validated, and any field the answer leaves out stays null. It shares start,
 * end, tonnage, valid, linkman, phone, starttime and endtime with HuoyuanBianjiBean.Data, but the
 * two are separate classes, so moving a record between them is a field-by-field copy.
 */
package com.soldaren.bean;

/**
 * The details of one ship source (despite the name); data is an object.
 */
public class HuoyuanxqBean extends BaseBean<HuoyuanxqBean.Data> {

    public static class Data {
        private String id;
        private String s_time;
        private String title;
        /**
         * free is a String, not a boolean or number, so any test on it compares or parses the
         * text.
         */
        private String free;
        private String valid;
        private String start;
        private String end;
        private String type;
        private String tonnage;
        /**
         * type and shiptype are two separate strings; setting one never fills the other.
         */
        private String shiptype;
        private String linkman;
        private String phone;
        /**
         * linkman1 and phone1 form a second contact pair beside linkman and phone, each set on its
         * own, so one pair may be present while the other is null.
         */
        private String linkman1;
        private String phone1;
        /**
         * onclick is text; showing it as a number needs a parse.
         */
        private String onclick;
        /**
         * comment here is a single String, not the CommentBean list that ComplaintDetailsBean
         * uses, so it cannot be iterated as comment rows.
         */
        private String comment;
        private String starttime;
        private String endtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getS_time() {
            return s_time;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getShiptype() {
            return shiptype;
        }

        public void setShiptype(String shiptype) {
            this.shiptype = shiptype;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getOnclick() {
            return onclick;
        }

        public void setOnclick(String onclick) {
            this.onclick = onclick;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }
}
