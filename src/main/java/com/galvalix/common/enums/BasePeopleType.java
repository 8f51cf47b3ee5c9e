package com.galvalix.common.enums;

/**
 * Kinds of travellers a booking counts.
 */
public enum BasePeopleType {
    adult, child
}
