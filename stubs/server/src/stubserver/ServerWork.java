package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): what a real server computes for some routes
 * (report rows, sums, joins of names, records a write makes beside its own), each worked out from the
 * records the stand-in stores, in this one place. Every other route is served by StubServer's generic rules
 * alone; README's stand-in section names each route below. Nothing here is a fixed answer.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
        // a treatment is one record more of the sheep's treatments (its sheep named by ear tag, like the others)
        on((r, params, body, next) -> {
            store.insert("sheep/treatment", fields(params));
            return shapes.answer(r.answer, new ArrayList<>(), r.resource, true);
        }, "sheep/treatment/execute");
        // the sick sheep: the treated sheep not yet recovered, by shed and fold, each with the time left to its next treatment
        on((r, params, body, next) -> sickSheds(), "sheep/ill/count");
        on((r, params, body, next) -> {
            JsonArray sheep = new JsonArray();
            sick().forEach((s, time) -> {
                if (!String.valueOf(first(params, "foldId")).equals(Store.text(s.get("foldId")))) return;
                JsonObject one = new JsonObject();
                one.addProperty("sheepCode", Store.text(s.get("sheepCode")));
                one.addProperty("time", time);
                sheep.add(one);
            });
            JsonObject out = new JsonObject();
            out.add("sheepCodeWithTimes", sheep);
            return out;
        }, "sheep/ill/list");
        // a sheep's cases: one for each treated sheep, from its first treatment to its recovery
        on((r, params, body, next) -> {
            Map<String, Object> sheep = store.byId("sheep", first(params, "sheepId"));
            if (sheep == null) sheep = store.byCode("sheep", first(params, "sheepCode"));
            List<Map<String, Object>> cases = new ArrayList<>();
            for (Map<String, Object> c : cases()) if (sheep != null && sheep.get("id").equals(c.get("sheepId"))) cases.add(c);
            return answer(r, cases);
        }, "sheepObtain/selectSheepCase");
        // a case's history: its sheep's treatments, each with its prescription as "name@@@content"
        on((r, params, body, next) -> {
            List<Map<String, Object>> history = new ArrayList<>();
            for (Map.Entry<Map<String, Object>, List<Map<String, Object>>> e : treated().entrySet()) {
                if (!Store.text(e.getValue().get(0).get("id")).equals(first(params, "illLogId"))) continue;
                for (Map<String, Object> t : e.getValue()) {
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("treatTime", t.get("@created"));
                    one.put("symptoms", joined(t.get("symptoms")));
                    one.put("illNames", joined(t.get("illNames")));
                    one.put("isolated", t.get("isolated"));
                    one.put("note", t.get("note"));
                    Map<String, Object> p = store.byId("sheep/treatment/prescription", t.get("prescriptionId"));
                    if (p != null) one.put("prescription", p.get("name") + "@@@" + p.get("content"));
                    history.add(one);
                }
            }
            return answer(r, history);
        }, "sheepObtain/selectSheepTherapeuticHistory");
        // the treatment report: the cases treated in the range, those recovered in it, and how many of each
        on((r, params, body, next) -> answer(r, casesIn(params, "treatTime")), "farm/report/treatment/list");
        on((r, params, body, next) -> answer(r, casesIn(params, "recoveryTime")), "farm/report/treatment/recovery/list");
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            out.addProperty("treatmentSheepCount", cases().size());
            out.addProperty("recoverySheepCount", cases().stream().filter(c -> c.get("recoveryTime") != null).count());
            return out;
        }, "farm/report/treatment/count");

        // a disinfection is recorded with who wrote it; the report tells its disinfectant's goods name and its writer's real name
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            if (u != null) params.put("userId", Collections.singletonList(Store.text(u.get("id"))));
            return next.serve(params, body);
        }, "disinfection/insert");
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : store.all("disinfection")) {
                if (!within(d.get("time"), params)) continue;
                Map<String, Object> row = new LinkedHashMap<>(d);
                row.put("goodsName", goodsName(d.get("disinfectantId")));
                Map<String, Object> u = store.byId("user", d.get("userId"));
                if (u != null) row.put("realName", u.get("realname"));
                rows.add(row);
            }
            return answer(r, rows);
        }, "disinfection/select/by/time");

        // a blight check's report marks the batch's samples of the numbers it sends positive
        on((r, params, body, next) -> {
            List<String> numbers = Store.split(params.getOrDefault("testSheepIds", new ArrayList<>()));
            for (Map<String, Object> s : store.all("testing/sheep/vo")) {
                if (String.valueOf(first(params, "testId")).equals(Store.text(s.get("testId"))) && numbers.contains(Store.text(s.get("testSheepId")))) {
                    store.change(Collections.singletonList(s), Collections.singletonMap("positive", 1));
                }
            }
            params.remove("testSheepIds");
            return next.serve(params, body);
        }, "detection/test/update");

        // a vaccination of several sheep is one record for each sheep, with who vaccinated it
        on((r, params, body, next) -> {
            List<String> codes = params.getOrDefault("sheepCode", new ArrayList<>()), ids = params.get("sheepId");
            Map<String, Object> u = user(params);
            JsonElement out = null;
            for (int i = 0; i < codes.size(); i++) {
                Map<String, List<String>> one = new LinkedHashMap<>(params);
                one.put("sheepCode", Collections.singletonList(codes.get(i)));
                if (ids != null && ids.size() == codes.size()) one.put("sheepId", Collections.singletonList(ids.get(i)));
                if (u != null) one.put("executor", Collections.singletonList(Store.text(u.get("realname"))));
                out = next.serve(one, body);
            }
            return out != null ? out : next.serve(params, body);
        }, "antiepidemic/insert");
    }

    /** A write's fields as a record: one value as it is, several as a list. */
    private static Map<String, Object> fields(Map<String, List<String>> params) {
        Map<String, Object> rec = new LinkedHashMap<>();
        params.forEach((k, v) -> {
            if (!k.equals("username") && !k.equals("digest") && !v.isEmpty()) rec.put(k, v.size() == 1 ? v.get(0) : new ArrayList<>(v));
        });
        return rec;
    }

    /** The treatments of each treated sheep (by its record), oldest first. */
    private Map<Map<String, Object>, List<Map<String, Object>>> treated() {
        Map<Map<String, Object>, List<Map<String, Object>>> out = new LinkedHashMap<>();
        for (Map<String, Object> t : store.all("sheep/treatment")) {
            Map<String, Object> sheep = store.byCode("sheep", t.get("sheepCode"));
            if (sheep != null) out.computeIfAbsent(sheep, k -> new ArrayList<>()).add(t);
        }
        return out;
    }

    /** When the sheep was recovered (recovery/insert, recovery/sheeps/execute) at or after the time, or null. */
    private Long recovered(Map<String, Object> sheep, long since) {
        Long when = null;
        for (String coll : new String[]{"recovery", "recovery/sheeps"}) {
            for (Map<String, Object> rec : store.all(coll)) {
                Object codes = rec.containsKey("sheepCodes") ? rec.get("sheepCodes") : rec.get("sheepCode");
                boolean names = false;
                for (Object c : codes instanceof Collection ? (Collection<?>) codes : Collections.singletonList(codes)) names |= store.byCode("sheep", c) == sheep;
                long at = created(rec);
                if (names && at >= since && (when == null || at < when)) when = at;
            }
        }
        return when;
    }

    /** A time as stored (a number, or its text), in ms; 0 for none. */
    private static long millis(Object time) {
        return time == null ? 0 : new java.math.BigDecimal(Store.text(time)).longValue();
    }

    /** When the stand-in stored the record (0: seeded). */
    private static long created(Map<String, Object> rec) {
        return rec.get("@created") instanceof Number ? ((Number) rec.get("@created")).longValue() : 0;
    }

    /** Each case: a treated sheep's illness from its first treatment (illLogId, illTime) to its recovery (recoveryTime). */
    private List<Map<String, Object>> cases() {
        List<Map<String, Object>> out = new ArrayList<>();
        treated().forEach((sheep, treatments) -> {
            Map<String, Object> first = treatments.get(0), last = treatments.get(treatments.size() - 1);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("illLogId", first.get("id"));
            c.put("sheepId", sheep.get("id"));
            c.put("sheepCode", sheep.get("sheepCode"));
            c.put("illTime", first.get("@created"));
            c.put("treatTime", last.get("@created"));
            c.put("illNames", joined(last.get("illNames")));
            c.put("symptoms", joined(last.get("symptoms")));
            c.put("treatNextTime", last.get("treatNextTime"));
            Long recovery = recovered(sheep, created(last));
            if (recovery != null) c.put("recoveryTime", recovery);
            out.add(c);
        });
        return out;
    }

    /** The cases whose time field falls in the request's startTime..endTime. */
    private List<Map<String, Object>> casesIn(Map<String, List<String>> params, String time) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cases()) if (c.get(time) != null && within(c.get(time), params)) out.add(c);
        return out;
    }

    /** Whether a time lies in the request's startTime..endTime (a bound not sent, or 0, holds any). */
    private static boolean within(Object time, Map<String, List<String>> params) {
        long t = millis(time);
        String start = first(params, "startTime"), end = first(params, "endTime");
        return (start == null || start.isEmpty() || Long.parseLong(start) == 0 || t >= Long.parseLong(start))
                && (end == null || end.isEmpty() || Long.parseLong(end) == 0 || t <= Long.parseLong(end));
    }

    /** The sick sheep (treated, not recovered), each with the time left to its next treatment (ms; 0: none set, due now). */
    private Map<Map<String, Object>, Long> sick() {
        Map<Map<String, Object>, Long> out = new LinkedHashMap<>();
        for (Map<String, Object> c : cases()) {
            if (c.get("recoveryTime") != null) continue;
            Object next = c.get("treatNextTime");
            out.put(store.byId("sheep", c.get("sheepId")), next == null ? 0L : millis(next) - System.currentTimeMillis());
        }
        return out;
    }

    /** The sick sheep by shed and fold (SheepShedListResult): each fold its count and the nearest time among its sheep. */
    private JsonObject sickSheds() {
        Map<Object, JsonObject> sheds = new LinkedHashMap<>(), folds = new LinkedHashMap<>();
        sick().forEach((sheep, time) -> {
            Map<String, Object> fold = store.byId("fold", sheep.get("foldId"));
            Map<String, Object> shed = store.byId("shed", fold == null ? sheep.get("shedId") : fold.get("shedId"));
            JsonObject s = sheds.computeIfAbsent(shed == null ? sheep.get("shedId") : shed.get("id"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("shedName", Store.text(shed == null ? sheep.get("shedName") : shed.get("name")));
                if (shed != null && shed.get("orders") != null) o.addProperty("orders", ((Number) shed.get("orders")).longValue());
                o.add("sheepFoldList", new JsonArray());
                return o;
            });
            JsonObject f = folds.computeIfAbsent(sheep.get("foldId"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("foldId", Store.text(sheep.get("foldId")));
                o.addProperty("foldName", Store.text(fold == null ? sheep.get("foldName") : fold.get("name")));
                if (fold != null && fold.get("orders") != null) o.addProperty("orders", ((Number) fold.get("orders")).longValue());
                o.addProperty("count", 0);
                o.addProperty("time", time);
                s.getAsJsonArray("sheepFoldList").add(o);
                return o;
            });
            f.addProperty("count", f.get("count").getAsLong() + 1);
            f.addProperty("time", Math.min(f.get("time").getAsLong(), time));
        });
        JsonArray list = new JsonArray();
        sheds.values().forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("sheepShedList", list);
        return out;
    }

    /** A field sent once or several times, as one text ("发热,咳嗽"). */
    private static String joined(Object v) {
        if (!(v instanceof Collection)) return Store.text(v);
        List<String> out = new ArrayList<>();
        for (Object o : (Collection<?>) v) out.add(Store.text(o));
        return String.join(",", out);
    }

    /** The goods name of the disinfectant, or of the material batch, that the id names. */
    @SuppressWarnings("unchecked")
    private String goodsName(Object id) {
        Map<String, Object> d = store.byId("material/disinfectant", id);
        if (d != null) return Store.text(d.get("goodsName") != null ? d.get("goodsName") : d.get("name"));
        Map<String, Object> batch = store.byId("material/batch", id);
        if (batch != null) return Store.text(batch.get("goodsName"));
        for (Map<String, Object> m : store.all("material/all")) {
            Object branches = m.get("materialBranchListVoList");
            for (Object b : branches instanceof Collection ? (Collection<Object>) branches : new ArrayList<>()) {
                if (b instanceof Map && Store.text(id).equals(Store.text(((Map<String, Object>) b).get("materialBranchId")))) return Store.text(((Map<String, Object>) b).get("goodsName"));
            }
        }
        return null;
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
    }
}
