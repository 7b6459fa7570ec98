/*
 * Describes a server reply whose BaseBean type argument is a single Data record of thirteen string
 * fields. Data only stores and returns values: its setters keep whatever they are given, null or
 * empty included, and nothing here checks or converts them.
 */
package com.soldaren.bean;

public class ZhaopinXqBean extends BaseBean<ZhaopinXqBean.Data> {

    /**
     * Non-static inner class: an instance needs an enclosing ZhaopinXqBean instance, which matters
     * to any code that creates Data directly instead of through the outer bean.
     */
    public class Data {
        private String username;
        private String title;
        private String q_xinnin;
        private String q_nianling;
        private String q_jingyan;
        private String q_xinzi;
        private String q_zhiwu;
        private String q_tel;
        private String q_conter;
        /**
         * titlepic is kept as the exact string it was set to; nothing here joins it to a host or
         * checks its form.
         */
        private String titlepic;
        /**
         * q_tel1 and q_xinnin1 are fields separate from q_tel and q_xinnin; no code here copies or
         * compares them, so each field of a pair must be set on its own.
         */
        private String q_tel1;
        private String q_xinnin1;
        /**
         * id is a String, like the id in ZhaopinBean's list entries, so a value read from one can
         * be set on the other without conversion.
         */
        private String id;

        public String getQ_tel1() {
            return q_tel1;
        }

        public void setQ_tel1(String q_tel1) {
            this.q_tel1 = q_tel1;
        }

        public String getQ_xinnin1() {
            return q_xinnin1;
        }

        public void setQ_xinnin1(String q_xinnin1) {
            this.q_xinnin1 = q_xinnin1;
        }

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

        public String getQ_xinnin() {
            return q_xinnin;
        }

        public void setQ_xinnin(String q_xinnin) {
            this.q_xinnin = q_xinnin;
        }

        public String getQ_nianling() {
            return q_nianling;
        }

        public void setQ_nianling(String q_nianling) {
            this.q_nianling = q_nianling;
        }

        public String getQ_jingyan() {
            return q_jingyan;
        }

        public void setQ_jingyan(String q_jingyan) {
            this.q_jingyan = q_jingyan;
        }

        public String getQ_xinzi() {
            return q_xinzi;
        }

        public void setQ_xinzi(String q_xinzi) {
            this.q_xinzi = q_xinzi;
        }

        public String getQ_zhiwu() {
            return q_zhiwu;
        }

        public void setQ_zhiwu(String q_zhiwu) {
            this.q_zhiwu = q_zhiwu;
        }

        public String getQ_tel() {
            return q_tel;
        }

        public void setQ_tel(String q_tel) {
            this.q_tel = q_tel;
        }

        public String getQ_conter() {
            return q_conter;
        }

        public void setQ_conter(String q_conter) {
            this.q_conter = q_conter;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
