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
import java.time.YearMonth;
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
        dueLists();
        healthDue();
        homeFigures();
        systemExceptions();
        reportTables();
        reportEntries();
        distributions();
        foldWrites();
        breedingRecords();
        lambingRecords();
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
        // an insemination is written with its time and the writing user's name, a mating (配种: its ewes, ram, type, fold)
        // with the time sent, one record a ewe; the breeding record table of a time tells both as its bean reads them
        // (breedingTime, username)
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            if (r.path.endsWith("submit")) params.put("breedingTime", Collections.singletonList(String.valueOf(System.currentTimeMillis())));
            if (u != null) params.put("realName", Collections.singletonList(Store.text(u.get("realname"))));
            return next.serve(params, body);
        }, "breeding/form/submit", "breeding/form/insert");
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
        // a ewe weaned (母羊断奶) no longer nurses: she waits to be bred (SheepGrowthType 12, SheepGrowthStatus 2)
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            for (String id : Store.split(params.getOrDefault("sheepId", new ArrayList<>()))) {
                Map<String, Object> ewe = store.byId("sheep", id);
                if (ewe != null && "15".equals(Store.text(ewe.get("sheepGrowthType")))) store.change(Collections.singletonList(ewe), nursing(12, 2, 0));
            }
            return out;
        }, "stay/breeding/add");
        // 哺乳栏舍分布: each shed holding nursing ewes or their lambs, with its nursing folds (哺乳栏, those of a nursing ewe)
        // and feeding folds (补饲栏, those of her lambs alone), the days since the lambings (fewest, most) and the sheep by type
        on((r, params, body, next) -> {
            Map<Object, Map<String, Object>> sheds = new LinkedHashMap<>();
            for (Map<String, Object> fold : lactatingFolds()) {
                Map<String, Object> shed = sheds.computeIfAbsent(fold.get("shedId"), k -> new LinkedHashMap<>());
                Map<String, Object> held = store.byId("shed", fold.get("shedId"));
                shed.put("shedId", fold.get("shedId"));
                shed.put("shedName", held == null ? null : held.get("name"));
                shed.put("shedOrders", held == null ? null : held.get("orders"));
                shed.merge("startDay", fold.get("@fewest"), (a, b) -> Math.min((long) a, (long) b));
                shed.merge("endDay", fold.get("day"), (a, b) -> Math.max((long) a, (long) b));
                shed.merge("lactationCount", "6".equals(Store.text(fold.get("foldType"))) ? 1 : 0, (a, b) -> (int) a + (int) b);
                shed.merge("feedingCount", "17".equals(Store.text(fold.get("foldType"))) ? 1 : 0, (a, b) -> (int) a + (int) b);
                shed.merge("@sheep", fold.get("@sheep"), (a, b) -> { List<Object> all = new ArrayList<>((List<?>) a); all.addAll((List<?>) b); return all; });
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shed : sheds.values()) {
                shed.put("sheepReportList", byType((List<?>) shed.remove("@sheep")));
                shed.values().removeIf(Objects::isNull);
                rows.add(shed);
            }
            return answer(r, rows);
        }, "sheep/shed/distribution/lac/get");
        // a shed's nursing and feeding folds, each with the days since its first lambing and its sheep by type
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> fold : lactatingFolds()) {
                if (!Objects.equals(Store.text(fold.get("shedId")), first(params, "shedId"))) continue;
                fold.put("sheepReportList", byType((List<?>) fold.get("@sheep")));
                fold.keySet().removeIf(k -> k.startsWith("@"));
                rows.add(fold);
            }
            return answer(r, rows);
        }, "sheep/fold/lac/get/by/shed/id");
        // a fold's nursing ewes (those in it or whose lambs are): each with her lambing's time and dead lambs, her sale and
        // survival state and her lambs with theirs
        on((r, params, body, next) -> {
            String fold = first(params, "samePenSheepCode");
            List<Map<String, Object>> ewes = new ArrayList<>();
            for (Map<String, Object> n : nursingEwes()) {
                boolean here = Objects.equals(Store.text(n.get("foldId")), fold)
                        || ((List<?>) n.get("@lambs")).stream().anyMatch(l -> Objects.equals(Store.text(((Map<?, ?>) l).get("foldId")), fold));
                if (!here) continue;
                Map<String, Object> ewe = new LinkedHashMap<>(n);
                List<Map<String, Object>> lambs = new ArrayList<>();
                for (Object l : (List<?>) n.get("@lambs")) {
                    Map<String, Object> lamb = new LinkedHashMap<>();
                    lamb.put("lambCode", ((Map<?, ?>) l).get("sheepCode"));
                    lamb.put("saleStatus", ((Map<?, ?>) l).get("saleStatus"));
                    lamb.put("survivalStatus", ((Map<?, ?>) l).get("survivalStatus"));
                    lambs.add(lamb);
                }
                ewe.put("lambCodeVoList", lambs);
                ewe.keySet().removeIf(k -> k.startsWith("@"));
                ewes.add(ewe);
            }
            return answer(r, ewes);
        }, "all/sheep/information/lac/select/by/fold/id");
        // a natural mating started (开始本交配种, 一键本交配种) keeps the fold its ram comes from and puts the ram into the mating fold
        on((r, params, body, next) -> {
            Map<String, Object> ram = store.byId("sheep", first(params, "ramSheepId"));
            if (ram != null && ram.get("foldId") != null) params.put("sourceFoldId", Collections.singletonList(Store.text(ram.get("foldId"))));
            if (ram != null && ram.get("shedId") != null) params.put("sourceShedId", Collections.singletonList(Store.text(ram.get("shedId"))));
            JsonElement out = next.serve(params, body);
            if (ram != null && store.byId("fold", first(params, "foldId")) != null) store.change(Collections.singletonList(ram), place(first(params, "foldId")));
            return out;
        }, "natural/mating/p/2/start");
        // a natural mating ended (by its fold, or by its ram: the ram's matings in that fold) turns its ram out into the fold sent
        // and is kept as history (ENDED_MATINGS: the record as it was, with when it ended)
        on((r, params, body, next) -> {
            List<Map<String, Object>> rams = new ArrayList<>(), before = store.all("natural/mating");
            Map<String, Object> byId = store.byId("sheep", first(params, "ramSheepId"));
            if (byId != null) rams.add(byId);
            for (String code : Store.split(params.getOrDefault("ramCodeList", new ArrayList<>()))) {
                Map<String, Object> ram = store.byCode("sheep", code.replaceAll("[\\[\\] ]", ""));
                if (ram != null) rams.add(ram);
            }
            JsonElement out;
            if (r.path.startsWith("breed/ram")) {
                Map<String, Object> of = new LinkedHashMap<>();
                of.put("ramSheepId", first(params, "ramSheepId"));
                of.put("foldId", first(params, "foldId"));
                List<Map<String, Object>> ended = store.agreeing("natural/mating", of);
                if (ended.isEmpty()) throw new StubServer.Failure(1, "记录不存在");
                store.delete("natural/mating", ended);
                out = shapes.answer(r.answer, ended, "natural/mating", true);
            } else {
                out = next.serve(params, body);
            }
            before.removeAll(store.all("natural/mating"));
            for (Map<String, Object> m : before) {
                Map<String, Object> kept = store.insert(ENDED_MATINGS, m);
                kept.put("@ended", kept.get("@created"));
                kept.put("@created", m.get("@created"));
            }
            if (store.byId("fold", first(params, "turnFoldId")) != null) store.change(rams, place(first(params, "turnFoldId")));
            return out;
        }, "natural/mating/remove", "natural/mating/p/2/remove", "breed/ram/remove");
        // 结束本交配种 by ram: one row a ram and fold of the natural matings not ended, with its ewes, when it started, the
        // mating fold and the fold the ram came from
        on((r, params, body, next) -> {
            Map<List<String>, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map<String, Object> m : store.all("natural/mating")) {
                Map<String, Object> ram = store.byId("sheep", m.get("ramSheepId"));
                if (ram == null) continue;
                Map<String, Object> row = rows.computeIfAbsent(Arrays.asList(Store.text(ram.get("id")), Store.text(m.get("foldId"))), k -> new LinkedHashMap<>());
                if (row.isEmpty()) {
                    row.put("ramSheepId", ram.get("id"));
                    row.put("ramSheepCode", ram.get("sheepCode"));
                    row.put("breedTime", m.get("@created"));
                    row.putAll(place(m.get("foldId")));
                    row.put("sourceFoldId", m.get("sourceFoldId"));
                    row.put("sourceShedId", m.get("sourceShedId"));
                    row.put("eweSheepList", new ArrayList<Map<String, Object>>());
                }
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> ewes = (List<Map<String, Object>>) row.get("eweSheepList");
                ewes.addAll(matingEwes(m));
                row.put("count", ewes.size());
                row.values().removeIf(Objects::isNull);
            }
            return answer(r, new ArrayList<>(rows.values()));
        }, "breed/ram/list/select");
        // the ewes of a fold's natural matings not ended
        on((r, params, body, next) -> {
            List<Map<String, Object>> ewes = new ArrayList<>();
            for (Map<String, Object> m : store.all("natural/mating")) {
                if (Objects.equals(Store.text(m.get("foldId")), first(params, "foldId"))) ewes.addAll(matingEwes(m));
            }
            return answer(r, ewes);
        }, "breeding/natural/ending/ewe/select");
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
            lamb.put("birthDefect", l.has("birthDefect") && !l.get("birthDefect").isJsonNull() ? l.get("birthDefect").getAsInt() : null); // 出生鉴定: 1 normal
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
        // a ewe with living lambs nurses them: a breeding ewe in lactation (SheepGrowthType 15, SheepGrowthStatus 7) with her lambs
        if (!lambs.isEmpty()) store.change(Collections.singletonList(ewe), nursing(15, 7, lambs.size()));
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

    /** What a ewe's nursing changes on her: her stage (4: breeding), growth type and state, and the lambs she nurses. */
    private static Map<String, Object> nursing(int growthType, int growthStatus, int lambs) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("sheepBigType", 4);
        change.put("sheepGrowthType", growthType);
        change.put("growthStatus", growthStatus);
        change.put("existsLambs", lambs);
        return change;
    }

    /**
     * The nursing ewes (SheepGrowthType 15), each as the lactating fold list's bean reads her: her id, code, fold, sale and
     * survival state, her newest lambing's time and dead lambs; under @lambs the lambs of that lambing not weaned and @days
     * since it.
     */
    private List<Map<String, Object>> nursingEwes() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ewe : store.all("sheep")) {
            if (!"15".equals(Store.text(ewe.get("sheepGrowthType")))) continue;
            Map<String, Object> row = null;
            for (Map<String, Object> d : store.all("delivery/form")) {
                if (Objects.equals(Store.text(d.get("sheepId")), Store.text(ewe.get("id"))) && (row == null || created(d) >= created(row))) row = d;
            }
            if (row == null) continue;
            List<Map<String, Object>> lambs = new ArrayList<>();
            for (Map<String, Object> lamb : store.all("sheep")) {
                if (!Objects.equals(Store.text(lamb.get("deliveryId")), Store.text(row.get("id")))) continue;
                // a lamb weaned (羊羔断奶, isSuccess) nurses no longer
                List<String> code = Collections.singletonList(Store.text(lamb.get("sheepCode")));
                if (store.all("weaning").stream().noneMatch(w -> "true".equals(Store.text(w.get("isSuccess"))) && Store.matches(w.get("sheepCode"), code))) lambs.add(lamb);
            }
            Calendar lambed = Calendar.getInstance();
            lambed.setTimeInMillis((long) number(row.get("deliveryTime")));
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("sheepId", ewe.get("id"));
            n.put("sheepCode", ewe.get("sheepCode"));
            n.put("foldId", ewe.get("foldId"));
            n.put("shedId", ewe.get("shedId"));
            n.put("eweSaleStatus", ewe.get("saleStatus"));
            n.put("eweSurvivalStatus", ewe.get("survivalStatus"));
            n.put("deliveryTime", row.get("deliveryTime"));
            n.put("deadCount", row.get("deadFetusCount"));
            n.put("@ewe", ewe);
            n.put("@lambs", lambs);
            n.put("@days", days(lambed));
            out.add(n);
        }
        return out;
    }

    /**
     * The folds holding nursing ewes of the flock or their lambs, in the fold order: a fold of a nursing ewe is a nursing
     * fold (哺乳栏, SheepFoldStatus 6), one of her lambs alone a feeding fold (补饲栏, 17); each with its shed, the days since
     * its lambings (day: most, @fewest: fewest) and under @sheep the ewes and living, unsold lambs in it.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> lactatingFolds() {
        Map<String, Map<String, Object>> folds = new LinkedHashMap<>();
        for (Map<String, Object> n : nursingEwes()) {
            List<Map<String, Object>> here = new ArrayList<>();
            if (inFlock((Map<String, Object>) n.get("@ewe"))) here.add((Map<String, Object>) n.get("@ewe"));
            for (Object l : (List<?>) n.get("@lambs")) if (inFlock((Map<String, Object>) l)) here.add((Map<String, Object>) l);
            for (Map<String, Object> sheep : here) {
                Map<String, Object> fold = folds.computeIfAbsent(Store.text(sheep.get("foldId")), id -> {
                    Map<String, Object> f = new LinkedHashMap<>();
                    Map<String, Object> held = store.byId("fold", id);
                    f.put("foldId", id);
                    f.put("foldName", held == null ? null : held.get("name"));
                    f.put("foldOrders", held == null ? null : held.get("orders"));
                    f.put("shedId", Store.text(sheep.get("shedId")));
                    f.put("foldType", 17);
                    f.put("@sheep", new ArrayList<Map<String, Object>>());
                    return f;
                });
                if (sheep == n.get("@ewe")) fold.put("foldType", 6);
                ((List<Map<String, Object>>) fold.get("@sheep")).add(sheep);
                fold.merge("day", n.get("@days"), (a, b) -> Math.max((long) a, (long) b));
                fold.merge("@fewest", n.get("@days"), (a, b) -> Math.min((long) a, (long) b));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : store.all("fold")) if (folds.containsKey(Store.text(f.get("id")))) out.add(folds.remove(Store.text(f.get("id"))));
        out.addAll(folds.values());
        for (Map<String, Object> f : out) f.values().removeIf(Objects::isNull);
        return out;
    }

    /** The sheep counted by stage and growth type (SheepReportV2: counts, sheepBigType, sheepGrowthType). */
    private static List<Map<String, Object>> byType(List<?> sheep) {
        Map<List<String>, Map<String, Object>> types = new LinkedHashMap<>();
        for (Object o : sheep) {
            Map<?, ?> s = (Map<?, ?>) o;
            Map<String, Object> type = types.computeIfAbsent(Arrays.asList(Store.text(s.get("sheepBigType")), Store.text(s.get("sheepGrowthType"))), k -> new LinkedHashMap<>());
            type.put("sheepBigType", s.get("sheepBigType"));
            type.put("sheepGrowthType", s.get("sheepGrowthType"));
            type.merge("counts", 1, (a, b) -> (int) a + (int) b);
        }
        return new ArrayList<>(types.values());
    }

    /** The ewes a natural mating names by their ids (sheepIds). */
    private List<Map<String, Object>> matingEwes(Map<String, Object> mating) {
        List<Map<String, Object>> ewes = new ArrayList<>();
        for (Object id : mating.get("sheepIds") instanceof List ? (List<?>) mating.get("sheepIds") : Collections.singletonList(mating.get("sheepIds"))) {
            Map<String, Object> ewe = store.byId("sheep", id);
            if (ewe != null) ewes.add(ewe);
        }
        return ewes;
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

    /** The ewe's newest mating: an insemination or recorded mating naming her, or a natural mating she was in (running or ended). */
    private Map<String, Object> lastMating(Map<String, Object> ewe) {
        Map<String, Object> last = null;
        List<Map<String, Object>> matings = store.all("breeding/form");
        matings.addAll(naturalMatings());
        for (Map<String, Object> m : matings) {
            boolean hers = Store.matches(m.get("eweSheepId"), Collections.singletonList(Store.text(ewe.get("id"))))
                    || Store.matches(m.get("sheepIds"), Collections.singletonList(Store.text(ewe.get("id"))))
                    || Store.matches(m.get("sheepCodeList"), Collections.singletonList(Store.text(ewe.get("sheepCode"))));
            if (hers && (last == null || created(m) >= created(last))) last = m;
        }
        return last;
    }

    /** Where the natural matings ended are kept. */
    private static final String ENDED_MATINGS = "natural/mating/ended";

    /** The natural matings made: those running and those ended. */
    private List<Map<String, Object>> naturalMatings() {
        List<Map<String, Object>> all = store.all("natural/mating");
        all.addAll(store.all(ENDED_MATINGS));
        return all;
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

        // a vaccination of several sheep is one record for each sheep, with who vaccinated it and its vaccine's name
        on((r, params, body, next) -> {
            List<String> codes = params.getOrDefault("sheepCode", new ArrayList<>()), ids = params.get("sheepId");
            Map<String, Object> u = user(params);
            for (Map<String, Object> m : store.all("sheep/epidemic/drug")) {
                if (sameValue(m.get("key"), first(params, "medicineId"))) params.put("medicineName", Collections.singletonList(Store.text(m.get("value"))));
            }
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
        // the p_whole form's (in kg and cm) is kept for the sheep its query field sheepId names, under its id and ear tag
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

    /** The form's measurement as kept: its figures in kg and cm (scaled back if sent scaled), naming its sheep by id and ear tag. */
    private JsonElement measurement(Map<String, List<String>> params, JsonElement body, boolean scaled) {
        if (body == null || !body.isJsonObject()) return body;
        JsonObject m = body.getAsJsonObject().deepCopy();
        if (scaled) scale(m, false);
        Map<String, Object> sheep = sheep(params);
        if (sheep != null && (!m.has("sheepId") || m.get("sheepId").isJsonNull())) m.addProperty("sheepId", Store.text(sheep.get("id")));
        // the p_whole form sends an empty sheepCode: the sheep's own, so a read by id and ear tag finds it
        if (sheep != null && (!m.has("sheepCode") || m.get("sheepCode").isJsonNull() || m.get("sheepCode").getAsString().isEmpty())) m.addProperty("sheepCode", Store.text(sheep.get("sheepCode")));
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
        // what the meter ran between them, its plate the plate of its car, privateCar whether that car is private; a trip
        // started is the user's
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            if (u != null && r.path.contains("start")) params.put("userId", Collections.singletonList(Store.text(u.get("id"))));
            JsonElement out = next.serve(params, body);
            String id = first(params, "carDrivingRecordId");
            if (id == null && out != null && out.isJsonObject() && out.getAsJsonObject().has("carRouteCode")) id = out.getAsJsonObject().get("carRouteCode").getAsString();
            Map<String, Object> trip = store.byId(r.resource, id);
            if (trip != null) store.change(Collections.singletonList(trip), trip(trip));
            return out;
        }, "car/driving/record/start/upload", "car/driving/record/end/upload");
        // the vehicle home: the user's trips, their count and mileage, all and of this month, of which reimbursement was
        // applied for (car/driving/record/update) or not
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            List<Map<String, Object>> trips = new ArrayList<>();
            double all = 0, month = 0, claimed = 0;
            for (Map<String, Object> trip : store.all(r.resource)) {
                if (u == null || !sameValue(trip.get("userId"), u.get("id"))) continue;
                trips.add(trip);
                double km = number(trip.get("mileage"));
                all += km;
                if (trip.get("@ended") == null || !YearMonth.from(dayOf(millisOf(trip.get("@ended"), 0))).equals(YearMonth.now())) continue;
                month += km;
                if (trip.get("amount") != null) claimed += km;
            }
            JsonElement answered = answer(r, trips);
            JsonObject out = answered.isJsonObject() ? answered.getAsJsonObject() : new JsonObject();
            out.addProperty("allMileage", all);
            out.addProperty("monthMileage", month);
            out.addProperty("count", trips.size());
            out.addProperty("reimbursementMonthMileage", claimed);
            out.addProperty("notReimbursementMonthMileage", month - claimed);
            return out;
        }, "car/driving/record/select");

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

        // an exception is dated when it is reported, and keeps its reporter's real name
        on((r, params, body, next) -> {
            params.put("dateTime", Collections.singletonList(String.valueOf(System.currentTimeMillis())));
            if (userRealName(params) != null) params.put("userName", Collections.singletonList(userRealName(params)));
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

        // a death: kept with who reported it (real name) and the sheep's birth time; the sheep is marked dead in the flock,
        // and the server warns of what the death leaves behind, a dead ewe's unweaned lambs (to be fostered); nothing to
        // warn of: no answer
        on((r, params, body, next) -> {
            Map<String, Object> sheep = store.byId("sheep", first(params, "sheepId"));
            if (sheep == null) sheep = store.byCode("sheep", first(params, "sheepCode"));
            if (userRealName(params) != null) params.put("userName", Collections.singletonList(userRealName(params)));
            if (sheep != null && sheep.get("birthTime") != null) params.put("birthTime", Collections.singletonList(Store.text(sheep.get("birthTime"))));
            next.serve(params, body);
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

        // report entry: a shed's entry of a day and operation keeps each item's number under the field its sheepStatusId names;
        // the sheds' list tells each shed's entries of the day and its stock after them (todayNumber)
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
                // today's stock: the shed's yesterday stock moved by the day's entries, all statuses together
                Object yesterday = shed.get("yesterdayRestockSheep");
                Map<String, Object> today = stockAfter(yesterday instanceof Map ? asMap(yesterday) : new LinkedHashMap<>(), Store.text(shed.get("id")), day);
                int total = 0;
                for (int status = 1; status < REPORT_FIELDS.length; status++) total += (int) number(today.get(REPORT_FIELDS[status]));
                s.put("todayNumber", total);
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
    private static final String[][] TABLE_FIGURES = {{"breedingNum", "breeding/form", "natural/mating", ENDED_MATINGS}, {"deathNum", "death/sheep"},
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
        return flockAt(units, time).size();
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
        // the users a shed can be bound to: the caller's farm's, each by id and real name
        on((r, params, body, next) -> {
            Map<String, Object> me = user(params);
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> u : store.all("user")) {
                if (me == null || !same(u.get("farmId"), me.get("farmId"))) continue;
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("key", u.get("id"));
                one.put("value", u.get("realname"));
                users.add(one);
            }
            return answer(r, users);
        }, "user/get/list");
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
        // 产羔: each day of the range (type 1), or each month of its year (2), with its lambings by breeding and by reserve ewes,
        // the live lambs and those dead at birth; the start report is the range's, the end report the span's as long before it
        on((r, params, body, next) -> {
            Set<String> units = trendUnits(params);
            return trendReports(trendRange(params), "2".equals(first(params, "type")), p -> lambings(units, p),
                    "dayDeliveryOperationReportVoList", "startDayDeliveryOperationReportVo");
        }, "delivery/trend/data/select");
        // 死亡 趋势: the survival by stage of the range (or of the month picked) against the span before it, by day and by month
        on((r, params, body, next) -> deathTrend(trendUnits(params), trendRange(params)), "death/trend/data/select");
        on((r, params, body, next) -> {
            LocalDate month = dayOf(millisOf(first(params, "time"), System.currentTimeMillis())).withDayOfMonth(1);
            return deathTrend(trendUnits(params), new LocalDate[]{month, month.plusMonths(1).minusDays(1)});
        }, "death/month/contrast/select");
        // 死亡 and 淘汰 分析: the range's deaths (type 1) or culls (2) of the stages sent (ReportSheepType codes), by cause
        on((r, params, body, next) -> {
            LocalDate[] range = trendRange(params);
            List<String> stages = Store.split(params.getOrDefault("stageIds", new ArrayList<>()));
            stages.removeIf(String::isEmpty);
            Map<String, Integer> causes = new LinkedHashMap<>();
            for (Object[] loss : losses("1".equals(first(params, "type")), trendUnits(params))) {
                boolean ofStage = stages.isEmpty() || !Collections.disjoint(stages, Arrays.asList(TREND_STAGES[(int) loss[1]][3].split(",")));
                if (ofStage && loss[3] != null && inPeriod((LocalDate) loss[2], range)) causes.merge((String) loss[3], 1, Integer::sum);
            }
            JsonArray pairs = new JsonArray();
            causes.forEach((cause, n) -> pairs.add(pair(cause, String.valueOf(n))));
            JsonObject out = new JsonObject();
            out.add("keyValueVoList", pairs);
            return out;
        }, "elimin/or/death/case/data/select");
        // the home's 异常指标: each stage with deaths yesterday, keyed by its ReportSheepType codes (its death cause analysis sends them)
        on((r, params, body, next) -> {
            int[] dead = new int[TREND_STAGES.length];
            for (Object[] loss : losses(true, trendUnits(params))) if (LocalDate.now().minusDays(1).equals(loss[2])) dead[(int) loss[1]]++;
            JsonArray items = new JsonArray();
            for (int s = 0; s < dead.length; s++) if (dead[s] > 0) items.add(pair(TREND_STAGES[s][3], TREND_STAGES[s][4] + "死亡" + dead[s] + "只"));
            JsonObject out = new JsonObject();
            out.add("keyValueVoList", items);
            return out;
        }, "report/form/home/exception/data/get");
        // 淘汰 趋势: the culls of each stage by day of the range (dateType 1) or by month of its year (2); the start report the
        // range's, the end report the span's as long before it
        on((r, params, body, next) -> {
            List<Object[]> culls = losses(false, trendUnits(params));
            return trendReports(trendRange(params), "2".equals(first(params, "dateType")), p -> cullReport(culls, p),
                    "dayAbortionOperationReportVoList", "startProductionDayProductionReport");
        }, "elimin/trend/data/select");
    }

    /** A trend's answer: the report of each day (or month) of the range, the range's as its start and the span's as long before it as its end. */
    private static JsonObject trendReports(LocalDate[] range, boolean months, Function<LocalDate[], JsonObject> report, String list, String start) {
        JsonArray each = new JsonArray();
        for (LocalDate[] p : periods(range, months)) each.add(report.apply(p));
        JsonObject out = new JsonObject();
        out.add(list, each);
        out.add(start, report.apply(range));
        out.add("endProductionDayProductionReport", report.apply(before(range)));
        return out;
    }

    /**
     * The stages the trends count, each: its key in the death rates, its sheepType in the death trend lists, its field in a cull
     * report, its ReportSheepType codes (as the stage filters and the home's 异常指标 send them) and its name.
     */
    private static final String[][] TREND_STAGES = {{"lamb", "1", "lambCount", "1,2,3,20,23", "羔羊"},
            {"hoggRam", "3", "ramHoggCount", "5,6,26", "育成公羊"}, {"hoggEwe", "4", "eweHoggCount", "4,21,22,27", "育成母羊"},
            {"reserveRam", "5", "reserveRamCount", "10,11,25", "后备公羊"}, {"reserveEwe", "6", "reserveEweCount", "7,8,9", "后备母羊"},
            {"breedingRam", "8", "breedingRamCount", "17,18,24", "种公羊"}, {"breedingEwe", "7", "breedingEweCount", "12,13,14,15,16", "基础母羊"}};

    /** A sheep's row of TREND_STAGES by its SheepType (1 lamb, 2 youth, 3 reserve, 4 breeding, 5 adult) and sex; -1 unknown. */
    private static int stageOf(Map<String, Object> sheep) {
        int type = sheep == null ? 0 : (int) number(sheep.get("sheepBigType")), ram = sheep != null && same(sheep.get("gender"), 1) ? 1 : 0;
        return type == 1 ? 0 : type == 2 ? 2 - ram : type == 3 ? 4 - ram : type == 4 || type == 5 ? 6 - ram : -1;
    }

    /** The units a trend is asked for (farmIds: farms, areas or sheds), else the user's farm. */
    private Set<String> trendUnits(Map<String, List<String>> params) {
        Set<String> units = new HashSet<>(Store.split(params.getOrDefault("farmIds", new ArrayList<>())));
        units.remove("");
        if (units.isEmpty() && userFarm(params) != null) units.add(Store.text(userFarm(params)));
        return units;
    }

    /** The days a trend covers: the days of startTime to endTime, else this month up to today. */
    private static LocalDate[] trendRange(Map<String, List<String>> params) {
        long from = millisOf(first(params, "startTime"), 0), to = millisOf(first(params, "endTime"), 0);
        return new LocalDate[]{from > 0 ? dayOf(from) : LocalDate.now().withDayOfMonth(1), to > 0 ? dayOf(to) : LocalDate.now()};
    }

    /** The days of a range, or the months of its last day's year up to that day's month, each as its first and last day. */
    private static List<LocalDate[]> periods(LocalDate[] range, boolean months) {
        List<LocalDate[]> out = new ArrayList<>();
        if (months) for (LocalDate m = range[1].withDayOfYear(1); !m.isAfter(range[1]); m = m.plusMonths(1)) out.add(new LocalDate[]{m, m.plusMonths(1).minusDays(1)});
        else for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) out.add(new LocalDate[]{d, d});
        return out;
    }

    /** The span of as many days just before a range. */
    private static LocalDate[] before(LocalDate[] range) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(range[0], range[1]) + 1;
        return new LocalDate[]{range[0].minusDays(days), range[0].minusDays(1)};
    }

    private static boolean inPeriod(LocalDate day, LocalDate[] period) {
        return !day.isBefore(period[0]) && !day.isAfter(period[1]);
    }

    private static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject pair(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    /** The units' lambings (delivery/form) of the period: litters of breeding and of reserve ewes, live lambs, lambs dead at birth. */
    private JsonObject lambings(Set<String> units, LocalDate[] period) {
        int all = 0, reserve = 0, lambs = 0, dead = 0;
        for (Map<String, Object> row : store.all("delivery/form")) {
            if (!inPeriod(dayOf(millisOf(row.get("deliveryTime"), created(row))), period) || Collections.disjoint(placesOf(row), units)) continue;
            all++;
            if (stageOf(store.byId("sheep", row.get("sheepId"))) == 4) reserve++;
            lambs += (int) number(row.get("compatriotCount"));
            dead += (int) number(row.get("deadFetusCount"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("dateTime", startOf(period[0]));
        o.addProperty("allCount", all);
        o.addProperty("breedingCount", all - reserve);
        o.addProperty("reserveCount", reserve);
        o.addProperty("lambCount", lambs);
        o.addProperty("deathCount", dead);
        return o;
    }

    /**
     * The deaths (death/sheep, on their deathTime) or culls (eliminate/sheep) of the units' sheep, each {sheep, its stage, day,
     * cause}: the name of the way (death/ways, elimin/ways) its deathCaseKey or reasonType names, else the reason written.
     */
    private List<Object[]> losses(boolean deaths, Set<String> units) {
        List<Object[]> out = new ArrayList<>();
        for (Map<String, Object> rec : store.all(deaths ? "death/sheep" : "eliminate/sheep")) {
            Object ids = rec.get("sheepId"), reasons = rec.get("reason"), ways = rec.get(deaths ? "deathCaseKey" : "reasonType");
            List<?> each = ids instanceof List ? (List<?>) ids : Collections.singletonList(ids);
            LocalDate day = dayOf(millisOf(rec.get("deathTime"), created(rec)));
            for (int i = 0; i < each.size(); i++) {
                Map<String, Object> sheep = sheep(Store.text(each.get(i)), Store.text(rec.get("sheepCode")));
                Set<String> places = ownPlaces(rec);
                if (sheep != null) places.addAll(placesOf(sheep));
                if (stageOf(sheep) < 0 || Collections.disjoint(places, units)) continue;
                Object way = ways instanceof List ? ((List<?>) ways).get(i) : ways, reason = reasons instanceof List ? ((List<?>) reasons).get(i) : reasons;
                String cause = reason == null || Store.text(reason).isEmpty() ? null : Store.text(reason);
                for (Map<String, Object> w : store.all(deaths ? "death/ways" : "elimin/ways")) if (sameValue(w.get("id"), way)) cause = Store.text(w.get("name"));
                out.add(new Object[]{sheep, stageOf(sheep), day, cause});
            }
        }
        return out;
    }

    /** A cull report of the period: its culls of each stage. */
    private static JsonObject cullReport(List<Object[]> culls, LocalDate[] period) {
        JsonObject o = new JsonObject();
        o.addProperty("dateTime", startOf(period[0]));
        for (String[] stage : TREND_STAGES) o.addProperty(stage[2], 0);
        for (Object[] c : culls) {
            String field = TREND_STAGES[(int) c[1]][2];
            if (inPeriod((LocalDate) c[2], period)) o.addProperty(field, o.get(field).getAsInt() + 1);
        }
        return o;
    }

    /**
     * The death trend of the units for a range: by stage its deaths and survival (the stage's sheep there in the range less
     * its deaths, of those sheep) and the change of that survival from the span as long before it, the same for each day
     * of the range and each month of its year, and the deaths by cause with their share.
     */
    private JsonObject deathTrend(Set<String> units, LocalDate[] range) {
        List<Object[]> herd = new ArrayList<>(), deaths = losses(true, units);
        for (Map<String, Object> s : store.all("sheep")) {
            if (stageOf(s) >= 0 && !Collections.disjoint(placesOf(s), units)) herd.add(new Object[]{s, stageOf(s), dayOf(millisOf(s.get("@created") != null ? s.get("@created") : s.get("birthTime"), 0))});
        }
        JsonObject out = new JsonObject(), rates = new JsonObject(), change = new JsonObject();
        out.addProperty("year", range[1].getYear());
        out.addProperty("month", range[1].getMonthValue());
        String[] now = survival(herd, deaths, range, rates), was = survival(herd, deaths, before(range), new JsonObject());
        for (int s = 0; s < TREND_STAGES.length; s++) {
            if (now[s] != null && was[s] != null) change.addProperty(TREND_STAGES[s][0] + "Rate", new BigDecimal(now[s]).subtract(new BigDecimal(was[s])).toPlainString());
        }
        out.add("deathDataRate", rates);
        out.add("compareDeath", change);
        out.add("death", survivalRows(herd, deaths, range, "yyyy-MM-dd"));
        for (String list : new String[]{"dayLiveList", "monthLiveList"}) {
            JsonArray rows = new JsonArray();
            for (LocalDate[] p : periods(range, list.startsWith("month"))) rows.addAll(survivalRows(herd, deaths, p, list.startsWith("month") ? "yyyy-MM" : "yyyy-MM-dd"));
            out.add(list, rows);
        }
        Map<String, Integer> causes = new LinkedHashMap<>();
        int all = 0;
        for (Object[] d : deaths) {
            if (!inPeriod((LocalDate) d[2], range) || d[3] == null) continue;
            causes.merge((String) d[3], 1, Integer::sum);
            all++;
        }
        JsonArray reasons = new JsonArray();
        for (Map.Entry<String, Integer> c : causes.entrySet()) {
            JsonObject reason = new JsonObject();
            reason.addProperty("remarkInfo", c.getKey());
            reason.addProperty("remarkNum", c.getValue());
            reason.addProperty("remarkRate", BigDecimal.valueOf(c.getValue() * 100.0 / all).setScale(2, RoundingMode.HALF_UP));
            reasons.add(reason);
        }
        out.add("reasonRateList", reasons);
        return out;
    }

    /** Each stage's survival (%, two decimals; null: none of its sheep there) in the period, also put with its deaths into rates. */
    private String[] survival(List<Object[]> herd, List<Object[]> deaths, LocalDate[] period, JsonObject rates) {
        int[] there = new int[TREND_STAGES.length], dead = new int[TREND_STAGES.length];
        for (Object[] h : herd) if (!((LocalDate) h[2]).isAfter(period[1]) && !leftFlock(asMap(h[0]), startOf(period[0]) - 1)) there[(int) h[1]]++;
        for (Object[] d : deaths) if (inPeriod((LocalDate) d[2], period)) dead[(int) d[1]]++;
        String[] out = new String[TREND_STAGES.length];
        for (int s = 0; s < out.length; s++) {
            out[s] = there[s] == 0 ? null : BigDecimal.valueOf((there[s] - dead[s]) * 100.0 / there[s]).setScale(2, RoundingMode.HALF_UP).toPlainString();
            rates.addProperty(TREND_STAGES[s][0] + "Rate", out[s] == null ? "" : out[s]);
            rates.addProperty(TREND_STAGES[s][0] + "Num", dead[s]);
        }
        return out;
    }

    /** The period's rows of a death trend list (EveryDayAbortionData): one a stage, its survival and deaths. */
    private JsonArray survivalRows(List<Object[]> herd, List<Object[]> deaths, LocalDate[] period, String format) {
        JsonObject counts = new JsonObject();
        String[] rates = survival(herd, deaths, period, counts);
        JsonArray rows = new JsonArray();
        for (int s = 0; s < TREND_STAGES.length; s++) {
            JsonObject row = new JsonObject();
            row.addProperty("dateTime", period[0].format(java.time.format.DateTimeFormatter.ofPattern(format)));
            row.addProperty("sheepType", Integer.parseInt(TREND_STAGES[s][1]));
            row.addProperty("abortionNumberOrRate", rates[s] == null ? "" : rates[s]);
            row.addProperty("deathNumb", counts.get(TREND_STAGES[s][0] + "Num").getAsString());
            rows.add(row);
        }
        return rows;
    }

    // ---- breeding trends: abortion, pregnancy, breeding, livestock ----

    private void breedingTrends() {
        // abortions of the farms sent, a day of the range (dateType 1) or a month of the year to the end (2) a row, each
        // ewe's abortion under her stage then (abortionField)
        on((r, params, body, next) -> {
            boolean months = "2".equals(first(params, "dateType"));
            Set<String> units = trendUnits(params);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long[] p : trendPeriods(params, months)) {
                Map<String, Object> row = trendRow(p);
                for (Map<String, Object> rec : store.all("abortion/sheep")) {
                    List<Map<String, Object>> ewe = sheepNamedBy(rec);
                    if (!ewe.isEmpty() && madeBetween(rec, p[0], p[1]) && !Collections.disjoint(placesOf(rec), units)) row.merge(abortionField(rec, ewe.get(0)), 1, (a, b) -> (int) a + (int) b);
                }
                rows.add(row);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("rangeAbortionList", months ? new ArrayList<>() : rows);
            bean.put("yearByMonthAbortionList", months ? rows : new ArrayList<>());
            return answer(r, Collections.singletonList(bean));
        }, "abortion/trend/data/select");
        // pregnancy checks: the breeding and reserve ewes checked (pregnancy...Count, as the screen reads it) and those found
        // not pregnant, a day of the range (type 1) or a month of the year to the end (2) a row; the start report the range's,
        // the end report the end day's
        on((r, params, body, next) -> {
            boolean months = "2".equals(first(params, "type"));
            Set<String> units = trendUnits(params);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long[] p : trendPeriods(params, months)) rows.add(checksIn(p, units));
            List<long[]> days = trendPeriods(params, false);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("dayPregnancyOperationReportVoList", rows);
            bean.put("startProductionDayProductionReport", checksIn(new long[]{days.get(0)[0], days.get(days.size() - 1)[1]}, units));
            bean.put("endProductionDayProductionReport", checksIn(days.get(days.size() - 1), units));
            return answer(r, Collections.singletonList(bean));
        }, "preg/trend/data/select");
        // matings (inseminations and natural matings) of the farms sent: the breeding and reserve ewes mated and both, a day of
        // the range (dateType 1) or a month of the year to the end (2) a row
        on((r, params, body, next) -> {
            Set<String> units = trendUnits(params);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long[] p : trendPeriods(params, "2".equals(first(params, "dateType")))) {
                Map<String, Object> row = trendRow(p);
                row.put("@key", "dayBreedingOperationReportVoList");
                int reserves = 0, breedings = 0;
                for (String coll : new String[]{"breeding/form", "natural/mating", ENDED_MATINGS}) {
                    for (Map<String, Object> rec : store.all(coll)) {
                        if (!madeBetween(rec, p[0], p[1])) continue;
                        for (Map<String, Object> ewe : new LinkedHashSet<>(sheepNamedBy(rec))) {
                            if (Collections.disjoint(placesOf(ewe), units)) continue;
                            if (reserve(ewe)) reserves++;
                            else breedings++;
                        }
                    }
                }
                row.put("breedingCount", breedings);
                row.put("reserveCount", reserves);
                row.put("allCount", breedings + reserves);
                rows.add(row);
            }
            return answer(r, rows);
        }, "breed/contrast/data/select");
        // the flock of the farms sent by stage at the start of the first day and the end of the last
        on((r, params, body, next) -> {
            List<long[]> days = trendPeriods(params, false);
            Map<String, Object> both = new LinkedHashMap<>();
            both.put("startDayLivestockReportVo", flockByStage(trendUnits(params), days.get(0)[0]));
            both.put("endDayLivestockReportVo", flockByStage(trendUnits(params), days.get(days.size() - 1)[1]));
            return answer(r, Collections.singletonList(Collections.singletonMap("dayLivestockWithOperationReportVo", both)));
        }, "livestock/contrast/data/select");
        // the flock's average of the month (the mean of each day's closing stock so far) for the twelve months to this one
        // (day: the month), this month's and its change on the last month's (k)
        on((r, params, body, next) -> {
            Set<String> units = trendUnits(params);
            List<Map<String, Object>> months = new ArrayList<>();
            for (long[] month : trendPeriods(new HashMap<>(), true)) {
                double sum = 0;
                int n = 0;
                for (long day = month[0]; day <= Math.min(month[1], System.currentTimeMillis()); day = dayStart(dayOf(day).plusDays(1)), n++) {
                    sum += flockAt(units, Math.min(dayStart(dayOf(day).plusDays(1)) - 1, System.currentTimeMillis())).size();
                }
                Map<String, Object> avg = new LinkedHashMap<>();
                avg.put("day", dayOf(month[0]).getMonthValue());
                avg.put("abortionNumber", BigDecimal.valueOf(sum / Math.max(n, 1)).setScale(2, RoundingMode.HALF_UP).doubleValue());
                months.add(avg);
            }
            double now = (double) months.get(months.size() - 1).get("abortionNumber"), last = (double) months.get(months.size() - 2).get("abortionNumber");
            Map<String, Object> trend = new LinkedHashMap<>();
            trend.put("restockAvgList", months);
            trend.put("thisMonthRestock", now);
            if (last > 0) trend.put("k", BigDecimal.valueOf((now - last) / last).setScale(4, RoundingMode.HALF_UP).doubleValue());
            return answer(r, Collections.singletonList(trend));
        }, "livestock/trend/data/select");
    }

    /** 妊娠后期: an abortion past the third month (of a sheep's five) after the ewe's mating. */
    private static final int LATE_PREGNANCY_DAYS = 90;

    /**
     * A trend's periods, {first, last millisecond} each: the days from startTime's to endTime's, or the twelve months to
     * endTime's (now where it sends none).
     */
    private static List<long[]> trendPeriods(Map<String, List<String>> params, boolean months) {
        long to = millisOf(first(params, "endTime"), 0) > 0 ? millisOf(first(params, "endTime"), 0) : System.currentTimeMillis();
        long from = millisOf(first(params, "startTime"), 0) > 0 ? Math.min(millisOf(first(params, "startTime"), 0), to) : to;
        List<long[]> out = new ArrayList<>();
        LocalDate day = months ? dayOf(to).withDayOfMonth(1).minusMonths(11) : dayOf(from);
        for (; !day.isAfter(dayOf(to)); day = months ? day.plusMonths(1) : day.plusDays(1)) {
            out.add(new long[]{dayStart(day), dayStart(months ? day.plusMonths(1) : day.plusDays(1)) - 1});
        }
        return out;
    }

    private static long dayStart(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A trend's row of a period: its first day (dateTime). */
    private static Map<String, Object> trendRow(long[] period) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("dateTime", period[0]);
        return row;
    }

    /** A reserve ewe (SheepType.RESERVE); any other ewe is a breeding one (基础母羊). */
    private static boolean reserve(Map<String, Object> sheep) {
        return "3".equals(Store.text(sheep.get("sheepBigType")));
    }

    /**
     * The stage an abortion counts under: a reserve ewe checked pregnant since her mating (checkLater) or only mated
     * (alreadyBreed); a breeding ewe late in pregnancy (gestationLater, LATE_PREGNANCY_DAYS after her mating), checked
     * pregnant (alreadyCheck) or not (noCheck).
     */
    private String abortionField(Map<String, Object> rec, Map<String, Object> ewe) {
        long at = millisOf(rec.get("@created"), 0);
        Map<String, Object> mating = lastMating(ewe);
        long mated = mating == null || created(mating) > at ? Long.MIN_VALUE : created(mating);
        boolean checked = false;
        for (Map<String, Object> check : store.all(TABLE_EWES[0][1])) {
            checked |= madeBetween(check, mated, at) && Store.matches(check.get(TABLE_EWES[0][2]), Collections.singletonList(Store.text(ewe.get("id"))));
        }
        if (reserve(ewe)) return checked ? "checkLaterReserveAbortionNum" : "alreadyBreedReserveAbortionNum";
        if (mated > Long.MIN_VALUE && at - mated > LATE_PREGNANCY_DAYS * 86400000L) return "gestationLaterAbortionNum";
        return checked ? "alreadyCheckBreedAbortionNum" : "noCheckBreedAbortionNum";
    }

    /** The pregnancy checks of a period: the breeding and reserve ewes of the units checked, and those found not pregnant. */
    private Map<String, Object> checksIn(long[] period, Set<String> units) {
        Map<String, Object> row = trendRow(period);
        for (String k : new String[]{"pregnancyBreedingCount", "noPregnancyBreedingCount", "pregnancyReserveCount", "noPregnancyReserveCount"}) row.put(k, 0);
        for (String[] figure : TABLE_EWES) {
            for (Map<String, Object> rec : store.all(figure[1])) {
                Object ewes = rec.get(figure[2]);
                if (!madeBetween(rec, period[0], period[1]) || ewes == null) continue;
                for (Object id : ewes instanceof Collection ? (Collection<?>) ewes : Collections.singletonList(ewes)) {
                    Map<String, Object> ewe = store.byId("sheep", id);
                    if (ewe == null || Collections.disjoint(placesOf(ewe), units)) continue;
                    String group = reserve(ewe) ? "ReserveCount" : "BreedingCount";
                    row.merge("pregnancy" + group, 1, (a, b) -> (int) a + (int) b);
                    if (!figure[0].equals(TABLE_EWES[0][0])) row.merge("noPregnancy" + group, 1, (a, b) -> (int) a + (int) b);
                }
            }
        }
        return row;
    }

    /** The sheep of the units in the flock at the time, which stockAt counts. */
    private List<Map<String, Object>> flockAt(Set<String> units, long time) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sheep : store.all("sheep")) {
            long since = millisOf(sheep.get("@created") != null ? sheep.get("@created") : sheep.get("birthTime"), 0);
            if (since <= time && !leftFlock(sheep, time) && !Collections.disjoint(placesOf(sheep), units)) out.add(sheep);
        }
        return out;
    }

    /**
     * The flock at the time by stage (DayLivestockReportVo): those waiting to be culled (stayEliminate), the others by their
     * type (SheepType: lamb, youth, reserve, breeding or adult) and sex.
     */
    private Map<String, Object> flockByStage(Set<String> units, long time) {
        Map<String, Object> stages = new LinkedHashMap<>();
        for (Map<String, Object> sheep : flockAt(units, time)) {
            boolean culled = false;
            for (Map<String, Object> rec : store.all("stay/eliminate/sheep")) culled |= millisOf(rec.get("@created"), 0) <= time && sheepNamedBy(rec).contains(sheep);
            String type = Store.text(sheep.get("sheepBigType")), sex = "1".equals(Store.text(sheep.get("gender"))) ? "Ram" : "Ewe";
            String stage = culled ? "stayEliminate" : "1".equals(type) ? "lambCount" : "2".equals(type) ? sex.toLowerCase() + "HoggCount"
                    : "3".equals(type) ? "reserve" + sex + "Count" : "breeding" + sex + "Count";
            stages.merge(stage, 1, (a, b) -> (int) a + (int) b);
        }
        return stages;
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
        // the home's 精料, 干草, 青贮 cards: each kind's stock, each feed's, and the days each lasts at the farms' feeding plans
        on((r, p, b, next) -> homeFeeds(), "report/form/home/material/data/get");
        // 计划预警: each item's plan for a month (farm/plan) against what the month's records reach, under the month
        on((r, p, b, next) -> planAgainstDone(first(p, "farmId")), "warm/new/plan/data/get");
    }

    /**
     * The stages an analysis counts a sheep in (its sheepBigType and sex; waiting to be culled: 待淘汰), each with its
     * name in the production report (turnOn<x>Count, s<x>Count), in the death trend (<x>Rate, <x>Num) and the death
     * trend's sheep type.
     */
    private static final String[][] FARM_STAGES = {{"lamb", "lamb", "1"}, {"eweHogg", "hoggEwe", "4"}, {"ramHogg", "hoggRam", "3"},
            {"breedingRam", "breedingRam", "8"}, {"breedingEwe", "breedingEwe", "7"}, {"reserveRam", "reserveRam", "5"},
            {"reserveEwe", "reserveEwe", "6"}, {"Eliminate", "eliminate", "9"}};
    /** Where the counts of a sheep flow between sheds are kept, and the stage each is of. */
    private static final String[][] FLOW_COUNTS = {{"lambCount", "0"}, {"breedingRamCount", "3"}, {"breedingEweCount", "4"},
            {"reserveRamCount", "5"}, {"reserveEweCount", "6"}};

    /** A sheep's stage (a FARM_STAGES index), or -1. */
    private int farmStageOf(Map<String, Object> sheep) {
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
                    int stage = farmStageOf(store.byCode("sheep", code));
                    if (stage >= 0) report.merge((role.equals("turn") ? "turnOut" : "turnOn") + FARM_STAGES[stage][0] + "Count", 1, Integer::sum);
                }
            }
        }
        // sheep flows between sheds: out of the units when turned out, into them when received
        for (Map<String, Object> flow : store.all("sheep/flow")) {
            boolean fromUnits = !Collections.disjoint(ownPlaces(Collections.singletonMap("shedId", flow.get("sourceShedId"))), units);
            boolean intoUnits = !Collections.disjoint(ownPlaces(Collections.singletonMap("shedId", flow.get("targetShedId"))), units);
            long out = millisOf(flow.get("@created"), Long.MIN_VALUE), in = millisOf(flow.get("receiveShedTime"), Long.MIN_VALUE);
            String way = fromUnits && !intoUnits && out >= from && out <= to ? "turnOut" : intoUnits && !fromUnits && in >= from && in <= to ? "turnOn" : null;
            for (String[] count : FLOW_COUNTS) if (way != null) report.merge(way + FARM_STAGES[Integer.parseInt(count[1])][0] + "Count", (int) number(flow.get(count[0])), Integer::sum);
        }
        // the units' sheep sold
        for (Map<String, Object> sale : sales(p)) {
            for (Map<String, Object> item : saleItems(sale)) {
                Map<String, Object> sheep = store.byCode("sheep", item.get("sheepCode"));
                int stage = sheep == null || Collections.disjoint(placesOf(sheep), units) ? -1 : farmStageOf(sheep);
                if (stage >= 0) report.merge("s" + FARM_STAGES[stage][0] + "Count", 1, Integer::sum);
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
        for (int i = 0; i < FARM_STAGES.length; i++) {
            BigDecimal rate = survivalRate(these[i]), was = survivalRate(before[i]);
            rates.addProperty(FARM_STAGES[i][1] + "Num", these[i][1]);
            if (rate != null) rates.addProperty(FARM_STAGES[i][1] + "Rate", rate.toPlainString());
            if (rate != null && was != null) change.addProperty(FARM_STAGES[i][1] + "Rate", rate.subtract(was).toPlainString());
            if (rate != null) death.add(deathPoint(rates.get("time").getAsString(), i, these[i]));
        }
        for (LocalDate d = byMonth ? today.withDayOfYear(1) : now.withDayOfMonth(1); !d.isAfter(today); d = byMonth ? d.plusMonths(1) : d.plusDays(1)) {
            int[][] then = survival(units, d, byMonth);
            for (int i = 0; i < FARM_STAGES.length; i++) if (survivalRate(then[i]) != null) days.add(deathPoint(d.format(java.time.format.DateTimeFormatter.ofPattern(pattern)), i, then[i]));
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
        int[][] counts = new int[FARM_STAGES.length][2];
        for (Map<String, Object> sheep : store.all("sheep")) {
            long since = millisOf(sheep.get("@created") != null ? sheep.get("@created") : sheep.get("birthTime"), 0);
            int stage = farmStageOf(sheep);
            if (stage >= 0 && since <= to && !leftFlock(sheep, to) && !Collections.disjoint(placesOf(sheep), units)) counts[stage][0]++;
        }
        for (Map<String, Object> rec : store.all("death/sheep")) {
            if (!madeBetween(rec, from, to) || Collections.disjoint(placesOf(rec), units)) continue;
            for (Map<String, Object> sheep : new LinkedHashSet<>(sheepNamedBy(rec))) if (farmStageOf(sheep) >= 0) counts[farmStageOf(sheep)][1]++;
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
        point.addProperty("sheepType", Integer.parseInt(FARM_STAGES[stage][2]));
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
        List<Map<String, Object>> feeds = kindFeeds(type);
        JsonArray days = new JsonArray();
        for (LocalDate d = LocalDate.now().minusDays(29); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            BigDecimal stock = BigDecimal.ZERO;
            for (Map<String, Object> b : feeds) stock = stock.add(inBigUnit(b, branchStock(b, d.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())));
            JsonObject day = new JsonObject();
            day.addProperty("date", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            day.addProperty("value", stock.stripTrailingZeros().toPlainString());
            days.add(day);
        }
        JsonObject out = new JsonObject();
        out.add("concentrateList", days);
        return out;
    }

    /** The feed branches of a kind (1 精料, 2 干草, 3 青贮): those whose class, or whose material's class, names it. */
    private List<Map<String, Object>> kindFeeds(Object type) {
        String word = FEED_KINDS[Math.max(0, Math.min(2, (int) number(type) - 1))];
        List<Map<String, Object>> feeds = new ArrayList<>();
        for (Map<String, Object> b : store.all("material/name/message")) {
            Map<String, Object> cls = store.byId("material/type", b.get("categoryId")), material = store.byId("material", b.get("materialId"));
            Map<String, Object> oldClass = material == null ? null : store.byId("material/assortment", material.get("materialCategoryId"));
            String names = (cls == null ? "" : Store.text(cls.get("value"))) + "|" + (oldClass == null ? "" : Store.text(oldClass.get("categoryName")));
            if (sameValue(b.get("categoryType"), 1) && names.contains(word)) feeds.add(b);
        }
        return feeds;
    }

    /** An amount of a branch in its small unit, in its big unit (as the chart's 吨 reads it) where it has one. */
    private static BigDecimal inBigUnit(Map<String, Object> branch, BigDecimal small) {
        BigDecimal factor = stockAmount(branch.get("minimumStorageUnit"));
        boolean big = branch.get("bigunitid") != null && !sameValue(branch.get("bigunitid"), branch.get("minUnitId")) && factor != null && factor.signum() > 0;
        return big ? small.divide(factor, 3, RoundingMode.HALF_UP) : small;
    }

    /** The home's kinds of feed as HomePageMaterial names them. */
    private static final String[] HOME_FEEDS = {"concentrate", "hay", "silage"};

    /**
     * The home's feed overview: for each kind its stock in the big unit (concentrate), the whole days it lasts
     * (concentrateDay: its stock over its daily use; empty where nothing of it is fed) and per feed (concentrateList:
     * key the feed, value its stock, note its days). A feed's daily use: each feeding plan's amount a head of its
     * batches (sheep/feeding) times the sheep in the flock of the plan's farm.
     */
    @SuppressWarnings("unchecked")
    private JsonObject homeFeeds() {
        JsonObject out = new JsonObject();
        for (int k = 0; k < HOME_FEEDS.length; k++) {
            BigDecimal stock = BigDecimal.ZERO, small = BigDecimal.ZERO, use = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (Map<String, Object> b : kindFeeds(k + 1)) {
                BigDecimal have = branchStock(b), daily = BigDecimal.ZERO;
                for (Map<String, Object> plan : store.all("sheep/feeding")) {
                    int heads = flockAt(Collections.singleton(Store.text(plan.get("farmId"))), System.currentTimeMillis()).size();
                    for (Map<String, Object> feed : (List<Map<String, Object>>) plan.getOrDefault("feedingMaterialList", new ArrayList<>())) {
                        Map<String, Object> batch = store.byId("material/batch", feed.get("materialBatchId"));
                        if (batch != null && sameValue(batch.get("materialId"), b.get("materialId")) && stockAmount(feed.get("headNum")) != null) daily = daily.add(stockAmount(feed.get("headNum")).multiply(BigDecimal.valueOf(heads)));
                    }
                }
                JsonObject one = new JsonObject();
                one.addProperty("key", Store.text(b.get("materialName")));
                one.addProperty("value", inBigUnit(b, have).stripTrailingZeros().toPlainString());
                if (daily.signum() > 0) one.addProperty("note", have.divide(daily, 0, RoundingMode.FLOOR).toPlainString());
                list.add(one);
                stock = stock.add(inBigUnit(b, have));
                small = small.add(have);
                use = use.add(daily);
            }
            out.addProperty(HOME_FEEDS[k], stock);
            out.addProperty(HOME_FEEDS[k] + "Day", use.signum() > 0 ? small.divide(use, 0, RoundingMode.FLOOR).toPlainString() : "");
            out.add(HOME_FEEDS[k] + "List", list);
        }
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
        done[1] = countMade("breeding/form", units, from, to) + countMade("natural/mating", units, from, to) + countMade(ENDED_MATINGS, units, from, to);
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
        // the stages of the death analyses' pickers (死亡分析's causes, 死亡报表): the app's SheepType, position i code i
        on((r, params, body, next) -> {
            List<Map<String, Object>> stages = new ArrayList<>();
            for (int i = 1; i < BIG_STAGES.length; i++) {
                Map<String, Object> stage = new LinkedHashMap<>();
                stage.put("key", String.valueOf(i));
                stage.put("value", BIG_STAGES[i]);
                stages.add(stage);
            }
            return answer(r, stages);
        }, "analysis/big/stage/sheep/type/get");
        // deaths by stage of the area sent: those of the range, and those of the month before the range's last month
        on((r, params, body, next) -> {
            LocalDate month = dayOf(millisOf(first(params, "endTime"), System.currentTimeMillis())).withDayOfMonth(1).minusMonths(1);
            long from = month.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long to = month.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1;
            Map<String, List<String>> last = new HashMap<>(params);
            last.put("startTime", Collections.singletonList(String.valueOf(from)));
            last.put("endTime", Collections.singletonList(String.valueOf(to)));
            JsonObject out = new JsonObject();
            out.add("v3DeathAnalyseList", deathRows(deaths(params), d -> BIG_STAGES[bigStage(d)], "sheepTypeName"));
            out.add("ultimoDeathAnalyse", deathRows(deaths(last), d -> BIG_STAGES[bigStage(d)], "sheepTypeName"));
            return out;
        }, "death/stage/analysis/query");
        // deaths by cause (the death way reported, else the reason written) of the range, area and stage sent
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            out.add("v3DeathAnalyseList", deathRows(deaths(params), d -> {
                Map<String, Object> way = store.byId("death/ways", d.get("deathCaseKey"));
                return Store.text(way != null ? way.get("name") : d.get("reason"));
            }, "deathReasonName"));
            return out;
        }, "death/cause/analysis/query");

        // 死亡报表: the death reports of the range, of the stage its spinner sends as type (0: every stage)
        on((r, params, body, next) -> {
            if (!"0".equals(first(params, "type"))) params.put("stage", params.get("type"));
            return answer(r, deaths(params));
        }, "death/sheep/select");
        // a cull keeps what its proposal told (reason, reasonType, the system list's type, when proposed), which leaves the
        // waiting list as it is culled
        on((r, params, body, next) -> {
            Map<String, Map<String, Object>> proposals = new HashMap<>();
            for (String id : Store.split(params.getOrDefault("sheepId", new ArrayList<>()))) {
                Map<String, Object> sheep = store.byId("sheep", id);
                for (Map<String, Object> w : store.all("stay/eliminate/sheep")) if (sheep != null && sheepNamedBy(w).contains(sheep)) proposals.put(id, w);
            }
            JsonElement out = next.serve(params, body);
            List<Map<String, Object>> culls = store.all(r.resource);
            Collections.reverse(culls);
            for (Map<String, Object> cull : culls) {
                Map<String, Object> proposal = proposals.remove(Store.text(cull.get("sheepId")));
                if (proposal == null) continue;
                Map<String, Object> told = new LinkedHashMap<>();
                for (String k : new String[]{"reason", "reasonType", "type"}) if (proposal.get(k) != null) told.put(k, proposal.get(k));
                told.put("proposedTime", proposal.get("@created"));
                store.change(Collections.singletonList(cull), told);
            }
            return out;
        }, "eliminate/sheep/insert");
        // the culling analysis of the range (of the stage, where sent): the culls by stage and sex, those proposed by the system's
        // lists by their list's reason, the others (人工) as 其他; the system's proposals of the range, and those still waiting
        on((r, params, body, next) -> {
            Map<String, Integer> n = new LinkedHashMap<>();
            for (Map<String, Object> cull : store.all("eliminate/sheep")) {
                Map<String, Object> sheep = store.byId("sheep", cull.get("sheepId"));
                String stage = first(params, "stage");
                int type = (int) number(cull.get("type"));
                if (type > 0 && cull.get("proposedTime") != null && within(cull.get("proposedTime"), params)) n.merge("sysEliminateCount", 1, Integer::sum);
                if (sheep == null || !within(cull.get("@created"), params) || stage != null && !stage.isEmpty() && !same(stage, sheep.get("sheepBigType"))) continue;
                int big = (int) number(sheep.get("sheepBigType"));
                boolean ram = same(sheep.get("gender"), 1);
                n.merge("totalCount", 1, Integer::sum);
                n.merge(big == 3 ? (ram ? "reserveRamCount" : "reserveEweCount") : big >= 4 ? (ram ? "ramCount" : "baseEweCount") : "otherSheepCount", 1, Integer::sum);
                if (type > 0) n.merge("sysCount", 1, Integer::sum);
                if (type > 0 && type < CULL_REASONS.length) n.merge(CULL_REASONS[type], 1, Integer::sum);
                if (type == 0) n.merge("otherCount", 1, Integer::sum);
            }
            for (Map<String, Object> w : store.all("stay/eliminate/sheep")) {
                if (number(w.get("type")) <= 0 || !within(w.get("@created"), params)) continue;
                n.merge("sysEliminateCount", sheepNamedBy(w).size(), Integer::sum);
                n.merge("residueEliminateCount", sheepNamedBy(w).size(), Integer::sum);
            }
            JsonObject out = new JsonObject();
            out.add("v2EliminateAnalyse", new Gson().toJsonTree(n));
            return out;
        }, "elimin/analysis/v/211102/query");

        // exceptions by the days since: 产前瘫 and 流产 (the abortions reported) from the ewe's mating before, 产后瘫 and 乳房炎
        // from her lambing before; each day its count
        on((r, params, body, next) -> {
            Map<String, Map<Long, Integer>> out = new LinkedHashMap<>();
            for (String name : new String[]{"产前瘫", "产后瘫", "乳房炎", "流产"}) out.put(name, new TreeMap<>());
            for (Map<String, Object> e : store.all("sheep/exception")) {
                Map<String, Object> type = store.byId("exception/type", e.get("exceptionType"));
                String name = type == null ? null : Store.text(type.get("name"));
                if (out.containsKey(name)) countDaysSince(out.get(name), e, millisOf(e.get("dateTime"), created(e)), name.equals("产前瘫"));
            }
            for (Map<String, Object> a : store.all("abortion/sheep")) countDaysSince(out.get("流产"), a, millisOf(a.get("abortionTime"), created(a)), true);
            return new Gson().toJsonTree(out);
        }, "exception/data/analysis/get");

        // lamb survival: the lambs born in the range (of the breed, area and body state sent) that lived to the span's first
        // day (dayStart), by litter size, and those of them dead by its last (dayEnd, none: any); by the month of birth
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            out.add("v2DeathAnalysis", new Gson().toJsonTree(survival(lambsBorn(params), params)));
            return out;
        }, "lamb/live/rate/select");
        on((r, params, body, next) -> months(lambsBorn(params), params), "lamb/live/rate/month/select");
        // weaning survival: the lambs weaned in the range (of the breed, area and body state sent) and those of them dead since
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            out.add("v2DeathAnalysis", new Gson().toJsonTree(survival(lambsWeaned(params), params)));
            return out;
        }, "weaning/live/rate/select");
        on((r, params, body, next) -> months(lambsWeaned(params), params), "weaning/live/rate/month/select");
    }

    /** The app's SheepType labels by code (1 to 5; 0: none known), the stages deaths are told by. */
    private static final String[] BIG_STAGES = {"其他", "羊羔", "育成羊", "后备羊", "种羊", "成年羊"};
    /**
     * The culling analysis's field (V2EliminateAnalyse) that each system list's type counts (the type its list proposes
     * culls with: 1 断奶后未配, 2 连续产单羔, 3 配种后未产, 4 连续流产, 5 连续配种失败, 6 连续产弱羔, 7 连续产死胎).
     */
    private static final String[] CULL_REASONS = {null, "weanNoBreed", "oneFetus", "continuousUnpregnancy", "continuousAbortion",
            "continuousUnpregnancy", "continuousWeakLamb", "continuousDeadFetus"};
    /** The litter sizes of the survival analyses (V2DeathAnalysis): 1 to 4 lambs, and more. */
    private static final String[] LITTERS = {"one", "two", "three", "four", "moreThanFour"};

    /** The death reports of the range, of the area (areaId) and stage (SheepType code) where sent. */
    private List<Map<String, Object>> deaths(Map<String, List<String>> params) {
        String area = first(params, "areaId"), stage = first(params, "stage");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.all("death/sheep")) {
            if (!within(deathTime(d), params) || area != null && !area.isEmpty() && !placesOf(d).contains(area)) continue;
            if (stage == null || stage.isEmpty() || same(stage, bigStage(d))) out.add(d);
        }
        return out;
    }

    private static long deathTime(Map<String, Object> death) {
        return millisOf(death.get("deathTime"), created(death));
    }

    /** The stage (SheepType code, 0: unknown) of the sheep a death report names. */
    private int bigStage(Map<String, Object> death) {
        List<Map<String, Object>> sheep = sheepNamedBy(death);
        int stage = sheep.isEmpty() ? 0 : (int) number(sheep.get(0).get("sheepBigType"));
        return stage > 0 && stage < BIG_STAGES.length ? stage : 0;
    }

    /** One V3DeathAnalyse row for each group of the deaths: its name under the field given and its deathCount. */
    private static JsonArray deathRows(List<Map<String, Object>> deaths, Function<Map<String, Object>, String> group, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> d : deaths) counts.merge(String.valueOf(group.apply(d)), 1, Integer::sum);
        JsonArray rows = new JsonArray();
        counts.forEach((name, count) -> {
            JsonObject row = new JsonObject();
            row.addProperty(field, name);
            row.addProperty("deathCount", count);
            rows.add(row);
        });
        return rows;
    }

    /** Counts the record's sheep under the whole days from her mating (or lambing) before the time to it, where she had one. */
    private void countDaysSince(Map<Long, Integer> days, Map<String, Object> rec, long time, boolean fromMating) {
        List<Map<String, Object>> named = sheepNamedBy(rec);
        Map<String, Object> ewe = named.isEmpty() ? null : named.get(0);
        Long since = null;
        if (ewe != null && fromMating) {
            Map<String, Object> mating = lastMating(ewe);
            if (mating != null) since = millisOf(mating.get("breedingTime"), created(mating));
        }
        for (Map<String, Object> lambing : ewe == null || fromMating ? new ArrayList<Map<String, Object>>() : store.all("delivery/form")) {
            long at = millisOf(lambing.get("deliveryTime"), created(lambing));
            if (same(lambing.get("sheepId"), ewe.get("id")) && at <= time && (since == null || at > since)) since = at;
        }
        if (since != null && since <= time) days.merge(java.time.temporal.ChronoUnit.DAYS.between(dayOf(since), dayOf(time)), 1, Integer::sum);
    }

    /** The flock's sheep born in the range, of the breed, area and body state (bodyCondition) sent, each with its birth time. */
    private Map<Map<String, Object>, Long> lambsBorn(Map<String, List<String>> params) {
        Map<Map<String, Object>, Long> lambs = new LinkedHashMap<>();
        for (Map<String, Object> sheep : store.all("sheep")) {
            if (sheep.get("birthTime") != null && within(sheep.get("birthTime"), params) && lambOf(sheep, params, "bodyCondition")) lambs.put(sheep, millisOf(sheep.get("birthTime"), 0));
        }
        return lambs;
    }

    /** The lambs weaned (weaning, not failed) in the range, of the breed, area and body state (stage) sent, each with its weaning time. */
    private Map<Map<String, Object>, Long> lambsWeaned(Map<String, List<String>> params) {
        Map<Map<String, Object>, Long> lambs = new LinkedHashMap<>();
        for (Map<String, Object> w : store.all("weaning")) {
            long at = millisOf(w.get("time"), created(w));
            List<Map<String, Object>> lamb = sheepNamedBy(w);
            if ("true".equals(Store.text(w.get("isSuccess"))) && within(at, params) && !lamb.isEmpty() && lambOf(lamb.get(0), params, "stage")) lambs.put(lamb.get(0), at);
        }
        return lambs;
    }

    /** Whether the lamb is of the breed, area and body state (LambBodyStatus, sent under the field given) asked for. */
    private boolean lambOf(Map<String, Object> lamb, Map<String, List<String>> params, String bodyField) {
        String area = first(params, "areaId"), body = first(params, bodyField);
        return ofBreed(lamb, params) && (area == null || area.isEmpty() || placesOf(lamb).contains(area))
                && (body == null || body.isEmpty() || same(body, lamb.get("lambBodyStatus")));
    }

    /**
     * The survival counts (V2DeathAnalysis) of lambs from their times: those alive on the span's first day (dayStart days on,
     * 0 where not sent) and of those, the dead by its last (before dayEnd days on, none sent: any), all and by litter size.
     */
    private Map<String, Integer> survival(Map<Map<String, Object>, Long> lambs, Map<String, List<String>> params) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (String k : new String[]{"allNum", "allDeathNum"}) n.put(k, 0);
        for (String litter : LITTERS) for (String k : new String[]{"Num", "DeathNum"}) n.put(litter + k, 0);
        lambs.forEach((lamb, since) -> {
            Long age = ageAtDeath(lamb, since);
            int from = (int) number(first(params, "dayStart"));
            if (age != null && age < from) return;
            String litter = LITTERS[Math.min(litter(lamb), LITTERS.length) - 1];
            boolean dead = age != null && (first(params, "dayEnd") == null || first(params, "dayEnd").isEmpty() || age < number(first(params, "dayEnd")));
            for (String k : new String[]{"all", litter}) {
                n.merge(k + "Num", 1, Integer::sum);
                if (dead) n.merge(k + "DeathNum", 1, Integer::sum);
            }
        });
        return n;
    }

    /** The same counts month by month of the lambs' times (v2DeathMonthAnalysisList: months, allCount, deathCount). */
    private JsonObject months(Map<Map<String, Object>, Long> lambs, Map<String, List<String>> params) {
        Map<String, Map<Map<String, Object>, Long>> byMonth = new TreeMap<>();
        lambs.forEach((lamb, since) -> byMonth.computeIfAbsent(dayOf(since).toString().substring(0, 7), k -> new LinkedHashMap<>()).put(lamb, since));
        JsonArray rows = new JsonArray();
        byMonth.forEach((month, ofMonth) -> {
            Map<String, Integer> n = survival(ofMonth, params);
            JsonObject row = new JsonObject();
            row.addProperty("months", month);
            row.addProperty("allCount", n.get("allNum"));
            row.addProperty("deathCount", n.get("allDeathNum"));
            rows.add(row);
        });
        JsonObject out = new JsonObject();
        out.add("v2DeathMonthAnalysisList", rows);
        return out;
    }

    /** Whole days from the time to the sheep's reported death on or after its day, or null where it has none. */
    private Long ageAtDeath(Map<String, Object> sheep, long since) {
        Long age = null;
        for (Map<String, Object> d : store.all("death/sheep")) {
            long days = java.time.temporal.ChronoUnit.DAYS.between(dayOf(since), dayOf(deathTime(d)));
            if (days >= 0 && sheepNamedBy(d).contains(sheep) && (age == null || days < age)) age = days;
        }
        return age;
    }

    /** The size of the litter a lamb was born in: the lambs of its lambing (deliveryId), born alive and dead, else 1. */
    private int litter(Map<String, Object> lamb) {
        Map<String, Object> lambing = store.byId("delivery/form", lamb.get("deliveryId"));
        return lambing == null ? 1 : Math.max(1, (int) number(lambing.get("compatriotCount")) + (int) number(lambing.get("deadFetusCount")));
    }

    // ---- report analyses: rams, pregnancy, ewe rankings ----

    private void breedingAnalyses() {
        // 公羊配种分析: each ram of the way of mating asked (breedingType; of the day date names, where sent), from the newest
        // of his matings with each ewe: the ewes, the share that conceived (found pregnant, aborted or lambed before their
        // next mating) and the lambs born to them a ewe, with the time and the shed and fold of his newest mating
        on((r, params, body, next) -> {
            String type = first(params, "breedingType"), date = first(params, "date");
            List<Mating> all = matings();
            Map<Object, List<Mating>> byRam = new LinkedHashMap<>();
            for (Mating m : all) {
                boolean onDay = date == null || date.isEmpty() || dayOf(m.time).toString().startsWith(date);
                if (m.ram != null && onDay && (type == null || same(type, m.type))) byRam.computeIfAbsent(m.ram.get("id"), k -> new ArrayList<>()).add(m);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (List<Mating> his : byRam.values()) {
                Mating newest = his.get(his.size() - 1);
                int[] t = tally(his, all);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("@key", "breedingRamAnalyseList");
                row.put("sheepCode", newest.ram.get("sheepCode"));
                row.put("eweSheepNum", t[0]);
                row.put("pregnancyRate", ratio(t[1], t[0]));
                row.put("deliveryLambRate", ratio(t[4], t[0]));
                Map<String, Object> place = place(newest.foldId);
                row.put("breedShedName", place.get("shedName"));
                row.put("breedFoldName", place.get("foldName"));
                row.put("breedingTime", newest.time);
                rows.add(row);
            }
            return answer(r, rows);
        }, "breeding/ram/analysis/select");
        // 孕检分析: for each way of mating, the ewes mated in the range (by the newest such mating of each, of the ear tag
        // sent): how many, the share that conceived, those found empty by a pregnancy check, those returned to estrus (a
        // trial check's finding or an estrus report), those that did not conceive, each with its share, and the lambs born
        on((r, params, body, next) -> {
            String ewe = first(params, "sheepCode");
            List<Mating> all = matings();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int type = 0; type <= 2; type++) {
                List<Mating> of = new ArrayList<>();
                for (Mating m : all) {
                    boolean named = ewe == null || ewe.isEmpty() || Store.matches(m.ewe.get("sheepCode"), Collections.singletonList(ewe));
                    if (m.type == type && named && within(m.time, params)) of.add(m);
                }
                int[] t = tally(of, all);
                if (t[0] == 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("@key", "v3PregnancyAnalyses");
                row.put("breedingType", type);
                row.put("breedingSheepCount", t[0]);
                row.put("conceptionRate", percent(t[1], t[0]));
                row.put("nonpregnantCount", t[2]);
                row.put("nonpregnantRate", percent(t[2], t[0]));
                row.put("returnPregnancyCount", t[3]);
                row.put("returnPregnancyRate", percent(t[3], t[0]));
                row.put("notPregnantCount", t[0] - t[1]);
                row.put("notPregnantRate", percent(t[0] - t[1], t[0]));
                row.put("deliveryLambCount", t[4]);
                rows.add(row);
            }
            return answer(r, rows);
        }, "pregnancy/batch/analysis/select");
        // 公羊家系分析: each ram of the breed sent that mated or sired, as "ewes mated;lambs sired (pRamId);lambings he
        // sired", sorted by the lambs sired as asked (ascending), a page of size
        on((r, params, body, next) -> {
            List<Mating> all = matings();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> ram : store.all("sheep")) {
                if (!same(ram.get("gender"), 1) || !ofBreed(ram, params)) continue;
                List<Mating> his = new ArrayList<>();
                for (Mating m : all) if (m.ram == ram) his.add(m);
                int lambs = offspring(Collections.singleton(Store.text(ram.get("id")))).size(), lambings = 0;
                for (Map<String, Object> l : lambings(null)) if (same(l.get("breedRamCode"), ram.get("sheepCode"))) lambings++;
                int mated = tally(his, all)[0];
                if (mated + lambs == 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("key", ram.get("sheepCode"));
                row.put("value", mated + ";" + lambs + ";" + lambings);
                row.put("note", ram.get("id"));
                rows.add(row);
            }
            rows.sort((a, b) -> Integer.compare(Integer.parseInt(Store.text(a.get("value")).split(";")[1]), Integer.parseInt(Store.text(b.get("value")).split(";")[1])));
            if ("false".equals(first(params, "ascending"))) Collections.reverse(rows);
            return answer(r, page(rows, first(params, "page"), first(params, "size")));
        }, "breed/ram/analysis/list");
        // a ram's family: one entry a generation (一代 his lambs, 二代 theirs, ...) with the mating efficiency of the parents'
        // matings (the share of ewes that conceived), the lambs a lambing, the share still in the flock, and the average
        // birth and weaning weights and daily gain between them, of all lambs, the rams and the ewes
        on((r, params, body, next) -> {
            Map<String, Object> ram = sheep(first(params, "ramId"), first(params, "ramId"));
            List<Mating> all = matings();
            List<Map<String, Object>> rows = new ArrayList<>();
            Set<String> parents = ram == null ? Collections.emptySet() : Collections.singleton(Store.text(ram.get("id")));
            for (int g = 0; g < GENERATIONS.length; g++) {
                List<Map<String, Object>> lambs = offspring(parents);
                if (lambs.isEmpty()) break;
                List<Mating> theirs = new ArrayList<>();
                for (Mating m : all) if (parents.contains(Store.text(m.ewe.get("id"))) || m.ram != null && parents.contains(Store.text(m.ram.get("id")))) theirs.add(m);
                int[] t = tally(theirs, all);
                Set<Object> births = new HashSet<>();
                int kept = 0;
                for (Map<String, Object> l : lambs) {
                    if (l.get("deliveryId") != null) births.add(Store.text(l.get("deliveryId")));
                    if (inFlock(l)) kept++;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("@key", "ramBreedPedigreeMessageVoList");
                row.put("name", GENERATIONS[g]);
                row.put("breedingRate", ratio(t[1], t[0]).toPlainString());
                row.put("deliveryRate", ratio(lambs.size(), births.size()).toPlainString());
                row.put("remainBreedingRate", ratio(kept, lambs.size()).toPlainString());
                for (String sex : new String[]{"", "ram", "ewe"}) {
                    List<Map<String, Object>> of = new ArrayList<>();
                    for (Map<String, Object> l : lambs) if (sex.isEmpty() || same(l.get("gender"), sex.equals("ram") ? 1 : 0)) of.add(l);
                    weights(row, sex, of);
                }
                rows.add(row);
                parents = new HashSet<>();
                for (Map<String, Object> l : lambs) parents.add(Store.text(l.get("id")));
            }
            return answer(r, rows);
        }, "breed/ram/analysis/detail/list");
        // 母羊生产成绩单项榜: the ewes (of the fold and breed sent) that hold a figure of the indicator asked (mapName) in the
        // parity asked (0: all), ranked by it as asked (isUp), a page of limit
        on((r, params, body, next) -> answer(r, ranking(params, first(params, "mapName"), "true".equals(first(params, "isUp")), null)), "farm/performance/ewe/alone/select");
        // 综合排行榜: those that meet each threshold sent (typeVoList: a floor where isLessThan, else a ceiling; 0 sets none),
        // ranked by their score: the mean of the rates they hold (the two conception rates and the lambing rate as they are,
        // the loss rates: abortion, dystocia, stillbirth, lamb death and weak lambs, as 100 less the rate)
        on((r, params, body, next) -> {
            Map<String, List<String>> p = new HashMap<>(params);
            JsonObject vo = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : vo.entrySet()) if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), Collections.singletonList(e.getValue().getAsString()));
            JsonArray thresholds = vo.has("typeVoList") && vo.get("typeVoList").isJsonArray() ? vo.getAsJsonArray("typeVoList") : new JsonArray();
            return answer(r, ranking(p, null, "true".equals(first(p, "isUp")) || "true".equals(first(p, "up")), thresholds));
        }, "farm/performance/ewe/all/select");
    }

    /** One mating of a ewe: with the ram, the way (BreedingType: 0 natural, 1 insemination, 2 embryo transfer), when and in which fold. */
    private static final class Mating {
        final Map<String, Object> ewe, ram;
        final int type;
        final long time;
        final Object foldId;

        Mating(Map<String, Object> ewe, Map<String, Object> ram, int type, long time, Object foldId) {
            this.ewe = ewe;
            this.ram = ram;
            this.type = type;
            this.time = time;
            this.foldId = foldId;
        }
    }

    /** The names of the generations of a family. */
    private static final String[] GENERATIONS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** What may follow a mating, where it is kept and the field naming the ewe: found pregnant or empty, returned to estrus, aborted, lambed. */
    private static final String[][] AFTER_MATING = {{"pregnant", "pregnancy/diagnosis", "eweInUse"}, {"empty", "pregnancy/diagnosis", "eweNoInUse"},
            {"returned", "report/no/preganancy", "abnorIds"}, {"returned", "estrus/ewe", "sheepId"}, {"aborted", "abortion/sheep", "sheepCode"},
            {"lambed", "sheep/reproduction", "sheepId"}};

    /** The indicators of ewe_score_indicator, as the ranking screen names them; the loss rates are the third to seventh. */
    private static final String[] INDICATORS = {"benJiaoBreeding", "artificialBreeding", "abortionRate", "dystociaRate", "stillbirthRate",
            "deathLambRate", "lamWeakRate", "lambingRate", "lactationPower", "contributionNum"};

    /** Every mating, oldest first: each ewe of an insemination (breeding/form), a natural mating and an embryo transfer. */
    private List<Mating> matings() {
        List<Mating> out = new ArrayList<>();
        for (Map<String, Object> b : store.all("breeding/form")) {
            Map<String, Object> ewe = store.byId("sheep", b.get("eweSheepId"));
            int type = b.get("breedingType") == null ? 1 : (int) number(b.get("breedingType"));
            if (ewe != null) out.add(new Mating(ewe, store.byId("sheep", b.get("ramSheepId")), type, created(b), ewe.get("foldId")));
        }
        for (Map<String, Object> n : naturalMatings()) {
            Map<String, Object> ram = store.byId("sheep", n.get("ramSheepId"));
            if (ram == null && n.get("ramCodeList") != null) ram = store.byCode("sheep", Store.text(n.get("ramCodeList")).replaceAll("[\\[\\] ]", "").split(",")[0]);
            for (String id : values(n.get("sheepIds"))) {
                Map<String, Object> ewe = store.byId("sheep", id);
                if (ewe != null) out.add(new Mating(ewe, ram, 0, created(n), n.get("foldId")));
            }
        }
        for (Map<String, Object> e : store.all("embryo/transfer/form")) {
            Map<String, Object> ewe = sheep(Store.text(e.get("sheepId")), Store.text(e.get("sheepCode")));
            if (ewe != null) out.add(new Mating(ewe, store.byCode("sheep", e.get("ramCode")), 2, created(e), ewe.get("foldId")));
        }
        out.sort((a, b) -> Long.compare(a.time, b.time));
        return out;
    }

    /** A field's values: a list's items, or its text split at commas. */
    private static List<String> values(Object v) {
        List<String> out = new ArrayList<>();
        for (Object o : v instanceof Collection ? (Collection<?>) v : Collections.singletonList(v)) if (o != null) out.addAll(Arrays.asList(Store.text(o).split(",")));
        return out;
    }

    /**
     * For the newest of these matings of each ewe, what followed until her next mating: the ewes, those that conceived (found
     * pregnant, aborted or lambed), found empty, returned to estrus, and the lambs born.
     */
    private int[] tally(List<Mating> matings, List<Mating> all) {
        Map<Object, Mating> newest = new LinkedHashMap<>();
        for (Mating m : matings) newest.put(m.ewe.get("id"), m);
        int[] t = new int[5];
        for (Mating m : newest.values()) {
            long to = Long.MAX_VALUE;
            for (Mating o : all) if (o.ewe == m.ewe && o.time > m.time) to = Math.min(to, o.time);
            Set<String> found = new HashSet<>();
            for (String[] k : AFTER_MATING) {
                for (Map<String, Object> rec : k[0].equals("lambed") ? lambings(m.ewe) : store.all(k[1])) {
                    if (created(rec) <= m.time || created(rec) > to || !names(rec.get(k[2]), m.ewe)) continue;
                    found.add(k[0]);
                    if (k[0].equals("lambed")) t[4] += (int) number(rec.get("childrenCount"));
                }
            }
            t[0]++;
            if (found.contains("pregnant") || found.contains("aborted") || found.contains("lambed")) t[1]++;
            if (found.contains("empty")) t[2]++;
            if (found.contains("returned")) t[3]++;
        }
        return t;
    }

    /** Whether a field names the sheep, by its id or ear tag. */
    private static boolean names(Object v, Map<String, Object> sheep) {
        return Store.matches(values(v), Arrays.asList(Store.text(sheep.get("id")), Store.text(sheep.get("sheepCode"))));
    }

    /** The lambings (production entries of type 0), of the ewe where one is given, oldest first. */
    private List<Map<String, Object>> lambings(Map<String, Object> ewe) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.all("sheep/reproduction")) if (same(p.get("type"), 0) && (ewe == null || same(p.get("sheepId"), ewe.get("id")))) out.add(p);
        out.sort((a, b) -> Long.compare(created(a), created(b)));
        return out;
    }

    /** The sheep whose sire or dam (pRamId, pEweId) is one of the parents. */
    private List<Map<String, Object>> offspring(Set<String> parents) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.all("sheep")) if (parents.contains(Store.text(s.get("pRamId"))) || parents.contains(Store.text(s.get("pEweId")))) out.add(s);
        return out;
    }

    /** a / b to 4 places (0 where b is 0). */
    private static BigDecimal ratio(int a, int b) {
        return b == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 4, RoundingMode.HALF_UP);
    }

    /** a / b in percent, to 2 places. */
    private static double percent(int a, int b) {
        return b == 0 ? 0 : BigDecimal.valueOf(a * 100.0).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The rows of the page asked (from 0), of the size asked. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, String page, String size) {
        if (size == null || size.isEmpty()) return rows;
        int n = Integer.parseInt(size), from = Math.min(rows.size(), (page == null || page.isEmpty() ? 0 : Integer.parseInt(page)) * n);
        return rows.subList(from, Math.min(rows.size(), from + n));
    }

    /** The lambs' average birth weight, weaning weight and daily gain from birth to weaning, under their names with the sex's prefix. */
    private void weights(Map<String, Object> row, String sex, List<Map<String, Object>> lambs) {
        double birth = 0, weaning = 0, gain = 0;
        int born = 0, weaned = 0;
        for (Map<String, Object> l : lambs) {
            if (l.get("birthWeight") != null) {
                birth += number(l.get("birthWeight"));
                born++;
            }
            double[] w = weaned(l);
            if (w == null) continue;
            weaning += w[0];
            gain += (w[0] - number(l.get("birthWeight"))) / Math.max(1, (w[1] - number(l.get("birthTime"))) / 86400000d);
            weaned++;
        }
        String[] names = {"birthWeight", "weaningWeight", "birthWeaningDayWeight"};
        double[] sums = {birth, weaning, gain};
        for (int i = 0; i < 3; i++) {
            String name = sex.isEmpty() ? names[i] : sex + Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1);
            int n = i == 0 ? born : weaned;
            if (n > 0) row.put(name, BigDecimal.valueOf(sums[i] / n).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
    }

    /** A lamb's newest successful weaning: its weight and when, or null. */
    private double[] weaned(Map<String, Object> lamb) {
        double[] out = null;
        for (Map<String, Object> w : store.all("weaning")) {
            boolean his = names(w.get("sheepIds"), lamb) || w.get("sheepIds") == null && names(w.get("sheepCode"), lamb);
            if (!his || w.get("weight") == null || "false".equals(Store.text(w.get("isSuccess")))) continue;
            Object when = w.get("weaningDate") != null ? w.get("weaningDate") : w.get("time") != null ? w.get("time") : w.get("@created");
            out = new double[]{number(w.get("weight")), number(when)};
        }
        return out;
    }

    /**
     * The ewes (living, neither sold nor culled, of the fold and breed sent) holding figures in the parity asked, each with her breed, shed and fold and
     * the figure of the indicator named, else her score among those meeting the thresholds; ranked as asked, a page of limit.
     */
    private List<Map<String, Object>> ranking(Map<String, List<String>> params, String indicator, boolean up, JsonArray thresholds) {
        String fold = first(params, "foldId"), parity = first(params, "parity");
        List<Mating> all = matings();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> ewe : store.all("sheep")) {
            if (!same(ewe.get("gender"), 0) || !inFlock(ewe) || leftFlock(ewe, Long.MAX_VALUE) || !ofBreed(ewe, params) || fold != null && !fold.isEmpty() && !same(fold, ewe.get("foldId"))) continue;
            Map<String, Double> figures = eweFigures(ewe, parity == null || parity.isEmpty() ? 0 : Integer.parseInt(parity), all);
            boolean meets = figures != null && (indicator == null || figures.containsKey(indicator));
            for (JsonElement t : thresholds == null ? new JsonArray() : thresholds) {
                JsonObject o = t.getAsJsonObject();
                double num = o.has("num") ? o.get("num").getAsDouble() : 0;
                Double v = figures == null ? null : figures.get(str(o, "mapName"));
                boolean floor = "true".equals(str(o, "isLessThan")) || "true".equals(str(o, "lessThan"));
                if (num != 0 && (v == null || (floor ? v < num : v > num))) meets = false;
            }
            if (!meets) continue;
            double score = 0;
            int n = 0;
            for (int i = 0; indicator == null && i < 8; i++) {
                Double v = figures.get(INDICATORS[i]);
                if (v == null) continue;
                score += i >= 2 && i <= 6 ? 100 - v : v;
                n++;
            }
            if (indicator == null && n == 0) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sheepCode", ewe.get("sheepCode"));
            row.put("sheepCategoryName", ewe.get("sheepCategoryName"));
            row.putAll(place(ewe.get("foldId")));
            row.put("performance", indicator == null ? score / n : figures.get(indicator));
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare((double) a.get("performance"), (double) b.get("performance")));
        if (!up) Collections.reverse(rows);
        return page(rows, first(params, "page"), first(params, "limit"));
    }

    /**
     * A ewe's figures in a parity (the records after her lambing before it up to its own lambing, or up to now for the parity
     * she is in; 0: all her records), in percent but lactation (her weaned lambs' gain from birth, kg) and the lambs contributed
     * (born alive, less those dead); a figure with nothing to count is left out; null where the parity holds nothing of hers.
     */
    private Map<String, Double> eweFigures(Map<String, Object> ewe, int parity, List<Mating> all) {
        List<Map<String, Object>> births = lambings(ewe);
        if (parity > births.size() + 1) return null;
        long from = parity > 1 ? created(births.get(parity - 2)) : Long.MIN_VALUE, to = parity > 0 && parity <= births.size() ? created(births.get(parity - 1)) : Long.MAX_VALUE;
        int[] natural = new int[2], inseminated = new int[2];
        for (Mating m : all) {
            if (m.ewe != ewe || m.time <= from || m.time > to || m.type > 1) continue;
            int[] counts = m.type == 0 ? natural : inseminated;
            counts[0]++;
            counts[1] += tally(Collections.singletonList(m), all)[1];
        }
        int abortions = 0, lambings = 0, dystocia = 0, alive = 0, dead = 0, listed = 0, died = 0, weak = 0;
        double gain = 0;
        boolean weaned = false;
        for (Map<String, Object> a : store.all("abortion/sheep")) if (created(a) > from && created(a) <= to && names(a.get("sheepCode"), ewe)) abortions++;
        for (Map<String, Object> b : births) {
            if (created(b) <= from || created(b) > to) continue;
            lambings++;
            if (same(b.get("isDystocia"), 1)) dystocia++;
            alive += (int) number(b.get("childrenCount"));
            dead += (int) number(b.get("deadCount"));
            for (Object born : b.get("sheepIdAndSheepCodeList") instanceof Collection ? (Collection<?>) b.get("sheepIdAndSheepCodeList") : new ArrayList<>()) {
                Map<String, Object> lamb = store.byId("sheep", asMap(born).get("lambId"));
                if (lamb == null) continue;
                listed++;
                if (same(lamb.get("survivalStatus"), 1)) died++;
                if (same(lamb.get("lambBodyStatus"), 2)) weak++;
                double[] w = weaned(lamb);
                if (w != null) gain += w[0] - number(lamb.get("birthWeight"));
                weaned |= w != null;
            }
        }
        if (natural[0] + inseminated[0] + abortions + lambings == 0) return null;
        Map<String, Double> f = new HashMap<>();
        if (natural[0] > 0) f.put(INDICATORS[0], percent(natural[1], natural[0]));
        if (inseminated[0] > 0) f.put(INDICATORS[1], percent(inseminated[1], inseminated[0]));
        if (abortions + lambings > 0) f.put(INDICATORS[2], percent(abortions, abortions + lambings));
        if (lambings > 0) {
            f.put(INDICATORS[3], percent(dystocia, lambings));
            if (alive + dead > 0) f.put(INDICATORS[4], percent(dead, alive + dead));
            if (listed > 0) f.put(INDICATORS[5], percent(died, listed));
            if (listed > 0) f.put(INDICATORS[6], percent(weak, listed));
            f.put(INDICATORS[7], percent(alive, lambings));
            f.put(INDICATORS[9], (double) (alive - died));
        }
        if (weaned) f.put(INDICATORS[8], BigDecimal.valueOf(gain).setScale(2, RoundingMode.HALF_UP).doubleValue());
        return f;
    }

    // ---- report analyses: lambing, weights, cost, lactation ----

    private void lambingAnalyses() {
        // 产羔分析: the lambings of the range (of the ewe's breed and farm where sent), one row for each area their folds' sheds lie
        // in (a row without an area for those in none): ewes lambed, lambs born (live and dead; the live ones of the sex sent),
        // rams and ewes, weak and dead lambs, dystocia, litters of one, two and three or more, the ewes whose lambs all died or
        // all were weak, and the live lambs' birth weights
        on((r, params, body, next) -> {
            Map<String, List<Map<String, Object>>> areas = new LinkedHashMap<>();
            for (Map<String, Object> row : within(store.all("delivery/form"), "deliveryTime", params)) {
                Map<String, Object> ewe = store.byId("sheep", row.get("sheepId"));
                if (ofBreed(ewe, params) && ofFarm(ewe, params)) areas.computeIfAbsent(areaOf(place(row.get("foldId"))), k -> new ArrayList<>()).add(row);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            areas.forEach((area, lambings) -> rows.add(lambingRow(area, lambings, first(params, "gender"))));
            return answer(r, rows);
        }, "dlivery/analysis/select");
        // 出生重分析 (and 产羔分析's weight tab): the birth weights of the sheep born in the range, of the sex, breed, core flock, farm
        // and area sent: the highest, lowest and mean and how many fall in each kilogram
        on((r, params, body, next) -> {
            List<Double> weights = new ArrayList<>();
            for (Map<String, Object> s : store.all("sheep")) {
                Calendar born = birth(s);
                if (number(s.get("birthWeight")) > 0 && born != null && within(born.getTimeInMillis(), params) && fits(s, params)) weights.add(number(s.get("birthWeight")));
            }
            return answer(r, weighed(weights.isEmpty() ? null : weightSummary(weights, 1)));
        }, "birth/weight/analysis/select");
        // 断奶重分析: the weaning weights of the range (weaning/insert, weaning/execute), of the sex, breed, core flock and area
        // sent: the highest, lowest and mean and how many fall in each 5 kg; the daily gain from birth to weaning likewise
        // (in 0.05 kg); and the lambs weaned before, within and after the farm's weaning days (60 to 90 days of age)
        on((r, params, body, next) -> {
            List<Double> weights = new ArrayList<>(), gains = new ArrayList<>();
            int[] ages = new int[3];
            for (Map<String, Object> w : store.all("weaning")) {
                long at = millisOf(w.get("time") != null ? w.get("time") : w.get("weaningDate") != null ? w.get("weaningDate") : w.get("@created"), 0);
                Map<String, Object> s = sheep(Store.text(w.get("sheepIds")), Store.text(w.get("sheepCode")));
                if (number(w.get("weight")) <= 0 || s == null || !within(at, params) || !fits(s, params)) continue;
                weights.add(number(w.get("weight")));
                Calendar born = birth(s);
                long days = born == null ? -1 : java.time.temporal.ChronoUnit.DAYS.between(dayOf(born.getTimeInMillis()), dayOf(at));
                if (days < 0) continue;
                ages[days < 60 ? 0 : days <= 90 ? 1 : 2]++;
                if (days > 0 && number(s.get("birthWeight")) > 0) gains.add((number(w.get("weight")) - number(s.get("birthWeight"))) / days);
            }
            if (weights.isEmpty()) return answer(r, weighed(null));
            Map<String, Object> vo = weightSummary(weights, 5);
            if (!gains.isEmpty()) {
                Map<String, Object> gain = weightSummary(gains, 0.05);
                vo.put("maxDayWeight", gain.get("maxWeight"));
                vo.put("minDayWeight", gain.get("minWeight"));
                vo.put("averageDayWeight", gain.get("averageWeight"));
                vo.put("dayWeightMap", gain.get("map"));
            }
            List<Map<String, Object>> stages = new ArrayList<>();
            String[] names = {"60日龄前", "60-90日龄", "90日龄后"};
            for (int i = 0; i < 3; i++) {
                Map<String, Object> stage = new LinkedHashMap<>();
                stage.put("key", names[i]);
                stage.put("value", String.valueOf(ages[i]));
                stages.add(stage);
            }
            vo.put("list", stages);
            return answer(r, weighed(vo));
        }, "weaning/weight/analysis/select");
        // 效益分析's income: what the sales of the range took in for each kind of sheep sold (SheepType: 羊羔 ... 成年羊), each
        // sheep its own price where the sale gives one, else an even share of the sale's total
        on((r, params, body, next) -> {
            Map<String, Double> income = new LinkedHashMap<>();
            for (Map<String, Object> sale : sales(params)) {
                List<Map<String, Object>> items = saleItems(sale);
                for (Map<String, Object> item : items) {
                    Map<String, Object> s = sheep(Store.text(item.get("sheepId")), Store.text(item.get("sheepCode")));
                    int type = s == null ? 0 : (int) number(s.get("sheepBigType"));
                    String kind = type >= 1 && type <= 5 ? SHEEP_TYPES[type - 1] : "";
                    income.merge(kind, number(item.get("price")) > 0 ? number(item.get("price")) : number(sale.get("totalPrice")) / items.size(), Double::sum);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            income.forEach((kind, price) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                if (!kind.isEmpty()) row.put("saleCategory", kind);
                row.put("price", money(price));
                rows.add(row);
            });
            return answer(r, rows);
        }, "farm/report/cost/analysis/income/select");
        // its spending: for feed, drugs and goods (饲料, 兽药, 杂物) what the stock-ins of the range cost (their amount at their
        // price), and what the outs and losses of the range were worth at the material's mean stock-in price
        on((r, params, body, next) -> {
            double[][] spent = new double[3][3];
            for (Map<String, Object> in : store.all("material/in")) {
                Map<String, Object> batch = store.byId("material/batch", in.get("materialBatchId"));
                int kind = materialKind(in.get("materialId"), branchOf(in.get("materialBranchId")));
                if (batch != null && kind > 0 && within(movedAt(in), params)) spent[kind - 1][0] += number(in.get("inNum")) * smallUnitPrice(batch);
            }
            for (int m = 1; m < 3; m++) {
                for (Map<String, Object> rec : store.all(MOVES[m][0])) {
                    Map<String, Object> branch = branchOf(rec.get("materialBranchId")), batch = store.byId("material/batch", rec.get("materialBranchId"));
                    Object material = branch != null ? branch.get("materialId") : batch == null ? null : batch.get("materialId");
                    BigDecimal n = stockAmount(rec.get(MOVES[m][1]));
                    int kind = materialKind(material, branch);
                    if (n == null || kind == 0 || !within(movedAt(rec), params)) continue;
                    BigDecimal small = branch != null ? inSmallUnits(n, rec.get(MOVES[m][2]), branch)
                            : smallUnitAmount(n, rec.get(MOVES[m][2]), batch.get("unitId"), batch.get("minimumUnitId"), batch.get("minimumStorageUnit"));
                    spent[kind - 1][m] += small.doubleValue() * meanInPrice(material);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            String[] kinds = {"饲料", "兽药", "杂物"};
            for (int k = 0; k < 3; k++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("expenditureCategory", kinds[k]);
                row.put("price", money(spent[k][0]));
                row.put("userPrice", money(spent[k][1]));
                row.put("lossPrice", money(spent[k][2]));
                rows.add(row);
            }
            return answer(r, rows);
        }, "farm/report/cost/analysis/expenditure/select");
        // 泌乳量数据统计与分析: each day of the range with milk, from its daily reports (report/lactation/execute: the ewes milked,
        // the larger of the two milkings' counts, and the milk of both) or else its ewes' own measures (lactation/measure/execute:
        // the ewes measured and their milk), with the milk a ewe; and over those days the ewes and milk a day, the total and the
        // milk a ewe a day (the total over the ewes of all days)
        on((r, params, body, next) -> {
            Map<LocalDate, Map<String, Object>> days = new TreeMap<>();
            for (Map<String, Object> rep : store.all("report/lactation")) {
                long at = millisOf(rep.get("lactationTime") != null ? rep.get("lactationTime") : rep.get("@created"), 0);
                if (!within(at, params)) continue;
                Map<String, Object> day = milkDay(days, at);
                for (String k : new String[]{"morningLactationCount", "afternoonLactationCount", "morningLactationMeasure", "afternoonLactationMeasure"}) {
                    day.put(k, k.endsWith("Count") ? (Object) (int) (number(day.get(k)) + number(rep.get(k))) : (Object) (number(day.get(k)) + number(rep.get(k))));
                }
                day.put("lactationCountMax", (int) Math.max(number(day.get("morningLactationCount")), number(day.get("afternoonLactationCount"))));
                day.put("lactationMeasureSum", number(day.get("morningLactationMeasure")) + number(day.get("afternoonLactationMeasure")));
            }
            Map<LocalDate, Set<String>> measured = new HashMap<>();
            for (Map<String, Object> m : store.all("lactation/measure")) {
                long at = millisOf(m.get("mesureDate") != null ? m.get("mesureDate") : m.get("@created"), 0);
                if (!within(at, params) || days.containsKey(dayOf(at)) && !measured.containsKey(dayOf(at))) continue;
                Map<String, Object> day = milkDay(days, at);
                measured.computeIfAbsent(dayOf(at), k -> new HashSet<>()).add(Store.text(m.get("sheepId")));
                day.put("lactationCountMax", measured.get(dayOf(at)).size());
                day.put("lactationMeasureSum", number(day.get("lactationMeasureSum")) + number(m.get("weight")));
            }
            double ewes = 0, milk = 0;
            for (Map<String, Object> day : days.values()) {
                ewes += number(day.get("lactationCountMax"));
                milk += number(day.get("lactationMeasureSum"));
                day.put("lactationMeasureSum", money(number(day.get("lactationMeasureSum"))));
                if (number(day.get("lactationCountMax")) > 0) day.put("oneAvgLactationMeasure", money(number(day.get("lactationMeasureSum")) / number(day.get("lactationCountMax"))));
            }
            List<Map<String, Object>> list = new ArrayList<>(days.values());
            Map<String, Object> chart = new LinkedHashMap<>();
            chart.put("lactationAvgDayCount", money(days.isEmpty() ? 0 : ewes / days.size()));
            chart.put("lactationAvgDayMeasure", money(days.isEmpty() ? 0 : milk / days.size()));
            chart.put("lactationMeasureSum", money(milk));
            chart.put("lactationOneAvgDayMeasure", money(ewes == 0 ? 0 : milk / ewes));
            for (String k : new String[]{"lactationFormsCountList", "lactationFormsMeasureList", "lactationFormsOneDayMeasureList"}) chart.put(k, list);
            return answer(r, Collections.singletonList(Collections.singletonMap("lactationTrendChart", chart)));
        }, "lacation/trend/data/select");
    }

    /** SheepType's names, by code 1 to 5. */
    private static final String[] SHEEP_TYPES = {"羊羔", "育成羊", "后备羊", "种羊", "成年羊"};

    /** One area's row of the lambing analysis (V2ProductionArea) from its lambings; lambs of the sex sent, where one is. */
    private Map<String, Object> lambingRow(String area, List<Map<String, Object>> lambings, String gender) {
        Map<String, Object> district = area.isEmpty() ? null : store.byId("district", area);
        int[] n = new int[12];
        List<Double> weights = new ArrayList<>();
        for (Map<String, Object> row : lambings) {
            int live = 0, weak = 0, dead = (int) number(row.get("deadFetusCount"));
            for (Map<String, Object> lamb : store.all("sheep")) {
                if (!sameValue(lamb.get("deliveryId"), row.get("id")) || gender != null && !gender.isEmpty() && !same(lamb.get("gender"), gender)) continue;
                live++;
                n[same(lamb.get("gender"), 1) ? 2 : 3]++;
                if (same(lamb.get("lambBodyStatus"), 2)) weak++;
                if (number(lamb.get("birthWeight")) > 0) weights.add(number(lamb.get("birthWeight")));
            }
            boolean dystocia = false;
            for (Map<String, Object> p : store.all("sheep/reproduction")) dystocia |= sameValue(p.get("deliveryId"), row.get("id")) && same(p.get("isDystocia"), 1);
            n[0]++;
            n[1] += live + dead;
            n[4] += weak;
            n[5] += dead;
            if (live + dead > 0) n[5 + Math.min(live + dead, 3)]++;
            if (dystocia) n[9]++;
            if (live == 0 && dead > 0) n[10]++;
            if (live > 0 && weak == live) n[11]++;
        }
        String[] keys = {"deliveryEweCount", "deliveryLambCount", "deliveryRamLambCount", "deliveryEweLambCount", "deliveryWeakLambCount", "deliveryDeathCount",
                "deliveryOneCount", "deliveryTwoCount", "deliveryThreeCount", "deliveryDystociaCount", "deliveryAllDeathLambEweCount", "deliveryAllWeakLambEweCount"};
        Map<String, Object> out = new LinkedHashMap<>();
        if (district != null) {
            out.put("areaId", area);
            out.put("areaName", district.get("areaName"));
        }
        for (int i = 0; i < keys.length; i++) out.put(keys[i], n[i]);
        if (!weights.isEmpty()) out.put("sheepWeightVo", weightSummary(weights, 1));
        return out;
    }

    /** The area (district id) the shed of a place ({shedId}, a sheep) lies in, or "". */
    private String areaOf(Map<String, Object> place) {
        Map<String, Object> shed = store.byId("shed", place.get("shedId"));
        return shed == null || shed.get("areaId") == null ? "" : Store.text(shed.get("areaId"));
    }

    /** Whether the sheep is of the sex, breed, core flock (1 in it, 0 not), farm and area the request sends (any, for one not sent). */
    private boolean fits(Map<String, Object> sheep, Map<String, List<String>> params) {
        String gender = first(params, "gender"), core = first(params, "coreFlock"), area = first(params, "areaId");
        return ofBreed(sheep, params) && ofFarm(sheep, params) && (gender == null || gender.isEmpty() || same(sheep.get("gender"), gender))
                && (core == null || core.isEmpty() || same(core, 1) == same(sheep.get("core"), 1)) && (area == null || area.isEmpty() || area.equals(areaOf(sheep)));
    }

    /** Whether the sheep is of the farm the request names by farmId (any, when it names none). */
    private static boolean ofFarm(Map<String, Object> sheep, Map<String, List<String>> params) {
        String farm = first(params, "farmId");
        return sheep != null && (farm == null || farm.isEmpty() || same(sheep.get("farmId"), farm));
    }

    /** Weights (SheepWeightVo): the highest, lowest and mean and how many fall in each band of the width given, from the lowest band up. */
    private static Map<String, Object> weightSummary(List<Double> weights, double width) {
        Map<Double, Integer> bands = new TreeMap<>();
        for (double w : weights) bands.merge(Math.floor(w / width + 1e-9) * width, 1, Integer::sum);
        Map<String, Object> map = new LinkedHashMap<>();
        bands.forEach((low, count) -> map.put(plain(low) + "-" + plain(low + width), count));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("maxWeight", round(Collections.max(weights), 3));
        vo.put("minWeight", round(Collections.min(weights), 3));
        vo.put("averageWeight", round(weights.stream().mapToDouble(Double::doubleValue).average().orElse(0), 3));
        vo.put("map", map);
        return vo;
    }

    /** A result holding the weights under sheepWeightVo (none: no record). */
    private static List<Map<String, Object>> weighed(Map<String, Object> vo) {
        return vo == null ? new ArrayList<>() : Collections.singletonList(Collections.singletonMap("sheepWeightVo", vo));
    }

    private static double round(double v, int places) {
        return BigDecimal.valueOf(v).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    private static String plain(double v) {
        return BigDecimal.valueOf(round(v, 2)).stripTrailingZeros().toPlainString();
    }

    /** An amount of money in yuan, to the fen. */
    private static double money(double v) {
        return round(v, 2);
    }

    /** A material's kind (1 feed, 2 drug, 3 goods): its branch's, or its own or its class's; 0 unknown. */
    private int materialKind(Object materialId, Map<String, Object> branch) {
        if (branch != null && branch.get("categoryType") != null) return (int) number(branch.get("categoryType"));
        for (int kind = 1; kind <= 3; kind++) {
            for (Map<String, Object> m : materialsOfKind(String.valueOf(kind))) if (sameValue(m.get("materialId"), materialId)) return kind;
        }
        return 0;
    }

    /** A batch's price a small unit: its price over how many small units its price unit holds; 0 where it has none. */
    private static double smallUnitPrice(Map<String, Object> batch) {
        BigDecimal units = smallUnitAmount(BigDecimal.ONE, batch.get("priceUnitId"), batch.get("unitId"), batch.get("minimumUnitId"), batch.get("minimumStorageUnit"));
        return number(batch.get("price")) / units.doubleValue();
    }

    /** A material's mean stock-in price a small unit: what its priced stock-ins cost over their amount; 0 where none has a price. */
    private double meanInPrice(Object materialId) {
        double cost = 0, amount = 0;
        for (Map<String, Object> in : store.all("material/in")) {
            Map<String, Object> batch = store.byId("material/batch", in.get("materialBatchId"));
            if (batch == null || number(batch.get("price")) <= 0 || !sameValue(in.get("materialId"), materialId)) continue;
            cost += number(in.get("inNum")) * smallUnitPrice(batch);
            amount += number(in.get("inNum"));
        }
        return amount == 0 ? 0 : cost / amount;
    }

    /** The lactation trend's record (LactationForms) of a time's day, made when it is new. */
    private static Map<String, Object> milkDay(Map<LocalDate, Map<String, Object>> days, long at) {
        return days.computeIfAbsent(dayOf(at), d -> {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("lactationTime", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            return day;
        });
    }

    // ---- due lists and tasks: what the records make due by the warning periods, production warnings, tasks and plans ----

    private void dueLists() {
    }

    // ---- health due and form lookups: vaccination and disinfection due, detection and experiment records, core changes, feeding sheets, users and notices ----

    private void healthDue() {
    }

    // ---- home figures: 工作动态, 计划预警, the day's production report, today's stock, the data table ----

    private void homeFigures() {
    }

    // ---- system-found exceptions: the ewes each exception rule finds, exception reports ----

    private void systemExceptions() {
        // 淘汰管理 on the home page: one key a list of the 系统异常羊只列表 group (its permission code), the ewes it holds now,
        // with the limits its screen opens with
        on((r, params, body, next) -> {
            JsonArray counts = new JsonArray();
            for (String[] rule : EXCEPTION_RULES) counts.add(pair(rule[0], String.valueOf(findings(rule[0], params, null, null).size())));
            for (String[] list : SYSTEM_LISTS) counts.add(pair(list[0], String.valueOf(marked(list[1], params).size())));
            JsonObject out = new JsonObject();
            out.add("keyValueVoList", counts);
            return out;
        }, "v2/home/breeding/index/exception");
        // each list of the group: the ewes its rule finds (see EXCEPTION_RULES), sorted by their count of exceptions where asked
        // (false: fewest first, true: most), a page of the size asked; the screens send page and size under the fields named
        on((r, params, body, next) -> exceptionList(WEANED, params, "dayNum", "remindDay", "gender", "v2WeanedNotBreeds"), "continu/weaning/no/breed/select");
        on((r, params, body, next) -> exceptionList(SINGLE, params, "dayNum", "remindDay", "gender", "v2ExceptionMessageVoList"), "continu/single/lamb/select");
        on((r, params, body, next) -> exceptionList(WEAK, params, "dayNum", "remindDay", "gender", "v2ExceptionMessageVoList"), "continu/weak/lamb/select");
        on((r, params, body, next) -> exceptionList(ABORTED, params, "abortionFlag", "faildType", "reasonName", "v2ExceptionMessageVoList"), "continu/abortion/select");
        on((r, params, body, next) -> exceptionList(FAILED, params, "abortionFlag", "faildType", "reasonName", "v2ExceptionMessageVoList"), "continu/breeding/fail/select");
        on((r, params, body, next) -> exceptionList(STILLBORN, params, "abortionFlag", "faildType", "reasonName", "v2ExceptionMessageVoList"), "continu/death/lamb/select");
        on((r, params, body, next) -> exceptionList(UNQUALIFIED, params, "limit", "offset", "business", "unqualifiedLambOfEweList"), "delivery/unq/lamb/ewe/get/list");
        on((r, params, body, next) -> exceptionList(NOT_LAMBED, params, "startDay", "endDay", "flag", "breedLaterNoDeliveryList"), "breed/nothing/select/list");
        on((r, params, body, next) -> exceptionList(NOT_BRED, params, "startDay", "endDay", "flag", "deliveryLaterNoBreedList"), "delivery/nothing/select/list");
        // 胎间距异常 of the breed sent (type); 试情异常 past the days typed (sent in milliseconds as farmId); 产羔异常 past their due
        // date by the days typed (startTime, in milliseconds), of the breed sent (sheepCode)
        on((r, params, body, next) -> exceptionList(SPACING, params, "dayNum", "distance", "gender", "v2FetusSpacingList"), "fetal/distance/select");
        on((r, params, body, next) -> exceptionList(TRIED, params, "page", "pageSize", null, "keyValueVoList"), "try/excption/select/list");
        on((r, params, body, next) -> exceptionList(OVERDUE, params, "breedingBatch", "pageNo", null, "abnormalList"), "ewe/lambing/excption/select/list");
        // the days past her due date a ewe of 产羔异常 starts from: the farm's limit
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            out.addProperty("day", limit(userFarm(params), "time_d_delivery_overdue", 7));
            return out;
        }, "delivery/exception/lisdt/get/by/day");
        // 异常预警参数 saved (the farm's limits and the breed's): each parameter posted changes the value of the stored one of its key,
        // the farm's, or the breed's sent (sheepCategoryId)
        on((r, params, body, next) -> {
            List<Map<String, Object>> changed = new ArrayList<>();
            for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                for (Map<String, Object> p : store.all(r.resource)) {
                    boolean own = r.resource.startsWith("sheep") ? same(p.get("sheepCategoryId"), first(params, "sheepCategoryId")) : p.get("farmId") == null || same(p.get("farmId"), userFarm(params));
                    if (!own || !same(p.get("paramKey"), str(e.getAsJsonObject(), "paramKey"))) continue;
                    store.change(Collections.singletonList(p), new LinkedHashMap<>(Collections.singletonMap("paramValue", str(e.getAsJsonObject(), "paramValue"))));
                    changed.add(p);
                }
            }
            return written(r, changed);
        }, "farm/category/param/update", "sheep/category/param/update");
        // a listed ewe's records its rule rests on (words: her id; weanNum: 1 abortions, 2 failed matings, 3 weanings, 0 her
        // newest lambings, as many as page)
        on((r, params, body, next) -> {
            Map<String, Object> ewe = store.byId("sheep", first(params, "words"));
            String rule = new String[]{null, ABORTED, FAILED, WEANED}[Math.min(3, (int) number(first(params, "weanNum")))];
            List<Map<String, Object>> events = new ArrayList<>();
            if (ewe != null && rule == null) {
                List<Map<String, Object>> births = lambings(ewe);
                for (Map<String, Object> b : births.subList(Math.max(0, births.size() - Math.max(1, (int) number(first(params, "page")))), births.size())) events.add(lambingEvent(b));
            } else if (ewe != null) {
                Finding f = find(rule, ewe, matings(), null);
                if (f != null) events = f.events;
            }
            JsonObject out = new JsonObject();
            out.add("deliveryMessageVoList", new Gson().toJsonTree(events));
            return out;
        }, "item/datas/select");
        // a 胎间距异常 ewe's matings (type 1) and lambings (type 2, with their live lambs), oldest first
        on((r, params, body, next) -> {
            Map<String, Object> ewe = store.byId("sheep", first(params, "id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Mating m : ewe == null ? new ArrayList<Mating>() : matings()) if (m.ewe == ewe) rows.add(spacingEvent(1, m.time, 0));
            for (Map<String, Object> b : ewe == null ? new ArrayList<Map<String, Object>>() : lambings(ewe)) rows.add(spacingEvent(2, created(b), (int) number(b.get("childrenCount"))));
            rows.sort((a, b) -> Long.compare((long) a.get("time"), (long) b.get("time")));
            JsonObject out = new JsonObject();
            out.add("v2FetusAndBreedList", new Gson().toJsonTree(rows));
            return out;
        }, "distance/item/datas/select");
        // 死胎母羊 (for fostering): the ewes whose newest lambing brought only lambs dead at birth, nursing none and not bred since,
        // of the ear tag typed (productNonId); their count under count
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            out.add("v2DeliverAllDeathSheepList", new Gson().toJsonTree(onPage(stillbornOnly(params), first(params, "page"), first(params, "pageSize"))));
            return out;
        }, "death/lamb/ewe/select/list");
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", stillbornOnly(params).size());
            return out;
        }, "death/lamb/ewe/select/count/list");
        // the exception check of the screens that handle a sheep (1 breeding, 2 pregnancy check, 3 lambing, 4 weaning, 5 death,
        // 6 abortion): the sheep keyed by her id with each rule she meets now (its records' days; 试情异常 aside, whose days
        // are only what its screen types) and the exceptions marked on her for that type; nothing where there are none
        on((r, params, body, next) -> {
            Map<String, Object> sheep = store.byId("sheep", first(params, "sheepId"));
            JsonObject out = new JsonObject();
            if (sheep == null) return out;
            Map<String, Object> reasons = new LinkedHashMap<>();
            if (same(sheep.get("gender"), 0) && !handled(sheep)) {
                List<Mating> all = matings();
                for (String[] rule : EXCEPTION_RULES) {
                    Finding f = rule[0].equals(TRIED) ? null : find(rule[0], sheep, all, null);
                    List<String> days = new ArrayList<>();
                    if (f != null) for (Map<String, Object> e : f.events) days.add(dayOf((long) e.get("time")).toString());
                    if (f != null) reasons.put(rule[1], days);
                }
            }
            Object markId = null;
            for (Map<String, Object> mark : store.all(SYS_EXCEPTIONS)) {
                if (!same(mark.get("type"), first(params, "type")) || !same(mark.get("sheepId"), sheep.get("id"))) continue;
                if (mark.get("reasonMap") instanceof Map) asMap(mark.get("reasonMap")).forEach(reasons::putIfAbsent);
                markId = mark.get("id");
            }
            if (reasons.isEmpty()) return out;
            Map<String, Object> message = exceptionMessage(sheep);
            message.put("reasonMap", reasons);
            if (markId != null) message.put("exceptionSheepId", markId);
            out.add(Store.text(sheep.get("id")), new Gson().toJsonTree(message));
            return out;
        }, "sheep/sys/exception/check/by/sheep/id");
        // 标记淘汰 of that check: the sheep kept as an exception of the type (its reasons as the check told them), once a type
        on((r, params, body, next) -> {
            Map<String, Object> mark = new LinkedHashMap<>(body != null && body.isJsonObject() ? asMap(new Gson().fromJson(body, Map.class)) : new LinkedHashMap<>());
            mark.values().removeIf(Objects::isNull);
            mark.remove("exceptionSheepId");
            mark.put("type", first(params, "type"));
            List<Map<String, Object>> before = new ArrayList<>();
            for (Map<String, Object> m : store.all(SYS_EXCEPTIONS)) if (same(m.get("type"), mark.get("type")) && same(m.get("sheepId"), mark.get("sheepId"))) before.add(m);
            if (!before.isEmpty()) store.delete(SYS_EXCEPTIONS, before);
            return written(r, Collections.singletonList(store.insert(SYS_EXCEPTIONS, mark)));
        }, "sheep/in/sys/exception/insert/list");
        // 配种/产羔/断奶/流产异常列表: the sheep marked as exceptions of the type (sent as farmId) still in the flock and not proposed
        // for culling, grouped by the day marked, newest first, a page (type) of groups of the size (days) sent
        on((r, params, body, next) -> {
            Map<Long, List<Map<String, Object>>> days = new TreeMap<>(Collections.reverseOrder());
            for (Map<String, Object> mark : marked(first(params, "farmId"), params)) {
                Map<String, Object> message = exceptionMessage(store.byId("sheep", mark.get("sheepId")));
                message.put("reasonMap", mark.get("reasonMap"));
                message.put("exceptionSheepId", mark.get("id"));
                days.computeIfAbsent(startOf(dayOf(created(mark))), d -> new ArrayList<>()).add(message);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            days.forEach((day, messages) -> {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("date", day);
                group.put("exceptionMessageList", messages);
                groups.add(group);
            });
            JsonObject out = new JsonObject();
            out.add("exceptionMessages", new Gson().toJsonTree(onPage(groups, first(params, "type"), first(params, "days"))));
            return out;
        }, "sys/exception/get/list/by/type");
        // a marked exception cancelled (its id sent as reasonName) leaves its list
        on((r, params, body, next) -> {
            Map<String, Object> mark = store.byId(SYS_EXCEPTIONS, first(params, "reasonName"));
            if (mark == null) throw new StubServer.Failure(1, "没有此异常记录");
            store.delete(SYS_EXCEPTIONS, Collections.singletonList(mark));
            return written(r, Collections.singletonList(mark));
        }, "sys/exception/cancel/by/id");
        // 异常报表: the exceptions reported in the range, in the table's columns: the sheep's ear tag (sheepId), the reason
        // (earTag: the exception type, else the note), the reporter (remark), whether the sheep is dead (handled), sold
        // (confirmed), in treatment (resolved), whether the exception was cancelled (deleted: a cancel removes it) and when
        on((r, params, body, next) -> {
            JsonArray reports = new JsonArray();
            Map<Map<String, Object>, Long> sick = sick();
            for (Map<String, Object> e : within(store.all("sheep/exception"), "dateTime", params)) {
                Map<String, Object> sheep = sheep(Store.text(e.get("sheepId")), Store.text(e.get("sheepCode")));
                Map<String, Object> type = store.byId("exception/type", e.get("exceptionType"));
                JsonObject row = new JsonObject();
                row.addProperty("sheepId", Store.text(sheep != null ? sheep.get("sheepCode") : e.get("sheepCode")));
                row.addProperty("earTag", Store.text(type != null ? type.get("name") : e.get("note")));
                row.addProperty("remark", Store.text(e.get("userName")));
                row.addProperty("handled", sheep != null && same(sheep.get("survivalStatus"), 1));
                row.addProperty("confirmed", sheep != null && same(sheep.get("saleStatus"), 2));
                row.addProperty("resolved", sheep != null && sick.containsKey(sheep));
                row.addProperty("deleted", false);
                row.addProperty("reportDate", millisOf(e.get("dateTime"), created(e)));
                reports.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("reports", reports);
            return out;
        }, "exception/form/select");
    }

    /** The exception rules, by the permission code of the list that shows them. */
    private static final String WEANED = "api:weaningNoBreeding:list", SINGLE = "api:singlelamb:list", NOT_LAMBED = "api:breedNothing:list",
            ABORTED = "api:continuousAbortion:list", FAILED = "api:contiunuNoBreed:list", WEAK = "api:contiunuWeakLamb:list",
            STILLBORN = "api:contiunuDeathLamb:list", UNQUALIFIED = "api:deliveryUnqLamb:list", OVERDUE = "api:pukang.eweLambingExceptionList:list",
            TRIED = "api:pukang.oestrusExceptionList:list", SPACING = "api:app.fetalDistanceList:list", NOT_BRED = "api:sys.deliveryNothing:list";

    /** Each rule's list and the name the exception check tells it by. */
    private static final String[][] EXCEPTION_RULES = {{WEANED, "断奶后未配"}, {SINGLE, "连续产单羔"}, {NOT_LAMBED, "配种后未产"}, {ABORTED, "连续流产"},
            {FAILED, "连续配种失败"}, {WEAK, "连续产弱羔"}, {STILLBORN, "连续产死胎"}, {UNQUALIFIED, "产不合格羊羔"}, {OVERDUE, "产羔异常"},
            {TRIED, "试情异常"}, {SPACING, "胎间距异常"}, {NOT_BRED, "产后未配"}};

    /** The lists of the exceptions marked through the check (配种, 产羔, 断奶, 流产异常列表) and the check's type each holds. */
    private static final String[][] SYSTEM_LISTS = {{"api:app.sys.breed_exce:list", "1"}, {"api:app.sys.delivery_exce:list", "3"},
            {"api:app.sys.weaning_exce:list", "4"}, {"api:app.sys.abortion_exce:list", "6"}};

    /** Where the exceptions marked through the check are kept. */
    private static final String SYS_EXCEPTIONS = "sys/exception";

    /** Days from mating to lambing, the due date of 产羔异常. */
    private static final int GESTATION_DAYS = 150;

    private static final long DAY = 24L * 3600 * 1000;

    /** What an exception rule found of one ewe: her count of exceptions, the records it rests on (each its time) and her row's own fields. */
    private static final class Finding {
        final Map<String, Object> ewe;
        final int count;
        final List<Map<String, Object>> events;
        final Map<String, Object> row = new LinkedHashMap<>();

        Finding(Map<String, Object> ewe, int count, List<Map<String, Object>> events) {
            this.ewe = ewe;
            this.count = count;
            this.events = events;
        }
    }

    /** A rule's list: each ewe found as its bean reads her, sorted by her count where asked, the page asked. */
    private JsonElement exceptionList(String rule, Map<String, List<String>> params, String pageField, String sizeField, String sortField, String key) {
        String time = rule.equals(TRIED) ? first(params, "farmId") : rule.equals(OVERDUE) ? first(params, "startTime") : null;
        Long sent = time == null || time.isEmpty() ? null : Long.valueOf((long) number(time));
        String breed = rule.equals(SPACING) ? first(params, "type") : rule.equals(OVERDUE) ? first(params, "sheepCode") : null;
        List<Finding> found = findings(rule, params, sent, breed);
        String sort = sortField == null ? null : first(params, sortField);
        if ("true".equals(sort) || "false".equals(sort)) found.sort((a, b) -> "true".equals(sort) ? b.count - a.count : a.count - b.count);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Finding f : found) {
            Map<String, Object> row = new LinkedHashMap<>();
            if (!rule.equals(TRIED)) {
                row.put("sheepId", f.ewe.get("id"));
                row.put("sheepCode", f.ewe.get("sheepCode"));
                row.put("shedName", f.ewe.get("shedName"));
                row.put("foldName", f.ewe.get("foldName"));
                row.put("sheepCategory", f.ewe.get("sheepCategoryName"));
                row.put("sheepCategoryName", f.ewe.get("sheepCategoryName"));
                row.put("sheepBigType", f.ewe.get("sheepBigType"));
                row.put("sheepGrowthType", f.ewe.get("sheepGrowthType"));
                row.put("sheepGrowthStatus", f.ewe.get("growthStatus"));
                row.put("count", f.count);
            }
            row.putAll(f.row);
            row.values().removeIf(Objects::isNull);
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add(key, new Gson().toJsonTree(onPage(rows, first(params, pageField), first(params, sizeField))));
        return out;
    }

    /** The ewes of the user's farm (of the breed, where given) that a rule finds, those left or proposed for culling aside. */
    private List<Finding> findings(String rule, Map<String, List<String>> params, Long sent, String breed) {
        List<Mating> all = matings();
        Object farm = userFarm(params);
        List<Finding> out = new ArrayList<>();
        for (Map<String, Object> ewe : store.all("sheep")) {
            if (!same(ewe.get("gender"), 0) || farm != null && ewe.get("farmId") != null && !same(farm, ewe.get("farmId"))
                    || breed != null && !breed.isEmpty() && !same(breed, ewe.get("sheepCategoryId")) || handled(ewe)) continue;
            Finding f = find(rule, ewe, all, sent);
            if (f != null) out.add(f);
        }
        return out;
    }

    /** Whether the sheep is done with: dead, sold, culled or waiting to be culled. */
    private boolean handled(Map<String, Object> sheep) {
        if (!inFlock(sheep) || leftFlock(sheep, Long.MAX_VALUE)) return true;
        for (Map<String, Object> w : store.all("stay/eliminate/sheep")) if (sheepNamedBy(w).contains(sheep)) return true;
        return false;
    }

    /**
     * What the rule finds of the ewe, from her matings, checks, lambings and their lambs, abortions, weanings and trials, with the
     * limits of her farm (异常预警参数, farm/category/param paramTypeCode 3; the default given where none is held), else null:
     * 断奶后未配 her newest weaning unbred for time_d_weaning_no_breed days (her count: the weanings so left); 连续产单羔, 连续产弱羔,
     * 连续产死胎 her newest lambings in a row of one lamb (born alive and dead), with a weak lamb, with a lamb dead at birth, at
     * least count_single_lamb, count_weak_lamb, count_death_lamb of them; 连续流产 her abortions since her last lambing, at least
     * count_abortion; 连续配种失败 her newest matings in a row after which she was found empty or returned to estrus (those with
     * nothing after them aside), at least count_breeding_fail; 产不合格羊羔 her lambings with a lamb appraised unqualified
     * (birthDefect above 1), at least count_unqualified_lamb; 配种后未产 her newest mating with no lambing or abortion after it
     * for time_d_breed_no_delivery days; 产后未配 her newest lambing with no mating after it for time_d_delivery_no_breed days;
     * 产羔异常 her newest mating with nothing after it, past its due date (GESTATION_DAYS on) by the time sent, else by
     * time_d_delivery_overdue days; 试情异常 her newest trial with no mating after it for the time sent; 胎间距异常 her lambings'
     * intervals outside her breed's range (sheep/category/param range_fetal_distance, showTitle 3; 180 to 365 days by default).
     */
    private Finding find(String rule, Map<String, Object> ewe, List<Mating> all, Long sent) {
        List<Mating> hers = new ArrayList<>();
        for (Mating m : all) if (m.ewe == ewe) hers.add(m);
        List<Map<String, Object>> births = lambings(ewe);
        Object farm = ewe.get("farmId");
        long now = System.currentTimeMillis();
        Mating last = hers.isEmpty() ? null : hers.get(hers.size() - 1);
        Map<String, Object> birth = births.isEmpty() ? null : births.get(births.size() - 1);
        Finding f;
        switch (rule) {
            case WEANED: {
                List<Map<String, Object>> weanings = recordsNaming("stay/breeding", ewe);
                int limit = limit(farm, "time_d_weaning_no_breed", 30), late = 0;
                List<Map<String, Object>> events = new ArrayList<>();
                for (int i = 0; i < weanings.size(); i++) {
                    long at = created(weanings.get(i)), to = i + 1 < weanings.size() ? created(weanings.get(i + 1)) : Long.MAX_VALUE;
                    List<Long> bred = matedBetween(hers, at, to);
                    boolean abnormal = bred.isEmpty() ? days(at, now) >= limit : days(at, bred.get(0)) > limit;
                    if (abnormal) late++;
                    Map<String, Object> e = event(at, bred);
                    e.put("abnormal", abnormal);
                    events.add(e);
                }
                long weaned = weanings.isEmpty() ? 0 : created(weanings.get(weanings.size() - 1));
                if (weanings.isEmpty() || !matedBetween(hers, weaned, Long.MAX_VALUE).isEmpty() || days(weaned, now) < limit) return null;
                f = new Finding(ewe, late, events);
                Period since = Period.between(dayOf(weaned), LocalDate.now());
                f.row.put("weanTime", weaned);
                f.row.put("differYear", since.getYears());
                f.row.put("differMonth", since.getMonths());
                f.row.put("differDay", since.getDays());
                return f;
            }
            case SINGLE:
            case WEAK:
            case STILLBORN: {
                String key = rule.equals(SINGLE) ? "count_single_lamb" : rule.equals(WEAK) ? "count_weak_lamb" : "count_death_lamb";
                List<Map<String, Object>> run = new ArrayList<>();
                for (int i = births.size() - 1; i >= 0; i--) {
                    Map<String, Object> b = births.get(i);
                    boolean holds = rule.equals(SINGLE) ? number(b.get("childrenCount")) + number(b.get("deadCount")) == 1
                            : rule.equals(WEAK) ? lambsOf(b, "lambBodyStatus", 2) > 0 : number(b.get("deadCount")) > 0;
                    if (!holds) break;
                    run.add(0, lambingEvent(b));
                }
                return run.isEmpty() || run.size() < limit(farm, key, 2) ? null : new Finding(ewe, run.size(), run);
            }
            case ABORTED: {
                long from = birth == null ? Long.MIN_VALUE : created(birth);
                List<Map<String, Object>> run = new ArrayList<>();
                for (Map<String, Object> a : recordsNaming("abortion/sheep", ewe)) {
                    if (created(a) <= from) continue;
                    Map<String, Object> e = event(millisOf(a.get("abortionTime"), created(a)), matedBetween(hers, from, created(a)));
                    e.put("abnormal", true);
                    run.add(e);
                    from = created(a);
                }
                return run.isEmpty() || run.size() < limit(farm, "count_abortion", 2) ? null : new Finding(ewe, run.size(), run);
            }
            case FAILED: {
                List<Map<String, Object>> run = new ArrayList<>();
                for (int i = hers.size() - 1; i >= 0; i--) {
                    Map<String, List<Long>> after = after(ewe, hers.get(i).time, i + 1 < hers.size() ? hers.get(i + 1).time : Long.MAX_VALUE);
                    if (after.containsKey("pregnant") || after.containsKey("aborted") || after.containsKey("lambed")) break;
                    if (!after.containsKey("empty") && !after.containsKey("returned")) continue;
                    List<Long> found = new ArrayList<>(after.getOrDefault("empty", new ArrayList<>()));
                    found.addAll(after.getOrDefault("returned", new ArrayList<>()));
                    Collections.sort(found);
                    Map<String, Object> e = event(hers.get(i).time, found);
                    e.put("abnormal", true);
                    e.put("deliveryIs", false);
                    run.add(0, e);
                }
                return run.isEmpty() || run.size() < limit(farm, "count_breeding_fail", 3) ? null : new Finding(ewe, run.size(), run);
            }
            case UNQUALIFIED: {
                List<Map<String, Object>> events = new ArrayList<>(), litters = new ArrayList<>();
                for (Map<String, Object> b : births) {
                    int unqualified = lambsOf(b, "birthDefect", -1);
                    if (unqualified == 0) continue;
                    events.add(lambingEvent(b));
                    Map<String, Object> litter = new LinkedHashMap<>();
                    litter.put("deliveryDate", created(b));
                    litter.put("childrenCount", (int) number(b.get("childrenCount")));
                    litter.put("unqualifiedCount", unqualified);
                    litters.add(litter);
                }
                int limit = limit(farm, "count_unqualified_lamb", 1);
                if (events.isEmpty() || events.size() < limit) return null;
                f = new Finding(ewe, events.size(), events);
                f.row.put("total", births.size());
                f.row.put("unqualifiedCount", events.size());
                f.row.put("need", limit);
                f.row.put("date", events.get(events.size() - 1).get("time"));
                f.row.put("unqualifiedLambList", litters);
                return f;
            }
            case NOT_LAMBED: {
                if (last == null || days(last.time, now) < limit(farm, "time_d_breed_no_delivery", 160)) return null;
                Map<String, List<Long>> after = after(ewe, last.time, Long.MAX_VALUE);
                if (after.containsKey("aborted") || after.containsKey("lambed")) return null;
                long since = birth == null ? Long.MIN_VALUE : created(birth);
                for (Map<String, Object> a : recordsNaming("abortion/sheep", ewe)) since = Math.max(since, created(a));
                List<Map<String, Object>> rams = new ArrayList<>();
                for (Mating m : hers) {
                    if (m.time <= since) continue;
                    Map<String, Object> ram = new LinkedHashMap<>();
                    ram.put("ramSheepId", m.ram == null ? null : m.ram.get("id"));
                    ram.put("ramSheepCode", m.ram == null ? null : m.ram.get("sheepCode"));
                    ram.put("breedTime", m.time);
                    ram.values().removeIf(Objects::isNull);
                    rams.add(ram);
                }
                f = new Finding(ewe, 1, Collections.singletonList(event(last.time, new ArrayList<>())));
                placed(f, place(last.foldId), days(last.time, now), last.time, rams);
                return f;
            }
            case NOT_BRED: {
                if (birth == null || !matedBetween(hers, created(birth), Long.MAX_VALUE).isEmpty() || days(created(birth), now) < limit(farm, "time_d_delivery_no_breed", 60)) return null;
                Map<String, Object> form = store.byId("delivery/form", birth.get("deliveryId"));
                Map<String, Object> lambing = new LinkedHashMap<>();
                lambing.put("deliveryDate", created(birth));
                lambing.put("breedTime", created(birth));
                lambing.put("ramSheepCode", birth.get("breedRamCode"));
                lambing.values().removeIf(Objects::isNull);
                f = new Finding(ewe, 1, Collections.singletonList(event(created(birth), new ArrayList<>())));
                placed(f, place(form == null ? null : form.get("foldId")), days(created(birth), now), created(birth), Collections.singletonList(lambing));
                return f;
            }
            case OVERDUE: {
                Map<String, List<Long>> after = last == null ? null : after(ewe, last.time, Long.MAX_VALUE);
                if (after == null || after.containsKey("lambed") || after.containsKey("aborted") || after.containsKey("empty") || after.containsKey("returned")) return null;
                long due = last.time + GESTATION_DAYS * DAY, past = sent != null ? sent : limit(farm, "time_d_delivery_overdue", 7) * DAY;
                if (now - due < past) return null;
                f = new Finding(ewe, 1, Collections.singletonList(event(last.time, new ArrayList<>())));
                f.row.put("time", now - due);
                f.row.put("deliveryTime", due);
                f.row.put("createTime", last.time);
                return f;
            }
            case TRIED: {
                List<Map<String, Object>> trials = recordsNaming("trial/sheep", ewe);
                long tried = trials.isEmpty() ? 0 : created(trials.get(trials.size() - 1));
                if (trials.isEmpty() || !matedBetween(hers, tried, Long.MAX_VALUE).isEmpty() || now - tried < (sent == null ? 0 : sent)) return null;
                f = new Finding(ewe, 1, Collections.singletonList(event(tried, new ArrayList<>())));
                f.row.put("key", ewe.get("sheepCode"));
                f.row.put("value", String.valueOf(days(tried, now)));
                f.row.put("date", tried);
                return f;
            }
            case SPACING: {
                double[] range = fetalRange(ewe);
                int abnormal = 0;
                long total = 0;
                for (int i = 1; i < births.size(); i++) {
                    long d = days(created(births.get(i - 1)), created(births.get(i)));
                    total += d;
                    if (d < range[0] || d > range[1]) abnormal++;
                }
                if (abnormal == 0) return null;
                List<Map<String, Object>> events = new ArrayList<>();
                for (Map<String, Object> b : births) events.add(event(created(b), new ArrayList<>()));
                f = new Finding(ewe, abnormal, events);
                f.row.put("fetusTimes", births.size());
                f.row.put("abnormalParity", abnormal);
                f.row.put("averagesSpacingParity", Math.round((double) total / (births.size() - 1)));
                f.row.put("firstParity", 0);
                return f;
            }
            default:
                return null;
        }
    }

    /** 配种后未产 and 产后未配's row: the fold of the mating or lambing (上次) and hers now (目前), the days since, when, the rams or lambing. */
    private static void placed(Finding f, Map<String, Object> then, long days, long time, List<Map<String, Object>> rams) {
        f.row.put("eweSheepCode", f.ewe.get("sheepCode"));
        f.row.put("sourceShedName", then.get("shedName"));
        f.row.put("sourceFoldName", then.get("foldName"));
        f.row.put("targetShedName", f.ewe.get("shedName"));
        f.row.put("targetFoldName", f.ewe.get("foldName"));
        f.row.put("breedLaterDay", days);
        f.row.put("breedDate", time);
        f.row.put("breedRamList", rams);
    }

    /** A record of a rule's list at its time, with the dates that followed (otherDateList: matings, checks). */
    private static Map<String, Object> event(long time, List<Long> dates) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("time", time);
        e.put("otherDateList", dates);
        return e;
    }

    /** A lambing as the lists show it: when, its live, weak and dead lambs and each listed lamb's tag and body state. */
    private Map<String, Object> lambingEvent(Map<String, Object> birth) {
        Map<String, Object> e = event(created(birth), new ArrayList<>());
        List<Map<String, Object>> lambs = new ArrayList<>();
        for (Object born : birth.get("sheepIdAndSheepCodeList") instanceof Collection ? (Collection<?>) birth.get("sheepIdAndSheepCodeList") : new ArrayList<>()) {
            Map<String, Object> lamb = store.byId("sheep", asMap(born).get("lambId"));
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("lambCode", asMap(born).get("lambCode"));
            one.put("lambBodyStatus", lamb == null ? null : lamb.get("lambBodyStatus"));
            one.values().removeIf(Objects::isNull);
            lambs.add(one);
        }
        e.put("deliveryIs", true);
        e.put("childrenCount", (int) number(birth.get("childrenCount")));
        e.put("deadCount", (int) number(birth.get("deadCount")));
        e.put("weakLambCount", lambsOf(birth, "lambBodyStatus", 2));
        e.put("lambMessageVoList", lambs);
        return e;
    }

    /** The lambs of a lambing whose field holds the value (-1: above 1). */
    private int lambsOf(Map<String, Object> birth, String field, int value) {
        int n = 0;
        for (Object born : birth.get("sheepIdAndSheepCodeList") instanceof Collection ? (Collection<?>) birth.get("sheepIdAndSheepCodeList") : new ArrayList<>()) {
            Map<String, Object> lamb = store.byId("sheep", asMap(born).get("lambId"));
            if (lamb != null && (value < 0 ? number(lamb.get(field)) > 1 : same(lamb.get(field), value))) n++;
        }
        return n;
    }

    /** The times of the matings after one time up to another. */
    private static List<Long> matedBetween(List<Mating> hers, long from, long to) {
        List<Long> out = new ArrayList<>();
        for (Mating m : hers) if (m.time > from && m.time <= to) out.add(m.time);
        return out;
    }

    /** What followed a time in the ewe's records up to another (AFTER_MATING: pregnant, empty, returned, aborted, lambed), each with its times. */
    private Map<String, List<Long>> after(Map<String, Object> ewe, long from, long to) {
        Map<String, List<Long>> out = new LinkedHashMap<>();
        for (String[] k : AFTER_MATING) {
            for (Map<String, Object> rec : k[0].equals("lambed") ? lambings(ewe) : store.all(k[1])) {
                if (created(rec) > from && created(rec) <= to && names(rec.get(k[2]), ewe)) out.computeIfAbsent(k[0], x -> new ArrayList<>()).add(created(rec));
            }
        }
        return out;
    }

    /** The records of a collection naming the sheep, oldest first. */
    private List<Map<String, Object>> recordsNaming(String coll, Map<String, Object> sheep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : store.all(coll)) if (sheepNamedBy(rec).contains(sheep)) out.add(rec);
        out.sort((a, b) -> Long.compare(created(a), created(b)));
        return out;
    }

    /** The farm's exception limit of the key (异常预警参数: farm/category/param, paramTypeCode 3), else the default. */
    private int limit(Object farm, String key, int otherwise) {
        for (Map<String, Object> p : store.all("farm/category/param")) {
            if (same(p.get("paramKey"), key) && (p.get("farmId") == null || farm == null || same(p.get("farmId"), farm))) return (int) number(p.get("paramValue"));
        }
        return otherwise;
    }

    /** The ewe's breed's range of lambing intervals in days (range_fetal_distance, "least,most"), else 180 to 365. */
    private double[] fetalRange(Map<String, Object> ewe) {
        for (Map<String, Object> p : store.all("sheep/category/param")) {
            String[] v = Store.text(p.get("paramValue")).split(",");
            if (same(p.get("paramKey"), "range_fetal_distance") && same(p.get("sheepCategoryId"), ewe.get("sheepCategoryId")) && v.length == 2) return new double[]{number(v[0]), number(v[1])};
        }
        return new double[]{180, 365};
    }

    /** Whole days from one time's day to another's. */
    private static long days(long from, long to) {
        return java.time.temporal.ChronoUnit.DAYS.between(dayOf(from), dayOf(to));
    }

    /** A mating (type 1) or lambing (2) of 胎间距异常's records. */
    private static Map<String, Object> spacingEvent(int type, long time, int lambs) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("type", type);
        e.put("time", time);
        e.put("count", lambs);
        return e;
    }

    /** The sheep as the exception check and lists tell her (SystemExceptionSheepMessage): id, ear tag, breed, shed and fold. */
    private static Map<String, Object> exceptionMessage(Map<String, Object> sheep) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String[] k : new String[][]{{"sheepId", "id"}, {"sheepCode", "sheepCode"}, {"sheepCategoryName", "sheepCategoryName"}, {"shedName", "shedName"}, {"foldName", "foldName"}}) {
            if (sheep != null && sheep.get(k[1]) != null) m.put(k[0], sheep.get(k[1]));
        }
        return m;
    }

    /** The exceptions marked of the type whose sheep are of the user's farm, in the flock and not proposed for culling. */
    private List<Map<String, Object>> marked(String type, Map<String, List<String>> params) {
        Object farm = userFarm(params);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> mark : store.all(SYS_EXCEPTIONS)) {
            Map<String, Object> sheep = store.byId("sheep", mark.get("sheepId"));
            if (same(mark.get("type"), type) && sheep != null && !handled(sheep) && (farm == null || sheep.get("farmId") == null || same(farm, sheep.get("farmId")))) out.add(mark);
        }
        return out;
    }

    /** 死胎母羊's ewes (V2DeliverAllDeathSheep) of the ear tag typed: her newest lambing all dead at birth, nursing none, not bred since. */
    private List<Map<String, Object>> stillbornOnly(Map<String, List<String>> params) {
        String tag = first(params, "productNonId");
        Object farm = userFarm(params);
        List<Mating> all = matings();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ewe : store.all("sheep")) {
            List<Map<String, Object>> births = same(ewe.get("gender"), 0) && !handled(ewe) ? lambings(ewe) : new ArrayList<>();
            Map<String, Object> b = births.isEmpty() ? null : births.get(births.size() - 1);
            if (b == null || number(b.get("childrenCount")) > 0 || number(b.get("deadCount")) == 0 || number(ewe.get("existsLambs")) > 0
                    || farm != null && ewe.get("farmId") != null && !same(farm, ewe.get("farmId")) || tag != null && !Store.text(ewe.get("sheepCode")).contains(tag)) continue;
            boolean bred = false;
            for (Mating m : all) bred |= m.ewe == ewe && m.time > created(b);
            if (bred) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sheepCode", ewe.get("sheepCode"));
            row.put("shedName", ewe.get("shedName"));
            row.put("foldName", ewe.get("foldName"));
            row.put("deathCount", (int) number(b.get("deadCount")));
            row.put("deliveryTime", created(b));
            row.values().removeIf(Objects::isNull);
            out.add(row);
        }
        return out;
    }

    /** The rows of the page asked (from 1), of the size asked. */
    private static <T> List<T> onPage(List<T> rows, String page, String size) {
        int n = (int) number(size), p = Math.max(1, (int) number(page));
        if (n <= 0) return rows;
        int from = Math.min(rows.size(), (p - 1) * n);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n)));
    }

    // ---- report tables: abortion, insemination, culls, semen, expenditure, sales, lambing, breeding, flock structure, vaccination ----

    private void reportTables() {
    }

    // ---- report entries: lactation, checks, daily production, feed per shed, stock operations, initial stock, measurements, ram matings ----

    private void reportEntries() {
    }

    // ---- distributions: sheep by shed, fold, status and batch; stages, batches, areas ----

    private void distributions() {
    }

    // ---- fold writes: fold definitions, sheep locations, fold merges, batch stages, turns inside and between farms ----

    private void foldWrites() {
    }

    // ---- breeding records: insemination batches and due lists, natural matings, rams and pedigrees, semen ----

    private void breedingRecords() {
    }

    // ---- lambing records: the next lamb tags, weaning, fostering, nursing lambs ----

    private void lambingRecords() {
    }
}
