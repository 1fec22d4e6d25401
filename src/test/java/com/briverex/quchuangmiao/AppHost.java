package com.briverex.quchuangmiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.request.user.LoginRequest;
import com.briverex.quchuangmiao.model.api.request.user.RegisterRequest;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.UserApiService;
import com.briverex.quchuangmiao.utils.DatabaseHelper;
import com.briverex.quchuangmiao.utils.TokenManager;
import com.bumptech.glide.Glide;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import com.sun.net.httpserver.HttpServer;
import retrofit2.Retrofit;

/**
 * The host's part under Robolectric: the backend stand-in on this machine, a fresh app state for
 * each test (the app's singletons are process-wide), Retrofit's callbacks on the main thread as on
 * a device, and starting the activities that the app asks for.
 */
public final class AppHost {
    public static BackendStandIn backend;
    private static HttpServer staged;

    private AppHost() {
    }

    /** Starts (or resets) the backend stand-in with the options and clears the app's state. */
    public static void setUp(String... backendOptions) throws Exception {
        if (backend == null) {
            backend = BackendStandIn.start(0, backendOptions);
            System.setProperty("quchuangmiao.api.base", backend.baseUrl());
        } else {
            backend.reset(backendOptions);
        }
        // Retrofit picks its Android platform, which posts callbacks to the main looper, only on
        // a VM named Dalvik.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new FakeAndroidKeyStore());
        }

        restart();
    }

    /** Forgets the app's process-wide state, as a new process would, keeping what it stored. */
    public static void restart() throws Exception {
        for (String singleton : new String[] {"network.RetrofitClient", "network.SettingRetrofitClient",
                "utils.TokenManager", "utils.UserManager", "utils.AppInfoManager", "utils.AgreementPolicyManager",
                "utils.DatabaseHelper", "utils.MaintenanceManager", "utils.AdRevenueReporter",
                "repository.AppRepository"}) {
            setStatic(singleton, "instance", null);
        }
        setStatic("network.interceptor.ApiResponseInterceptor", "lastCheckTime", 0L);
        setStatic("network.interceptor.ApiResponseInterceptor", "isCheckingMaintenance", false);
    }

    public static void tearDown() throws Exception {
        Glide.tearDown();
        if (staged != null) {
            staged.stop(0);
            staged = null;
        }
        Field db = DatabaseHelper.class.getDeclaredField("instance");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((DatabaseHelper) db.get(null)).close();
        }
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName("com.briverex.quchuangmiao." + className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Runs the main looper, one frame of app time a step, until the condition holds, letting
     * network callbacks arrive and views lay out.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's delayed work (the splash's pause, toasts) run. */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public static <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app asked for next, which must be of the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    /** The title shown by the activity's action bar. */
    public static CharSequence title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle();
    }

    /** Registers and logs in through the backend as a returning user would, and stores the token. */
    public static String signIn(String userName, String password) throws Exception {
        UserApiService api = RetrofitClient.getInstance(RuntimeEnvironment.getApplication()).createService(UserApiService.class);
        api.register(new RegisterRequest(userName, password)).execute();
        BaseResponse<?> login = api.login(new LoginRequest(userName, password)).execute().body();
        TokenManager.getInstance(RuntimeEnvironment.getApplication()).saveToken(login.getToken());
        return login.getToken();
    }

    /**
     * Points the app's API calls at a local server that answers each path (without query) with the
     * given JSON, for answers that the backend stand-in never gives; other paths get HTTP 500.
     */
    public static void stage(Map<String, String> answers) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        staged = server;
        server.createContext("/", exchange -> {
            String json = answers.get(exchange.getRequestURI().getPath().replaceFirst("^/api/", ""));
            byte[] bytes = (json != null ? json : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(json != null ? 200 : 500, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        RetrofitClient client = RetrofitClient.getInstance(RuntimeEnvironment.getApplication());
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(client, ((Retrofit) retrofit.get(client)).newBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/").build());
    }

    /** The activity's content view bound by the given view binding class. */
    public static <T> T bind(Class<T> bindingClass, Activity activity) throws Exception {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return bindingClass.cast(bindingClass.getMethod("bind", View.class).invoke(null, root));
    }

    /** The text of the latest toast, plain or made by ToastUtils. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the snackbar shown in the activity, or null. */
    public static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null ? text.getText().toString() : null;
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first view of the type under the root, depth first. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
