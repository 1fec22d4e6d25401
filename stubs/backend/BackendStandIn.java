/*
 * Stand-in for the app's REST backend (RetrofitClient.BASE_URL), which can't be had. A small
 * working server on 127.0.0.1 that serves every call of UserApiService, ImageApiService,
 * AppApiService and SettingApiService under /api/, and the catalogue's image files under /images/.
 * Users, passwords, tokens and collections live in memory; the image catalogue is read from
 * stubs/backend/catalogue.json. App info and the maintenance state come from the options it is
 * started with:
 *   --port N  --version-code N  --version-name S  --force-update  --download-url URL
 *   --update-desc TEXT  --maintenance MESSAGE
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendStandIn {
    private static final Path DATA = Paths.get(System.getProperty("backend.data", "stubs/backend"));

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final String origin;
    private final List<Map<String, Object>> catalogue = new ArrayList<>();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<Long>> collections = new HashMap<>();
    private final List<Map<String, Object>> adReports = new ArrayList<>();
    private final Map<String, Object> appInfo = new LinkedHashMap<>();
    private String maintenanceMessage;

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/api/", this::handleApi);
        server.createContext("/images/", this::handleImage);
        server.start();
    }

    /** Starts a server on the port (0 picks a free one), set up with the given options. */
    public static BackendStandIn start(int port, String... options) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        backend.reset(options);
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            }
        }
        System.out.println("Backend stand-in: " + start(port, args).baseUrl());
    }

    /** The base URL that RetrofitClient takes through the quchuangmiao.api.base property. */
    public String baseUrl() {
        return origin + "/api/";
    }

    /** Forgets every user, token, collection and report, and applies the options anew. */
    public synchronized void reset(String... options) throws IOException {
        users.clear();
        tokens.clear();
        collections.clear();
        adReports.clear();
        catalogue.clear();
        try (Reader reader = Files.newBufferedReader(DATA.resolve("catalogue.json"), StandardCharsets.UTF_8)) {
            JsonObject root = gson.fromJson(reader, JsonObject.class);
            catalogue.addAll(gson.fromJson(root.get("images"), new TypeToken<List<Map<String, Object>>>() { }.getType()));
        }
        for (Map<String, Object> image : catalogue) {
            image.put("id", id(image));
            image.put("collectCount", ((Number) image.get("collectCount")).longValue());
        }
        appInfo.clear();
        appInfo.put("versionCode", 1);
        appInfo.put("versionName", "1.0.0");
        appInfo.put("forceUpdate", false);
        appInfo.put("downloadUrl", origin + "/download/app.apk");
        appInfo.put("updateDesc", "修复了一些问题");
        maintenanceMessage = null;
        for (int i = 0; i < options.length; i++) {
            switch (options[i]) {
                case "--version-code": appInfo.put("versionCode", Integer.parseInt(options[++i])); break;
                case "--version-name": appInfo.put("versionName", options[++i]); break;
                case "--force-update": appInfo.put("forceUpdate", true); break;
                case "--download-url": appInfo.put("downloadUrl", options[++i]); break;
                case "--update-desc": appInfo.put("updateDesc", options[++i]); break;
                case "--maintenance": maintenanceMessage = options[++i]; break;
                default: break;
            }
        }
    }

    /** What ad-config has been sent, in order. */
    public synchronized List<Map<String, Object>> adReports() {
        return new ArrayList<>(adReports);
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        Path file = DATA.resolve("images").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "image/png", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private synchronized void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String route = exchange.getRequestMethod() + " " + path;
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> body = "POST".equals(exchange.getRequestMethod()) ? body(exchange) : new HashMap<>();
        String user = tokens.get(bearer(exchange));

        Map<String, Object> reply;
        switch (route) {
            case "POST register": reply = register(body); break;
            case "POST login": reply = login(body); break;
            case "POST logout":
                tokens.remove(bearer(exchange));
                reply = ok("退出成功");
                break;
            case "GET system/info/list": reply = imageList(query); break;
            case "GET system/details/randomList": reply = randomList(query); break;
            case "GET system/infos/2":
                reply = ok("查询成功");
                reply.put("data", appInfo);
                break;
            case "POST ad-config":
                adReports.add(body);
                reply = result(200, null);
                reply.put("message", "上报成功");
                break;
            default:
                if (route.startsWith("GET maintenance/app/")) {
                    reply = maintenance();
                } else if (user == null && needsUser(route)) {
                    reply = result(401, "认证失败，无法访问系统资源");
                    json(exchange, 401, reply);
                    return;
                } else {
                    reply = userCall(route, user, query, body);
                }
        }
        json(exchange, 200, reply);
    }

    private static boolean needsUser(String route) {
        return route.equals("GET getInfo") || route.equals("POST userLogout")
                || route.equals("POST system/user/profile/updatePwd") || route.startsWith("POST system/collect")
                || route.startsWith("DELETE system/collect/") || route.startsWith("GET system/collect/");
    }

    private Map<String, Object> userCall(String route, String user, Map<String, String> query, Map<String, Object> body) {
        Set<Long> collected = collections.computeIfAbsent(user, key -> new LinkedHashSet<>());
        switch (route) {
            case "GET getInfo": {
                Map<String, Object> reply = ok("操作成功");
                Map<String, String> info = new LinkedHashMap<>(users.get(user));
                info.remove("password");
                reply.put("user", info);
                return reply;
            }
            case "POST userLogout":
                if (!user.equals(body.get("username")) || !users.get(user).get("password").equals(body.get("password"))) {
                    return result(500, "密码错误，注销失败");
                }
                users.remove(user);
                collections.remove(user);
                tokens.values().removeIf(user::equals);
                return ok("注销成功");
            case "POST system/user/profile/updatePwd":
                if (!users.get(user).get("password").equals(body.get("oldPassword"))) {
                    return result(500, "修改密码失败，旧密码错误");
                }
                users.get(user).put("password", String.valueOf(body.get("newPassword")));
                return ok("修改成功");
            case "POST system/collect": {
                Map<String, Object> image = image(((Number) body.get("imagesId")).longValue());
                if (image == null) {
                    return result(500, "图片不存在");
                }
                if (!collected.add(id(image))) {
                    return result(500, "已经收藏过了");
                }
                image.put("collectCount", ((Number) image.get("collectCount")).longValue() + 1);
                return ok("收藏成功");
            }
            case "DELETE system/collect/cancelCollectInfo": {
                Map<String, Object> image = image(Long.parseLong(query.getOrDefault("imagesId", "0")));
                if (image == null || !collected.remove(id(image))) {
                    return result(500, "未收藏该图片");
                }
                image.put("collectCount", Math.max(0, ((Number) image.get("collectCount")).longValue() - 1));
                return ok("取消成功");
            }
            case "GET system/collect/getCollectInfoByUser": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Long imageId : collected) {
                    Map<String, Object> image = image(imageId);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("imagesId", imageId);
                    row.put("imagesName", image.get("imagesName"));
                    row.put("imagesPath", origin + "/images/" + image.get("imagesPath"));
                    rows.add(row);
                }
                Map<String, Object> reply = ok("查询成功");
                reply.put("data", rows);
                return reply;
            }
            case "GET system/collect/checkIfCollected": {
                Map<String, Object> reply = ok("查询成功");
                reply.put("data", collected.contains(Long.parseLong(query.getOrDefault("imagesId", "0"))));
                return reply;
            }
            default:
                return result(404, "接口不存在: " + route);
        }
    }

    private Map<String, Object> register(Map<String, Object> body) {
        String name = (String) body.get("username");
        String password = (String) body.get("password");
        if (name == null || name.isEmpty() || password == null || password.isEmpty()) {
            return result(500, "用户名和密码不能为空");
        }
        if (users.containsKey(name)) {
            return result(500, "保存用户'" + name + "'失败，注册账号已存在");
        }
        Map<String, String> user = new LinkedHashMap<>();
        user.put("userName", name);
        user.put("nickName", name);
        user.put("password", password);
        user.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        users.put(name, user);
        return ok("注册成功");
    }

    private Map<String, Object> login(Map<String, Object> body) {
        Map<String, String> user = users.get(String.valueOf(body.get("username")));
        if (user == null || !user.get("password").equals(body.get("password"))) {
            return result(500, "用户不存在/密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("userName"));
        Map<String, Object> reply = ok("操作成功");
        reply.put("token", token);
        return reply;
    }

    /** Name contains the keyword, or category equals it; paged by pageNum and pageSize. */
    private Map<String, Object> imageList(Map<String, String> query) {
        String keyword = query.getOrDefault("imagesName", "");
        int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> image : catalogue) {
            if (((String) image.get("imagesName")).contains(keyword) || image.get("category").equals(keyword)) {
                matches.add(withUrl(image));
            }
        }
        int from = Math.min(matches.size(), (pageNum - 1) * pageSize);
        Map<String, Object> reply = ok("查询成功");
        reply.put("total", matches.size());
        reply.put("rows", matches.subList(from, Math.min(matches.size(), from + pageSize)));
        return reply;
    }

    /** The images of the category of image pid, in a random order. */
    private Map<String, Object> randomList(Map<String, String> query) {
        Map<String, Object> picked = image(Long.parseLong(query.getOrDefault("pid", "0")));
        List<Map<String, Object>> same = new ArrayList<>();
        for (Map<String, Object> image : catalogue) {
            if (picked != null && image.get("category").equals(picked.get("category"))) {
                same.add(withUrl(image));
            }
        }
        Collections.shuffle(same);
        Map<String, Object> reply = ok("查询成功");
        reply.put("data", same);
        return reply;
    }

    private Map<String, Object> maintenance() {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("inMaintenance", maintenanceMessage != null);
        status.put("maintenanceMessage", maintenanceMessage);
        Map<String, Object> reply = result(200, null);
        reply.put("message", "查询成功");
        reply.put("data", status);
        return reply;
    }

    private Map<String, Object> image(long imageId) {
        for (Map<String, Object> image : catalogue) {
            if (id(image) == imageId) {
                return image;
            }
        }
        return null;
    }

    private static long id(Map<String, Object> image) {
        return ((Number) image.get("id")).longValue();
    }

    private Map<String, Object> withUrl(Map<String, Object> image) {
        Map<String, Object> copy = new LinkedHashMap<>(image);
        copy.put("imagesPath", origin + "/images/" + image.get("imagesPath"));
        return copy;
    }

    private static Map<String, Object> ok(String msg) {
        return result(200, msg);
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private Map<String, Object> body(HttpExchange exchange) {
        Map<String, Object> body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        return body != null ? body : new HashMap<>();
    }

    private void json(HttpExchange exchange, int status, Map<String, Object> reply) throws IOException {
        send(exchange, status, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
