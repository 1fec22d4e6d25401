/*
 * Shows wallpaper images in a full-screen swipeable pager, starting from the image described by
 * the launch Intent, with a clock overlay, an info card, a favourite toggle and actions to set the
 * wallpaper or save to the gallery. onCreate seeds the pager with a one-item placeholder built
 * from the Intent extras, then asks the server for the related list keyed by the image id, swaps
 * it in and jumps to the matching page. The page-change callback keeps currentPosition and the
 * image fields in step with the visible page, and every button reads its item from the adapter at
 * currentPosition. isLiked carries the favourite state fetched for that page into the toggle,
 * which picks collect or delete from it. A main-looper Handler refreshes the clock every 30
 * seconds, started in onCreate and onResume and removed in onPause and onDestroy.
 */
package com.briverex.quchuangmiao;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.briverex.quchuangmiao.adapter.ImagePagerAdapter;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.request.collect.UserCollectRequest;
import com.briverex.quchuangmiao.model.api.response.image.ImageItem;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.ImageApiService;
import com.briverex.quchuangmiao.utils.PermissionUtils;
import com.briverex.quchuangmiao.utils.ToastUtils;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 图片详情Activity
 */
public class ImageDetailActivity extends AppCompatActivity {
    /**
     * Extra keys shared by createIntent, which writes them, and getDataFromIntent, which reads
     * them back; both sides must use the same constants.
     */
    private static final String EXTRA_IMAGE_ID = "extra_image_id";
    private static final String EXTRA_IMAGE_URL = "extra_image_url";
    private static final String EXTRA_IMAGE_TITLE = "extra_image_title";
    private static final String EXTRA_CATEGORY = "extra_category";

    private static final int DEFAULT_CATEGORY_SIZE = 20; // 默认分类图片数量

    /**
     * Passed to PermissionUtils.checkPermission; onRequestPermissionsResult only starts a download
     * for results that carry this code.
     */
    private static final int PERMISSION_REQUEST_WRITE_STORAGE = 100;
    /**
     * Compared against BaseResponse.getCode() by the collect and uncollect calls, while the list
     * and favourite-check calls rely on isSuccess() instead.
     */
    private static final int CODE_SUCCESS = 200; // 成功响应码
    private static final int CODE_FAILURE = 500; // 失败响应码
    /**
     * In milliseconds. The runnable reposts itself at this interval, so the shown minute can lag
     * the real clock by up to 30 seconds.
     */
    private static final int TIME_UPDATE_INTERVAL = 30000; // 时间更新间隔（30秒）
    /**
     * Request code for the app-details settings screen; onActivityResult rechecks storage
     * permission only for results with this code.
     */
    private static final int REQUEST_APP_SETTINGS = 101; // 请求应用设置的请求码

    /**
     * Filled in onCreate before any permission check can run, since the check and the settings
     * recheck both read it.
     */
    private String[] PERMISSIONS_STORAGE; // 存储权限数组
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them; the
     * set-wallpaper button overwrites it on each tap.
     */
    private static String tempImagesPath = ""; // 临时存储图片路径

    /**
     * The same id is given to the ATInterstitial constructor and to entryAdScenario.
     */
    private final String rewardTakuPlacementID = ""; //激励视频单元ID
    /**
     * Used only by the ad listener logs; every other log line in this class uses the "QWBZ_APP"
     * tag.
     */
    private final String TAG = "ImageDetailActivity";

    // 视图组件
    private ViewPager2 viewPager;
    /**
     * Top bar that holds the page indicator and back button; its visibility is the flag
     * toggleControlsVisibility reads to decide whether to show or hide both bars.
     */
    private View detailHeader;
    private TextView pageIndicatorText;
    private ImageButton backButton;
    private TextView timeHourText;
    private TextView dateText;
    private LinearLayout infoButton;
    private LinearLayout likeButton;
    private LinearLayout setWallpaperButton;
    private ProgressBar downloadProgressBar;
    private TextView downloadSuccessText;
    /**
     * Looked up inside likeButton, so it can be null if the layout lacks that child;
     * updateLikeButtonUI checks for that.
     */
    private ImageView likeIcon; // 喜欢/收藏图标
    private CardView imageInfoCard;
    private TextView imageTitle;
    private TextView ratingText;
    private TextView downloadCount;
    private TextView collectCount;

    // 数据相关
    private ImageApiService imageApiService;
    /**
     * Holds what the pager shows. getItem(position) is how every action resolves the current
     * image, and each caller checks its result for null.
     */
    private ImagePagerAdapter imagePagerAdapter;

    /**
     * Starts as the launch extra and is replaced by the id of each selected page;
     * loadCategoryImages sends it as the request key and handleEmptyImageList copies it into the
     * fallback item.
     */
    private Long imageId;

    /**
     * createIntent always writes "all" into this extra.
     */
    private String category;

