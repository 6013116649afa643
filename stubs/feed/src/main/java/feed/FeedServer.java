// Stands in for the publisher's feed servers: the app's home config, its job, admit card and result
// lists and details, quotes, web stories, ad config (AMS) and the newsletter sign-up (Piano). Every
// answer is computed from one data file (jobs.json) and the request; the data keeps its dates
// relative to today ("publish_days_ago", "closing_in_days"), so they are computed at request time.
package feed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The feed stand-in: an HTTP server on 127.0.0.1. The app reaches it through its setting
 * snaukri.feed = {@link #baseUrl()}; the home config it serves names that address in every URL, so
 * all later requests come here too. Routes are listed in {@link #addRoutes()}.
 */
public final class FeedServer {

    /** The feed's date-time form, which the app parses as yyyy-MM-dd'T'HH:mm:ss'Z'. */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /** Dates the app sends (startdate, enddate): 2024-05-03 or 2024-5-3. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    private static final DateTimeFormatter STORY_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    /** Rows per page when the request names none, as the app pages by 10. */
    private static final int ROWS = 10;

    /** A route's answer: a String is sent as plain text, an Html as a page, anything else as JSON. */
    interface Route {
        Object answer(Request request);
    }

    record Html(String text) {
    }

    /** One request: method, path, and its query and form parameters under lower-case names. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();

        Request(String method, String path, String query, String form) {
            this.method = method;
            this.path = path;
            for (String text : new String[]{query, form}) {
                if (text == null) continue;
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0) continue;
                    params.put(decode(pair.substring(0, eq)).toLowerCase(Locale.ROOT), decode(pair.substring(eq + 1)));
                }
            }
        }

        String get(String name) {
            String value = params.get(name);
            return value == null || value.isBlank() ? null : value.trim();
        }

        int number(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name));
            } catch (RuntimeException e) {
                return otherwise;
            }
        }

        /** A comma-separated filter value, lower-cased; empty when absent. */
        List<String> list(String name) {
            List<String> values = new ArrayList<>();
            if (get(name) != null) {
                for (String v : get(name).split(",")) if (!v.isBlank()) values.add(v.trim().toLowerCase(Locale.ROOT));
            }
            return values;
        }

        boolean hindi() {
            return "2".equals(get("lang"));
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** One picker entry of the data file (category, location, qualification, functional area). */
    static final class Label {
        String name, name_en, url;
    }

    static final class Job {
        String id, kind, slug, title, title_hi, organization, organization_hi, category, summary, summary_hi,
                body, body_hi, profile_type;
        List<String> locations = List.of(), qualifications = List.of(), functional = List.of();
        int publish_days_ago, closing_in_days;
        boolean top;
    }

    static final class Story {
        String category, slug, title, title_en;
        int days_ago;
        List<String> slides = List.of();
    }

    static final class StoryCategory {
        String key, name, name_en;
    }

    static final class Page {
        String title, html;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject raw;
    private final Map<String, List<Label>> labels = new HashMap<>();
    private final List<Job> jobs;
    private final List<Story> stories;
    private final List<StoryCategory> storyCategories;
    private final Map<String, Page> pages;
    private final Map<String, String> ads;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Map<String, String>> contacts = new CopyOnWriteArrayList<>();
    /** The older screens' devices by id: push key, app and notification language, notification switch. */
    private final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "feed-stand-in");
        t.setDaemon(true);
        return t;
    });

    private FeedServer(int port, Path dataFile) throws IOException {
        raw = gson.fromJson(Files.readString(dataFile), JsonObject.class);
        for (String list : new String[]{"cat", "LOCATION", "QUALIFICATION", "FUNCTIONAL"}) {
            labels.put(list, List.of(gson.fromJson(raw.get(list), Label[].class)));
        }
        jobs = List.of(gson.fromJson(raw.get("jobs"), Job[].class));
        stories = List.of(gson.fromJson(raw.get("webstories"), Story[].class));
        storyCategories = List.of(gson.fromJson(raw.get("webstory_categories"), StoryCategory[].class));
        pages = gson.fromJson(raw.get("pages"), new com.google.gson.reflect.TypeToken<Map<String, Page>>() {}.getType());
        ads = gson.fromJson(raw.get("ads"), new com.google.gson.reflect.TypeToken<Map<String, String>>() {}.getType());
        addRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) answering from the data file. */
    public static FeedServer start(int port, Path dataFile) throws IOException {
        FeedServer server = new FeedServer(port, dataFile);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the value for the app's snaukri.feed setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The newsletter sign-ups received so far (form fields email and mlids), oldest first. */
    public List<Map<String, String>> newsletterContacts() {
        return List.copyOf(contacts);
    }

    /** What an older screen's device calls stored for this device id (devicekey, language, notification...). */
    public Map<String, String> device(String id) {
        return Map.copyOf(devices.getOrDefault(id, Map.of()));
    }

    /** Every path the stand-in answers. The home config's URLs point at the feed/ routes. */
    private void addRoutes() {
        // the two hard-coded home config addresses of the app, path kept by its feed setting
        routes.put("/sarkarimobileapp/json/sarkarinaukri/sn_home_4_sep_2023.json", r -> home());
        routes.put("/mobileapp/feedjson/sarkarinaukri/sn_home_4_sep_2023.json", r -> home());
        // Solr-like lists: jobs (type=admitcard|result|all too), search, one job by id
        routes.put("/feed/jobs", r -> solr(find(r), r));
        // jobs for a saved preference: a bare array of docs
        routes.put("/feed/jobsforyou", r -> docs(page(find(r), r), r.hindi()));
        routes.put("/feed/quotes", r -> Map.of("response", raw.get("quotes")));
        routes.put("/feed/ams", this::adConfig);
        routes.put("/feed/webstory-categories", r -> Map.of("categories", storyCategories()));
        routes.put("/feed/webstories", r -> Map.of("web_stroies", stories(r)));
        routes.put("/web-stories", this::storyPage);
        routes.put("/page", this::infoPage);
        routes.put("/newsletter/contacts", this::newsletter);
        // the older screens: their config (the app's R.string.url) names the legacy/ routes; one
        // article by id (R.string.urlarticalID); lists; the device calls; the version check
        routes.put("/sarkarimobileapp/json/sarkarinaukri/sn_config.json", r -> legacyConfig());
        routes.put("/sarkarimobileapp/json/sarkarinaukri/article", r -> legacyDocs(find(r), r));
        routes.put("/legacy/jobs", r -> legacyDocs(legacyFind(r), r));
        routes.put("/legacy/register", r -> device(r, "devicekey", "devicekey"));
        routes.put("/legacy/language", r -> device(r, "lang", "language"));
        routes.put("/legacy/notification", r -> device(r, "flag", "notification"));
        routes.put("/legacy/notification-language", r -> device(r, "lang", "notification_language"));
        // the newest version code, the data file's (the app's own, 61: nothing newer to offer)
        routes.put("/legacy/version", r -> Map.of("version_code", raw.get("version_code").getAsInt()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String form = "POST".equals(exchange.getRequestMethod())
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : null;
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), form);
            Route route = routes.get(request.path.startsWith("/web-stories/") ? "/web-stories" : request.path);
            if (route == null) {
                status = 404;
                answer = Map.of("error", "no route for " + request.path);
            } else {
                answer = route.answer(request);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = Map.of("error", String.valueOf(e));
        }
        String type = "application/json; charset=utf-8";
        String text;
        if (answer instanceof Html html) {
            type = "text/html; charset=utf-8";
            text = html.text();
        } else if (answer instanceof String s) {
            type = "text/plain; charset=utf-8";
            text = s;
        } else {
            text = gson.toJson(answer);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The home config: the data file's "home" with the picker lists, every {base} made this server's address. */
    private JsonElement home() {
        JsonObject home = raw.getAsJsonObject("home").deepCopy();
        for (String list : labels.keySet()) home.add(list, raw.get(list));
        return gson.fromJson(gson.toJson(Map.of("response", home)).replace("{base}", baseUrl()), JsonElement.class);
    }

    /**
     * The jobs a list request asks for: one by id (its part before "_", as in the app's article
     * links "1021_2"), or those of a type (job unless type= says admitcard, result or all) that
     * match every filter given: active=true (not closed), category, location, qualification,
     * functional (comma lists of the pickers' url values, names of any case), param (keywords),
     * startdate/enddate (publish day), top=1. Newest first, or soonest closing with sort=true.
     */
    private List<Job> find(Request r) {
        String id = r.get("id");
        String type = r.get("type") == null ? "job" : r.get("type").toLowerCase(Locale.ROOT);
        LocalDate today = LocalDate.now();
        LocalDate from = day(r.get("startdate")), to = day(r.get("enddate"));
        List<Job> found = new ArrayList<>();
        for (Job j : jobs) {
            if (id != null) {
                if (j.id.equals(id.split("_")[0])) found.add(j);
                continue;
            }
            LocalDate published = today.minusDays(j.publish_days_ago);
            if (!type.equals("all") && !type.equals(j.kind)) continue;
            if ("true".equalsIgnoreCase(r.get("active")) && j.closing_in_days < 0) continue;
            if (("1".equals(r.get("top")) || "true".equalsIgnoreCase(r.get("top"))) && !j.top) continue;
            if (!matches(r.list("category"), List.of(j.category))) continue;
            if (!matches(r.list("location"), j.locations)) continue;
            if (!matches(r.list("qualification"), j.qualifications)) continue;
            if (!matches(r.list("functional"), j.functional)) continue;
            if (from != null && published.isBefore(from) || to != null && published.isAfter(to)) continue;
            if (r.get("param") != null && !hasWords(j, r.get("param"))) continue;
            found.add(j);
        }
        found.sort("true".equalsIgnoreCase(r.get("sort"))
                ? Comparator.comparingInt((Job j) -> j.closing_in_days)
                : Comparator.comparingInt((Job j) -> j.publish_days_ago));
        return found;
    }

    private static boolean matches(List<String> wanted, List<String> values) {
        if (wanted.isEmpty()) return true;
        for (String v : values) if (wanted.contains(v.toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    /** Every word of the keyword text appears in the job's texts or its picker names (either language). */
    private boolean hasWords(Job j, String keywords) {
        StringBuilder text = new StringBuilder(String.join(" ", j.title, j.title_hi, j.summary, j.summary_hi,
                j.organization, j.organization_hi, j.profile_type));
        for (boolean hi : new boolean[]{false, true}) {
            text.append(' ').append(names("cat", List.of(j.category), hi)).append(names("LOCATION", j.locations, hi))
                    .append(names("QUALIFICATION", j.qualifications, hi)).append(names("FUNCTIONAL", j.functional, hi));
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : keywords.toLowerCase(Locale.ROOT).split("[\\s,+-]+")) {
            if (!word.isEmpty() && !haystack.contains(word)) return false;
        }
        return true;
    }

    private static LocalDate day(String text) {
        try {
            return text == null ? null : LocalDate.parse(text, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The page the request asks for (start = offset, rows = page size). */
    private static <T> List<T> page(List<T> all, Request r) {
        int start = Math.max(0, r.number("start", 0));
        int rows = Math.max(0, r.number("rows", ROWS));
        return all.subList(Math.min(start, all.size()), Math.min(start + rows, all.size()));
    }

    /** {"response": {"numFound", "start", "docs"}}, the shape JobLIstDataModel and JobDetailsDataModel read. */
    private Map<String, Object> solr(List<Job> found, Request r) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("numFound", found.size());
        response.put("start", Math.max(0, r.number("start", 0)));
        response.put("docs", docs(page(found, r), r.hindi()));
        return Map.of("response", response);
    }

    private List<Map<String, Object>> docs(List<Job> found, boolean hi) {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (Job j : found) docs.add(doc(j, hi));
        return docs;
    }

    /** One job as the app's Doc reads it: upper-case keys, texts in Hindi for lang=2, dates of today. */
    private Map<String, Object> doc(Job j, boolean hi) {
        LocalDate today = LocalDate.now();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ID", j.id);
        d.put("TITLE", hi ? j.title_hi : j.title);
        d.put("URL_TITLE", "https://www.jobnews.example/articles/" + j.slug + "-" + j.id + (hi ? "-2" : "-1") + ".html");
        d.put("SUMMARY", hi ? j.summary_hi : j.summary);
        d.put("BODY", hi ? j.body_hi : j.body);
        d.put("PUBLISH_DATE", today.minusDays(j.publish_days_ago).atTime(10, 30).format(STAMP));
        d.put("SUBMISSION_DATE", today.plusDays(j.closing_in_days).atTime(23, 59, 59).format(STAMP));
        d.put("CATEGORY_ID", j.category);
        d.put("CAT_NAMES", names("cat", List.of(j.category), hi));
        d.put("ORGANIZATION", List.of(hi ? j.organization_hi : j.organization));
        d.put("LOCATION", nameList("LOCATION", j.locations, hi));
        d.put("QUALIFICATION", nameList("QUALIFICATION", j.qualifications, hi));
        d.put("FUNCTIONAL_AREA", nameList("FUNCTIONAL", j.functional, hi));
        d.put("IMPORTANT", j.top ? "1" : "0");
        d.put("INDEXED_TYPE", j.kind);
        d.put("PROFILE_TYPE", j.profile_type);
        d.put("LANGUAGE_ID", hi ? "2" : "1");
        d.put("PATH_s", "");
        d.put("THUMBNAIL_PATH_s", "");
        return d;
    }

    /** The display names of picker values (Hindi name or English name_en); unknown values stay as they are. */
    private List<String> nameList(String list, List<String> urls, boolean hi) {
        List<String> names = new ArrayList<>();
        for (String url : urls) {
            String name = url;
            for (Label l : labels.get(list)) if (l.url.equalsIgnoreCase(url)) name = hi ? l.name : l.name_en;
            names.add(name);
        }
        return names;
    }

    private String names(String list, List<String> urls, boolean hi) {
        return String.join(",", nameList(list, urls, hi));
    }

    /** {"AMD": {slot: ad unit id}}; the ids' {lang} is "hi" for lang=2, else "en". */
    private Map<String, Object> adConfig(Request r) {
        Map<String, String> amd = new LinkedHashMap<>();
        ads.forEach((slot, id) -> amd.put(slot, id.replace("{lang}", r.hindi() ? "hi" : "en")));
        return Map.of("AMD", amd);
    }

    /** Web story categories; each category's sub_key gets the page number (1, 2, ...) appended by the app. */
    private List<Map<String, String>> storyCategories() {
        List<Map<String, String>> categories = new ArrayList<>();
        for (StoryCategory c : storyCategories) {
            categories.add(Map.of("category_name", c.name, "category_name_en", c.name_en,
                    "sub_key", "feed/webstories?category=" + c.key + "&page="));
        }
        return categories;
    }

    /** One page (page=1, 2, ...; rows) of a category's stories (category=, or all), newest first. */
    private List<Map<String, String>> stories(Request r) {
        List<Story> found = new ArrayList<>();
        for (Story s : stories) if (r.get("category") == null || s.category.equalsIgnoreCase(r.get("category"))) found.add(s);
        found.sort(Comparator.comparingInt(s -> s.days_ago));
        int rows = Math.max(1, r.number("rows", ROWS));
        int from = Math.max(0, r.number("page", 1) - 1) * rows;
        List<Map<String, String>> list = new ArrayList<>();
        for (Story s : found.subList(Math.min(from, found.size()), Math.min(from + rows, found.size()))) {
            Map<String, String> story = new LinkedHashMap<>();
            story.put("created_date", LocalDate.now().minusDays(s.days_ago).format(STORY_DATE));
            story.put("thumbnail_url", "");
            story.put("title", s.title);
            story.put("title_en", s.title_en);
            story.put("webstory_url", baseUrl() + "web-stories/" + s.slug);
            list.add(story);
        }
        return list;
    }

    /** A web story's page (slug=): its titles and slides. */
    private Object storyPage(Request r) {
        for (Story s : stories) {
            if (r.path.equals("/web-stories/" + s.slug)) {
                StringBuilder html = new StringBuilder("<p>" + s.title + "</p>");
                for (String slide : s.slides) html.append("<section><p>").append(slide).append("</p></section>");
                return html(s.title_en, html.toString());
            }
        }
        return Map.of("error", "no story at " + r.path);
    }

    /** A page of the data file's "pages" (name=: privacy-policy, terms). */
    private Object infoPage(Request r) {
        Page page = pages.get(String.valueOf(r.get("name")));
        return page == null ? Map.of("error", "no page " + r.get("name")) : html(page.title, page.html);
    }

    private static Html html(String title, String body) {
        return new Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>");
    }

    /** POST (form fields email, mlids) signs up an email; GET lists the sign-ups. */
    private Object newsletter(Request r) {
        if (!"POST".equals(r.method)) return contacts;
        if (r.get("email") == null) return Map.of("error", "email missing");
        contacts.add(Map.of("email", r.get("email"), "mlids", String.valueOf(r.get("mlids"))));
        return "subscribed";
    }

    /** The older screens' config: their addresses (this server's legacy/ routes) and picker lists. */
    private Map<String, Object> legacyConfig() {
        String base = baseUrl() + "legacy/";
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("config_number", "1");
        config.put("config_text", "");
        config.put("base_url", base + "jobs?");
        config.put("employment_news_url", base + "jobs?category=en.sn.employmentnews");
        config.put("language_url", base + "language?id=");
        config.put("registration_url", base + "register?");
        config.put("notification_url", base + "notification?id=");
        config.put("notification_language_url", base + "notification-language?id=");
        config.put("version_url", base + "version");
        config.put("categories", legacyItems("cat", "en.sn."));
        config.put("locations", legacyItems("LOCATION", ""));
        config.put("qualifications", legacyItems("QUALIFICATION", ""));
        return config;
    }

    /** A picker list as {id, name, url} in A-Z order; the older screens name categories "en.sn." + url. */
    private List<Map<String, String>> legacyItems(String list, String prefix) {
        List<Map<String, String>> items = new ArrayList<>();
        for (Label l : labels.get(list)) items.add(Map.of("id", prefix + l.url, "name", l.name_en, "url", prefix + l.url));
        items.sort(Comparator.comparing(item -> item.get("name")));
        return items;
    }

    /**
     * The jobs an older list asks for, in this server's terms: category=en.sn.X (sarkarinaukrihindi
     * and employmentnews: all jobs, examresult: results), hotJobs=true (top), jobClosing=true (open,
     * soonest closing first), notification=Exams (admit cards) or Interview (walk-in jobs),
     * active=false (closed only), dates as 2024-05-03T00:00:00Z; the rest as find() reads them.
     */
    private List<Job> legacyFind(Request r) {
        Request q = new Request(r.method, r.path, null, null);
        q.params.putAll(r.params);
        q.params.remove("category");
        q.params.remove("active");
        String category = r.get("category") == null ? "" : r.get("category").replaceFirst("^en\\.sn\\.", "");
        if (category.equals("examresult")) q.params.put("type", "result");
        else if (!category.isEmpty() && !category.equals("sarkarinaukrihindi") && !category.equals("employmentnews")) q.params.put("category", category);
        if ("Exams".equalsIgnoreCase(r.get("notification"))) q.params.put("type", "admitcard");
        if ("true".equalsIgnoreCase(r.get("hotjobs"))) q.params.put("top", "1");
        if ("true".equalsIgnoreCase(r.get("active")) || "true".equalsIgnoreCase(r.get("jobclosing"))) q.params.put("active", "true");
        if ("true".equalsIgnoreCase(r.get("jobclosing"))) q.params.put("sort", "true");
        for (String d : new String[]{"startdate", "enddate"}) if (r.get(d) != null) q.params.put(d, r.get(d).split("T")[0]);
        List<Job> found = find(q);
        if ("Interview".equalsIgnoreCase(r.get("notification"))) found.removeIf(j -> !"Walk-in".equals(j.profile_type));
        if ("false".equalsIgnoreCase(r.get("active"))) found.removeIf(j -> j.closing_in_days >= 0);
        return found;
    }

    /** {"numFound", "start", "docs"} with the older screens' article fields (texts in Hindi for lang=2). */
    private Map<String, Object> legacyDocs(List<Job> found, Request r) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> docs = new ArrayList<>();
        for (Job j : page(found, r)) {
            boolean hi = r.hindi();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", j.id);
            d.put("title", hi ? j.title_hi : j.title);
            d.put("description", hi ? j.body_hi : j.body);
            d.put("organization", hi ? j.organization_hi : j.organization);
            d.put("qualification", names("QUALIFICATION", j.qualifications, hi));
            d.put("location", names("LOCATION", j.locations, hi));
            d.put("published_date", today.minusDays(j.publish_days_ago).format(STORY_DATE));
            d.put("closing_date", today.plusDays(j.closing_in_days).format(STORY_DATE));
            docs.add(d);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("numFound", found.size());
        response.put("start", Math.max(0, r.number("start", 0)));
        response.put("docs", docs);
        return response;
    }

    /** A device call of the older screens (id=...): stores the parameter under its key, answers the device. */
    private Object device(Request r, String param, String key) {
        if (r.get("id") == null || r.get(param) == null) return Map.of("error", "id or " + param + " missing");
        Map<String, String> device = devices.computeIfAbsent(r.get("id"), id -> new ConcurrentHashMap<>());
        device.put(key, r.get(param));
        return Map.of("status", "ok", "id", r.get("id"), "device", device);
    }

    /** Serves until killed. Arguments: port (0: any free port), data file (default stubs/feed/jobs.json). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/feed/jobs.json");
        FeedServer server = start(port, data);
        System.out.println("feed stand-in at " + server.baseUrl() + " (data " + data + ")");
        Thread.currentThread().join();
    }
}
