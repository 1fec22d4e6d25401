package com.briverex.quchuangmiao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command (not one of the tests): launches SplashActivity in Robolectric as the
 * launcher would, against the backend stand-in, starts each activity the app asks for, and prints
 * the screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHarness {

    @Test
    public void start() throws Exception {
        AppHost.setUp();
        Activity screen = AppHost.launch(SplashActivity.class);
        AppHost.advance(Duration.ofSeconds(2));
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            screen = AppHost.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            AppHost.advance(Duration.ofSeconds(2));
        }
        StringBuilder out = new StringBuilder("Screen reached: " + screen.getClass().getSimpleName() + "\n");
        printTexts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
        AppHost.tearDown();
    }

    private static void printTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
