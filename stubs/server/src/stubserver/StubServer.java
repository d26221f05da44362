package stubserver;

/*
 * Stand-in for the app's backend (the app's own server can't be had). A small HTTP server on
 * 127.0.0.1:8090 that answers every route the app's Retrofit interfaces name under /api/.
 *
 * At start it finds the app's Retrofit interfaces on the class path by reflection and takes from
 * each method its @POST/@GET path, its @Field/@Query/@Part/@Body names and its declared answer
 * BaseResult<T>. A route's resource is its path less its verb words, so "farm/notice/insert" and
 * "farm/notice/select" meet on "farm/notice". Writes (insert/add/save, update, remove/delete,
 * submit/execute/set ...) store, change or delete records made from the request's fields or JSON
 * body; reads return the stored records that match the request's fields, shaped as T (Shapes)
 * inside the envelope BaseResult reads: {"code":0,"message":..,"data":..}. Nothing is canned per
 * route. The records start from seed.json beside this folder (a demo farm, its sheds and folds,
 * some sheep and one user whose permission list "@ApiPermission" is filled at start with every
 * code of constant/ApiPermission.java). Wrong credentials and missing records answer the error
 * envelope (a code other than 0), which HttpMethods turns into an ApiException.
 *
 * Run alone: java -cp <app classes>:<test class path> stubserver.StubServer [port] [seed.json]
 * In tests: StubServer s = StubServer.start(); ... s.stop();
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public class StubServer {
    public static final int PORT = 8090;
    /** Where the app's classes live; every Retrofit interface below it is served. */
    private static final String APP_PACKAGE = "com/synero/zhongsheng";
    private static final List<String> INSERT = Arrays.asList("insert", "add", "save", "create");
    private static final List<String> UPDATE = Arrays.asList("update", "udpate", "edit", "modify");
    /** A cancel takes back what it names: the record leaves its list. */
    private static final List<String> REMOVE = Arrays.asList("remove", "delete", "del", "cancel");
    private static final List<String> WRITE = Arrays.asList("submit", "execute", "commit", "set", "upload",
            "confirm", "clear", "start", "end");
    private static final List<String> READ = Arrays.asList("select", "selec", "list", "query", "get", "find", "search",
            "count", "load", "obtain", "check", "is");

    static class Route {
        String path;
        final List<String> names = new ArrayList<>();
        Type answer = Object.class;
        boolean wrapped;
        String op;
        String resource;
        /** The resource the @Body's class names ("Farm" -> farm), or null. */
        String bodyResource;
        /** The kind of the elements of a @Body list (List<TestingSheepVo> -> testing/sheep/vo), or null. */
        String itemResource;
    }

    static class Failure extends RuntimeException {
        final int code;
        /** What the refusal tells beside its message (the sheep a 转栏 refused), or null. */
        final JsonElement data;

        Failure(int code, String message) {
            this(code, message, null);
        }

        Failure(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private final Map<String, List<Route>> routes = new LinkedHashMap<>();
    private final Store store = new Store();
    private final Shapes shapes = new Shapes(store);
    /** What a real server computes for some routes (report rows, sums, joins of names), from the stored records. */
    private final ServerWork work = new ServerWork(store, shapes);
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private final List<HttpServer> more = new ArrayList<>();
    private boolean log;

    /** Starts on 127.0.0.1:8090 with stubs/server/seed.json (or the file named by -Dstub.seed). */
    public static StubServer start() throws IOException {
        return start(PORT, Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")));
    }

    public static StubServer start(int port, Path seed) throws IOException {
        StubServer s = new StubServer();
        s.loadRoutes(StubServer.class.getClassLoader());
        s.loadSeed(seed);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/api/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        // the app's other hosts (the car platform of -Dcarplatform.host) are served at the root of their ports (-Dstub.ports=89)
        for (String p : System.getProperty("stub.ports", "").split(",")) {
            if (p.trim().isEmpty()) continue;
            HttpServer more;
            try {
                more = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(p.trim())), 0);
            } catch (IOException taken) {
                continue; // held by another stand-in, or not ours to take: the platform stays unanswered
            }
            more.createContext("/", s::handle);
            more.setExecutor(s.http.getExecutor());
            more.start();
            s.more.add(more);
        }
        return s;
    }

    public void stop() {
        http.stop(0);
        more.forEach(m -> m.stop(0));
    }

    /** The routes served, e.g. "/api/user/login". */
    public List<String> paths() {
        return new ArrayList<>(routes.keySet());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        StubServer s = start(port, Paths.get(args.length > 1 ? args[1] : System.getProperty("stub.seed", "stubs/server/seed.json")));
        s.log = true;
        System.out.println("Stand-in backend: http://127.0.0.1:" + port + "/api/ (" + s.routes.size() + " routes)");
    }

    // ---- routes, read from the app's Retrofit interfaces ----

    private void loadRoutes(ClassLoader cl) throws IOException {
        Enumeration<URL> roots = cl.getResources(APP_PACKAGE);
        while (roots.hasMoreElements()) {
            URL u = roots.nextElement();
            if (u.getProtocol().equals("file")) {
                Path dir;
                try {
                    dir = Paths.get(u.toURI());
                } catch (Exception e) {
                    continue;
                }
                Path base = dir;
                for (String ignored : APP_PACKAGE.split("/")) base = base.getParent();
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                        addInterface(Files.readAllBytes(f), base.relativize(f).toString(), cl);
                    }
                }
            } else if (u.getProtocol().equals("jar")) {
                JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile();
                for (JarEntry e : Collections.list(jar.entries())) {
                    if (e.getName().startsWith(APP_PACKAGE) && e.getName().endsWith(".class")) {
                        addInterface(readAll(jar.getInputStream(e)), e.getName(), cl);
                    }
                }
            }
        }
    }

    private void addInterface(byte[] bytes, String file, ClassLoader cl) {
        String name = file.replace('\\', '/').replaceAll("\\.class$", "").replace('/', '.');
        if (name.startsWith(APP_PACKAGE.replace('/', '.') + ".constant.")) addConstants(name, cl);
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("retrofit2/http/")) return;
        try {
            Class<?> c = Class.forName(name, false, cl);
            if (!c.isInterface()) return;
            for (Method m : c.getDeclaredMethods()) addRoute(m);
        } catch (Throwable e) {
            System.err.println("stand-in backend: skipped " + name + ": " + e);
        }
    }

    /** The codes of the app's coded constants by lower-case name (constant/SheepGender.RAM: ram, 1). */
    private void addConstants(String name, ClassLoader cl) {
        try {
            Class<?> c = Class.forName(name, false, cl);
            for (Object e : c.isEnum() ? c.getEnumConstants() : new Object[0]) {
                shapes.roles.putIfAbsent(((Enum<?>) e).name().toLowerCase(), Store.text(c.getMethod("getCode").invoke(e)));
            }
        } catch (Throwable uncoded) {
            // a constant without a code names no role
        }
    }

    private void addRoute(Method m) {
        POST post = m.getAnnotation(POST.class);
        GET get = m.getAnnotation(GET.class);
        if (post == null && get == null) return;
        Route r = new Route();
        // a static query of the path ("x/add?turnType=1") comes with the request's fields, not as part of the route
        r.path = (post != null ? post.value() : get.value()).replaceAll("^/|\\?.*$", "");
        for (Annotation[] as : m.getParameterAnnotations()) {
            for (Annotation a : as) {
                if (a instanceof Field) r.names.add(((Field) a).value());
                else if (a instanceof Query) r.names.add(((Query) a).value());
                else if (a instanceof Part) r.names.add(((Part) a).value());
                else if (a instanceof Body) r.names.add("@body");
            }
        }
        for (int i = 0; i < m.getParameterCount(); i++) {
            if (m.getParameters()[i].isAnnotationPresent(Body.class)) r.bodyResource = Store.resource(m.getParameterTypes()[i].getSimpleName());
            Type g = m.getGenericParameterTypes()[i];
            if (m.getParameters()[i].isAnnotationPresent(Body.class) && Shapes.isList(Shapes.raw(g))) r.itemResource = Store.resource(Shapes.raw(Shapes.elem(g)).getSimpleName());
        }
        Type x = m.getGenericReturnType() instanceof ParameterizedType
                ? ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0] : Object.class;
        r.wrapped = Shapes.raw(x).getSimpleName().equals("BaseResult");
        r.answer = !r.wrapped ? x : x instanceof ParameterizedType ? ((ParameterizedType) x).getActualTypeArguments()[0] : Object.class;
        r.resource = Store.resource(r.path);
        r.op = operation(r);
        if (r.op.equals("read")) shapes.learn(r.resource, r.answer, true);
        routes.computeIfAbsent("/api/" + r.path, k -> new ArrayList<>()).add(r);
    }

    private static String operation(Route r) {
        List<String> w = Store.words(r.path);
        if (!w.isEmpty() && w.get(w.size() - 1).equals("login") && !w.contains("is")) return "login";
        for (int i = 0; i < w.size(); i++) {
            String x = w.get(i);
            if (INSERT.contains(x)) return "insert";
            if (UPDATE.contains(x)) return "update";
            if (REMOVE.contains(x)) return "remove";
            // "end" ends something only as the last word: p/end/list reads the folds whose mating is to end
            if (WRITE.contains(x) && (!x.equals("end") || i == w.size() - 1)) return "upsert";
            if (READ.contains(x)) return "read";
        }
        Class<?> c = Shapes.raw(r.answer);
        return !r.names.isEmpty() && (c == String.class || c == Object.class || c == Void.class) ? "upsert" : "read";
    }

    // ---- seed ----

    private void loadSeed(Path seed) throws IOException {
        Map<String, List<Map<String, Object>>> data = gson.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        List<Map<String, Object>> permissions = permissions();
        for (List<Map<String, Object>> recs : data.values()) {
            for (Map<String, Object> rec : recs) rec.replaceAll((k, v) -> "@ApiPermission".equals(v) ? permissions : v);
        }
        store.seed(data);
    }

    /** Every code of the app's constant/ApiPermission enum. */
    private static List<Map<String, Object>> permissions() {
        List<Map<String, Object>> out = new ArrayList<>();
        try {
            Class<?> c = Class.forName(APP_PACKAGE.replace('/', '.') + ".constant.ApiPermission");
            for (Object e : c.getEnumConstants()) out.add(permission((String) c.getMethod("getCode").invoke(e), e.toString()));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend: can't read the permission codes", e);
        }
        return out;
    }

    private static Map<String, Object> permission(String code, String name) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("permissionValue", code);
        p.put("name", name);
        return p;
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/(?!api/)", "/api/");
        JsonElement answer;
        int status = 200;
        Route r = null;
        try {
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            JsonElement body = readBody(ex, params);
            List<Route> candidates = routes.get(path);
            if (candidates == null) throw new Failure(404, "没有这个接口: " + path);
            r = pick(candidates, params);
            Route route = r;
            JsonElement data = work.serve(r, params, body, (p, b) -> serve(route, p, b));
            answer = r.wrapped ? envelope(0, "成功", data) : data;
        } catch (Failure f) {
            status = f.code == 404 && r == null ? 404 : 200;
            answer = envelope(f.code, f.getMessage(), f.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = envelope(500, String.valueOf(e), null);
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + path + " -> " + (r == null ? "-" : r.op + " " + r.resource) + ": " + answer);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement serve(Route r, Map<String, List<String>> params, JsonElement body) {
        params.remove("digest");
        if (r.op.equals("login")) return login(r, params);
        if (r.op.equals("read")) {
            if (body != null && body.isJsonObject()) {
                body.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .forEach(e -> params.put(e.getKey(), Collections.singletonList(e.getValue().getAsString())));
            }
            Class<?> t = Shapes.raw(r.answer);
            String hint = Store.resource((Shapes.isList(t) ? Shapes.raw(Shapes.elem(r.answer)) : t).getSimpleName());
            // a resource that holds nothing answers from a broader collection only for a lookup of one of its records
            String coll = store.holds(r.resource) ? r.resource : store.resolve(r.resource, hint);
            // a collection that holds the looked-up record only as another's child (a pedigree link's childrenCode) holds
            // no record of it: the lookup reads the broader one
            if (coll != null && store.select(coll, params).isEmpty() && store.namesAsChild(coll, params)) coll = store.resolve(coll.replaceAll("/[^/]*$", ""), null);
            if (coll != null && !coll.equals(r.resource) && !store.names(coll, params)) coll = null;
            List<Map<String, Object>> found = store.select(coll, params);
            JsonElement out = shapes.answer(r.answer, found, coll, false, coll != null && !coll.equals(r.resource));
            // a count answered as a map of numbers (death/lamb/ewe/select/count/list) tells under "count" how many records matched
            if (Store.words(r.path).contains("count") && Map.class.isAssignableFrom(t) && r.answer instanceof ParameterizedType
                    && Shapes.isNumber(Shapes.raw(((ParameterizedType) r.answer).getActualTypeArguments()[1])) && !out.getAsJsonObject().has("count")) {
                out.getAsJsonObject().addProperty("count", found.size());
            }
            return out;
        }
        params.remove("username"); // added to every request by the app for its digest, not a record field
        // a write acts on its own resource only, or on the kind of the record it posts whole when its own holds
        // nothing (farm/message/insert of a Farm is a farm); an update whose last word is a field it sends writes that
        // field of the resource before it when that one holds records (prescription/enable: a prescription's enable)
        String coll = !store.holds(r.resource) && store.holds(r.bodyResource) ? r.bodyResource : r.resource;
        String owner = r.resource.replaceAll("/[^/]*$", "");
        if (r.op.equals("update") && !store.holds(coll) && r.names.contains(Store.lastWord(coll)) && store.holds(owner)) coll = owner;
        // a list posted beside fields of its own (a sampling's batch and samples): the fields are one record of the
        // resource, the list's items records of their own kind that name it by "<resource>Id"
        if (r.op.equals("insert") && body != null && body.isJsonArray() && !params.isEmpty() && r.itemResource != null) {
            Map<String, Object> parent = store.insert(coll, records(params, null).get(0));
            for (Map<String, Object> item : records(new LinkedHashMap<>(), body)) {
                item.put(Store.lastWord(coll) + "Id", parent.get("id"));
                store.insert(r.itemResource, item);
            }
            return shapes.answer(r.answer, Collections.singletonList(parent), coll, true);
        }
        // an update sending a value's old and new form (user/update/pass: oldPass, newPass) changes the field of the resource
        // before it that its last word begins (password), in the record holding the old value
        String last = Store.lastWord(r.resource), was = "old" + cap(last), now = "new" + cap(last);
        String field = r.op.equals("update") && !store.holds(coll) && store.holds(owner) && r.names.contains(was) && r.names.contains(now)
                ? store.all(owner).stream().flatMap(x -> x.keySet().stream()).filter(k -> k.toLowerCase().startsWith(last)).findFirst().orElse(null) : null;
        if (field != null) coll = owner;
        List<Map<String, Object>> touched = new ArrayList<>();
        List<String> words = Store.words(r.path);
        for (Map<String, Object> fields : r.op.equals("insert") ? each(records(params, body)) : r.op.equals("update") ? paired(coll, records(params, body)) : records(params, body)) {
            // a start or an end write marks when what it names started or ended
            if (words.contains("start")) fields.put("@started", System.currentTimeMillis());
            if (words.contains("end")) fields.put("@ended", System.currentTimeMillis());
            if (field != null) fields.put(field, fields.remove(now));
            List<Map<String, Object>> found = r.op.equals("insert") ? new ArrayList<>()
                    : field != null ? store.agreeing(coll, Collections.singletonMap(field, fields.remove(was))) : store.identified(coll, fields);
            // a remove that names no record by id or code takes the records that agree with what it sends
            if (found.isEmpty() && r.op.equals("remove")) found = store.agreeing(coll, fields);
            if (found.isEmpty() && (r.op.equals("remove") || field != null || (r.op.equals("update") && store.names(coll, fields)))) {
                throw new Failure(1, "记录不存在");
            }
            if (found.isEmpty() && r.op.equals("update")) {
                found = store.all(coll); // an update that names no record changes the resource's own (settings) record
            }
            if (r.op.equals("remove")) store.delete(coll, found);
            else if (!found.isEmpty()) store.change(found, fields);
            else found.add(store.insert(coll, fields));
            // what a write inserts no longer waits for it: it leaves the waiting list of its resource (a culled sheep stay/eliminate/sheep)
            if (r.op.equals("insert") && store.holds("stay/" + coll)) store.delete("stay/" + coll, store.waiting("stay/" + coll, fields));
            // what a start creates the server numbers: the codes its answer reports (a trip's carRouteCode) are its id
            for (String code : words.contains("start") && r.op.equals("upsert") ? Shapes.codes(r.answer) : new ArrayList<String>()) {
                for (Map<String, Object> rec : found) if (Store.field(rec, code, coll) == null) rec.put(code, rec.get("id"));
            }
            touched.addAll(found);
        }
        return shapes.answer(r.answer, touched, coll, true);
    }

    /** An insert that names several records of another kind under one "<x>Id" field adds one record for each (a core-library entry each sheep). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> each(List<Map<String, Object>> recs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            String key = rec.keySet().stream().filter(k -> k.endsWith("Id") && rec.get(k) instanceof List).findFirst().orElse(null);
            for (Object v : key == null ? Collections.singletonList(null) : (List<Object>) rec.get(key)) {
                Map<String, Object> one = new LinkedHashMap<>(rec);
                if (key != null) one.put(key, v);
                out.add(one);
            }
        }
        return out;
    }

    /** An update naming several records by a list of ids, beside other lists as long, gives each record the values at its place (areas and their leaders). */
    private List<Map<String, Object>> paired(String coll, List<Map<String, Object>> recs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            Object ids = rec.entrySet().stream().filter(e -> store.identity(coll, e.getKey()) != null && e.getValue() instanceof List)
                    .map(Map.Entry::getValue).findFirst().orElse(null);
            int n = ids == null ? 0 : ((List<?>) ids).size();
            if (n < 2 || rec.values().stream().noneMatch(v -> v != ids && v instanceof List && ((List<?>) v).size() == n)) {
                out.add(rec);
                continue;
            }
            for (int i = 0; i < n; i++) {
                Map<String, Object> one = new LinkedHashMap<>(rec);
                for (Map.Entry<String, Object> e : one.entrySet()) {
                    if (e.getValue() instanceof List && ((List<?>) e.getValue()).size() == n) e.setValue(((List<?>) e.getValue()).get(i));
                }
                out.add(one);
            }
        }
        return out;
    }

    private JsonElement login(Route r, Map<String, List<String>> params) {
        String name = first(params, "username", "userName", "loginName", "phone");
        String password = first(params, "password", "passWord", "pwd");
        String coll = store.resolve("user", null);
        for (Map<String, Object> user : store.select(coll, Collections.emptyMap())) {
            boolean known = name != null && (name.equals(Store.text(user.get("username"))) || name.equals(Store.text(user.get("phone"))));
            if (known && password != null && password.equals(Store.text(user.get("password")))) {
                Map<String, Object> session = new LinkedHashMap<>(user);
                session.put("code", UUID.randomUUID().toString().replace("-", ""));
                return shapes.answer(r.answer, Collections.singletonList(session), coll, false);
            }
        }
        throw new Failure(1, "用户名或密码错误");
    }

    /** The records a write carries: its fields, merged into each object of a JSON body. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> records(Map<String, List<String>> params, JsonElement body) {
        Map<String, Object> base = new LinkedHashMap<>();
        params.forEach((k, v) -> base.put(k, v.size() == 1 ? v.get(0) : new ArrayList<>(v)));
        Object b = body == null ? null : gson.fromJson(body, Object.class);
        List<Object> items = b instanceof List ? (List<Object>) b : Collections.singletonList(b);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object item : items) {
            Map<String, Object> rec = new LinkedHashMap<>(base);
            // a body's null fields (the app's Gson sends them) carry nothing: the request's value stays
            if (item instanceof Map) ((Map<String, Object>) item).forEach((k, v) -> { if (v != null) rec.put(k, v); });
            else if (item != null) rec.put("value", item);
            out.add(rec);
        }
        return out;
    }

    private static Route pick(List<Route> candidates, Map<String, List<String>> params) {
        Route best = candidates.get(0);
        long bestHits = -1;
        for (Route r : candidates) {
            long hits = r.names.stream().filter(params::containsKey).count() - Math.abs(r.names.size() - params.size());
            if (hits > bestHits) {
                best = r;
                bestHits = hits;
            }
        }
        return best;
    }

    private JsonElement readBody(HttpExchange ex, Map<String, List<String>> params) throws IOException {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String type = contentType.toLowerCase();
        byte[] raw = readAll(ex.getRequestBody());
        if (raw.length == 0) return null;
        if (type.startsWith("multipart/")) {
            String latin = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : latin.split("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"))) {
                Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                int split = part.indexOf("\r\n\r\n");
                if (!m.find() || split < 0) continue;
                String value = m.group(3) != null ? m.group(3)
                        : new String(part.substring(split + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                params.computeIfAbsent(m.group(1).isEmpty() ? "file" : m.group(1), k -> new ArrayList<>()).add(value);
                // an uploaded file (part "frontFile") is had from where the server keeps it, under "frontUrl"
                if (m.group(3) != null && m.group(1).endsWith("File")) params.computeIfAbsent(m.group(1).replaceAll("File$", "Url"), k -> new ArrayList<>()).add(value);
            }
            return null;
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.contains("x-www-form-urlencoded")) {
            // the app's form repeats the URL's query: a field sent in both is one field
            Map<String, List<String>> form = new LinkedHashMap<>();
            parseForm(text, form);
            params.putAll(form);
            return null;
        }
        return JsonParser.parseString(text);
    }

    private static void parseForm(String raw, Map<String, List<String>> params) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String cap(String word) {
        return word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }

    private static String first(Map<String, List<String>> params, String... keys) {
        for (String k : keys) if (params.containsKey(k) && !params.get(k).isEmpty()) return params.get(k).get(0);
        return null;
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
