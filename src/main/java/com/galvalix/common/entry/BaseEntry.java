package com.galvalix.common.entry;

import com.aldenex.common.util.BaseInterface;

import java.io.Serializable;

/**
 * Base of the booking entities; they travel between screens in intents.
 */
public class BaseEntry implements Serializable, BaseInterface {

    private static final long serialVersionUID = 1L;
}
