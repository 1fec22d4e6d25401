/*
 * Builds the profile tab: a header, user details from a local cache or the server, the app
 * version, today's mood from the database, and links to other screens, plus a banner ad and a
 * native ad panel. onCreateView runs every setup step in a fixed order. loadNativeAd requests a
 * native ad. Its load callback hands off to showNative, which renders the ad and rebuilds the
 * panel's button list; each impression requests the next ad. A main-thread timer retries every
 * interval, with the isNative flag deciding which path may show an ad. onDestroyView stops the
 * timer and releases the ads and the binding.
 */
package com.briverex.quchuangmiao.ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.AboutUsActivity;
import com.briverex.quchuangmiao.DailyMoodActivity;
import com.briverex.quchuangmiao.MyCollectionsActivity;
import com.briverex.quchuangmiao.R;
import com.briverex.quchuangmiao.SettingsActivity;
import com.briverex.quchuangmiao.databinding.FragmentProfileBinding;
import com.briverex.quchuangmiao.model.Mood;
import com.briverex.quchuangmiao.model.UserInfo;
import com.briverex.quchuangmiao.sdk.ad.natives.NativeVideoButtonAdapter;
import com.briverex.quchuangmiao.sdk.ad.natives.PanelAction;
import com.briverex.quchuangmiao.utils.AdRevenueReporter;
import com.briverex.quchuangmiao.utils.DatabaseHelper;
import com.briverex.quchuangmiao.utils.DateUtils;
import com.briverex.quchuangmiao.utils.SelfRenderViewUtil;
import com.briverex.quchuangmiao.utils.ToastUtils;
import com.briverex.quchuangmiao.utils.TokenManager;
import com.briverex.quchuangmiao.utils.UserManager;
import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProfileFragment extends Fragment {
    private final String TAG = "ProfileFragment";
    private final String bannerTakuPlacementID = "";
    private ATBannerView mBannerView; // 申明AnyThinkBanner的实例

    /**
     * Action names shown as buttons in the panel grid and handed to buttonAdapter. showNative and
     * exitNativePanel clear it, and initPanelButtonList refills it and then notifies the adapter.
     */
    private final List<String> mData = new ArrayList<>();
    private final String nativeAdId = "";
    /**
     * Set in onCreateView. The ad callbacks and the timer check it for null before they use it.
     */
    private Activity activity = null;

    //原生广告 - Start
    /* 原生工具类 */
    private NativeAd mNativeAd;
    /**
     * Created in initPanel. Its click callback drives the current mNativeAd through the
     * PanelAction values.
     */
    private NativeVideoButtonAdapter buttonAdapter;
    private ATNativeView mATNativeView;
    private ATNative mATNative;

    /* 自渲染容器 */
    private View mSelfRenderView;
    /* 云控广告素材面板 */
    private View mPanel;

    /**
     * Valid only between onCreateView and onDestroyView, where it is set to null. Callbacks that
     * can arrive late check it before touching views.
     */
    private FragmentProfileBinding binding;
    private ProfileViewModel profileViewModel;
    private UserManager userManager;
    private TokenManager tokenManager;
    private DatabaseHelper dbHelper;
    /**
     * Read from the database each time the view is created and used only to fill the mood text.
     */
    private Mood todayMood;

    public ProfileFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        userManager = UserManager.getInstance(requireContext());
        tokenManager = TokenManager.getInstance(requireContext());

        // The root is not attached to the container here, because the fragment framework adds the
        // returned view itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Needed before the ad setup below, since the native loader, the grid layout manager and
        // the UI-thread hop all use this activity.
        activity = requireActivity();

        setupHeader();
        setupUserInfo();

        setupVersionInfo();
        // Both helpers must exist before loadTodayMood reads the database and before any ad
        // revenue listener can fire.
        dbHelper = DatabaseHelper.getInstance(requireContext());
        adRevenueReporter = AdRevenueReporter.getInstance(activity.getApplicationContext());
        loadTodayMood();
        setupClickListeners();
        // The container must be assigned before loadBanner, because addBannerViewToContainer and
        // initBannerContainer do nothing while it is null.
        setBannerViewContainer();
        loadBanner();

        //原生广告 - Start
        initPanel();
        loadNativeAd();
        startAdRefreshTimer(); // 启动定时刷新任务
        //原生广告 - End

        return root;
    }

    /**
     * 设置统一顶部导航
     */
    private void setupHeader() {
        // 获取include进来的header布局
        View headerView = binding.appHeader.getRoot();

        // 设置标题
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        // The shared header layout is reused here with only the title shown.
        tvTitle.setText(R.string.profile_title);

        // 隐藏不需要的元素
        View searchCard = headerView.findViewById(R.id.searchCard);
        searchCard.setVisibility(View.GONE);

        View chipScrollView = headerView.findViewById(R.id.chipScrollView);
        chipScrollView.setVisibility(View.GONE);

        View btnRight = headerView.findViewById(R.id.btnRight);
        btnRight.setVisibility(View.GONE);
    }

    //原生进阶广告 - start
    private static final long AD_REFRESH_INTERVAL = 3 * 60 * 1000; // 3分钟，180秒
    /**
     * Created lazily on the main looper in startAdRefreshTimer and set to null in onDestroyView,
     * which also stops the rescheduling loop.
     */
    private Handler mAdRefreshHandler;
    private Runnable mAdRefreshRunnable;

    /**
     * Gates which path may show a native ad. The load callback shows only while it is true and
     * clears it. The timer shows only while it is false and sets it. exitNativePanel clears it.
     */
    private boolean isNative = true;

    private AdRevenueReporter adRevenueReporter;

    /**
     * 初始化广告面板
     */
    public void initPanel() {
        // 初始化广告面板
        mPanel = binding.getRoot().findViewById(R.id.rl_panel);

        // 设置广告关闭点击事件
        View closeView = binding.getRoot().findViewById(R.id.native_ad_close);
        // Tapping the close view has the same effect as the ad's own dislike button: it tears down
        // the current ad and hides the panel.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitNativePanel();
            }
        });

        mATNativeView = binding.getRoot().findViewById(R.id.native_ad_view);
        mSelfRenderView = binding.getRoot().findViewById(R.id.native_selfrender_view);

        RecyclerView rvButton = binding.getRoot().findViewById(R.id.rv_button);
        rvButton.setLayoutManager(new GridLayoutManager(activity, 2));
        // A one-element array, so the lambda can flip the value. The first VOICE_CHANGE press
        // calls setVideoMute(false) and stores false; the next press calls setVideoMute(true).
        final boolean[] isForceMute = {true};
        // Every action is ignored while no ad is held. The progress and download actions only log
        // what the current ad reports.
        buttonAdapter = new NativeVideoButtonAdapter(mData, type -> {
            if (type.equals(PanelAction.VOICE_CHANGE)) {
                if (mNativeAd != null) {
                    // 置反数据并赋值
                    mNativeAd.setVideoMute(!isForceMute[0]);
                    isForceMute[0] = !isForceMute[0];
                }
            } else if (type.equals(PanelAction.VIDEO_RESUME)) {
                if (mNativeAd != null) {
                    mNativeAd.resumeVideo();
                }
            } else if (type.equals(PanelAction.VIDEO_PAUSE)) {
                if (mNativeAd != null) {
                    mNativeAd.pauseVideo();
                }
            } else if (type.equals(PanelAction.VIDEO_PROGRESS)) {
                if (mNativeAd != null) {
                    Log.i(TAG, "video duration: " + mNativeAd.getVideoDuration() + ", progress: " + mNativeAd.getVideoProgress());
                }
            } else if (type.equals(PanelAction.DOWNLOAD_STATUS)) {
                if (mNativeAd != null) {
                    Log.i(TAG, "download status: " + mNativeAd.getDownloadStatus());
                }
            } else if (type.equals(PanelAction.DOWNLOAD_PROGRESS)) {
                if (mNativeAd != null) {
                    Log.i(TAG, "download progress: " + mNativeAd.getDownloadProgress());
                }
            }
        });
        rvButton.setAdapter(buttonAdapter);
    }

    /**
     * 加载原生广告
     */
    public void loadNativeAd() {
        // Only the reference is dropped. The new loader below replaces it, and the listener
        // decides whether a loaded ad is shown right away.
        if (mATNative != null) {
            mATNative = null;
        }

        mATNative = new ATNative(activity, nativeAdId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(TAG, "原生广告加载成功");
                // An ad can finish loading after the fragment is detached or while another ad is
                // on screen. Either way it is kept in the loader, and the timer can show it later.
                if (isAdded() && activity != null && isNative ) {
                    isNative = false;
                    // Rendering touches views, so it is moved onto the UI thread.
                    activity.runOnUiThread(() -> {
                        showNative();
                    });
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.e(TAG, "原生广告加载失败: " + adError.getFullErrorInfo());
            }
        });

        // 获取实际的像素宽度，未测量时使用屏幕宽度
        int widthPx = mATNativeView.getWidth();
        if (widthPx == 0) {
            widthPx = getResources().getDisplayMetrics().widthPixels;
        }

        int heightPx = widthPx * 3 / 4;

        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", widthPx);
        localExtra.put("key_height", heightPx);
        mATNative.setLocalExtra(localExtra);

        // The cache count is only logged. makeAdRequest is called whether or not ads are already
        // cached.
        List<?> list = mATNative.checkValidAdCaches();
        if (list != null && !list.isEmpty()) {
            Log.i(TAG, "已有广告缓存: " + list.size() + " 个");
        }
        mATNative.makeAdRequest();
    }

    private void showNative() {
        // Nothing happens unless the loader reports a ready ad. This covers both the load callback
        // and the timer path.
        if (mATNative != null && mATNative.checkAdStatus().isReady()) {
            ATNative.entryAdScenario(nativeAdId, "");

            NativeAd nativeAd = mATNative.getNativeAd();
            if (nativeAd != null) {
                // The previously shown ad is destroyed before it is replaced, so only one NativeAd
                // is held at a time.
                if (mNativeAd != null) {
                    mNativeAd.destory();
                }
                mNativeAd = nativeAd;
                // Each revenue event is forwarded to the reporter with the ad's format, network
                // firm id as text, eCPM and bid floor.
                mNativeAd.setAdRevenueListener(atAdInfo -> {
                    adRevenueReporter.reportAdRevenue(
                            "com.briverex.quchuangmiao",
                            "KS",
                            atAdInfo.getFormat(),
                            atAdInfo.getNetworkFirmId()+"",
                            atAdInfo.getEcpm(),
                            atAdInfo.getBidFloor()
                    );
                });
                mNativeAd.setNativeEventListener(new ATNativeEventExListener() {
                    @Override
                    public void onDeeplinkCallback(ATNativeAdView nativeAdView, ATAdInfo atAdInfo, boolean success) {
                        Log.i(TAG, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + success);
                    }

                    @Override
                    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                        Log.i(TAG, "native ad onAdImpressed:\n" + atAdInfo.toString());
                        Log.i(TAG, "广告平台: " + atAdInfo.getNetworkName() + ", eCPM: " + atAdInfo.getEcpm());

                        // 广告展示后继续加载新的广告
                        loadNativeAd();
                    }

                    @Override
                    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                        Log.i(TAG, "native ad onAdClicked:\n" + atAdInfo.toString());
                    }

                    @Override
                    public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                        Log.i(TAG, "native ad onAdVideoStart");
                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                        Log.i(TAG, "native ad onAdVideoEnd");
                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
                        Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                    }
                });

                mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                        Log.i(TAG, "native ad onAdCloseButtonClick");
                        exitNativePanel();
                    }
                });

                // Clears the previous ad's views before the new ad is rendered into the same
                // container.
                mATNativeView.removeAllViews();

                ATNativePrepareExInfo nativeExInfo = null;
                try {
                    nativeExInfo = new ATNativePrepareExInfo();
                    // Express ads render their own layout. Self-rendered ads first bind their
                    // material into mSelfRenderView, which fills nativeExInfo, and are then
                    // rendered with that view.
                    if (mNativeAd.isNativeExpress()) {
                        mNativeAd.renderAdContainer(mATNativeView, null);
                    } else {
                        SelfRenderViewUtil.bindSelfRenderView(activity, mNativeAd.getAdMaterial(), mSelfRenderView, nativeExInfo);
                        mNativeAd.renderAdContainer(mATNativeView, mSelfRenderView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // prepare runs even if rendering threw. In that case nativeExInfo is whatever was
                // assigned before the exception, possibly null.
                mNativeAd.prepare(mATNativeView, nativeExInfo);

                mATNativeView.setVisibility(View.VISIBLE);
                mPanel.setVisibility(View.VISIBLE);
                // Rebuilds mData for this ad and refreshes the panel grid.
                mData.clear();
                initPanelButtonList(mNativeAd.getAdMaterial());
            }
        }
    }

    /**
     * Clears the buttons and destroys the ad but keeps the mNativeAd reference. Clearing isNative
     * lets the next timer tick try to show a cached ad or load one.
     */
    private void exitNativePanel() {
        mData.clear();
        if (mNativeAd != null) {
            mNativeAd.destory();
        }
        mPanel.setVisibility(View.GONE);
        isNative = false;
    }

    /**
     * Builds the panel buttons from the ad's material and network firm id. Express ads return
     * before anything is added. Video ads (ad type "1") and download-type ads (interaction type 1)
     * add the controls matched to their firm id, and unlisted ids add nothing. For example, firm
     * id 66 with both types set gives five buttons: mute toggle, resume, pause, progress and
     * download status.
     */
    private void initPanelButtonList(ATNativeMaterial nativeAd) {
        if (mNativeAd != null) {
            if (mNativeAd.isNativeExpress()) {
                return;
            }
            int networkFirmId = mNativeAd.getAdInfo().getNetworkFirmId();
            // Objects.equals keeps this comparison from throwing when the material's ad type is
            // null.
            if (Objects.equals(nativeAd.getAdType(), "1")) {
                switch (networkFirmId) {
                    case 8:
                    case 66:
                    case 67:
                        mData.add(PanelAction.VOICE_CHANGE);
                        mData.add(PanelAction.VIDEO_RESUME);
                        mData.add(PanelAction.VIDEO_PAUSE);
                        mData.add(PanelAction.VIDEO_PROGRESS);
                        break;
                    case 79:
                        mData.add(PanelAction.VIDEO_RESUME);
                        mData.add(PanelAction.VIDEO_PAUSE);
                        break;
                    case 22:
                    case 28:
                        mData.add(PanelAction.VIDEO_PROGRESS);
                        break;
                }
            }
            // Checked independently of the video block, so one ad can get both video and download
            // buttons.
            if (nativeAd.getNativeAdInteractionType() == 1) {
                switch (networkFirmId) {
                    case 8:
                    case 22:
                        mData.add(PanelAction.DOWNLOAD_STATUS);
                        mData.add(PanelAction.DOWNLOAD_PROGRESS);
                        break;
                    case 35:
                    case 66:
                    case 79:
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                        mData.add(PanelAction.DOWNLOAD_STATUS);
                        break;
                }
            }
            if (buttonAdapter != null) {
                buttonAdapter.notifyDataSetChanged();
            }
        }
    }
    //原生进阶广告 - end

    private void setupUserInfo() {
        // 优先使用本地缓存的用户信息
        UserInfo userInfo = userManager.getUserInfo();
        // Cached data wins. The server is asked only when a token exists but nothing is cached,
        // and defaults are used otherwise.
        if (userInfo != null) {
            updateUserInfoUI(userInfo);
        } else if (tokenManager.hasToken()) {
            // 有token但无缓存，从服务器获取
            userManager.fetchAndSaveUserInfo(new UserManager.Callback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo result) {
                    // This callback can arrive after the view is gone. updateUserInfoUI guards
                    // against that.
                    updateUserInfoUI(result);
                }

                @Override
                public void onFailure(String error) {
                    Log.e("QWBZ_APP", "获取用户信息失败: " + error);
                    updateUserInfoWithDefault();
                }
            });
        } else {
            // 没有token，使用默认值
            updateUserInfoWithDefault();
        }
    }

    private void updateUserInfoUI(UserInfo userInfo) {
        // Ignores late results once the fragment is detached or its view is destroyed.
        if (!isAdded() || binding == null) return;

        // A null or empty nickname falls back to the user name.
        String displayName = userInfo.getNickName();
        if (displayName == null || displayName.isEmpty()) {
            displayName = userInfo.getUserName();
        }

        binding.userName.setText(displayName);
        // The day count comes from DateUtils.daysFromNow applied to the account's creation time
        // and is formatted through the string resource.
        binding.userDays.setText(getString(R.string.profile_user_days,
                DateUtils.daysFromNow(userInfo.getCreateTime())));
    }

    private void updateUserInfoWithDefault() {
        // The user info fetch may fail after the view is gone, when there is no view lifecycle
        // owner to observe with.
        if (!isAdded() || binding == null) return;
        // Both observers are bound to the view lifecycle, so they stop delivering when the view is
        // destroyed.
        profileViewModel.getUserName().observe(getViewLifecycleOwner(), name -> {
            binding.userName.setText(name);
        });

        profileViewModel.getUserDays().observe(getViewLifecycleOwner(), days -> {
            binding.userDays.setText(getString(R.string.profile_user_days, days));
        });
    }

    private void setupVersionInfo() {
        try {
            // Flags 0 is enough here, because only versionName is read.
            PackageInfo packageInfo = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0);
            String versionInfo = getString(R.string.app_name) + " v" + packageInfo.versionName;
            binding.versionInfo.setText(versionInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, a fixed version label is shown instead.
            binding.versionInfo.setText(getString(R.string.app_name) + " v1.0.0");
        }
    }

    private void setupClickListeners() {
        // 编辑资料按钮
        binding.editProfileButton.setOnClickListener(v -> showFeatureInDevelopment("编辑资料"));

        // 我的收藏
        binding.myFavoritesItem.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), MyCollectionsActivity.class));
        });

        // 每日心情
        binding.dailyMoodItem.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), DailyMoodActivity.class));
        });

        // 应用设置
        binding.settingsItem.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), SettingsActivity.class));
        });

        // 关于我们
        binding.aboutItem.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), AboutUsActivity.class));
        });
    }

    private void showFeatureInDevelopment(String featureName) {
        ToastUtils.show(requireContext(), featureName + "功能开发中...");
    }

    private void loadTodayMood() {
        // A null result means no mood was saved for today, and the placeholder text is shown.
        todayMood = dbHelper.getTodayMood();
        if (todayMood != null) {
            // 显示今日心情内容
            binding.todayMoodText.setText(todayMood.getContent());
        } else {
            // 显示默认提示
            binding.todayMoodText.setText("今天还没有设置心情哦~");
        }

        // 隐藏编辑按钮
        binding.editProfileButton.setVisibility(View.GONE);

        // 设置点击事件（点击进入每日心情页面）
        binding.todayMoodContainer.setOnClickListener(v -> {
            // Tapping the mood area opens the same screen as the daily mood menu item.
            startActivity(new Intent(requireContext(), DailyMoodActivity.class));
        });
    }

    private void startAdRefreshTimer() {
        if (mAdRefreshHandler == null) {
            mAdRefreshHandler = new Handler(Looper.getMainLooper());
        }
        // Runs on the main looper. If the fragment is attached and isNative is false, it shows a
        // ready cached ad, or otherwise requests a new one.
        mAdRefreshRunnable = () -> {
            // 定时器主线程触发
            if (isAdded() && activity != null) {
                // 广告已展示时跳过本次刷新
                if (!isNative) {
                    Log.i(TAG, "定时器触发：尝试展示广告");
                    if (mATNative != null && mATNative.checkAdStatus().isReady()) {
                        isNative = true;
                        showNative();
                    } else {
                        Log.i(TAG, "定时器触发：无可用广告，尝试重新加载");
                        loadNativeAd();
                    }
                } else {
                    Log.i(TAG, "定时器触发：广告已展示，跳过本次刷新");
                }
            }
            // 再次延迟，确保定时任务一直运行
            if (mAdRefreshHandler != null && mAdRefreshRunnable != null) {
                mAdRefreshHandler.postDelayed(mAdRefreshRunnable, AD_REFRESH_INTERVAL);
            }
        };

        // 启动定时器
        mAdRefreshHandler.postDelayed(mAdRefreshRunnable, AD_REFRESH_INTERVAL);
        Log.i(TAG, "广告刷新定时器已启动，间隔：" + (AD_REFRESH_INTERVAL / 1000) + "秒");
    }

    /**
     * 停止广告刷新定时器
     */
    private void stopAdRefreshTimer() {
        // removeCallbacks drops any pending tick. It has to run while the handler and runnable are
        // still non-null.
        if (mAdRefreshHandler != null && mAdRefreshRunnable != null) {
            mAdRefreshHandler.removeCallbacks(mAdRefreshRunnable);
            Log.i(TAG, "广告刷新定时器已停止");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped before its handler and runnable are set to null below. Otherwise
        // the pending tick could no longer be removed.
        stopAdRefreshTimer();

        if (mNativeAd != null) {
            mNativeAd.destory();
            mNativeAd = null;
        }

        if (mATNative != null) {
            mATNative = null;
        }

        if (mAdRefreshHandler != null) {
            mAdRefreshHandler = null;
        }
        mAdRefreshRunnable = null;

        if (mBannerView != null) {
            // The banner is destroyed here, and mBannerView is set to null so it is rebuilt by
            // loadBanner on the next onCreateView.
            mBannerView.destroy();
            mBannerView = null;
        }
        // Once this is null, the guards in the user info and banner placeholder methods turn late
        // callbacks into no-ops.
        binding = null;
    }

    // banner广告适配层 - Start
    // 设置横幅广告容器 - Start
    private FrameLayout mBannerViewContainer;

    private void setBannerViewContainer() {
        mBannerViewContainer = binding.adviewContainer;
        // Shows a placeholder text until the banner is added; this runs before loadBanner, and
        // addBannerViewToContainer clears the placeholder.
        initBannerContainer("展示区域"); // 初始显示
    }

    private void loadBanner() {
        // The banner uses the root view's context. The ad listeners below refer back to
        // mBannerView, so they assume it is still set when they fire.
        mBannerView = new ATBannerView(binding.getRoot().getContext());
        mBannerView.setPlacementId(bannerTakuPlacementID);
        mBannerView.setVisibility(View.VISIBLE);

        // Reports banner revenue with the same fields as the native ad's listener.
        mBannerView.setAdRevenueListener(atAdInfo -> {
            adRevenueReporter.reportAdRevenue(
                    "com.briverex.quchuangmiao",
                    "KS",
                    atAdInfo.getFormat(),
                    atAdInfo.getNetworkFirmId()+"",
                    atAdInfo.getEcpm(),
                    atAdInfo.getBidFloor()
            );
        });

        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean status, ATAdInfo atAdInfo, boolean isRefresh) {
                Log.i(TAG, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + isRefresh);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                Log.i(TAG, "onDownloadConfirm:" + atAdInfo.toString() + " networkConfirmInfo:" + networkConfirmInfo);
            }

            @Override
            public void onBannerLoaded() {
                Log.i(TAG, "onBannerLoaded");
            }

            @Override
            public void onBannerFailed(AdError adError) {
                // A failed load replaces the container's content with a failure message, which
                // removes the banner view from it.
                Log.i(TAG, "onBannerFailed: " + adError.getFullErrorInfo());
                // 加载失败，显示默认提示
                initBannerContainer("加载失败");
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                Log.i(TAG, "onBannerClicked:" + atAdInfo.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                Log.i(TAG, "onBannerShow:" + atAdInfo.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                // A closed banner is hidden. onBannerAutoRefreshed shows it again when the next
                // refresh succeeds.
                mBannerView.setVisibility(View.GONE);
                Log.i(TAG, "onBannerClose:" + atAdInfo.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                Log.i(TAG, "onBannerAutoRefreshed:" + atAdInfo.toString());
                mBannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.i(TAG, "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
                mBannerView.setVisibility(View.GONE);
            }
        });

        // Replaces the placeholder with the banner before loading, so the banner view is in place
        // when the ad arrives.
        addBannerViewToContainer();
        ATBannerView.entryAdScenario(bannerTakuPlacementID, "");
        mBannerView.setVisibility(View.VISIBLE);
        mBannerViewContainer.setVisibility(View.VISIBLE);

        // 计算Banner宽度（使用屏幕宽度并留出margin）
        int margin = dip2px(12);
        Map<String, Object> localExtras = new HashMap<>();
        int bannerWidth = binding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels - 2 * margin;
        localExtras.put("key_width", bannerWidth); // 设置宽度
        localExtras.put("key_height", dip2px(60));

        mBannerView.setLocalExtra(localExtras);
        mBannerView.loadAd();
    }

    public int dip2px(float dpValue) {
        float scale = binding.getRoot().getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 12dp at density
        // 2.75 gives 33.0 + 0.5, which becomes 33.
        return (int) (dpValue * scale + 0.5f);
    }

    private void addBannerViewToContainer() {
        if (mBannerViewContainer != null && mBannerView != null) {
            // A view can have only one parent, so the banner is detached from any earlier parent
            // before it is added here.
            if (mBannerView.getParent() != null) {
                ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.gravity = Gravity.CENTER;
            mBannerViewContainer.removeAllViews(); // 移除占位文字
            mBannerViewContainer.addView(mBannerView, lp);
        }
    }
    // 设置横幅广告容器 - End

    // 初始化容器信息 - Start
    public void initBannerContainer(String text) {
        // Called from banner callbacks as well; nothing happens before setBannerViewContainer has
        // run or after the view is destroyed.
        if (mBannerViewContainer == null || binding == null) { // 确保容器已初始化，且视图未销毁
            return;
        }
        mBannerViewContainer.setVisibility(View.VISIBLE);
        // Removes the banner or an earlier placeholder, so the text view becomes the only child.
        mBannerViewContainer.removeAllViews(); // 清空容器

        TextView zoneTextView = new TextView(binding.getRoot().getContext());
        zoneTextView.setText(text);
        zoneTextView.setTextSize(12);
        zoneTextView.setTextColor(binding.getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
        zoneTextView.setPadding(8, 4, 8, 0);
        zoneTextView.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.CENTER;

        mBannerViewContainer.addView(zoneTextView, lp);
        // Raises the container above its siblings in the parent's drawing order, so the message
        // stays visible.
        mBannerViewContainer.bringToFront();
    }
    // 初始化容器信息 - End

    // banner广告适配层 - end
}
