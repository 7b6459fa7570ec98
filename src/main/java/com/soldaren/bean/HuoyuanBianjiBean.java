/*
 * Holds one record for editing as the data object of a BaseBean answer, so the string code is
 * checked before the fields are put back into a form. The nested Data has twelve string fields
 * with plain accessors and no id, so whatever identifies the record for saving is kept outside
 * this bean.
 */
package com.soldaren.bean;

/**
 * A goods record as loaded for editing.
 */
public class HuoyuanBianjiBean extends BaseBean<HuoyuanBianjiBean.Data> {

    public static class Data {
        private String name;
        private String tonnage;
        private String start;
        private String end;
        /**
         * Named package1 because package is a reserved word in Java and cannot name a field.
         */
        private String package1;
        private String shipping;
        private String valid;
        /**
         * linkman, phone and connect are three separate strings; nothing here requires any of
         * them, so an unset one reads as null when filling the form.
         */
        private String linkman;
        private String phone;
        private String connect;
        /**
         * starttime and endtime stay as text; nothing checks that one comes before the other, so a
         * date picker must parse both itself.
         */
        private String starttime;
        private String endtime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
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

        public String getPackage1() {
            return package1;
        }

        public void setPackage1(String package1) {
            this.package1 = package1;
        }

        public String getShipping() {
            return shipping;
        }

        public void setShipping(String shipping) {
            this.shipping = shipping;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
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

        public String getConnect() {
            return connect;
        }

        public void setConnect(String connect) {
            this.connect = connect;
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
