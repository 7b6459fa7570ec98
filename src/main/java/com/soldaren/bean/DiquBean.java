/*
 * Holds areas and counts as two parallel string lists inside a BaseBean answer, where index i of
 * area goes with index i of count, as in new ChangBean(area.get(0), count.get(0)).
 */
package com.soldaren.bean;

import java.util.List;

/**
 * Areas and their goods counts as two parallel lists.
 */
public class DiquBean extends BaseBean<DiquBean.Data> {

    public static class Data {
        private List<String> area;
        private List<String> count;

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public List<String> getCount() {
            return count;
        }

        public void setCount(List<String> count) {
            this.count = count;
        }
    }
}
