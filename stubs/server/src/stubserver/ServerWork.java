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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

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
        // a lambing (接产, the DELIVERY tile, 快速接产 by fold): for each ewe a row of the lambing report, her production
        // entry (the 繁殖 tab of her card) and her lambs as sheep of the flock
        on((r, params, body, next) -> {
            JsonObject b = body.getAsJsonObject();
            JsonArray ewes = b.has("deliveryEweV2List") && b.get("deliveryEweV2List").isJsonArray() ? b.getAsJsonArray("deliveryEweV2List") : null;
            if (ewes == null) lambing(b, null, user(params));
            for (JsonElement e : ewes == null ? new JsonArray() : ewes) lambing(e.getAsJsonObject(), str(b, "foldId"), user(params));
            return answer(r, new ArrayList<>());
        }, "delivery/form/execute", "delivery/form/p/2/execute", "delivery/form/v2/execute");
        // the lambing report of a time
        on((r, params, body, next) -> answer(r, within(store.all(r.resource), "deliveryTime", params)), "delivery/form/select");
        // a ewe about to lamb (快速接产, sent as deliverySeason): her latest mating or insemination, else the seeded lambings
        on((r, params, body, next) -> {
            Map<String, Object> ewe = store.byCode("sheep", first(params, "deliverySeason"));
            Map<String, Object> mating = ewe == null ? null : lastMating(ewe);
            if (mating == null) return next.serve(params, body);
            Map<String, Object> ram = store.byId("sheep", mating.get("ramSheepId"));
            if (ram == null && mating.get("ramCodeList") != null) ram = store.byCode("sheep", Store.split(Collections.singletonList(Store.text(mating.get("ramCodeList")).replaceAll("[\\[\\] ]", ""))).get(0));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("eweId", ewe.get("id"));
            info.put("breedingLogId", mating.get("id"));
            info.put("lambCategoryId", ewe.get("sheepCategoryId"));
            if (ram != null) info.put("ramId", ram.get("id"));
            if (ram != null) info.put("ramCode", ram.get("sheepCode"));
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("deliverySeason", ewe.get("sheepCode"));
            rec.put("deliveryInfo", info);
            return answer(r, Collections.singletonList(rec));
        }, "delivery/message/p/get");
        // the folds whose natural mating is to end count the ewes of their matings
        on((r, params, body, next) -> {
            if (!store.holds(r.resource)) return next.serve(params, body);
            List<Map<String, Object>> ewes = new ArrayList<>();
            for (Map<String, Object> m : store.select(r.resource, params)) {
                for (Object id : m.get("sheepIds") instanceof List ? (List<?>) m.get("sheepIds") : Collections.singletonList(m.get("sheepIds"))) {
                    Map<String, Object> one = new LinkedHashMap<>(m);
                    one.put("sheepIds", id);
                    ewes.add(one);
                }
            }
            return answer(r, ewes);
        }, "natural/mating/count", "natural/mating/p/count");
        // the estrus list names each reported ewe by her code
        on((r, params, body, next) -> {
            if (!store.holds(r.resource)) return next.serve(params, body);
            List<Map<String, Object>> listed = new ArrayList<>();
            for (Map<String, Object> e : store.select(r.resource, params)) {
                Map<String, Object> one = new LinkedHashMap<>(e);
                one.putIfAbsent("eweCode", e.get("sheepCode"));
                listed.add(one);
            }
            return answer(r, listed);
        }, "estrus/ewe/select/list");
        // the semen library: each collection with what remains of it after the inseminations that used it
        on((r, params, body, next) -> answer(r, semen()), "semen/get/list");
        // the collecting rams: each with its last collection and the semen it has left
        on((r, params, body, next) -> {
            Map<Object, Map<String, Object>> rams = new LinkedHashMap<>();
            for (Map<String, Object> c : semen()) {
                Map<String, Object> ram = rams.computeIfAbsent(c.get("sheepCode"), k -> new LinkedHashMap<>());
                ram.put("sheepCode", c.get("sheepCode"));
                ram.put("date", c.get("collectTime") != null ? c.get("collectTime") : c.get("@created"));
                ram.put("semen", (ram.get("semen") == null ? 0 : (Double) ram.get("semen")) + (Double) c.get("remain"));
            }
            return answer(r, new ArrayList<>(rams.values()));
        }, "semen/select/list/by/ram");
        // an entered breeding or tester ram is kept where it is: its sheep, fold and shed
        on((r, params, body, next) -> {
            Map<String, Object> ram = store.byCode("sheep", first(params, "sheepCode"));
            for (String k : new String[]{"sheepId", "ramCode", "foldId", "shedId"}) {
                Object v = ram == null ? null : ram.get(k.equals("sheepId") ? "id" : k.equals("ramCode") ? "sheepCode" : k);
                if (v != null && !params.containsKey(k)) params.put(k, Collections.singletonList(Store.text(v)));
            }
            return next.serve(params, body);
        }, "ram/message/insert", "trail/ram/message/insert");
        // the rams a natural mating can start with: those kept for it and the breeding rams entered that mate naturally (not by insemination alone)
        on((r, params, body, next) -> {
            List<Map<String, Object>> rams = store.all(r.resource);
            for (Map<String, Object> entered : store.all("ram/message")) {
                boolean listed = rams.stream().anyMatch(x -> Objects.equals(x.get("sheepCode"), entered.get("sheepCode")));
                if (listed || "1".equals(Store.text(entered.get("ramBreedingType")))) continue;
                Map<String, Object> ram = new LinkedHashMap<>();
                for (String k : new String[]{"id", "sheepId", "sheepCode", "qualityGrade", "sheepCategoryName"}) if (entered.get(k) != null) ram.put(k, entered.get(k));
                rams.add(ram);
            }
            return answer(r, rams);
        }, "natural/mating/ram/select");
        // an embryo transfer: one row of the report for each recipient ewe
        on((r, params, body, next) -> {
            JsonObject b = body.getAsJsonObject();
            Map<String, Object> breed = store.byId("sheep/category", str(b, "sheepCategoryId"));
            Map<String, Object> u = user(params);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : b.has("recipientSheepList") && b.get("recipientSheepList").isJsonArray() ? b.getAsJsonArray("recipientSheepList") : new JsonArray()) {
                JsonObject recipient = e.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sheepCode", str(recipient, "recipientEweCode"));
                row.put("sheepId", str(recipient, "recipientEweId"));
                row.put("eweCode", str(b, "donorEweCode"));
                row.put("ramCode", str(b, "donorRamCode"));
                row.put("embryoUseCount", str(recipient, "count"));
                row.put("embryoSum", str(b, "embryoCount"));
                row.put("embryoType", str(b, "embryoType"));
                row.put("sheepCategoryId", str(b, "sheepCategoryId"));
                row.put("sheepCategoryName", breed == null ? null : breed.get("categoryName"));
                row.put("userName", u == null ? null : u.get("realname"));
                row.put("note", str(recipient, "note"));
                row.values().removeIf(Objects::isNull);
                rows.add(store.insert(r.resource, row));
            }
            return shapes.answer(r.answer, rows, r.resource, true);
        }, "embryo/transfer/form/insert");
        on((r, params, body, next) -> answer(r, within(store.all(r.resource), "@created", params)), "embryo/transfer/form/select");
    }

    /** One ewe's lambing: the report row, her production entry and her lambs. */
    private void lambing(JsonObject e, String byFold, Map<String, Object> user) {
        Map<String, Object> ewe = sheep(str(e, "eweId"), str(e, "eweCode"));
        if (ewe == null) throw new StubServer.Failure(1, "没有此母羊: " + str(e, "eweCode"));
        Map<String, Object> ram = sheep(str(e, "ramId"), str(e, "ramCode"));
        Object foldId = str(e, "foldId") != null ? str(e, "foldId") : byFold != null ? byFold : ewe.get("foldId");
        Map<String, Object> fold = store.byId("fold", foldId);
        Map<String, Object> shed = fold == null ? null : store.byId("shed", fold.get("shedId"));
        Object category = str(e, "lambCategoryId") != null ? str(e, "lambCategoryId") : ewe.get("sheepCategoryId");
        Map<String, Object> breed = store.byId("sheep/category", category);
        long time = e.has("birthTime") && e.get("birthTime").isJsonPrimitive() ? e.get("birthTime").getAsLong() : System.currentTimeMillis();
        List<JsonObject> lambs = new ArrayList<>();
        for (JsonElement l : e.has("lambs") && e.get("lambs").isJsonArray() ? e.getAsJsonArray("lambs") : new JsonArray()) {
            if (str(l.getAsJsonObject(), "sheepCode") == null) continue;
            if (store.byCode("sheep", str(l.getAsJsonObject(), "sheepCode")) != null) throw new StubServer.Failure(1, "耳标号已存在: " + str(l.getAsJsonObject(), "sheepCode"));
            lambs.add(l.getAsJsonObject());
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sheepId", ewe.get("id"));
        row.put("sheepCode", ewe.get("sheepCode"));
        row.put("pRamSheepCode", ram != null ? ram.get("sheepCode") : str(e, "ramCode"));
        row.put("deliveryTime", time);
        row.put("lambSheepCode", lambs.stream().map(l -> str(l, "sheepCode")).collect(Collectors.joining(",")));
        row.put("deadFetusCount", e.has("deadCount") ? e.get("deadCount").getAsInt() : 0);
        row.put("compatriotCount", lambs.size());
        row.put("foldId", foldId);
        row.put("shedName", fold == null ? null : fold.get("shedName"));
        row.put("foldName", fold == null ? null : fold.get("name"));
        row.put("realName", user == null ? null : user.get("realname"));
        row.values().removeIf(Objects::isNull);
        row = store.insert("delivery/form", row);
        List<Map<String, Object>> born = new ArrayList<>();
        for (JsonObject l : lambs) {
            Map<String, Object> lamb = new LinkedHashMap<>();
            lamb.put("sheepCode", str(l, "sheepCode"));
            lamb.put("tagUid", str(l, "tagUid"));
            lamb.put("gender", l.has("gender") && !l.get("gender").isJsonNull() ? l.get("gender").getAsInt() : null);
            lamb.put("growthStatus", "1".equals(str(l, "gender")) ? 9 : 0); // SheepGrowthStatus RAM_LAMB, EWE_LAMB
            lamb.put("lambBodyStatus", l.has("bodyStatus") && !l.get("bodyStatus").isJsonNull() ? l.get("bodyStatus").getAsInt() : null);
            lamb.put("birthWeight", l.has("birthWeight") && !l.get("birthWeight").isJsonNull() ? l.get("birthWeight").getAsDouble() : null);
            lamb.put("birthTime", time);
            lamb.put("farmId", ewe.get("farmId"));
            lamb.put("shedId", fold == null ? null : fold.get("shedId"));
            lamb.put("shed", shed == null ? null : shed.get("name"));
            lamb.put("shedName", shed == null ? null : shed.get("name"));
            lamb.put("foldId", foldId);
            lamb.put("fold", fold == null ? null : fold.get("name"));
            lamb.put("foldName", fold == null ? null : fold.get("name"));
            lamb.put("sheepCategoryId", category);
            lamb.put("sheepCategoryName", breed == null ? null : breed.get("categoryName"));
            lamb.put("pEweId", ewe.get("id"));
            lamb.put("pRamId", ram == null ? null : ram.get("id"));
            lamb.put("deliveryId", row.get("id"));
            lamb.put("core", 0);
            lamb.put("saleStatus", 0);
            lamb.put("survivalStatus", 0);
            lamb.values().removeIf(Objects::isNull);
            lamb = store.insert("sheep", lamb);
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("lambId", lamb.get("id"));
            child.put("lambCode", lamb.get("sheepCode"));
            born.add(child);
        }
        // type 0: a lambing, as the card's 繁殖 tab reads it
        Map<String, Object> production = new LinkedHashMap<>();
        production.put("sheepId", ewe.get("id"));
        production.put("type", 0);
        production.put("deliveryId", row.get("id"));
        production.put("deliveryTime", time);
        production.put("childrenCount", lambs.size());
        production.put("breedRamCode", row.get("pRamSheepCode"));
        production.put("deadCount", row.get("deadFetusCount"));
        production.put("isDystocia", str(e, "isDystocia"));
        production.put("dealWay", str(e, "dealWay"));
        production.put("sheepIdAndSheepCodeList", born);
        production.values().removeIf(Objects::isNull);
        store.insert("sheep/reproduction", production);
    }

    /** A sheep by its id, else by its code. */
    private Map<String, Object> sheep(String id, String code) {
        Map<String, Object> s = id == null ? null : store.byId("sheep", id);
        return s != null || code == null || code.isEmpty() ? s : store.byCode("sheep", code);
    }

    /** The ewe's newest mating: an insemination or recorded mating naming her, or a natural mating she is in. */
    private Map<String, Object> lastMating(Map<String, Object> ewe) {
        Map<String, Object> last = null;
        List<Map<String, Object>> matings = store.all("breeding/form");
        matings.addAll(store.all("natural/mating"));
        for (Map<String, Object> m : matings) {
            boolean hers = Store.matches(m.get("eweSheepId"), Collections.singletonList(Store.text(ewe.get("id"))))
                    || Store.matches(m.get("sheepIds"), Collections.singletonList(Store.text(ewe.get("id"))))
                    || Store.matches(m.get("sheepCodeList"), Collections.singletonList(Store.text(ewe.get("sheepCode"))));
            if (hers && (last == null || created(m) >= created(last))) last = m;
        }
        return last;
    }

    /**
     * The semen collections, each with its collectLogId and what remains: what was collected less what the inseminations
     * used, those naming a collection from it, the others from their ram's oldest collections first.
     */
    private List<Map<String, Object>> semen() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.all("semen")) {
            Map<String, Object> one = new LinkedHashMap<>(c);
            one.put("collectLogId", c.get("id"));
            one.put("remain", number(c.get("total")));
            out.add(one);
        }
        for (Map<String, Object> use : store.all("breeding/form")) {
            double left = number(use.get("semenPsg"));
            Map<String, Object> ram = store.byId("sheep", use.get("ramSheepId"));
            for (Map<String, Object> c : out) {
                boolean named = use.get("collectLogId") != null && Objects.equals(Store.text(use.get("collectLogId")), Store.text(c.get("id")));
                boolean ramsOwn = use.get("collectLogId") == null && ram != null && Store.matches(ram.get("sheepCode"), Collections.singletonList(Store.text(c.get("sheepCode"))));
                if (left <= 0 || !(named || ramsOwn)) continue;
                double taken = Math.min(left, (Double) c.get("remain"));
                c.put("remain", (Double) c.get("remain") - taken);
                left -= taken;
            }
        }
        return out;
    }

    /** The records whose time field lies within the request's startTime and endTime, where it sends them. */
    private static List<Map<String, Object>> within(List<Map<String, Object>> recs, String field, Map<String, List<String>> params) {
        String from = first(params, "startTime"), to = first(params, "endTime");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            double t = number(rec.get(field));
            if ((from == null || from.isEmpty() || t >= Double.parseDouble(from)) && (to == null || to.isEmpty() || t <= Double.parseDouble(to))) out.add(rec);
        }
        return out;
    }

    private static long created(Map<String, Object> rec) {
        return (long) number(rec.get("@created"));
    }

    private static double number(Object v) {
        try {
            return v == null ? 0 : Double.parseDouble(Store.text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A body field as text, or null. */
    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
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
    }
}
