/*
 * Robolectric tests for the profile tab, the daily mood screen, the about screen, ad revenue
 * reports and the maintenance notice. Each test starts from AppHost.setUp, which resets the
 * backend and drops the app's singletons, and ends with AppHost.tearDown. The tests drive views
 * directly, use AppHost.waitUntil to run the main looper until network callbacks have updated the
 * screen, and assert on view text, toasts, the intents the app asked to start, dialogs and log
 * lines. Some tests change the backend's answers first, through reset options or a staged server
 * that fails every call.
 */
package com.briverex.quchuangmiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.databinding.ActivityDailyMoodBinding;
import com.briverex.quchuangmiao.model.UserInfo;
import com.briverex.quchuangmiao.repository.AppRepository;
import com.briverex.quchuangmiao.ui.notifications.ProfileFragment;
import com.briverex.quchuangmiao.utils.AdRevenueReporter;
import com.briverex.quchuangmiao.utils.DatabaseHelper;
import com.briverex.quchuangmiao.utils.DateUtils;
import com.briverex.quchuangmiao.utils.TokenManager;
import com.briverex.quchuangmiao.utils.UserManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Profile tab, daily mood, about us, ad reports, maintenance notice. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        // No backend options, so each test begins with the backend's default answers unless it
        // resets them itself.
        AppHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /**
     * The fragment's views exist only after the looper has run the tab switch, so the wait on
     * userName keeps callers from reading views that are not there yet.
     */
    private static MainActivity openProfile() {
        MainActivity main = AppHost.launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        AppHost.waitUntil(() -> main.findViewById(R.id.userName) != null);
        return main;
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view reaches views inside fragments as well as the activity's
        // own layout.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // A missing id or a view that is not a TextView throws, which fails the test instead of
        // returning empty text.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileTabShowsTheFetchedUserVersionMoodHintAndAdSlotsAndOpensItsRows() throws Exception {
        // Signing in first stores a token, so the profile fetches this user from the backend; the
        // name shows only after that answer arrives, hence the wait.
        AppHost.signIn("jill", "pass1234");
        MainActivity main = openProfile();
        AppHost.waitUntil(() -> text(main, R.id.userName).equals("jill"));
        assertEquals("已陪伴你 0 天", text(main, R.id.userDays));
        assertEquals("趣创喵 v1.0.0", text(main, R.id.versionInfo));
        assertEquals("今天还没有设置心情哦~", text(main, R.id.todayMoodText));

        FrameLayout banner = main.findViewById(R.id.adview_container);
        // The banner slot ends up holding a TextView with the failure text, and the panel it
        // belongs to is hidden.
        AppHost.waitUntil(() -> banner.getChildAt(0) instanceof TextView
                && ((TextView) banner.getChildAt(0)).getText().toString().equals("加载失败"));
        assertEquals(View.GONE, main.findViewById(R.id.rl_panel).getVisibility());

        // The two arrays pair up by index and must keep the same length and order; each click
        // queues one start request, and nextStarted consumes it before the next row is clicked.
        int[] rows = {R.id.myFavoritesItem, R.id.dailyMoodItem, R.id.settingsItem, R.id.aboutItem};
        Class<?>[] opens = {MyCollectionsActivity.class, DailyMoodActivity.class, SettingsActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(opens[i].getName(), AppHost.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void profileDaysCountFromTheStoredUsersCreateTimeAndDefaultsWithoutAUser() throws Exception {
        // Formatting with Locale.US keeps the digits ASCII in the stored createTime, so the
        // profile's day count can parse it and reach exactly 10.
        String tenDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)));
        // Only the user name, nickname and createTime are set; the profile shows the nickname, not
        // the user name.
        UserInfo stored = new Gson().fromJson(
                "{\"userName\":\"kim\",\"nickName\":\"小金\",\"createTime\":\"" + tenDaysAgo + "\"}", UserInfo.class);
        UserManager.getInstance(RuntimeEnvironment.getApplication()).saveUserInfo(stored);
        MainActivity main = openProfile();
        assertEquals("小金", text(main, R.id.userName));
        assertEquals("已陪伴你 10 天", text(main, R.id.userDays));
        // Leap-year check: 2024 has a 29 February and 2023 does not.
        assertTrue(DateUtils.isValidDate("2024-02-29"));
        assertFalse(DateUtils.isValidDate("2023-02-29"));

        // Clearing both the stored user and the token leaves the profile with nothing to fetch, so
        // it falls back to the fixed default name and day count asserted below.
        UserManager.getInstance(main).clearUserInfo();
        TokenManager.getInstance(main).clearToken();
        MainActivity signedOut = openProfile();
        assertEquals("用户j67iha", text(signedOut, R.id.userName));
        assertEquals("已陪伴你 92 天", text(signedOut, R.id.userDays));
    }

    @Test
    public void leavingTheProfileBeforeItsFailedUserAndBannerAnswersArriveIsHarmless() throws Exception {
        AppHost.signIn("lee", "pass1234");
        // An empty map makes the staged server answer every path with HTTP 500, so the user and
        // banner requests both fail.
        AppHost.stage(Map.of());
        MainActivity main = AppHost.launch(MainActivity.class);
        // The profile lives in the navigation host's child fragment manager, not in the activity's
        // own.
        FragmentManager tabs = main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        // Runs the navigation transaction now so the fragment is added and has a view before it is
        // removed.
        tabs.executePendingTransactions();
        Fragment profile = tabs.findFragmentById(R.id.nav_host_fragment_activity_main);
        assertTrue(profile instanceof ProfileFragment && profile.getView() != null);

        // commitNow detaches the fragment at once, before the failed answers come back.
        tabs.beginTransaction().remove(profile).commitNow();
        // The sleep gives the HTTP threads time to post their failure callbacks, and the advance
        // then runs them on the main looper; any exception they throw against the detached
        // fragment would fail the test here.
        Thread.sleep(500);
        AppHost.advance(Duration.ofMillis(100));
        assertFalse(profile.isAdded());
    }

    @Test
    public void dailyMoodDrawsOneMoodADayFavoritesSharesAndKeepsHistory() throws Exception {
        // Before any draw, the date shows today in the device's default format, sharing is hidden
        // and the empty-history hint is shown.
        DailyMoodActivity mood = AppHost.launch(DailyMoodActivity.class);
        ActivityDailyMoodBinding screen = AppHost.bind(ActivityDailyMoodBinding.class, mood);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, screen.tvDate.getText().toString());
        assertEquals(View.GONE, screen.btnShare.getVisibility());
        assertEquals(View.VISIBLE, screen.tvEmptyHistory.getVisibility());

        screen.btnGetMood.performClick();
        assertEquals("获取今日心情成功！", AppHost.latestToast());
        String drawn = screen.tvMoodContent.getText().toString();
        assertEquals(View.VISIBLE, screen.btnShare.getVisibility());
        assertEquals(1, screen.recyclerViewHistory.getAdapter().getItemCount());

        // A second draw on the same day is refused with a toast and leaves the drawn text
        // unchanged.
        screen.btnGetMood.performClick();
        assertEquals("今天已经有心情啦，明天再来吧~", AppHost.latestToast());
        assertEquals(drawn, screen.tvMoodContent.getText().toString());

        screen.btnFavorite.performClick();
        assertEquals("已收藏", AppHost.latestToast());
        assertEquals("取消收藏", screen.btnFavorite.getText().toString());

        // Sharing starts a chooser; the actual share intent, with its date-prefixed text, is
        // inside the chooser's EXTRA_INTENT.
        screen.btnShare.performClick();
        Intent chooser = AppHost.nextStarted();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("今日心情(" + today + ")：" + drawn, share.getStringExtra(Intent.EXTRA_TEXT));

        // Dropping the singletons while keeping stored data shows that the mood, the favorite
        // state and the history come back from storage on reopening.
        AppHost.restart();
        ActivityDailyMoodBinding reopened = AppHost.bind(ActivityDailyMoodBinding.class, AppHost.launch(DailyMoodActivity.class));
        assertEquals(drawn, reopened.tvMoodContent.getText().toString());
        assertEquals("取消收藏", reopened.btnFavorite.getText().toString());
        // The history row exists only after the RecyclerView lays out, which needs looper frames.
        AppHost.waitUntil(() -> reopened.recyclerViewHistory.findViewHolderForAdapterPosition(0) != null);
        View entry = reopened.recyclerViewHistory.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, entry.findViewById(R.id.ivFavorite).getVisibility());
        assertEquals(today, text(entry, R.id.tvHistoryDate));

        // The profile tab shows the same text as today's drawn mood.
        assertEquals(drawn, text(openProfile(), R.id.todayMoodText));
    }

    @Test
    public void tappingAnEarlierDaysMoodStillLetsTodaysBeDrawn() throws Exception {
        // Only mood_id and date are filled in, written straight into the mood_history table so the
        // history holds one entry from an earlier day.
        ContentValues earlier = new ContentValues();
        earlier.put("mood_id", 1);
        earlier.put("date", "2020-01-01");
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert("mood_history", null, earlier);
        ActivityDailyMoodBinding screen = AppHost.bind(ActivityDailyMoodBinding.class, AppHost.launch(DailyMoodActivity.class));
        AppHost.waitUntil(() -> screen.recyclerViewHistory.findViewHolderForAdapterPosition(0) != null);

        // Tapping that old entry must not be treated as today's mood, so the following draw still
        // succeeds.
        screen.recyclerViewHistory.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.btnGetMood.performClick();
        assertEquals("获取今日心情成功！", AppHost.latestToast());
    }

    @Test
    public void aboutUsShowsTheRefreshedVersionCopiesTheUrlAndOpensTheAgreements() throws Exception {
        // The option makes the backend report version 1.3.0, which reaches the screen only after
        // the refresh answer arrives.
        AppHost.backend.reset("--version-name", "1.3.0");
        AboutUsActivity about = AppHost.launch(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tvTitle));
        AppHost.waitUntil(() -> text(about, R.id.version_info).equals("v1.3.0"));

        about.findViewById(R.id.copy_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the URL text shown on the screen.
        assertEquals(text(about, R.id.company_url), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("公司网址已复制到剪贴板", AppHost.latestToast());

        about.findViewById(R.id.btn_user_agreement).performClick();
        // follow fails unless the next start request is for this class, then launches it.
        AppHost.follow(UserAgreementActivity.class);
        about.findViewById(R.id.btn_privacy_policy).performClick();
        AppHost.follow(PrivacyPolicyActivity.class);

        // Asserted without waiting, so a second launch already shows the refreshed version.
        AboutUsActivity again = AppHost.launch(AboutUsActivity.class);
        assertEquals("v1.3.0", text(again, R.id.version_info));
    }

    @Test
    public void loginHandsTheSplashAdItsListenerAndGoesOnWhenNoAdFills() {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // The wait ends when LoginActivity has logged the splash-ad failure exactly once; the
        // container is then hidden and the login button usable.
        AppHost.waitUntil(() -> logged("LoginActivity", "开屏广告加载失败") == 1);
        assertEquals(View.GONE, login.findViewById(R.id.splash_ad_container).getVisibility());
        assertTrue(login.findViewById(R.id.loginButton).isEnabled());
    }

    @Test
    public void adRevenueReachesTheAdConfigEndpoint() {
        // Of these arguments, only the ad type, unit id and the 12.5 ecpm are checked below.
        AdRevenueReporter.getInstance(RuntimeEnvironment.getApplication())
                .reportAdRevenue("com.briverex.quchuangmiao", "KS", "RewardedVideo", "28", 12.5, 3.0);
        AppHost.waitUntil(() -> !AppHost.backend.adReports().isEmpty());
        Map<String, Object> report = AppHost.backend.adReports().get(0);
        assertEquals("KS", report.get("adType"));
        assertEquals("RewardedVideo", report.get("adUnitId"));
        // The report arrives as a map, so ecpm is compared as a boxed Double and enabled as a
        // Boolean.
        assertEquals(12.5, report.get("ecpm"));
        assertEquals(true, report.get("enabled"));
    }

    @Test
    public void maintenanceShowsTheNoticeOverTheCurrentScreenWhoseButtonClosesTheApp() throws Exception {
        // With this option the backend reports maintenance with this message, and it appears in a
        // dialog over whichever screen is open.
        AppHost.backend.reset("--maintenance", "系统升级中，预计一小时后恢复");
        AboutUsActivity about = AppHost.launch(AboutUsActivity.class);
        AppHost.waitUntil(() -> AppHost.latestDialog() != null);

        AlertDialog notice = (AlertDialog) AppHost.latestDialog();
        assertEquals("系统升级中，预计一小时后恢复", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(notice).isCancelable());
        // The positive button finishes the activity and kills the process, which Robolectric
        // records for Process.myPid().
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitUntil(about::isFinishing);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void maintenanceIsAskedAtMostOnceInFiveMinutes() throws Exception {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        // The first refresh finds the app running normally and records a maintenance check;
        // AppHost.restart has reset the check time, so this first check is allowed.
        repository.refreshAppInfo(null);
        AppHost.waitUntil(() -> logged("QWBZ_APP", "应用状态正常") == 1);

        AppHost.backend.reset("--maintenance", "系统升级中");
        repository.refreshAppInfo(null);
        // Two "API路径" entries show that the second answer, now reporting maintenance, has arrived;
        // a single "开始查询维护状态" entry and no dialog show that it did not start another check.
        AppHost.waitUntil(() -> logged("QWBZ_APP", "API路径") == 2);
        assertEquals(1, logged("MaintenanceManager", "开始查询维护状态"));
        assertEquals(null, AppHost.latestDialog());
    }

    /**
     * Counts this test's log entries under the tag whose message begins with the prefix; the count
     * only grows during a test, so waits compare it with an exact number.
     */
    private static long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(start)).count();
    }
}
