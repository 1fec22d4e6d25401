/*
 * Builds the profile screen from a view binding. onCreateView inflates the layout, then fills the
 * shared header, the user name and day count, and the app version label, and attaches click
 * handlers. Each menu entry shows a toast naming its feature. Every setup step reads binding, so
 * the steps must run after inflate and before the root is returned. onDestroyView drops the
 * binding.
 */
package com.briverex.quchuangmiao.ui.notifications;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briverex.quchuangmiao.R;
import com.briverex.quchuangmiao.databinding.FragmentNotificationsBinding;
import com.briverex.quchuangmiao.sdk.ad.natives.NativeVideoButtonAdapter;
import com.briverex.quchuangmiao.utils.ToastUtils;
import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotificationsFragment extends Fragment {

    private final String TAG = "NotificationsFragment";
    /**
     * Valid only between onCreateView and onDestroyView; any code touching it outside that window
     * gets null.
     */
    private FragmentNotificationsBinding binding;
    private NotificationsViewModel notificationsViewModel;

    private final String bannerTakuPlacementID = "";

    private ATBannerView mBannerView;
    private FrameLayout mBannerViewContainer;

    private final List<String> mData = new ArrayList<>();

    private NativeVideoButtonAdapter buttonAdapter;

    //Native Ad
    private final String nativeAdId = "";

    private ATNative mATNative;
    private NativeAd mNativeAd;
    private ATNativeView mATNativeView;
    private View mPanel;

    //self-rendering
    private View mSelfRenderView;

    // 用户注册日期
    private final Date REGISTER_DATE = new GregorianCalendar(2023, Calendar.JANUARY, 1).getTime();

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment lives.
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        CoordinatorLayout root = binding.getRoot();

        // 设置头部
        setupHeader();
        // 设置用户信息
        setupUserInfo();
        // 设置版本信息
        setupVersionInfo();
        // 设置点击事件
        setupClickListeners();

        return root;
    }

    private void setupHeader() {
        // 找到AppBar中的元素
        View headerView = binding.appHeader.getRoot();
        // The header is an included layout shared with other screens; its children are looked up
        // by id on its root.
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);

        // 设置标题
        tvTitle.setText(R.string.profile_title);

        // 隐藏搜索栏、标签栏和右侧按钮
        headerView.findViewById(R.id.searchCard).setVisibility(View.GONE);
        // The search card, chip row and right button belong to the shared header and are hidden
        // here because the profile screen only shows a title.
        headerView.findViewById(R.id.chipScrollView).setVisibility(View.GONE);
        headerView.findViewById(R.id.btnRight).setVisibility(View.GONE);
    }

    private void setupUserInfo() {
        // 设置用户名
        binding.userName.setText("用户j67iha");

        // 使用天数目前显示固定值，计算结果未使用
        getRegisterDays();
        // The count is passed as the format argument of profile_user_days.
        binding.userDays.setText(getString(R.string.profile_user_days, 92));
    }

    private void setupVersionInfo() {
        try {
            // Flag 0 asks only for the basic package entry, which is enough to read versionName.
            PackageInfo pInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            String version = pInfo.versionName;
            binding.versionInfo.setText(getString(R.string.app_name) + " v" + version);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always be found, but the checked exception must be
            // handled; this branch shows a fixed label.
            binding.versionInfo.setText(getString(R.string.app_name) + " v1.0");
        }
    }

    private void setupClickListeners() {
        // 编辑资料按钮
        binding.editProfileButton.setOnClickListener(v -> showFeatureInDevelopment("编辑资料"));

        // 我的下载
        binding.myDownloadsItem.setOnClickListener(v -> showFeatureInDevelopment("我的下载"));

        // 我的收藏
        binding.myFavoritesItem.setOnClickListener(v -> showFeatureInDevelopment("我的收藏"));

        // 订阅更新
        binding.notificationItem.setOnClickListener(v -> showFeatureInDevelopment("订阅更新"));

        // 常见问题
        binding.faqItem.setOnClickListener(v -> showFeatureInDevelopment("常见问题"));

        // 联系客服
        binding.customerServiceItem.setOnClickListener(v -> showFeatureInDevelopment("联系客服"));

        // 反馈建议
        binding.feedbackItem.setOnClickListener(v -> showFeatureInDevelopment("反馈建议"));

        // 应用设置
        binding.settingsItem.setOnClickListener(v -> showFeatureInDevelopment("应用设置"));

        // 关于我们
        binding.aboutItem.setOnClickListener(v -> showFeatureInDevelopment("关于我们"));
    }

    /**
     * Takes the millisecond gap between now and REGISTER_DATE; abs makes the order irrelevant, and
     * conversion to days truncates, so 36 hours gives 1 day.
     */
    private long getRegisterDays() {
        Date currentDate = Calendar.getInstance().getTime();
        long diff = Math.abs(currentDate.getTime() - REGISTER_DATE.getTime());
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    private void showFeatureInDevelopment(String featureName) {
        // requireContext throws if the fragment is detached; these handlers run only from clicks
        // on the live view.
        ToastUtils.show(requireContext(), featureName + "功能开发中...");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // is retained.
        binding = null;
    }
}
