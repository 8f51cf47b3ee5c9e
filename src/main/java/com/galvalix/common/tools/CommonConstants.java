package com.galvalix.common.tools;

/**
 * Base of the app's constant holders.
 */
public class CommonConstants {
}
