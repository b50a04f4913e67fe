package com.dallero.netcar.driver.bean;

/**
 * Declared by RegisterInfoViewModel; no member is used.
 */
public class FineUserCarDriverBean {
}
