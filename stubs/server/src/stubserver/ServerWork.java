package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): what a real server computes for some routes
 * (report rows, sums, joins of names, records a write makes beside its own), each worked out from the
 * records the stand-in stores, in this one place. Every other route is served by StubServer's generic rules
 * alone; README's stand-in section names each route below. Nothing here is a fixed answer.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServerWork {
    /** The generic handling of a request (StubServer's rules), for the request's fields and body as given. */
    interface Next {
        JsonElement serve(Map<String, List<String>> params, JsonElement body);
    }

    /** What a server does for one route: it may change the request, hand it on to the generic rules, or answer itself. */
    interface Work {
        JsonElement serve(StubServer.Route r, Map<String, List<String>> params, JsonElement body, Next next);
    }

    private final Store store;
    private final Shapes shapes;
    private final Map<String, Work> works = new HashMap<>();

    ServerWork(Store store, Shapes shapes) {
        this.store = store;
        this.shapes = shapes;
        breeding();
        health();
        sheepFiles();
        materials();
        salesAndTrips();
        farmFlows();
        settings();
    }

    JsonElement serve(StubServer.Route r, Map<String, List<String>> params, JsonElement body, Next next) {
        Work w = works.get(r.path);
        return w == null ? next.serve(params, body) : w.serve(r, params, body, next);
    }

    private void on(Work w, String... paths) {
        for (String p : paths) works.put(p, w);
    }

    /** Records answered as the route's declared type needs them. */
    private JsonElement answer(StubServer.Route r, List<Map<String, Object>> recs) {
        return shapes.answer(r.answer, recs, r.resource, false);
    }

    /** The user who sent the request (the app adds its login name to every request). */
    private Map<String, Object> user(Map<String, List<String>> params) {
        String name = first(params, "username");
        for (Map<String, Object> u : store.all("user")) if (name != null && name.equals(Store.text(u.get("username")))) return u;
        return null;
    }

    private static String first(Map<String, List<String>> params, String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    // ---- breeding: mating, insemination, semen, estrus, lambing ----

    private void breeding() {
    }

    // ---- health: sick sheep, treatment, disinfection, blight checks, prescriptions, vaccination ----

    private void health() {
    }

    // ---- sheep files: measurements, the sheep card, ages, new sheep, insurance ----

    private void sheepFiles() {
    }

    // ---- materials: stock in, out, loss and take, feeding, drugs ----

    private void materials() {
    }

    // ---- sales, deaths, exceptions and trips ----

    private void salesAndTrips() {
    }

    // ---- farm flows: dispatch sheets, stock locks, operators, report entry, age structure, data table ----

    private void farmFlows() {
    }

    // ---- settings: breeds, areas, their sheds and members ----

    private void settings() {
        // the breed dictionary, and the farm's breeds (farm/category: each names one by sheepCategoryId) among it
        on((r, params, body, next) -> {
            List<Map<String, Object>> all = store.all("sheep/category/all"), kept = new ArrayList<>();
            for (Map<String, Object> own : farmBreeds(params)) {
                for (Map<String, Object> breed : all) if (same(breed.get("sheepCategoryId"), own.get("sheepCategoryId"))) kept.add(breed);
            }
            JsonObject out = answer(r, all).getAsJsonObject();
            out.add("farmCategoryIdAndNames", answer(r, kept).getAsJsonObject().get("farmCategoryIdAndNames"));
            return out;
        }, "sheep/category/selectAll");
        // the farm's breeds become the ones sent
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            if (store.holds("farm/category")) store.delete("farm/category", farmBreeds(params));
            List<Map<String, Object>> added = new ArrayList<>();
            for (String id : Store.split(params.getOrDefault("sheepCategoryId", new ArrayList<>()))) {
                Map<String, Object> breed = new LinkedHashMap<>();
                breed.put("farmId", u == null ? null : u.get("farmId"));
                breed.put("sheepCategoryId", id);
                added.add(store.insert("farm/category", breed));
            }
            return written(r, added);
        }, "farm/category/insert");
    }

    /** The farm/category records of the requesting user's farm. */
    private List<Map<String, Object>> farmBreeds(Map<String, List<String>> params) {
        Map<String, Object> u = user(params);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.all("farm/category")) if (u != null && same(b.get("farmId"), u.get("farmId"))) out.add(b);
        return out;
    }

    private static boolean same(Object a, Object b) {
        String x = Store.text(a), y = Store.text(b);
        return (x == null ? "" : x).equals(y == null ? "" : y);
    }

    /** A write's answer: what a taken write answers (no text). */
    private JsonElement written(StubServer.Route r, List<Map<String, Object>> recs) {
        return shapes.answer(r.answer, recs, r.resource, true);
    }
}
