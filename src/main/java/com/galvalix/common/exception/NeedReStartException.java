package com.galvalix.common.exception;

/**
 * Thrown where data that earlier screens load is missing, as after the system recreated the
 * process: the app then starts again from its launcher.
 */
public class NeedReStartException extends RuntimeException {
}
