package com.soldaren.bean;

/**
 * Answer to an SMS code request; data.id is the id of the sent code.
 */
public class GetCodeBean extends BaseBean<GetCodeBean.Data> {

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
