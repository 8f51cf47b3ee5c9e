package com.galvalix.common.exception;

/**
 * A request got no usable reply.
 */
public class NetErrorException extends Exception {
}
