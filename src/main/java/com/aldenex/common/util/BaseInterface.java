package com.aldenex.common.util;

/**
 * Gives the classes that implement it the shared tools.
 */
public interface BaseInterface {

    Utils tools = new Utils();
}
