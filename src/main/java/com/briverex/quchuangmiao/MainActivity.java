/*
 * Hosts the main navigation screen with a toolbar and a bottom navigation view tied to one
 * NavController, with home and profile as its top-level destinations. After setup it asks
 * AppRepository for app info twice, and each request has its own callback. One callback only logs
 * the result. The other reads versionCode from the returned map, compares it with the installed
 * version and, when the server's number is higher, shows an update dialog that can be made
 * uncancellable and close the app.
 */
package com.briverex.quchuangmiao;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.briverex.quchuangmiao.databinding.ActivityMainBinding;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.repository.AppRepository;
import com.briverex.quchuangmiao.utils.AppInfoManager;
import com.briverex.quchuangmiao.utils.TokenManager;

import java.util.Map;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    
    private ActivityMainBinding binding;
    private Toolbar toolbar;
    private TokenManager tokenManager;
    private AppInfoManager appInfoManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar must be installed as the support action bar before
        // setupActionBarWithNavController, which drives the title and Up button through that
        // action bar.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 初始化管理器
        tokenManager = TokenManager.getInstance(this);
        appInfoManager = AppInfoManager.getInstance(this);
        RetrofitClient.getInstance(this);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_profile).build();

        // The cast assumes the layout's nav host container holds a NavHostFragment; if the id
        // finds nothing, getNavController throws a NullPointerException during onCreate.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        // 检查是否需要更新应用信息
        checkAppInfoUpdate();
        // 获取应用信息
        fetchAppInfo();
    }

    /**
     * 获取应用信息
     */
    private void fetchAppInfo() {
        AppRepository.getInstance(this).getAppInfo(new AppRepository.AppInfoCallback() {
            @Override
            public void onSuccess(Map<String, Object> appInfo) {
                Log.d(TAG, "MainActivity中获取应用信息成功");
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(TAG, "MainActivity中获取应用信息失败: " + errorMsg);
            }
        });
    }

    // 检查应用信息更新
    private void checkAppInfoUpdate() {
        // 调用AppRepository检查版本更新并执行回调
        AppRepository.getInstance(this).getAppInfo(new AppRepository.AppInfoCallback() {
            @Override
            public void onSuccess(Map<String, Object> appInfo) {
                // 检查是否需要更新
                checkForAppUpdate(appInfo);
            }

            @Override
            public void onError(String errorMsg) {
                // 检查更新失败，不影响正常使用
                Log.e(TAG, "检查应用信息更新失败: " + errorMsg);
            }
        });
    }

    // 检查是否有应用更新
    private void checkForAppUpdate(Map<String, Object> appInfo) {
        // 从应用信息中获取版本号
        Object versionObj = appInfo.get("versionCode");
        if (versionObj == null) {
            return;
        }

        try {
            // 处理版本号可能的类型问题
            int latestVersion;
            // The version may arrive as an Integer, a numeric String or a Double; a String such as
            // "3.9" is parsed to 3.9 and truncated to 3, and a Double 4.7 becomes 4 through
            // intValue, so fractions never round up.
            if (versionObj instanceof Integer) {
                latestVersion = (Integer) versionObj;
            } else if (versionObj instanceof String) {
                // AppInfoManager stores a Double as its text, e.g. "2.0"
                latestVersion = (int) Double.parseDouble((String) versionObj);
            } else if (versionObj instanceof Double) {
                latestVersion = ((Double) versionObj).intValue();
            } else {
                Log.e(TAG, "版本号格式错误: " + versionObj.getClass().getSimpleName());
                return;
            }

            // 获取当前应用版本号
            int currentVersion;
            try {
                PackageManager pm = getPackageManager();
                String packageName = getPackageName();
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                currentVersion = packageInfo.versionCode;
            } catch (Exception e) {
                Log.e(TAG, "获取本地版本号失败: " + e.getMessage());
                return;
            }

            // 比较版本号
            if (latestVersion <= currentVersion) {
                return; // 没有新版本
            }

            // 从appInfo中获取其他信息
            Object forceUpdateObj = appInfo.get("forceUpdate");
            // Only a real Boolean true forces the update; a string "true" or any other type counts
            // as false, and a downloadUrl or updateDesc that is not a String becomes null.
            boolean forceUpdate = forceUpdateObj != null && forceUpdateObj instanceof Boolean ? (Boolean) forceUpdateObj : false;
            Object downloadUrlObj = appInfo.get("downloadUrl");
            String downloadUrl = downloadUrlObj != null && downloadUrlObj instanceof String ? (String) downloadUrlObj : null;
            Object updateDescObj = appInfo.get("updateDesc");
            String updateDesc = updateDescObj != null && updateDescObj instanceof String ? (String) updateDescObj : null;

            // 显示更新对话框
            showUpdateDialog(forceUpdate, downloadUrl, updateDesc);
        } catch (Exception e) {
            // Also catches a NumberFormatException from parseDouble, such as a versionCode of
            // "abc", so a bad server value never crashes the activity.
            Log.e(TAG, "版本比较异常: " + e.getMessage());
        }
    }

    // 显示更新对话框
    private void showUpdateDialog(boolean forceUpdate, String downloadUrl, String updateDesc) {
        // A forced update gets no "later" button and is set not cancelable, so back presses and
        // outside taps cannot dismiss it; the positive button still closes the dialog, as
        // AlertDialog buttons do by default.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("发现新版本");
        builder.setMessage(updateDesc != null ? updateDesc : "有新版本可用，建议立即更新获取最新功能。");

        if (forceUpdate) {
            // 强制更新，不能取消
            builder.setCancelable(false);
        } else {
            // 非强制更新，可以取消
            builder.setNegativeButton("稍后再说", (dialog, which) -> dialog.dismiss());
        }

        builder.setPositiveButton("立即更新", (dialog, which) -> {
            // 跳转到下载页面
            if (downloadUrl != null && !downloadUrl.isEmpty()) {
                // ACTION_VIEW hands the parsed URL to whichever app can open it; if none can,
                // ActivityNotFoundException is caught and a toast is shown.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "无法打开下载链接: " + e.getMessage());
                    Toast.makeText(MainActivity.this, "无法打开下载链接", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.e(TAG, "下载地址为空");
                Toast.makeText(MainActivity.this, "下载地址无效，请联系客服", Toast.LENGTH_SHORT).show();
            }
            // When the update is forced, finishAffinity runs after the link attempt whether or not
            // a browser opened, closing every activity in this task.
            if (forceUpdate) {
                finishAffinity();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
