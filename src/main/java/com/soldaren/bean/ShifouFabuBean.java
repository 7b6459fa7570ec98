/*
 * Response whose Data payload carries one string, huiyuan, which is null when the key is absent.
 */
package com.soldaren.bean;

public class ShifouFabuBean extends BaseBean<ShifouFabuBean.Data> {


    public class Data {
        private String huiyuan;

        public String getHuiyuan() {
            return huiyuan;
        }

        public void setHuiyuan(String huiyuan) {
            this.huiyuan = huiyuan;
        }
    }
}
