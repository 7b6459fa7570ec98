/*
 * Empty placeholder class with no fields, no methods and no explicit superclass.
 */
package com.soldaren.base;

public class BaseMainActivity {

}
