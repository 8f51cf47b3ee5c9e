package com.galvalix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

/**
 * The start command (see the README): starts the replacement server, launches the app from its
 * launcher in Robolectric, follows the screens it opens by itself and prints what the last one
 * shows. Not part of the test run.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Replacement server at " + ReplacementServer.start());
        Activity screen = AppDriver.launch(AppDriver.launcherIntent());
        Intent next = AppDriver.nextStarted(screen);
        if (next != null) {
            screen = AppDriver.launch(next);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.print(AppDriver.screenText(screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            System.out.print(AppDriver.screenText(dialog.getWindow().getDecorView()));
        }
    }
}
