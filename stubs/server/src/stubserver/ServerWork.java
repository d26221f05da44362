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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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

        // an area's (areaType 2) or a group's (1) sheds become the ones sent; the others leave it
        on((r, params, body, next) -> {
            String holder = holder(params), area = first(params, "areaId");
            if (area == null) return next.serve(params, body);
            List<String> ids = Store.split(params.getOrDefault("id", new ArrayList<>()));
            List<Map<String, Object>> touched = new ArrayList<>();
            for (Map<String, Object> shed : store.all("shed")) {
                boolean in = ids.contains(Store.text(shed.get("id")));
                if (!in && !same(shed.get(holder), area)) continue;
                store.change(Collections.singletonList(shed), Collections.singletonMap(holder, in ? area : ""));
                touched.add(shed);
            }
            return written(r, touched);
        }, "shed/set");
        on((r, params, body, next) -> answer(r, sheds(holder(params), first(params, "areaId"))), "shed/get/list/by/area");
        // the sheds no area (no group) holds
        on((r, params, body, next) -> answer(r, sheds(holder(params), "")), "shed/get/list");
        // a user's sheds become the ones sent; the others leave the user
        on((r, params, body, next) -> {
            String user = first(params, "districtMemberUserId");
            if (user == null) return next.serve(params, body);
            List<String> ids = Store.split(params.getOrDefault("id", new ArrayList<>()));
            List<Map<String, Object>> touched = new ArrayList<>();
            for (Map<String, Object> shed : store.all("shed")) {
                boolean in = ids.contains(Store.text(shed.get("id")));
                if (!in && !same(shed.get("districtMemberUserId"), user)) continue;
                store.change(Collections.singletonList(shed), Collections.singletonMap("districtMemberUserId", in ? user : ""));
                touched.add(shed);
            }
            return written(r, touched);
        }, "shed/submit");

        // each area with the count of its sheds
        on((r, params, body, next) -> {
            List<Map<String, Object>> areas = new ArrayList<>();
            for (Map<String, Object> a : store.holds("district") ? store.select("district", params) : new ArrayList<Map<String, Object>>()) {
                Map<String, Object> one = new LinkedHashMap<>(a);
                one.put("count", sheds("areaId", Store.text(a.get("id"))).size());
                areas.add(one);
            }
            return answer(r, areas);
        }, "district/get/list");
        // leaders set for areas (and an area renamed); an area sent with no user and no name has its leader cleared
        on((r, params, body, next) -> {
            List<Map<String, Object>> areas = new ArrayList<>();
            for (String id : Store.split(params.getOrDefault("areaId", new ArrayList<>()))) {
                if (store.byId("district", id) != null) areas.add(store.byId("district", id));
            }
            if (params.containsKey("userId") || params.containsKey("areaName") || areas.isEmpty()) return next.serve(params, body);
            store.change(areas, Collections.singletonMap("userId", ""));
            return written(r, areas);
        }, "district/update");
        // an area's members become the users sent
        on((r, params, body, next) -> {
            String area = first(params, "areaId");
            List<Map<String, Object>> gone = members(area), added = new ArrayList<>();
            if (!gone.isEmpty()) store.delete("distric/member/area", gone);
            for (String id : new LinkedHashSet<>(Store.split(params.getOrDefault("userId", new ArrayList<>())))) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("areaId", area);
                member.put("userId", id);
                added.add(store.insert("distric/member/area", member));
            }
            return written(r, added);
        }, "distric/member/area/set");
        on((r, params, body, next) -> answer(r, members(first(params, "areaId"))), "distric/member/area/get/list");
        // the farm's users that no area holds as a member
        on((r, params, body, next) -> {
            Map<String, Object> me = user(params);
            List<Map<String, Object>> free = new ArrayList<>();
            for (Map<String, Object> u : store.all("user")) {
                boolean held = store.all("distric/member/area").stream().anyMatch(m -> same(m.get("userId"), u.get("id")));
                if (!held && me != null && same(u.get("farmId"), me.get("farmId"))) free.add(u);
            }
            return answer(r, free);
        }, "user/select");
    }

    /** The farm/category records of the requesting user's farm. */
    private List<Map<String, Object>> farmBreeds(Map<String, List<String>> params) {
        Map<String, Object> u = user(params);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.all("farm/category")) if (u != null && same(b.get("farmId"), u.get("farmId"))) out.add(b);
        return out;
    }

    /** The members of an area (distric/member/area: each names its area and one user). */
    private List<Map<String, Object>> members(String area) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.all("distric/member/area")) if (area != null && same(m.get("areaId"), area)) out.add(m);
        return out;
    }

    /** The shed field that names what holds a shed: its group (areaType or bigStageSheepType 1) or its area. */
    private static String holder(Map<String, List<String>> params) {
        String type = first(params, "areaType") != null ? first(params, "areaType") : first(params, "bigStageSheepType");
        return "1".equals(type) ? "groupId" : "areaId";
    }

    /** The sheds whose holder field is the value ("": held by none). */
    private List<Map<String, Object>> sheds(String holder, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.all("shed")) if (value != null && same(s.get(holder), value)) out.add(s);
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
