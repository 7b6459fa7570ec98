package com.soldaren.bean;

/**
 * Answer to a publish request; data.id is the id of the saved record.
 */
public class TuisongBean extends BaseBean<TuisongBean.Data> {

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
