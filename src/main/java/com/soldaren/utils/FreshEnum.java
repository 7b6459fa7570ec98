/*
 * Two constants, PULL and DOWN, with no fields or behaviour of their own.
 */
package com.soldaren.utils;

public enum FreshEnum {
    /**
     * 上拉加载下载加载
     */
    PULL, DOWN
}
