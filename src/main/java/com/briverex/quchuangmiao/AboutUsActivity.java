/*
 * Shows the About screen. A shared header view is turned into a plain titled bar with a back
 * button, and the screen fills in the logo, name, version and company details, with links to the
 * user agreement and privacy policy screens. The version label first uses the value saved in
 * AppInfoManager. Only when nothing is saved does it fall back to the installed package's version
 * and then ask the server, whose reply is saved so later visits read it from storage. Copying the
 * site address goes through the system clipboard.
 */
package com.briverex.quchuangmiao;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.AppApiService;
import com.briverex.quchuangmiao.utils.AppInfoManager;
import com.briverex.quchuangmiao.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsActivity extends AppCompatActivity {

    private static final String TAG = "AboutUsActivity";
    /**
     * Shared app-info store. It is read for the saved version name and written with the server's
     * reply.
     */
    private AppInfoManager appInfoManager;
    
    private TextView versionInfoTextView;
    private TextView companyAddressTextView;
    private TextView companyUrlTextView;
    
    // 公司信息
    private static final String COMPANY_ADDRESS = "示例工作室";
    private static final String COMPANY_URL = "http://www.demo-site.example/";
    
    // 联系方式
    private static final String QQ_NUMBER = "10000";
    private static final String PHONE_NUMBER = "10000000000";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // Must be set before initViews, because setupVersionInfo reads from it straight away.
        appInfoManager = AppInfoManager.getInstance(this);
        
        initViews();
    }
    
    private void initViews() {
        // 设置自定义标题栏
        View appHeader = findViewById(R.id.app_header);
        // The title, both buttons, the search card and the chip row are looked up inside the
        // header view, not the activity root. Everything but the title and the back button is then
        // hidden.
        TextView tvTitle = appHeader.findViewById(R.id.tvTitle);
        ImageButton btnLeft = appHeader.findViewById(R.id.btnLeft);
        
        // 设置标题和左侧按钮
        tvTitle.setText("关于我们");
        btnLeft.setVisibility(View.VISIBLE);
        // Back only finishes this screen and sets no result.
        btnLeft.setOnClickListener(v -> finish());
        
        // 隐藏搜索相关组件
        View searchCard = appHeader.findViewById(R.id.searchCard);
        searchCard.setVisibility(View.GONE);
        
        View chipScrollView = appHeader.findViewById(R.id.chipScrollView);
        chipScrollView.setVisibility(View.GONE);
        
        // 隐藏右侧按钮
        View btnRight = appHeader.findViewById(R.id.btnRight);
        btnRight.setVisibility(View.GONE);
        
        // 应用logo
        ImageView appLogo = findViewById(R.id.app_logo);
        appLogo.setImageResource(R.drawable.logo);
        
        // 应用名称
        TextView appName = findViewById(R.id.app_name);
        appName.setText("趣创喵");
        
        // 版本信息
        versionInfoTextView = findViewById(R.id.version_info);
        // versionInfoTextView must be found before this call, since setupVersionInfo writes to it.
        setupVersionInfo();
        
        // 公司信息
        companyAddressTextView = findViewById(R.id.company_address);
        companyUrlTextView = findViewById(R.id.company_url);
        setupCompanyInfo();
        
        // 联系方式
        setupContactInfo();
        
        // 底部按钮
        setupBottomButtons();
    }
    
    private void setupVersionInfo() {
        // 优先从本地存储获取版本信息
        String versionName = appInfoManager.getString("versionName", null);
        
        // A saved non-empty version wins and returns at once, so no server request is made on this
        // path. For example, a saved "2.1" shows as "v2.1".
        if (versionName != null && !versionName.isEmpty()) {
            versionInfoTextView.setText("v" + versionName);
            Log.d(TAG, "使用API获取的版本信息: " + versionName);
            return;
        } else {
            // 备用：如果存储中没有数据，则使用本地版本信息
            try {
                // Flags 0 asks only for basic package info, which is enough to read versionName.
                String localVersionName = getPackageManager()
                        .getPackageInfo(getPackageName(), 0).versionName;
                versionInfoTextView.setText("v" + localVersionName);
                Log.d(TAG, "使用本地版本信息: " + localVersionName);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the label falls back to a fixed v1.0.0.
                versionInfoTextView.setText("v1.0.0");
                Log.e(TAG, "获取本地版本信息失败: " + e.getMessage());
            }
        }
        
        // 从API获取最新版本信息
        getVersionInfoFromApi();
    }
    
    private void getVersionInfoFromApi() {
        try {
            // All of the setup sits inside the try, so a failure while building the client or the
            // call is logged instead of crashing the screen.
            RetrofitClient retrofitClient = RetrofitClient.getInstance(this);
            AppApiService appApiService = retrofitClient.createService(AppApiService.class);
            
            Call<BaseResponse<Map<String, Object>>> call = appApiService.getAppInfos();
            // enqueue runs the request asynchronously, so the screen shows the local label until
            // the reply arrives.
            call.enqueue(new Callback<BaseResponse<Map<String, Object>>>() {
                @Override
                public void onResponse(Call<BaseResponse<Map<String, Object>>> call, 
                                     Response<BaseResponse<Map<String, Object>>> response) {
                    // Both the HTTP status and the body's own success flag must pass. Any other
                    // case only logs.
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse<Map<String, Object>> baseResponse = response.body();
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            Map<String, Object> data = baseResponse.getData();
                            
                            // 保存到本地
                            appInfoManager.saveAppInfo(data);
                            
                            // 更新UI
                            Object versionNameObj = data.get("versionName");
                            // A missing versionName key leaves the local label in place, although
                            // the map is still saved.
                            if (versionNameObj != null) {
                                // The text view is updated through runOnUiThread.
                                runOnUiThread(() -> versionInfoTextView.setText("v" + versionNameObj.toString()));
                                Log.d(TAG, "API获取版本信息更新成功: " + versionNameObj);
                            }
                        } else {
                            Log.e(TAG, "API返回版本信息为空");
                        }
                    } else {
                        Log.e(TAG, "获取版本信息请求失败: " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<Map<String, Object>>> call, Throwable t) {
                    Log.e(TAG, "获取版本信息失败: " + t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "获取版本信息异常: " + e.getMessage());
        }
    }
    
    private void setupCompanyInfo() {
        // 设置公司信息
        companyAddressTextView.setText(COMPANY_ADDRESS);
        companyUrlTextView.setText(COMPANY_URL);
        
        // 复制网址
        TextView copyUrl = findViewById(R.id.copy_url);
        // Copies the constant address, not the text view's content, and confirms with a toast.
        copyUrl.setOnClickListener(v -> {
            copyToClipboard("网址", COMPANY_URL);
            ToastUtils.show(this, "公司网址已复制到剪贴板");
        });
    }
    
    private void setupContactInfo() {
        // 联系方式部分可以根据需要扩展
    }
    
    private void setupBottomButtons() {
        // 用户协议
        MaterialButton btnUserAgreement = findViewById(R.id.btn_user_agreement);
        btnUserAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserAgreementActivity.class);
            startActivity(intent);
        });

        // 隐私政策
        MaterialButton btnPrivacyPolicy = findViewById(R.id.btn_privacy_policy);
        btnPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            startActivity(intent);
        });
    }
    
    private void copyToClipboard(String label, String text) {
        // Uses the system clipboard service. The ClipData carries the given label together with
        // the plain text.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }
}
