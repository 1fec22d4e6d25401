/*
 * End-to-end Robolectric tests of the app's screens: the main shell and its tabs, the update
 * dialog, the home grid with search and category chips, the image detail pager with collect and
 * set-wallpaper, the collections list, and the failure paths. Each test signs in through AppHost
 * before launching an activity, since the screens load data for a user. Changes to the backend
 * setup, such as reset or stage, are made before the launch so the first requests see them. Loads
 * finish after the launch returns, so every read of loaded data is preceded by an
 * AppHost.waitUntil on a condition the next asserts rely on. Small helpers build on each other:
 * openMain feeds grid, gridItem and gridTitle, and openDetail feeds indicator and starOn.
 */
package com.briverex.quchuangmiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.briverex.quchuangmiao.databinding.ActivityImageDetailBinding;
import com.briverex.quchuangmiao.model.api.response.image.ImageItem;
import com.briverex.quchuangmiao.ui.home.HomeViewModel;
import com.briverex.quchuangmiao.utils.AppInfoManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Main shell and update check, browse, search, detail, collect, wallpaper, collections. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Runs before every test, paired with the tearDown below that runs after each one.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        AppHost.tearDown();
    }

    /**
     * Signs in as fay and returns only once the home grid has an adapter with at least one item,
     * so callers can read the first page at once.
     */
    private static MainActivity openMain() throws Exception {
        AppHost.signIn("fay", "pass1234");
        MainActivity main = AppHost.launch(MainActivity.class);
        // The null check is needed because the adapter may not be attached yet right after launch,
        // and getItemCount on it would throw.
        AppHost.waitUntil(() -> grid(main).getAdapter() != null && grid(main).getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Looked up afresh on each call instead of cached, since switching tabs can leave no
     * recyclerView in the tree for a while (see the wait after returning to home).
     */
    private static RecyclerView grid(MainActivity main) {
        return main.findViewById(R.id.recyclerView);
    }

    private static View gridItem(MainActivity main, int position) {
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out
        // yet, so this waits for the holder before its itemView is read.
        AppHost.waitUntil(() -> grid(main).findViewHolderForAdapterPosition(position) != null);
        return grid(main).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String gridTitle(MainActivity main, int position) {
        return ((TextView) gridItem(main, position).findViewById(R.id.title_text_view)).getText().toString();
    }

    @Test
    public void mainShellSwitchesBetweenHomeAndProfileTabs() throws Exception {
        MainActivity main = openMain();
        // The action bar title follows the selected tab, while tvTitle shows the fixed app title.
        assertEquals("首页", main.getSupportActionBar().getTitle().toString());
        assertEquals("趣创喵", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_profile);
        // The profile screen's views appear only once the tab's fragment is shown, so its userName
        // view is awaited before the title is checked.
        AppHost.waitUntil(() -> main.findViewById(R.id.userName) != null);
        assertEquals("我的", main.getSupportActionBar().getTitle().toString());

        nav.setSelectedItemId(R.id.navigation_home);
        AppHost.waitUntil(() -> main.findViewById(R.id.recyclerView) != null);
        assertEquals("首页", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void newerVersionShowsAForcedUpdateDialogThatOpensTheDownload() throws Exception {
        // The backend is given version code 3 with forced update before sign-in and launch, so the
        // first update check already sees it.
        AppHost.backend.reset("--version-code", "3", "--force-update", "--update-desc", "新增动漫分类",
                "--download-url", "http://127.0.0.1/app.apk");
        AppHost.signIn("fay", "pass1234");
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.waitUntil(() -> AppHost.latestDialog() != null);

        AlertDialog dialog = (AlertDialog) AppHost.latestDialog();
        assertEquals("新增动漫分类", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A forced update must not be dismissable: the dialog is not cancelable and its negative
        // button is hidden.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button both finishes the main activity and starts the download, so the
        // finish is awaited before the started intent is read.
        AppHost.waitUntil(main::isFinishing);
        Intent download = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());
    }

    @Test
    public void appInfoStoredByAnEarlierRunStillBringsTheUpdateDialog() throws Exception {
        AppHost.signIn("fay", "pass1234");
        // Saves app info as an earlier run would have, then restarts, so the dialog can only come
        // from what was stored here.
        Map<String, Object> stored = new HashMap<>();
        stored.put("versionCode", 2.0);
        stored.put("forceUpdate", false);
        stored.put("updateDesc", "上次获取的更新说明");
        AppInfoManager.getInstance(RuntimeEnvironment.getApplication()).saveAppInfo(stored);
        AppHost.restart();

        AppHost.launch(MainActivity.class);
        AppHost.waitUntil(() -> AppHost.latestDialog() != null);
        AlertDialog dialog = (AlertDialog) AppHost.latestDialog();
        assertEquals("上次获取的更新说明", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With forceUpdate false the negative button stays visible, unlike the forced case above.
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void homeGridShowsTheFirstPageAndOpensTheTappedImage() throws Exception {
        MainActivity main = openMain();
        // The first page holds 20 items, which the paging test below relies on.
        assertEquals(20, grid(main).getAdapter().getItemCount());
        assertEquals("晨光湖畔", gridTitle(main, 0));

        gridItem(main, 1).performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping position 1 passes that item's id, title and image URL as extras; position 1 is
        // the image with id 2 and file img02.png.
        assertEquals(2L, detail.getLongExtra("extra_image_id", 0));
        assertEquals("城市夜色", detail.getStringExtra("extra_image_title"));
        assertTrue(detail.getStringExtra("extra_image_url").endsWith("/images/img02.png"));
    }

    @Test
    public void searchBoxAndCategoryChipsRunNewSearches() throws Exception {
        MainActivity main = openMain();
        TextView emptyView = main.findViewById(R.id.emptyView);
        EditText box = main.findViewById(R.id.searchEditText);
        View clear = main.findViewById(R.id.clearButton);

        box.setText("星空");
        // The clear button shows as soon as the box holds text, before any search runs.
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The search runs on the IME search action, not on each text change.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitUntil(() -> grid(main).getAdapter().getItemCount() == 1);
        assertEquals("星空露营", gridTitle(main, 0));

        box.setText("不存在的壁纸");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the empty view with the query in its message and hides the
        // grid.
        AppHost.waitUntil(() -> emptyView.getVisibility() == View.VISIBLE);
        assertEquals("未找到\"不存在的壁纸\"相关壁纸", emptyView.getText().toString());
        assertEquals(View.GONE, grid(main).getVisibility());

        // Clearing the box runs a fresh unfiltered search, bringing back the full first page of
        // 20.
        clear.performClick();
        assertEquals("", box.getText().toString());
        AppHost.waitUntil(() -> grid(main).getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, emptyView.getVisibility());

        ChipGroup chips = main.findViewById(R.id.chipGroup);
        assertEquals(6, chips.getChildCount());
        // Tapping a chip writes its category into the search box and searches it; chip 3 gives a
        // list of 6 whose first title is checked.
        chips.getChildAt(3).performClick();
        assertEquals("风景", box.getText().toString());
        AppHost.waitUntil(() -> grid(main).getAdapter().getItemCount() == 6);
        assertEquals("山间云雾", gridTitle(main, 0));
    }

    /** Opens the detail of the second home image as a tap on the grid does, with its list loaded. */
    private static ImageDetailActivity openDetail() throws Exception {
        MainActivity main = openMain();
        gridItem(main, 1).performClick();
        // The detail screen opened by the tap is taken up here, with the extras of image id 2.
        ImageDetailActivity detail = AppHost.follow(ImageDetailActivity.class);
        // Until the category list arrives, the indicator may count only the tapped image (the
        // empty-answer test below shows "1 / 1"); waiting for "/ 6" ensures the six-image list is
        // loaded.
        AppHost.waitUntil(() -> indicator(detail).endsWith("/ 6"));
        return detail;
    }

    /**
     * The indicator reads "current / total" with a 1-based current page, so page index 1 of 6
     * shows "2 / 6".
     */
    private static String indicator(ImageDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.pageIndicator)).getText().toString();
    }

    private static boolean starOn(ImageDetailActivity detail) {
        ImageView star = detail.findViewById(R.id.likeIcon);
        // True only if the star icon was set from the btn_star_big_on resource, as recorded by the
        // Robolectric shadow of the drawable.
        return shadowOf(star.getDrawable()).getCreatedFromResId() == android.R.drawable.btn_star_big_on;
    }

    @Test
    public void detailPagesThroughTheCategoryWithClockInfoAndBars() throws Exception {
        ImageDetailActivity detail = openDetail();
        ActivityImageDetailBinding screen = AppHost.bind(ActivityImageDetailBinding.class, detail);
        // The tapped image's index within the list is read from the pager rather than assumed,
        // since its place in the category list is not fixed.
        int position = screen.viewPager.getCurrentItem();
        assertEquals((position + 1) + " / 6", indicator(detail));
        assertTrue(screen.timeHour.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(screen.dateText.getText().toString().matches("\\d\\d月\\d\\d日"));

        screen.infoButton.performClick();
        assertEquals(View.VISIBLE, screen.imageInfoCard.getVisibility());
        assertEquals("城市夜色", screen.imageTitle.getText().toString());

        // Picks a neighbouring page that stays inside 0..5 and differs from the current one:
        // position 2 gives 3, while position 5 (the last) gives 4, whose indicator reads "5 / 6".
        int next = position == 5 ? 4 : position + 1;
        screen.viewPager.setCurrentItem(next, false);
        AppHost.waitUntil(() -> indicator(detail).equals((next + 1) + " / 6"));
        // The info card follows the page shown, so its title no longer matches the tapped image.
        assertFalse(screen.imageTitle.getText().toString().equals("城市夜色"));

        // A tap on the background hides the header, bottom bar and info card together.
        screen.rootCoordinator.performClick();
        assertEquals(View.GONE, screen.detailHeader.getRoot().getVisibility());
        assertEquals(View.GONE, screen.bottomBar.getVisibility());
        assertEquals(View.GONE, screen.imageInfoCard.getVisibility());
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; the holder for the
        // new page must be bound before its photo view can be tapped to bring the bars back.
        AppHost.waitUntil(() -> ((RecyclerView) screen.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(next) != null);
        ((RecyclerView) screen.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(next)
                .itemView.findViewById(R.id.fullscreenPhotoView).performClick();
        assertEquals(View.VISIBLE, screen.bottomBar.getVisibility());

        screen.detailHeader.backButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void starCollectsAndUncollectsTheImage() throws Exception {
        ImageDetailActivity detail = openDetail();
        View like = detail.findViewById(R.id.likeButton);
        assertFalse(starOn(detail));

        like.performClick();
        // The toast and the star icon may change at different moments, so both are awaited in one
        // condition.
        AppHost.waitUntil(() -> "收藏成功".equals(AppHost.latestToast()) && starOn(detail));

        like.performClick();
        AppHost.waitUntil(() -> "已取消收藏".equals(AppHost.latestToast()) && !starOn(detail));
    }

    @Test
    public void setAsWallpaperLoadsTheImageAndSetsIt() throws Exception {
        ImageDetailActivity detail = openDetail();
        detail.findViewById(R.id.setWallpaperButton).performClick();

        TextView done = detail.findViewById(R.id.downloadSuccessText);
        AppHost.waitUntil(() -> done.getVisibility() == View.VISIBLE);
        assertEquals("壁纸设置成功", done.getText().toString());
        // The Robolectric WallpaperManager shadow keeps the bitmap set for each flag, so a
        // non-null system bitmap proves the set call succeeded.
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void myCollectionsListsTheUsersImagesAndOpensOne() throws Exception {
        ImageDetailActivity detail = openDetail();
        // The collect must have succeeded before the collections screen loads, or the list would
        // be empty.
        detail.findViewById(R.id.likeButton).performClick();
        AppHost.waitUntil(() -> "收藏成功".equals(AppHost.latestToast()));

        MyCollectionsActivity collections = AppHost.launch(MyCollectionsActivity.class);
        RecyclerView list = collections.findViewById(R.id.recycler_view);
        // Waits for both the count and a bound holder at position 0, since the click below needs
        // the holder's itemView.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, collections.findViewById(R.id.empty_view).getVisibility());
        assertEquals("我的收藏", ((TextView) collections.findViewById(R.id.tvTitle)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = AppHost.nextStarted();
        assertEquals(ImageDetailActivity.class.getName(), open.getComponent().getClassName());
        // Opening from the collection carries the same id and title as the grid tap that opened
        // the detail originally.
        assertEquals(2L, open.getLongExtra("extra_image_id", 0));
        assertEquals("城市夜色", open.getStringExtra("extra_image_title"));
    }

    @Test
    public void myCollectionsShowsTheEmptyViewForANewUser() throws Exception {
        // gus has collected nothing, so the list is empty and hidden behind the empty view.
        AppHost.signIn("gus", "pass1234");
        MyCollectionsActivity collections = AppHost.launch(MyCollectionsActivity.class);
        AppHost.waitUntil(() -> collections.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collections.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void scrollingToTheBottomAppendsPagesUntilAShortOneAndRefreshStartsOver() throws Exception {
        MainActivity main = openMain();
        // A ViewModelProvider on the home fragment returns the same HomeViewModel instance the
        // fragment already uses.
        HomeViewModel model = new ViewModelProvider(home(main)).get(HomeViewModel.class);

        grid(main).smoothScrollToPosition(19);
        // Reaching the last item of the first page loads the next; 36 is 20 plus a second page of
        // 16, and a page shorter than 20 ends paging.
        AppHost.waitUntil(() -> grid(main).getAdapter().getItemCount() == 36);
        assertFalse(model.canLoadMore());
        // Once paging has ended, a further non-refresh load must not start a request, so isLoading
        // stays false immediately after the call.
        model.loadImages(false);
        assertFalse(model.getIsLoading().getValue());

        // A refresh starts over at the first page of 20 and allows paging again.
        model.loadImages(true);
        AppHost.waitUntil(() -> grid(main).getAdapter().getItemCount() == 20);
        assertTrue(model.canLoadMore());
    }

    @Test
    public void aSearchWhileAPageIsLoadingDropsThatPagesAnswer() throws Exception {
        MainActivity main = openMain();
        HomeViewModel model = new ViewModelProvider(home(main)).get(HomeViewModel.class);

        // Starts loading the next page, then searches before its answer arrives.
        model.loadImages(false);
        model.searchImages("");
        AppHost.waitUntil(() -> !model.getIsLoading().getValue());
        model.loadImages(false);
        // Waits for at least 36 and then requires exactly 36, which catches a late page answer
        // appended on top of the new search's list.
        AppHost.waitUntil(() -> !model.getIsLoading().getValue() && grid(main).getAdapter().getItemCount() >= 36);
        assertEquals(36, grid(main).getAdapter().getItemCount());
    }

    private static Fragment home(MainActivity main) {
        // The nav host's child fragment manager holds the shown destination; index 0 is the home
        // fragment while the home tab is selected.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void listsAnsweredInDataOrRowsAreShownAndAnUnlistedTapStartsAtTheFirstPage() throws Exception {
        AppHost.signIn("hal", "pass1234");
        String item = "{\"id\":%d,\"imagesName\":\"%s\",\"imagesPath\":\"%s/images/img0%d.png\"}";
        String origin = AppHost.backend.baseUrl().replace("/api/", "");
        String two = "[" + String.format(item, 7, "橘猫午后", origin, 7) + "," + String.format(item, 8, "樱花小径", origin, 8) + "]";
        Map<String, String> answers = new HashMap<>();
        // The home list is answered with its items under data, not rows.
        answers.put("system/info/list", "{\"code\":200,\"data\":" + two + "}");
        // The category list has an empty data array and its items under rows, so the two items
        // shown must come from rows.
        answers.put("system/details/randomList", "{\"code\":200,\"data\":[],\"rows\":" + two + "}");
        answers.put("system/collect/checkIfCollected", "{\"code\":200,\"data\":false}");
        AppHost.stage(answers);

        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.waitUntil(() -> grid(main).getAdapter() != null && grid(main).getAdapter().getItemCount() == 2);
        assertEquals("橘猫午后", gridTitle(main, 0));

        // Id 1 is not among the listed ids 7 and 8, so the detail cannot find the tapped image in
        // the list and opens at the list's first page.
        ImageItem unlisted = new ImageItem();
        unlisted.setId(1L);
        unlisted.setImagesName("晨光湖畔");
        unlisted.setImagesPath(origin + "/images/img01.png");
        ImageDetailActivity detail = AppHost.launch(ImageDetailActivity.class,
                ImageDetailActivity.createIntent(RuntimeEnvironment.getApplication(), unlisted));
        AppHost.waitUntil(() -> indicator(detail).equals("1 / 2"));
        detail.findViewById(R.id.infoButton).performClick();
        // The info card shows the first listed image, not the tapped one.
        assertEquals("橘猫午后", ((TextView) detail.findViewById(R.id.imageTitle)).getText().toString());
    }

    @Test
    public void anEmptyCategoryAnswerKeepsTheTappedImageAndARefusedCollectKeepsTheStar() throws Exception {
        AppHost.signIn("ida", "pass1234");
        Map<String, String> answers = new HashMap<>();
        // An empty category answer leaves the tapped image as the only page, giving "1 / 1" below.
        answers.put("system/details/randomList", "{\"code\":200,\"data\":[]}");
        answers.put("system/collect/checkIfCollected", "{\"code\":200,\"data\":false}");
        // The collect call answers code 500, so the toast shows the failure prefix followed by the
        // reply's msg.
        answers.put("system/collect", "{\"code\":500,\"msg\":\"已经收藏过了\"}");
        AppHost.stage(answers);
        ImageItem tapped = new ImageItem();
        tapped.setId(5L);
        tapped.setImagesName("云海日出");
        tapped.setImagesPath("http://127.0.0.1:1/img05.png");

        ImageDetailActivity detail = AppHost.launch(ImageDetailActivity.class,
                ImageDetailActivity.createIntent(RuntimeEnvironment.getApplication(), tapped));
        // The title is filled only once the screen has handled the category answer, so its
        // non-empty text marks that point.
        AppHost.waitUntil(() -> ((TextView) detail.findViewById(R.id.imageTitle)).getText().length() > 0);
        assertEquals("1 / 1", indicator(detail));
        assertEquals("云海日出", ((TextView) detail.findViewById(R.id.imageTitle)).getText().toString());

        detail.findViewById(R.id.likeButton).performClick();
        AppHost.waitUntil(() -> "收藏失败: 已经收藏过了".equals(AppHost.latestToast()));
        // A refused collect leaves the star off.
        assertFalse(starOn(detail));
    }

    @Test
    public void failedAnswersShowTheSnackbarOnHomeAndAToastInCollections() throws Exception {
        AppHost.signIn("jay", "pass1234");
        // With no answers staged, the home load and the collections load both fail.
        AppHost.stage(new HashMap<>());

        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.waitUntil(() -> AppHost.snackbar(main) != null);
        // Home reports the failure in a snackbar and shows its empty view.
        assertEquals("数据加载失败，请检查网络连接", AppHost.snackbar(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyView).getVisibility());

        MyCollectionsActivity collections = AppHost.launch(MyCollectionsActivity.class);
        // The collections screen reports the same kind of failure as a toast instead.
        AppHost.waitUntil(() -> "请求失败，请稍后重试".equals(AppHost.latestToast()));
        assertEquals(View.VISIBLE, collections.findViewById(R.id.empty_view).getVisibility());
    }

    /** A host whose wallpaper service refuses the bitmap. */
    @Implements(WallpaperManager.class)
    public static class RefusingWallpaperManager {
        /**
         * Replaces only the setBitmap(Bitmap) overload, so every call to it throws IOException.
         */
        @Implementation
        protected void setBitmap(Bitmap bitmap) throws IOException {
            throw new IOException("wallpaper refused");
        }
    }

    /**
     * The shadow is applied for this test only, through its Config annotation.
     */
    @Test
    @Config(shadows = RefusingWallpaperManager.class)
    public void aRefusedWallpaperGoesToTheCropAndSetScreenThroughTheFileProvider() throws Exception {
        ImageDetailActivity detail = openDetail();
        detail.findViewById(R.id.setWallpaperButton).performClick();

        // The refusal leads to an activity start rather than a success message, so that start is
        // awaited.
        AppHost.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent crop = AppHost.nextStarted();
        assertEquals("android.service.wallpaper.CROP_AND_SET_WALLPAPER", crop.getAction());
        // The image is handed over as a content URI from the app's FileProvider authority, with
        // read permission granted to the receiving app.
        assertEquals("content", crop.getData().getScheme());
        assertEquals("com.briverex.quchuangmiao.fileprovider", crop.getData().getAuthority());
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The success text stays hidden, since the wallpaper was not set directly.
        assertEquals(View.GONE, detail.findViewById(R.id.downloadSuccessText).getVisibility());
    }
}
