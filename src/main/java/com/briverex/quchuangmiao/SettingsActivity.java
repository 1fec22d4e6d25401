/*
 * Settings screen whose rows open the password change page, compare the server's app version with
 * the installed one, empty the app cache directory, and delete or log out of the account. onCreate
 * creates one user API service that both account actions share, and the cache size is shown once
 * on open and again after each clear. Logout and account deletion end the local session through
 * TokenAuthenticator.endSession. Logout does so whether or not the server call succeeds, and
 * deletion does so only when the server reports success. Results reach the user as toasts.
 */
package com.briverex.quchuangmiao;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.databinding.ActivitySettingsBinding;
import com.briverex.quchuangmiao.model.UserInfo;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.request.user.LoginRequest;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.UserApiService;
import com.briverex.quchuangmiao.network.interceptor.TokenAuthenticator;
import com.briverex.quchuangmiao.repository.AppRepository;
import com.briverex.quchuangmiao.utils.ToastUtils;
import com.briverex.quchuangmiao.utils.UserManager;

import java.io.File;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置页：修改密码、检查更新、清除缓存、注销账号、退出登录
 */
public class SettingsActivity extends AppCompatActivity {

    private ActivitySettingsBinding binding;
    /**
     * Created once in onCreate and shared by the logout and account cancellation requests.
     */
    private UserApiService userApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userApiService = RetrofitClient.getInstance(this).createService(UserApiService.class);

        setupHeader();
        // Shows the size at open; the clear-cache handler recomputes it after deleting.
        updateCacheSize();

        binding.changePasswordLayout.setOnClickListener(v ->
                startActivity(new Intent(this, UpdatePasswordActivity.class)));
        binding.checkUpdateLayout.setOnClickListener(v -> checkForUpdate());
        binding.clearCacheLayout.setOnClickListener(v -> {
            // Removes what is inside the cache directory but keeps the directory itself, then
            // recomputes the label so it shows whatever remains, e.g. 0 B when every file went.
            deleteContents(getCacheDir());
            updateCacheSize();
            ToastUtils.show(this, "缓存已清除");
        });
        binding.accountCancellationLayout.setOnClickListener(v -> showCancelAccountDialog());
        binding.logoutButton.setOnClickListener(v -> showLogoutDialog());
    }

    /**
     * Turns the shared app header into a plain titled bar: of its controls only the back button
     * stays visible, and it closes this page.
     */
    private void setupHeader() {
        binding.appHeader.tvTitle.setText("设置");
        binding.appHeader.btnLeft.setVisibility(View.VISIBLE);
        binding.appHeader.btnLeft.setOnClickListener(v -> finish());
        binding.appHeader.searchCard.setVisibility(View.GONE);
        binding.appHeader.chipScrollView.setVisibility(View.GONE);
        binding.appHeader.btnRight.setVisibility(View.GONE);
    }

    private void updateCacheSize() {
        // Walks the whole cache tree on each call, so the cost grows with the number of cached
        // files.
        binding.cacheSize.setText(Formatter.formatShortFileSize(this, sizeOf(getCacheDir())));
    }

    /**
     * Sums file lengths depth first: a plain file returns its length, and a directory returns the
     * sum of its children. listFiles gives null for an unreadable directory or a path that does
     * not exist, which counts as 0. Example: a directory with a 100-byte file and a subdirectory
     * holding a 50-byte file gives 150.
     */
    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties dir without removing dir itself. Each child is emptied before it is deleted, because
     * File.delete does not remove a non-empty directory. Anything that cannot be deleted stays and
     * is counted by the next updateCacheSize.
     */
    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * 从服务器重新获取应用信息，比较其 versionCode 与已安装版本
     */
    private void checkForUpdate() {
        AppRepository.getInstance(this).refreshAppInfo(new AppRepository.AppInfoCallback() {
            @Override
            public void onSuccess(Map<String, Object> appInfo) {
                Object versionCode = appInfo.get("versionCode");
                Object versionName = appInfo.get("versionName");
                // A number from the parsed map may arrive as a Double such as 12.0, so its text is
                // parsed as a double before comparing. A server code of 12 against an installed 11
                // reports a new version, and 11 or lower reports up to date. A missing versionCode
                // also counts as up to date.
                if (versionCode != null && Double.parseDouble(versionCode.toString()) > installedVersionCode()) {
                    ToastUtils.show(SettingsActivity.this, "发现新版本 v" + versionName);
                } else {
                    ToastUtils.show(SettingsActivity.this, "已是最新版本");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(SettingsActivity.this, "检查更新失败: " + error);
            }
        });
    }

    /**
     * Reads the installed package's integer versionCode. It returns 0 if the package lookup fails,
     * so any positive server versionCode then reads as newer.
     */
    private long installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showLogoutDialog() {
        // Only the positive button starts the logout request; the negative button has no listener
        // and just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("退出登录")
                .setMessage("确定要退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", (dialog, which) ->
                        userApiService.logout().enqueue(new Callback<BaseResponse<Void>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<Void>> call, Response<BaseResponse<Void>> response) {
                                // Any HTTP response ends the local session, including an error
                                // status; the body is not examined.
                                TokenAuthenticator.endSession(SettingsActivity.this);
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<Void>> call, Throwable t) {
                                // 服务器不可达时本地会话照样结束
                                TokenAuthenticator.endSession(SettingsActivity.this);
                            }
                        }))
                .show();
    }

    private void showCancelAccountDialog() {
        // The password field lives inside the confirmation dialog and is read only when confirm is
        // pressed; an empty entry is still sent, and the server's reply decides.
        EditText passwordInput = new EditText(this);
        // Class text plus the password variation masks the typed characters.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setHint("请输入密码以确认");
        new AlertDialog.Builder(this)
                .setTitle("注销账号")
                .setMessage("注销后账号及收藏将被删除且无法恢复。")
                .setView(passwordInput)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认注销", (dialog, which) ->
                        cancelAccount(passwordInput.getText().toString()))
                .show();
    }

    /**
     * Sends the stored user name with the typed password in a LoginRequest; with no saved user
     * info the name is an empty string. The session ends only when the HTTP call succeeds and the
     * body reports success. Otherwise the toast shows the server message, or the HTTP status code
     * when there is no body, e.g. 注销失败: 500.
     */
    private void cancelAccount(String password) {
        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        String userName = userInfo != null ? userInfo.getUserName() : "";
        userApiService.cancelAccount(new LoginRequest(userName, password)).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                BaseResponse<Object> body = response.body();
                if (response.isSuccessful() && body != null && body.isSuccess()) {
                    ToastUtils.show(SettingsActivity.this, "账号已注销");
                    TokenAuthenticator.endSession(SettingsActivity.this);
                } else {
                    ToastUtils.show(SettingsActivity.this, "注销失败: " + (body != null ? body.getMsg() : response.code()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                // A transport failure such as no connection or a timeout leaves the local session
                // in place.
                ToastUtils.show(SettingsActivity.this, "网络连接失败: " + t.getMessage());
            }
        });
    }
}