    // 时间更新相关
    private Handler timeHandler;
    /**
     * Created in initTimeUpdate; because it reposts itself, removing it from timeHandler is what
     * ends the chain.
     */
    private Runnable timeUpdateRunnable;

    /**
     * With imageTitleText, tracks the visible page; handleLoadError also treats a null URL as
     * "nothing to fall back to".
     */
    private String imageUrl;
    private String imageTitleText;
    /**
     * Favourite state of the page at currentPosition. Every updateImageInfo call resets it to
     * false and re-queries the server, and toggleCollectStatus branches on it.
     */
    private boolean isLiked = false;
    /**
     * Stays empty until the server list or the single-item fallback is stored; handleLoadError
     * uses that emptiness to decide whether a fallback is still needed. The adapter meanwhile
     * holds the placeholder list, not this one.
     */
    private List<ImageItem> imageItems = new ArrayList<>(); // 分类下的所有图片
    /**
     * Index into the adapter, kept in step by onPageSelected and read by the info, like, wallpaper
     * and download actions.
     */
    private int currentPosition = 0; // 当前显示的图片位置
    /**
     * Set to the launched image's index once the category list arrives.
     */
    private int initialPosition = 0; // 初始加载的图片位置（用于定位当前查看的图片）
    /**
     * Created lazily by loadInterstitialAd; showInterstitialAd dereferences it, so a load must
     * happen before any show.
     */
    private ATInterstitial mInterstitialAd;
    private ATRewardVideoAd mRewardVideoAd;

    /**
     * 创建启动Activity的Intent
     */
    public static Intent createIntent(Context context, ImageItem imageItem) {
        // Packs the tapped item's id, URL and title so the detail screen can build a placeholder
        // and show the image before the related list is fetched.
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra(EXTRA_IMAGE_ID, imageItem.getId());
        intent.putExtra(EXTRA_IMAGE_URL, imageItem.getImageUrl());
        intent.putExtra(EXTRA_IMAGE_TITLE, imageItem.getTitle());
        intent.putExtra(EXTRA_CATEGORY, "all"); // 默认分类
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置透明状态栏
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        // Hides both the status and navigation bars; with the swipe behaviour, an edge swipe
        // reveals them for a moment and they then hide again on their own.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars()); // 隐藏系统栏
        // Translucent bar flags let the layout draw underneath the bars, so the image can fill the
        // whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // The layout must be inflated before initViews, because each findViewById searches this
        // content view.
        setContentView(R.layout.activity_image_detail);

        // 获取存储权限数组
        PERMISSIONS_STORAGE = PermissionUtils.getStoragePermissions();

        // 初始化API服务
        imageApiService = RetrofitClient.getInstance(this).createService(ImageApiService.class);

        // Order matters: initViews creates the adapter that getDataFromIntent seeds,
        // getDataFromIntent sets the imageId that loadCategoryImages sends, and initTimeUpdate
        // writes to clock views found by initViews.
        initViews();

        // 获取传递的数据
        getDataFromIntent();

        // 加载分类图片
        loadCategoryImages();

        // 设置监听器
        setupListeners();

        // 初始化时间更新
        initTimeUpdate();

    }

