/*
 * Runs the account screens end to end under Robolectric, with AppHost.setUp before each test and
 * AppHost.tearDown after it. Each test launches an activity and reaches its views through the
 * view-binding classes, then acts as a user would. It waits with AppHost.waitUntil for
 * asynchronous network work before checking toasts, snackbars, dialogs, the stored token and the
 * next started intent. Several tests sign a user in first, and some then clear the token so login
 * starts signed out while the account still exists. Each test uses its own user name, so none
 * relies on an account made by another.
 */
package com.briverex.quchuangmiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.briverex.quchuangmiao.databinding.ActivityLoginBinding;
import com.briverex.quchuangmiao.databinding.ActivityRegisterBinding;
import com.briverex.quchuangmiao.databinding.ActivitySettingsBinding;
import com.briverex.quchuangmiao.databinding.ActivityUpdatePasswordBinding;
import com.briverex.quchuangmiao.model.UserInfo;
import com.briverex.quchuangmiao.utils.AppInfoManager;
import com.briverex.quchuangmiao.utils.SecurityUtils;
import com.briverex.quchuangmiao.utils.TokenManager;
import com.briverex.quchuangmiao.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Agreement screens, register, log in, settings, password, session. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    @Test
    public void agreementAndPrivacyScreensShowTheShippedPagesAndGoBack() throws Exception {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        ActivityLoginBinding form = AppHost.bind(ActivityLoginBinding.class, login);

        // Both links are clicked before either page is checked, and follow is given the expected
        // class for each click in turn.
        form.userAgreementLink.performClick();
        UserAgreementActivity agreement = AppHost.follow(UserAgreementActivity.class);
        form.privacyPolicyLink.performClick();
        PrivacyPolicyActivity privacy = AppHost.follow(PrivacyPolicyActivity.class);

        // PrivacyPolicyActivity fits in a UserAgreementActivity array only as a subclass, so one
        // loop checks both pages the same way.
        for (UserAgreementActivity page : new UserAgreementActivity[] {agreement, privacy}) {
            WebView webView = page.findViewById(R.id.webView);
            String url = shadowOf(webView).getLastLoadedUrl();
            page.getAssets().open(url.substring("file:///android_asset/".length())).close();
            View progress = page.findViewById(R.id.progressBar);
            assertEquals(View.VISIBLE, progress.getVisibility());
            // Robolectric's WebView does not load content, so onPageFinished is called directly to
            // run the client's logic that hides the spinner.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            assertEquals(View.GONE, progress.getVisibility());
        }
        assertEquals("用户协议", AppHost.title(agreement));
        assertEquals("隐私政策", AppHost.title(privacy));

        for (UserAgreementActivity page : new UserAgreementActivity[] {privacy, agreement}) {
            // The first ImageButton in the toolbar is its navigation button; clicking it must
            // finish the page.
            AppHost.find(page.findViewById(R.id.toolbar), ImageButton.class).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void registerRefusesMistakesThenRegistersAndOpensLogin() throws Exception {
        RegisterActivity register = AppHost.launch(RegisterActivity.class);
        ActivityRegisterBinding form = AppHost.bind(ActivityRegisterBinding.class, register);

        // Only the name is filled, so the empty-fields check fires first.
        form.usernameEditText.setText("amy");
        form.registerButton.performClick();
        assertEquals("请填写所有字段", AppHost.latestToast());

        form.passwordEditText.setText("abc12345");
        // The passwords differ in the last character, so the mismatch check fires before the
        // agreement check.
        form.confirmPasswordEditText.setText("abc12346");
        form.registerButton.performClick();
        assertEquals("两次输入的密码不一致", AppHost.latestToast());

        form.confirmPasswordEditText.setText("abc12345");
        form.registerButton.performClick();
        // With valid fields, the unticked agreement box is what stops the request.
        assertEquals("请阅读并同意用户协议和隐私政策", AppHost.latestToast());

        form.agreementCheckBox.setChecked(true);
        form.registerButton.performClick();
        // Registration completes asynchronously; the activity finishing is the success signal,
        // awaited before the toast is read.
        AppHost.waitUntil(register::isFinishing);
        assertEquals("注册成功", AppHost.latestToast());
        AppHost.follow(LoginActivity.class);

        // Registering the same name again with another password must fail and keep the screen
        // open.
        RegisterActivity again = AppHost.launch(RegisterActivity.class);
        ActivityRegisterBinding second = AppHost.bind(ActivityRegisterBinding.class, again);
        second.usernameEditText.setText("amy");
        second.passwordEditText.setText("other123");
        second.confirmPasswordEditText.setText("other123");
        second.agreementCheckBox.setChecked(true);
        second.registerButton.performClick();
        // Waiting on the failure prefix keeps the earlier success toast from satisfying the check.
        AppHost.waitUntil(() -> AppHost.latestToast().startsWith("注册失败"));
        assertEquals("注册失败: 保存用户'amy'失败，注册账号已存在", AppHost.latestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void loginStoresSessionAndOpensMainAndRemembersThePassword() throws Exception {
        // signIn leaves an account with a token; clearing the token makes the login screen start
        // signed out while the account stays usable.
        AppHost.signIn("bob", "pass1234");
        TokenManager.getInstance(RuntimeEnvironment.getApplication()).clearToken();

        LoginActivity login = AppHost.launch(LoginActivity.class);
        ActivityLoginBinding form = AppHost.bind(ActivityLoginBinding.class, login);
        form.usernameEditText.setText("bob");
        form.passwordEditText.setText("pass1234");
        // Remember-password is ticked so the next login screen comes back filled in.
        form.rememberPasswordCheckBox.setChecked(true);
        form.agreementCheckBox.setChecked(true);
        form.loginButton.performClick();

        // A successful login finishes this activity and starts MainActivity.
        AppHost.waitUntil(login::isFinishing);
        AppHost.follow(MainActivity.class);
        assertTrue(TokenManager.getInstance(login).hasToken());
        // User info and the version name arrive in the background after login, so both are polled
        // before being read.
        AppHost.waitUntil(() -> UserManager.getInstance(login).getUserInfo() != null
                && AppInfoManager.getInstance(login).getString("versionName", null) != null);
        assertEquals("bob", UserManager.getInstance(login).getUserInfo().getUserName());
        assertEquals("1.0.0", AppInfoManager.getInstance(login).getString("versionName", null));

        // A fresh login screen must restore the remembered name, password and ticked box.
        ActivityLoginBinding next = AppHost.bind(ActivityLoginBinding.class, AppHost.launch(LoginActivity.class));
        assertEquals("bob", next.usernameEditText.getText().toString());
        assertEquals("pass1234", next.passwordEditText.getText().toString());
        assertTrue(next.rememberPasswordCheckBox.isChecked());
        // The login_pref value under password must be present yet must not contain the plain text.
        String stored = login.getSharedPreferences("login_pref", Context.MODE_PRIVATE).getString("password", "");
        assertFalse(stored.isEmpty() || stored.contains("pass1234"));

        // Hashes for storage are salted: the same password never hashes the same twice.
        assertNotEquals(SecurityUtils.encryptPassword("pass1234"), SecurityUtils.encryptPassword("pass1234"));
    }

    @Test
    public void loginRefusesEmptyFieldsUntickedAgreementAndAWrongPassword() throws Exception {
        AppHost.signIn("bob", "pass1234");
        TokenManager.getInstance(RuntimeEnvironment.getApplication()).clearToken();
        LoginActivity login = AppHost.launch(LoginActivity.class);
        ActivityLoginBinding form = AppHost.bind(ActivityLoginBinding.class, login);

        // With both fields empty, the missing-credentials check comes first.
        form.loginButton.performClick();
        assertEquals("请输入用户名和密码", AppHost.latestToast());

        form.usernameEditText.setText("bob");
        form.passwordEditText.setText("wrong123");
        form.loginButton.performClick();
        // A wrong password with the box unticked is stopped by the agreement check.
        assertEquals("请阅读并同意用户协议和隐私政策", AppHost.latestToast());

        form.agreementCheckBox.setChecked(true);
        form.loginButton.performClick();
        // A rejected login is reported in a snackbar, not a toast, so the wait polls the snackbar
        // text.
        AppHost.waitUntil(() -> AppHost.snackbar(login) != null);
        assertEquals("用户不存在/密码错误", AppHost.snackbar(login));
        // On failure the screen stays open, no token is saved and no activity is started.
        assertFalse(login.isFinishing());
        assertFalse(TokenManager.getInstance(login).hasToken());
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void rejectedTokenEndsTheSessionAndReturnsToLogin() throws Exception {
        // A token the backend does not accept makes the user-info request come back 401.
        TokenManager.getInstance(RuntimeEnvironment.getApplication()).saveToken("expired");
        String[] failure = new String[1];
        UserManager.getInstance(RuntimeEnvironment.getApplication()).fetchAndSaveUserInfo(new UserManager.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
            }

            @Override
            public void onFailure(String error) {
                failure[0] = error;
            }
        });

        // The login intent is posted to the main looper after the token is cleared, so it is read
        // only after both waits.
        AppHost.waitUntil(() -> failure[0] != null);
        AppHost.waitUntil(() -> !TokenManager.getInstance(RuntimeEnvironment.getApplication()).hasToken());
        Intent login = AppHost.nextStarted();
        assertEquals("API请求失败，响应码: 401", failure[0]);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK shows the earlier screens are dropped rather than left under the login page.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void settingsShowsCacheClearsItChecksUpdatesAndLogsOut() throws Exception {
        // The backend is reset to offer version name 1.1.0 with version code 2, newer than the
        // 1.0.0 the app reports after login, so the update check must find it.
        AppHost.backend.reset("--version-code", "2", "--version-name", "1.1.0");
        AppHost.signIn("carl", "pass1234");
        // A 50,000-byte file gives a known cache size, shown as 50 kB, which means kilobytes of
        // 1000 bytes.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin"))) {
            out.write(new byte[50_000]);
        }
        SettingsActivity settings = AppHost.launch(SettingsActivity.class);
        ActivitySettingsBinding screen = AppHost.bind(ActivitySettingsBinding.class, settings);
        assertEquals("设置", screen.appHeader.tvTitle.getText().toString());
        // The shared header hides its search box on this screen.
        assertEquals(View.GONE, screen.appHeader.searchCard.getVisibility());
        assertEquals("50 kB", screen.cacheSize.getText().toString());
        screen.clearCacheLayout.performClick();
        // No wait is needed: clearing updates the label to 0 B at once.
        assertEquals("0 B", screen.cacheSize.getText().toString());

        screen.checkUpdateLayout.performClick();
        AppHost.waitUntil(() -> AppHost.latestToast() != null && AppHost.latestToast().startsWith("发现新版本"));
        assertEquals("发现新版本 v1.1.0", AppHost.latestToast());

        screen.changePasswordLayout.performClick();
        AppHost.follow(UpdatePasswordActivity.class);

        // Logout goes through a confirmation dialog, accepted here with its positive button.
        screen.logoutButton.performClick();
        ((AlertDialog) AppHost.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After logout the token and saved user info are gone, and login is the next started
        // activity.
        AppHost.waitUntil(() -> !TokenManager.getInstance(settings).hasToken());
        Intent login = AppHost.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(UserManager.getInstance(settings).getUserInfo());
    }

    @Test
    public void cancellingTheAccountNeedsThePasswordThenDeletesIt() throws Exception {
        AppHost.signIn("dora", "pass1234");
        // User info is fetched with no callback and awaited, so it is stored before the
        // cancellation dialog is used.
        UserManager.getInstance(RuntimeEnvironment.getApplication()).fetchAndSaveUserInfo(null);
        AppHost.waitUntil(() -> UserManager.getInstance(RuntimeEnvironment.getApplication()).getUserInfo() != null);
        SettingsActivity settings = AppHost.launch(SettingsActivity.class);
        ActivitySettingsBinding screen = AppHost.bind(ActivitySettingsBinding.class, settings);

        screen.accountCancellationLayout.performClick();
        AlertDialog dialog = (AlertDialog) AppHost.latestDialog();
        // The first EditText in the dialog takes the password.
        AppHost.find(dialog.getWindow().getDecorView(), EditText.class).setText("wrong");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitUntil(() -> AppHost.latestToast() != null && AppHost.latestToast().startsWith("注销失败"));
        assertEquals("注销失败: 密码错误，注销失败", AppHost.latestToast());
        // A wrong password leaves the session in place.
        assertTrue(TokenManager.getInstance(settings).hasToken());

        screen.accountCancellationLayout.performClick();
        dialog = (AlertDialog) AppHost.latestDialog();
        AppHost.find(dialog.getWindow().getDecorView(), EditText.class).setText("pass1234");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With the right password the token is cleared, login opens and the confirmation toast
        // shows.
        AppHost.waitUntil(() -> !TokenManager.getInstance(settings).hasToken());
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals("账号已注销", AppHost.latestToast());
    }

    @Test
    public void changePasswordChecksTheFieldsThenUpdatesIt() throws Exception {
        AppHost.signIn("eve", "pass1234");
        UpdatePasswordActivity update = AppHost.launch(UpdatePasswordActivity.class);
        ActivityUpdatePasswordBinding form = AppHost.bind(ActivityUpdatePasswordBinding.class, update);

        // With nothing filled, the error lands on the old-password field.
        form.updatePasswordButton.performClick();
        assertEquals("请输入原密码", form.oldPasswordLayout.getError().toString());

        form.oldPasswordEditText.setText("pass1234");
        // short1 has 6 characters, below the 8 required, so the new-password field gets the rule
        // message and the old field's error is cleared.
        form.newPasswordEditText.setText("short1");
        form.updatePasswordButton.performClick();
        assertNull(form.oldPasswordLayout.getError());
        assertEquals("密码至少8位，且须包含字母和数字", form.newPasswordLayout.getError().toString());

        form.newPasswordEditText.setText("newpass99");
        // The new passwords differ in the last digit, so the confirm field reports the mismatch.
        form.confirmPasswordEditText.setText("newpass98");
        form.updatePasswordButton.performClick();
        assertEquals("两次输入的密码不一致", form.confirmPasswordLayout.getError().toString());

        // The form now passes the local checks, so the request is sent and refused for the wrong
        // old password.
        form.oldPasswordEditText.setText("wrongold1");
        form.confirmPasswordEditText.setText("newpass99");
        form.updatePasswordButton.performClick();
        AppHost.waitUntil(() -> AppHost.latestToast() != null && AppHost.latestToast().startsWith("修改失败"));
        assertEquals("修改失败: 修改密码失败，旧密码错误", AppHost.latestToast());

        form.oldPasswordEditText.setText("pass1234");
        form.updatePasswordButton.performClick();
        AppHost.waitUntil(update::isFinishing);
        assertEquals("密码修改成功", AppHost.latestToast());
        // Signing in again with newpass99 after clearing the token proves the new password took
        // effect.
        TokenManager.getInstance(update).clearToken();
        AppHost.signIn("eve", "newpass99");
        assertTrue(TokenManager.getInstance(update).hasToken());
    }
}
