/*
 * Runs the daily mood screen. Each day the user may draw one random mood from DatabaseHelper,
 * which stores it as today's mood. The user can then mark it as a favorite or share it, and browse
 * recent moods in a list. The draw button goes through a reward video ad when one is loaded and no
 * mood is stored yet, and the reward callback performs the draw; otherwise the draw runs directly.
 * currentMood is the shared state the favorite and share buttons act on, and it is set from
 * today's stored mood, a fresh draw or a tapped history entry.
 */
package com.briverex.quchuangmiao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.adapter.MoodHistoryAdapter;
import com.briverex.quchuangmiao.model.Mood;
import com.briverex.quchuangmiao.utils.AdRevenueReporter;
import com.briverex.quchuangmiao.utils.DatabaseHelper;
import com.briverex.quchuangmiao.utils.ToastUtils;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DailyMoodActivity extends AppCompatActivity {

    private MaterialToolbar toolbar;
    private TextView tvDate;
    private TextView tvMoodContent;
    private MaterialButton btnGetMood;
    private MaterialButton btnFavorite;
    private MaterialButton btnShare;
    private RecyclerView recyclerViewHistory;
    private TextView tvEmptyHistory;

    /**
     * Singleton database access, used for random moods, today's mood, the history list and
     * favorite flags.
     */
    private DatabaseHelper dbHelper;
    private MoodHistoryAdapter adapter;
    /**
     * Null until a mood is loaded, drawn or tapped. Favorite and share do nothing while it is
     * null.
     */
    private Mood currentMood;
    /**
     * Created once in loadRewardVideoAd and reused afterwards. Its listener triggers the draw
     * after a reward.
     */
    private ATRewardVideoAd atRewardVideoAd;
    private AdRevenueReporter adRevenueReporter;

    private final String TAG = "DailyMoodActivity";
    private final String rewardTakuPlacementID = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_mood);

        // 初始化数据库
        dbHelper = DatabaseHelper.getInstance(this);

        // View
        initViews();
        // Assigned before the ad is loaded, so the revenue listener finds it set when revenue is
        // reported.
        adRevenueReporter = AdRevenueReporter.getInstance(this);

        // Taku
        loadRewardVideoAd();

        // 设置工具栏
        setupToolbar();

        // 设置点击事件
        setupClickListeners();

        // 加载今日心情
        loadTodayMood();

        // 加载心情历史
        loadMoodHistory();
    }

    /**
     * 显示激励视频广告
     */
    private void showRewardVideoAd() {
        // Falls back to drawing a mood straight away when no ad is loaded, so the button still
        // works with no ad to show. When today already has a mood no ad is shown, and
        // getRandomMood gives the refusal.
        ATRewardVideoAd.entryAdScenario(rewardTakuPlacementID, null);
        if (atRewardVideoAd.isAdReady() && dbHelper.getTodayMood() == null) {
            // When the ad is shown, the draw happens later in onReward, not here. If the ad ends
            // without onReward firing, no mood is drawn.
            atRewardVideoAd.show(this);
        } else {
            getRandomMood();
        }
    }

    /**
     * 加载激励视频广告
     */
    private void loadRewardVideoAd() {
        // The ad object and its listeners are built only on the first call. Later calls only start
        // another load.
        if (atRewardVideoAd == null) {
            atRewardVideoAd = new ATRewardVideoAd(this, rewardTakuPlacementID);
            
            // 设置广告收益监听器
            atRewardVideoAd.setAdRevenueListener(new ATAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(ATAdInfo atAdInfo) {
                    // 上报广告收益数据
                    adRevenueReporter.reportAdRevenue(
                        "com.briverex.quchuangmiao", // 应用包名
                        "KS", // 广告源
                        atAdInfo.getFormat(), // 广告格式
                        atAdInfo.getNetworkFirmId()+"", // 广告商ID
                        atAdInfo.getEcpm(), // ECPM
                        atAdInfo.getBidFloor() // 底价
                    );
                }
            });
            
            atRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {

                }
                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                }
                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

                    // 播放开始,为下次播放加载广告
                    atRewardVideoAd.load();
                }
                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

                }
                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                }
                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

                }
                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

                }
                @Override
                public void onReward(ATAdInfo atAdInfo) {

                    // 获取今日心情
                    getRandomMood();
                }
            });
        }

        // Runs on every call, including the first, so an ad starts loading as soon as the screen
        // opens.
        atRewardVideoAd.load();
    }
    
    /**
     * 初始化View
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        tvDate = findViewById(R.id.tvDate);
        tvMoodContent = findViewById(R.id.tvMoodContent);
        btnGetMood = findViewById(R.id.btnGetMood);
        btnFavorite = findViewById(R.id.btnFavorite);
        btnShare = findViewById(R.id.btnShare);
        recyclerViewHistory = findViewById(R.id.recyclerViewHistory);
        tvEmptyHistory = findViewById(R.id.tvEmptyHistory);

        // 设置当前日期
        tvDate.setText(getCurrentDate());

        // 初始化RecyclerView
        adapter = new MoodHistoryAdapter();
        // The adapter is created before setupClickListeners attaches its item listener. Reversing
        // that order would leave no adapter to attach to.
        recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHistory.setAdapter(adapter);
    }
    
    /**
     * 设置工具栏
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The navigation icon only finishes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
    
    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        // 获取今日心情按钮
        btnGetMood.setOnClickListener(v -> {
            // 显示激励视频
            showRewardVideoAd();
        });

        // 收藏按钮
        btnFavorite.setOnClickListener(v -> {
            toggleFavorite();
        });


        // 分享按钮
        btnShare.setOnClickListener(v -> {
            shareMood();
        });

        // 设置历史记录项目点击事件
        adapter.setOnItemClickListener(mood -> {
            // 更新内容
            tvMoodContent.setText(mood.getContent());
            // Selecting a history entry makes it the current mood. Favorite and share then act on
            // it; getRandomMood still draws when today has no mood stored.
            currentMood = mood;
            updateFavoriteButton();
            showActionButtons();
        });

    }

    /**
     * 加载今日心情
     */
    private void loadTodayMood() {
        // When nothing is stored for today, the action buttons are hidden and currentMood stays
        // null.
        Mood todayMood = dbHelper.getTodayMood();
        if (todayMood != null) {
            currentMood = todayMood;
            tvMoodContent.setText(todayMood.getContent());
            showActionButtons();
            updateFavoriteButton();
        } else {
            hideActionButtons();
        }
    }
    
    /**
     * 加载心情历史
     */
    private void loadMoodHistory() {
        // Asks for 10 recent entries. An empty list hides the list and shows the empty-state text
        // instead.
        List<Mood> historyList = dbHelper.getMoodHistory(10);
        if (historyList.isEmpty()) {
            tvEmptyHistory.setVisibility(View.VISIBLE);
            recyclerViewHistory.setVisibility(View.GONE);
        } else {
            tvEmptyHistory.setVisibility(View.GONE);
            recyclerViewHistory.setVisibility(View.VISIBLE);
            // Only the non-empty branch passes data to the adapter, so an empty result leaves the
            // adapter's old items untouched but hidden.
            adapter.updateData(historyList);
        }
    }
    
    /**
     * 获取随机心情
     */
    private void getRandomMood() {
        // 检查今天是否已经有心情了
        if (dbHelper.getTodayMood() != null) {
            // Only a mood stored for today blocks a draw, not a tapped history entry.
            ToastUtils.show(this, "今天已经有心情啦，明天再来吧~");
            return;
        }
        
        // 获取随机心情
        Mood randomMood = dbHelper.getRandomMood();
        if (randomMood != null) {
            // The drawn mood is stamped with today's date in yyyy-MM-dd form before saving.
            // shareMood later shows this date.
            randomMood.setDate(getCurrentDate());
            
            // 保存今日心情
            if (dbHelper.saveTodayMood(randomMood)) {
                currentMood = randomMood;
                tvMoodContent.setText(randomMood.getContent());
                showActionButtons();
                updateFavoriteButton();
                // The history list is reloaded so the new mood appears in it.
                loadMoodHistory();
                
                ToastUtils.show(this, "获取今日心情成功！");
            } else {
                ToastUtils.show(this, "保存今日心情失败，请重试");
            }
        } else {
            ToastUtils.show(this, "获取心情失败，请重试");
        }
    }
    
    /**
     * 切换收藏状态
     */
    private void toggleFavorite() {
        if (currentMood != null) {
            // The new value is written to the database first, and the in-memory flag is changed
            // only if that succeeds, so the two stay in step.
            boolean newFavoriteStatus = !currentMood.isFavorite();
            if (dbHelper.setMoodFavorite(currentMood.getId(), newFavoriteStatus)) {
                currentMood.setFavorite(newFavoriteStatus);
                updateFavoriteButton();
                loadMoodHistory(); // 重新加载历史记录以更新收藏状态
                
                String message = newFavoriteStatus ? "已收藏" : "已取消收藏";
                ToastUtils.show(this, message);
            } else {
                ToastUtils.show(this, "操作失败，请重试");
            }
        }
    }
    
    /**
     * 分享心情
     */
    private void shareMood() {
        if (currentMood != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享今日心情");
            // Uses currentMood's own stored date. A tapped history entry is therefore shared with
            // its date, not with today's.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "今日心情(" + currentMood.getDate() + ")：" + currentMood.getContent());
            
            startActivity(Intent.createChooser(shareIntent, "分享到"));
        }
    }
    
    /**
     * 更新收藏按钮状态
     */
    private void updateFavoriteButton() {
        // Does nothing while currentMood is null, leaving the button as it was.
        if (currentMood != null) {
            btnFavorite.setText(currentMood.isFavorite() ? "取消收藏" : "收藏");
            btnFavorite.setIconResource(currentMood.isFavorite() ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
    
    /**
     * 显示操作按钮
     */
    private void showActionButtons() {
        btnFavorite.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.VISIBLE);
    }
    
    /**
     * 隐藏操作按钮
     */
    private void hideActionButtons() {
        btnFavorite.setVisibility(View.GONE);
        btnShare.setVisibility(View.GONE);
    }
    
    /**
     * 获取当前日期字符串
     */
    private String getCurrentDate() {
        // Builds a new formatter on each call. The yyyy-MM-dd pattern gives a 10-character date
        // string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

}
