/*
 * Response type whose payload is a list of Data rows, each with a user id, a name, a picture,
 * jifen and ship. Two fields take JSON keys that differ from their Java names through @JSONField.
 */
package com.soldaren.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ChuanfangPaihangBean extends BaseBean<List<ChuanfangPaihangBean.Data>> {


    public class Data {
        private String userid;

        /**
         * The JSON key "name" fills username. The empty-string default stays when the key is
         * absent, so getUsername returns "" rather than null in that case; jifen and ship work the
         * same way.
         */
        @JSONField(name = "name")
        private String username = "";
        private String jifen = "";
        /**
         * The JSON key "pic" fills titlepic. Like userid, it has no default and stays null when
         * the key is missing.
         */
        @JSONField(name = "pic")
        private String titlepic;

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        private String ship = "";


        public String getShip() {
            return ship;
        }

        public void setShip(String ship) {
            this.ship = ship;
        }


        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }
    }
}
