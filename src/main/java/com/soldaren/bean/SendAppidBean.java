/*
 * BaseBean whose payload type is a plain String; it adds no members of its own.
 */
package com.soldaren.bean;

public class SendAppidBean extends BaseBean<String> {

}
