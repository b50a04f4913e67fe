/*
 * Declares an empty public class with no fields or methods.
 */
package com.dallero.netcar.driver;

public class DataBindingInfo {
}
