/*
 * Response whose Data payload wraps a single PersonChildBean stored in a field named username.
 */
package com.soldaren.bean;

public class PersonCenterBean extends BaseBean<PersonCenterBean.Data> {


    public class Data {
        private PersonChildBean username;

        public PersonChildBean getUsername() {
            return username;
        }

        public void setUsername(PersonChildBean username) {
            this.username = username;
        }
    }

}
