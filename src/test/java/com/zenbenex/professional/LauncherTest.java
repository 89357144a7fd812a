/*
 * Checks that the splash screen, once its permission screen is answered, shows the login button
 * with retry hidden, and that tapping login opens the login screen.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenbenex.professional.activities.auth.login.LoginActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends AppTest {

    @Test
    public void loginButtonOpensTheLoginScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        answerPermissions(splash);
        // The button is polled for while the main looper runs.
        waitUntil(() -> splash.buttonLogin.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.buttonRetry.getVisibility());

        splash.buttonLogin.performClick();
        follow(splash, LoginActivity.class);
    }
}
