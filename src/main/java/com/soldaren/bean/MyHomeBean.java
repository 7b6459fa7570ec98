/*
 * Holds the home answer with its own int code, msg and one Data object, so success is code == 1.
 * Data carries four strings and a list of Path entries, each holding one img string; counts and
 * flags arrive as text and are shown or compared as such.
 */
package com.soldaren.bean;

import java.util.List;

/**
 * Home page data: goods and ship counts, league state, VIP notice and banner paths.
 */
public class MyHomeBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String cflm;
        private String huoyuan;
        private String chuanyuan;
        /**
         * isvip is a String rather than a boolean, so a check on it is a string comparison;
         * calling equals on the literal avoids a null failure when the value is missing.
         */
        private String isvip;
        /**
         * Images are reached through data, then path, then each Path's img, and any of these may
         * be null if the answer omits it.
         */
        private List<Path> path;

        public String getCflm() {
            return cflm;
        }

        public void setCflm(String cflm) {
            this.cflm = cflm;
        }

        public String getHuoyuan() {
            return huoyuan;
        }

        public void setHuoyuan(String huoyuan) {
            this.huoyuan = huoyuan;
        }

        public String getChuanyuan() {
            return chuanyuan;
        }

        public void setChuanyuan(String chuanyuan) {
            this.chuanyuan = chuanyuan;
        }

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        public List<Path> getPath() {
            return path;
        }

        public void setPath(List<Path> path) {
            this.path = path;
        }
    }

    public static class Path {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
