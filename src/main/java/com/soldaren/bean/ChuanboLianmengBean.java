package com.soldaren.bean;

import java.util.List;

/**
 * A page of alliance goods; data is a JSON array of entries.
 */
public class ChuanboLianmengBean extends BaseBean<List<ChuanboLianmengBean.Data>> {

    /** The same Goods/index row as the goods lists read. */
    public static class Data extends LongTermBean.Data {
    }
}
