/*
 * Response type whose payload is a list of Data rows, each holding title, q_zhiwu, q_conter and id
 * strings.
 */
package com.soldaren.bean;

import java.util.List;

public class QiuzhiListBean extends BaseBean<List<QiuzhiListBean.Data>> {


    public class Data {
        private String title;

        private String q_zhiwu;
        private String q_conter;
        /**
         * id is kept as a String, with no default, so it is null when the key is absent.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQ_zhiwu() {
            return q_zhiwu;
        }

        public void setQ_zhiwu(String q_zhiwu) {
            this.q_zhiwu = q_zhiwu;
        }

        public String getQ_conter() {
            return q_conter;
        }

        public void setQ_conter(String q_conter) {
            this.q_conter = q_conter;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