    private void loadInterstitialAd() {
        // Builds the interstitial once and reuses it on later calls; each call then starts a fresh
        // load, and the show callback starts another so an ad is ready for the next show.
        if (mInterstitialAd == null) {
            mInterstitialAd = new ATInterstitial(this, rewardTakuPlacementID);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {

                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    // Pre-load a new ad.
                    mInterstitialAd.load();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());

                }
            });
        }

        mInterstitialAd.load();

    }

    private void showInterstitialAd() {

        // Records entry into the ad scenario, then shows only when an ad has finished loading;
        // otherwise nothing is shown and no load is started here.
        ATInterstitial.entryAdScenario(rewardTakuPlacementID, null);
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        viewPager = findViewById(R.id.viewPager);
        detailHeader = findViewById(R.id.detailHeader);
        // The page indicator and back button are looked up inside detailHeader, and the like icon
        // inside likeButton, so those ids are only found within their parent views.
        pageIndicatorText = detailHeader.findViewById(R.id.pageIndicator);
        backButton = detailHeader.findViewById(R.id.backButton);
        timeHourText = findViewById(R.id.timeHour);
        dateText = findViewById(R.id.dateText);
        infoButton = findViewById(R.id.infoButton);
        likeButton = findViewById(R.id.likeButton);
        setWallpaperButton = findViewById(R.id.setWallpaperButton);
        downloadProgressBar = findViewById(R.id.downloadProgressBar);
        downloadSuccessText = findViewById(R.id.downloadSuccessText);
        likeIcon = likeButton.findViewById(R.id.likeIcon); // 获取喜欢/收藏图标
        imageInfoCard = findViewById(R.id.imageInfoCard);
        imageTitle = findViewById(R.id.imageTitle);
        downloadCount = findViewById(R.id.downloadCount);
        collectCount = findViewById(R.id.collectCount);

        // 设置ViewPager
        imagePagerAdapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(imagePagerAdapter);

        // 禁止ViewPager2的过度滚动效果
        View childView = viewPager.getChildAt(0);
        childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * 从Intent获取数据
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        // getLongExtra returns 0 when the extra is absent, so imageId is non-null at this point.
        imageId = intent.getLongExtra(EXTRA_IMAGE_ID, 0);
        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL);
        imageTitleText = intent.getStringExtra(EXTRA_IMAGE_TITLE);
        category = intent.getStringExtra(EXTRA_CATEGORY);

        Log.d("QWBZ_APP", "Image URL: " + imageUrl);


        // 先加载当前图片，确保用户能立即看到
        ImageItem currentItem = new ImageItem();
        currentItem.setId(imageId);
        currentItem.setImagesPath(imageUrl);
        currentItem.setImagesName(imageTitleText);

        List<ImageItem> initialItems = new ArrayList<>();
        initialItems.add(currentItem);
        imagePagerAdapter.setData(initialItems);

        // 设置初始状态
        updatePageIndicator(1, 1);
    }

    /**
     * 加载分类图片
     */
    private void loadCategoryImages() {
        ToastUtils.show(this, "正在加载相关壁纸...");

        // 调用API获取当前图片的分类图片
        imageApiService.getImagesByCategory(imageId)
                .enqueue(new Callback<BaseResponse<List<ImageItem>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<ImageItem>>> call, Response<BaseResponse<List<ImageItem>>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            BaseResponse<List<ImageItem>> baseResponse = response.body();

                            if (baseResponse.isSuccess()) {
                                List<ImageItem> items = baseResponse.getData();
                                // When the data field is null or empty, the list is taken from the
                                // rows field instead.
                                if (items == null || items.isEmpty()) {
                                    items = baseResponse.getRows(); // 尝试获取rows字段的数据
                                }


                                // If both fields are empty, the screen falls back to the single
                                // launched image.
                                if (items == null || items.isEmpty()) {
                                    // 分类图片为空
                                    Log.d("QWBZ_APP", "分类图片为空");
                                    handleEmptyImageList();
                                    return;
                                }

                                // 保存分类图片列表
                                imageItems = items;

                                // 找到当前查看图片的位置
                                int position = findPositionById(imageId);
                                if (position == -1) {
                                    position = 0; // 重置到第一个位置
                                }

                                // 设置初始位置
                                initialPosition = position;
                                currentPosition = position;

                                // 更新适配器数据
                                imagePagerAdapter.setData(imageItems);

                                // 滚动到当前查看的图片位置
                                viewPager.setCurrentItem(position, false);

                                // 更新页面指示器
                                updatePageIndicator(position + 1, imageItems.size());

                                // 更新UI和图片信息
                                updateImageInfo(imageItems.get(position));

                                Log.d("QWBZ_APP", "加载了 " + imageItems.size() + " 张分类图片");
                            } else {
                                // API返回错误
                                Log.e("QWBZ_APP", "加载分类图片失败: " + baseResponse.getMsg());
                                ToastUtils.show(ImageDetailActivity.this, "加载分类图片失败: " + baseResponse.getMsg());
                                handleLoadError();
                            }
                        } else {
                            // 网络请求失败
                            Log.e("QWBZ_APP", "API响应异常: " + response.code());
                            ToastUtils.show(ImageDetailActivity.this, "服务器响应异常，请稍后再试");
                            handleLoadError();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ImageItem>>> call, Throwable t) {

                        // A transport failure goes through the same fallback as a server error.
                        Log.e("QWBZ_APP", "加载分类图片网络错误", t);
                        ToastUtils.show(ImageDetailActivity.this, "网络错误: " + t.getMessage());
                        handleLoadError();

                    }
                });
    }

    /**
     * 通过ID查找图片在列表中的位置
     */
    private int findPositionById(Long id) {
        // Linear scan; with duplicate ids the first match wins. equals compares the boxed Long
        // values, whereas == would compare references.
        if (id == null) {
            return -1;
        }

        for (int i = 0; i < imageItems.size(); i++) {
            if (id.equals(imageItems.get(i).getId())) {
                return i;
            }
        }

        return -1;
    }
    /**
     * 初始化时间更新
     */
    private void initTimeUpdate() {
        // 立即更新一次时间
        updateTimeDisplay();

        // 创建定时更新任务
        timeHandler = new Handler(Looper.getMainLooper());
        timeUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                updateTimeDisplay();
                // 重新安排下一次更新
                timeHandler.postDelayed(this, TIME_UPDATE_INTERVAL);
            }
        };

        // 启动定时更新
        timeHandler.postDelayed(timeUpdateRunnable, TIME_UPDATE_INTERVAL);
    }

    /**
     * 更新时间显示
     */
    private void updateTimeDisplay() {
        // Uses the device's default time zone and locale calendar.
        Calendar calendar = Calendar.getInstance();

        // 添加调试日志，确认正在执行时间更新
        Log.d("QWBZ_APP", "开始更新时间显示...");

        // 添加调试日志，显示当前系统时间信息（包括时区）
        long currentTimeMillis = calendar.getTimeInMillis();
        Log.d("QWBZ_APP", "当前时间戳: " + currentTimeMillis);
        // The raw offset is in milliseconds, divided here into whole hours: 28800000 logs 8, and a
        // 19800000 offset logs 5 because the half hour is dropped. Daylight saving is not part of
        // the raw offset.
        Log.d("QWBZ_APP", "设备时区: " + calendar.getTimeZone().getID() + ", 偏移量: " + calendar.getTimeZone().getRawOffset() / (60 * 60 * 1000) + "小时");

        // 记录原始时间信息（包括小时和分钟）
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Calendar.MONTH counts from 0, so 1 is added for the log line.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.d("QWBZ_APP", String.format("原始时间: %02d:%02d, 日期: %02d月%02d日", hour, minute, month, day));

        // 格式化当前时间 - 显示完整的时分
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日", Locale.CHINESE);

        String currentTimeStr = timeFormat.format(calendar.getTime());
        String currentDateStr = dateFormat.format(calendar.getTime());

        // 记录格式化后的时间
        Log.d("QWBZ_APP", "格式化后时间: " + currentTimeStr);
        Log.d("QWBZ_APP", "格式化后日期: " + currentDateStr);

        // 更新时间显示
        timeHourText.setText(currentTimeStr);
        dateText.setText(currentDateStr);

        // 添加调试日志，确认时间显示已更新
        Log.d("QWBZ_APP", "时间显示已更新 ➜ 时间: " + currentTimeStr + ", 日期: " + currentDateStr);
    }

    /**
     * 更新页面指示器
     */
    private void updatePageIndicator(int current, int total) {
        // Example: current 2 and total 15 show "2 / 15".
        pageIndicatorText.setText(current + " / " + total);
    }

    /**
     * 更新图片信息
     */
    private void updateImageInfo(ImageItem imageItem) {
        // Each call also redraws the counts and fires a fresh favourite check for this item.
        if (imageItem == null) return;

        // 设置标题
        String title = imageItem.getTitle();
        if (title == null || title.isEmpty()) {
            // Example: an item with no title and id 42 is shown as "壁纸42".
            title = "壁纸" + imageItem.getId();
        }
        imageTitle.setText(title);

        // 设置收藏数量
        Long collectCountValue = imageItem.getCollectCount();
        if (collectCountValue == null) {
            // 如果API没有返回收藏数量，使用随机数
            collectCountValue = (long) (new Random().nextInt(500) + 100);
        }
        collectCount.setText("收藏: " + collectCountValue + "次");

        // 随机生成下载次数 (这里是模拟数据，实际应用中应该从API获取)
        int downloadCountValue = new Random().nextInt(2000) + 500;
        downloadCount.setText("下载: " + downloadCountValue + "次");

        // 检查当前图片是否已被收藏
        checkIfImageIsCollected(imageItem.getId());
    }


    /**
     * 检查当前图片是否已被收藏
     *
     * @param imagesId 图片ID
     */
    private void checkIfImageIsCollected(Long imagesId) {
        if (imagesId == null) return;

        // 每次检查前先重置收藏状态
        isLiked = false;
        // 确保更新UI为未收藏状态
        updateLikeButtonUI(false);

        imageApiService.checkIfCollected(imagesId.intValue()).enqueue(new Callback<BaseResponse<Boolean>>() {
            @Override
            public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                // A reply for an image that is no longer on screen is ignored.
                ImageItem shown = imagePagerAdapter.getItem(currentPosition);
                // Example: swiping from image A to B before A's reply arrives leaves B's star
                // untouched, because A's id no longer matches the visible item.
                if (shown == null || !imagesId.equals(shown.getId())) return;
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<Boolean> baseResponse = response.body();
                    // A successful reply with null data is treated the same as "not collected".
                    if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                        isLiked = baseResponse.getData();
                        updateLikeButtonUI(isLiked);
                    } else {
                        // API调用成功但返回错误或空数据，还是设置为未收藏
                        isLiked = false;
                        updateLikeButtonUI(false);
                    }
                } else {
                    // API调用失败，设置为未收藏
                    isLiked = false;
                    updateLikeButtonUI(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                ImageItem shown = imagePagerAdapter.getItem(currentPosition);
                if (shown == null || !imagesId.equals(shown.getId())) return;
                // 网络错误，设置为未收藏（无法检查状态时默认未收藏）
                isLiked = false;
                updateLikeButtonUI(false);
                Log.e("QWBZ_APP", "检查收藏状态失败", t);
            }
        });
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 返回按钮
        backButton.setOnClickListener(v -> finish());

        // ViewPager页面变化监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Total comes from the adapter, which holds the placeholder until the category list
                // arrives. currentPosition is what the info, like, wallpaper and download actions
                // read to pick their item.
                currentPosition = position;
                // 更新页面指示器
                updatePageIndicator(position + 1, imagePagerAdapter.getItemCount());

                // 获取当前显示的图片URL和标题并更新
                ImageItem currentItem = imagePagerAdapter.getItem(position);
                if (currentItem != null) {
                    // Keeping these fields on the visible page means the fallback in
                    // handleEmptyImageList rebuilds from this page, not from the launched image.
                    imageUrl = currentItem.getImageUrl();
                    imageTitleText = currentItem.getTitle();
                    imageId = currentItem.getId();  // 更新当前ID

                    // 更新图片信息
                    updateImageInfo(currentItem);
                }
            }
        });

        // 信息按钮 - 显示/隐藏信息卡片
        infoButton.setOnClickListener(v -> {
            // Opening the card re-runs updateImageInfo, so counts are redrawn and the favourite
            // state is checked again; closing it does no work.
            if (imageInfoCard.getVisibility() == View.VISIBLE) {
                imageInfoCard.setVisibility(View.GONE);
            } else {
                imageInfoCard.setVisibility(View.VISIBLE);

                // 加载图片信息
                ImageItem currentItem = imagePagerAdapter.getItem(currentPosition);
                if (currentItem != null) {
                    updateImageInfo(currentItem);
                }
            }
        });

        // 喜欢按钮 - 切换收藏状态
        likeButton.setOnClickListener(v -> {
            // The toggle relies on isLiked from the last favourite check for this page.
            ImageItem currentItem = imagePagerAdapter.getItem(currentPosition);
            if (currentItem != null && currentItem.getId() != null) {
                // 调用收藏/取消收藏API
                toggleCollectStatus(currentItem.getId());
            } else {
                ToastUtils.show(this, "无法获取当前图片信息");
            }
        });

        // 设置壁纸按钮
        setWallpaperButton.setOnClickListener(v -> {
            ImageItem currentItem = imagePagerAdapter.getItem(currentPosition);
            if (currentItem != null && currentItem.getImageUrl() != null) {
                // The URL is kept in the static field before the download starts.
                tempImagesPath = currentItem.getImageUrl();
                // 下载并设置壁纸
                showSetWallpaperDialog(tempImagesPath);
            } else {
                ToastUtils.show(this, "无法获取当前图片");
            }
        });

        // 点击图片切换顶部和底部栏的显示
        findViewById(R.id.root_coordinator).setOnClickListener(v -> toggleControlsVisibility());
    }

    /**
     * 切换控件可见性
     */
    private void toggleControlsVisibility() {
        // isVisible is the state before the toggle. Only the header is read, and the bottom bar is
        // set to match it.
        boolean isVisible = detailHeader.getVisibility() == View.VISIBLE;
        int visibility = isVisible ? View.GONE : View.VISIBLE;

        // 控制顶部和底部栏
        detailHeader.setVisibility(visibility);
        findViewById(R.id.bottomBar).setVisibility(visibility);

        // 如果是隐藏控件，则同时隐藏信息卡片
        if (imageInfoCard.getVisibility() == View.VISIBLE && isVisible) {
            imageInfoCard.setVisibility(View.GONE);
        }

        // 调整时间显示的位置
        if (isVisible) {
            // 控件隐藏时，时间上移
            findViewById(R.id.clockLayout).animate().translationY(-50).start();
        } else {
            // 控件显示时，时间回到原位
            findViewById(R.id.clockLayout).animate().translationY(0).start();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 恢复时间更新
        updateTimeDisplay();
        if (timeHandler != null && timeUpdateRunnable != null) {
            timeHandler.postDelayed(timeUpdateRunnable, TIME_UPDATE_INTERVAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停时间更新
        if (timeHandler != null && timeUpdateRunnable != null) {
            // removeCallbacks drops every pending post of this runnable, so no update runs while
            // paused.
            timeHandler.removeCallbacks(timeUpdateRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (timeHandler != null && timeUpdateRunnable != null) {
            // Stops the clock chain so no update reaches the views after the activity is
            // destroyed.
            timeHandler.removeCallbacks(timeUpdateRunnable);
        }
    }

    /**
     * 检查存储权限并请求授权
     */
    private void checkStoragePermissionAndDownload() {
        // The request code must match the one checked in onRequestPermissionsResult and in
        // onActivityResult.
        if (PermissionUtils.checkPermission(this, PERMISSIONS_STORAGE, PERMISSION_REQUEST_WRITE_STORAGE)) {
            // When permission is already held, the download starts at once; otherwise nothing more
            // happens in this method.
            downloadImage();
        }
        // 如果没有权限，onRequestPermissionsResult将处理结果
    }

    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_WRITE_STORAGE) { // 存储权限请求码
            // A grant starts the download for the image at currentPosition at the time the result
            // arrives.
            if (PermissionUtils.checkGrant(grantResults)) {
                // 用户同意了权限，开始下载图片
                downloadImage();
                Log.d("QWBZ_APP", "存储权限获取成功！");
            } else {
                // 用户拒绝了权限，显示提示
                boolean rationaleShown = false;
                // If any denied permission can still show a rationale, the user only gets a toast.
                // Only when none can, which after a denial means the user chose not to be asked
                // again, the settings dialog is offered.
                for (String permission : permissions) {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, permission)) {
                        // 用户拒绝了权限但没有选择"不再提醒"，解释权限用途
                        ToastUtils.showLong(this, "需要存储权限才能保存壁纸到相册");
                        rationaleShown = true;
                        break;
                    }
                }
                if (!rationaleShown) {
                    // 所有权限都被永久拒绝，引导用户去设置中开启
                    showPermissionSettingsDialog();
                }
                Log.d("QWBZ_APP", "存储权限获取失败！");
            }
        }
    }

    /**
     * 显示权限设置对话框，引导用户去设置中开启权限
     */
    private void showPermissionSettingsDialog() {
        // The positive button opens this app's details page in system settings; the negative one
        // just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("权限被拒绝")
                .setMessage("没有存储权限，无法下载壁纸。请在设置中开启此权限。")
                .setPositiveButton("去设置", (dialog, which) -> jumpToSettings())
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * 打开应用详情页
     */
    private void jumpToSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's package name targets this app's own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The result returns with REQUEST_APP_SETTINGS so onActivityResult can check the
        // permission again.
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored; permission is rechecked directly, because the settings
        // screen does not report what the user changed.
        if (requestCode == REQUEST_APP_SETTINGS) {
            // 从设置页返回后，检查权限是否已被授予
            if (PermissionUtils.checkPermission(this, PERMISSIONS_STORAGE, PERMISSION_REQUEST_WRITE_STORAGE)) {
                // 权限已授予，可以下载图片
                downloadImage();
            } else {
                // 权限仍然未授予
                ToastUtils.show(this, "需要存储权限才能下载图片");
            }
        }
    }

    /**
     * 下载图片到相册
     */
    private void downloadImage() {
        // The item is chosen when the download starts, so swiping during the load still saves the
        // image that was visible at the tap.
        ImageItem currentItem = imagePagerAdapter.getItem(currentPosition);
        if (currentItem == null) {
            ToastUtils.show(this, "无法获取当前图片");
            return;
        }

        String imageUrl = currentItem.getImageUrl();
        if (imageUrl == null || imageUrl.isEmpty()) {
            ToastUtils.show(this, "图片链接无效");
            return;
        }

        // 显示下载进度
        downloadProgressBar.setVisibility(View.VISIBLE);
        downloadProgressBar.setIndeterminate(true); // 设置为不确定进度
        downloadSuccessText.setVisibility(View.GONE);

        // 使用Glide加载图片
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 图片加载完成，保存到相册
                        downloadProgressBar.setVisibility(View.GONE);
                        saveImageToGallery(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        downloadProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        downloadProgressBar.setVisibility(View.GONE);
                        ToastUtils.show(ImageDetailActivity.this, "图片下载失败");
                    }
                });
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap 要保存的图片
     */
    private void saveImageToGallery(Bitmap bitmap) {
        // 生成文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";

        FileOutputStream fos = null;
        try {
            // On Q and above the work is handed off and fos stays null, so the finally block has
            // nothing to close.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上版本使用MediaStore API
                saveImageUsingMediaStore(bitmap);
            } else {
                // Android 9及以下版本
                File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs();
                }

                // 创建文件
                File imageFile = new File(imagesDir, imageFileName);
                fos = new FileOutputStream(imageFile);

                // 将位图写入文件
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();

                // 显示保存成功提示
                showSaveSuccessMessage();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(this, "保存图片失败: " + e.getMessage());
        } finally {
            // Closing happens in finally so the stream is released even when compress or flush
            // throws.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 为Android 10及以上设备使用MediaStore API保存图片
     */
    private void saveImageUsingMediaStore(Bitmap bitmap) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String imageFileName = "IMG_" + timeStamp + ".jpg";

                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // Places the file in Pictures/Wallpapers; MediaStore creates the folder, and no
                // storage permission is needed for this app's own inserts.
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Wallpapers");

                ContentResolver resolver = getContentResolver();
                // insert returns null when the entry cannot be created, which is reported as a
                // failure below.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (uri != null) {
                    // try-with-resources closes the stream before success is shown.
                    try (OutputStream fos = resolver.openOutputStream(uri)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }
                    showSaveSuccessMessage();
                } else {
                    ToastUtils.show(this, "保存图片失败: 无法创建文件");
                }
            } else {
                // Android 9及以下版本使用传统方式
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String imageFileName = "IMG_" + timeStamp + ".jpg";
                // This branch writes to the app-specific Pictures/Wallpapers folder instead, which
                // needs no storage permission and is removed with the app.
                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Wallpapers");
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }

                File imageFile = new File(storageDir, imageFileName);
                FileOutputStream fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                showSaveSuccessMessage();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(this, "保存图片失败: " + e.getMessage());
        }
    }

    /**
     * 显示保存成功消息
     */
    private void showSaveSuccessMessage() {
        // Shows whatever text downloadSuccessText currently holds; showWallpaperSuccess is the one
        // that sets it.
        downloadSuccessText.setVisibility(View.VISIBLE);

        // 2秒后隐藏提示
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (downloadSuccessText != null) {
                downloadSuccessText.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * 处理空图片列表的情况
     */
    private void handleEmptyImageList() {
        // 使用当前单张图片
        ImageItem currentItem = new ImageItem();
        currentItem.setId(imageId);
        currentItem.setImagesPath(imageUrl);
        currentItem.setImagesName(imageTitleText);

        List<ImageItem> items = new ArrayList<>();
        items.add(currentItem);

        // Once stored, imageItems is non-empty, so later calls to handleLoadError leave this list
        // alone.
        imageItems = items;
        imagePagerAdapter.setData(imageItems);

        // 更新页面指示器
        updatePageIndicator(1, 1);

        // 更新图片信息
        updateImageInfo(currentItem);
    }

    /**
     * 处理加载错误的情况
     */
    private void handleLoadError() {
        // 确保至少显示当前图片
        if (imageItems.isEmpty() && imageUrl != null) {
            handleEmptyImageList();
        }
    }

    /**
     * 设置壁纸入口
     *
     * @param imageUrl 图片URL
     */
    private void showSetWallpaperDialog(String imageUrl) {
        // 直接下载并设置壁纸
        downloadAndSetWallpaper(imageUrl);
    }

    /**
     * 下载并设置壁纸
     *
     * @param imageUrl 壁纸图片URL
     */
    private void downloadAndSetWallpaper(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            ToastUtils.show(this, "图片链接无效");
            return;
        }

        // 显示进度
        downloadProgressBar.setVisibility(View.VISIBLE);
        downloadProgressBar.setIndeterminate(true);
        downloadSuccessText.setVisibility(View.GONE);
        ToastUtils.show(this, "正在设置壁纸...");

        // 先下载图片，然后调用设置壁纸方法
        try {
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            downloadProgressBar.setVisibility(View.GONE);
                            // 直接设置壁纸，不进行额外调整
                            setWallpaper(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            downloadProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            downloadProgressBar.setVisibility(View.GONE);
                            ToastUtils.show(ImageDetailActivity.this, "图片下载失败，请稍后重试");
                        }
                    });
        } catch (Exception e) {
            downloadProgressBar.setVisibility(View.GONE);
            ToastUtils.show(this, "设置壁纸失败: " + e.getMessage());
            Log.e("QWBZ_APP", "设置壁纸异常", e);
        }
    }

    /**
     * 设置壁纸
     *
     * @param bitmap 壁纸图片Bitmap
     */
    @Override
    public void setWallpaper(Bitmap bitmap) {
        // This overrides ContextWrapper.setWallpaper(Bitmap), so any call to setWallpaper through
        // this activity's Context lands here.
        try {
            // 方法1: 直接设置壁纸 (需要SET_WALLPAPER权限)
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            // WallpaperManager can throw an IOException or a SecurityException when the permission
            // is missing; either sends control to the fallback below.
            wallpaperManager.setBitmap(bitmap);
            showWallpaperSuccess("壁纸设置成功");
        } catch (Exception e) {
            try {
                // 方法1失败，尝试方法2: 使用Intent (无需特殊权限)
                Log.e("QWBZ_APP", "方法1设置壁纸失败", e);

                // 保存到临时文件
                Uri tempUri = saveBitmapToTempFile(bitmap);
                if (tempUri != null) {
                    // 使用系统壁纸设置UI
                    Intent intent = new Intent("android.service.wallpaper.CROP_AND_SET_WALLPAPER");
                    intent.setDataAndType(tempUri, "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    ToastUtils.show(this, "设置壁纸失败，请重试");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show(this, "设置壁纸时发生错误: " + ex.getMessage());
            }
        }
    }

    /**
     * 显示壁纸设置成功提示
     */
    private void showWallpaperSuccess(String message) {
        // 显示成功提示
        downloadSuccessText.setText(message);
        // Sets the message text before showing it, then hides it after 2000 ms.
        downloadSuccessText.setVisibility(View.VISIBLE);

        // 2秒后隐藏提示
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (downloadSuccessText != null) {
                downloadSuccessText.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * 保存位图到临时文件
     * @param bitmap 位图
     * @return 临时文件的Uri
     */
    private Uri saveBitmapToTempFile(Bitmap bitmap) {
        try {
            // Files go under the cache's wallpapers folder, each named with the current
            // millisecond, so every call adds a new file and none are deleted here.
            File cachePath = new File(getCacheDir(), "wallpapers");
            if (!cachePath.exists()) {
                cachePath.mkdirs();
            }

            File tempFile = new File(cachePath, "temp_wallpaper_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(tempFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 创建FileProvider Uri
            return FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    tempFile);
        } catch (Exception e) {
            Log.e("QWBZ_APP", "保存临时壁纸文件失败", e);
            return null;
        }
    }

    /**
     * 切换收藏状态
     *
     * @param imagesId 图片ID
     */
    private void toggleCollectStatus(Long imagesId) {
        if (imagesId == null) {
            ToastUtils.show(this, "图片ID无效，无法进行收藏操作");
            return;
        }

        // 显示加载状态
        downloadProgressBar.setVisibility(View.VISIBLE);

        // Which request is sent depends on isLiked as set by the last favourite check or toggle.
        if (!isLiked) {
            // 执行收藏操作
            UserCollectRequest request = new UserCollectRequest(imagesId.intValue());
            imageApiService.collectImage(request).enqueue(new Callback<BaseResponse<Object>>() {
                @Override
                public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                    downloadProgressBar.setVisibility(View.GONE);

                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse<Object> baseResponse = response.body();

                        // Success is judged by code 200 from the body, not by the HTTP status
                        // alone.
                        if (baseResponse.getCode() == CODE_SUCCESS) {
                            // 收藏成功
                            isLiked = true;
                            updateLikeButtonUI(true);
                            ToastUtils.show(ImageDetailActivity.this, "收藏成功");

                            // 更新收藏数显示
                            ImageItem currentItem = imagePagerAdapter.getItem(currentPosition);
                            // The count is bumped only when the server supplied one.
                            // updateImageInfo then resets isLiked and re-queries, so the star can
                            // show unfilled until that check returns.
                            if (currentItem != null && currentItem.getCollectCount() != null) {
                                currentItem.setCollectCount(currentItem.getCollectCount() + 1);
                                updateImageInfo(currentItem);
                            }
                        } else {
                            // 收藏失败
                            ToastUtils.show(ImageDetailActivity.this, "收藏失败: " + baseResponse.getMsg());
                        }
                    } else {
                        // 网络请求失败
                        ToastUtils.show(ImageDetailActivity.this, "收藏请求失败，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                    downloadProgressBar.setVisibility(View.GONE);
                    ToastUtils.show(ImageDetailActivity.this, "网络错误，收藏失败: " + t.getMessage());
                    Log.e("QWBZ_APP", "收藏API调用失败", t);
                }
            });
        } else {
            // 执行取消收藏操作
            imageApiService.deleteCollectImage(imagesId.intValue()).enqueue(new Callback<BaseResponse<Object>>() {
                @Override
                public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                    downloadProgressBar.setVisibility(View.GONE);

                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse<Object> baseResponse = response.body();

                        if (baseResponse.getCode() == CODE_SUCCESS) {
                            // 取消收藏成功
                            isLiked = false;
                            updateLikeButtonUI(false);
                            ToastUtils.show(ImageDetailActivity.this, "已取消收藏");

                            // 更新收藏数显示
                            ImageItem currentItem = imagePagerAdapter.getItem(currentPosition);
                            // The > 0 check keeps the shown count from going below zero.
                            if (currentItem != null && currentItem.getCollectCount() != null && currentItem.getCollectCount() > 0) {
                                currentItem.setCollectCount(currentItem.getCollectCount() - 1);
                                updateImageInfo(currentItem);
                            }
                        } else {
                            // 取消收藏失败
                            ToastUtils.show(ImageDetailActivity.this, "取消收藏失败: " + baseResponse.getMsg());
                        }
                    } else {
                        // 网络请求失败
                        ToastUtils.show(ImageDetailActivity.this, "取消收藏请求失败，请稍后重试");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                    downloadProgressBar.setVisibility(View.GONE);
                    ToastUtils.show(ImageDetailActivity.this, "网络错误，取消收藏失败: " + t.getMessage());
                    Log.e("QWBZ_APP", "取消收藏API调用失败", t);
                }
            });
        }
    }

    /**
     * 更新喜欢按钮的UI状态
     *
     * @param isLiked 是否已收藏
     */
    private void updateLikeButtonUI(boolean isLiked) {
        // The parameter shadows the field, and only the icon changes here; callers set the isLiked
        // field themselves. The stars are framework drawables.
        if (likeIcon != null) {
            // 使用ImageView设置不同的图片资源
            if (isLiked) {
                likeIcon.setImageResource(android.R.drawable.btn_star_big_on);  // 设置为实心星星
            } else {
                likeIcon.setImageResource(android.R.drawable.btn_star_big_off);  // 设置为空心星星
            }
        } else {
            Log.e("QWBZ_APP", "无法找到喜欢按钮的图标视图");
        }
    }

}
