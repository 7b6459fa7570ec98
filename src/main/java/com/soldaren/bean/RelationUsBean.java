/*
 * Has two levels of nesting. The number is read through Data.getPhone() and then
 * PhoneBean.getPhone(), with a null check at each step.
 */
package com.soldaren.bean;

/**
 * Contact data; data.phone is an object holding the service phone.
 */
public class RelationUsBean extends BaseBean<RelationUsBean.Data> {

    public static class Data {
        private PhoneBean phone;

        public PhoneBean getPhone() {
            return phone;
        }

        public void setPhone(PhoneBean phone) {
            this.phone = phone;
        }
    }

    /**
     * Declared in the outer class, not inside Data, but Data is its only user here.
     */
    public static class PhoneBean {
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
