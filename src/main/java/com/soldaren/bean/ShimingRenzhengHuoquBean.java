/*
 * Response whose Data payload holds shiming, status, smtime, idnum and qiye, all stored as
 * strings.
 */
package com.soldaren.bean;

public class ShimingRenzhengHuoquBean extends BaseBean<ShimingRenzhengHuoquBean.Data> {


    public class Data {
        private String shiming;
        private String status;
        private String smtime;
        private String idnum;

        public String getShiming() {
            return shiming;
        }

        public void setShiming(String shiming) {
            this.shiming = shiming;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSmtime() {
            return smtime;
        }

        public void setSmtime(String smtime) {
            this.smtime = smtime;
        }

        public String getIdnum() {
            return idnum;
        }

        public void setIdnum(String idnum) {
            this.idnum = idnum;
        }

        public String getQiye() {
            return qiye;
        }

        public void setQiye(String qiye) {
            this.qiye = qiye;
        }

        /**
         * Declared after its accessors. Every field here is a String with no default, so status
         * and the others read null when missing, and checks on them must use equals rather than
         * ==.
         */
        private String qiye;
    }
}
