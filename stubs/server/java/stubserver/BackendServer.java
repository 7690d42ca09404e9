/*
 * Stand-in for the app's backend (AppInterfaceAddress.BaseUrl), which cannot be had: its protocol on
 * 127.0.0.1, computed from the in-memory state below (seeded from stubserver/seed.json;
 * placeholder images under stubserver/files/ are served at /files/<name>).
 *
 * Use: BackendServer s = BackendServer.start(0); s.baseUrl() -> "http://127.0.0.1:PORT/"; s.stop().
 * Alone: java stubserver.BackendServer [port] (default 8080).
 *
 * State for tests (read and change directly; the server answers under synchronized (s.state)):
 *   s.state.users      Map<String uid, User>   User: uid, phone, cnname, cid, cname, classify, subclassify, province, city,
 *                      headimgurl, bgimg, autograph, sex, age, traits (trait values, comma list), uimage (comma list),
 *                      grade, balance, istalk/isschedule/istel ("3" everyone, "1" friends, "2" nobody), Double latitude,
 *                      longitude, int visit, boolean paid (only test code sets it: `vip` answers expire "0" then)
 *   s.state.follows    Map<String uid, Set<String> uids that user follows>  (friends = mutual follows)
 *   s.state.teams      Map<String teamid, Team>  Team: teamid, teamname, teamimg, teambg, teamsynopsis,
 *                      teamimage, province, city, cid, cname, List members, List applicants, Map schedule (date -> slots)
 *   s.state.posts      Map<String nid, Post>   Post: nid, uid, teamid, writing, images, video, place, type, addtime,
 *                      Set dings, List<Comment{uid, content}> comments, Set reports
 *   s.state.demands    Map<String id, Demand>  Demand: id, uid, pricemin, pricemax, number, province, city, classify,
 *                      subclassify, date, time, ishide, remarks, List grabs, Set reports
 *   s.state.schedules  Map<String uid, Map<String "yyyy/MM/dd", List<Slot{times, schedule, remarks}>>>
 *   s.state.reviews    List<Review{uid, fuid, content}>;  s.state.commentReports Map<String contentId, Set<String> uids>
 *   s.state.codes      Map<String phone, String last code>;  s.state.files Map<String name, byte[]> (uploads)
 *   s.state.banners / industries / traits / occupations: the lists the matching requests answer.
 * Image fields hold a file name (served here, made absolute at answer time) or a full URL.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BackendServer {

    public static class User {
        public String uid = "", phone = "", cnname = "", cid = "", cname = "", classify = "", subclassify = "", province = "",
                city = "", headimgurl = "", bgimg = "", autograph = "", sex = "", age = "", traits = "", uimage = "",
                grade = "0", balance = "0", istalk = "3", isschedule = "3", istel = "3";
        public Double latitude, longitude;
        public int visit;
        public boolean paid;
    }

    public static class Slot {
        public String times = "", schedule = "0", remarks = "";
    }

    public static class Team {
        public String teamid = "", teamname = "", teamimg = "", teambg = "", teamsynopsis = "", teamimage = "",
                province = "", city = "", cid = "", cname = "";
        public List<String> members = new ArrayList<>(), applicants = new ArrayList<>();
        public Map<String, List<Slot>> schedule = new TreeMap<>();
    }

    public static class Comment {
        public String uid = "", content = "";
    }

    public static class Post {
        public String nid = "", uid = "", teamid = "", writing = "", images = "", video = "", place = "", type = "", addtime = "";
        public Set<String> dings = new LinkedHashSet<>(), reports = new LinkedHashSet<>();
        public List<Comment> comments = new ArrayList<>();
    }

    public static class Demand {
        public String id = "", uid = "", pricemin = "", pricemax = "", number = "", province = "", city = "", classify = "",
                subclassify = "", date = "", time = "", ishide = "0", remarks = "";
        public List<String> grabs = new ArrayList<>();
        public Set<String> reports = new LinkedHashSet<>();
    }

    public static class Review {
        public String uid = "", fuid = "", content = "";
    }

    public static class State {
        public Map<String, User> users = new LinkedHashMap<>();
        public Map<String, Set<String>> follows = new LinkedHashMap<>();
        public Map<String, Team> teams = new LinkedHashMap<>();
        public Map<String, Post> posts = new LinkedHashMap<>();
        public Map<String, Demand> demands = new LinkedHashMap<>();
        public Map<String, Map<String, List<Slot>>> schedules = new LinkedHashMap<>();
        public List<Review> reviews = new ArrayList<>();
        public Map<String, Set<String>> commentReports = new LinkedHashMap<>();
        public Map<String, String> codes = new LinkedHashMap<>();
        public Map<String, byte[]> files = new LinkedHashMap<>();
        public List<Map<String, String>> banners = new ArrayList<>(), traits = new ArrayList<>(), occupations = new ArrayList<>();
        public List<Map<String, Object>> industries = new ArrayList<>();
    }

    public final State state;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/seed.json")) {
            state = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), State.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in backend at " + s.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (state) {
            if (path.startsWith("files/")) {
                String name = path.substring(6);
                out = state.files.get(name);
                if (out == null) {
                    try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/files/" + name)) {
                        out = in == null || name.contains("/") ? null : in.readAllBytes();
                    }
                }
                String n = name.toLowerCase();
                type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            } else {
                Map<String, String> p = query(ex.getRequestURI().getRawQuery());
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                fileBytes = null;
                if (ct != null && ct.startsWith("multipart/form-data")) multipart(ct, body, p);
                Object answer = answer(path + "?" + p.getOrDefault("t", ""), p);
                out = answer == null ? null : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return p;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Text parts go into p; a file part puts its file name into p and its bytes into fileBytes (one per request). */
    private byte[] fileBytes;

    private void multipart(String ct, byte[] body, Map<String, String> p) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                fileBytes = data.getBytes(StandardCharsets.ISO_8859_1);
                p.put(name, filename);
            } else if (name != null) {
                p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    // ---- helpers ----

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return r;
    }

    private static Map<String, Object> code(boolean ok) {
        return m("code", ok ? "200" : "400");
    }

    private static Map<String, Object> list(List<?> data) {
        return m("code", "200", "data", data);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** An empty filter, or the industry picker's "0" (全部), matches all; otherwise a comma list that must hold the value. */
    private static boolean match(String filter, String value) {
        return empty(filter) || filter.equals("0") || Arrays.asList(filter.split(",")).contains(value);
    }

    private static <T> List<T> page(List<T> l, Map<String, String> p) {
        int page = Math.max(1, num(p.get("page"), 1)), size = num(p.get("size"), l.size());
        int from = Math.min(l.size(), (page - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static Double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private String url(String name) {
        return empty(name) || name.contains("://") ? (name == null ? "" : name) : baseUrl() + "files/" + name;
    }

    private String urls(String names) {
        return Arrays.stream(names == null ? new String[0] : names.split(",")).filter(s -> !s.isEmpty()).map(this::url)
                .collect(Collectors.joining(","));
    }

    private static String nextId(Set<String> ids, int first) {
        int max = first - 1;
        for (String id : ids) max = Math.max(max, num(id, 0));
        return String.valueOf(max + 1);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String fmt(double km) {
        return String.format(Locale.US, "%.2f", km);
    }

    private boolean follows(String a, String b) {
        return a != null && state.follows.getOrDefault(a, Collections.emptySet()).contains(b);
    }

    private boolean friends(String a, String b) {
        return follows(a, b) && follows(b, a);
    }

    private Map<String, Object> person(User u, String viewer) {
        return m("uid", u.uid, "isfollow", follows(viewer, u.uid) ? "1" : "0", "headimgurl", url(u.headimgurl), "cnname", u.cnname, "cname", u.cname);
    }

    private List<Map<String, Object>> people(Predicate<User> keep, String viewer, Map<String, String> p) {
        return page(state.users.values().stream().filter(keep).map(u -> person(u, viewer)).collect(Collectors.toList()), p);
    }

    /** Other users with a name, by region and industry. */
    private Predicate<User> filters(Map<String, String> p) {
        return u -> !u.uid.equals(p.get("uid")) && !u.cnname.isEmpty() && match(p.get("province"), u.province) && match(p.get("city"), u.city)
                && match(p.get("classify"), u.classify) && match(p.get("subclassify"), u.subclassify);
    }

    private String occupation(String cid) {
        for (Map<String, String> o : state.occupations) if (o.get("cid").equals(cid)) return o.get("cname");
        return null;
    }

    private String traitTexts(String values) {
        List<String> texts = new ArrayList<>();
        for (String v : values.split(",")) {
            if (v.isEmpty()) continue;
            String text = v;
            for (Map<String, String> t : state.traits) if (t.get("value").equals(v)) text = t.get("text");
            texts.add(text);
        }
        return String.join(",", texts);
    }

    /** Replaces a day's five slots from state0..4 / times0..4 / remarks0..4; false when the date is not y/M/d. */
    private static boolean putDay(Map<String, List<Slot>> days, Map<String, String> p) {
        String[] d = p.getOrDefault("date", "").split("[/-]");
        if (d.length != 3 || num(d[0], -1) < 0 || num(d[1], -1) < 1 || num(d[2], -1) < 1) return false;
        List<Slot> slots = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Slot s = new Slot();
            s.times = p.getOrDefault("times" + i, String.valueOf(i));
            s.schedule = p.getOrDefault("state" + i, "0");
            s.remarks = p.getOrDefault("remarks" + i, "");
            slots.add(s);
        }
        days.put(String.format("%04d/%02d/%02d", num(d[0], 0), num(d[1], 0), num(d[2], 0)), slots);
        return true;
    }

    private static Map<String, Object> month(Map<String, List<Slot>> days, String yyyyMM) {
        String prefix = empty(yyyyMM) ? "" : yyyyMM.replace('-', '/') + "/";
        List<Object> data = new ArrayList<>();
        for (String day : new TreeSet<>(days.keySet())) if (day.startsWith(prefix)) data.add(m("date", day, "schedule", days.get(day)));
        return list(data);
    }

    private Map<String, Object> post(Post n, String viewer, int maxComments) {
        List<Object> comments = new ArrayList<>();
        for (Comment c : n.comments.subList(0, Math.min(maxComments, n.comments.size()))) {
            User a = state.users.get(c.uid);
            comments.add(m("uid", c.uid, "cnname", a == null ? "" : a.cnname, "content", c.content));
        }
        User a = state.users.getOrDefault(n.uid, new User());
        return m("nid", n.nid, "uid", n.uid, "headimgurl", url(a.headimgurl), "cnname", a.cnname, "addtime", n.addtime, "place", n.place,
                "writing", n.writing, "video", n.video, "images", urls(n.images), "dingstate", n.dings.contains(viewer) ? "1" : "0",
                "dings", String.valueOf(n.dings.size()), "comments", String.valueOf(n.comments.size()), "commentslist", comments);
    }

    private Map<String, Object> posts(Predicate<Post> keep, Map<String, String> p) {
        List<Post> l = state.posts.values().stream().filter(keep).collect(Collectors.toList());
        l.sort(Comparator.comparingInt((Post n) -> num(n.nid, 0)).reversed());
        return list(page(l, p).stream().map(n -> post(n, p.get("uid"), 5)).collect(Collectors.toList()));
    }

    private Map<String, Object> demands(Predicate<Demand> keep, Map<String, String> p) {
        List<Demand> l = state.demands.values().stream().filter(keep).collect(Collectors.toList());
        l.sort(Comparator.comparingInt((Demand d) -> num(d.id, 0)).reversed());
        List<Object> data = new ArrayList<>();
        for (Demand d : page(l, p)) {
            User a = state.users.getOrDefault(d.uid, new User());
            List<Object> grabbers = new ArrayList<>();
            for (String g : d.grabs) grabbers.add(m("headimgurl", url(state.users.getOrDefault(g, new User()).headimgurl)));
            data.add(m("id", d.id, "number", d.number, "cname", d.classify, "date", d.date, "time", d.time, "province", d.province,
                    "city", d.city, "price", d.pricemin + "-" + d.pricemax, "remarks", d.remarks, "headimgurl", url(a.headimgurl),
                    "ishide", d.ishide, "cnname", a.cnname, "userlist", grabbers));
        }
        return list(data);
    }

    private static void set(Map<String, String> p, String key, java.util.function.Consumer<String> to) {
        if (!empty(p.get(key))) to.accept(p.get(key));
    }

    // ---- the protocol ----

    private Object answer(String route, Map<String, String> p) {
        String uid = p.get("uid");
        User u = uid == null ? null : state.users.get(uid);
        switch (route) {
            case "Default.ashx?banner":
                return list(state.banners.stream().map(b -> m("aimage", url(b.get("aimage")), "aurl", url(b.get("aurl")))).collect(Collectors.toList()));
            case "user/Default.ashx?sendcode": {
                String phone = p.get("phone");
                if (empty(phone)) return code(false);
                String c = String.format("%04d", random.nextInt(10000));
                state.codes.put(phone, c);
                // The code is only printed to this server's console and kept in state.codes;
                // unlike the real backend, nothing is sent to the phone.
                System.out.println("code for " + phone + ": " + c);
                return code(true);
            }
            case "user/Default.ashx?login": {
                String phone = p.get("phone");
                if (empty(phone) || empty(p.get("code")) || !p.get("code").equals(state.codes.get(phone))) return m("code", "400", "account", "0", "uid", "");
                User user = state.users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
                if (user == null) {
                    user = new User();
                    user.uid = nextId(state.users.keySet(), 1001);
                    user.phone = phone;
                    state.users.put(user.uid, user);
                }
                return m("code", "200", "account", !empty(user.cnname) && !empty(user.cid) ? "200" : "0", "uid", user.uid);
            }
            case "user/Default.ashx?istrue":
                if (u == null || !empty(p.get("phone")) && !p.get("phone").equals(u.phone)) return m("code", "400", "cnname", "0", "cid", "0");
                return m("code", "200", "cnname", empty(u.cnname) ? "0" : "200", "cid", empty(u.cid) ? "0" : "200");
            case "user/Default.ashx?register": {
                String cname = occupation(p.get("cid"));
                if (u == null || empty(p.get("cnname")) || cname == null) return code(false);
                u.cnname = p.get("cnname");
                u.cid = p.get("cid");
                u.cname = cname;
                return code(true);
            }
            case "user/Default.ashx?set":
                if (u == null) return code(false);
                set(p, "istalk", v -> u.istalk = v);
                set(p, "isschedule", v -> u.isschedule = v);
                set(p, "istel", v -> u.istel = v);
                return code(true);
            case "user/Default.ashx?edit":
                if (u == null) return code(false);
                set(p, "cnname", v -> u.cnname = v);
                set(p, "sex", v -> u.sex = v);
                set(p, "age", v -> u.age = v);
                set(p, "autograph", v -> u.autograph = v);
                set(p, "traits", v -> u.traits = v);
                set(p, "headimgurl", v -> u.headimgurl = v);
                set(p, "bgimg", v -> u.bgimg = v);
                if (occupation(p.get("cid")) != null) {
                    u.cid = p.get("cid");
                    u.cname = occupation(u.cid);
                }
                return code(true);
            case "user/Default.ashx?upfile": {
                if (u == null || fileBytes == null || !p.containsKey("file")) return m("code", 400, "path", "");
                String f = p.get("file"), ext = f.contains(".") ? f.substring(f.lastIndexOf('.')) : "";
                String name = "up" + (state.files.size() + 1) + ext;
                state.files.put(name, fileBytes);
                fileBytes = null;
                return m("code", 200, "path", url(name) + ",");
            }
            case "user/Default.ashx?vip":
                return u == null ? m("code", "400", "expire", "1") : m("code", "200", "expire", u.paid ? "0" : "1");
            case "user/Default.ashx?pay":
                // No payment is ever made here: pay always answers code 400, unlike the real
                // backend, so vip reports expire "0" only after test code sets paid.
                return code(false);
            case "User/Default.ashx?userinfo": {
                if (u == null) return code(false);
                String muid = p.getOrDefault("muid", "");
                User viewer = state.users.get(muid);
                if (!muid.isEmpty() && !muid.equals(uid)) u.visit++;
                String distance = viewer == null || u.latitude == null || viewer.latitude == null ? ""
                        : fmt(km(u.latitude, u.longitude, viewer.latitude, viewer.longitude)) + "km";
                boolean tel = uid.equals(muid) || "3".equals(u.istel) || "1".equals(u.istel) && friends(uid, muid);
                long fans = state.follows.values().stream().filter(s -> s.contains(uid)).count();
                long bills = state.demands.values().stream().filter(d -> d.uid.equals(uid)).count();
                return m("code", "200", "uid", u.uid, "headimgurl", url(u.headimgurl), "bgimg", url(u.bgimg), "cnname", u.cnname,
                        "cname", u.cname, "autograph", u.autograph, "sex", u.sex, "age", u.age, "traits", traitTexts(u.traits),
                        "mbill", String.valueOf(bills), "visit", String.valueOf(u.visit), "follow", String.valueOf(fans),
                        "balance", u.balance, "distance", distance, "grade", u.grade, "uimage", urls(u.uimage), "nickname", u.cnname,
                        "istel", tel ? "1" : "0", "tel", tel ? u.phone : "");
            }
            case "User/Default.ashx?dianping": {
                if (u == null || empty(p.get("content"))) return code(false);
                Review r = new Review();
                r.uid = uid;
                r.fuid = p.getOrDefault("fuid", "");
                r.content = p.get("content");
                state.reviews.add(r);
                return code(true);
            }
            case "User/Default.ashx?myschedule":
                return u == null ? code(false) : month(state.schedules.getOrDefault(uid, Collections.emptyMap()), p.get("date"));
            case "Schedule/Default.ashx?add":
                return code(u != null && putDay(state.schedules.computeIfAbsent(uid, k -> new TreeMap<>()), p));
            case "Team/Default.ashx?teamschedule": {
                Team team = state.teams.get(p.getOrDefault("teamid", ""));
                return team == null ? code(false) : month(team.schedule, p.get("date"));
            }
            case "Team/Default.ashx?addschedule": {
                Team team = state.teams.get(p.getOrDefault("teamid", ""));
                return code(team != null && putDay(team.schedule, p));
            }
            case "Team/Default.ashx?teamlist": {
                List<Object> data = new ArrayList<>();
                for (Team t : page(new ArrayList<>(state.teams.values()), p)) {
                    List<Object> heads = new ArrayList<>();
                    for (String mu : t.members) heads.add(m("headimgurl", url(state.users.getOrDefault(mu, new User()).headimgurl)));
                    boolean in = t.members.contains(uid) || t.applicants.contains(uid);
                    data.add(m("teamid", t.teamid, "teamimg", url(t.teamimg), "teamname", t.teamname, "tote", String.valueOf(t.members.size()),
                            "state", in ? "1" : "0", "userlist", heads));
                }
                return list(data);
            }
            case "Team/Default.ashx?join": {
                Team t = state.teams.get(p.getOrDefault("teamid", ""));
                if (u == null || t == null || t.members.contains(uid) || t.applicants.contains(uid)) return code(false);
                t.applicants.add(uid);
                return code(true);
            }
            case "Team/Default.ashx?quit": {
                Team t = state.teams.get(p.getOrDefault("teamid", ""));
                return code(t != null && (t.applicants.remove(uid) | t.members.remove(uid)));
            }
            case "Team/Default.ashx?applylist": {
                Team t = state.teams.get(p.getOrDefault("teamid", ""));
                if (t == null) return code(false);
                List<Object> data = new ArrayList<>();
                for (String a : page(t.applicants, p)) {
                    User x = state.users.getOrDefault(a, new User());
                    data.add(m("uid", a, "headimgurl", url(x.headimgurl), "cnname", x.cnname, "cname", x.cname));
                }
                return list(data);
            }
            case "Team/Default.ashx?pass": {
                Team t = state.teams.get(p.getOrDefault("teamid", ""));
                if (t == null || !t.applicants.remove(uid)) return code(false);
                t.members.add(uid);
                return code(true);
            }
            case "team/Default.ashx?editteam": {
                Team t = state.teams.get(p.getOrDefault("teamid", ""));
                if (t == null) return code(false);
                set(p, "province", v -> t.province = v);
                set(p, "city", v -> t.city = v);
                set(p, "cid", v -> t.cid = v);
                set(p, "cname", v -> t.cname = v);
                set(p, "teamimg", v -> t.teamimg = v);
                set(p, "teambg", v -> t.teambg = v);
                set(p, "teamsynopsis", v -> t.teamsynopsis = v);
                set(p, "teamimage", v -> t.teamimage = v);
                set(p, "teamname", v -> t.teamname = v);
                return code(true);
            }
            case "Nearby/Default.ashx?nearby": {
                Double lat = dbl(p.getOrDefault("latitude", "")), lng = dbl(p.getOrDefault("longitude", ""));
                if (lat == null || lng == null) return code(false);
                List<User> l = state.users.values().stream().filter(filters(p)).filter(x -> x.latitude != null && x.longitude != null)
                        .sorted(Comparator.comparingDouble(x -> km(lat, lng, x.latitude, x.longitude))).collect(Collectors.toList());
                List<Object> data = new ArrayList<>();
                for (User x : page(l, p)) {
                    Map<String, Object> item = person(x, uid);
                    item.put("distance", fmt(km(lat, lng, x.latitude, x.longitude)));
                    data.add(item);
                }
                return list(data);
            }
            case "Recommend/Default.ashx?recommend":
            case "Recommend/Default.ashx?typelist":
                return list(people(filters(p), uid, p));
            case "Follow/Default.ashx?follow": {
                String target = p.getOrDefault("targetUid", "");
                if (u == null || !state.users.containsKey(target) || target.equals(uid)) return code(false);
                return code(state.follows.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(target));
            }
            case "Follow/Default.ashx?cancelfollow":
                return code(state.follows.getOrDefault(uid, new HashSet<>()).remove(p.getOrDefault("targetUid", "")));
            case "Follow/Default.ashx?followlist": {
                String whose = p.getOrDefault("muid", "");
                return list(people(x -> follows(whose, x.uid), uid, p));
            }
            case "Follow/Default.ashx?fanslist": {
                String whose = p.getOrDefault("muid", "");
                return list(people(x -> follows(x.uid, whose), uid, p));
            }
            case "Follow/Default.ashx?friendlist": {
                String whose = p.getOrDefault("muid", "");
                return list(people(x -> friends(whose, x.uid), uid, p));
            }
            case "News/Default.ashx?addnews": {
                if (u == null || empty(p.get("writing")) && empty(p.get("video"))) return code(false);
                Post n = new Post();
                n.nid = nextId(state.posts.keySet(), 1);
                n.uid = uid;
                n.teamid = p.getOrDefault("teamid", "");
                n.writing = p.getOrDefault("writing", "");
                n.images = p.getOrDefault("uimage", "");
                n.video = p.getOrDefault("video", "");
                n.place = p.getOrDefault("place", "");
                n.type = p.getOrDefault("type", "");
                n.addtime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
                state.posts.put(n.nid, n);
                return code(true);
            }
            case "News/Default.ashx?newslist":
                return posts(n -> true, p);
            case "News/Default.ashx?friendnews":
                return posts(n -> follows(uid, n.uid), p);
            case "News/Default.ashx?mynews":
                return posts(n -> n.uid.equals(uid), p);
            case "News/Default.ashx?newsinfo": {
                Post n = state.posts.get(p.getOrDefault("nid", ""));
                return n == null ? code(false) : list(Collections.singletonList(post(n, uid, Integer.MAX_VALUE)));
            }
            case "News/Default.ashx?ding": {
                Post n = state.posts.get(p.getOrDefault("nid", ""));
                return code(n != null && u != null && n.dings.add(uid));
            }
            case "News/Default.ashx?report": {
                Post n = state.posts.get(p.getOrDefault("nid", ""));
                return code(n != null && u != null && n.reports.add(uid));
            }
            case "News/Default.ashx?delnews": {
                Post n = state.posts.get(p.getOrDefault("nid", ""));
                return code(n != null && n.uid.equals(uid) && state.posts.remove(n.nid) != null);
            }
            case "News/Default.ashx?reportcomment":
                if (u == null || empty(p.get("contentId"))) return code(false);
                return code(state.commentReports.computeIfAbsent(p.get("contentId"), k -> new LinkedHashSet<>()).add(uid));
            case "News/Default.ashx?comment": {
                Post n = state.posts.get(p.getOrDefault("nid", ""));
                if (n == null || u == null || empty(p.get("content"))) return code(false);
                Comment c = new Comment();
                c.uid = uid;
                c.content = p.get("content");
                n.comments.add(c);
                return code(true);
            }
            case "Category/Default.ashx?category":
                return list(state.industries);
            case "Trait/Default.ashx?trait":
                return list(state.traits);
            case "Occupation/Default.ashx?occupation":
                return list(state.occupations);
            case "Order/Default.ashx?list":
                return demands(d -> match(p.get("date"), d.date) && match(p.get("province"), d.province) && match(p.get("city"), d.city)
                        && match(p.get("classify"), d.classify) && match(p.get("subclassify"), d.subclassify), p);
            case "Order/Default.ashx?add": {
                Demand d = new Demand();
                String[] need = {"pricemin", "pricemax", "number", "province", "city", "classify", "date", "time"};
                for (String k : need) if (empty(p.get(k))) return code(false);
                if (u == null) return code(false);
                d.id = nextId(state.demands.keySet(), 1);
                d.uid = uid;
                d.pricemin = p.get("pricemin");
                d.pricemax = p.get("pricemax");
                d.number = p.get("number");
                d.province = p.get("province");
                d.city = p.get("city");
                d.classify = p.get("classify");
                d.date = p.get("date");
                d.time = p.get("time");
                d.ishide = "1".equals(p.get("ishide")) ? "1" : "0";
                d.remarks = p.getOrDefault("remarks", "");
                state.demands.put(d.id, d);
                return code(true);
            }
            case "Order/Default.ashx?grab": {
                Demand d = state.demands.get(p.getOrDefault("id", ""));
                if (d == null || u == null || d.uid.equals(uid) || d.grabs.contains(uid)) return code(false);
                d.grabs.add(uid);
                return code(true);
            }
            case "Order/Default.ashx?report": {
                Demand d = state.demands.get(p.getOrDefault("id", ""));
                return code(d != null && u != null && d.reports.add(uid));
            }
            case "Order/Default.ashx?mygrab":
                return demands(d -> d.grabs.contains(uid), p);
            default:
                return null;
        }
    }
}
