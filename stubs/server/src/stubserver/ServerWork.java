package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): what a real server computes for some routes
 * (report rows, sums, joins of names, records a write makes beside its own), each worked out from the
 * records the stand-in stores, in this one place. Every other route is served by StubServer's generic rules
 * alone; README's stand-in section names each route below. Nothing here is a fixed answer.
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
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
        batches();
        productionTrends();
        breedingTrends();
        farmTrends();
        deathAnalyses();
        breedingAnalyses();
        lambingAnalyses();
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
        // a ewe about to lamb (快速接产 and the DELIVERY tile, sent as deliverySeason): her latest mating or insemination, else the seeded lambings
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
        }, "delivery/message/get", "delivery/message/p/get");
        // a shed of the folds waiting to breed counts its folds' ewes
        on((r, params, body, next) -> shedCounts(next.serve(params, body)), "stay/breeding/count");
        // the folds whose natural mating is to end count the ewes of their matings, each shed its folds'
        on((r, params, body, next) -> {
            if (!store.holds(r.resource)) return shedCounts(next.serve(params, body));
            List<Map<String, Object>> ewes = new ArrayList<>();
            for (Map<String, Object> m : store.select(r.resource, params)) {
                for (Object id : m.get("sheepIds") instanceof List ? (List<?>) m.get("sheepIds") : Collections.singletonList(m.get("sheepIds"))) {
                    Map<String, Object> one = new LinkedHashMap<>(m);
                    one.put("sheepIds", id);
                    ewes.add(one);
                }
            }
            return shedCounts(answer(r, ewes));
        }, "natural/mating/count", "natural/mating/p/count");
        // the estrus list names each reported ewe by her code and tells her reported type (1 natural, 2 assisted)
        on((r, params, body, next) -> {
            if (!store.holds(r.resource)) return next.serve(params, body);
            List<Map<String, Object>> listed = new ArrayList<>();
            for (Map<String, Object> e : store.select(r.resource, params)) {
                Map<String, Object> one = new LinkedHashMap<>(e);
                one.putIfAbsent("eweCode", e.get("sheepCode"));
                one.putIfAbsent("estrusType", e.get("type"));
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
                ram.put("semen", ((BigDecimal) ram.getOrDefault("semen", BigDecimal.ZERO)).add((BigDecimal) c.get("remain")));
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
        // the rams a natural mating can start with or a plan can match: those kept for it and the breeding rams entered that
        // mate naturally (not by insemination alone), of the ram's ear tag and the breed where sent, each with its
        // inbreeding coefficient (ramCoefficient)
        on((r, params, body, next) -> {
            List<Map<String, Object>> rams = new ArrayList<>();
            for (Map<String, Object> kept : store.all(r.resource)) rams.add(new LinkedHashMap<>(kept));
            for (Map<String, Object> entered : store.all("ram/message")) {
                boolean listed = rams.stream().anyMatch(x -> Objects.equals(x.get("sheepCode"), entered.get("sheepCode")));
                if (listed || "1".equals(Store.text(entered.get("ramBreedingType")))) continue;
                Map<String, Object> ram = new LinkedHashMap<>();
                for (String k : new String[]{"id", "sheepId", "sheepCode", "qualityGrade", "sheepCategoryName"}) if (entered.get(k) != null) ram.put(k, entered.get(k));
                rams.add(ram);
            }
            String code = first(params, "ramCode"), breed = first(params, "sheepCategoryId");
            rams.removeIf(ram -> {
                Map<String, Object> sheep = store.byCode("sheep", ram.get("sheepCode"));
                return code != null && !code.isEmpty() && !Store.matches(ram.get("sheepCode"), Collections.singletonList(code))
                        || breed != null && !breed.isEmpty() && (sheep == null || !breed.equals(Store.text(sheep.get("sheepCategoryId"))));
            });
            for (Map<String, Object> ram : rams) {
                String tag = Store.text(ram.get("sheepCode"));
                ram.put("ramCoefficient", kinship(parentOf(tag, 1), parentOf(tag, 0)));
            }
            return answer(r, rams);
        }, "natural/mating/ram/select");
        // an insemination is written with its time and the writing user's name; the breeding record table of a time tells
        // both as its bean reads them (breedingTime, username)
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            params.put("breedingTime", Collections.singletonList(String.valueOf(System.currentTimeMillis())));
            if (u != null) params.put("realName", Collections.singletonList(Store.text(u.get("realname"))));
            return next.serve(params, body);
        }, "breeding/form/submit");
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rec : within(store.all(r.resource), "breedingTime", params)) {
                Map<String, Object> row = new LinkedHashMap<>(rec);
                row.put("username", rec.get("realName"));
                rows.add(row);
            }
            return answer(r, rows);
        }, "breeding/form/select");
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
        // the lambing fold, where her lambs are and where she goes when a fold was sent
        Map<String, Object> place = place(foldId);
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
            lamb.putAll(newcomer(lamb.get("gender"), 1, foldId)); // SheepType 1: a lamb
            lamb.put("lambBodyStatus", l.has("bodyStatus") && !l.get("bodyStatus").isJsonNull() ? l.get("bodyStatus").getAsInt() : null);
            lamb.put("birthWeight", l.has("birthWeight") && !l.get("birthWeight").isJsonNull() ? l.get("birthWeight").getAsDouble() : null);
            lamb.put("birthTime", time);
            lamb.put("farmId", ewe.get("farmId"));
            lamb.put("sheepCategoryId", category);
            lamb.put("sheepCategoryName", breed == null ? null : breed.get("categoryName"));
            lamb.put("pEweId", ewe.get("id"));
            lamb.put("pRamId", ram == null ? null : ram.get("id"));
            lamb.put("deliveryId", row.get("id"));
            lamb.put("core", 0);
            lamb.values().removeIf(Objects::isNull);
            lamb = store.insert("sheep", lamb);
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("lambId", lamb.get("id"));
            child.put("lambCode", lamb.get("sheepCode"));
            born.add(child);
            // its dam and sire as the pedigree links the card's 系谱 tab reads (sex: SheepGender EWE 0, RAM 1)
            for (Map<String, Object> parent : ram == null ? Collections.singletonList(ewe) : Arrays.asList(ewe, ram)) {
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("childrenCode", lamb.get("sheepCode"));
                link.put("sheepCode", parent.get("sheepCode"));
                link.put("sex", parent == ewe ? 0 : 1);
                store.insert("sheep/pedigree", link);
            }
        }
        if (fold != null && (str(e, "foldId") != null || byFold != null)) store.change(Collections.singletonList(ewe), place);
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

    /** Each shed of a shed and fold count answer counting the sum of its folds' counts. */
    private static JsonElement shedCounts(JsonElement out) {
        JsonElement sheds = out != null && out.isJsonObject() ? out.getAsJsonObject().get("sheepShedList") : null;
        for (JsonElement s : sheds instanceof JsonArray ? (JsonArray) sheds : new JsonArray()) {
            long count = 0;
            JsonElement folds = s.getAsJsonObject().get("sheepFoldList");
            for (JsonElement f : folds instanceof JsonArray ? (JsonArray) folds : new JsonArray()) {
                count += f.getAsJsonObject().has("count") ? f.getAsJsonObject().get("count").getAsLong() : 0;
            }
            s.getAsJsonObject().addProperty("count", count);
        }
        return out;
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
            one.put("remain", BigDecimal.valueOf(number(c.get("total"))));
            out.add(one);
        }
        for (Map<String, Object> use : store.all("breeding/form")) {
            BigDecimal left = BigDecimal.valueOf(number(use.get("semenPsg")));
            Map<String, Object> ram = store.byId("sheep", use.get("ramSheepId"));
            for (Map<String, Object> c : out) {
                boolean named = use.get("collectLogId") != null && Objects.equals(Store.text(use.get("collectLogId")), Store.text(c.get("id")));
                boolean ramsOwn = use.get("collectLogId") == null && ram != null && Store.matches(ram.get("sheepCode"), Collections.singletonList(Store.text(c.get("sheepCode"))));
                if (left.signum() <= 0 || !(named || ramsOwn)) continue;
                BigDecimal taken = left.min((BigDecimal) c.get("remain"));
                c.put("remain", ((BigDecimal) c.get("remain")).subtract(taken));
                left = left.subtract(taken);
            }
        }
        return out;
    }

    /** A sheep's sire (sex 1) or dam (0) by ear tag: its pRamId or pEweId, else the newest pedigree link naming it as the child; null where none is known. */
    private String parentOf(String code, int sex) {
        Map<String, Object> sheep = code == null ? null : store.byCode("sheep", code);
        Map<String, Object> parent = sheep == null ? null : store.byId("sheep", sheep.get(sex == 1 ? "pRamId" : "pEweId"));
        if (parent != null || code == null) return parent == null ? null : Store.text(parent.get("sheepCode"));
        String found = null;
        for (Map<String, Object> link : store.all("sheep/pedigree")) {
            if (code.equals(Store.text(link.get("childrenCode"))) && String.valueOf(sex).equals(Store.text(link.get("sex")))) found = Store.text(link.get("sheepCode"));
        }
        return found;
    }

    /** Wright's coefficient of coancestry of two sheep by ear tag (their offspring's inbreeding coefficient), from the parents held. */
    private double kinship(String a, String b) {
        if (a == null || b == null) return 0;
        if (a.equals(b)) return (1 + kinship(parentOf(a, 1), parentOf(a, 0))) / 2;
        if (ancestor(a, b)) return kinship(b, a); // go up from the one that is not the other's ancestor
        return (kinship(parentOf(a, 1), b) + kinship(parentOf(a, 0), b)) / 2;
    }

    private boolean ancestor(String a, String of) {
        String sire = of == null ? null : parentOf(of, 1), dam = of == null ? null : parentOf(of, 0);
        return of != null && (a.equals(sire) || a.equals(dam) || ancestor(a, sire) || ancestor(a, dam));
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
        long t = millisOf(time, 0);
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
            out.put(store.byId("sheep", c.get("sheepId")), next == null ? 0L : millisOf(next, 0) - System.currentTimeMillis());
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
    private String goodsName(Object id) {
        Map<String, Object> d = store.byId("material/disinfectant", id);
        if (d != null) return Store.text(d.get("goodsName") != null ? d.get("goodsName") : d.get("name"));
        Map<String, Object> batch = store.byId("material/batch", id);
        return batch == null ? null : Store.text(batch.get("goodsName"));
    }

    // ---- sheep files: measurements, the sheep card, ages, new sheep, insurance ----

    private void sheepFiles() {
        // a measurement of the ui/corelib form (its figures scaled, ear tag as a query field) is kept for its sheep
        // in kg and cm like every other; the form's own reload gets its scaled figures back
        on((r, params, body, next) -> next.serve(params, measurement(params, body, true)), "sheep/measure/core/insert");
        // the p_whole form's (in kg and cm) is kept for the sheep its query field sheepId names
        on((r, params, body, next) -> next.serve(params, measurement(params, body, false)), "sheep/measure/core/save");
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            if (out != null && out.isJsonObject() && out.getAsJsonObject().get("coreLib") instanceof JsonObject) {
                scale(out.getAsJsonObject().getAsJsonObject("coreLib"), true);
            }
            return out;
        }, "sheep/measure/core/get");
        // the card tells the sheep's shed, fold and breed by their names, and its age from its birth to today
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            Map<String, Object> sheep = sheep(params);
            JsonObject card = out != null && out.isJsonObject() && out.getAsJsonObject().get("sheepMessage") instanceof JsonObject
                    ? out.getAsJsonObject().getAsJsonObject("sheepMessage") : null;
            if (card == null || sheep == null) return out;
            Map<String, Object> fold = store.byId("fold", sheep.get("foldId"));
            Map<String, Object> shed = store.byId("shed", fold != null && fold.get("shedId") != null ? fold.get("shedId") : sheep.get("shedId"));
            if (fold != null) card.addProperty("fold", Store.text(fold.get("name")));
            if (shed != null) card.addProperty("shed", Store.text(shed.get("name")));
            for (Map<String, Object> c : store.all("sheep/category")) {
                Object id = c.get("categoryId") != null ? c.get("categoryId") : c.get("id");
                if (sheep.get("sheepCategoryId") != null && Store.text(sheep.get("sheepCategoryId")).equals(Store.text(id))) {
                    card.addProperty("sheepCategoryName", Store.text(c.get("categoryName") != null ? c.get("categoryName") : c.get("name")));
                }
            }
            Calendar birth = birth(sheep);
            if (birth != null) card.addProperty("stringDate", age(birth));
            return out;
        }, "sheep/basic/information/select");
        // a sheep's day age, from its birth to today
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            Calendar birth = birth(sheep(params));
            if (birth != null && out != null && out.isJsonObject() && out.getAsJsonObject().get("sheepCommonMessage") instanceof JsonObject) {
                out.getAsJsonObject().getAsJsonObject("sheepCommonMessage").addProperty("day", days(birth));
            }
            return out;
        }, "sheep/messge/core/get/by/code");
        // a sheep whose ear tag the flock holds is not added again: the error the app offers a forced binding for;
        // forced, the sheep of that tag is bound to the tag read for it. A new one is kept as a lamb born is: its stage's
        // growth type and state for its sex, its shed and the names of its shed and fold, unsold and living
        on((r, params, body, next) -> {
            Map<String, Object> known = store.byCode("sheep", first(params, "sheepCode"));
            if (known == null) {
                JsonElement out = next.serve(params, body);
                Map<String, Object> added = store.byCode("sheep", first(params, "sheepCode"));
                store.change(Collections.singletonList(added), newcomer(added.get("gender"), Integer.parseInt(first(params, "sheepBigType")), added.get("foldId")));
                return out;
            }
            if (!"true".equals(first(params, "force"))) throw new StubServer.Failure(110001, "此羊已经绑定过标签");
            String uid = first(params, "tagUid");
            if (uid != null && !uid.isEmpty()) store.change(Collections.singletonList(known), Collections.singletonMap("tagUid", uid));
            return JsonNull.INSTANCE;
        }, "sheep/insert");
        // the insurance list holds the deaths reported with insurance that are not yet decided (可报 or 不可报)
        on((r, params, body, next) -> {
            List<Map<String, Object>> open = new ArrayList<>();
            for (Map<String, Object> d : store.all(r.resource)) {
                if (d.get("insuranceStatus") == null && !"false".equals(Store.text(d.get("insurance")))) open.add(d);
            }
            return answer(r, open);
        }, "death/sheep/select/by/insurance");
    }

    /** The figures the ui/corelib measure form sends scaled (weight and backfat ×1000, eye muscle ×100, lengths ×10). */
    private static final String[][] SCALED = {{"bodyWeight", "1000"}, {"backfatThickness", "1000"}, {"eyeMuscleArea", "100"},
            {"bodyHeight", "10"}, {"bodyLength", "10"}, {"chestLength", "10"}, {"vesselLength", "10"}};

    /** The form's measurement as kept: its figures in kg and cm (scaled back if sent scaled), naming its sheep by id. */
    private JsonElement measurement(Map<String, List<String>> params, JsonElement body, boolean scaled) {
        if (body == null || !body.isJsonObject()) return body;
        JsonObject m = body.getAsJsonObject().deepCopy();
        if (scaled) scale(m, false);
        Map<String, Object> sheep = sheep(params);
        if (sheep != null && (!m.has("sheepId") || m.get("sheepId").isJsonNull())) m.addProperty("sheepId", Store.text(sheep.get("id")));
        return m;
    }

    /** Scales a measurement's figures to the form's units (up) or back to kg and cm. */
    private static void scale(JsonObject m, boolean up) {
        for (String[] f : SCALED) {
            if (m.get(f[0]) == null || !m.get(f[0]).isJsonPrimitive()) continue;
            double v = m.get(f[0]).getAsDouble(), by = Double.parseDouble(f[1]);
            m.addProperty(f[0], up ? v * by : v / by);
        }
    }

    /** The sheep a request names by sheepId or by its ear tag, or null. */
    private Map<String, Object> sheep(Map<String, List<String>> params) {
        return sheep(first(params, "sheepId"), first(params, "sheepCode"));
    }

    /** A sheep's birth day (its birthTime in ms or as a date), or null. */
    private static Calendar birth(Map<String, Object> sheep) {
        String t = sheep == null ? null : Store.text(sheep.get("birthTime"));
        if (t == null || t.isEmpty()) return null;
        Calendar c = Calendar.getInstance();
        try {
            c.setTimeInMillis(t.matches("-?\\d+(\\.\\d+)?([eE]\\d+)?") ? (long) Double.parseDouble(t) : new SimpleDateFormat("yyyy-MM-dd").parse(t).getTime());
        } catch (java.text.ParseException e) {
            return null;
        }
        return c;
    }

    /** Whole days from the birth day to today. */
    private static long days(Calendar birth) {
        LocalDate born = LocalDate.of(birth.get(Calendar.YEAR), birth.get(Calendar.MONTH) + 1, birth.get(Calendar.DAY_OF_MONTH));
        return java.time.temporal.ChronoUnit.DAYS.between(born, LocalDate.now());
    }

    /** The age from the birth day to today as the app writes an age: "01年02月03天" (a day short borrows the month before today). */
    private static String age(Calendar birth) {
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int months = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        int days = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            months--;
            now.add(Calendar.MONTH, -1);
            days += now.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (months < 0) {
            months = (months + 12) % 12;
            years--;
        }
        return String.format("%02d年%02d月%02d天", years, months, days);
    }

    /** For each stage (SheepType 1 to 5): a ewe's and a ram's SheepGrowthType, then their SheepGrowthStatus. */
    private static final int[][] STAGES = {{2, 1, 0, 9}, {4, 3, 1, 23}, {6, 5, 22, 10}, {12, 9, 2, 11}, {18, 17, 2, 13}};

    /**
     * What the flock keeps of a sheep it gains (a lamb born, a sheep entered) beside what was sent: its stage, growth type
     * and growth state for its sex (gender 1 a ram), its fold and shed with their names, unsold and living.
     */
    private Map<String, Object> newcomer(Object gender, int stage, Object foldId) {
        int[] types = STAGES[stage - 1];
        int ram = "1".equals(Store.text(gender)) ? 1 : 0;
        Map<String, Object> sheep = new LinkedHashMap<>();
        sheep.put("sheepBigType", stage);
        sheep.put("sheepGrowthType", types[ram]);
        sheep.put("growthStatus", types[2 + ram]);
        sheep.putAll(place(foldId));
        sheep.put("saleStatus", 0);
        sheep.put("survivalStatus", 0);
        return sheep;
    }

    /** A fold and its shed, with their names, as a sheep in that fold keeps them. */
    private Map<String, Object> place(Object foldId) {
        Map<String, Object> fold = store.byId("fold", foldId);
        Map<String, Object> shed = fold == null ? null : store.byId("shed", fold.get("shedId"));
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("shedId", fold == null ? null : fold.get("shedId"));
        for (String k : new String[]{"shed", "shedName"}) place.put(k, shed == null ? null : shed.get("name"));
        place.put("foldId", foldId);
        for (String k : new String[]{"fold", "foldName"}) place.put(k, fold == null ? null : fold.get("name"));
        place.values().removeIf(Objects::isNull);
        return place;
    }

    // ---- materials: stock in, out, loss and take, feeding, drugs ----

    private void materials() {
        // a stock-in with specs keeps the batch its json holds (MaterialBatchInVo), as the day's form reads it back
        // (MaterialBatchVo) and as the batch pickers list it, and an in of its amount for the material branch it names
        on((r, p, b, next) -> stockIn(r, p), "v3/material/insert/material/in");
        on((r, p, b, next) -> answer(r, heldUnder("materialBatchVo", dayBatch(first(p, "materialId"), first(p, "date")))), "v3/material/select/material/message");
        // the stock-in list: the materials of a class, each with what came in that day and its stock
        on((r, p, b, next) -> p.containsKey("categoryTypeId") ? answer(r, inRows(p)) : next.serve(p, b), "v3/material/select/material/in");
        // outs and losses keep one record per item of their json; an out is filed under its tag
        on((r, p, b, next) -> outOrLoss(r, p, "out"), "v3/material/insert/material/out");
        on((r, p, b, next) -> outOrLoss(r, p, "loss"), "v3/material/insert/material/loss");
        on((r, p, b, next) -> answer(r, dayOrders(p)), "v3/material/select/material/last/out");
        on((r, p, b, next) -> answer(r, dayTags(p)), "v3/material/select/material/last/out/list");
        // stock where the screens read it: a material branch's currentNum, a batch's num, a material's currentNum
        on((r, p, b, next) -> answer(r, withStock(store.select("material/name/message", p), "currentNum", this::branchStock)), "v3/material/select/material/name/message");
        on((r, p, b, next) -> answer(r, withStock(store.select("material/batch", p), "num", this::batchStock)), "material/batch/list");
        on((r, p, b, next) -> answer(r, materialsOfKind(first(p, "materialCategory"))), "material/selectMaterialList");
        // the old material lists: those materials (of the class sent, if one is), each with its batches and their stock
        on((r, p, b, next) -> answer(r, withBatches(first(p, "materialCategory"), first(p, "materialCategoryId"))), "material/all/list");
        // the month's stock table of a kind: each class's materials with their stock at the month's start and end and what moved
        on((r, p, b, next) -> monthTable(first(p, "type"), first(p, "date")), "v3/material/select/month");
        // feeding: what a plan's feeds come to for the sheep of the sheds chosen, beside each feed batch's stock
        on((r, p, b, next) -> answer(r, feedingTotals(first(p, "schemeId"), b)), "sheep/feeding/execute");
    }

    /** Where stock moves are kept: collection, amount field, unit field, sign. */
    private static final String[][] MOVES = {{"material/in", "inNum", "inUnitId", "1"}, {"material/out", "outNum", "outUnitId", "-1"},
            {"material/loss", "lossNum", "lossUnitId", "-1"}};

    private JsonElement stockIn(StubServer.Route r, Map<String, List<String>> p) {
        List<Map<String, Object>> posted = postedRecords(first(p, "json"));
        Map<String, Object> in = posted.isEmpty() ? new LinkedHashMap<>() : posted.get(0);
        Map<String, Object> branch = branchOf(in.get("materialBatchId"));
        BigDecimal small = smallUnitAmount(stockAmount(in.get("inNum")), in.get("inUnitId"), in.get("unitId"), in.get("minimumUnitId"), in.get("minimumStorageUnit"));
        Map<String, Object> batch = new LinkedHashMap<>();
        for (String k : new String[]{"materialId", "materialName", "alertNum", "alertUnitId", "buyerStr", "supplyStr", "inNum", "inUnitId", "price",
                "priceUnitId", "productTime", "qualityNum", "qualityUnitType", "unitId", "minimumUnitId", "minimumStorageUnit", "waterContent", "inDate"}) {
            batch.put(k, in.get(k));
        }
        batch.put("materialBranch", in.get("branchNum"));
        batch.put("usecase", in.get("useCase"));
        Object nutrition = in.get("nutritionItemRatioVo") instanceof Map ? ((Map<?, ?>) in.get("nutritionItemRatioVo")).get("nutritionItemRatioList") : null;
        batch.put("nutritionRatioVoList", nutrition);
        // as the batch pickers read a batch: its number, goods, stock and units
        batch.put("branchNum", in.get("branchNum"));
        batch.put("goodsName", in.get("materialName"));
        batch.put("num", small == null ? null : small.toPlainString());
        batch.put("unitName", materialUnitName(in.get("minimumUnitId"), branch));
        batch.put("maxUnitName", materialUnitName(in.get("unitId"), branch));
        batch.values().removeIf(v -> v == null);
        // the day's stock-in of a material is one batch: a second submit of the day's form changes it
        Map<String, Object> had = dayBatch(Store.text(in.get("materialId")), Store.text(in.get("inDate")));
        if (had == null) had = store.insert("material/batch", batch);
        else store.change(Collections.singletonList(had), batch);
        store.change(Collections.singletonList(had), Collections.singletonMap("materialBranchId", had.get("id")));
        Map<String, Object> move = new LinkedHashMap<>();
        move.put("materialBranchId", in.get("materialBatchId"));
        move.put("materialBatchId", had.get("id"));
        move.put("materialId", in.get("materialId"));
        move.put("inNum", small == null ? null : small.toPlainString());
        move.put("inDate", in.get("inDate"));
        move.values().removeIf(v -> v == null);
        List<Map<String, Object>> moves = new ArrayList<>();
        for (Map<String, Object> m : store.all("material/in")) if (sameValue(m.get("materialBatchId"), had.get("id"))) moves.add(m);
        if (moves.isEmpty()) store.insert("material/in", move);
        else store.change(moves, move);
        return shapes.answer(r.answer, Collections.singletonList(had), "material/batch", true);
    }

    /** The newest batch of the material stocked in on the day of the time given, or null. */
    private Map<String, Object> dayBatch(String materialId, String time) {
        Map<String, Object> found = null;
        for (Map<String, Object> b : store.all("material/batch")) {
            if (sameValue(b.get("materialId"), materialId) && b.get("inDate") != null && dayOfTime(b.get("inDate")).equals(dayOfTime(time))) found = b;
        }
        return found;
    }

    private List<Map<String, Object>> inRows(Map<String, List<String>> p) {
        String cls = first(p, "categoryTypeId"), day = dayOfTime(first(p, "date"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : withStock(store.all("material/name/message"), "currentNum", this::branchStock)) {
            if (cls != null && !cls.isEmpty() && !sameValue(row.get("categoryId"), cls)) continue;
            BigDecimal in = null;
            for (Map<String, Object> m : store.all("material/in")) {
                Object when = m.get("inDate") != null ? m.get("inDate") : m.get("cTime");
                BigDecimal n = stockAmount(m.get("inNum"));
                if (n != null && when != null && dayOfTime(when).equals(day) && movesStockOf(m, row)) in = (in == null ? BigDecimal.ZERO : in).add(inSmallUnits(n, m.get("inUnitId"), row));
            }
            if (in != null) row.put("inNum", in.toPlainString());
            rows.add(row);
        }
        return rows;
    }

    private JsonElement outOrLoss(StubServer.Route r, Map<String, List<String>> p, String x) {
        String coll = "material/" + x, tagId = first(p, "outTypeId"), tagName = first(p, "outTypeName");
        if (x.equals("out") && (tagId == null || tagId.isEmpty()) && tagName != null && !tagName.isEmpty()) tagId = outTag(tagName, first(p, "categoryType"));
        List<Map<String, Object>> touched = new ArrayList<>();
        for (Map<String, Object> item : postedRecords(first(p, "json"))) {
            Map<String, Object> branch = branchOf(item.get("materialBatchId"));
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("materialBranchId", item.get("materialBatchId"));
            rec.put("materialBranchName", branch == null ? null : branch.get("materialName"));
            rec.put("categoryId", branch == null ? null : branch.get("categoryId"));
            rec.put("categoryType", first(p, "categoryType"));
            rec.put(x + "Num", item.get("num"));
            rec.put(x + "UnitId", item.get("unitId"));
            rec.put(x + "UnitName", materialUnitName(item.get("unitId"), branch));
            rec.put(x + "Time", first(p, x + "Time"));
            if (x.equals("out")) {
                rec.put("outClaimName", item.get("useName"));
                rec.put("outNote", item.get("note"));
                rec.put("outTypeId", tagId == null || tagId.isEmpty() ? null : tagId);
                rec.put("outTypeName", tagId == null || tagId.isEmpty() ? null : tagName);
            } else {
                rec.put("lossNote", item.get("reason"));
            }
            rec.values().removeIf(v -> v == null);
            // an order read back from the day's list comes again with its id: that record changes
            Map<String, Object> had = store.byId(coll, item.get("id"));
            if (had == null) had = store.insert(coll, rec);
            else store.change(Collections.singletonList(had), rec);
            touched.add(had);
        }
        return shapes.answer(r.answer, touched, coll, true);
    }

    /** The id of the out tag of that name and material kind, made when it is new. */
    private String outTag(String name, String categoryType) {
        for (Map<String, Object> t : store.all("material/out/type")) if (name.equals(t.get("name")) && sameValue(t.get("categoryType"), categoryType)) return Store.text(t.get("id"));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", name);
        t.put("categoryType", categoryType);
        return Store.text(store.insert("material/out/type", t).get("id"));
    }

    /**
     * The day's outs (outIs) or losses of a material kind, of the branches listed; outs of one tag (empty: the untagged
     * ones; none sent: a tag not yet saved, which holds none).
     */
    private List<Map<String, Object>> dayOrders(Map<String, List<String>> p) {
        String x = "false".equals(first(p, "outIs")) ? "loss" : "out", day = dayOfTime(first(p, "date"));
        String tagId = first(p, "outTypeId") == null || first(p, "outTypeId").isEmpty() ? null : first(p, "outTypeId");
        List<String> branches = Store.split(p.getOrDefault("materialBranchIdList", new ArrayList<>()));
        branches.removeIf(String::isEmpty);
        List<Map<String, Object>> out = new ArrayList<>();
        if (x.equals("out") && !p.containsKey("outTypeId")) return out;
        for (Map<String, Object> rec : store.all("material/" + x)) {
            if (rec.get(x + "Time") == null || !dayOfTime(rec.get(x + "Time")).equals(day) || !sameValue(rec.get("categoryType"), first(p, "categoryType"))) continue;
            if (x.equals("out") && !Objects.equals(Store.text(rec.get("outTypeId")), tagId)) continue;
            if (!branches.isEmpty() && !branches.contains(Store.text(rec.get("materialBranchId")))) continue;
            Map<String, Object> one = new LinkedHashMap<>(rec);
            one.put("@key", "materialOutTypeMessageVoList");
            out.add(one);
        }
        return out;
    }

    /** The tags the day's outs of a material kind are filed under. */
    private List<Map<String, Object>> dayTags(Map<String, List<String>> p) {
        List<Object> used = new ArrayList<>();
        for (Map<String, Object> rec : store.all("material/out")) {
            if (rec.get("outTime") != null && dayOfTime(rec.get("outTime")).equals(dayOfTime(first(p, "time"))) && sameValue(rec.get("categoryType"), first(p, "categoryType"))) used.add(Store.text(rec.get("outTypeId")));
        }
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Map<String, Object> t : store.all("material/out/type")) if (used.contains(Store.text(t.get("id")))) tags.add(t);
        return tags;
    }

    /** Records each with its stock in its small unit under the field (a branch's currentNum, a batch's num). */
    private static List<Map<String, Object>> withStock(List<Map<String, Object>> recs, String field, Function<Map<String, Object>, BigDecimal> stock) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) {
            Map<String, Object> one = new LinkedHashMap<>(rec);
            one.put(field, stock.apply(rec).toPlainString());
            out.add(one);
        }
        return out;
    }

    /**
     * The materials of a kind (1 feed, 2 drug, 3 goods: their own, or their class's), each with its stock: its branch's,
     * or else what its batches hold.
     */
    private List<Map<String, Object>> materialsOfKind(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.all("material")) {
            Map<String, Object> cls = store.byId("material/assortment", m.get("materialCategoryId"));
            Object own = m.get("materialCategory") != null ? m.get("materialCategory") : cls == null ? null : cls.get("materialCategory");
            if (kind != null && !sameValue(own, kind)) continue;
            Map<String, Object> one = new LinkedHashMap<>(m);
            if (own != null) one.put("materialCategory", own);
            BigDecimal branch = null, batches = null;
            for (Map<String, Object> b : store.all("material/name/message")) if (sameValue(b.get("materialId"), m.get("materialId"))) branch = branchStock(b);
            for (Map<String, Object> b : store.all("material/batch")) {
                if (sameValue(b.get("materialId"), m.get("materialId"))) batches = (batches == null ? BigDecimal.ZERO : batches).add(batchStock(b));
            }
            if (branch != null || batches != null) one.put("currentNum", (branch != null ? branch : batches).toPlainString());
            out.add(one);
        }
        return out;
    }

    /**
     * The materials of a kind (and class, when one is sent) with their stock, each holding its batches with theirs and their
     * warning value in the small unit (a batch that sets none: its material's).
     */
    private List<Map<String, Object>> withBatches(String kind, String cls) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : materialsOfKind(kind)) {
            if (cls != null && !cls.isEmpty() && !sameValue(m.get("materialCategoryId"), cls)) continue;
            List<Map<String, Object>> batches = new ArrayList<>();
            for (Map<String, Object> b : store.all("material/batch")) if (sameValue(b.get("materialId"), m.get("materialId"))) batches.add(b);
            batches = withStock(batches, "num", this::batchStock);
            for (Map<String, Object> b : batches) {
                BigDecimal alert = smallUnitAmount(stockAmount(b.get("alertNum")), b.get("alertUnitId"), b.get("unitId"), b.get("minimumUnitId"), b.get("minimumStorageUnit"));
                if (alert != null || m.get("alertNum") != null) b.put("alertNum", alert != null ? alert.toPlainString() : m.get("alertNum"));
            }
            m.put("materialBranchListVoList", batches);
            out.add(m);
        }
        return out;
    }

    /** A batch's stock: its opening num and the ins, outs and losses that name it. */
    private BigDecimal batchStock(Map<String, Object> batch) {
        BigDecimal n = stockAmount(batch.get("num")) == null ? BigDecimal.ZERO : stockAmount(batch.get("num"));
        for (String[] m : MOVES) {
            for (Map<String, Object> rec : store.all(m[0])) {
                if (stockAmount(rec.get(m[1])) != null && sameValue(rec.get("materialBranchId"), batch.get("id"))) n = n.add(stockAmount(rec.get(m[1])).multiply(new BigDecimal(m[3])));
            }
        }
        return n;
    }

    /** A material branch's stock: its opening, the ins, outs and losses of it or of its material's batches, and its stock takes. */
    private BigDecimal branchStock(Map<String, Object> branch) {
        return branchStock(branch, Long.MAX_VALUE);
    }

    /** A material branch's stock before a time: its opening and what moved before then. */
    private BigDecimal branchStock(Map<String, Object> branch, long before) {
        BigDecimal n = stockAmount(branch.get("currentNum")) == null ? BigDecimal.ZERO : stockAmount(branch.get("currentNum"));
        for (String[] m : MOVES) n = n.add(moved(branch, m, Long.MIN_VALUE, before).multiply(new BigDecimal(m[3])));
        return n.add(moved(branch, TAKE, Long.MIN_VALUE, before));
    }

    /** Stock takes: collection, amount field, unit field, sign; a take names the branch's material. */
    private static final String[] TAKE = {"material/inventory", "inventoryNum", "unitId", "1"};

    /** What one kind of stock move (MOVES, TAKE) moved of a branch from a time until before another, in its small unit. */
    private BigDecimal moved(Map<String, Object> branch, String[] m, long from, long before) {
        BigDecimal n = BigDecimal.ZERO;
        for (Map<String, Object> rec : store.all(m[0])) {
            long at = movedAt(rec);
            boolean ofBranch = m == TAKE ? sameValue(rec.get("materialId"), branch.get("materialId")) : movesStockOf(rec, branch);
            if (stockAmount(rec.get(m[1])) != null && ofBranch && at >= from && at < before) n = n.add(inSmallUnits(stockAmount(rec.get(m[1])), rec.get(m[2]), branch));
        }
        return n;
    }

    /** When a stock move was made: the time it was sent for (inDate, outTime, lossTime, inventoryTime, cTime), else when it was kept. */
    private static long movedAt(Map<String, Object> rec) {
        for (String k : new String[]{"inDate", "outTime", "lossTime", "inventoryTime", "cTime"}) if (rec.get(k) != null) return millisOf(rec.get(k), 0);
        return millisOf(rec.get("@created"), 0);
    }

    /**
     * The month's stock table of a material kind (materialMonthListBeans): each class of the kind (by name) with its
     * material branches, each its stock at the month's start and end and its ins, outs, losses and stock takes in the
     * month, in its small unit.
     */
    private JsonObject monthTable(String kind, String date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisOf(date, System.currentTimeMillis()));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long from = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        long to = c.getTimeInMillis();
        List<Map<String, Object>> classes = new ArrayList<>();
        for (Map<String, Object> cls : store.all("material/type")) {
            if (!sameValue(cls.get("categoryType"), kind)) continue;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : store.all("material/name/message")) {
                if (!sameValue(b.get("categoryId"), cls.get("id"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("materialName", b.get("materialName"));
                row.put("categoryName", cls.get("value"));
                row.put("unitName", b.get("minunitName") != null ? b.get("minunitName") : b.get("unitName"));
                row.put("firstCurrentNum", branchStock(b, from).toPlainString());
                row.put("inNum", moved(b, MOVES[0], from, to).toPlainString());
                row.put("outNum", moved(b, MOVES[1], from, to).toPlainString());
                row.put("lossNum", moved(b, MOVES[2], from, to).toPlainString());
                row.put("inventoryNum", moved(b, TAKE, from, to).toPlainString());
                row.put("lastCurrentNum", branchStock(b, to).toPlainString());
                row.values().removeIf(v -> v == null);
                rows.add(row);
            }
            if (rows.isEmpty()) continue;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("type", cls.get("value"));
            one.put("smallClassicBeans", rows);
            classes.add(one);
        }
        JsonObject out = new JsonObject();
        out.add("materialMonthListBeans", new Gson().toJsonTree(classes));
        return out;
    }

    /** Whether a stock move names the branch, or a batch of the branch's material. */
    private boolean movesStockOf(Map<String, Object> rec, Map<String, Object> branch) {
        Map<String, Object> batch = store.byId("material/batch", rec.get("materialBranchId"));
        return sameValue(rec.get("materialBranchId"), branch.get("materialBranchId")) || (batch != null && sameValue(batch.get("materialId"), branch.get("materialId")));
    }

    /** An amount of a branch in the unit given, in the branch's small unit. */
    private static BigDecimal inSmallUnits(BigDecimal n, Object unitId, Map<String, Object> branch) {
        BigDecimal s = smallUnitAmount(n, unitId, branch.get("bigunitid"), branch.get("minUnitId"), branch.get("minimumStorageUnit"));
        return s == null ? n : s;
    }

    /** An amount in the small unit: amounts in the big unit (not the small one) times how many small ones make it. */
    private static BigDecimal smallUnitAmount(BigDecimal n, Object unitId, Object bigUnitId, Object smallUnitId, Object factor) {
        if (n == null) return null;
        return unitId != null && sameValue(unitId, bigUnitId) && !sameValue(bigUnitId, smallUnitId) && stockAmount(factor) != null ? n.multiply(stockAmount(factor)) : n;
    }

    /** The material branch (a farm's v3 material) of that id, or null. */
    private Map<String, Object> branchOf(Object id) {
        for (Map<String, Object> b : store.all("material/name/message")) if (id != null && sameValue(b.get("materialBranchId"), id)) return b;
        return null;
    }

    /** A unit's name: as the branch names its units, or as the unit dictionary does. */
    private String materialUnitName(Object unitId, Map<String, Object> branch) {
        if (unitId == null) return null;
        if (branch != null && sameValue(unitId, branch.get("minUnitId"))) return Store.text(branch.get("minunitName"));
        if (branch != null && sameValue(unitId, branch.get("bigunitid"))) return Store.text(branch.get("bigUnitName"));
        Map<String, Object> u = store.byId("material/unit", unitId);
        return u == null ? null : Store.text(u.get("value"));
    }

    /** What a feeding plan's feeds come to for the living, unsold sheep of the sheds posted, each beside its batch and stock. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> feedingTotals(String schemeId, JsonElement sheds) {
        List<String> shedIds = new ArrayList<>();
        if (sheds != null && sheds.isJsonArray()) sheds.getAsJsonArray().forEach(e -> shedIds.add(e.getAsString()));
        int heads = 0;
        for (Map<String, Object> s : store.all("sheep")) {
            boolean living = s.get("survivalStatus") == null || sameValue(s.get("survivalStatus"), 0), unsold = s.get("saleStatus") == null || sameValue(s.get("saleStatus"), 0);
            if (shedIds.contains(Store.text(s.get("shedId"))) && living && unsold) heads++;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> plan : store.all("sheep/feeding")) {
            if (!sameValue(plan.get("schemeId"), schemeId) || !(plan.get("feedingMaterialList") instanceof List)) continue;
            for (Map<String, Object> feed : (List<Map<String, Object>>) plan.get("feedingMaterialList")) {
                Map<String, Object> batch = store.byId("material/batch", feed.get("materialBatchId"));
                if (batch == null || stockAmount(feed.get("headNum")) == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"goodsName", "branchNum", "unitName", "maxUnitName", "minimumStorageUnit"}) row.put(k, batch.get(k));
                row.put("materialBatchId", batch.get("id"));
                row.put("num", batchStock(batch).toPlainString());
                row.put("content", stockAmount(feed.get("headNum")).multiply(new BigDecimal(heads)).toPlainString());
                row.values().removeIf(v -> v == null);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The records posted as json text (one object or a list of them). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> postedRecords(String text) {
        Object v = text == null ? null : new Gson().fromJson(text, Object.class);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : v instanceof List ? (List<Object>) v : Collections.singletonList(v)) if (o instanceof Map) out.add((Map<String, Object>) o);
        return out;
    }

    /** A map answer holding the record under the key (none: no record). */
    private static List<Map<String, Object>> heldUnder(String key, Map<String, Object> rec) {
        return rec == null ? new ArrayList<>() : Collections.singletonList(Collections.singletonMap(key, rec));
    }

    private static BigDecimal stockAmount(Object v) {
        String t = Store.text(v);
        try {
            return t == null || t.trim().isEmpty() ? null : new BigDecimal(t.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The day (yyyy-MM-dd, in the server's time zone) of a time in milliseconds. */
    private static String dayOfTime(Object millis) {
        BigDecimal t = stockAmount(millis);
        return t == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(t.longValue()));
    }

    // ---- sales, deaths, exceptions and trips ----

    private void salesAndTrips() {
        // a trip started or ended: its plan rows are its start and end places with the meter read at each, its mileage
        // what the meter ran between them, its plate the plate of its car, privateCar whether that car is private
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            String id = first(params, "carDrivingRecordId");
            if (id == null && out != null && out.isJsonObject() && out.getAsJsonObject().has("carRouteCode")) id = out.getAsJsonObject().get("carRouteCode").getAsString();
            Map<String, Object> trip = store.byId(r.resource, id);
            if (trip != null) store.change(Collections.singletonList(trip), trip(trip));
            return out;
        }, "car/driving/record/start/upload", "car/driving/record/end/upload");

        // sheep reported for sale: each one a waiting record of its own
        on((r, params, body, next) -> {
            List<String> codes = Store.split(params.getOrDefault("sheepCode", new ArrayList<>()));
            if (codes.size() < 2) return next.serve(params, body);
            JsonElement out = null;
            for (String code : codes) {
                Map<String, List<String>> one = new LinkedHashMap<>(params);
                one.put("sheepCode", Collections.singletonList(code));
                out = next.serve(one, body);
            }
            return out;
        }, "sheep/sale/insert");

        // an exception is dated when it is reported
        on((r, params, body, next) -> {
            params.put("dateTime", Collections.singletonList(String.valueOf(System.currentTimeMillis())));
            return next.serve(params, body);
        }, "sheep/exception/insert");

        // a sale takes each sheep it names out of the flock once: a sheep sold, dead or named twice is refused; the sheep
        // sold are marked sold and leave the list of sheep waiting for sale
        on((r, params, body, next) -> {
            List<Map<String, Object>> sold = new ArrayList<>();
            for (Map<String, Object> item : saleItems(body == null || !body.isJsonObject() ? null : new Gson().fromJson(body, Map.class))) {
                Map<String, Object> sheep = store.byId("sheep", item.get("sheepId"));
                if (sheep == null) sheep = store.byCode("sheep", item.get("sheepCode"));
                String tag = Store.text(item.get("sheepCode"));
                if (sheep == null) throw new StubServer.Failure(1, "没有这只羊：" + tag);
                if (sold.contains(sheep)) throw new StubServer.Failure(1, "羊只重复：" + tag);
                if (!inFlock(sheep)) throw new StubServer.Failure(1, "这只羊已经出售或死亡：" + tag);
                sold.add(sheep);
            }
            Map<String, Object> user = user(params);
            JsonElement out = next.serve(params, body);
            Map<String, Object> sale = out != null && out.isJsonObject() && out.getAsJsonObject().has("id") ? store.byId(r.resource, out.getAsJsonObject().get("id").getAsString()) : null;
            if (sale != null && user != null) store.change(Collections.singletonList(sale), new LinkedHashMap<>(Collections.singletonMap("userName", user.get("realname")))); // who sold
            store.change(sold, new LinkedHashMap<>(Collections.singletonMap("saleStatus", 2)));
            for (Map<String, Object> sheep : sold) {
                List<Map<String, Object>> waiting = new ArrayList<>();
                for (Map<String, Object> w : store.all("sheep/sale")) if (Store.matches(w.get("sheepCode"), Collections.singletonList(Store.text(sheep.get("sheepCode"))))) waiting.add(w);
                if (!waiting.isEmpty()) store.delete("sheep/sale", waiting);
            }
            return out;
        }, "sell/sheep/new/execute");

        // the sale report: one row for each sale of the range, with its count of sheep and its price a head or a kilo
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> sale : sales(params)) {
                Map<String, Object> row = new LinkedHashMap<>();
                int count = saleItems(sale).size();
                double price = number(sale.get("totalPrice")), weight = number(sale.get("totalWeight"));
                row.put("saleInfoId", sale.get("id"));
                row.put("type", sale.get("saleType"));
                row.put("count", count);
                row.put("weight", weight);
                row.put("price", price);
                if (weight > 0 || count > 0) row.put("unitPrice", BigDecimal.valueOf(price / (weight > 0 ? weight : count)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                if (number(sale.get("saleSheepType")) != 0) row.put("saleSheepType", sale.get("saleSheepType"));
                row.put("saleTime", sale.get("saleTime"));
                String seller = Store.text(sale.get("seller"));
                row.put("userName", seller == null || seller.isEmpty() ? sale.get("userName") : seller); // the seller named, or who sold
                for (String k : Arrays.asList("buyerName", "buyerCompany", "buyerContact", "buyerAddress")) row.put(k, sale.get(k));
                if (params.get("type") == null || Store.matches(sale.get("saleType"), params.get("type"))) rows.add(row);
            }
            return answer(r, rows);
        }, "sell/form/batch/num/select");

        // the sale analysis: the sheep sold in each month of the range (of a breed), and the flock's sheep that can still be sold
        on((r, params, body, next) -> {
            Map<Long, Integer> months = new TreeMap<>();
            for (Map<String, Object> sale : sales(params)) {
                Calendar month = Calendar.getInstance();
                month.setTimeInMillis((long) number(sale.get("saleTime")));
                month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
                month.set(Calendar.MILLISECOND, 0);
                for (Map<String, Object> item : saleItems(sale)) {
                    Map<String, Object> sheep = store.byCode("sheep", item.get("sheepCode"));
                    if (ofBreed(sheep, params)) months.merge(month.getTimeInMillis(), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            months.forEach((m, n) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("months", m);
                row.put("count", n);
                rows.add(row);
            });
            return answer(r, rows);
        }, "sell/report/select");
        on((r, params, body, next) -> {
            long n = store.all("sheep").stream().filter(s -> inFlock(s) && ofBreed(s, params)).count();
            return answer(r, Collections.singletonList(Collections.singletonMap("sheepCanSellCount", n)));
        }, "sheep/can/sell/count");

        // the ear tags of the flock's sheep that agree with what the request sends (a fold, a breed, a growth state), a page at a time
        on((r, params, body, next) -> {
            Map<String, List<String>> by = new LinkedHashMap<>(params);
            int page = (int) number(first(params, "page")), size = (int) number(first(params, "pageSize"));
            by.keySet().removeAll(Arrays.asList("page", "pageSize"));
            List<String> codes = new ArrayList<>();
            for (Map<String, Object> s : store.select("sheep", by)) if (inFlock(s)) codes.add(Store.text(s.get("sheepCode")));
            if (page > 0 && size > 0) codes = codes.subList(Math.min((page - 1) * size, codes.size()), Math.min(page * size, codes.size()));
            return answer(r, Collections.singletonList(Collections.singletonMap("stringList", codes)));
        }, "sheep/code/select/list");

        // a death: the sheep is marked dead in the flock, and the server warns of what the death leaves behind, a dead
        // ewe's unweaned lambs (to be fostered); nothing to warn of: no answer
        on((r, params, body, next) -> {
            next.serve(params, body);
            Map<String, Object> sheep = store.byId("sheep", first(params, "sheepId"));
            if (sheep == null) sheep = store.byCode("sheep", first(params, "sheepCode"));
            if (sheep == null) return JsonNull.INSTANCE;
            store.change(Collections.singletonList(sheep), new LinkedHashMap<>(Collections.singletonMap("survivalStatus", 1)));
            List<Map<String, Object>> lambs = new ArrayList<>();
            for (Map<String, Object> lamb : store.all("sheep")) {
                if (!Store.text(sheep.get("id")).equals(Store.text(lamb.get("pEweId"))) || !inFlock(lamb)
                        || !Arrays.asList("1", "2").contains(Store.text(lamb.get("sheepGrowthType")))) continue;
                Map<String, Object> foster = new LinkedHashMap<>();
                foster.put("sheepId", lamb.get("id"));
                foster.put("sheepCode", lamb.get("sheepCode"));
                foster.put("growthType", lamb.get("sheepGrowthType"));
                foster.put("growthName", lamb.get("sheepGrowthTypeName"));
                foster.put("deliveryOrAge", lamb.get("birthTime"));
                lambs.add(foster);
            }
            if (lambs.isEmpty()) return JsonNull.INSTANCE;
            Map<String, Object> warning = new LinkedHashMap<>();
            warning.put("deathSheepId", sheep.get("id"));
            warning.put("deadOtherSheepList", lambs);
            return answer(r, Collections.singletonList(warning));
        }, "death/sheep/insert");
    }

    /** What a trip's start and end tell: its plan rows, its mileage, its car's plate and whether the car is private. */
    private Map<String, Object> trip(Map<String, Object> trip) {
        Map<String, Object> work = new LinkedHashMap<>();
        Map<String, Object> car = store.byId("car/message", trip.get("carId"));
        if (car != null) {
            work.put("carNumber", car.get("carNumber"));
            work.put("privateCar", Arrays.asList("1", "true").contains(Store.text(car.get("isPrivateCar"))));
        }
        List<Map<String, Object>> plan = new ArrayList<>();
        for (String at : Arrays.asList("start", "end")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("planPlace", trip.get(at + "Address"));
            row.put("order", plan.size() + 1);
            if (trip.get(at + "Mileage") != null) row.put("number", number(trip.get(at + "Mileage")));
            plan.add(row);
        }
        work.put("v2CartTravelPlanVos", plan);
        if (trip.get("endMileage") != null) work.put("mileage", number(trip.get("endMileage")) - number(trip.get("startMileage")));
        return work;
    }

    /** The stored sales (sell/sheep/new/execute) made between the request's startTime and endTime. */
    private List<Map<String, Object>> sales(Map<String, List<String>> params) {
        List<Map<String, Object>> out = new ArrayList<>();
        String from = first(params, "startTime"), to = first(params, "endTime");
        for (Map<String, Object> sale : store.all("sell/sheep/new")) {
            double at = number(sale.get("saleTime"));
            if ((from == null || at >= number(from)) && (to == null || at <= number(to))) out.add(sale);
        }
        return out;
    }

    /** The sheep a sale (stored or posted) names, each {sheepCode, sheepId, price}. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> saleItems(Map<?, ?> sale) {
        Object items = sale == null ? null : sale.get("saleSheepCodeWithPriceList");
        List<Map<String, Object>> out = new ArrayList<>();
        if (items instanceof List) for (Object i : (List<Object>) items) if (i instanceof Map) out.add((Map<String, Object>) i);
        return out;
    }

    /** A sheep still in the flock: neither sold (saleStatus 2) nor dead (survivalStatus 1). */
    private static boolean inFlock(Map<String, Object> sheep) {
        return !"2".equals(Store.text(sheep.get("saleStatus"))) && !"1".equals(Store.text(sheep.get("survivalStatus")));
    }

    /** Whether the sheep is of the breed the request names by sheepCategoryId (any, when it names none). */
    private static boolean ofBreed(Map<String, Object> sheep, Map<String, List<String>> params) {
        String breed = first(params, "sheepCategoryId");
        return sheep != null && (breed == null || breed.isEmpty() || breed.equals(Store.text(sheep.get("sheepCategoryId"))));
    }

    // ---- farm flows: dispatch sheets, stock locks, operators, report entry, age structure, data table ----

    private void farmFlows() {
        // dispatch sheets: a sheet is turned out by the farm its turnFarmId names and received by its receiveFarmId's; a sheet
        // turned out or received stays, as history, with when and by whom
        on((r, params, body, next) -> {
            Map<String, Object> tabs = new LinkedHashMap<>();
            tabs.put("turnFarms", dispatchSheets(userFarm(params), "turn", false));
            tabs.put("receiveFarms", dispatchSheets(userFarm(params), "receive", false));
            return answer(r, Collections.singletonList(tabs));
        }, "turn/farm/dispatch/select/list");
        on((r, params, body, next) -> {
            String farm = first(params, "farm");
            return answer(r, dispatchSheets(farm == null || farm.equals("0") ? userFarm(params) : farm, "true".equals(first(params, "receive")) ? "receive" : "turn", true));
        }, "turn/sitee/only/sheep/history/list");
        on((r, params, body, next) -> next.serve(stampedBy(params, "turnFarmDate", "turnFarmPeople"), body), "turn/farm/dispatch/update/by/turn");
        on((r, params, body, next) -> next.serve(stampedBy(params, "receiveFarmDate", "receiveFarmPeople"), body), "turn/farm/dispatch/update/by/receive");
        // a sheep flow names who turned it out, and who received it when
        on((r, params, body, next) -> next.serve(stampedBy(params, null, "turnUserName"), body), "sheep/flow/add");
        on((r, params, body, next) -> next.serve(stampedBy(params, "receiveShedTime", "receiveUserName"), body), "sheep/flow/update");

        // stock locks: one record a locked farm (its name under key, the locking user's under value); a farm is locked once a day
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "date"), System.currentTimeMillis());
            List<String> farms = Store.split(params.getOrDefault("key", new ArrayList<>()));
            for (String farm : farms) if (lockedOn(farm, day)) throw new StubServer.Failure(1, lockFarmName(farm) + "已锁定");
            for (String farm : farms) {
                Map<String, Object> lock = new LinkedHashMap<>();
                lock.put("farmId", farm);
                lock.put("key", lockFarmName(farm));
                lock.put("value", userRealName(params));
                lock.put("lockDate", day);
                lock.put("date", System.currentTimeMillis());
                store.insert(STOCK_LOCKS, lock);
            }
            return shapes.answer(r.answer, new ArrayList<>(), STOCK_LOCKS, true);
        }, "sheep/stock/lock/record/insert");
        on((r, params, body, next) -> {
            long from = millisOf(first(params, "startTime"), Long.MIN_VALUE), to = millisOf(first(params, "endTime"), Long.MAX_VALUE);
            List<Map<String, Object>> locks = new ArrayList<>();
            for (Map<String, Object> lock : store.all(STOCK_LOCKS)) if (millisOf(lock.get("date"), 0) >= from && millisOf(lock.get("date"), 0) <= to) locks.add(lock);
            return answer(r, locks);
        }, "sheep/stock/lock/record/list");
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "date"), System.currentTimeMillis());
            List<Map<String, Object>> companies = new ArrayList<>();
            for (Map<String, Object> company : store.all("farm/lock")) {
                Map<String, Object> c = new LinkedHashMap<>(company);
                List<Map<String, Object>> farms = new ArrayList<>();
                for (Object f : (Collection<?>) company.getOrDefault("farmVoList", new ArrayList<>())) {
                    Map<String, Object> farm = new LinkedHashMap<>(asMap(f));
                    farm.put("lockingIs", lockedOn(Store.text(farm.get("farmId")), day));
                    farms.add(farm);
                }
                c.put("farmVoList", farms);
                companies.add(c);
            }
            return answer(r, companies);
        }, "farm/lock/select/list");

        // report entry: a shed's entry of a day and operation keeps each item's number under the field its sheepStatusId names
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "createTime"), System.currentTimeMillis());
            Map<String, Object> entry = store.byId("report/sheep", first(params, "reportSheepId"));
            if (entry == null) entry = reportEntry(first(params, "shedId"), day, first(params, "operateStatusId"));
            Map<String, Object> fields = new LinkedHashMap<>();
            for (String k : new String[]{"shedId", "operateStatusId", "reportRestockId"}) if (first(params, k) != null) fields.put(k, first(params, k));
            if (entry == null) fields.put("createTime", day);
            fields.put(entry == null ? "executor" : "updateExecutor", userRealName(params));
            if (entry != null) fields.put("updateTime", System.currentTimeMillis());
            JsonElement items = body != null && body.isJsonObject() ? body.getAsJsonObject().get("insertDataList") : null;
            for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonElement status = item.getAsJsonObject().get("sheepStatusId"), number = item.getAsJsonObject().get("number");
                int code = status == null || status.isJsonNull() ? 0 : status.getAsInt();
                if (code > 0 && code < REPORT_FIELDS.length && number != null && !number.isJsonNull()) fields.put(REPORT_FIELDS[code], number.getAsInt());
            }
            if (entry == null) entry = store.insert("report/sheep", fields);
            else store.change(Collections.singletonList(entry), fields);
            return shapes.answer(r.answer, Collections.singletonList(entry), "report/sheep", true);
        }, "report/sheep/insert", "report/sheep/update");
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "time"), System.currentTimeMillis());
            List<Map<String, Object>> sheds = new ArrayList<>();
            for (Map<String, Object> shed : store.all("report/shed")) {
                Map<String, Object> s = new LinkedHashMap<>(shed);
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> e : store.all("report/sheep")) if (sameValue(e.get("shedId"), shed.get("id")) && onSameDay(millisOf(e.get("createTime"), 0), day)) entries.add(e);
                s.put("reportSheepList", entries);
                sheds.add(s);
            }
            return answer(r, sheds);
        }, "report/shed/select");
        on((r, params, body, next) -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> restock : store.all("report/restock")) {
                // the shed's record: the one whose yesterday's stock is the shed's
                Object yesterday = restock.get("yesterdayRestock");
                if (!(yesterday instanceof Map) || !sameValue(asMap(yesterday).get("shedId"), first(params, "shedId"))) continue;
                Map<String, Object> one = new LinkedHashMap<>(restock);
                long day = millisOf(first(params, "time"), System.currentTimeMillis());
                Map<String, Object> entry = reportEntry(first(params, "shedId"), day, first(params, "operateStatusId"));
                if (entry != null) one.put("reportSheep", entry);
                one.put("todayRestock", stockAfter(asMap(yesterday), first(params, "shedId"), day));
                found.add(one);
            }
            return answer(r, found);
        }, "report/restock/select/by/shed");

        // age structure: the farm's living sheep by whole years of age, of the sex and breed asked for
        on((r, params, body, next) -> {
            String gender = first(params, "gender"), category = first(params, "sheepCategoryId");
            long now = System.currentTimeMillis();
            Map<Integer, Integer> ages = new TreeMap<>();
            for (Map<String, Object> sheep : store.all("sheep")) {
                if (!placesOf(sheep).contains(Store.text(userFarm(params))) || leftFlock(sheep, now) || sheep.get("birthTime") == null) continue;
                if (gender != null && !gender.isEmpty() && !gender.equals(Store.text(sheep.get("gender")))) continue;
                if (category != null && !category.isEmpty() && !category.equals(Store.text(sheep.get("sheepCategoryId")))) continue;
                ages.merge(Period.between(dayOf(millisOf(sheep.get("birthTime"), now)), dayOf(now)).getYears(), 1, Integer::sum);
            }
            List<Map<String, Object>> pairs = new ArrayList<>();
            ages.forEach((age, count) -> {
                Map<String, Object> pair = new LinkedHashMap<>();
                pair.put("key", String.valueOf(age));
                pair.put("value", String.valueOf(count));
                pairs.add(pair);
            });
            return answer(r, pairs);
        }, "sheep/age/structure/select");

        // data table: one column a unit of the scope asked for (the farms of the user where none is) and their total last,
        // each with its stock at the start and end and the records of each figure made between the two times
        on((r, params, body, next) -> {
            long from = millisOf(first(params, "longTime1"), 0), to = millisOf(first(params, "longTime2"), System.currentTimeMillis());
            List<Map<String, Object>> columns = new ArrayList<>();
            Set<String> all = new HashSet<>();
            Map<String, Object> user = user(params);
            Object type = user == null ? null : user.get("farmType");
            for (Map<String, Object> unit : tableScope(first(params, "productNonId"), user)) {
                String key = Store.text(unit.get("key"));
                Map<String, Object> farm = store.byId("farm", key);
                Object name = unit.get("value") != null ? unit.get("value") : farm != null ? farm.get("name") : key;
                columns.add(tableColumn(key, name, farm != null ? farm.get("farmType") : type, Collections.singleton(key), from, to));
                all.add(key);
            }
            columns.add(tableColumn("all", "合计", columns.isEmpty() ? type : columns.get(0).get("type"), all, from, to));
            return answer(r, columns);
        }, "data/analysis/and/stastics/select");
    }

    /**
     * How each operation (constant/OperationType) moves the numbers of a report entry, as the report screen counts today's
     * stock: "a>b" takes a status's number from a and adds it to b, either end empty for outside the shed and * for the
     * status itself. 孕检 (7), 返情 (12) and 流产 (14) turn on what the entry does not keep (the ewes found not pregnant,
     * the stage turned to), so they move none here.
     */
    private static final String[] REPORT_MOVES = {null, "*>", "*>", "*>", ">*", "*>", ">1 >2 8>16 9>16 13>16 14>16 15>16", null,
            "1>23 2>20 16>12", "*>", ">*", "7>8 22>8 12>13", null, ">*", null};
    /** The stock locks made (farm/lock lists the farms that can be locked). */
    private static final String STOCK_LOCKS = "sheep/stock/lock/record";
    /** The field of a report entry (ReportSheep) that each sheep status (constant/ReportSheepType) names. */
    private static final String[] REPORT_FIELDS = {null, "ramLambNumber", "eweLambNumber", "childCareNumber", "eweHoggNumber",
            "ramHoggAgoNumber", "ramHoggLaterNumber", "reserveEweNoNumber", "reserveEweBreedNumber", "reserveEweCheckedNumber",
            "reserveRamAgoNumber", "reserveRamLaterNumber", "breedingEweNonpregnantNumber", "breedingEweBreedNumber",
            "breedingEweOneNumber", "breedingEweTwoNumber", "breedingEweLactationNumber", "breedingRamNumber", "markerRamNumber",
            "eliminateNumber", "eweHoggChildCareNumber", "eweHoggAgoNumber", "eweHoggLaterNumber", "ramHoggChildCareNumber",
            "canBreedingRamNumber", "reserveRamMiddleNumber", "ramHoggMiddleNumber", "eweHoggMiddleNumber"};
    /** Where the app's writes keep the records a data table figure counts (found by running the jobs; a weaned ewe waits to be bred). */
    private static final String[][] TABLE_FIGURES = {{"breedingNum", "breeding/form", "natural/mating"}, {"deathNum", "death/sheep"},
            {"saleNum", "sell/sheep/new"}, {"abortionNum", "abortion/sheep"}, {"stayEliminateNum", "stay/eliminate/sheep"},
            {"deliEweNum", "delivery/form"}, {"weaningEweNum", "stay/breeding"}};
    /** The figures that count each ewe a pregnancy check names in a list of sheep ids: figure, where it is kept, the list. */
    private static final String[][] TABLE_EWES = {{"pregnancyNum", "pregnancy/diagnosis", "eweInUse"},
            {"pregnancyNoNum", "pregnancy/diagnosis", "eweNoInUse"}, {"pregnancyNoNum", "report/no/preganancy", "abnorIds"}};
    /** Records of sheep that left the flock: died, sold, culled. */
    private static final String[] LEAVING_FLOCK = {"death/sheep", "sell/sheep/new", "eliminate/sheep"};

    /** The user's farm. */
    private Object userFarm(Map<String, List<String>> params) {
        Map<String, Object> u = user(params);
        return u == null ? null : u.get("farmId");
    }

    private String userRealName(Map<String, List<String>> params) {
        Map<String, Object> u = user(params);
        return u == null ? null : Store.text(u.get("realname") != null ? u.get("realname") : u.get("name"));
    }

    /** The request with when (a time field, if named) and by whom added, as a server stamps what it records. */
    private Map<String, List<String>> stampedBy(Map<String, List<String>> params, String when, String who) {
        if (when != null) params.put(when, new ArrayList<>(Collections.singletonList(String.valueOf(System.currentTimeMillis()))));
        if (userRealName(params) != null) params.put(who, new ArrayList<>(Collections.singletonList(userRealName(params))));
        return params;
    }

    /** The dispatch sheets the farm turns out or receives (role turn, receive): those done (history) or still waiting. */
    private List<Map<String, Object>> dispatchSheets(Object farm, String role, boolean done) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sheet : store.all("turn/farm/dispatch")) {
            if (sameValue(sheet.get(role + "FarmId"), farm) && (sheet.get(role + "FarmDate") != null) == done) out.add(sheet);
        }
        return out;
    }

    private boolean lockedOn(String farm, long day) {
        for (Map<String, Object> lock : store.all(STOCK_LOCKS)) if (sameValue(lock.get("farmId"), farm) && onSameDay(millisOf(lock.get("lockDate"), 0), day)) return true;
        return false;
    }

    private String lockFarmName(String farm) {
        Map<String, Object> f = store.byId("farm", farm);
        if (f != null) return Store.text(f.get("name"));
        for (Map<String, Object> company : store.all("farm/lock")) {
            for (Object v : (Collection<?>) company.getOrDefault("farmVoList", new ArrayList<>())) if (sameValue(asMap(v).get("farmId"), farm)) return Store.text(asMap(v).get("farmName"));
        }
        return farm;
    }

    /** A shed's report entry of the day and operation, or null. */
    private Map<String, Object> reportEntry(String shed, long day, String operation) {
        for (Map<String, Object> e : store.all("report/sheep")) {
            if (sameValue(e.get("shedId"), shed) && sameValue(e.get("operateStatusId"), operation) && onSameDay(millisOf(e.get("createTime"), 0), day)) return e;
        }
        return null;
    }

    /** A shed's stock per status after the day's report entries: the day's start (yesterday's) moved by each entry's numbers. */
    private Map<String, Object> stockAfter(Map<String, Object> yesterday, String shed, long day) {
        Map<String, Object> stock = new LinkedHashMap<>(yesterday);
        for (int op = 1; op < REPORT_MOVES.length; op++) {
            Map<String, Object> entry = REPORT_MOVES[op] == null ? null : reportEntry(shed, day, String.valueOf(op));
            for (int status = 1; entry != null && status < REPORT_FIELDS.length; status++) {
                int n = (int) number(entry.get(REPORT_FIELDS[status]));
                for (String move : REPORT_MOVES[op].split(" ")) {
                    String[] ends = move.split(">", -1);
                    if (!Arrays.asList("*", String.valueOf(status)).contains(ends[0].isEmpty() ? ends[1] : ends[0])) continue;
                    if (!ends[0].isEmpty()) stock.put(REPORT_FIELDS[status], (int) number(stock.get(REPORT_FIELDS[status])) - n);
                    String to = ends[1].equals("*") ? REPORT_FIELDS[status] : ends[1].isEmpty() ? null : REPORT_FIELDS[Integer.parseInt(ends[1])];
                    if (to != null) stock.put(to, (int) number(stock.get(to)) + n);
                }
            }
        }
        return stock;
    }

    /** The units of a data table's scope (OperationAfferentDateVo as JSON: its first list that holds any), else the user's farm. */
    private List<Map<String, Object>> tableScope(String json, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonElement vo = json == null || json.isEmpty() ? null : JsonParser.parseString(json);
        for (String list : new String[]{"farmIdList", "areaIdList", "shedIdList", "organizeIdList"}) {
            JsonElement units = vo != null && vo.isJsonObject() ? vo.getAsJsonObject().get(list) : null;
            if (units == null || !units.isJsonArray() || units.getAsJsonArray().size() == 0) continue;
            for (JsonElement u : units.getAsJsonArray()) out.add(asMap(new Gson().fromJson(u, Map.class)));
            return out;
        }
        if (user != null) {
            Map<String, Object> farm = new LinkedHashMap<>();
            farm.put("key", user.get("farmId"));
            farm.put("value", user.get("farmName"));
            out.add(farm);
        }
        return out;
    }

    /** One column of the data table: the units' stock at both times and the records of each figure made between them. */
    private Map<String, Object> tableColumn(String id, Object name, Object type, Set<String> units, long from, long to) {
        Map<String, Object> column = new LinkedHashMap<>();
        column.put("id", id);
        column.put("name", name);
        column.put("type", type);
        column.put("yesLivestockNum", stockAt(units, from));
        column.put("todayLivestockNum", stockAt(units, to));
        for (String[] figure : TABLE_FIGURES) {
            int n = 0;
            for (int i = 1; i < figure.length; i++) {
                for (Map<String, Object> rec : store.all(figure[i])) if (madeBetween(rec, from, to) && !Collections.disjoint(placesOf(rec), units)) n++;
            }
            column.put(figure[0], n);
        }
        // the lambs of those lambings
        int lambs = 0;
        for (Map<String, Object> rec : store.all("delivery/form")) {
            if (madeBetween(rec, from, to) && !Collections.disjoint(placesOf(rec), units)) lambs += (int) number(rec.get("compatriotCount"));
        }
        column.put("deliLambNum", lambs);
        // the ewes checked pregnant, and not pregnant
        for (String[] figure : TABLE_EWES) {
            int n = 0;
            for (Map<String, Object> rec : store.all(figure[1])) {
                Object ewes = rec.get(figure[2]);
                if (!madeBetween(rec, from, to) || ewes == null) continue;
                for (Object ewe : ewes instanceof Collection ? (Collection<?>) ewes : Collections.singletonList(ewes)) {
                    Map<String, Object> sheep = store.byId("sheep", ewe);
                    if (sheep != null && !Collections.disjoint(placesOf(sheep), units)) n++;
                }
            }
            column.merge(figure[0], n, (a, b) -> (int) a + (int) b);
        }
        // the lambs weaned (a weaning marked failed weans none)
        int weaned = 0;
        for (Map<String, Object> rec : store.all("weaning")) {
            if (madeBetween(rec, from, to) && "true".equals(Store.text(rec.get("isSuccess"))) && !Collections.disjoint(placesOf(rec), units)) weaned++;
        }
        column.put("weaningLambNum", weaned);
        // turned in and out: the dispatch sheets the units' farms received and turned out
        for (String role : new String[]{"receive", "turn"}) {
            int n = 0;
            for (Map<String, Object> sheet : store.all("turn/farm/dispatch")) {
                long when = millisOf(sheet.get(role + "FarmDate"), Long.MIN_VALUE);
                if (when >= from && when <= to && units.contains(Store.text(sheet.get(role + "FarmId")))) n++;
            }
            column.put(role.equals("receive") ? "turnInNum" : "turnOutNum", n);
        }
        return column;
    }

    /** The sheep of the units in the flock at the time: there by then (registered, or else born) and not yet left. */
    private int stockAt(Set<String> units, long time) {
        int n = 0;
        for (Map<String, Object> sheep : store.all("sheep")) {
            long since = millisOf(sheep.get("@created") != null ? sheep.get("@created") : sheep.get("birthTime"), 0);
            if (since <= time && !leftFlock(sheep, time) && !Collections.disjoint(placesOf(sheep), units)) n++;
        }
        return n;
    }

    /** Whether a record of a death, sale or culling made by the time names the sheep. */
    private boolean leftFlock(Map<String, Object> sheep, long time) {
        for (String coll : LEAVING_FLOCK) {
            for (Map<String, Object> rec : store.all(coll)) if (millisOf(rec.get("@created"), 0) <= time && sheepNamedBy(rec).contains(sheep)) return true;
        }
        return false;
    }

    private static boolean madeBetween(Map<String, Object> rec, long from, long to) {
        long at = millisOf(rec.get("@created"), Long.MIN_VALUE);
        return at >= from && at <= to;
    }

    /** The farm, shed and area a record is in: its own, its fold's and shed's, and those of the sheep it names. */
    private Set<String> placesOf(Map<String, Object> rec) {
        Set<String> out = ownPlaces(rec);
        for (Map<String, Object> sheep : sheepNamedBy(rec)) out.addAll(ownPlaces(sheep));
        return out;
    }

    private Set<String> ownPlaces(Map<String, Object> rec) {
        Set<String> out = new HashSet<>();
        Map<String, Object> fold = store.byId("fold", rec.get("foldId"));
        Map<String, Object> shed = store.byId("shed", rec.get("shedId") != null ? rec.get("shedId") : fold == null ? null : fold.get("shedId"));
        for (Map<String, Object> r : Arrays.asList(rec, fold, shed)) {
            for (String k : new String[]{"farmId", "shedId", "areaId"}) if (r != null && r.get(k) != null && !Store.text(r.get(k)).isEmpty()) out.add(Store.text(r.get(k)));
        }
        if (shed != null) out.add(Store.text(shed.get("id")));
        return out;
    }

    /** The sheep a record names: by sheepId or sheepCode (the ewe's, of a mating), their lists, and those its items name. */
    private List<Map<String, Object>> sheepNamedBy(Map<String, Object> rec) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            String k = e.getKey();
            for (Object v : e.getValue() instanceof Collection ? (Collection<?>) e.getValue() : Collections.singletonList(e.getValue())) {
                Map<String, Object> sheep = v instanceof Map ? null : k.matches("(eweS|s)heepIds?") ? store.byId("sheep", v)
                        : k.matches("(eweS|s)heepCode(List)?") ? store.byCode("sheep", v) : null;
                if (sheep != null && sheep != rec) out.add(sheep);
                if (v instanceof Map) out.addAll(sheepNamedBy(asMap(v)));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object map) {
        return (Map<String, Object>) map;
    }

    private static boolean sameValue(Object a, Object b) {
        return a != null && b != null && Store.text(a).equals(Store.text(b));
    }

    private static long millisOf(Object v, long otherwise) {
        try {
            return new BigDecimal(Store.text(v).trim()).longValue();
        } catch (RuntimeException notATime) {
            return otherwise;
        }
    }

    private static LocalDate dayOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static boolean onSameDay(long a, long b) {
        return dayOf(a).equals(dayOf(b));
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
        // each member named by the user's real name (the name user/select shows)
        on((r, params, body, next) -> {
            List<Map<String, Object>> named = new ArrayList<>();
            for (Map<String, Object> m : members(first(params, "areaId"))) {
                Map<String, Object> one = new LinkedHashMap<>(m), u = store.byId("user", m.get("userId"));
                one.put("userName", u == null ? null : u.get("realname"));
                named.add(one);
            }
            return answer(r, named);
        }, "distric/member/area/get/list");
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

    // ---- batches: sheep entered into stage batches ----

    /**
     * The stage a sheep of a type (SheepType: 1 lamb, 2 youth, 3 reserve, 4 breeding, 5 adult) enters: the SheepStageType
     * code its stage batches keep under "type" (as the batch pickers ask for them) and the letters their codes begin with
     * (W2026-01): weaned lambs W, growing G, reserve R, breeding and adult sheep the open, not yet mated KH.
     */
    private static final String[][] TYPE_STAGES = {{"0", "W"}, {"1", "G"}, {"2", "R"}, {"-1", "KH"}, {"-1", "KH"}};

    private void batches() {
        // a sheep entered on 批次添加 joins a stage batch, which the batch pickers (stage/batch/select/list) count it in:
        // the batch of the sheep contactSheepCode names, else its stage's open batch (one of this year), else a new one
        // of the stage numbered 01 of the year, of the sheep's day age; the entry itself is kept as posted
        on((r, params, body, next) -> {
            Map<String, Object> sheep = store.byCode("sheep", first(params, "sheepCode"));
            if (sheep == null) throw new StubServer.Failure(1, "没有这只羊：" + first(params, "sheepCode"));
            Map<String, Object> contact = store.byCode("sheep", first(params, "contactSheepCode"));
            Map<String, Object> batch = contact == null ? null : store.byId("stage/batch", contact.get("batchId"));
            if (batch == null) batch = stageBatch(TYPE_STAGES[Integer.parseInt(first(params, "type")) - 1], first(params, "age"));
            Map<String, Object> was = store.byId("stage/batch", sheep.get("batchId"));
            if (was != batch) {
                if (was != null) countIn(was, sheep, -1);
                countIn(batch, sheep, 1);
                Map<String, Object> in = new HashMap<>();
                in.put("batchId", batch.get("id"));
                in.put("batchName", batch.get("batchName"));
                store.change(Collections.singletonList(sheep), in);
            }
            return next.serve(params, body);
        }, "batch/record/add");
    }

    /** The stage's open batch (its code of this year), or a new one numbered 01 of the year, of the day age given. */
    private Map<String, Object> stageBatch(String[] stage, String age) {
        String code = stage[1] + LocalDate.now().getYear() + "-";
        Map<String, Object> open = null;
        for (Map<String, Object> b : store.all("stage/batch")) {
            if (same(b.get("type"), stage[0]) && String.valueOf(b.get("batchName")).startsWith(code)) open = b;
        }
        if (open != null) return open;
        Map<String, Object> batch = new LinkedHashMap<>();
        batch.put("batchName", code + "01");
        batch.put("type", stage[0]);
        batch.put("day", Integer.parseInt(age));
        return store.insert("stage/batch", batch);
    }

    /** Adds n to the batch's count and to its count of the sheep's sex. */
    private void countIn(Map<String, Object> batch, Map<String, Object> sheep, int n) {
        Map<String, Object> counts = new HashMap<>();
        for (String k : new String[]{"count", same(sheep.get("gender"), 1) ? "ramCount" : "eweCount"}) counts.put(k, (int) number(batch.get(k)) + n);
        store.change(Collections.singletonList(batch), counts);
    }

    // ---- production trends: lambing, deaths, culling ----

    private void productionTrends() {
    }

    // ---- breeding trends: abortion, pregnancy, breeding, livestock ----

    private void breedingTrends() {
    }

    // ---- farm trends: flows, day and month deaths, material stock, the monthly plan ----

    private void farmTrends() {
        // 断奶/转入/转出/销售 of the data table: what the units sent turned in and out (dispatch sheets, sheep flows), sold
        // and weaned between the two times, by stage
        on((r, p, b, next) -> flowReport(trendUnits(unitKeys(first(p, "farms")), p), p), "other/trend/data/select");
        // 死亡 of the home, 日 and 月: each stage's deaths and survival today (this month), its change from the day (month)
        // before, and each day of this month (each month of this year)
        on((r, p, b, next) -> deathTrend(trendUnits(Store.split(p.getOrDefault("farmIds", new ArrayList<>())), p), false), "day/death/trend/data/select");
        on((r, p, b, next) -> deathTrend(trendUnits(Store.split(p.getOrDefault("farmIds", new ArrayList<>())), p), true), "month/death/trend/data/select");
        // 精料, 干草, 青贮: the stock of the feeds of that kind at the end of each of the last 30 days
        on((r, p, b, next) -> stockTrend(first(p, "type")), "material/stock/trender/get");
        // 计划预警: each item's plan for a month (farm/plan) against what the month's records reach, under the month
        on((r, p, b, next) -> planAgainstDone(first(p, "farmId")), "warm/new/plan/data/get");
    }

    /**
     * The stages an analysis counts a sheep in (its sheepBigType and sex; waiting to be culled: 待淘汰), each with its
     * name in the production report (turnOn<x>Count, s<x>Count), in the death trend (<x>Rate, <x>Num) and the death
     * trend's sheep type.
     */
    private static final String[][] TREND_STAGES = {{"lamb", "lamb", "1"}, {"eweHogg", "hoggEwe", "4"}, {"ramHogg", "hoggRam", "3"},
            {"breedingRam", "breedingRam", "8"}, {"breedingEwe", "breedingEwe", "7"}, {"reserveRam", "reserveRam", "5"},
            {"reserveEwe", "reserveEwe", "6"}, {"Eliminate", "eliminate", "9"}};
    /** Where the counts of a sheep flow between sheds are kept, and the stage each is of. */
    private static final String[][] FLOW_COUNTS = {{"lambCount", "0"}, {"breedingRamCount", "3"}, {"breedingEweCount", "4"},
            {"reserveRamCount", "5"}, {"reserveEweCount", "6"}};

    /** A sheep's stage (a TREND_STAGES index), or -1. */
    private int stageOf(Map<String, Object> sheep) {
        if (sheep == null) return -1;
        for (Map<String, Object> w : store.all("stay/eliminate/sheep")) if (sheepNamedBy(w).contains(sheep)) return 7;
        boolean ram = sameValue(sheep.get("gender"), 1);
        switch ((int) number(sheep.get("sheepBigType"))) {
            case 1: return 0;
            case 2: return ram ? 2 : 1;
            case 3: return ram ? 5 : 6;
            case 4: case 5: return ram ? 3 : 4;
            default: return -1;
        }
    }

    /** The keys of the units a page sends as JSON ([{key, value}]). */
    private static List<String> unitKeys(String json) {
        List<String> keys = new ArrayList<>();
        JsonElement units = json == null || json.isEmpty() ? null : JsonParser.parseString(json);
        if (units != null && units.isJsonArray()) for (JsonElement u : units.getAsJsonArray()) if (u.isJsonObject() && u.getAsJsonObject().has("key")) keys.add(u.getAsJsonObject().get("key").getAsString());
        return keys;
    }

    /** The units asked for, else the user's farm. */
    private Set<String> trendUnits(List<String> keys, Map<String, List<String>> params) {
        Set<String> units = new HashSet<>(keys);
        units.remove("");
        if (units.isEmpty() && userFarm(params) != null) units.add(Store.text(userFarm(params)));
        return units;
    }

    /** The production report of the units between startTime and endTime: sheep turned in, turned out, sold and weaned. */
    private JsonObject flowReport(Set<String> units, Map<String, List<String>> p) {
        long from = millisOf(first(p, "startTime"), 0), to = millisOf(first(p, "endTime"), System.currentTimeMillis());
        Map<String, Integer> report = new LinkedHashMap<>();
        // dispatch sheets the units' farms turned out and received, each of its sheep by stage
        for (String role : new String[]{"turn", "receive"}) {
            for (Map<String, Object> sheet : store.all("turn/farm/dispatch")) {
                long when = millisOf(sheet.get(role + "FarmDate"), Long.MIN_VALUE);
                if (when < from || when > to || !units.contains(Store.text(sheet.get(role + "FarmId")))) continue;
                for (Object code : (Collection<?>) sheet.getOrDefault("sheepCodeList", new ArrayList<>())) {
                    int stage = stageOf(store.byCode("sheep", code));
                    if (stage >= 0) report.merge((role.equals("turn") ? "turnOut" : "turnOn") + TREND_STAGES[stage][0] + "Count", 1, Integer::sum);
                }
            }
        }
        // sheep flows between sheds: out of the units when turned out, into them when received
        for (Map<String, Object> flow : store.all("sheep/flow")) {
            boolean fromUnits = !Collections.disjoint(ownPlaces(Collections.singletonMap("shedId", flow.get("sourceShedId"))), units);
            boolean intoUnits = !Collections.disjoint(ownPlaces(Collections.singletonMap("shedId", flow.get("targetShedId"))), units);
            long out = millisOf(flow.get("@created"), Long.MIN_VALUE), in = millisOf(flow.get("receiveShedTime"), Long.MIN_VALUE);
            String way = fromUnits && !intoUnits && out >= from && out <= to ? "turnOut" : intoUnits && !fromUnits && in >= from && in <= to ? "turnOn" : null;
            for (String[] count : FLOW_COUNTS) if (way != null) report.merge(way + TREND_STAGES[Integer.parseInt(count[1])][0] + "Count", (int) number(flow.get(count[0])), Integer::sum);
        }
        // the units' sheep sold
        for (Map<String, Object> sale : sales(p)) {
            for (Map<String, Object> item : saleItems(sale)) {
                Map<String, Object> sheep = store.byCode("sheep", item.get("sheepCode"));
                int stage = sheep == null || Collections.disjoint(placesOf(sheep), units) ? -1 : stageOf(sheep);
                if (stage >= 0) report.merge("s" + TREND_STAGES[stage][0] + "Count", 1, Integer::sum);
            }
        }
        // ewes weaned (waiting to be bred), and lambs weaned by sex (a weaning marked failed weans none)
        report.put("weaningEweCount", countMade("stay/breeding", units, from, to));
        for (Map<String, Object> rec : store.all("weaning")) {
            if (!madeBetween(rec, from, to) || !"true".equals(Store.text(rec.get("isSuccess"))) || Collections.disjoint(placesOf(rec), units)) continue;
            for (Map<String, Object> lamb : new LinkedHashSet<>(sheepNamedBy(rec))) report.merge(sameValue(lamb.get("gender"), 1) ? "weaningLambRamCount" : "weaningLambEweCount", 1, Integer::sum);
        }
        JsonObject fields = new JsonObject();
        report.forEach((k, n) -> fields.addProperty(k, String.valueOf(n)));
        JsonObject out = new JsonObject();
        out.add("productionDayProductionReport", fields);
        return out;
    }

    /** How many records of a collection were made between the times in the units. */
    private int countMade(String coll, Set<String> units, long from, long to) {
        int n = 0;
        for (Map<String, Object> rec : store.all(coll)) if (madeBetween(rec, from, to) && !Collections.disjoint(placesOf(rec), units)) n++;
        return n;
    }

    /**
     * The death trend of the units: for today (this month) each stage's deaths (<x>Num) and survival rate (<x>Rate: the
     * living at its end over them and its deaths, in %), its change from the day (month) before (deathDataAnalysis), the
     * same by sheep type (death), and each day of this month (each month of this year) so far (everyDayAbortionDataList).
     */
    private JsonObject deathTrend(Set<String> units, boolean byMonth) {
        LocalDate today = LocalDate.now(), now = byMonth ? today.withDayOfMonth(1) : today;
        String pattern = byMonth ? "yyyy-MM" : "yyyy-MM-dd";
        int[][] these = survival(units, now, byMonth), before = survival(units, byMonth ? now.minusMonths(1) : now.minusDays(1), byMonth);
        JsonObject rates = new JsonObject(), change = new JsonObject();
        rates.addProperty("time", now.format(java.time.format.DateTimeFormatter.ofPattern(pattern)));
        JsonArray death = new JsonArray(), days = new JsonArray();
        for (int i = 0; i < TREND_STAGES.length; i++) {
            BigDecimal rate = survivalRate(these[i]), was = survivalRate(before[i]);
            rates.addProperty(TREND_STAGES[i][1] + "Num", these[i][1]);
            if (rate != null) rates.addProperty(TREND_STAGES[i][1] + "Rate", rate.toPlainString());
            if (rate != null && was != null) change.addProperty(TREND_STAGES[i][1] + "Rate", rate.subtract(was).toPlainString());
            if (rate != null) death.add(deathPoint(rates.get("time").getAsString(), i, these[i]));
        }
        for (LocalDate d = byMonth ? today.withDayOfYear(1) : now.withDayOfMonth(1); !d.isAfter(today); d = byMonth ? d.plusMonths(1) : d.plusDays(1)) {
            int[][] then = survival(units, d, byMonth);
            for (int i = 0; i < TREND_STAGES.length; i++) if (survivalRate(then[i]) != null) days.add(deathPoint(d.format(java.time.format.DateTimeFormatter.ofPattern(pattern)), i, then[i]));
        }
        JsonObject out = new JsonObject();
        out.add("todayDeathDataRate", rates);
        out.add("deathDataAnalysis", change);
        out.add("death", death);
        out.add("everyDayAbortionDataList", days);
        return out;
    }

    /** Each stage's sheep of the units living at the end of the day (month) from its start, and those that died within it. */
    private int[][] survival(Set<String> units, LocalDate start, boolean month) {
        ZoneId zone = ZoneId.systemDefault();
        long from = start.atStartOfDay(zone).toInstant().toEpochMilli(), to = (month ? start.plusMonths(1) : start.plusDays(1)).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
        int[][] counts = new int[TREND_STAGES.length][2];
        for (Map<String, Object> sheep : store.all("sheep")) {
            long since = millisOf(sheep.get("@created") != null ? sheep.get("@created") : sheep.get("birthTime"), 0);
            int stage = stageOf(sheep);
            if (stage >= 0 && since <= to && !leftFlock(sheep, to) && !Collections.disjoint(placesOf(sheep), units)) counts[stage][0]++;
        }
        for (Map<String, Object> rec : store.all("death/sheep")) {
            if (!madeBetween(rec, from, to) || Collections.disjoint(placesOf(rec), units)) continue;
            for (Map<String, Object> sheep : new LinkedHashSet<>(sheepNamedBy(rec))) if (stageOf(sheep) >= 0) counts[stageOf(sheep)][1]++;
        }
        return counts;
    }

    /** The living over the living and the dead, in % to two places; none where there were none. */
    private static BigDecimal survivalRate(int[] livingAndDead) {
        int all = livingAndDead[0] + livingAndDead[1];
        return all == 0 ? null : BigDecimal.valueOf(livingAndDead[0] * 100L).divide(BigDecimal.valueOf(all), 2, RoundingMode.HALF_UP);
    }

    private static JsonObject deathPoint(String time, int stage, int[] livingAndDead) {
        JsonObject point = new JsonObject();
        point.addProperty("dateTime", time);
        point.addProperty("sheepType", Integer.parseInt(TREND_STAGES[stage][2]));
        point.addProperty("deathNumb", String.valueOf(livingAndDead[1]));
        point.addProperty("abortionNumberOrRate", survivalRate(livingAndDead).toPlainString());
        return point;
    }

    /** The words a feed's class or its material's class holds for the home's feed kinds (type 1 精料, 2 干草, 3 青贮). */
    private static final String[] FEED_KINDS = {"精", "干草", "青贮"};

    /**
     * The stock (in the big unit, as the chart's 吨 reads it) of the feed branches whose class, or whose material's
     * class, names the kind, at the end of each of the last 30 days (concentrateList: date, value).
     */
    private JsonObject stockTrend(String type) {
        String word = FEED_KINDS[Math.max(0, Math.min(2, (int) number(type) - 1))];
        List<Map<String, Object>> feeds = new ArrayList<>();
        for (Map<String, Object> b : store.all("material/name/message")) {
            Map<String, Object> cls = store.byId("material/type", b.get("categoryId")), material = store.byId("material", b.get("materialId"));
            Map<String, Object> oldClass = material == null ? null : store.byId("material/assortment", material.get("materialCategoryId"));
            String names = (cls == null ? "" : Store.text(cls.get("value"))) + "|" + (oldClass == null ? "" : Store.text(oldClass.get("categoryName")));
            if (sameValue(b.get("categoryType"), 1) && names.contains(word)) feeds.add(b);
        }
        JsonArray days = new JsonArray();
        for (LocalDate d = LocalDate.now().minusDays(29); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            BigDecimal stock = BigDecimal.ZERO;
            for (Map<String, Object> b : feeds) {
                BigDecimal small = branchStock(b, d.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()), factor = stockAmount(b.get("minimumStorageUnit"));
                boolean big = b.get("bigunitid") != null && !sameValue(b.get("bigunitid"), b.get("minUnitId")) && factor != null && factor.signum() > 0;
                stock = stock.add(big ? small.divide(factor, 3, RoundingMode.HALF_UP) : small);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            day.addProperty("value", stock.stripTrailingZeros().toPlainString());
            days.add(day);
        }
        JsonObject out = new JsonObject();
        out.add("concentrateList", days);
        return out;
    }

    /** What each item of the plan (WarmNewVersionFragment: 1 补群, 2 配种, 3 产羔 litters, 4 their lambs, 5 销售) counts. */
    private static final String[] PLAN_ITEMS = {"1", "2", "3", "4", "5"};

    /**
     * The plan of this month against what is done: for each item one entry keyed by the month's number, its plan
     * (value: the farm/plan records of the farm, or of the company's farms) and what this month's records reach (note).
     */
    private JsonObject planAgainstDone(String farmOrCompany) {
        Set<String> units = new HashSet<>(Collections.singleton(String.valueOf(farmOrCompany)));
        for (Map<String, Object> farm : store.all("farm")) if (sameValue(farm.get("companyId"), farmOrCompany)) units.add(Store.text(farm.get("id")));
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        long from = month.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), to = System.currentTimeMillis();
        int[] done = new int[PLAN_ITEMS.length];
        // sheep that joined the flock (not born here)
        for (Map<String, Object> sheep : store.all("sheep")) if (sheep.get("pEweId") == null && madeBetween(sheep, from, to) && !Collections.disjoint(placesOf(sheep), units)) done[0]++;
        done[1] = countMade("breeding/form", units, from, to) + countMade("natural/mating", units, from, to);
        done[2] = countMade("delivery/form", units, from, to);
        for (Map<String, Object> rec : store.all("delivery/form")) if (madeBetween(rec, from, to) && !Collections.disjoint(placesOf(rec), units)) done[3] += (int) number(rec.get("compatriotCount"));
        for (Map<String, Object> sale : store.all("sell/sheep/new")) {
            if (!madeBetween(sale, from, to)) continue;
            for (Map<String, Object> item : saleItems(sale)) if (!Collections.disjoint(placesOf(item), units)) done[4]++;
        }
        JsonObject out = new JsonObject();
        for (int i = 0; i < PLAN_ITEMS.length; i++) {
            double plan = 0;
            for (Map<String, Object> rec : store.all("farm/plan")) if (sameValue(rec.get("item"), PLAN_ITEMS[i]) && units.contains(Store.text(rec.get("farmId")))) plan += number(rec.get("value"));
            JsonObject entry = new JsonObject();
            entry.addProperty("key", String.valueOf(month.getMonthValue()));
            entry.addProperty("value", String.valueOf((int) plan));
            entry.addProperty("note", String.valueOf(done[i]));
            JsonArray list = new JsonArray();
            list.add(entry);
            out.add(PLAN_ITEMS[i], list);
        }
        return out;
    }

    // ---- report analyses: deaths, culling, exceptions, survival ----

    private void deathAnalyses() {
    }

    // ---- report analyses: rams, pregnancy, ewe rankings ----

    private void breedingAnalyses() {
    }

    // ---- report analyses: lambing, weights, cost, lactation ----

    private void lambingAnalyses() {
    }
}
