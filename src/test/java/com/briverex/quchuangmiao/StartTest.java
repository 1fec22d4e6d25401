/*
 * Tests of the launch flow: the splash screen, the consent dialog on a first run, and the move to
 * login or to the main screen. The splash screen starts the consent dialog for a result, and
 * Robolectric does not pass that result back by itself, so the tests hand the dialog's result code
 * to the splash screen with receiveResult. AppHost.advance then lets the splash screen's delayed
 * step run, after which the next start request shows where the app went. Consent and a token
 * stored before launch skip the dialog.
 */
package com.briverex.quchuangmiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.briverex.quchuangmiao.utils.AgreementPolicyManager;
import com.briverex.quchuangmiao.utils.TokenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher's splash, the consent dialog on a first run, then login or main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts with the backend reset and the app's singletons dropped.
        AppHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    @Test
    public void firstRunAsksConsentThenAgreeingStoresItAndOpensLogin() {
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        AgreementDialogActivity dialog = AppHost.follow(AgreementDialogActivity.class);
        assertEquals("欢迎使用趣创喵", ((TextView) dialog.findViewById(R.id.tv_welcome_title)).getText().toString());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(AgreementPolicyManager.getInstance(dialog).isUserAgreed());
        assertTrue(dialog.isFinishing());
        // The request code comes from the splash screen's own start request, and the result code
        // from the dialog's finish, so the splash screen sees the same result it would on a
        // device.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(dialog).getResultCode(), null);

        // The two seconds cover the splash screen's pause, after which it asks for the login
        // screen and finishes.
        AppHost.advance(Duration.ofSeconds(2));
        AppHost.follow(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        AgreementDialogActivity dialog = AppHost.follow(AgreementDialogActivity.class);

        dialog.findViewById(R.id.btn_disagree).performClick();
        // Refusing sets RESULT_CANCELED; on receiving it the splash screen finishes, consent stays
        // unstored, and even after the pause nothing else is started.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(dialog).getResultCode(), null);

        assertTrue(splash.isFinishing());
        assertFalse(AgreementPolicyManager.getInstance(splash).isUserAgreed());
        AppHost.advance(Duration.ofSeconds(2));
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void storedConsentAndTokenOpenTheMainScreen() {
        // Consent and a token stored before launch make the splash screen skip the dialog and go
        // straight to the main screen after its pause.
        AgreementPolicyManager.getInstance(RuntimeEnvironment.getApplication()).setUserAgreed();
        TokenManager.getInstance(RuntimeEnvironment.getApplication()).saveToken("stored-token");

        SplashActivity splash = AppHost.launch(SplashActivity.class);
        AppHost.advance(Duration.ofSeconds(2));

        AppHost.follow(MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}
