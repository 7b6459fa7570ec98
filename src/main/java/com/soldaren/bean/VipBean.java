/*
 * Single-object payload for the member level. All four fields are held as text, including the
 * numeric ones.
 */
package com.soldaren.bean;

/**
 * Member level: head picture, level name, points (jifen) and level number (type).
 */
public class VipBean extends BaseBean<VipBean.Data> {

    public static class Data {
        private String head;
        private String level;
        /**
         * Text; comparing it with the points ranges of VipPicBean entries needs parsing first.
         */
        private String jifen;
        /**
         * The level number as text, so using it as an index needs Integer.parseInt and a bounds
         * check.
         */
        private String type;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
