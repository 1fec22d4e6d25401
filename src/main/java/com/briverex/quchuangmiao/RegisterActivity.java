/*
 * Registration screen that checks three text fields and an agreement checkbox on the device, then
 * sends the username and password through the Retrofit user service. Only a response body whose
 * success flag is true leads on to the login screen. While a request is in flight, the progress
 * bar is shown and the register button is disabled; both callbacks restore them, so the button
 * cannot be tapped again until the request ends.
 */
package com.briverex.quchuangmiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.databinding.ActivityRegisterBinding;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.request.user.RegisterRequest;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.UserApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册页面 Activity
 * 功能：新用户注册
 * 1. 输入用户名
 * 2. 输入密码
 * 3. 确认密码
 * 4. 同意用户协议和隐私政策
 * 5. 提交注册信息
 */
public class RegisterActivity extends AppCompatActivity {
    // 视图绑定对象，用于访问布局中的控件
    private ActivityRegisterBinding binding;
    // 网络请求服务接口，用于执行用户注册操作
    private UserApiService userApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化视图绑定
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化网络请求服务
        userApiService = RetrofitClient.getInstance(this).createService(UserApiService.class);

        // 设置注册按钮点击事件
        binding.registerButton.setOnClickListener(v -> {
            // The text is used exactly as typed, with no trimming, so a username of only spaces
            // passes the empty check.
            String username = binding.usernameEditText.getText().toString();
            String password = binding.passwordEditText.getText().toString();
            String confirmPassword = binding.confirmPasswordEditText.getText().toString();
            
            // 验证输入的完整性
            if (username.isEmpty() || password.isEmpty() || confirmPassword.isEmpty()) {
                // The checks run in order (empty fields, then a password mismatch, then an
                // unchecked agreement), and each one returns before any network call, so only the
                // first rule that fails is reported.
                Toast.makeText(this, "请填写所有字段", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // 验证两次密码是否一致
            if (!password.equals(confirmPassword)) {
                // The match is exact, so "abc" and "abc " count as different passwords.
                Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // 验证是否同意用户协议和隐私政策
            if (!binding.agreementCheckBox.isChecked()) {
                Toast.makeText(this, "请阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // 网络IO操作：提交注册信息
            binding.progressBar.setVisibility(View.VISIBLE);
            // This pairs with the re-enabling in both callbacks; any new exit path added to a
            // callback must restore these two views, or the form stays locked.
            binding.registerButton.setEnabled(false);
            RegisterRequest request = new RegisterRequest(username, password);
            // The call runs asynchronously, and Retrofit on Android delivers its callbacks on the
            // main thread, so they can update the views directly.
            userApiService.register(request).enqueue(new Callback<BaseResponse<Void>>() {
                @Override
                public void onResponse(Call<BaseResponse<Void>> call, Response<BaseResponse<Void>> response) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.registerButton.setEnabled(true);
                    
                    // A 2xx response with no body and any non-2xx status both lead to the generic
                    // server error toast.
                    if (response.isSuccessful() && response.body() != null) {
                        BaseResponse<Void> body = response.body();
                        if (body.isSuccess()) {
                            Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                            // 跳转到登录页面
                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Finishing here means Back from the login screen does not return to
                            // the filled-in form.
                            finish();
                        } else {
                            Toast.makeText(RegisterActivity.this, "注册失败: " + body.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RegisterActivity.this, "服务器响应异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<Void>> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.registerButton.setEnabled(true);
                    // If the throwable carries no message, string concatenation makes the toast
                    // end in "null".
                    Toast.makeText(RegisterActivity.this, "网络连接失败: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });

        // 设置返回登录按钮点击事件
        binding.backToLoginButton.setOnClickListener(v -> finish());
        
        // 设置用户协议链接点击事件
        binding.userAgreementLink.setOnClickListener(v -> {
            // This screen is not finished, so the typed fields and the checkbox state are still
            // there on return.
            Intent intent = new Intent(this, UserAgreementActivity.class);
            startActivity(intent);
        });
        
        // 设置隐私政策链接点击事件
        binding.privacyPolicyLink.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            startActivity(intent);
        });
    }
}
