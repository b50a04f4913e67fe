/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.dallero.netcar.driver.bean;

public class RegisterOkBean {
}
