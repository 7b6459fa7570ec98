/*
 * Response whose Data payload holds one record: username, title, z_zhiwei, z_conter and two
 * contact pairs, z_lian/z_tel and z_lian1/z_tel1, all strings.
 */
package com.soldaren.bean;

public class QiuzhiXqBean extends BaseBean<QiuzhiXqBean.Data> {


    public class Data {
        private String username;
        private String title;
        private String z_lian;

        /**
         * The 1-suffixed accessors come before their fields; Java resolves fields across the whole
         * class body, so this order makes no difference.
         */
        public String getZ_lian1() {
            return z_lian1;
        }

        public void setZ_lian1(String z_lian1) {
            this.z_lian1 = z_lian1;
        }

        public String getZ_tel1() {
            return z_tel1;
        }

        public void setZ_tel1(String z_tel1) {
            this.z_tel1 = z_tel1;
        }

        /**
         * z_lian1 and z_tel1 are separate from z_lian and z_tel. No field here has a default, so
         * any absent key leaves null.
         */
        private String z_lian1;
        private String z_zhiwei;
        private String z_tel;
        private String z_tel1;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZ_lian() {
            return z_lian;
        }

        public void setZ_lian(String z_lian) {
            this.z_lian = z_lian;
        }

        public String getZ_zhiwei() {
            return z_zhiwei;
        }

        public void setZ_zhiwei(String z_zhiwei) {
            this.z_zhiwei = z_zhiwei;
        }

        public String getZ_tel() {
            return z_tel;
        }

        public void setZ_tel(String z_tel) {
            this.z_tel = z_tel;
        }

        public String getZ_conter() {
            return z_conter;
        }

        public void setZ_conter(String z_conter) {
            this.z_conter = z_conter;
        }

        /**
         * Declared last, after its accessors; like the other fields it stays null when its key is
         * absent.
         */
        private String z_conter;
    }
}
