/*
 * Response whose Data payload carries bz_type, a list of entries that each hold only a name
 * string.
 */
package com.soldaren.bean;

import java.util.List;

public class DanganBean extends BaseBean<DanganBean.Data> {


    public class Data {
        private List<BzTypeBean> bz_type;

        public List<BzTypeBean> getBz_type() {
            return bz_type;
        }

        public void setBz_type(List<BzTypeBean> bz_type) {
            this.bz_type = bz_type;
        }

        /**
         * Inner (non-static) class of Data, so each instance is tied to an enclosing Data
         * instance.
         */
        public class BzTypeBean {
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
