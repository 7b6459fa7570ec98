/*
 * Response whose payload holds ts_type, a list of entries each carrying one name. It has the same
 * shape as DanganBean but a different key.
 */
package com.soldaren.bean;

import java.util.List;

public class TousuBean extends BaseBean<TousuBean.Data> {


    public class Data {
        private List<TsTypeBean> ts_type;

        public List<TsTypeBean> getTs_type() {
            return ts_type;
        }

        public void setTs_type(List<TsTypeBean> ts_type) {
            this.ts_type = ts_type;
        }

        /**
         * Inner (non-static) class of Data, so each instance needs an enclosing Data instance.
         */
        public class TsTypeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
