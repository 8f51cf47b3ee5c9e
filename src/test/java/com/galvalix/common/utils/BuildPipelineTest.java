package com.galvalix.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.galvalix.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The build's pipeline: aapt's R and resource table reach the app under Robolectric, the ids that
 * the first commit's hand-written R gives are kept, and compiled first-commit code runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    @Test
    public void resourcesAndPinnedIdsReachTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("OK", context.getString(R.string.ok));
        assertEquals(com.aldenex.common.R.string.ok, R.string.ok);
        assertEquals(com.aldenex.common.R.color.black, com.galvalix.common.R.color.black);
        assertEquals(0xFF000000, context.getColor(com.aldenex.common.R.color.black));
    }

    @Test
    public void twentyFourHourTimeTurnsIntoTwelveHourTime() {
        assertEquals("2:30pm", DateUtils.format24To12("14:30"));
        assertEquals("", DateUtils.format24To12("2 pm"));
    }
}
