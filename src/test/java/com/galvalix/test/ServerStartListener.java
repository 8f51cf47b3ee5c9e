package com.galvalix.test;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import server.ReplacementServer;

/**
 * Starts the replacement server when the test run starts, before any test class, so that every class of the app
 * (also one first used by a test that needs no server) reads the server's host from the start.
 */
public class ServerStartListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        ReplacementServer.start();
    }
}
