/*
 * BaseBean with a String payload and no members of its own, the same shape as SendAppidBean.
 */
package com.soldaren.bean;

public class StringBean extends BaseBean<String> {

}
