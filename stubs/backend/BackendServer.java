// Backend stand-in: the app's server API under /jeecg-boot/lww/, on in-memory state and the catalogue in data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class BackendServer {

    static final String PREFIX = "/jeecg-boot/lww/";
    private static final long CODE_LIFETIME = 5 * 60 * 1000;
    private static final long DAY = 24 * 60 * 60 * 1000;

    // ---- catalogue (data.json) ----

    static final class Catalogue {
        List<Map<String, String>> oilTypes;
        List<Map<String, String>> brands;
        List<Map<String, String>> carTypes;
        List<Map<String, String>> goodsTypes;
        List<Banner> banners;
        Rules rules;
        Map<String, String> payment;
        List<Station> stations;
    }

    static final class Banner {
        String adCode;
        String banner;
        String bannerLink;
        String title;
    }

    static final class Rules {
        double inviteReward;
        double rebateRate;
        String reward;
        String get_rule;
        String use_rule;
    }

    static final class Station {
        String id;
        String realname;
        String oilAddress;
        String cityCode;
        String adCode;
        double lat;
        double lng;
        String phone;
        String brand;
        String img;
        String oilLabel;
        List<Grade> goods;
    }

    static final class Grade {
        String oilTypeId;
        double marketPrice;
        double salePrice;
    }

    // ---- state ----

    static final class User {
        String id;
        String phone;
        String password;
        String nickName;
        String avatar = "";
        double balance;
        double reward;
        String status = "0";
        String openId;
        String referrerId;
        Map<String, String> driver;
    }

    static final class Code {
        String code;
        long expires;
    }

    static final class Order {
        String orderNo;
        String userId;
        boolean recharge;
        String stationId;
        String oilNo;
        double payAmount;
        double saleAmount;
        boolean rewardUsed;
        boolean paid;
        long paidAt;
    }

    static final class Bill {
        String userId;
        String payforType;
        String account;
        double amount;
        String payType;
        String orderNo;
        String tradeUser;
        long time;
    }

    static final class Message {
        String id;
        String userId;
        String title;
        String content;
        boolean read;
        long time;
    }

    static final class Owned {
        String id;
        String userId;
        long created;
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Handler {
        Object handle(Call call);
    }

    /** One request: its parameters (query, form, JSON or multipart text parts), files and caller. */
    static final class Call {
        final Map<String, String> params = new HashMap<>();
        final List<Multipart.Part> files = new ArrayList<>();
        String userId;
        String host;

        String get(String... names) {
            for (String name : names) {
                String value = params.get(name);
                if (value != null) {
                    return value.trim();
                }
            }
            return "";
        }
    }

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalogue data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Owned> feedback = new ArrayList<>();
    private final List<Owned> companies = new ArrayList<>();
    private final List<Owned> cars = new ArrayList<>();
    private final List<Owned> routesPublished = new ArrayList<>();
    private final List<Owned> goods = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Owned> stationApplications = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext(PREFIX, this::exchange);

        routes.put("POST user/sendPinPwd", this::sendPinPwd);
        routes.put("POST user/login", this::login);
        routes.put("POST user/loginCode", this::loginCode);
        routes.put("POST user/register", this::register);
        routes.put("POST user/changePwd", this::changePwd);
        routes.put("POST user/bindPhone", this::bindPhone);
        routes.put("POST user/driverAuthentication", this::driverAuthentication);
        routes.put("GET user/info", this::userInfo);
        routes.put("POST user/edit", this::editUser);
        routes.put("GET user/referees", this::referees);
        routes.put("GET banner/list", this::banners);
        routes.put("GET oil/type/list", c -> ok("data", data.oilTypes));
        routes.put("GET oil/brand/list", c -> ok("data", data.brands));
        routes.put("POST station/apply", this::stationApply);
        routes.put("GET station/list", this::stationList);
        routes.put("GET station/detail", this::stationDetail);
        routes.put("GET station/orders", this::stationOrders);
        routes.put("POST order/create", this::createOrder);
        routes.put("POST pay/balance", this::balancePay);
        routes.put("POST pay/alipay", this::alipay);
        routes.put("POST pay/wxpay", this::wxpay);
        routes.put("POST recharge/create", this::createRecharge);
        routes.put("GET bill/list", this::billList);
        routes.put("GET reward/rule", c -> ok("data", map("reward", data.rules.reward, "get_rule", data.rules.get_rule,
                "use_rule", data.rules.use_rule)));
        routes.put("GET invoice/company/list", this::companyList);
        routes.put("POST invoice/company/add", c -> saveCompany(c, false));
        routes.put("POST invoice/company/edit", c -> saveCompany(c, true));
        routes.put("POST invoice/company/delete", c -> delete(c, companies, "id", "公司信息不存在"));
        routes.put("GET message/list", this::messageList);
        routes.put("POST message/read", this::readMessage);
        routes.put("POST feedback/add", this::addFeedback);
        routes.put("GET dict/carType", c -> ok("data", data.carTypes));
        routes.put("GET dict/goodsType", c -> ok("data", data.goodsTypes));
        routes.put("GET goods/list", this::goodsList);
        routes.put("GET goods/detail", this::goodsDetail);
        routes.put("POST goods/add", this::addGoods);
        routes.put("POST goods/delete", c -> delete(c, goods, "id", "货源不存在"));
        routes.put("GET route/list", this::routeList);
        routes.put("POST route/add", this::addRoute);
        routes.put("POST route/delete", c -> delete(c, routesPublished, "id", "线路不存在"));
        routes.put("GET car/list", this::carList);
        routes.put("POST car/add", this::addCar);
        routes.put("POST car/delete", c -> delete(c, cars, "id", "车辆不存在"));
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code made for this phone (the SMS stand-in prints it too). */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /**
     * The payment provider's notice that an order was paid by Alipay or WeChat: no provider reaches
     * this server, so only a test's own call makes it.
     */
    public synchronized void notifyPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || order.paid) {
            throw new IllegalArgumentException("no unpaid order " + orderNo);
        }
        settle(order, users.get(order.userId), false);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 9090).start();
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port() + PREFIX);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json;charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            String method = exchange.getRequestMethod();
            Call call = new Call();
            call.host = exchange.getRequestHeaders().getFirst("Host");
            call.userId = exchange.getRequestHeaders().getFirst("userId");
            parseForm(exchange.getRequestURI().getRawQuery(), call.params);
            byte[] request = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                for (Multipart.Part part : Multipart.parse(request, contentType)) {
                    if (part.filename != null) {
                        call.files.add(part);
                    } else {
                        call.params.put(part.name, part.text());
                    }
                }
            } else if (contentType != null && contentType.startsWith("application/json")) {
                Map<String, Object> json = gson.fromJson(new String(request, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() { }.getType());
                if (json != null) {
                    for (Map.Entry<String, Object> e : json.entrySet()) {
                        if (e.getValue() != null) {
                            call.params.put(e.getKey(), text(e.getValue()));
                        }
                    }
                }
            } else {
                parseForm(new String(request, StandardCharsets.ISO_8859_1), call.params);
            }
            if (method.equals("GET") && path.startsWith("file/")) {
                body = file(path.substring("file/".length()));
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else {
                Handler handler = routes.get(method + " " + path);
                if (handler == null) {
                    throw new Failure(404, "接口不存在");
                }
                Object answer;
                synchronized (this) {
                    answer = handler.handle(call);
                }
                body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            status = f.status;
            body = gson.toJson(map("success", false, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = gson.toJson(map("success", false, "message", "服务器内部错误")).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    private byte[] file(String name) throws IOException {
        byte[] stored;
        synchronized (this) {
            stored = files.get(name);
        }
        if (stored != null) {
            return stored;
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/files/" + name)) {
            if (in == null || name.contains("/")) {
                throw new Failure(404, "文件不存在");
            }
            return in.readAllBytes();
        }
    }

    private static String fileUrl(Call call, String name) {
        return "http://" + call.host + PREFIX + "file/" + name;
    }

    // ---- helpers ----

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> map = map("success", true, "message", "操作成功");
        map.putAll(map(keysAndValues));
        return map;
    }

    private static Failure fail(int status, String message) {
        return new Failure(status, message);
    }

    private static String required(Call call, String message, String... names) {
        String value = call.get(names);
        if (value.isEmpty()) {
            throw fail(400, message);
        }
        return value;
    }

    private static double amount(String text, String message) {
        try {
            double value = Double.parseDouble(text);
            if (value > 0 && !Double.isInfinite(value)) {
                return round2(value);
            }
        } catch (NumberFormatException e) {
            // falls through to the failure
        }
        throw fail(400, message);
    }

    private static Double number(String text) {
        try {
            return text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double round2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static int intParam(Call call, int fallback, String... names) {
        try {
            int value = Integer.parseInt(call.get(names));
            return value > 0 ? value : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The page the call asks for (pageNo/currentPage from 1, pageSize/show_count; 1 and 10 by default). */
    private static <T> List<T> page(List<T> all, Call call) {
        int pageNo = intParam(call, 1, "pageNo", "currentPage");
        int size = intParam(call, 10, "pageSize", "show_count");
        long from = (long) (pageNo - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> records(List<?> page, int total, Call call) {
        return map("records", page, "total", total, "current", intParam(call, 1, "pageNo", "currentPage"),
                "size", intParam(call, 10, "pageSize", "show_count"));
    }

    /** Metres between two points (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371000 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Metres from the call's position (startLat/startLng or lat/lng) to the point; 0 when it sent none. */
    private static double distanceFrom(Call call, double lat, double lng) {
        Double fromLat = number(call.get("startLat", "lat"));
        Double fromLng = number(call.get("startLng", "lng"));
        return fromLat == null || fromLng == null ? 0 : distance(fromLat, fromLng, lat, lng);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String nextId(String prefix) {
        return prefix + System.currentTimeMillis() + (++sequence);
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    private static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private User caller(Call call) {
        User user = call.userId == null ? null : users.get(call.userId);
        if (user == null) {
            throw fail(401, "请先登录");
        }
        return user;
    }

    private User byPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private void checkCode(String phone, String code) {
        Code stored = codes.get(phone);
        if (stored == null || stored.expires < System.currentTimeMillis() || !stored.code.equals(code)) {
            throw fail(400, "验证码错误或已过期");
        }
        codes.remove(phone);
    }

    private User newUser(String phone) {
        User user = new User();
        user.id = nextId("U");
        user.phone = phone;
        user.nickName = "用户" + phone.substring(phone.length() - 4);
        users.put(user.id, user);
        message(user, "欢迎注册", "欢迎使用，加油、找货、找车都在这里。");
        return user;
    }

    private void message(User user, String title, String content) {
        Message message = new Message();
        message.id = nextId("M");
        message.userId = user.id;
        message.title = title;
        message.content = content;
        message.time = System.currentTimeMillis();
        messages.add(message);
    }

    private void bill(User user, String payforType, String account, double amount, String payType, String orderNo,
            String tradeUser) {
        Bill bill = new Bill();
        bill.userId = user.id;
        bill.payforType = payforType;
        bill.account = account;
        bill.amount = amount;
        bill.payType = payType;
        bill.orderNo = orderNo;
        bill.tradeUser = tradeUser;
        bill.time = System.currentTimeMillis();
        bills.add(bill);
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static String typeName(List<Map<String, String>> types, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (Map<String, String> type : types) {
                if (type.get("id").equals(id.trim()) || type.get("itemText").equals(id.trim())) {
                    names.add(type.get("itemText"));
                }
            }
        }
        return String.join(",", names);
    }

    /** Whether value (a comma list; empty = any) names one of the item's comma-listed values. */
    private static boolean matchesAny(String value, String item) {
        if (value.isEmpty()) {
            return true;
        }
        List<String> items = Arrays.asList(item.split(","));
        for (String v : value.split(",")) {
            if (items.contains(v.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---- accounts ----

    private Object sendPinPwd(Call call) {
        String phone = call.get("username");
        if (!isPhone(phone)) {
            throw fail(400, "手机号码格式不正确");
        }
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1000000));
        code.expires = System.currentTimeMillis() + CODE_LIFETIME;
        codes.put(phone, code);
        lastCodes.put(phone, code.code);
        System.out.println("[sms] " + phone + " code " + code.code);
        return ok();
    }

    private Object login(Call call) {
        User user = byPhone(call.get("username"));
        if (user == null || user.password == null || !user.password.equals(hash(call.get("password")))) {
            throw fail(400, "账号或密码错误");
        }
        return ok("data", user.id);
    }

    private Object loginCode(Call call) {
        String phone = call.get("userPhone");
        checkCode(phone, call.get("code"));
        User user = byPhone(phone);
        if (user == null) {
            throw fail(400, "该手机号未注册");
        }
        return ok("data", user.id);
    }

    private Object register(Call call) {
        String phone = call.get("username");
        String password = call.get("password");
        if (!isPhone(phone)) {
            throw fail(400, "手机号码格式不正确");
        }
        if (password.length() < 6) {
            throw fail(400, "密码最少6位");
        }
        checkCode(phone, call.get("code"));
        if (byPhone(phone) != null) {
            throw fail(400, "该手机号已注册");
        }
        User user = newUser(phone);
        user.password = hash(password);
        User referrer = users.get(call.get("user_id"));
        if (referrer != null && referrer != user) {
            user.referrerId = referrer.id;
            double reward = data.rules.inviteReward;
            referrer.reward = round2(referrer.reward + reward);
            bill(referrer, "3", "reward", reward, "邀请奖励", user.id, user.nickName);
            message(referrer, "邀请奖励", "好友" + masked(phone) + "已注册，奖励" + reward + "元已到账。");
        }
        return ok("data", user.id);
    }

    private Object changePwd(Call call) {
        String phone = call.get("username");
        String password = call.get("password");
        if (password.length() < 6) {
            throw fail(400, "密码最少6位");
        }
        checkCode(phone, call.get("code"));
        User user = byPhone(phone);
        if (user == null) {
            throw fail(400, "该手机号未注册");
        }
        user.password = hash(password);
        return ok();
    }

    private Object bindPhone(Call call) {
        String phone = call.get("username");
        String openId = required(call, "缺少微信授权信息", "openId");
        if (!isPhone(phone)) {
            throw fail(400, "手机号码格式不正确");
        }
        checkCode(phone, call.get("code"));
        User user = byPhone(phone);
        if (user == null) {
            user = newUser(phone);
        }
        for (User other : users.values()) {
            if (openId.equals(other.openId)) {
                other.openId = null;
            }
        }
        user.openId = openId;
        return ok("data", user.id);
    }

    private Object driverAuthentication(Call call) {
        User user = caller(call);
        Map<String, String> driver = new LinkedHashMap<>();
        for (String key : new String[]{"realName", "idcard", "carNo"}) {
            driver.put(key, required(call, "认证信息不完整", key));
        }
        for (String key : new String[]{"address", "birthday", "driverType", "firstDriverLicenseTime", "vinCode",
                "engineCode", "carType"}) {
            driver.put(key, call.get(key));
        }
        user.driver = driver;
        user.status = "1";
        message(user, "认证成功", "您的司机认证已通过。");
        return ok();
    }

    /** The stored driver authentication of a user (null when none). */
    public synchronized Map<String, String> driverOf(String userId) {
        User user = users.get(userId);
        return user == null || user.driver == null ? null : new LinkedHashMap<>(user.driver);
    }

    /** A station's cooperation application: the contact phone, and the user when one is logged in. */
    private Object stationApply(Call call) {
        String phone = call.get("phone");
        if (!isPhone(phone)) {
            throw fail(400, "手机号码格式不正确");
        }
        Owned entry = new Owned();
        entry.id = nextId("A");
        entry.userId = call.userId != null && users.containsKey(call.userId) ? call.userId : "";
        entry.created = System.currentTimeMillis();
        entry.fields.put("phone", phone);
        stationApplications.add(entry);
        return ok();
    }

    /** The contact phones of the station applications received, oldest first. */
    public synchronized List<String> stationApplicationPhones() {
        List<String> phones = new ArrayList<>();
        for (Owned entry : stationApplications) {
            phones.add(entry.fields.get("phone"));
        }
        return phones;
    }

    private Object userInfo(Call call) {
        User user = caller(call);
        int unread = 0;
        for (Message message : messages) {
            if (message.userId.equals(user.id) && !message.read) {
                unread++;
            }
        }
        return ok("data", map("nickName", user.nickName, "avatar", user.avatar,
                "remainingSum", user.balance, "reward", user.reward, "status", user.status,
                "unread_message_num", unread));
    }

    private Object editUser(Call call) {
        User user = caller(call);
        user.nickName = required(call, "请填写昵称", "nickName");
        for (Multipart.Part part : call.files) {
            if (part.name.equals("file") && part.data.length > 0) {
                String name = "avatar-" + nextId("") + extension(part.filename);
                files.put(name, part.data);
                user.avatar = fileUrl(call, name);
            }
        }
        return ok();
    }

    private static String extension(String filename) {
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot).toLowerCase();
    }

    private Object referees(Call call) {
        User user = caller(call);
        List<Map<String, Object>> all = new ArrayList<>();
        for (User other : newestFirst(new ArrayList<>(users.values()))) {
            if (user.id.equals(other.referrerId)) {
                all.add(map("username", masked(other.phone), "avatar", other.avatar));
            }
        }
        return ok("result", records(page(all, call), all.size(), call));
    }

    // ---- stations, fuel orders, payment ----

    /** Area codes of the banner prefix: 110000 covers 1101xx, 440300 covers 4403xx. */
    private static boolean inArea(String code, String area) {
        String prefix = area;
        while (prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return !code.isEmpty() && code.startsWith(prefix);
    }

    private Object banners(Call call) {
        String code = call.get("adCode", "cityCode");
        List<Map<String, Object>> local = new ArrayList<>();
        List<Map<String, Object>> national = new ArrayList<>();
        for (Banner banner : data.banners) {
            Map<String, Object> item = map("banner", fileUrl(call, banner.banner), "bannerLink", banner.bannerLink,
                    "title", banner.title);
            if (banner.adCode.isEmpty()) {
                national.add(item);
            } else if (inArea(code, banner.adCode)) {
                local.add(item);
            }
        }
        return ok("data", local.isEmpty() ? national : local);
    }

    private Station station(String id) {
        for (Station station : data.stations) {
            if (station.id.equals(id)) {
                return station;
            }
        }
        throw fail(404, "加油站不存在");
    }

    /** The grade a goods_id names (its id or its label, e.g. "1" or "92#"); null when it names none. */
    private Grade grade(Station station, String goodsId) {
        for (Grade grade : station.goods) {
            if (grade.oilTypeId.equals(goodsId) || oilNo(grade.oilTypeId).equals(goodsId)) {
                return grade;
            }
        }
        return null;
    }

    private String oilNo(String oilTypeId) {
        for (Map<String, String> type : data.oilTypes) {
            if (type.get("id").equals(oilTypeId)) {
                return type.get("oilNo");
            }
        }
        return "";
    }

    private String brandOf(String value) {
        for (Map<String, String> brand : data.brands) {
            if (value.equals(brand.get("itemText")) || value.equals(brand.get("id"))) {
                return brand.get("itemValue");
            }
        }
        return value;
    }

    private Object stationList(Call call) {
        String city = call.get("cityCode", "city");
        String goodsId = call.get("goods_id");
        String brand = brandOf(call.get("brandId", "brand_name"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Station station : data.stations) {
            boolean cityMatches = city.isEmpty() || city.equals(station.cityCode)
                    || (city.length() == 6 && inArea(station.adCode, city));
            Grade grade = goodsId.isEmpty() ? (station.goods.isEmpty() ? null : station.goods.get(0)) : grade(station, goodsId);
            if (!cityMatches || grade == null || (!brand.isEmpty() && !brand.equals(station.brand))) {
                continue;
            }
            all.add(map("id", station.id, "realname", station.realname, "oilAddress", station.oilAddress,
                    "img", fileUrl(call, station.img), "distance", distanceFrom(call, station.lat, station.lng),
                    "salePrice", grade.salePrice, "marketPrice", grade.marketPrice, "oilLabel", station.oilLabel,
                    "lat", station.lat, "lng", station.lng));
        }
        String sortKey = call.get("orderBy", "orderby").equals("1") ? "salePrice" : "distance";
        all.sort(Comparator.comparingDouble(item -> (Double) item.get(sortKey)));
        return ok("result", records(page(all, call), all.size(), call));
    }

    private List<Order> paidOrders(String stationId) {
        List<Order> paid = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.paid && stationId.equals(order.stationId)) {
                paid.add(order);
            }
        }
        paid.sort(Comparator.comparingLong((Order order) -> order.paidAt).reversed());
        return paid;
    }

    private Object stationDetail(Call call) {
        Station station = station(call.get("id"));
        List<Map<String, Object>> goodsList = new ArrayList<>();
        for (Grade grade : station.goods) {
            goodsList.add(map("oilNo", oilNo(grade.oilTypeId), "marketPrice", grade.marketPrice,
                    "salePrice", grade.salePrice));
        }
        return ok("data", map("id", station.id, "img", fileUrl(call, station.img), "realname", station.realname,
                "oilAddress", station.oilAddress, "lat", station.lat, "lng", station.lng,
                "distance", distanceFrom(call, station.lat, station.lng), "phone", station.phone,
                "orderCount", paidOrders(station.id).size(), "oilLabel", station.oilLabel, "goodsList", goodsList));
    }

    private Object stationOrders(Call call) {
        Station station = station(call.get("oilId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : paidOrders(station.id)) {
            if (list.size() == 10) {
                break;
            }
            list.add(map("user_name", users.get(order.userId).nickName, "money", order.payAmount,
                    "time", String.valueOf(order.paidAt), "save_money", round2(order.payAmount - order.saleAmount)));
        }
        return ok("orderlist", list);
    }

    /** The order is for the grade picked (oilNo); without one, gun n pumps the station's grade n-1 (cycling). */
    private Object createOrder(Call call) {
        User user = caller(call);
        Station station = station(call.get("oilId"));
        double payAmount = amount(call.get("payAmount"), "金额不正确");
        int gun;
        try {
            gun = Integer.parseInt(call.get("oilGunNo"));
        } catch (NumberFormatException e) {
            gun = 0;
        }
        if (gun < 1) {
            throw fail(400, "请选择油枪号");
        }
        Grade grade = call.get("oilNo").isEmpty() ? station.goods.get((gun - 1) % station.goods.size())
                : grade(station, call.get("oilNo"));
        if (grade == null) {
            throw fail(400, "该油站没有此油品");
        }
        Order order = new Order();
        order.orderNo = nextId("JY");
        order.userId = user.id;
        order.stationId = station.id;
        order.oilNo = oilNo(grade.oilTypeId);
        order.payAmount = payAmount;
        order.saleAmount = round2(payAmount * grade.salePrice / grade.marketPrice);
        orders.put(order.orderNo, order);
        return ok("data", map("orderNo", order.orderNo, "saleAmount", order.saleAmount,
                "reward", Math.min(user.reward, order.saleAmount)));
    }

    private Order unpaidOrder(User user, String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || !order.userId.equals(user.id)) {
            throw fail(404, "订单不存在");
        }
        if (order.paid) {
            throw fail(400, "订单已支付");
        }
        return order;
    }

    /** What the order costs now: the recharge amount, or the fuel sale amount less the reward used. */
    private static double due(Order order, User user) {
        if (order.recharge) {
            return order.payAmount;
        }
        return round2(order.saleAmount - (order.rewardUsed ? Math.min(user.reward, order.saleAmount) : 0));
    }

    private void settle(Order order, User user, boolean byBalance) {
        double due = due(order, user);
        order.paid = true;
        order.paidAt = System.currentTimeMillis();
        if (order.recharge) {
            user.balance = round2(user.balance + due);
            bill(user, "0", "balance", due, "充值", order.orderNo, "平台");
            message(user, "充值成功", "充值" + due + "元已到账。");
            return;
        }
        String stationName = station(order.stationId).realname;
        double rewardUsed = round2(order.saleAmount - due);
        if (byBalance) {
            user.balance = round2(user.balance - due);
            bill(user, "1", "balance", -due, "余额支付", order.orderNo, stationName);
        } else {
            bill(user, "1", "", -due, "在线支付", order.orderNo, stationName);
        }
        if (rewardUsed > 0) {
            user.reward = round2(user.reward - rewardUsed);
            bill(user, "1", "reward", -rewardUsed, "奖励抵扣", order.orderNo, stationName);
        }
        double rebate = round2(order.saleAmount * data.rules.rebateRate);
        if (rebate > 0) {
            user.reward = round2(user.reward + rebate);
            bill(user, "2", "reward", rebate, "加油返利", order.orderNo, stationName);
        }
        message(user, "支付成功", stationName + " " + order.oilNo + " 加油订单已支付" + due + "元。");
    }

    private Object balancePay(Call call) {
        User user = caller(call);
        Order order = unpaidOrder(user, call.get("orderNum"));
        if (order.recharge) {
            throw fail(400, "充值订单不能用余额支付");
        }
        order.rewardUsed = call.get("rewardUsed").equals("1");
        if (user.balance < due(order, user)) {
            throw fail(400, "余额不足");
        }
        settle(order, user, true);
        return ok();
    }

    /** The app-pay order string for the Alipay SDK; the order stays unpaid until the provider's notice. */
    private Object alipay(Call call) {
        User user = caller(call);
        Order order = unpaidOrder(user, call.get("out_trade_no"));
        order.rewardUsed = call.get("reward_used").equals("1");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", data.payment.get("alipayAppId"));
        params.put("method", "alipay.trade.app.pay");
        params.put("charset", "utf-8");
        params.put("timestamp", time(System.currentTimeMillis()));
        params.put("biz_content", gson.toJson(map("out_trade_no", order.orderNo,
                "total_amount", String.format("%.2f", due(order, user)), "subject", call.get("subject"))));
        StringBuilder orderInfo = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            orderInfo.append(orderInfo.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        // Alipay's own app-pay order strings also carry sign_type and version, and their sign is
        // an RSA signature made with the merchant's private key over the sorted, unencoded
        // parameters. Here neither field is sent, and the sign is an unkeyed SHA-256 hex of the
        // already encoded string.
        orderInfo.append("&sign=").append(hash(orderInfo.toString()));
        return ok("data", orderInfo.toString());
    }

    /** WeChat's client-pay parameters, signed here; the order stays unpaid until the provider's notice. */
    private Object wxpay(Call call) {
        User user = caller(call);
        Order order = unpaidOrder(user, call.get("orderNum"));
        order.rewardUsed = call.get("reward_used").equals("1");
        Map<String, String> params = new TreeMap<>();
        params.put("appid", data.payment.get("wxAppId"));
        params.put("partnerid", data.payment.get("wxMchId"));
        // WeChat issues the prepay id from its unified-order call on its own servers. Here it is
        // made locally from a hash of the order number, the amount due and a random number.
        params.put("prepayid", "wx" + hash(order.orderNo + due(order, user) + random.nextLong()).substring(0, 30));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", hash(String.valueOf(random.nextLong())).substring(0, 32));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat signs the sorted pairs joined by & with &key= and the merchant's API key
        // appended, hashing with MD5 or HMAC-SHA256. Here every pair, the last one too, is
        // followed by &, no key is added, and SHA-256 is used; the result is uppercased as
        // WeChat's is.
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return ok("data", map("appid", params.get("appid"), "mch_id", params.get("partnerid"),
                "prepay_id", params.get("prepayid"), "nonce_str", params.get("noncestr"),
                "timeStamp", params.get("timestamp"), "packageValue", params.get("package"),
                "sign", hash(signed.toString()).toUpperCase()));
    }

    private Object createRecharge(Call call) {
        User user = caller(call);
        Order order = new Order();
        order.orderNo = nextId("CZ");
        order.userId = user.id;
        order.recharge = true;
        order.payAmount = amount(call.get("payAmount"), "金额不正确");
        order.saleAmount = order.payAmount;
        orders.put(order.orderNo, order);
        return ok("data", order.orderNo);
    }

    /** payfor_type 6: what moved the balance; 7: what moved the reward; any other: bills of that type. */
    private Object billList(Call call) {
        User user = caller(call);
        String type = call.get("payfor_type");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Bill bill : newestFirst(bills)) {
            boolean wanted = type.equals("6") ? bill.account.equals("balance")
                    : type.equals("7") ? bill.account.equals("reward") : type.isEmpty() || type.equals(bill.payforType);
            if (bill.userId.equals(user.id) && wanted) {
                all.add(map("payTime", time(bill.time), "amount", Math.round(bill.amount),
                        "payType_dictText", bill.payType, "payforType", bill.payforType, "orderNo", bill.orderNo,
                        "tradeUser", bill.tradeUser));
            }
        }
        return ok("result", records(page(all, call), all.size(), call));
    }

    // ---- invoice companies, cars, routes, goods: records owned by their user ----

    private static Map<String, Object> view(Owned owned) {
        Map<String, Object> view = map("id", owned.id);
        view.putAll(owned.fields);
        return view;
    }

    private Owned own(List<Owned> list, User user, String id, String missing) {
        for (Owned owned : list) {
            if (owned.id.equals(id)) {
                if (!owned.userId.equals(user.id)) {
                    throw fail(403, "无权操作他人的信息");
                }
                return owned;
            }
        }
        throw fail(404, missing);
    }

    private Owned added(List<Owned> list, User user, String prefix) {
        Owned owned = new Owned();
        owned.id = nextId(prefix);
        owned.userId = user.id;
        owned.created = System.currentTimeMillis();
        list.add(owned);
        return owned;
    }

    private Object delete(Call call, List<Owned> list, String key, String missing) {
        list.remove(own(list, caller(call), call.get(key), missing));
        return ok();
    }

    private List<Owned> ownedBy(List<Owned> list, String userId, Predicate<Owned> filter) {
        List<Owned> mine = new ArrayList<>();
        for (Owned owned : newestFirst(list)) {
            if ((userId == null || owned.userId.equals(userId)) && filter.test(owned)) {
                mine.add(owned);
            }
        }
        return mine;
    }

    private Object companyList(Call call) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Owned company : page(ownedBy(companies, caller(call).id, c -> true), call)) {
            page.add(view(company));
        }
        return ok("list", page);
    }

    private Object saveCompany(Call call, boolean edit) {
        User user = caller(call);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("invoice_type", call.get("invoice_type").equals("1") ? "1" : "2");
        fields.put("company_name", required(call, "请输入发票抬头", "company_name"));
        fields.put("company_num", required(call, "请输入纳税识别号", "company_num"));
        fields.put("company_phone", required(call, "请输入公司电话", "company_phone"));
        fields.put("bank_name", required(call, "请输入开户行名称", "bank_name"));
        fields.put("bank_address", required(call, "请输入开户行地址", "bank_address"));
        fields.put("card_num", required(call, "请输入银行账号", "bank_card_num"));
        Owned company = edit ? own(companies, user, call.get("id"), "公司信息不存在") : added(companies, user, "C");
        company.fields.putAll(fields);
        return ok();
    }

    private Object carList(Call call) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Owned car : page(ownedBy(cars, caller(call).id, c -> true), call)) {
            page.add(view(car));
        }
        return ok("status", 200, "reslist", page);
    }

    private Object addCar(Call call) {
        User user = caller(call);
        String type = required(call, "请选择车型", "type");
        String typeName = typeName(data.carTypes, type);
        if (typeName.isEmpty()) {
            throw fail(400, "请选择车型");
        }
        String size = required(call, "请选择车长", "length");
        if (number(call.get("load")) == null) {
            throw fail(400, "请输入载重");
        }
        Owned car = added(cars, user, "CAR");
        car.fields.put("type", type);
        car.fields.put("type_name", typeName);
        car.fields.put("size", size);
        car.fields.put("load", call.get("load"));
        return ok();
    }

    private Object routeList(Call call) {
        String publisher = call.get("publisher_id");
        String from = call.get("from_add");
        String to = call.get("to_add");
        String carTypes = typeName(data.carTypes, call.get("car_type_id"));
        // the filter's 不限 chip stands for any length
        String lengths = call.get("car_length").contains("不限") ? "" : call.get("car_length");
        List<Owned> all = ownedBy(routesPublished, publisher.isEmpty() ? null : publisher,
                r -> (from.isEmpty() || from.equals(r.fields.get("from_add_code")))
                        && (to.isEmpty() || to.equals(r.fields.get("to_add_code")))
                        && matchesAny(carTypes.isEmpty() ? call.get("car_type_id") : carTypes, r.fields.get("car_type"))
                        && matchesAny(lengths, r.fields.get("car_length")));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Owned route : page(all, call)) {
            User owner = users.get(route.userId);
            Double lat = number(route.fields.get("lat"));
            Double lng = number(route.fields.get("lng"));
            page.add(map("id", route.id, "from_add", route.fields.get("from_add"), "to_add", route.fields.get("to_add"),
                    "promulgator_name", owner.nickName, "car_length", route.fields.get("car_length"),
                    "car_type", route.fields.get("car_type"), "load", route.fields.get("loads"),
                    "distance", lat == null || lng == null ? 0 : distanceFrom(call, lat, lng),
                    "photo_url", owner.avatar, "phone", owner.phone));
        }
        return ok("status", 200, "reslist", page);
    }

    private Object addRoute(Call call) {
        User user = caller(call);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("from_add", required(call, "请选择出发地", "from_add"));
        fields.put("from_add_code", call.get("from_add_code"));
        fields.put("to_add", required(call, "请选择目的地", "to_add"));
        fields.put("to_add_code", call.get("to_add_code"));
        fields.put("car_type", required(call, "请选择车型", "car_type"));
        fields.put("car_length", required(call, "请选择车长", "car_length"));
        fields.put("loads", required(call, "请输入载重", "loads"));
        fields.put("lat", call.get("lat"));
        fields.put("lng", call.get("lng"));
        added(routesPublished, user, "R").fields.putAll(fields);
        return ok();
    }

    private Map<String, Object> goodsView(Owned goods, Call call) {
        User owner = users.get(goods.userId);
        Map<String, Object> view = map("transport_id", goods.id);
        view.putAll(goods.fields);
        view.put("user_name", owner.nickName);
        view.put("phone", owner.phone);
        view.put("photo_url", owner.avatar);
        view.put("car_type_name", typeName(data.carTypes, goods.fields.get("car_type")));
        view.put("goods_type_name", typeName(data.goodsTypes, goods.fields.get("goods_type_id")));
        view.put("create_time", String.valueOf(goods.created));
        view.put("freight", Long.valueOf(goods.fields.get("freight")));
        view.put("inward", 0);
        Double lat = number(goods.fields.get("from_lat"));
        Double lng = number(goods.fields.get("from_lng"));
        view.put("lat", lat == null ? 0 : lat);
        view.put("lng", lng == null ? 0 : lng);
        view.put("distance", lat == null || lng == null ? 0 : distanceFrom(call, lat, lng));
        return view;
    }

    /** orderby 2: nearest first (from the loading point); otherwise newest first. A car length "不限" is any. */
    private Object goodsList(Call call) {
        String publisher = call.get("publisher_id");
        String from = call.get("from_add");
        String to = call.get("to_add");
        Double day = number(call.get("publish_time"));
        List<Owned> found = ownedBy(goods, publisher.isEmpty() ? null : publisher,
                g -> (from.isEmpty() || from.equals(g.fields.get("from_add_code")))
                        && (to.isEmpty() || to.equals(g.fields.get("to_add_code")))
                        && matchesAny(call.get("car_length").replace("不限", ""), g.fields.get("car_length"))
                        && matchesAny(call.get("goods_type_id"), g.fields.get("goods_type_id"))
                        && matchesAny(call.get("car_type"), g.fields.get("car_type"))
                        && (day == null || inDay(g.fields.get("publish_time"), day.longValue())));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Owned g : found) {
            all.add(goodsView(g, call));
        }
        if (call.get("orderby").equals("2")) {
            all.sort(Comparator.comparingDouble(view -> ((Number) view.get("distance")).doubleValue()));
        }
        return ok("status", 200, "reslist", page(all, call));
    }

    private static boolean inDay(String publishTime, long dayStart) {
        Double time = number(publishTime);
        return time != null && time >= dayStart && time < dayStart + DAY;
    }

    private Object goodsDetail(Call call) {
        String id = call.get("transport_id");
        for (Owned g : goods) {
            if (g.id.equals(id)) {
                Map<String, Object> result = goodsView(g, call);
                result.remove("distance");
                return ok("status", "200", "result", result);
            }
        }
        throw fail(404, "货源不存在");
    }

    private Object addGoods(Call call) {
        User user = caller(call);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("from_add", required(call, "请选择装货地", "from_add"));
        fields.put("to_add", required(call, "请选择卸货地", "to_add"));
        fields.put("car_type", required(call, "请选择车型", "car_type"));
        fields.put("car_length", required(call, "请选择车长", "car_length"));
        fields.put("good_weight", required(call, "请输入货物重量", "good_weight"));
        fields.put("goods_type_id", required(call, "请选择货物类型", "goods_type_id"));
        for (String key : new String[]{"from_lat", "from_lng", "to_lat", "to_lng"}) {
            if (number(call.get(key)) == null) {
                throw fail(400, "地址坐标不正确");
            }
            fields.put(key, call.get(key));
        }
        Double freight = number(call.get("freight").isEmpty() ? "0" : call.get("freight"));
        if (freight == null || freight < 0) {
            throw fail(400, "运费不正确");
        }
        fields.put("freight", String.valueOf(Math.round(freight)));
        fields.put("publish_time", call.get("publish_time").isEmpty()
                ? String.valueOf(System.currentTimeMillis()) : call.get("publish_time"));
        for (String key : new String[]{"from_add_code", "from_add_detail", "to_add_code", "to_add_detail", "remarks"}) {
            fields.put(key, call.get(key));
        }
        added(goods, user, "G").fields.putAll(fields);
        return ok();
    }

    // ---- messages, feedback ----

    private Object messageList(Call call) {
        User user = caller(call);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Message message : newestFirst(messages)) {
            if (message.userId.equals(user.id)) {
                all.add(map("id", message.id, "title", message.title, "content", message.content,
                        "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(message.time)),
                        "readStatus", message.read ? "1" : "0"));
            }
        }
        return ok("result", records(page(all, call), all.size(), call));
    }

    private Object readMessage(Call call) {
        User user = caller(call);
        String id = call.get("msgId");
        for (Message message : messages) {
            if (message.id.equals(id) && message.userId.equals(user.id)) {
                message.read = true;
                return ok();
            }
        }
        throw fail(404, "消息不存在");
    }

    /** The feedback a user sent (content, images): nothing in the app lists it, so a run reads it here. */
    public synchronized List<Map<String, String>> feedbackOf(String userId) {
        List<Map<String, String>> sent = new ArrayList<>();
        for (Owned entry : feedback) {
            if (entry.userId.equals(userId)) {
                sent.add(new LinkedHashMap<>(entry.fields));
            }
        }
        return sent;
    }

    private Object addFeedback(Call call) {
        User user = caller(call);
        String content = required(call, "请添加反馈内容", "content");
        Owned entry = added(feedback, user, "F");
        entry.fields.put("content", content);
        List<String> images = new ArrayList<>();
        for (Multipart.Part part : call.files) {
            if (part.name.equals("files") && images.size() < 3) {
                String name = "feedback-" + nextId("") + extension(part.filename);
                files.put(name, part.data);
                images.add(fileUrl(call, name));
            }
        }
        entry.fields.put("images", String.join(",", images));
        return ok();
    }
}
