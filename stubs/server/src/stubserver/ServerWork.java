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
import java.util.Comparator;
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
import java.util.TreeSet;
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
        sensors();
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
        // an entered breeding or tester ram is kept where it is: its sheep, fold and shed; a ram his library (the route's
        // resource) already holds is entered again in his one entry, which takes what is sent now
        on((r, params, body, next) -> {
            Map<String, Object> ram = store.byCode("sheep", first(params, "sheepCode"));
            for (String k : new String[]{"sheepId", "ramCode", "foldId", "shedId"}) {
                Object v = ram == null ? null : ram.get(k.equals("sheepId") ? "id" : k.equals("ramCode") ? "sheepCode" : k);
                if (v != null && !params.containsKey(k)) params.put(k, Collections.singletonList(Store.text(v)));
            }
            for (Map<String, Object> earlier : store.all(r.resource)) {
                if (ram == null || !same(earlier.get("sheepCode"), ram.get("sheepCode"))) continue;
                Map<String, Object> entered = ramAt(earlier);
                params.forEach((k, v) -> { if (!k.equals("username") && !k.equals("digest")) entered.put(k, v.size() == 1 ? v.get(0) : v); });
                store.change(Collections.singletonList(earlier), entered);
                return written(r, Collections.singletonList(earlier));
            }
            return next.serve(params, body);
        }, "ram/message/insert", "trail/ram/message/insert");
        // 种公羊信息库's fold lists, of breeding and of tester rams: each fold the entered rams' sheep are in now once, with its rams' count
        on((r, params, body, next) -> {
            List<Map<String, Object>> folds = new ArrayList<>();
            for (Map<String, Object> ram : store.all(r.resource)) {
                folds.add(ramAt(ram));
            }
            return answer(r, folds);
        }, "ram/message/select/count/by/fold", "trail/ram/message/select/count/by/fold");
        // a fold's entered breeding or tester rams: those whose sheep is in the fold sent now, each with his entry and his fold and shed now
        on((r, params, body, next) -> {
            List<Map<String, Object>> rams = new ArrayList<>();
            for (Map<String, Object> ram : store.all(r.resource)) {
                if (!same(ramAt(ram).get("foldId"), first(params, "foldId"))) continue;
                Map<String, Object> one = new LinkedHashMap<>(ram);
                one.putAll(ramAt(ram));
                rams.add(one);
            }
            return answer(r, rams);
        }, "ram/message/select/by/fold", "trail/ram/message/select/by/fold");
        // the rams a natural mating can start with or a plan can match: those kept for it and the breeding rams entered that
        // mate naturally (not by insemination alone), of the ram's ear tag and the breed where sent, each with its
        // inbreeding coefficient (ramCoefficient) and his newest mating (lastBreedingTime)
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
                Map<String, Object> sheep = store.byCode("sheep", tag);
                if (sheep != null && lastBred(sheep) != null) ram.put("lastBreedingTime", lastBred(sheep));
            }
            return answer(r, rams);
        }, "natural/mating/ram/select");
        // an insemination is written with its time and the writing user's name, a mating (配种: its ewes, ram, type, fold)
        // with the time sent, one record a ewe; the breeding record table of a time tells both as its bean reads them
        // (breedingTime, username); a ewe mated naturally is in her mating (配种期), one inseminated waits for her check
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            if (r.path.endsWith("submit")) params.put("breedingTime", Collections.singletonList(String.valueOf(System.currentTimeMillis())));
            if (u != null) params.put("realName", Collections.singletonList(Store.text(u.get("realname"))));
            JsonElement out = next.serve(params, body);
            toStage(Store.split(params.getOrDefault("eweSheepId", new ArrayList<>())), same(first(params, "breedingType"), 0) ? MATING : TO_CHECK);
            return out;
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
            Map<String, Object> breed = breed(str(b, "sheepCategoryId"));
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
        // a natural mating started (开始本交配种, 一键本交配种) keeps the fold its ram comes from and puts the ram into the mating fold;
        // its ewes are in their mating (配种期) and its ram is a mating ram
        on((r, params, body, next) -> {
            Map<String, Object> ram = store.byId("sheep", first(params, "ramSheepId"));
            if (ram != null && ram.get("foldId") != null) params.put("sourceFoldId", Collections.singletonList(Store.text(ram.get("foldId"))));
            if (ram != null && ram.get("shedId") != null) params.put("sourceShedId", Collections.singletonList(Store.text(ram.get("shedId"))));
            JsonElement out = next.serve(params, body);
            if (ram != null && store.byId("fold", first(params, "foldId")) != null) store.change(Collections.singletonList(ram), place(first(params, "foldId")));
            toStage(Store.split(params.getOrDefault("sheepIds", new ArrayList<>())), MATING);
            ramStage(ram);
            return out;
        }, "natural/mating/p/2/start");
        // a natural mating ended (by its fold, or by its ram: the ram's matings in that fold) turns its ram out into the fold sent
        // and is kept as history (ENDED_MATINGS: the record as it was, with when it ended); its ewes wait for their check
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
                toStage(values(m.get("sheepIds")), TO_CHECK);
                ramStage(matingRam(m));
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
        Map<String, Object> breed = breed(category);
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
        row.put("@eweStage", ewe.get("sheepBigType")); // her stage when she lambed (a reserve ewe's first lambing makes her a breeding one)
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
        // a ewe with living lambs nurses them: a breeding ewe in lactation (SheepGrowthType 15, SheepGrowthStatus 7) with her lambs;
        // one without waits to be bred
        if (!lambs.isEmpty()) store.change(Collections.singletonList(ewe), nursing(15, 7, lambs.size()));
        else toStage(Collections.singletonList(Store.text(ewe.get("id"))), WAITING);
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

    /** A ewe's breeding stages, WAITING (待配种) to PREGNANT (待产): her SheepGrowthType as a reserve ewe and as a breeding one, her SheepGrowthStatus. */
    private static final int[][] EWE_STAGES = {{6, 12, 2}, {7, 13, 3}, {19, 20, 5}, {8, 14, 6}};
    private static final int WAITING = 0, MATING = 1, TO_CHECK = 2, PREGNANT = 3;

    /** Moves the reserve and breeding ewes (SheepType 3, 4) of the ids to the breeding stage (EWE_STAGES). */
    private void toStage(Collection<String> ids, int stage) {
        for (String id : ids) {
            Map<String, Object> ewe = store.byId("sheep", id);
            int big = ewe == null ? 0 : (int) number(ewe.get("sheepBigType"));
            if (big != 3 && big != 4 || same(ewe.get("gender"), 1)) continue;
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("sheepGrowthType", EWE_STAGES[stage][big - 3]);
            change.put("growthStatus", EWE_STAGES[stage][2]);
            store.change(Collections.singletonList(ewe), change);
        }
    }

    /** A breeding ram (SheepGrowthType 9 可配种公羊 or 10 配种期公羊) is 10 (SheepGrowthStatus 12) while a natural mating not ended has him, else 9 (11). */
    private void ramStage(Map<String, Object> ram) {
        if (ram == null || !Arrays.asList("9", "10").contains(Store.text(ram.get("sheepGrowthType")))) return;
        boolean mating = store.all("natural/mating").stream().anyMatch(m -> matingRam(m) == ram);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("sheepGrowthType", mating ? 10 : 9);
        change.put("growthStatus", mating ? 12 : 11);
        store.change(Collections.singletonList(ram), change);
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
            List<Map<String, Object>> lambs = nursedLambs(ewe, row); // a lamb weaned (羊羔断奶, isSuccess) or fostered away nurses no longer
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
     * Where an entered ram's sheep is now (by his sheepCode, else sheepId; his entry's fold where his sheep is not held), as
     * the library's rams are kept: shed and fold by id and name.
     */
    private Map<String, Object> ramAt(Map<String, Object> ram) {
        Map<String, Object> sheep = store.byCode("sheep", ram.get("sheepCode"));
        if (sheep == null) sheep = store.byId("sheep", ram.get("sheepId"));
        Map<String, Object> at = place(sheep != null && sheep.get("foldId") != null ? sheep.get("foldId") : ram.get("foldId"));
        at.keySet().removeAll(Arrays.asList("shed", "fold"));
        return at;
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
        // a sheep's last treatment: its diseases and symptoms by name, and its prescription
        on((r, params, body, next) -> {
            List<Map<String, Object>> treatments = treated().get(store.byCode("sheep", first(params, "sheepCode")));
            if (treatments == null) throw new StubServer.Failure(1, "记录不存在");
            Map<String, Object> last = treatments.get(treatments.size() - 1);
            JsonObject out = new JsonObject();
            out.add("illList", named(last.get("illNames")));
            out.add("symptomList", named(last.get("symptoms")));
            Map<String, Object> p = store.byId("sheep/treatment/prescription", last.get("prescriptionId"));
            if (p != null) {
                JsonObject prescription = new JsonObject();
                prescription.addProperty("prescriptionId", Store.text(p.get("id")));
                prescription.addProperty("name", Store.text(p.get("name")));
                prescription.addProperty("content", Store.text(p.get("content")));
                out.add("prescription", prescription);
            }
            return out;
        }, "sheep/treatment/select/illMessage");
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
            for (Map<String, Object> m : epidemicTypes()) {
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

    /** Each of the stored names (one or a list) as an object with that name. */
    private static JsonArray named(Object v) {
        JsonArray out = new JsonArray();
        for (Object o : v instanceof Collection ? (Collection<?>) v : v == null ? Collections.emptyList() : Collections.singletonList(v)) {
            JsonObject one = new JsonObject();
            one.addProperty("name", Store.text(o));
            out.add(one);
        }
        return out;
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
        // in kg and cm like every other, with who measured it; the form's own reload gets its scaled figures back
        on((r, params, body, next) -> next.serve(measuredBy(params), measurement(params, body, true)), "sheep/measure/core/insert");
        // the p_whole form's (in kg and cm) is kept for the sheep its query field sheepId names, under its id and ear tag
        on((r, params, body, next) -> next.serve(measuredBy(params), measurement(params, body, false)), "sheep/measure/core/save");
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
            for (Map<String, Object> c : store.all("sheep/category/all")) {
                Object id = c.get("categoryId") != null ? c.get("categoryId") : c.get("id");
                if (sheep.get("sheepCategoryId") != null && Store.text(sheep.get("sheepCategoryId")).equals(Store.text(id))) {
                    card.addProperty("sheepCategoryName", Store.text(c.get("categoryName") != null ? c.get("categoryName") : c.get("name")));
                }
            }
            Calendar birth = birth(sheep);
            if (birth != null) card.addProperty("stringDate", age(birth));
            return out;
        }, "sheep/basic/information/select");
        // a sheep's breed changed (修改羊只信息): its breed name follows, as the dictionary names it
        on((r, params, body, next) -> {
            Map<String, Object> breed = breed(first(params, "sheepCategoryId"));
            if (breed != null) params.put("sheepCategoryName", new ArrayList<>(Collections.singletonList(Store.text(breed.get("categoryName")))));
            return next.serve(params, body);
        }, "sheep/update");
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
        // a kept ratio names its nutrition item as nutritionId (the form sends it as nutritionItemId, nutritionId empty)
        for (Object ratio : nutrition instanceof List ? (List<?>) nutrition : new ArrayList<>()) if (ratio instanceof Map) asMap(ratio).put("nutritionId", asMap(ratio).get("nutritionItemId"));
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
        move.put("farmId", userFarm(p));
        move.put("userName", userRealName(p)); // who took it in (支出报表's 操作人)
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
            rec.put("farmId", userFarm(p));
            rec.put("actionUser", userRealName(p)); // who gave it out or wrote it off (支出报表's 操作人)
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
            renurse(); // a lamb sold lowers its nursing ewe's lambs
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
            renurse(); // a lamb dead lowers its nursing ewe's lambs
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
        on((r, params, body, next) -> received(next.serve(stampedBy(params, "receiveFarmDate", "receiveFarmPeople"), body), body), "turn/farm/dispatch/update/by/receive");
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
            for (Map<String, Object> shed : reportSheds(params, null, null)) {
                Map<String, Object> s = restock(shed, new LinkedHashMap<>());
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> e : store.all("report/sheep")) if (sameValue(e.get("shedId"), shed.get("id")) && onSameDay(millisOf(e.get("createTime"), 0), day)) entries.add(e);
                s.put("reportSheepList", entries);
                // yesterday's stock from the records up to yesterday, and today's: it moved by the day's entries, all statuses together
                Map<String, Object> yesterday = stockBefore(Store.text(shed.get("id")), day);
                s.put("yesterdayRestockSheep", yesterday);
                s.put("yesterdayNumber", headCount(yesterday));
                s.put("todayNumber", headCount(stockAfter(yesterday, Store.text(shed.get("id")), day)));
                sheds.add(s);
            }
            return answer(r, sheds);
        }, "report/shed/select");
        on((r, params, body, next) -> {
            // the shed's stock yesterday and today, with the remark types a report can carry (report/remark/type)
            Map<String, Object> shed = store.byId("shed", first(params, "shedId"));
            if (shed == null) return answer(r, new ArrayList<>());
            long day = millisOf(first(params, "time"), System.currentTimeMillis());
            Map<String, Object> one = new LinkedHashMap<>(), yesterday = stockBefore(first(params, "shedId"), day);
            one.put("yesterdayRestock", restock(shed, yesterday));
            one.put("remarkTypeList", store.all("report/remark/type"));
            for (String k : new String[]{"reportRemarks", "saleRemarks", "deathEliminates"}) one.put(k, new ArrayList<>());
            Map<String, Object> entry = reportEntry(first(params, "shedId"), day, first(params, "operateStatusId"));
            if (entry != null) one.put("reportSheep", entry);
            one.put("todayRestock", restock(shed, stockAfter(yesterday, first(params, "shedId"), day)));
            return answer(r, Collections.singletonList(one));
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
        // each cell counted as the page it opens counts it over the days of the two times (tableColumn)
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

    /**
     * One column of the data table, each cell counted as the page it opens counts it, over the whole days of the two times:
     * the flock at the start of the first and the end of the last (存栏), ewes mated (配种), deaths on their deathTime (死亡),
     * litters and live lambs (产羔), ewes checked and those not pregnant (孕检), culls (淘汰), abortions (流产), and the sheep
     * weaned, turned in and out and sold (断奶, 转入, 转出, 销售: the production report of other/trend).
     */
    private Map<String, Object> tableColumn(String id, Object name, Object type, Set<String> units, long from, long to) {
        LocalDate[] days = {dayOf(from), dayOf(to)};
        long start = startOf(days[0]), end = startOf(days[1].plusDays(1)) - 1;
        Map<String, Object> column = new LinkedHashMap<>();
        column.put("id", id);
        column.put("name", name);
        column.put("type", type);
        column.put("yesLivestockNum", stockAt(units, start));
        column.put("todayLivestockNum", stockAt(units, end));
        column.put("breedingNum", matedEwes(units, start, end));
        column.put("deathNum", lossesIn(true, units, days));
        JsonObject lambs = lambings(units, days);
        column.put("deliEweNum", lambs.get("allCount").getAsInt());
        column.put("deliLambNum", lambs.get("lambCount").getAsInt());
        Map<String, Object> checks = checksIn(new long[]{start, end}, units);
        column.put("pregnancyNum", (int) checks.get("pregnancyBreedingCount") + (int) checks.get("pregnancyReserveCount"));
        column.put("pregnancyNoNum", (int) checks.get("noPregnancyBreedingCount") + (int) checks.get("noPregnancyReserveCount"));
        column.put("stayEliminateNum", lossesIn(false, units, days));
        int abortions = 0;
        for (Map<String, Object> rec : store.all("abortion/sheep")) {
            if (!sheepNamedBy(rec).isEmpty() && madeBetween(rec, start, end) && !Collections.disjoint(placesOf(rec), units)) abortions++;
        }
        column.put("abortionNum", abortions);
        JsonObject flows = flows(units, start, end);
        column.put("weaningEweNum", flowSum(flows, "weaningEweCount"));
        column.put("weaningLambNum", flowSum(flows, "weaningLamb\\w+"));
        column.put("turnInNum", flowSum(flows, "turnOn\\w+"));
        column.put("turnOutNum", flowSum(flows, "turnOut\\w+"));
        column.put("saleNum", flowSum(flows, "s\\w+Count"));
        return column;
    }

    /** The sheep of the units in the flock at the time: there by then (registered, or else born) and not yet left. */
    private int stockAt(Set<String> units, long time) {
        return flockAt(units, time).size();
    }

    /** Whether a record of a death (by its deathTime), sale or culling made by the time names the sheep. */
    private boolean leftFlock(Map<String, Object> sheep, long time) {
        for (String coll : LEAVING_FLOCK) {
            for (Map<String, Object> rec : store.all(coll)) if ((coll.equals("death/sheep") ? deathTime(rec) : created(rec)) <= time && sheepNamedBy(rec).contains(sheep)) return true;
        }
        return false;
    }

    private static boolean madeBetween(Map<String, Object> rec, long from, long to) {
        long at = millisOf(rec.get("@created"), Long.MIN_VALUE);
        return at >= from && at <= to;
    }

    /**
     * The farm, shed and area a record is in: its own, its fold's and shed's, and those of the sheep it names where they were
     * when it was made (a record not stamped, an item of one: where they are).
     */
    private Set<String> placesOf(Map<String, Object> rec) {
        Set<String> out = ownPlaces(rec);
        for (Map<String, Object> sheep : sheepNamedBy(rec)) out.addAll(placesAt(sheep, millisOf(rec.get("@created"), Long.MAX_VALUE)));
        return out;
    }

    /** The farm, shed and area the sheep was in at the time (placeAt). */
    private Set<String> placesAt(Map<String, Object> sheep, long time) {
        return ownPlaces(placeAt(sheep, time));
    }

    /** Where the sheep was at the time (farmId, shedId, foldId): the first place it left after then (Store keeps them, @places), else the sheep. */
    private static Map<String, Object> placeAt(Map<String, Object> sheep, long time) {
        for (Object was : sheep.get("@places") instanceof Collection ? (Collection<?>) sheep.get("@places") : Collections.emptyList()) {
            if (millisOf(asMap(was).get("until"), 0) > time) return asMap(was);
        }
        return sheep;
    }

    /** Whether the sheep was in one of the units at some time between from and to: where it was at from, or a place it moved to by to. */
    private boolean wasIn(Map<String, Object> sheep, Set<String> units, long from, long to) {
        boolean in = !Collections.disjoint(placesAt(sheep, from), units);
        for (Object was : sheep.get("@places") instanceof Collection ? (Collection<?>) sheep.get("@places") : Collections.emptyList()) {
            long moved = millisOf(asMap(was).get("until"), 0);
            in |= moved > from && moved <= to && !Collections.disjoint(placesAt(sheep, moved), units);
        }
        return in;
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

    /** The sheep a record names, each once: by sheepId or sheepCode (the ewe's, of a mating), their lists, and those its items name. */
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
        return new ArrayList<>(new LinkedHashSet<>(out));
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
        // the breed pickers: the farm's breeds (farm/category), each as the dictionary names it
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> own : farmBreeds(params)) if (breed(own.get("sheepCategoryId")) != null) rows.add(breed(own.get("sheepCategoryId")));
            return answer(r, rows);
        }, "sheep/category/select");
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
            intoBatch(batch, sheep);
            return next.serve(params, body);
        }, "batch/record/add");
        // 批次拆分: the new batch of the stage sent (kept as posted) takes the living sheep of the folds sent
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            Map<String, Object> batch = batchOfCode(first(params, "batchName"), first(params, "stageId"), null);
            List<String> folds = Store.split(params.getOrDefault("foldIds", new ArrayList<>()));
            for (Map<String, Object> sheep : store.all("sheep")) if (inFlock(sheep) && folds.contains(Store.text(sheep.get("foldId")))) intoBatch(batch, sheep);
            return out;
        }, "stage/batch/add/by/split");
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
                if (sheep != null) places.addAll(placesAt(sheep, created(rec)));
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
            if (stageOf(s) >= 0) herd.add(new Object[]{s, stageOf(s), dayOf(millisOf(s.get("@created") != null ? s.get("@created") : s.get("birthTime"), 0))});
        }
        JsonObject out = new JsonObject(), rates = new JsonObject(), change = new JsonObject();
        out.addProperty("year", range[1].getYear());
        out.addProperty("month", range[1].getMonthValue());
        String[] now = survival(herd, units, deaths, range, rates), was = survival(herd, units, deaths, before(range), new JsonObject());
        for (int s = 0; s < TREND_STAGES.length; s++) {
            if (now[s] != null && was[s] != null) change.addProperty(TREND_STAGES[s][0] + "Rate", new BigDecimal(now[s]).subtract(new BigDecimal(was[s])).toPlainString());
        }
        out.add("deathDataRate", rates);
        out.add("compareDeath", change);
        out.add("death", survivalRows(herd, units, deaths, range, "yyyy-MM-dd"));
        for (String list : new String[]{"dayLiveList", "monthLiveList"}) {
            JsonArray rows = new JsonArray();
            for (LocalDate[] p : periods(range, list.startsWith("month"))) rows.addAll(survivalRows(herd, units, deaths, p, list.startsWith("month") ? "yyyy-MM" : "yyyy-MM-dd"));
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
    private String[] survival(List<Object[]> herd, Set<String> units, List<Object[]> deaths, LocalDate[] period, JsonObject rates) {
        int[] there = new int[TREND_STAGES.length], dead = new int[TREND_STAGES.length];
        long from = startOf(period[0]), to = startOf(period[1].plusDays(1)) - 1;
        for (Object[] h : herd) if (!((LocalDate) h[2]).isAfter(period[1]) && !leftFlock(asMap(h[0]), from - 1) && wasIn(asMap(h[0]), units, from, to)) there[(int) h[1]]++;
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
    private JsonArray survivalRows(List<Object[]> herd, Set<String> units, List<Object[]> deaths, LocalDate[] period, String format) {
        JsonObject counts = new JsonObject();
        String[] rates = survival(herd, units, deaths, period, counts);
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
                            if (Collections.disjoint(placesAt(ewe, created(rec)), units)) continue;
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
                    if (ewe == null || Collections.disjoint(placesAt(ewe, created(rec)), units)) continue;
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
            if (since <= time && !leftFlock(sheep, time) && !Collections.disjoint(placesAt(sheep, time), units)) out.add(sheep);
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
        // 精料, 干草, 青贮: the user's farm's stock of the feeds of that kind at the end of each of the last 30 days
        on((r, p, b, next) -> stockTrend(first(p, "type"), userFarm(p)), "material/stock/trender/get");
        // the home's 精料, 干草, 青贮 cards: the user's farm's stock of each kind and feed, and the days each lasts at its feeding plans
        on((r, p, b, next) -> homeFeeds(userFarm(p)), "report/form/home/material/data/get");
        // 计划预警: each item's plan for a month (farm/plan) against what the month's records reach, under the month
        on((r, p, b, next) -> planAgainstDone(warmUnits(first(p, "farmId"), first(p, "day"))), "warm/new/plan/data/get");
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
            if (stage >= 0 && since <= to && !leftFlock(sheep, to) && !Collections.disjoint(placesAt(sheep, to), units)) counts[stage][0]++;
        }
        for (Map<String, Object> rec : store.all("death/sheep")) {
            if (deathTime(rec) < from || deathTime(rec) > to || Collections.disjoint(placesOf(rec), units)) continue;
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
     * The farm's stock (farmStock, in the big unit, as the chart's 吨 reads it) of the feed branches whose class, or whose
     * material's class, names the kind, at the end of each of the last 30 days (concentrateList: date, value).
     */
    private JsonObject stockTrend(String type, Object farm) {
        List<Map<String, Object>> feeds = kindFeeds(type);
        JsonArray days = new JsonArray();
        for (LocalDate d = LocalDate.now().minusDays(29); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            BigDecimal stock = BigDecimal.ZERO;
            for (Map<String, Object> b : feeds) stock = stock.add(inBigUnit(b, farmStock(b, farm, d.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())));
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
     * The home's feed overview of the farm: for each kind its stock (farmStock) in the big unit (concentrate), the whole
     * days it lasts (concentrateDay: its stock over its daily use; empty where nothing of it is fed) and per feed
     * (concentrateList: key the feed, value its stock, note its days). A feed's daily use: each of the farm's feeding
     * plans' amount a head of its batches (sheep/feeding) times the sheep in the farm's flock.
     */
    @SuppressWarnings("unchecked")
    private JsonObject homeFeeds(Object farm) {
        JsonObject out = new JsonObject();
        for (int k = 0; k < HOME_FEEDS.length; k++) {
            BigDecimal stock = BigDecimal.ZERO, small = BigDecimal.ZERO, use = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (Map<String, Object> b : kindFeeds(k + 1)) {
                BigDecimal have = farmStock(b, farm, Long.MAX_VALUE), daily = BigDecimal.ZERO;
                for (Map<String, Object> plan : store.all("sheep/feeding")) {
                    if (!sameValue(plan.get("farmId"), farm)) continue;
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
     * (value: the farm/plan records of the farms, warmUnits) and what this month's records reach (note), matings and lambings
     * by their own days (an insemination's or recorded mating's breedingTime, a natural mating's start, the deliveryTime), a
     * mating by its ewes (matedEwes).
     */
    private JsonObject planAgainstDone(Set<String> units) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        long from = month.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), to = System.currentTimeMillis();
        LocalDate[] days = {month, LocalDate.now()};
        int[] done = new int[PLAN_ITEMS.length];
        // sheep that joined the flock (not born here)
        for (Map<String, Object> sheep : store.all("sheep")) if (sheep.get("pEweId") == null && madeBetween(sheep, from, to) && !Collections.disjoint(placesOf(sheep), units)) done[0]++;
        done[1] = matedEwes(units, from, startOf(days[1].plusDays(1)) - 1);
        JsonObject lambs = lambings(units, days);
        done[2] = lambs.get("allCount").getAsInt();
        done[3] = lambs.get("lambCount").getAsInt();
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
            int type = b.get("breedingType") == null ? 1 : (int) number(b.get("breedingType"));
            // a mating recorded (配种) names its ewes by a list and keeps the time and fold sent
            for (String id : values(b.get("eweSheepId"))) {
                Map<String, Object> ewe = store.byId("sheep", id);
                Object fold = b.get("foldId") != null ? b.get("foldId") : ewe == null ? null : ewe.get("foldId");
                if (ewe != null) out.add(new Mating(ewe, store.byId("sheep", b.get("ramSheepId")), type, millisOf(b.get("breedingTime"), created(b)), fold));
            }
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
            return answer(r, weighed(birthWeights(weights)));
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
            for (String kind : SHEEP_TYPES) income.put(kind, 0.0); // every kind of sheep, 0 where none was sold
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
            Map<LocalDate, Map<String, Object>> days = milkReports(params);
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
        out.put("sheepWeightVo", birthWeights(weights));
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

    /** The bands of birth weights (kg) a server answers: from each bound to the next, the last open above. */
    private static final double[] BIRTH_BANDS = {0, 2, 3, 4, 5};

    /** Birth weights (SheepWeightVo): the highest, lowest and mean (0 where none is weighed) and how many fall in each of BIRTH_BANDS, 0 where none does. */
    private static Map<String, Object> birthWeights(List<Double> weights) {
        Map<String, Object> vo = new LinkedHashMap<>();
        if (weights.isEmpty()) for (String k : new String[]{"maxWeight", "minWeight", "averageWeight"}) vo.put(k, 0.0);
        else vo.putAll(weightSummary(weights, 1));
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < BIRTH_BANDS.length; i++) {
            boolean last = i + 1 == BIRTH_BANDS.length;
            int n = 0;
            for (double w : weights) if (w >= BIRTH_BANDS[i] - 1e-9 && (last || w < BIRTH_BANDS[i + 1] - 1e-9)) n++;
            map.put(last ? plain(BIRTH_BANDS[i]) + "以上" : plain(BIRTH_BANDS[i]) + "-" + plain(BIRTH_BANDS[i + 1]), n);
        }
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
        // 生产预警 (EarlyWarningFragment): the sheds, or the folds of the shed sent, holding sheep of the list due in the tab's state
        // (1 still to come, 2 today, 3 overdue), each with its count and the days to or past its earliest (note); the list's total
        // (allNum) and first-parity ewes (allFirstNum); containAll true keeps only first-parity ewes, false only the others
        List<String> warnings = new ArrayList<>();
        for (String list : new String[]{"breed", "back", "pregnancy", "delivery", "weaning"}) {
            for (String unit : new String[]{"shed", "fold"}) warnings.add("wait/" + list + "/" + unit + "/warning/select");
        }
        on((r, params, body, next) -> {
            String list = r.path.split("/")[1], shed = r.path.contains("/fold/") ? first(params, "shedId") : null, firstOnly = first(params, "containAll");
            int kind = list.equals("breed") ? BREED : list.equals("back") ? BACK : list.equals("delivery") ? DELIVERY : list.equals("weaning") ? WEANING
                    : "2".equals(first(params, "pregnancyType")) ? SECOND_CHECK : CHECK;
            List<Due> due = new ArrayList<>();
            for (Due d : dues(params)) {
                if (d.kind == kind && d.state() == (int) number(first(params, "state")) && (shed == null || same(d.sheep.get("shedId"), shed))
                        && (firstOnly == null || firstOnly.isEmpty() || Boolean.parseBoolean(firstOnly) == d.first)) due.add(d);
            }
            JsonArray rows = new JsonArray();
            for (List<Due> group : byPlace(due, shed == null ? "shed" : "fold")) {
                Map<String, Object> place = store.byId(shed == null ? "shed" : "fold", group.get(0).sheep.get(shed == null ? "shedId" : "foldId"));
                JsonObject row = new JsonObject();
                row.addProperty("key", Store.text(group.get(0).sheep.get(shed == null ? "shedId" : "foldId")));
                row.addProperty("name", place == null ? null : Store.text(place.get("name")));
                row.addProperty("value", String.valueOf(group.size()));
                row.addProperty("note", String.valueOf(Math.abs(group.get(0).days())));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("allNum", due.size());
            out.addProperty("allFirstNum", due.stream().filter(d -> d.first).count());
            out.add("keyValueVoList", rows);
            return out;
        }, warnings.toArray(new String[0]));
        // 结束本交配种 due (its list's state sent as day): the ewes of natural matings running by shed and fold, each with the days to
        // or past (negative) its earliest end, and their total
        on((r, params, body, next) -> {
            List<Due> due = new ArrayList<>();
            for (Due d : dues(params)) if (d.kind == END_MATING && d.state() == (int) number(first(params, "day"))) due.add(d);
            List<Map<String, Object>> sheds = new ArrayList<>();
            for (List<Due> inShed : byPlace(due, "shed")) {
                Map<String, Object> shed = placeCount(inShed, "shed");
                List<Map<String, Object>> folds = new ArrayList<>();
                for (List<Due> inFold : byPlace(inShed, "fold")) {
                    Map<String, Object> fold = placeCount(inFold, "fold");
                    fold.put("shedId", inFold.get(0).sheep.get("shedId"));
                    fold.put("shedName", shed.get("shedName"));
                    fold.put("shedOrders", shed.get("shedOrders"));
                    folds.add(fold);
                }
                shed.put("foldSheepCountList", folds);
                sheds.add(shed);
            }
            JsonObject out = new JsonObject();
            out.addProperty("allNeedEndBreed", due.size());
            out.add("breedShedSheepCountList", new Gson().toJsonTree(sheds));
            return out;
        }, "natural/breed/warning/end");
        // 繁育系统 home: one row a due list with sheep due today or overdue (今日任务) or still to come (预警任务), keyed as the home
        // opens its list, valued "name:count"; then the vaccinations (9) and disinfections (10) due
        on((r, params, body, next) -> {
            boolean today = r.path.contains("/today/");
            String[] names = new String[DUE_KINDS.length + 2];
            long[] counts = new long[names.length];
            for (int kind = 1; kind < DUE_KINDS.length; kind++) names[kind] = DUE_KINDS[kind][0];
            names[9] = "防疫";
            names[10] = "消毒";
            for (Due d : dues(params)) if (today == (d.state() > 1)) counts[d.kind]++;
            counts[9] = vaccinationsDue(params).stream().filter(d -> today == (d.state() > 1)).count();
            counts[10] = disinfectionsDue(params).stream().filter(d -> today == (d.state() > 1)).count();
            JsonArray rows = new JsonArray();
            for (int kind = 1; kind < names.length; kind++) {
                if (counts[kind] == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("key", String.valueOf(kind));
                row.addProperty("name", names[kind]);
                row.addProperty("value", names[kind] + ":" + counts[kind]);
                row.addProperty("note", String.valueOf(counts[kind]));
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add(today ? "todayList" : "warningList", rows);
            return out;
        }, "report/form/home/today/task/data/get", "report/form/home/warm/task/data/get");
        // 今日任务, 提示 (WorkTaskDetailActivity): the tasks due in the window sent (startDate, endDate: from the start of today, in ms;
        // none: from today on, with no end) and those overdue (beforeWorkTaskVoList), each its count
        on((r, params, body, next) -> {
            long today = startOf(LocalDate.now());
            String from = first(params, "startDate"), to = first(params, "endDate");
            List<Due> inWindow = new ArrayList<>(), overdue = new ArrayList<>();
            for (Due d : dues(params)) {
                long at = startOf(d.day);
                if (at >= today + millisOf(from, 0) && (to == null || to.isEmpty() || at < today + millisOf(to, 0))) inWindow.add(d);
                if (d.state() == 3) overdue.add(d);
            }
            JsonObject out = new JsonObject();
            out.add("todayWorkTaskVoList", new Gson().toJsonTree(tasks(inWindow, null)));
            out.add("beforeWorkTaskVoList", new Gson().toJsonTree(tasks(overdue, null)));
            return out;
        }, "today/task/select", "today/task/p/select");
        // 预警任务 (WarmTaskListActivity): each day after today with tasks due, its tasks with their counts
        on((r, params, body, next) -> {
            TreeMap<LocalDate, List<Due>> days = new TreeMap<>();
            for (Due d : dues(params)) if (d.state() == 1) days.computeIfAbsent(d.day, k -> new ArrayList<>()).add(d);
            List<Map<String, Object>> rows = new ArrayList<>();
            days.forEach((day, due) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", startOf(day));
                row.put("workTaskVoList", tasks(due, null));
                rows.add(row);
            });
            JsonObject out = new JsonObject();
            out.add("afterTimeWithWorkTaskVoList", new Gson().toJsonTree(rows));
            return out;
        }, "warm/task/select/list", "warm/task/p/select/list");
        // 月计划: the tasks falling due in each third of the month of startTime (else this one): "0" days 1-10, "1" 11-20, "2" the rest
        on((r, params, body, next) -> {
            LocalDate month = dayOf(millisOf(first(params, "startTime"), System.currentTimeMillis())).withDayOfMonth(1);
            List<Due> all = dues(params);
            JsonObject out = new JsonObject();
            for (int third = 0; third < 3; third++) {
                LocalDate start = month.plusDays(10 * third), end = third == 2 ? month.plusMonths(1) : start.plusDays(10);
                List<Due> due = new ArrayList<>();
                for (Due d : all) if (!d.day.isBefore(start) && d.day.isBefore(end)) due.add(d);
                out.add(String.valueOf(third), new Gson().toJsonTree(tasks(due, start.toString())));
            }
            return out;
        }, "monthly/plan/select", "monthly/plan/p/select");
        // 周计划: the tasks falling due on each day of the week of time (else this one), "0" Sunday to "6" Saturday
        on((r, params, body, next) -> {
            LocalDate day = dayOf(millisOf(first(params, "time"), System.currentTimeMillis()));
            LocalDate sunday = day.minusDays(day.getDayOfWeek().getValue() % 7);
            List<Due> all = dues(params);
            JsonObject out = new JsonObject();
            for (int i = 0; i < 7; i++) {
                List<Due> due = new ArrayList<>();
                for (Due d : all) if (d.day.equals(sunday.plusDays(i))) due.add(d);
                out.add(String.valueOf(i), new Gson().toJsonTree(tasks(due, sunday.plusDays(i).toString())));
            }
            return out;
        }, "weekly/plan/select", "weekly/plan/p/select");
        // 请孕检 (PregnancyDiagnosisListActivity): the ewes due for their first or second check by shed and fold, each fold's count and
        // the time to or past (negative, ms) its earliest
        on((r, params, body, next) -> {
            List<Due> due = new ArrayList<>();
            for (Due d : dues(params)) if (d.kind == CHECK || d.kind == SECOND_CHECK) due.add(d);
            JsonObject out = new JsonObject();
            out.add("sheepShedList", shedsAndFolds(due, d -> d));
            return out;
        }, "pregnancy/count");
        // a fold's ewes due for a check (the fold sent as farmId), each with the time to or past it
        on((r, params, body, next) -> {
            List<Map<String, Object>> ewes = new ArrayList<>();
            for (Due d : dues(params)) {
                if ((d.kind != CHECK && d.kind != SECOND_CHECK) || !same(d.sheep.get("foldId"), first(params, "farmId"))) continue;
                Map<String, Object> ewe = new LinkedHashMap<>();
                ewe.put("sheepCode", d.sheep.get("sheepCode"));
                ewe.put("distancePregnancyTime", d.days() * DAY_MS);
                ewes.add(ewe);
            }
            JsonObject out = new JsonObject();
            out.add("sheepWithBreedingTypeList", new Gson().toJsonTree(ewes));
            return out;
        }, "pregnancy/list");
        // 妊娠期母羊: the mated ewes not yet due to turn to late pregnancy (sheepShedListAdvance, the time to that turn) and those past it
        // (sheepShedListLate, the time to or past their lambing), by shed and fold
        on((r, params, body, next) -> {
            List<Due> all = dues(params), advance = new ArrayList<>(), late = new ArrayList<>();
            for (Due d : all) if (d.kind == LATE) (d.state() == 1 ? advance : late).add(d);
            JsonObject out = new JsonObject();
            out.add("sheepShedListAdvance", shedsAndFolds(advance, d -> d));
            out.add("sheepShedListLate", shedsAndFolds(late, d -> all.stream().filter(x -> x.kind == DELIVERY && x.sheep == d.sheep).findFirst().orElse(d)));
            return out;
        }, "production/count");
        // a fold's ewes in early pregnancy (the fold sent as farmId): how each was mated and the time to her turn to late pregnancy
        on((r, params, body, next) -> {
            List<Map<String, Object>> ewes = new ArrayList<>();
            for (Due d : dues(params)) {
                if (d.kind != LATE || d.state() != 1 || !same(d.sheep.get("foldId"), first(params, "farmId"))) continue;
                Map<String, Object> ewe = new LinkedHashMap<>();
                ewe.put("sheepCode", d.sheep.get("sheepCode"));
                ewe.put("breedingType", d.breedingType);
                ewe.put("rangeLength", d.days() * DAY_MS);
                ewes.add(ewe);
            }
            JsonObject out = new JsonObject();
            out.add("advanceList", new Gson().toJsonTree(ewes));
            return out;
        }, "advance/list");
        // a setting's value (keyName: its paramKey) as the app stores it: the farm's parameter of that key, else that of a breed the
        // farm keeps (farm/category); none: nothing (the app keeps its own)
        on((r, params, body, next) -> {
            Object farm = userFarm(params);
            Map<String, Object> param = null;
            for (Map<String, Object> p : store.all("sheep/category/param")) {
                boolean kept = store.all("farm/category").stream().anyMatch(c -> same(c.get("farmId"), farm) && same(c.get("sheepCategoryId"), p.get("sheepCategoryId")));
                if (same(p.get("paramKey"), first(params, "keyName")) && (param == null || kept)) param = p;
            }
            for (Map<String, Object> p : store.all("farm/category/param")) {
                if (same(p.get("paramKey"), first(params, "keyName")) && (p.get("farmId") == null || same(p.get("farmId"), farm))) param = p;
            }
            JsonObject out = new JsonObject();
            if (param != null) {
                Map<String, Object> shown = new LinkedHashMap<>(param);
                shown.keySet().removeIf(k -> k.startsWith("@"));
                out.add("farmParam", new Gson().toJsonTree(shown));
            }
            return out;
        }, "param/value/get/by/param/setting");
    }

    private static final int BREED = 1, END_MATING = 2, BACK = 3, CHECK = 4, SECOND_CHECK = 5, LATE = 6, DELIVERY = 7, WEANING = 8;

    /**
     * The due lists by the key the 繁育系统 home gives each (HomeBreedingSystemFragment.startTaskActivity): its name, the key of the
     * farm's warning period it falls due by (预警期参数: farm/category/param, paramTypeCode 2) with the period's default in days where
     * none is stored, and the code of its task (WarmTaskListActivity's columns).
     */
    private static final String[][] DUE_KINDS = {{}, {"待配种", "time_d_breed_warning", "10", "api:sheepStayBreederWeaned:query"},
            {"结束本交", "time_d_natural_breed_warning", "35", "api:sheepStopBreeding:insert"},
            {"试情", "time_d_back_warning", "18", "api:app.waitTryRtl:task"},
            {"孕检", "time_d_pregnancy_check_warning", "30", "api:pregnancyDiagnosisList:query"},
            {"二次孕检", "time_d_second_pregnancy_check_warning", "60", "api:pregnancyDiagnosisList:query"},
            {"转栏", "time_d_late_pregnancy_warning", "90", "api:app.waitTurnLater:task"},
            {"待产", "time_d_delivery_warning", "147", "api:deliveryDiagnosisList:query"},
            {"断奶", "time_d_weaning_warning", "60", "api:sheepBeWeaned:insert"}};

    /** The age (days) at which a ewe never mated is due for her first mating: its warning period's key and default. */
    private static final String[] FIRST_BREEDING = {"time_d_first_breed_warning", "240"};

    private static final long DAY_MS = 86400000L;

    /** A sheep due for a due list (DUE_KINDS' key) on a day: whether she is a first-parity ewe and how she was mated (BreedingType). */
    private static final class Due {
        final int kind;
        final Map<String, Object> sheep;
        final LocalDate day;
        final boolean first;
        final int breedingType;

        Due(int kind, Map<String, Object> sheep, LocalDate day, boolean first, long breedingType) {
            this.kind = kind;
            this.sheep = sheep;
            this.day = day;
            this.first = first;
            this.breedingType = (int) breedingType;
        }

        /** Days from today to the day it falls due (negative: past it). */
        long days() {
            return java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), day);
        }

        /** Its tab on 生产预警: 1 still to come, 2 due today, 3 overdue. */
        int state() {
            return days() > 0 ? 1 : days() == 0 ? 2 : 3;
        }
    }

    /**
     * What the records of the user's farm make due, by the farm's warning periods: each lamb not weaned to be weaned at the weaning
     * age; each ewe in a natural mating its end; after a ewe's newest mating (while nothing ended it), the return check and the first
     * pregnancy check (until she is checked), the second check (once she was found pregnant once), the turn to late pregnancy and her
     * lambing; a ewe whose mating failed (found empty, returned to estrus, aborted) to be bred again from that day, one weaned (母羊断奶;
     * else, not nursing, from her lambing) after the breeding period, and one never mated nor lambed at the first-breeding age.
     */
    private List<Due> dues(Map<String, List<String>> params) {
        Object farm = userFarm(params);
        long[] period = new long[DUE_KINDS.length];
        for (int kind = 1; kind < DUE_KINDS.length; kind++) period[kind] = warningPeriod(DUE_KINDS[kind][1], DUE_KINDS[kind][2], farm);
        long firstBreeding = warningPeriod(FIRST_BREEDING[0], FIRST_BREEDING[1], farm);
        List<Due> out = new ArrayList<>();
        for (Map<String, Object> sheep : store.all("sheep")) {
            if (!inFlock(sheep) || farm != null && !same(sheep.get("farmId"), farm)) continue;
            Calendar born = birth(sheep);
            if (same(sheep.get("sheepBigType"), 1)) {
                if (born != null && !weanedOk(sheep)) out.add(new Due(WEANING, sheep, dayOf(born.getTimeInMillis()).plusDays(period[WEANING]), false, 0));
                continue;
            }
            if (!same(sheep.get("gender"), 0)) continue;
            long[] mating = newestMating(sheep);
            long lambed = Long.MIN_VALUE;
            for (Map<String, Object> l : lambings(sheep)) lambed = Math.max(lambed, millisOf(l.get("deliveryTime"), created(l)));
            boolean first = lambed == Long.MIN_VALUE;
            if (mating != null && mating[2] == 1) {
                out.add(new Due(END_MATING, sheep, dayOf(mating[0]).plusDays(period[END_MATING]), first, mating[1]));
            } else if (mating != null && lambed < mating[0]) {
                int pregnant = 0;
                long failed = Long.MAX_VALUE;
                for (String[] k : AFTER_MATING) {
                    for (Map<String, Object> rec : k[0].equals("lambed") ? new ArrayList<Map<String, Object>>() : store.all(k[1])) {
                        if (created(rec) < mating[0] || !names(rec.get(k[2]), sheep)) continue;
                        if (k[0].equals("pregnant")) pregnant++;
                        else failed = Math.min(failed, created(rec));
                    }
                }
                LocalDate mated = dayOf(mating[0]);
                if (failed < Long.MAX_VALUE) out.add(new Due(BREED, sheep, dayOf(failed), first, 0));
                for (int kind : failed < Long.MAX_VALUE ? new int[0] : pregnant == 0 ? new int[]{BACK, CHECK, LATE, DELIVERY}
                        : pregnant == 1 ? new int[]{SECOND_CHECK, LATE, DELIVERY} : new int[]{LATE, DELIVERY}) {
                    out.add(new Due(kind, sheep, mated.plusDays(period[kind]), first, mating[1]));
                }
            } else if (!first && !same(sheep.get("sheepGrowthType"), 15)) {
                long weaned = lambed;
                for (Map<String, Object> w : store.all("stay/breeding")) if (names(w.get("sheepId"), sheep) && created(w) > weaned) weaned = created(w);
                out.add(new Due(BREED, sheep, dayOf(weaned).plusDays(period[BREED]), false, 0));
            } else if (first && born != null) {
                out.add(new Due(BREED, sheep, dayOf(born.getTimeInMillis()).plusDays(firstBreeding), true, 0));
            }
        }
        out.sort((a, b) -> a.day.compareTo(b.day));
        return out;
    }

    /** The farm's warning period of the key in days (预警期参数: farm/category/param), else the default given. */
    private long warningPeriod(String key, String otherwise, Object farm) {
        Map<String, Object> param = null;
        for (Map<String, Object> p : store.all("farm/category/param")) {
            if (key.equals(Store.text(p.get("paramKey"))) && (param == null || same(p.get("farmId"), farm))) param = p;
        }
        return (long) number(param == null ? otherwise : param.get("paramValue"));
    }

    /**
     * The ewe's newest mating: {its time (an insemination's or recorded mating's breedingTime, a natural mating's start, an embryo
     * transfer's), its BreedingType code, 1 while it is a natural mating not ended}, or null.
     */
    private long[] newestMating(Map<String, Object> ewe) {
        List<long[]> all = new ArrayList<>();
        for (Map<String, Object> b : store.all("breeding/form")) {
            if (names(b.get("eweSheepId"), ewe)) all.add(new long[]{millisOf(b.get("breedingTime"), created(b)), b.get("breedingType") == null ? 1 : (long) number(b.get("breedingType")), 0});
        }
        for (Map<String, Object> n : store.all("natural/mating")) if (names(n.get("sheepIds"), ewe)) all.add(new long[]{created(n), 0, 1});
        for (Map<String, Object> n : store.all(ENDED_MATINGS)) if (names(n.get("sheepIds"), ewe)) all.add(new long[]{created(n), 0, 0});
        for (Map<String, Object> e : store.all("embryo/transfer/form")) if (names(e.get("sheepId"), ewe)) all.add(new long[]{created(e), 2, 0});
        return all.stream().max((a, b) -> Long.compare(a[0], b[0])).orElse(null);
    }

    /** The dues grouped by their sheep's shed or fold (unit), in the order of the sheds and folds, each group earliest first. */
    private List<List<Due>> byPlace(List<Due> dues, String unit) {
        Map<String, List<Due>> groups = new LinkedHashMap<>();
        for (Due d : dues) groups.computeIfAbsent(Store.text(d.sheep.get(unit + "Id")), k -> new ArrayList<>()).add(d);
        List<List<Due>> out = new ArrayList<>(groups.values());
        out.sort((a, b) -> Double.compare(number(orderOf(unit, a.get(0))), number(orderOf(unit, b.get(0)))));
        return out;
    }

    private Object orderOf(String unit, Due d) {
        Map<String, Object> place = store.byId(unit, d.sheep.get(unit + "Id"));
        return place == null ? null : place.get("orders");
    }

    /** A shed's or fold's row of a due list (BreedShedSheepCount, BreedFoldSheepCount): its id, name, order, sheep and days of its earliest. */
    private Map<String, Object> placeCount(List<Due> dues, String unit) {
        Map<String, Object> place = store.byId(unit, dues.get(0).sheep.get(unit + "Id"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(unit + "Id", dues.get(0).sheep.get(unit + "Id"));
        row.put(unit + "Name", place == null ? null : place.get("name"));
        row.put(unit + "Orders", place == null ? null : (long) number(place.get("orders")));
        row.put("day", dues.get(0).days());
        row.put("sheepNum", dues.size());
        row.values().removeIf(Objects::isNull);
        return row;
    }

    /**
     * The dues as sheds of folds (SheepShed, SheepFold): each fold's count and the time (ms) to or past the day of its earliest, as
     * the due the function gives for each names it; each shed its folds' count.
     */
    private JsonArray shedsAndFolds(List<Due> dues, Function<Due, Due> timed) {
        List<Map<String, Object>> sheds = new ArrayList<>();
        for (List<Due> inShed : byPlace(dues, "shed")) {
            Map<String, Object> shed = placeCount(inShed, "shed");
            List<Map<String, Object>> folds = new ArrayList<>();
            for (List<Due> inFold : byPlace(inShed, "fold")) {
                Map<String, Object> place = placeCount(inFold, "fold");
                Map<String, Object> fold = new LinkedHashMap<>();
                fold.put("foldId", place.get("foldId"));
                fold.put("foldName", place.get("foldName"));
                fold.put("orders", place.get("foldOrders"));
                fold.put("count", inFold.size());
                fold.put("time", inFold.stream().mapToLong(d -> timed.apply(d).days()).min().getAsLong() * DAY_MS);
                fold.values().removeIf(Objects::isNull);
                folds.add(fold);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shedName", shed.get("shedName"));
            row.put("orders", shed.get("shedOrders"));
            row.put("count", inShed.size());
            row.put("sheepFoldList", folds);
            row.values().removeIf(Objects::isNull);
            sheds.add(row);
        }
        return new Gson().toJsonTree(sheds).getAsJsonArray();
    }

    /** The tasks of the dues (WorkTaskVo): one a task code, named by its first list, with its sheep (type 2: counted in sheep) and the time given. */
    private static List<Map<String, Object>> tasks(List<Due> dues, String time) {
        Map<String, Map<String, Object>> tasks = new LinkedHashMap<>();
        List<Due> byKind = new ArrayList<>(dues);
        byKind.sort((a, b) -> Integer.compare(a.kind, b.kind));
        for (Due d : byKind) {
            Map<String, Object> task = tasks.computeIfAbsent(DUE_KINDS[d.kind][3], code -> {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("name", DUE_KINDS[d.kind][0]);
                t.put("num", 0);
                t.put("permissionValue", code);
                t.put("type", 2);
                if (time != null) t.put("time", time);
                return t;
            });
            task.put("num", (int) task.get("num") + 1);
        }
        return new ArrayList<>(tasks.values());
    }

    // ---- health due and form lookups: vaccination and disinfection due, detection and experiment records, core changes, feeding sheets, users and notices ----

    private void healthDue() {
        // the epidemic types (防疫类型) every picker offers: the vaccine dictionary's and those the farm added (防疫驱虫流程设置 → 添加)
        on((r, params, body, next) -> answer(r, epidemicTypes()), "epidemic/type/select/list", "sheep/epidemic/drug2/select");
        // 待防疫驱虫列表: each vaccine a rule is set for, its rules' timing and its batches
        on((r, params, body, next) -> vaccineRules(), "epidemic/plus/rule/select/list", "epidemic/plus/rule/p/select/list");
        // the sheep due for a vaccine (by shed and fold), and a fold's, each with the time left to its range (negative: past it)
        on((r, params, body, next) -> answer(r, dueSheep(params, null)), "stay/antiepidemic/select/by/medicine/id");
        on((r, params, body, next) -> answer(r, dueSheep(params, first(params, "foldId"))), "stay/antiepidemic/select/by/fold");
        // 需防疫 (生产预警): the tab's (state) vaccinations due by vaccine, a vaccine's by shed, a shed's by fold, and a fold's sheep
        on((r, params, body, next) -> warningRows(vaccinationsDue(params), params, null, d -> d.what, this::epidemicTypeName), "epidemic/warning/select");
        on((r, params, body, next) -> warningRows(vaccinationsDue(params), params, d -> same(d.what, first(params, "medicineId")),
                d -> d.sheep.get("shedId"), id -> store.nameOf(id, "shedName")), "shed/epidemic/warning/select");
        on((r, params, body, next) -> warningRows(vaccinationsDue(params), params, d -> same(d.what, first(params, "medicineId"))
                && same(d.sheep.get("shedId"), first(params, "shedId")), d -> d.sheep.get("foldId"), id -> store.nameOf(id, "foldName")), "fold/epidemic/warning/select");
        on((r, params, body, next) -> warningSheep(vaccinationsDue(params), params, d -> same(d.what, first(params, "medicineId"))
                && same(d.sheep.get("foldId"), first(params, "foldId"))), "warning/epidemic/sheep/list");
        // 需转妊娠后期: the tab's ewes due to turn to late pregnancy by shed, and a shed's by fold
        on((r, params, body, next) -> warningRows(lateDue(params), params, null, d -> d.sheep.get("shedId"), id -> store.nameOf(id, "shedName")),
                "before/shed/warning/select");
        on((r, params, body, next) -> warningRows(lateDue(params), params, d -> same(d.sheep.get("shedId"), first(params, "shedId")),
                d -> d.sheep.get("foldId"), id -> store.nameOf(id, "foldName")), "before/fold/warning/select");
        // 需消毒: each kind of disinfection by the tab it falls in, with its days and the day it falls due
        on((r, params, body, next) -> {
            JsonObject out = new JsonObject();
            String[] lists = {"lessKeyValueVoList", "todayKeyValueVoList", "exceedKeyValueVoList"};
            for (String list : lists) out.add(list, new JsonArray());
            for (HealthDue d : disinfectionsDue(params)) {
                JsonObject row = new JsonObject();
                row.addProperty("key", d.what);
                row.addProperty("value", String.valueOf(d.days()));
                row.addProperty("date", startOf(d.from));
                out.getAsJsonArray(lists[d.state() - 1]).add(row);
            }
            return out;
        }, "disinfectant/warning/select");

        // 核心群变更待确认列表: the sheep whose figures meet their breed's core parameters and are not in the core flock (调入, by/in), and
        // those in it whose figures no longer meet them (调出, by/out); 同意 makes the change (a system change on the record table),
        // 不同意 keeps it from being proposed again while the sheep's figures stay the same
        on((r, params, body, next) -> coreProposalList(params, 1), "core/change/wait/record/select/by/in");
        on((r, params, body, next) -> coreProposalList(params, 2), "core/change/wait/record/select/by/out");
        on((r, params, body, next) -> answerProposal(r, params, true), "core/change/wait/record/remove/by/confirm");
        on((r, params, body, next) -> answerProposal(r, params, false), "core/change/wait/record/remove");
        // a core library entry made or ended by hand is a manual change (人工) of the record table, with its remark or note as the reason
        on((r, params, body, next) -> {
            for (String id : Store.split(params.getOrDefault("sheepId", new ArrayList<>()))) coreChange(store.byId("sheep", id), 1, 2, first(params, "remark"));
            return next.serve(params, body);
        }, "core/sheep/insert");
        on((r, params, body, next) -> {
            for (String id : Store.split(params.getOrDefault("sheepId", new ArrayList<>()))) coreChange(store.byId("sheep", id), 2, 2, first(params, "note"));
            return next.serve(params, body);
        }, "core/sheep/remove");
        // 核心群变更记录表: the changes of the tab's direction (type: 1 调入, 2 调出) in the range, by whom (operateType: 1 system, 2 manual)
        // where sent, of the ear tag searched (keyWords) where sent
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : within(store.all(CORE_CHANGES), "changeDate", params)) {
                String op = first(params, "operateType"), tag = first(params, "keyWords");
                if (same(c.get("type"), first(params, "type")) && (op == null || op.isEmpty() || same(c.get("operateType"), op))
                        && (tag == null || tag.isEmpty() || Store.text(c.get("sheepCode")).contains(tag))) rows.add(c);
            }
            JsonObject out = new JsonObject();
            out.add("changeLogList", new Gson().toJsonTree(rows));
            return out;
        }, "core/change/record/select");
        // 饲喂单查阅: the day's feedings (the outs of the batches the feeding plans feed) by material and plan, beside the material's stock
        on((r, params, body, next) -> feedingSheet(dayOf(millisOf(first(params, "time"), System.currentTimeMillis()))), "sheet/feeding/data/select");
        // the ear tag of the sheep of the sent sex (gender) that left the user's farm last (its death, sale or cull the newest), as
        // 快速出售 and 上报死亡 fill their last ear tag (sheepCodeList: that one tag)
        on((r, params, body, next) -> {
            Object farm = userFarm(params);
            Map<String, Object> last = null;
            long when = Long.MIN_VALUE;
            for (String coll : LEAVING_FLOCK) {
                for (Map<String, Object> rec : store.all(coll)) {
                    for (Map<String, Object> sheep : sheepNamedBy(rec)) {
                        if (created(rec) >= when && same(sheep.get("gender"), first(params, "gender")) && (farm == null || same(sheep.get("farmId"), farm))) {
                            last = sheep;
                            when = created(rec);
                        }
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("sheepCodeList", new Gson().toJsonTree(last == null ? new ArrayList<>() : Collections.singletonList(Store.text(last.get("sheepCode")))));
            return out;
        }, "sheep/select/automatically");
        // all the exceptions of a sheep (sent as farmId): its exception reports (异常上报, by their type's name) and the exceptions the
        // system's check marked it with (标记淘汰, kept under sys/exception, by reason), each with when
        on((r, params, body, next) -> {
            Map<String, Object> sheep = store.byId("sheep", first(params, "farmId"));
            JsonArray list = new JsonArray();
            for (Map<String, Object> e : sheep == null ? new ArrayList<Map<String, Object>>() : store.all("sheep/exception")) {
                if (!names(e.get("sheepId"), sheep) && !names(e.get("sheepCode"), sheep)) continue;
                Map<String, Object> type = store.byId("exception/type", e.get("exceptionType"));
                list.add(pair(Store.text(type != null ? type.get("name") : e.get("note")), null));
                list.get(list.size() - 1).getAsJsonObject().addProperty("date", millisOf(e.get("dateTime"), created(e)));
            }
            for (Map<String, Object> e : sheep == null ? new ArrayList<Map<String, Object>>() : store.all(SYS_EXCEPTIONS)) {
                if (!names(e.get("sheepId"), sheep) && !names(e.get("sheepCode"), sheep)) continue;
                Object reasons = e.get("reasonMap");
                for (Object reason : reasons instanceof Map ? ((Map<?, ?>) reasons).keySet() : Collections.emptySet()) {
                    list.add(pair(Store.text(reason), null));
                    list.get(list.size() - 1).getAsJsonObject().addProperty("date", created(e));
                }
            }
            JsonObject out = new JsonObject();
            out.add("keyValueVoList", list);
            return out;
        }, "all/exception/select");
        // the stages a core or cashmere measurement is made in (their spinners): each stage by its id, its name as the value
        on((r, params, body, next) -> {
            List<Map<String, Object>> stages = new ArrayList<>();
            for (Map<String, Object> s : store.all("stage")) stages.add(keyValue(s.get("id"), s.get("stageName"), null));
            return answer(r, stages);
        }, "stage/select");
        // 绒山羊性能测定 reading a goat: its newest measurement of the stage asked (any stage where none is), none where it has none
        on((r, params, body, next) -> {
            Map<String, Object> found = null;
            String stage = first(params, "coreParamsId");
            for (Map<String, Object> m : store.all("sheep/cashmere/measure")) {
                Map<String, Object> lib = m.get("coreLib") instanceof Map ? asMap(m.get("coreLib")) : new HashMap<>();
                if (same(m.get("sheepCode"), first(params, "sheepCode")) && (stage == null || stage.isEmpty() || same(lib.get("coreParamsId"), stage))) found = m;
            }
            return answer(r, found == null ? new ArrayList<>() : Collections.singletonList(found));
        }, "sheep/cashmere/measure/select");
        // a sheep's shearings (its card's 产绒 tab): those its cashmere measurements (绒山羊性能测定) keep, with its birth time
        on((r, params, body, next) -> {
            Map<String, Object> sheep = sheep(params);
            JsonArray list = new JsonArray();
            for (Map<String, Object> m : sheep == null ? new ArrayList<Map<String, Object>>() : store.all("sheep/cashmere/measure")) {
                if (names(m.get("sheepCode"), sheep) && m.get("shearing") instanceof Map) list.add(new Gson().toJsonTree(m.get("shearing")));
            }
            JsonObject vo = new JsonObject();
            if (sheep != null && birth(sheep) != null) vo.addProperty("birthTime", birth(sheep).getTimeInMillis());
            vo.add("shearingWithDisplayNameList", list);
            JsonObject out = new JsonObject();
            out.add("sheepShearingVo", vo);
            return out;
        }, "sheep/cashmere/get");
        // 方案检测记录: the sheep a scheme's project tested, each kept with its fold and its number in the scheme (the next of the scheme's
        // where the sheep has none yet); a project's tested sheep by fold with the scheme's count; a sheep's number in the scheme
        on((r, params, body, next) -> {
            JsonObject vo = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String scheme = str(vo, "detectionSchemeId"), project = str(vo, "detectionProjectId");
            for (JsonElement e : vo.has("sheepCodeAndCountList") && vo.get("sheepCodeAndCountList").isJsonArray() ? vo.getAsJsonArray("sheepCodeAndCountList") : new JsonArray()) {
                JsonObject one = e.getAsJsonObject();
                Map<String, Object> sheep = sheep(str(one, "sheepId"), str(one, "sheepCode"));
                Map<String, Object> before = schemeSheep(scheme, sheep == null ? str(one, "sheepId") : sheep.get("id"));
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("detectionSchemeId", scheme);
                rec.put("detectionProjectId", project != null ? project : str(one, "detectionProjectId"));
                rec.put("sheepId", sheep == null ? str(one, "sheepId") : sheep.get("id"));
                rec.put("sheepCode", sheep == null ? str(one, "sheepCode") : sheep.get("sheepCode"));
                rec.put("serialNumber", before != null ? before.get("serialNumber") : schemeCount(scheme) + 1);
                rec.putAll(place(str(vo, "foldId")));
                store.insert(SCHEME_SHEEP, rec);
            }
            return written(r, new ArrayList<>());
        }, "scheme/project/sheeps/insert");
        on((r, params, body, next) -> {
            Map<String, Object> tested = schemeSheep(first(params, "schemeId"), first(params, "sheepId"));
            JsonObject out = new JsonObject();
            if (tested != null) out.add("sheepCodeAndCount", new Gson().toJsonTree(tested));
            return out;
        }, "number/select/by/sheep/id");
        on((r, params, body, next) -> {
            Map<Object, JsonObject> folds = new LinkedHashMap<>();
            for (Map<String, Object> t : store.all(SCHEME_SHEEP)) {
                if (!same(t.get("detectionSchemeId"), first(params, "schemeId")) || !same(t.get("detectionProjectId"), first(params, "projectId"))) continue;
                JsonObject fold = folds.computeIfAbsent(t.get("foldId"), id -> {
                    JsonObject f = new JsonObject();
                    for (String k : new String[]{"foldId", "foldName", "shedName"}) f.addProperty(k, Store.text(t.get(k)));
                    f.add("sheepCodeAndCountList", new JsonArray());
                    return f;
                });
                fold.getAsJsonArray("sheepCodeAndCountList").add(new Gson().toJsonTree(t));
            }
            JsonObject all = new JsonObject();
            all.addProperty("count", schemeCount(first(params, "schemeId")));
            JsonArray list = new JsonArray();
            folds.values().forEach(list::add);
            JsonObject out = new JsonObject();
            out.add("detectionProjectAllSheep", all);
            out.add("projectAllSheepList", list);
            return out;
        }, "sheme/project/detail/select");
        // a scheme's projects, each with the sheep it tested (its row's count)
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            JsonArray projects = out != null && out.isJsonObject() && out.getAsJsonObject().get("schemeAllProjectList") instanceof JsonArray
                    ? out.getAsJsonObject().getAsJsonArray("schemeAllProjectList") : new JsonArray();
            for (JsonElement e : projects) {
                JsonObject project = e.getAsJsonObject();
                int n = 0;
                for (Map<String, Object> t : store.all(SCHEME_SHEEP)) if (sameValue(t.get("detectionProjectId"), str(project, "detectionProjectId"))) n++;
                project.addProperty("count", n);
            }
            return out;
        }, "scheme/all/project/get/list");
        // 上报处理方式: the sampling batch (testId) keeps how its positive sheep are handled (idea), as its batch list reads it
        on((r, params, body, next) -> {
            Map<String, Object> test = store.byId("detection/test", first(params, "testId"));
            if (test == null) throw new StubServer.Failure(1, "记录不存在");
            store.change(Collections.singletonList(test), Collections.singletonMap("idea", first(params, "style")));
            return written(r, new ArrayList<>());
        }, "submitdeal/style/execute");
        // 试验饲喂: the experiment's feedings as last reported (feeding/add), each entry named by a feedingId; none yet: one feeding and
        // one residue to fill, an entry for each of its groups
        on((r, params, body, next) -> experimentFeedings(first(params, "experimentId")), "experiment/feeding/get/list");
        // 个人信息: the user's own record takes the real name, phone and sex sent; the home page's avatar: the user's record keeps the
        // picture sent (as a data URL), which the upload answers; both read back at the next login
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            if (u == null) throw new StubServer.Failure(1, "没有此用户");
            Map<String, Object> change = new LinkedHashMap<>();
            for (String k : new String[]{"realname", "phone", "sex"}) if (first(params, k) != null) change.put(k, first(params, k));
            if (change.containsKey("realname")) change.put("name", change.get("realname"));
            store.change(Collections.singletonList(u), change);
            return written(r, new ArrayList<>());
        }, "user/message/update");
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            if (u == null || first(params, "avatar") == null) throw new StubServer.Failure(1, "头像数据有误");
            String url = "data:image/jpeg;base64," + first(params, "avatar");
            store.change(Collections.singletonList(u), Collections.singletonMap("avatar", url));
            return new com.google.gson.JsonPrimitive(url);
        }, "avatar/upload");
        // the farm's notices, each named by its id under pushId, which 再次提醒 sends back
        on((r, params, body, next) -> {
            List<Map<String, Object>> notices = new ArrayList<>();
            for (Map<String, Object> n : store.select("farm/notice", params)) {
                Map<String, Object> one = new LinkedHashMap<>(n);
                one.put("pushId", n.get("id"));
                notices.add(one);
            }
            return answer(r, notices);
        }, "farm/notice/select");
        // 再次提醒: the notice (newsId) is sent again: dated now and unread; a notice opened from a push is read
        on((r, params, body, next) -> {
            Map<String, Object> notice = store.byId("farm/notice", first(params, "newsId"));
            if (notice == null) throw new StubServer.Failure(1, "记录不存在");
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("date", System.currentTimeMillis());
            change.put("see", false);
            store.change(Collections.singletonList(notice), change);
            return written(r, new ArrayList<>());
        }, "farm/notice/again");
        on((r, params, body, next) -> {
            Map<String, Object> notice = store.byId("farm/notice", first(params, "pushId"));
            if (notice != null) store.change(Collections.singletonList(notice), Collections.singletonMap("see", true));
            return written(r, new ArrayList<>());
        }, "notice/update");
        // the card's 信息卡库: the sheep is added to it or taken out (addDownload), as its card reads it
        on((r, params, body, next) -> {
            Map<String, Object> sheep = store.byId("sheep", first(params, "sheepId"));
            if (sheep == null) throw new StubServer.Failure(1, "没有这只羊");
            store.change(Collections.singletonList(sheep), Collections.singletonMap("addDownload", "true".equals(first(params, "addDownload"))));
            return written(r, new ArrayList<>());
        }, "generate/mssage/add");
    }

    /** Where the vaccination rules (防疫驱虫流程设置: epdemic/setting/add and /update) are kept. */
    private static final String EPIDEMIC_RULES = "epdemic/setting";

    /** The growth types (SheepGrowthType) of each stage a vaccination rule names by its code, as SheepGrowthEpidemicType lists them (1 羊羔 … 7 基础母羊). */
    private static final int[][] EPIDEMIC_STAGES = {{}, {1, 2}, {3}, {4}, {5}, {6, 7, 19, 8}, {9, 10, 11}, {12, 13, 20, 14, 15, 16}};

    /** How many days ahead a vaccination or a disinfection still to come is listed (the 预警 tab): a plain default. */
    private static final int HEALTH_WARNING_DAYS = 7;

    /** The days from one disinfection of a kind to the next: a plain default. */
    private static final int DISINFECTION_CYCLE_DAYS = 7;

    /** The kinds of disinfection, as the disinfection form sends them (innerOuter): 舍内 -1, 舍外 1, 生活区 0. */
    private static final String[] DISINFECTION_KINDS = {"-1", "1", "0"};

    /** Something the records make due over a range of days: what (a vaccine, a kind of disinfection, a turn), for which sheep (or none). */
    private static final class HealthDue {
        final String what;
        final Map<String, Object> sheep;
        final LocalDate from, to;

        HealthDue(String what, Map<String, Object> sheep, LocalDate from, LocalDate to) {
            this.what = what;
            this.sheep = sheep;
            this.from = from;
            this.to = to;
        }

        /** Its tab on the warning lists: 1 still to come, 2 due (within its range), 3 past its range. */
        int state() {
            LocalDate today = LocalDate.now();
            return today.isBefore(from) ? 1 : today.isAfter(to) ? 3 : 2;
        }

        /** The days to its range (still to come) or past it, else 0. */
        long days() {
            LocalDate today = LocalDate.now();
            return state() == 1 ? java.time.temporal.ChronoUnit.DAYS.between(today, from) : state() == 3 ? java.time.temporal.ChronoUnit.DAYS.between(to, today) : 0;
        }

        /** The milliseconds to its range (negative: past it; 0: due now). */
        long time() {
            long now = System.currentTimeMillis();
            return state() == 1 ? startOf(from) - now : state() == 3 ? startOf(to.plusDays(1)) - now : 0;
        }
    }

    /**
     * The vaccinations the farm's rules (防疫驱虫流程设置) make due that no vaccination with the vaccine since (or within the warning days
     * before) the range's start has met: for each rule, each sheep of the user's farm in a stage it names, over its days (medicineStart to
     * medicineEnd) after birth (type 1), before her lambing due (2, as the due lists find it), after her newest lambing (3), or of each year's
     * month (4: number); those still to come only within the warning days.
     */
    private List<HealthDue> vaccinationsDue(Map<String, List<String>> params) {
        Object farm = userFarm(params);
        Map<Object, LocalDate> lambing = new HashMap<>();
        for (Due d : dues(params)) if (d.kind == DELIVERY) lambing.put(d.sheep.get("id"), d.day);
        List<HealthDue> out = new ArrayList<>();
        Set<String> listed = new HashSet<>();
        for (Map<String, Object> rule : store.all(EPIDEMIC_RULES)) {
            Set<String> types = new HashSet<>();
            for (String stage : values(rule.get("sheepType"))) {
                int s = (int) number(stage.trim());
                for (int t : s > 0 && s < EPIDEMIC_STAGES.length ? EPIDEMIC_STAGES[s] : new int[0]) types.add(String.valueOf(t));
            }
            String vaccine = Store.text(rule.get("medicineId"));
            for (Map<String, Object> sheep : store.all("sheep")) {
                if (!inFlock(sheep) || farm != null && !same(sheep.get("farmId"), farm) || !types.contains(Store.text(sheep.get("sheepGrowthType")))) continue;
                LocalDate[] range = ruleRange(rule, sheep, lambing.get(sheep.get("id")));
                HealthDue due = range == null ? null : new HealthDue(vaccine, sheep, range[0], range[1]);
                if (due == null || due.state() == 1 && due.days() > HEALTH_WARNING_DAYS || listed.contains(vaccine + "/" + sheep.get("id"))
                        || vaccinatedSince(sheep, vaccine, range[0].minusDays(HEALTH_WARNING_DAYS))) continue;
                listed.add(vaccine + "/" + sheep.get("id"));
                out.add(due);
            }
        }
        return out;
    }

    /** The days of a rule's range for the sheep (a ewe's lambing due given), or null where it has none (no birth day, no lambing due, none made). */
    private LocalDate[] ruleRange(Map<String, Object> rule, Map<String, Object> sheep, LocalDate lambingDue) {
        int kind = (int) number(rule.get("type")), n = (int) number(rule.get("number"));
        int start = (int) number(rule.get("medicineStart")), end = (int) number(rule.get("medicineEnd"));
        if (kind == 4) {
            if (n < 1 || n > 12) return null;
            YearMonth month = YearMonth.of(LocalDate.now().getYear(), n);
            return new LocalDate[]{month.atDay(Math.max(1, Math.min(start, month.lengthOfMonth()))), month.atDay(Math.max(1, Math.min(end, month.lengthOfMonth())))};
        }
        LocalDate day = null;
        if (kind == 1) {
            Calendar born = birth(sheep);
            day = born == null ? null : dayOf(born.getTimeInMillis());
        } else if (kind == 2) {
            return lambingDue == null ? null : new LocalDate[]{lambingDue.minusDays(end), lambingDue.minusDays(start)};
        } else if (kind == 3) {
            List<Map<String, Object>> lambings = lambings(sheep);
            day = lambings.isEmpty() ? null : dayOf(millisOf(lambings.get(lambings.size() - 1).get("deliveryTime"), created(lambings.get(lambings.size() - 1))));
        }
        return day == null ? null : new LocalDate[]{day.plusDays(start), day.plusDays(end)};
    }

    /** Whether the sheep was vaccinated with the vaccine (antiepidemic/insert: one record a sheep) on or after the day. */
    private boolean vaccinatedSince(Map<String, Object> sheep, String vaccine, LocalDate day) {
        for (Map<String, Object> v : store.all("antiepidemic")) {
            if (same(v.get("medicineId"), vaccine) && (names(v.get("sheepId"), sheep) || names(v.get("sheepCode"), sheep))
                    && millisOf(v.get("time"), created(v)) >= startOf(day)) return true;
        }
        return false;
    }

    /** The ewes of the user's farm due to turn to late pregnancy (the due lists' 转栏, by the farm's late pregnancy period). */
    private List<HealthDue> lateDue(Map<String, List<String>> params) {
        List<HealthDue> out = new ArrayList<>();
        for (Due d : dues(params)) if (d.kind == LATE) out.add(new HealthDue("late", d.sheep, d.day, d.day));
        return out;
    }

    /**
     * Each kind of disinfection of the user's farm, due the cycle's days after its newest disinfection (its time, else when it was
     * recorded; by a user of the farm), or today where none was made.
     */
    private List<HealthDue> disinfectionsDue(Map<String, List<String>> params) {
        Object farm = userFarm(params);
        List<HealthDue> out = new ArrayList<>();
        for (String kind : DISINFECTION_KINDS) {
            long last = Long.MIN_VALUE;
            for (Map<String, Object> d : store.all("disinfection")) {
                Map<String, Object> by = store.byId("user", d.get("userId"));
                if (same(d.get("innerOuter"), kind) && (farm == null || by == null || same(by.get("farmId"), farm))) last = Math.max(last, millisOf(d.get("time"), created(d)));
            }
            LocalDate day = last == Long.MIN_VALUE ? LocalDate.now() : dayOf(last).plusDays(DISINFECTION_CYCLE_DAYS);
            out.add(new HealthDue(kind, null, day, day));
        }
        return out;
    }

    /**
     * A warning list's rows (EpidemicWarningResult) on the request's tab (state): the dues that pass the test grouped by the key each
     * gives, each row its key, name, count (value) and days (note: the fewest to come, the most past), and their total (allNum).
     */
    private static JsonObject warningRows(List<HealthDue> dues, Map<String, List<String>> params, java.util.function.Predicate<HealthDue> test,
                                          Function<HealthDue, Object> key, Function<Object, Object> name) {
        Map<String, List<HealthDue>> groups = new LinkedHashMap<>();
        for (HealthDue d : dues) {
            if (same(d.state(), first(params, "state")) && (test == null || test.test(d))) groups.computeIfAbsent(Store.text(key.apply(d)), k -> new ArrayList<>()).add(d);
        }
        JsonArray rows = new JsonArray();
        int all = 0;
        for (Map.Entry<String, List<HealthDue>> g : groups.entrySet()) {
            java.util.LongSummaryStatistics days = g.getValue().stream().mapToLong(HealthDue::days).summaryStatistics();
            JsonObject row = new JsonObject();
            row.addProperty("key", g.getKey());
            row.addProperty("name", Store.text(name.apply(g.getKey())));
            row.addProperty("value", String.valueOf(g.getValue().size()));
            row.addProperty("note", String.valueOf(g.getValue().get(0).state() == 1 ? days.getMin() : days.getMax()));
            rows.add(row);
            all += g.getValue().size();
        }
        JsonObject out = new JsonObject();
        out.addProperty("allNum", all);
        out.add("keyValueVoList", rows);
        return out;
    }

    /** A fold's sheep due on the request's tab (state), as WarningSheepListActivity reads them (sheepVoList), each with its days. */
    private static JsonObject warningSheep(List<HealthDue> dues, Map<String, List<String>> params, java.util.function.Predicate<HealthDue> test) {
        JsonArray sheep = new JsonArray();
        for (HealthDue d : dues) {
            if (!same(d.state(), first(params, "state")) || !test.test(d)) continue;
            JsonObject one = new JsonObject();
            for (String k : new String[]{"sheepId", "sheepCode", "sheepBigType", "sheepGrowthType"}) if (d.sheep.get(k) != null) one.addProperty(k, Store.text(d.sheep.get(k)));
            one.addProperty("day", d.days());
            sheep.add(one);
        }
        JsonObject out = new JsonObject();
        out.add("sheepVoList", sheep);
        return out;
    }

    /** The sheep due for the request's vaccine (medicineId), in the fold given (or any), as waiting records: sheep, fold, shed and time left. */
    private List<Map<String, Object>> dueSheep(Map<String, List<String>> params, String foldId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (HealthDue d : vaccinationsDue(params)) {
            if (!same(d.what, first(params, "medicineId")) || foldId != null && !same(d.sheep.get("foldId"), foldId)) continue;
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("medicineId", d.what);
            for (String k : new String[]{"sheepId", "sheepCode", "foldId", "shedId"}) rec.put(k, k.equals("sheepId") ? d.sheep.get("id") : d.sheep.get(k));
            rec.put("time", d.time());
            out.add(rec);
        }
        return out;
    }

    /**
     * 待防疫驱虫列表 (EpidemicWithMessageVoResult): each vaccine a rule is set for, with its rules' timing by kind (after birth, before
     * and after lambing, each year) and its batches (epidemic/drug: goods name, batch number, use, and stock where it names a batch).
     */
    private JsonObject vaccineRules() {
        String[] timing = {null, "timeAge", "timeBeforeProduct", "timeAfterProduct", "validityPeriod"};
        Map<String, JsonObject> vaccines = new LinkedHashMap<>();
        for (Map<String, Object> rule : store.all(EPIDEMIC_RULES)) {
            JsonObject v = vaccines.computeIfAbsent(Store.text(rule.get("medicineId")), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("medicineId", id);
                o.addProperty("medicineName", Store.text(epidemicTypeName(id)));
                JsonArray batches = new JsonArray();
                for (Map<String, Object> b : store.all("epidemic/drug")) {
                    if (!same(b.get("medicineId"), id)) continue;
                    JsonObject batch = new JsonObject();
                    batch.addProperty("goodsName", Store.text(b.get("goodsName")));
                    batch.addProperty("batchNumber", Store.text(b.get("branchNum")));
                    batch.addProperty("useCase", Store.text(b.get("useCase")));
                    Map<String, Object> stock = store.byId("material/batch", b.get("materialBranchId"));
                    if (stock != null) batch.addProperty("num", batchStock(stock).toPlainString());
                    batches.add(batch);
                }
                o.add("epidemicMessageVoList", batches);
                return o;
            });
            int kind = (int) number(rule.get("type"));
            if (kind < 1 || kind > 4) continue;
            String text = ruleText(kind, Store.text(rule.get("number")), Store.text(rule.get("medicineStart")), Store.text(rule.get("medicineEnd")));
            v.addProperty(timing[kind], v.has(timing[kind]) ? v.get(timing[kind]).getAsString() + "；" + text : text);
        }
        JsonArray list = new JsonArray();
        vaccines.values().forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("epidemicWithMessageVoList", list);
        return out;
    }

    /** A rule's timing as the rule list writes it (EpidemicRLAdapter): its day and its range. */
    private static String ruleText(int kind, String n, String start, String end) {
        if (kind == 4) return "每年" + n + "月" + start + "日--" + end + "日";
        String from = kind == 1 ? "出生后" : kind == 2 ? "产前" : "产后";
        return from + n + "天 范围：" + from + start + "天--" + end + "天";
    }

    /** The epidemic types (防疫类型) as key and value: the vaccine dictionary's (sheep/epidemic/drug) and those the farm added (epidemic/type). */
    private List<Map<String, Object>> epidemicTypes() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : store.all("sheep/epidemic/drug")) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("key", d.get("key"));
            type.put("value", d.get("value"));
            out.add(type);
        }
        for (Map<String, Object> t : store.all("epidemic/type")) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("key", t.get("id"));
            type.put("value", t.get("name"));
            out.add(type);
        }
        return out;
    }

    /** The name of the epidemic type (a vaccine) of the id, or null. */
    private Object epidemicTypeName(Object id) {
        for (Map<String, Object> t : epidemicTypes()) if (same(t.get("key"), id)) return t.get("value");
        return null;
    }

    /**
     * The feeding sheet of a day (SheetFeedingMaterial): each material fed out that day from a batch a feeding plan (sheep/feeding)
     * feeds, with its stock (its batches'), and for each plan its amount (feedingNum: the day's outs of those batches, shared among the
     * plans feeding a batch by their daily need, the amount a head times the sheep of the plan's farm), its share of all the plan fed
     * that day (proportion, %) and the plan's sheep (livestock).
     */
    @SuppressWarnings("unchecked")
    private JsonObject feedingSheet(LocalDate day) {
        Map<String, Map<String, BigDecimal>> fed = new LinkedHashMap<>();
        Map<String, BigDecimal> planTotals = new HashMap<>();
        Map<String, Integer> planHeads = new HashMap<>();
        for (Map<String, Object> out : store.all("material/out")) {
            Map<String, Object> batch = store.byId("material/batch", out.get("materialBranchId"));
            BigDecimal n = stockAmount(out.get("outNum"));
            if (batch == null || n == null || !dayOf(movedAt(out)).equals(day)) continue;
            Map<String, BigDecimal> needs = new LinkedHashMap<>();
            for (Map<String, Object> plan : store.all("sheep/feeding")) {
                int heads = flockAt(Collections.singleton(Store.text(plan.get("farmId"))), System.currentTimeMillis()).size();
                planHeads.put(Store.text(plan.get("schemeName")), heads);
                for (Map<String, Object> feed : (List<Map<String, Object>>) plan.getOrDefault("feedingMaterialList", new ArrayList<>())) {
                    if (sameValue(feed.get("materialBatchId"), batch.get("id")) && stockAmount(feed.get("headNum")) != null) {
                        needs.merge(Store.text(plan.get("schemeName")), stockAmount(feed.get("headNum")).multiply(BigDecimal.valueOf(heads)), BigDecimal::add);
                    }
                }
            }
            BigDecimal all = needs.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
            needs.forEach((plan, need) -> {
                BigDecimal share = all.signum() > 0 ? n.multiply(need).divide(all, 4, RoundingMode.HALF_UP) : n.divide(BigDecimal.valueOf(needs.size()), 4, RoundingMode.HALF_UP);
                fed.computeIfAbsent(Store.text(batch.get("materialId")), k -> new LinkedHashMap<>()).merge(plan, share, BigDecimal::add);
                planTotals.merge(plan, share, BigDecimal::add);
            });
        }
        JsonArray materials = new JsonArray();
        Set<String> names = new LinkedHashSet<>();
        fed.forEach((material, plans) -> {
            Map<String, Object> m = store.byId("material", material);
            BigDecimal stock = BigDecimal.ZERO;
            String name = m == null ? null : Store.text(m.get("materialName"));
            for (Map<String, Object> b : store.all("material/batch")) {
                if (!sameValue(b.get("materialId"), material)) continue;
                stock = stock.add(batchStock(b));
                if (name == null) name = Store.text(b.get("goodsName"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("materialName", name);
            row.addProperty("materialNum", stock);
            JsonArray shares = new JsonArray();
            plans.forEach((plan, amount) -> {
                JsonObject one = new JsonObject();
                one.addProperty("feedingName", plan);
                one.addProperty("feedingNum", amount.stripTrailingZeros());
                one.addProperty("proportion", amount.multiply(BigDecimal.valueOf(100)).divide(planTotals.get(plan), 2, RoundingMode.HALF_UP));
                one.addProperty("livestock", planHeads.get(plan));
                shares.add(one);
                names.add(plan);
            });
            row.add("materialProportionMessageList", shares);
            materials.add(row);
        });
        JsonObject out = new JsonObject();
        out.add("feedingNameList", new Gson().toJsonTree(names));
        out.add("feedingMaterialMessageList", materials);
        return out;
    }

    /** Where the sheep tested in detection schemes (方案检测记录) are kept, one record a sheep, project and fold. */
    private static final String SCHEME_SHEEP = "scheme/project/sheep";

    /** The first record of the sheep tested in the scheme, or null. */
    private Map<String, Object> schemeSheep(Object scheme, Object sheepId) {
        for (Map<String, Object> t : store.all(SCHEME_SHEEP)) if (same(t.get("detectionSchemeId"), scheme) && same(t.get("sheepId"), sheepId)) return t;
        return null;
    }

    /** How many sheep the scheme has numbered (its highest number). */
    private int schemeCount(Object scheme) {
        int n = 0;
        for (Map<String, Object> t : store.all(SCHEME_SHEEP)) if (same(t.get("detectionSchemeId"), scheme)) n = Math.max(n, (int) number(t.get("serialNumber")));
        return n;
    }

    /**
     * An experiment's feedings (FeedingAndNumNewResult): those of the newest report (feeding/add, its feedingLabel) naming a group of the
     * experiment, each entry with a feedingId (the report's id, the feeding's and the entry's places where it has none); none reported:
     * one feeding (feedingAndCountList) and the residues (residueFeedList) to fill, an entry for each group of the experiment.
     */
    @SuppressWarnings("unchecked")
    private JsonObject experimentFeedings(String experimentId) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> g : store.all("experiment/group")) if (same(g.get("experimentId"), experimentId)) groups.add(g);
        Map<String, Object> report = null;
        String reportId = null;
        for (Map<String, Object> f : store.all("feeding")) {
            Object label = f.get("feedingLabel") == null ? null : new Gson().fromJson(Store.text(f.get("feedingLabel")), Object.class);
            if (label instanceof Map && new Gson().toJson(label).contains("\"experimentGroupId\"")
                    && groups.stream().anyMatch(g -> new Gson().toJson(label).contains("\"experimentGroupId\":\"" + Store.text(g.get("id")) + "\""))) {
                report = (Map<String, Object>) label;
                reportId = Store.text(f.get("id"));
            }
        }
        JsonObject out = new JsonObject();
        if (report == null) {
            long now = System.currentTimeMillis();
            JsonObject first = new JsonObject();
            first.addProperty("feedingDate", now);
            first.add("feedingAndNumList", groupEntries(groups, now));
            JsonArray feedings = new JsonArray();
            feedings.add(first);
            out.add("feedingAndCountList", feedings);
            out.add("residueFeedList", groupEntries(groups, now));
            return out;
        }
        JsonArray feedings = new Gson().toJsonTree(report.getOrDefault("feedingAndCountList", new ArrayList<>())).getAsJsonArray();
        JsonArray residues = new Gson().toJsonTree(report.getOrDefault("residueFeedList", new ArrayList<>())).getAsJsonArray();
        for (int i = 0; i < feedings.size(); i++) {
            JsonArray entries = feedings.get(i).getAsJsonObject().has("feedingAndNumList") ? feedings.get(i).getAsJsonObject().getAsJsonArray("feedingAndNumList") : new JsonArray();
            for (int j = 0; j < entries.size(); j++) {
                if (!entries.get(j).getAsJsonObject().has("feedingId")) entries.get(j).getAsJsonObject().addProperty("feedingId", reportId + "-" + i + "-" + j);
            }
        }
        for (int j = 0; j < residues.size(); j++) {
            if (!residues.get(j).getAsJsonObject().has("feedingId")) residues.get(j).getAsJsonObject().addProperty("feedingId", reportId + "-r-" + j);
        }
        out.add("feedingAndCountList", feedings);
        out.add("residueFeedList", residues);
        return out;
    }

    /** One blank feeding entry for each group (its id and name), at the time given. */
    private static JsonArray groupEntries(List<Map<String, Object>> groups, long time) {
        JsonArray entries = new JsonArray();
        for (Map<String, Object> g : groups) {
            JsonObject e = new JsonObject();
            e.addProperty("experimentGroupId", Store.text(g.get("id")));
            e.addProperty("experimentGroupName", Store.text(g.get("groupName")));
            e.addProperty("feedingTime", time);
            entries.add(e);
        }
        return entries;
    }

    /** Where the core flock's changes are kept (核心群变更记录表), and the proposals refused (不同意). */
    private static final String CORE_CHANGES = "core/change/record", CORE_REFUSED = "core/change/refused";

    /** The days from the six-month age (180 days) within which a weighing counts as the six-month weight: a plain default. */
    private static final int SIX_MONTH_SPAN_DAYS = 30;

    /**
     * The core flock's proposals of the user's farm in the direction (1 调入, 2 调出), each {sheep, reason}: a sheep with a figure for
     * some core index of its breed (core/group/sheep/params: type 1 a floor, 2 a range "from,to") comes in where every figure it has
     * meets its index and it is not in the core library, and goes out where it is in it and a figure does not; a proposal refused
     * with the same reason is not made again.
     */
    private List<Object[]> coreProposals(Map<String, List<String>> params, int direction) {
        Object farm = userFarm(params);
        List<Object[]> out = new ArrayList<>();
        for (Map<String, Object> sheep : store.all("sheep")) {
            if (!inFlock(sheep) || farm != null && !same(sheep.get("farmId"), farm)) continue;
            List<String> met = new ArrayList<>(), failed = new ArrayList<>();
            for (Map<String, Object> index : store.all("core/group/sheep/params")) {
                Double figure = same(index.get("sheepCategoryId"), sheep.get("sheepCategoryId")) ? coreFigure(sheep, Store.text(index.get("coreIndexName"))) : null;
                if (figure == null) continue;
                String[] bounds = Store.text(index.get("coreIndexValue")).split(",");
                boolean meets = same(index.get("coreIndexType"), 2) && bounds.length == 2
                        ? figure >= number(bounds[0].trim()) && figure <= number(bounds[1].trim()) : figure >= number(bounds[0].trim());
                (meets ? met : failed).add(index.get("coreIndexName") + plain(figure) + Store.text(index.get("coreIndexUnit")));
            }
            boolean inCore = store.all("core/sheep").stream().anyMatch(c -> names(c.get("sheepId"), sheep));
            String reason = direction == 1 && !inCore && !met.isEmpty() && failed.isEmpty() ? String.join("，", met) + "，达到核心群标准"
                    : direction == 2 && inCore && !failed.isEmpty() ? String.join("，", failed) + "，未达到核心群标准" : null;
            boolean refused = store.all(CORE_REFUSED).stream().anyMatch(x -> same(x.get("sheepId"), sheep.get("id")) && same(x.get("type"), direction) && same(x.get("reason"), reason));
            if (reason != null && !refused) out.add(new Object[]{sheep, reason});
        }
        return out;
    }

    /** The proposals of a direction as the waiting list reads them (changeLogList): each named by its sheep's id, with its ear tag. */
    private JsonObject coreProposalList(Map<String, List<String>> params, int direction) {
        JsonArray rows = new JsonArray();
        for (Object[] p : coreProposals(params, direction)) {
            Map<String, Object> sheep = asMap(p[0]);
            JsonObject row = new JsonObject();
            row.addProperty("key", Store.text(sheep.get("id")));
            row.addProperty("value", Store.text(sheep.get("sheepCode")));
            row.addProperty("name", direction == 1 ? "核心群调入" : "核心群调出");
            row.addProperty("note", Store.text(p[1]));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("changeLogList", rows);
        return out;
    }

    /** 同意 (agreed) makes the proposal of the sheep (id) in the direction (typeCoreCodeConfirm) a system change; 不同意 keeps it refused. */
    private JsonElement answerProposal(StubServer.Route r, Map<String, List<String>> params, boolean agreed) {
        int direction = (int) number(first(params, "typeCoreCodeConfirm"));
        for (Object[] p : coreProposals(params, direction)) {
            Map<String, Object> sheep = asMap(p[0]);
            if (!same(sheep.get("id"), first(params, "id"))) continue;
            if (!agreed) {
                Map<String, Object> refused = new LinkedHashMap<>();
                refused.put("sheepId", sheep.get("id"));
                refused.put("type", direction);
                refused.put("reason", p[1]);
                store.insert(CORE_REFUSED, refused);
            } else if (direction == 1) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("sheepId", sheep.get("id"));
                entry.put("core", 1);
                entry.put("remark", p[1]);
                store.insert("core/sheep", entry);
                coreChange(sheep, 1, 1, Store.text(p[1]));
            } else {
                for (Map<String, Object> c : store.all("core/sheep")) {
                    if (!names(c.get("sheepId"), sheep)) continue;
                    List<String> left = values(c.get("sheepId"));
                    left.removeIf(id -> same(id, sheep.get("id")));
                    if (left.isEmpty()) store.delete("core/sheep", Collections.singletonList(c));
                    else store.change(Collections.singletonList(c), Collections.singletonMap("sheepId", left));
                }
                coreChange(sheep, 2, 1, Store.text(p[1]));
            }
            return written(r, new ArrayList<>());
        }
        throw new StubServer.Failure(1, "记录不存在");
    }

    /** Keeps a change of the core flock: the sheep, its direction (type: 1 调入, 2 调出), by whom (operateType: 1 system, 2 manual) and why. */
    private void coreChange(Map<String, Object> sheep, int direction, int by, String reason) {
        if (sheep == null) return;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("sheepId", sheep.get("id"));
        c.put("sheepCode", sheep.get("sheepCode"));
        c.put("type", direction);
        c.put("changeType", direction);
        c.put("operateType", by);
        c.put("changeString", (by == 1 ? "系统" : "人工") + (direction == 1 ? "调入" : "调出"));
        c.put("reason", reason);
        c.put("changeDate", System.currentTimeMillis());
        c.values().removeIf(Objects::isNull);
        store.insert(CORE_CHANGES, c);
    }

    /**
     * A sheep's figure for a core index by its name, or null where its records hold none: 产羔数, the lambs of her newest lambing;
     * 六月龄体重, the body weight of its weighing nearest to 180 days of age, within SIX_MONTH_SPAN_DAYS of it.
     */
    private Double coreFigure(Map<String, Object> sheep, String index) {
        if ("产羔数".equals(index)) {
            List<Map<String, Object>> lambings = lambings(sheep);
            return lambings.isEmpty() ? null : number(lambings.get(lambings.size() - 1).get("childrenCount"));
        }
        Calendar born = birth(sheep);
        if (!"六月龄体重".equals(index) || born == null) return null;
        Double weight = null;
        long nearest = SIX_MONTH_SPAN_DAYS + 1;
        for (Map<String, Object> m : store.all("sheep/measure/core")) {
            if (!names(m.get("sheepId"), sheep) || m.get("bodyWeight") == null) continue;
            long off = Math.abs(java.time.temporal.ChronoUnit.DAYS.between(dayOf(born.getTimeInMillis()).plusDays(180), dayOf(millisOf(m.get("ctime"), created(m)))));
            if (off < nearest) {
                nearest = off;
                weight = number(m.get("bodyWeight"));
            }
        }
        return weight;
    }

    // ---- home figures: 工作动态, 计划预警, the day's production report, today's stock, the data table ----

    private void homeFigures() {
        // 工作动态: the flock of the farms sent (farmIds, else the user's farm) now, and yesterday's and this month's litters,
        // live lambs, sheep sold and deaths (on their deathTime)
        on((r, p, b, next) -> workFigures(trendUnits(p)), "report/form/home/data/get");
        // 计划预警's 本月累计死亡 and 本月累计产羔 (for the farm sent, or the company's farms where the page's position, day, is
        // 2): key 1 the month's deaths (note) and death rate (value), 2 to 8 each stage's, 9 to 11 its litters, lambs born
        // and stillborn
        on((r, p, b, next) -> warmFigures(warmUnits(first(p, "farmId"), first(p, "day"))), "warm/new/pro/data/get");
        // a stage's deaths (type: its key above) today, budgeted, this month and last month, with the causes of this
        // month's and this year's
        on((r, p, b, next) -> warmDeaths(warmUnits(first(p, "id"), first(p, "position")), first(p, "type")), "warm/death/new/pro/data/get");
        // the lambings: the month's days so far and its litters over the budget's, and today's, this month's, last month's
        // and this year's litters, lambs born and stillborn
        on((r, p, b, next) -> warmLambings(warmUnits(first(p, "farmId"), first(p, "startDate"))), "warm/delivery/new/pro/data/get");
        // 工作报: the user's farm's figures over the days between the two times the screen sends (under farmId and timeType;
        // an end at midnight ends the day before)
        on((r, p, b, next) -> {
            Set<String> units = trendUnits(p);
            long from = millisOf(first(p, "farmId"), 0), to = millisOf(first(p, "timeType"), System.currentTimeMillis());
            int[] f = figures(units, dayOf(from), dayOf(Math.max(from, to - 1)));
            JsonObject out = new JsonObject();
            String[] fields = {"livestockCount", "breedingCount", null, "lambCount", null, "deathCount", null, "saleCount", "weaningCount", "antiepidemicCount", "treatmentCount"};
            for (int i = 0; i < fields.length; i++) if (fields[i] != null) out.addProperty(fields[i], f[i]);
            return out;
        }, "daily/weekly/monthly/select");
        // 生产日报: each day of the month of the day sent (farmId) up to it, a row of the units' figures (type: the units)
        on((r, p, b, next) -> productionDays(trendUnits(Store.split(p.getOrDefault("type", new ArrayList<>())), p), millisOf(first(p, "farmId"), System.currentTimeMillis())),
                "daliy/prduction/report/select");
        // 存栏 of a day: the units' flock at the end of the day of time by report status, those waiting to be culled apart
        on((r, p, b, next) -> dayStock(trendUnits(p), millisOf(first(p, "time"), System.currentTimeMillis())), "constrat/live/stock/selec");
    }

    /** The farms a 计划预警 page asks for: the company's farms where its position is 2, else the farm it names. */
    private Set<String> warmUnits(String id, String position) {
        Set<String> units = new HashSet<>();
        if ("2".equals(position)) {
            for (Map<String, Object> farm : store.all("farm")) if (sameValue(farm.get("companyId"), id)) units.add(Store.text(farm.get("id")));
        } else if (id != null) {
            units.add(id);
        }
        return units;
    }

    /** The figures the home and its reports read, in this order (figures answers them). */
    private static final String[] FIGURES = {"存栏", "配种", "分娩", "产羔", "死胎", "死亡", "淘汰", "销售", "断奶", "防疫", "治疗"};

    /**
     * The units' figures over the days (FIGURES): the flock at the end of the last day, ewes mated (inseminations and natural
     * matings), litters, live lambs and lambs dead at birth (on the lambing's day), deaths (on their deathTime), culls, sheep
     * sold and lambs weaned (as 销售 and 断奶 count them), sheep vaccinated and sheep treated.
     */
    private int[] figures(Set<String> units, LocalDate from, LocalDate to) {
        long start = startOf(from), end = startOf(to.plusDays(1)) - 1;
        LocalDate[] days = {from, to};
        JsonObject lambs = lambings(units, days), flows = flows(units, start, end);
        int[] f = new int[FIGURES.length];
        f[0] = stockAt(units, Math.min(end, System.currentTimeMillis()));
        f[1] = matedEwes(units, start, end);
        f[2] = lambs.get("allCount").getAsInt();
        f[3] = lambs.get("lambCount").getAsInt();
        f[4] = lambs.get("deathCount").getAsInt();
        f[5] = lossesIn(true, units, days);
        f[6] = lossesIn(false, units, days);
        f[7] = flowSum(flows, "s\\w+Count");
        f[8] = flowSum(flows, "weaningLamb\\w+");
        f[9] = sheepOf("antiepidemic", units, start, end);
        f[10] = sheepOf("sheep/treatment", units, start, end);
        return f;
    }

    /** The 工作动态 figures: the flock now, and yesterday's and this month's litters, live lambs, sheep sold and deaths. */
    private JsonObject workFigures(Set<String> units) {
        LocalDate today = LocalDate.now();
        int[] yesterday = figures(units, today.minusDays(1), today.minusDays(1)), month = figures(units, today.withDayOfMonth(1), today);
        JsonObject out = new JsonObject();
        out.addProperty("allCount", String.valueOf(stockAt(units, System.currentTimeMillis())));
        out.addProperty("yesDayLamb", String.valueOf(yesterday[3]));
        out.addProperty("yesDayEwe", String.valueOf(yesterday[2]));
        out.addProperty("monthDeliveryLamb", String.valueOf(month[3]));
        out.addProperty("monthDeliveryEwe", String.valueOf(month[2]));
        out.addProperty("yesSale", String.valueOf(yesterday[7]));
        out.addProperty("monthSale", String.valueOf(month[7]));
        out.addProperty("yesDeath", String.valueOf(yesterday[5]));
        out.addProperty("monthDeath", String.valueOf(month[5]));
        return out;
    }

    /**
     * The units' ewes mated between the times: each ewe an insemination or a natural mating (running or ended) names, on its
     * own day (an insemination's or recorded mating's breedingTime, a natural mating's start).
     */
    private int matedEwes(Set<String> units, long from, long to) {
        int n = 0;
        for (String coll : new String[]{"breeding/form", "natural/mating", ENDED_MATINGS}) {
            for (Map<String, Object> rec : store.all(coll)) {
                long at = bredAt(rec);
                if (at < from || at > to) continue;
                for (Map<String, Object> ewe : new LinkedHashSet<>(sheepNamedBy(rec))) if (!Collections.disjoint(placesAt(ewe, at), units)) n++;
            }
        }
        return n;
    }

    /** The units' deaths (on their deathTime) or culls of the days. */
    private int lossesIn(boolean deaths, Set<String> units, LocalDate[] days) {
        int n = 0;
        for (Object[] loss : losses(deaths, units)) if (inPeriod((LocalDate) loss[2], days)) n++;
        return n;
    }

    /** The production report of the units between the times (flowReport): turned in and out, sold and weaned, by stage. */
    private JsonObject flows(Set<String> units, long from, long to) {
        Map<String, List<String>> range = new HashMap<>();
        range.put("startTime", Collections.singletonList(String.valueOf(from)));
        range.put("endTime", Collections.singletonList(String.valueOf(to)));
        return flowReport(units, range).getAsJsonObject("productionDayProductionReport");
    }

    /** The sum of a production report's counts whose names match. */
    private static int flowSum(JsonObject flows, String names) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : flows.entrySet()) if (e.getKey().matches(names)) n += e.getValue().getAsInt();
        return n;
    }

    /** The units' sheep that records of a collection made between the times name. */
    private int sheepOf(String coll, Set<String> units, long from, long to) {
        Set<Map<String, Object>> sheep = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (Map<String, Object> rec : store.all(coll)) {
            if (!madeBetween(rec, from, to)) continue;
            for (Map<String, Object> s : sheepNamedBy(rec)) if (!Collections.disjoint(placesAt(s, created(rec)), units)) sheep.add(s);
        }
        return sheep.size();
    }

    /** 计划预警's stages (WarmDeathTargetListDialog's keys 2 to 8: 羊羔, 育成母, 育成公, 后备母, 后备公, 基础母, 种公羊) as FARM_STAGES rows. */
    private static final int[] WARM_STAGES = {0, 1, 2, 6, 5, 4, 3};

    /** The deaths over the living at the end and the deaths (survival's counts), in % to two places; 0 where there were none. */
    private static String deathRate(int[] livingAndDead) {
        int all = livingAndDead[0] + livingAndDead[1];
        return all == 0 ? "0" : BigDecimal.valueOf(livingAndDead[1] * 100L).divide(BigDecimal.valueOf(all), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A stage's counts of survival's (a WARM_STAGES key, 2 to 8), or all stages' summed for any other key. */
    private static int[] stageCounts(int[][] counts, String key) {
        int k = (int) number(key) - 2;
        if (k >= 0 && k < WARM_STAGES.length) return counts[WARM_STAGES[k]];
        int[] all = new int[2];
        for (int[] c : counts) {
            all[0] += c[0];
            all[1] += c[1];
        }
        return all;
    }

    private static JsonObject keyed(String key, String value, String note) {
        JsonObject o = pair(key, value);
        o.addProperty("note", note);
        return o;
    }

    private JsonObject warmFigures(Set<String> units) {
        LocalDate today = LocalDate.now();
        int[][] month = survival(units, today.withDayOfMonth(1), true);
        JsonArray list = new JsonArray();
        int[] all = stageCounts(month, "1");
        list.add(keyed("1", deathRate(all), String.valueOf(all[1])));
        for (int k = 2; k <= 8; k++) {
            int[] stage = stageCounts(month, String.valueOf(k));
            list.add(keyed(String.valueOf(k), deathRate(stage), String.valueOf(stage[1])));
        }
        JsonObject lambs = lambings(units, new LocalDate[]{today.withDayOfMonth(1), today});
        list.add(pair("9", lambs.get("allCount").getAsString()));
        list.add(pair("10", String.valueOf(lambs.get("lambCount").getAsInt() + lambs.get("deathCount").getAsInt())));
        list.add(pair("11", lambs.get("deathCount").getAsString()));
        JsonObject out = new JsonObject();
        out.add("keyValueVoList", list);
        return out;
    }

    /** The units' budget of this month (budget/model/data): the figure's sum over their budgets. */
    private int budgeted(Set<String> units, String figure) {
        int n = 0;
        for (Map<String, Object> b : store.all("budget/model/data")) {
            if (units.contains(Store.text(b.get("farmId"))) && sameValue(b.get("month"), LocalDate.now().getMonthValue())) n += (int) number(b.get(figure));
        }
        return n;
    }

    /**
     * A stage's deaths (ShowDeathDetailIndexDialog): deathMessage key 1 today's deaths (value) and rate (note), 2 the
     * month's days so far and the budget's death rate, 3 the budget's deaths and rate, 4 this month's and 5 last month's;
     * deathMonthReason and deathYearReason each cause of this month's and this year's deaths with its share in %.
     */
    private JsonObject warmDeaths(Set<String> units, String key) {
        LocalDate today = LocalDate.now(), month = today.withDayOfMonth(1);
        int[] day = stageCounts(survival(units, today, false), key), now = stageCounts(survival(units, month, true), key);
        int[] last = stageCounts(survival(units, month.minusMonths(1), true), key);
        int budgetDeaths = budgeted(units, "deathCount"), budgetAll = budgeted(units, "allCount");
        String budgetRate = deathRate(new int[]{budgetAll - budgetDeaths, budgetDeaths});
        JsonArray message = new JsonArray();
        message.add(keyed("1", String.valueOf(day[1]), deathRate(day)));
        message.add(keyed("2", String.valueOf(today.getDayOfMonth()), budgetRate));
        message.add(keyed("3", String.valueOf(budgetDeaths), budgetRate));
        message.add(keyed("4", String.valueOf(now[1]), deathRate(now)));
        message.add(keyed("5", String.valueOf(last[1]), deathRate(last)));
        JsonObject out = new JsonObject();
        out.add("deathMessage", message);
        out.add("deathMonthReason", deathCauses(units, key, month, today));
        out.add("deathYearReason", deathCauses(units, key, today.withDayOfYear(1), today));
        return out;
    }

    /** Each cause of the stage's deaths (a WARM_STAGES key; any other: all) in the days, with its share of them in %. */
    private JsonArray deathCauses(Set<String> units, String key, LocalDate from, LocalDate to) {
        int k = (int) number(key) - 2;
        Map<String, Integer> causes = new LinkedHashMap<>();
        int all = 0;
        for (Object[] loss : losses(true, units)) {
            boolean ofStage = k < 0 || k >= WARM_STAGES.length || farmStageOf(asMap(loss[0])) == WARM_STAGES[k];
            if (!ofStage || loss[3] == null || !inPeriod((LocalDate) loss[2], new LocalDate[]{from, to})) continue;
            causes.merge((String) loss[3], 1, Integer::sum);
            all++;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> c : causes.entrySet()) out.add(pair(c.getKey(), BigDecimal.valueOf(c.getValue() * 100.0 / all).setScale(2, RoundingMode.HALF_UP).toPlainString()));
        return out;
    }

    /**
     * The lambings (ShowDeliveryDetailIndexDialog's keyNumberList): key 1 the month's days so far (num0) and its litters over
     * the budget's (num1, none without a budget), 2 today's litters, lambs born (alive and dead) and stillborn, 3 this
     * month's, 4 last month's and 5 this year's.
     */
    private JsonObject warmLambings(Set<String> units) {
        LocalDate today = LocalDate.now(), month = today.withDayOfMonth(1);
        LocalDate[][] spans = {{today, today}, {month, today}, {month.minusMonths(1), month.minusDays(1)}, {today.withDayOfYear(1), today}};
        JsonArray list = new JsonArray();
        int budget = budgeted(units, "deliveryEweCount");
        JsonObject first = new JsonObject();
        first.addProperty("key", "1");
        first.addProperty("num0", String.valueOf(today.getDayOfMonth()));
        if (budget > 0) first.addProperty("num1", BigDecimal.valueOf(lambings(units, spans[1]).get("allCount").getAsInt()).divide(BigDecimal.valueOf(budget), 4, RoundingMode.HALF_UP).toPlainString());
        list.add(first);
        for (int i = 0; i < spans.length; i++) {
            JsonObject lambs = lambings(units, spans[i]), row = new JsonObject();
            row.addProperty("key", String.valueOf(i + 2));
            row.addProperty("num0", lambs.get("allCount").getAsString());
            row.addProperty("num1", String.valueOf(lambs.get("lambCount").getAsInt() + lambs.get("deathCount").getAsInt()));
            row.addProperty("num2", lambs.get("deathCount").getAsString());
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("keyNumberList", list);
        return out;
    }

    /** The production report's columns: FIGURES 0 to 8. */
    private static final int REPORT_COLUMNS = 9;

    /**
     * 生产日报 (its map date): topHeadList a caption row (the units' names, the month) and the columns' names, dateList each
     * day of the month up to the day, doubleListList that day's figures (FIGURES 0 to 8).
     */
    private JsonObject productionDays(Set<String> units, long time) {
        LocalDate day = dayOf(time);
        JsonArray caption = new JsonArray(), columns = new JsonArray(), heads = new JsonArray(), dates = new JsonArray(), rows = new JsonArray();
        for (String unit : new java.util.TreeSet<>(units)) {
            Map<String, Object> farm = store.byId("farm", unit);
            caption.add(farm != null ? Store.text(farm.get("name")) : unit);
        }
        caption.add(day.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM")));
        for (int i = 0; i < REPORT_COLUMNS; i++) columns.add(FIGURES[i]);
        heads.add(caption);
        heads.add(columns);
        for (LocalDate d = day.withDayOfMonth(1); !d.isAfter(day); d = d.plusDays(1)) {
            int[] f = figures(units, d, d);
            JsonArray row = new JsonArray();
            for (int i = 0; i < REPORT_COLUMNS; i++) row.add((double) f[i]);
            dates.add(d.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")));
            rows.add(row);
        }
        JsonObject date = new JsonObject(), out = new JsonObject();
        date.add("topHeadList", heads);
        date.add("dateList", dates);
        date.add("doubleListList", rows);
        out.add("date", date);
        return out;
    }

    /**
     * The units' flock at the end of the day by report status (ToadyLivestock: restockSheep, one ReportSheepType's
     * REPORT_FIELDS each), those waiting to be culled under 待淘汰羊 and, in reportEliminateRestockSheepList, by the status
     * they had.
     */
    private JsonObject dayStock(Set<String> units, long time) {
        long end = Math.min(startOf(dayOf(time).plusDays(1)) - 1, System.currentTimeMillis());
        int[] counts = new int[REPORT_FIELDS.length];
        Map<Integer, Integer> culls = new TreeMap<>();
        for (Map<String, Object> sheep : flockAt(units, end)) {
            int status = reportStatus(sheep, end);
            boolean waiting = false;
            for (Map<String, Object> rec : store.all("stay/eliminate/sheep")) waiting |= created(rec) <= end && sheepNamedBy(rec).contains(sheep);
            if (waiting) culls.merge(status, 1, Integer::sum);
            counts[waiting ? 19 : status]++;
        }
        JsonObject stock = new JsonObject();
        for (int s = 1; s < REPORT_FIELDS.length; s++) stock.addProperty(REPORT_FIELDS[s], counts[s]);
        JsonArray culled = new JsonArray();
        culls.forEach((status, n) -> {
            JsonObject one = new JsonObject();
            one.addProperty("sheepStatusId", status);
            one.addProperty("number", n);
            culled.add(one);
        });
        JsonObject vo = new JsonObject(), out = new JsonObject();
        vo.add("restockSheep", stock);
        vo.add("reportEliminateRestockSheepList", culled);
        out.add("dayLivestockReportVo", vo);
        return out;
    }

    /**
     * A sheep's report status (constant/ReportSheepType) at the time: lambs by sex; youths and reserve rams in their first
     * period (nothing in the app sets the periods' ages); breeding rams as testers (growth type 11), in a natural mating
     * (配种公羊) or else 种公羊; a nursing ewe (growth type 15) 哺乳母羊; other ewes by their newest mating before the time not
     * followed by a lambing and the newest pregnancy check since it: none or found empty 空怀 (a reserve ewe 未配), not checked
     * 未检 (已配), found pregnant 已检妊娠前期 (检后), past LATE_PREGNANCY_DAYS after the mating 妊娠后期.
     */
    private int reportStatus(Map<String, Object> sheep, long time) {
        boolean ram = sameValue(sheep.get("gender"), 1);
        int type = (int) number(sheep.get("sheepBigType"));
        if (type == 1) return ram ? 1 : 2;
        if (type == 2) return ram ? 5 : 21;
        if (type == 3 && ram) return 10;
        if (type < 3 || type > 5) return 0;
        if (ram) {
            if (sameValue(sheep.get("sheepGrowthType"), 11)) return 18;
            for (Map<String, Object> m : store.all("natural/mating")) if (sameValue(m.get("ramSheepId"), sheep.get("id")) && created(m) <= time) return 24;
            return 17;
        }
        if (type != 3 && sameValue(sheep.get("sheepGrowthType"), 15)) return 16;
        Map<String, Object> mating = lastMating(sheep);
        long mated = mating == null || created(mating) > time ? -1 : created(mating);
        for (Map<String, Object> l : store.all("delivery/form")) if (mated >= 0 && sameValue(l.get("sheepId"), sheep.get("id")) && created(l) >= mated && created(l) <= time) mated = -1;
        Boolean pregnant = null;
        long checked = -1;
        for (String[] figure : TABLE_EWES) {
            for (Map<String, Object> rec : store.all(figure[1])) {
                long at = created(rec);
                if (mated < 0 || at < mated || at > time || at < checked || !Store.matches(rec.get(figure[2]), Collections.singletonList(Store.text(sheep.get("id"))))) continue;
                pregnant = figure == TABLE_EWES[0];
                checked = at;
            }
        }
        if (type == 3) return mated < 0 || Boolean.FALSE.equals(pregnant) ? 7 : pregnant == null ? 8 : 9;
        if (mated < 0 || Boolean.FALSE.equals(pregnant)) return 12;
        if (pregnant == null) return 13;
        return time - mated > LATE_PREGNANCY_DAYS * 86400000L ? 15 : 14;
    }

    /**
     * A feed branch's stock that a farm holds before a time (in its small unit): its opening where the branch is the farm's,
     * and the ins, outs, losses and stock takes of it that the farm's users made (a move naming no farm is its branch's farm's).
     */
    private BigDecimal farmStock(Map<String, Object> branch, Object farm, long before) {
        BigDecimal n = sameValue(branch.get("farmId"), farm) && stockAmount(branch.get("currentNum")) != null ? stockAmount(branch.get("currentNum")) : BigDecimal.ZERO;
        List<String[]> kinds = new ArrayList<>(Arrays.asList(MOVES));
        kinds.add(TAKE);
        for (String[] m : kinds) {
            for (Map<String, Object> rec : store.all(m[0])) {
                boolean ofBranch = m == TAKE ? sameValue(rec.get("materialId"), branch.get("materialId")) : movesStockOf(rec, branch);
                Object by = rec.get("farmId") != null ? rec.get("farmId") : branch.get("farmId");
                BigDecimal amount = stockAmount(rec.get(m[1]));
                if (ofBranch && sameValue(by, farm) && amount != null && movedAt(rec) < before) n = n.add(inSmallUnits(amount, rec.get(m[2]), branch).multiply(new BigDecimal(m[3])));
            }
        }
        return n;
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
        // an abortion report keeps who reported it (realName), which 流产报表 shows; the ewe is open again (待配种)
        on((r, params, body, next) -> {
            JsonElement out = next.serve(stampedBy(params, null, "realName"), body);
            Map<String, Object> ewe = store.byCode("sheep", first(params, "sheepCode"));
            if (ewe != null) toStage(Collections.singletonList(Store.text(ewe.get("id"))), WAITING);
            return out;
        }, "abortion/sheep/insert");
        // 流产报表: the abortions of the range (the app sends its start under farmCode and its end under beginDate) of the
        // user's farm, oldest first: the ewe's ear tag, the reason written, when and who reported it
        on((r, params, body, next) -> {
            long from = millisOf(first(params, "farmCode"), Long.MIN_VALUE), to = millisOf(first(params, "beginDate"), Long.MAX_VALUE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : store.all("abortion/sheep")) {
                long at = millisOf(a.get("abortionTime"), created(a));
                if (at < from || at > to || !ofUserFarm(a, params)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sheepCode", a.get("sheepCode"));
                row.put("reason", a.get("remark"));
                row.put("time", at);
                row.put("realName", a.get("realName"));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            rows.sort((x, y) -> Long.compare((long) x.get("time"), (long) y.get("time")));
            return answer(r, rows);
        }, "abortion/form/select");
        // a semen collection is a new one each time (the ram's earlier ones stay in the library), kept with who collected it
        // (executor), which 采精报表 and 人工授精报表 show
        on((r, params, body, next) -> {
            Map<String, Object> c = new LinkedHashMap<>(body != null && body.isJsonObject() ? asMap(new Gson().fromJson(body, Map.class)) : new LinkedHashMap<>());
            c.put("sheepCode", first(params, "sheepCode"));
            if (c.get("executor") == null) c.put("executor", userRealName(params));
            c.values().removeIf(Objects::isNull);
            return written(r, Collections.singletonList(store.insert("semen", c)));
        }, "semen/commit");
        // 人工授精报表: the inseminations (breedingType 1) of the range of the user's farm: ewe, ram, time, who inseminated, the
        // semen used, and the collection it came from (the one named, else the ram's newest before): when, by whom, its quality
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : within(store.all("breeding/form"), "breedingTime", params)) {
                if (!same(b.get("breedingType"), 1) || !ofUserFarm(b, params)) continue;
                Map<String, Object> ram = anySheep(b.get("ramSheepId")), collection = semenUsed(b, ram);
                for (String id : values(b.get("eweSheepId"))) {
                    Map<String, Object> ewe = anySheep(id), row = new LinkedHashMap<>();
                    row.put("breedingId", b.get("id"));
                    row.put("eweCode", ewe == null ? id : ewe.get("sheepCode"));
                    row.put("ramCode", ram == null ? null : ram.get("sheepCode"));
                    row.put("breedingTime", b.get("breedingTime"));
                    row.put("breedingUserName", b.get("realName"));
                    row.put("semenNumber", b.get("semenPsg"));
                    if (collection != null) {
                        row.put("collectTime", collectedAt(collection));
                        row.put("semenUserName", collection.get("executor"));
                        row.put("semenQuality", collection.get("semenQuality"));
                    }
                    row.values().removeIf(Objects::isNull);
                    rows.add(row);
                }
            }
            return answer(r, rows);
        }, "artificial/form/select");
        // 淘汰报表: the culls of the range of the user's farm: each sheep's ear tag, stage, growth type and state and birth, when
        // culled and the reason its proposal gave
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> cull : store.all("eliminate/sheep")) {
                Map<String, Object> s = store.byId("sheep", cull.get("sheepId"));
                if (s == null || !within(created(cull), params) || !ofUserFarm(placeAt(s, created(cull)), params)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"sheepCode", "growthStatus", "birthTime", "sheepGrowthType", "sheepBigType"}) row.put(k, s.get(k));
                row.put("eliminateTime", created(cull));
                row.put("reason", cull.get("reason"));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "eliminate/report/select");
        // 采精报表: the semen collections of the range of the user's farm: the ram, quality, semen collected, diluted and left
        // after the inseminations that used it, the ram's collections and days of collecting in a row up to it, when it was
        // collected and expires, and who collected it
        on((r, params, body, next) -> {
            List<Map<String, Object>> all = semen(), rows = new ArrayList<>();
            for (Map<String, Object> c : all) {
                long at = collectedAt(c);
                if (!within(at, params) || !ofUserFarm(c, params)) continue;
                Set<LocalDate> days = new HashSet<>();
                for (Map<String, Object> o : all) if (same(o.get("sheepCode"), c.get("sheepCode")) && collectedAt(o) <= at) days.add(dayOf(collectedAt(o)));
                LocalDate first = dayOf(at);
                while (days.contains(first.minusDays(1))) first = first.minusDays(1);
                int count = 0;
                for (Map<String, Object> o : all) if (same(o.get("sheepCode"), c.get("sheepCode")) && collectedAt(o) <= at && !dayOf(collectedAt(o)).isBefore(first)) count++;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"sheepCode", "semenQuality", "total", "dilutionQuantity"}) row.put(k, c.get(k) == null ? null : Store.text(c.get(k)));
                row.put("remain", ((BigDecimal) c.get("remain")).stripTrailingZeros().toPlainString());
                row.put("count", String.valueOf(count));
                row.put("dayCount", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(first, dayOf(at)) + 1));
                row.put("startTime", at);
                row.put("endTime", c.get("invalidTime"));
                row.put("userName", c.get("executor"));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "semen/collection/form/select");
        // 支出报表: the range's stock-ins (state 1), outs (2) or losses (3) of materials: each its kind, material, amount in its
        // unit, price a unit and money (a stock-in at its batch's price, an out or loss at the material's mean stock-in price),
        // the batch's buyer, supplier and production date, the out's receiver and note, the loss's reason, when and who
        on((r, params, body, next) -> {
            int state = Math.max(1, Math.min(3, (int) number(first(params, "state"))));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rec : store.all(MOVES[state - 1][0])) {
                Map<String, Object> row = within(movedAt(rec), params) && ofUserFarm(rec, params) ? expense(rec, state) : null;
                if (row != null) rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("expendFormList", new Gson().toJsonTree(rows));
            return out;
        }, "expenditure/form/new/select");
        // 出售报表 → a sale (batchNum: its id): its sheep, each with its ear tag, its age in days, stage, growth type and state and
        // fold when sold, when it was sold, and whether it was sold as a cull (proposed for or culled before the sale)
        on((r, params, body, next) -> {
            Map<String, Object> sale = store.byId("sell/sheep/new", first(params, "batchNum"));
            List<Map<String, Object>> rows = new ArrayList<>();
            long at = sale == null ? 0 : millisOf(sale.get("saleTime"), created(sale));
            for (Map<String, Object> item : saleItems(sale)) {
                Map<String, Object> s = sheep(Store.text(item.get("sheepId")), Store.text(item.get("sheepCode")));
                if (s == null) continue;
                Calendar born = birth(s);
                boolean culled = false;
                for (String coll : new String[]{"stay/eliminate/sheep", "eliminate/sheep"}) {
                    for (Map<String, Object> rec : store.all(coll)) culled |= created(rec) <= at && sheepNamedBy(rec).contains(s);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sheepCode", s.get("sheepCode"));
                row.put("age", born == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(dayOf(born.getTimeInMillis()), dayOf(at)));
                for (String k : new String[]{"sheepBigType", "sheepGrowthType", "foldName"}) row.put(k, s.get(k));
                row.put("sheepGrowthStatus", s.get("growthStatus"));
                row.put("sellTime", at);
                row.put("isEliminate", culled);
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "sell/form/sheep/batch/num/select");
        // 产羔报表: the lambings of the range of the user's farm, of the ewe's breed and core flock and the area of the lambing
        // fold's shed sent: ewes lambed, lambs born (live and dead), live ram lambs, dead and weak lambs, dystocia, and the ewes
        // by litter size (lambs born live and dead; integerMap, empty where none lambed)
        on((r, params, body, next) -> {
            String area = first(params, "areaId");
            List<Map<String, Object>> lambings = new ArrayList<>();
            for (Map<String, Object> row : within(store.all("delivery/form"), "deliveryTime", params)) {
                Map<String, Object> ewe = store.byId("sheep", row.get("sheepId"));
                if (!ofBreed(ewe, params) || !ofUserFarm(placeAt(ewe, created(row)), params) || !ofCore(ewe, params)
                        || area != null && !area.isEmpty() && !area.equals(areaOf(place(row.get("foldId"))))) continue;
                lambings.add(row);
            }
            Map<String, Object> n = lambingRow("", lambings, null), out = new LinkedHashMap<>();
            String[][] fields = {{"deliveryEweCount", "deliveryEweCount"}, {"deliveryLambCount", "deliveryLambCount"}, {"deliveryLambRamCount", "deliveryRamLambCount"},
                    {"deliveryDeathCount", "deliveryDeathCount"}, {"deliveryLambWeakCount", "deliveryWeakLambCount"}, {"deliveryDystociaCount", "deliveryDystociaCount"}};
            for (String[] f : fields) out.put(f[0], n.get(f[1]));
            Map<Integer, Integer> litters = new TreeMap<>();
            for (Map<String, Object> row : lambings) {
                int born = (int) number(row.get("deadFetusCount"));
                for (Map<String, Object> lamb : store.all("sheep")) if (sameValue(lamb.get("deliveryId"), row.get("id"))) born++;
                if (born > 0) litters.merge(born, 1, Integer::sum);
            }
            out.put("integerMap", litters);
            return new Gson().toJsonTree(out);
        }, "production/report/select");
        // 配种报表: the ewes of the user's farm (of the core flock sent) mated in the range (inseminations, recorded and natural
        // matings, embryo transfers), counted by the ewe's breed and the ram's
        on((r, params, body, next) -> {
            Map<List<String>, Set<Object>> pairs = new LinkedHashMap<>();
            for (Mating m : matings()) {
                if (!within(m.time, params) || !ofCore(m.ewe, params) || !ofUserFarm(placeAt(m.ewe, m.time), params)) continue;
                pairs.computeIfAbsent(Arrays.asList(breedName(m.ewe), breedName(m.ram)), k -> new HashSet<>()).add(m.ewe.get("id"));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            pairs.forEach((breeds, ewes) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("categoryName", breeds.get(0));
                row.put("categoryName1", breeds.get(1));
                row.put("count", ewes.size());
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            });
            return answer(r, rows);
        }, "sheep/breeding/report/select");
        // 配种报表's ewes that can be bred now (of the core flock sent), by breed: reserve and breeding ewes of the user's farm in
        // the flock, not nursing, never mated or open again since their newest mating (found empty, returned, aborted or lambed)
        on((r, params, body, next) -> {
            List<Mating> all = matings();
            Map<String, Map<String, Object>> breeds = new LinkedHashMap<>();
            for (Map<String, Object> ewe : store.all("sheep")) {
                if (!ofCore(ewe, params) || !ofUserFarm(ewe, params) || !breedable(ewe, all)) continue;
                Map<String, Object> row = breeds.computeIfAbsent(String.valueOf(breedName(ewe)), k -> new LinkedHashMap<>());
                row.put("categoryName", breedName(ewe));
                Map<String, Object> breed = breed(ewe.get("sheepCategoryId"));
                if (breed != null && breed.get("order") != null) row.put("order", (long) number(breed.get("order")));
                row.merge("count", 1, (a, b) -> (int) a + (int) b);
                row.values().removeIf(Objects::isNull);
            }
            return answer(r, new ArrayList<>(breeds.values()));
        }, "sheep/can/breeding/report/select");
        // 配种分析: the ewes of the user's farm mated in the range by the ram's breed and the ewe's, inseminated and naturally mated
        on((r, params, body, next) -> {
            Map<List<Object>, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Mating m : matings()) {
                if (m.type > 1 || !within(m.time, params) || !ofUserFarm(placeAt(m.ewe, m.time), params)) continue;
                Object ramBreed = m.ram == null ? null : m.ram.get("sheepCategoryId"), eweBreed = m.ewe.get("sheepCategoryId");
                Map<String, Object> row = rows.computeIfAbsent(Arrays.asList(ramBreed, eweBreed), k -> {
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("ramCategoryId", ramBreed == null ? null : Store.text(ramBreed));
                    one.put("ramCategoryName", breedName(m.ram));
                    one.put("eweCategoryId", eweBreed == null ? null : Store.text(eweBreed));
                    one.put("eweCategoryName", breedName(m.ewe));
                    one.put("breedingArtificialCount", 0);
                    one.put("breedingNatureCount", 0);
                    one.put("@ewes", new HashSet<>());
                    return one;
                });
                if (asSet(row.get("@ewes")).add(m.type + ":" + Store.text(m.ewe.get("id")))) row.merge(m.type == 1 ? "breedingArtificialCount" : "breedingNatureCount", 1, (a, b) -> (int) a + (int) b);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows.values()) {
                row.remove("@ewes");
                row.values().removeIf(Objects::isNull);
                out.add(row);
            }
            return answer(r, out);
        }, "sheep/breeding/report/v2/select");
        // 配种分析's breakdown of natural matings (breedType 0) and inseminations (1), of a row's ram and ewe breeds in the range
        // (listType 0), the end's month (1) or year (2) to the end: the ewes mated, those bred open (first mated, or after a
        // lambing or an abortion), again after returning to estrus and again after being found empty
        on((r, params, body, next) -> {
            int listType = (int) number(first(params, "listType"));
            long to = millisOf(first(params, "endTime"), System.currentTimeMillis());
            LocalDate end = dayOf(to);
            long from = listType == 1 ? startOf(end.withDayOfMonth(1)) : listType == 2 ? startOf(end.withDayOfYear(1)) : millisOf(first(params, "startTime"), Long.MIN_VALUE);
            String ramBreed = first(params, "ramCategoryId"), eweBreed = first(params, "eweCategoryId"), type = first(params, "breedingType");
            List<Mating> all = matings();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int t = 0; t <= 1; t++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("breedType", t);
                int[] n = new int[4];
                Set<Object> ewes = new HashSet<>();
                for (Mating m : all) {
                    if (m.type != t || m.time < from || m.time > to || !ofUserFarm(placeAt(m.ewe, m.time), params) || type != null && !type.isEmpty() && !same(type, t)
                            || listType == 0 && ramBreed != null && !same(ramBreed, m.ram == null ? null : m.ram.get("sheepCategoryId"))
                            || listType == 0 && eweBreed != null && !same(eweBreed, m.ewe.get("sheepCategoryId")) || !ewes.add(m.ewe.get("id"))) continue;
                    n[0]++;
                    n[1 + matingKind(m, all)]++;
                }
                row.put("totalCount", n[0]);
                row.put("breedingCount", n[1]);
                row.put("returnBreedingCount", n[2]);
                row.put("barrenBreedingCount", n[3]);
                rows.add(row);
            }
            return answer(r, rows);
        }, "sheep/breeding/more/message/select");
        // 养殖数量: the user's farm's sheep (of the breed sent) kept this year (in the flock at its start or joined since) and in
        // the flock today, and those kept each year from the first a sheep was kept to this one
        on((r, params, body, next) -> {
            List<Map<String, Object>> years = new ArrayList<>();
            int thisYear = LocalDate.now().getYear(), first = thisYear;
            for (Map<String, Object> s : store.all("sheep")) if (ofBreed(s, params) && ofUserFarm(s, params)) first = Math.min(first, dayOf(keptSince(s)).getYear());
            for (int y = first; y <= thisYear; y++) {
                Map<String, Object> year = new LinkedHashMap<>();
                year.put("time", String.valueOf(y));
                year.put("amount", kept(params, startOf(LocalDate.of(y, 1, 1)), Math.min(System.currentTimeMillis(), startOf(LocalDate.of(y + 1, 1, 1)) - 1)));
                years.add(year);
            }
            JsonObject out = new JsonObject();
            out.addProperty("aquacultureQuantityAmount", (int) years.get(years.size() - 1).get("amount"));
            out.addProperty("livestockAmount", kept(params, System.currentTimeMillis(), System.currentTimeMillis()));
            out.add("timeWithAmountList", new Gson().toJsonTree(years));
            return out;
        }, "feeding/chart/selec");
        // 养殖数量's stock: the user's farm's sheep (of the breed sent) in the flock at the end of each month of the range (the
        // current month: now), up to this month
        on((r, params, body, next) -> {
            List<Map<String, Object>> months = new ArrayList<>();
            LocalDate[] range = trendRange(params);
            for (LocalDate m = range[0].withDayOfMonth(1); !m.isAfter(range[1]) && !m.isAfter(LocalDate.now()); m = m.plusMonths(1)) {
                long at = Math.min(System.currentTimeMillis(), startOf(m.plusMonths(1)) - 1);
                Map<String, Object> month = new LinkedHashMap<>();
                month.put("time", m.getMonthValue() + "月");
                month.put("amount", kept(params, at, at));
                months.add(month);
            }
            JsonObject out = new JsonObject();
            out.add("timeWithAmountList", new Gson().toJsonTree(months));
            return out;
        }, "inventory/select");
        // 羊群结构分布: the user's farm's flock in the core flock (key 2: a core level or in the core library) and not (3)
        on((r, params, body, next) -> {
            int[] n = new int[2];
            for (Map<String, Object> s : store.all("sheep")) if (inFlock(s) && ofUserFarm(s, params)) n[inCore(s) ? 0 : 1]++;
            return answer(r, Arrays.asList(keyValue("2", n[0]), keyValue("3", n[1])));
        }, "sheep/flock/stucture/new/select");
        // 状态分布 (and 羊群结构分布's breeding totals): the user's farm's reserve and breeding sheep in the flock by growth type
        on((r, params, body, next) -> {
            Map<Integer, Integer> types = new TreeMap<>();
            for (Map<String, Object> s : store.all("sheep")) {
                if (inFlock(s) && ofUserFarm(s, params) && Arrays.asList("3", "4").contains(Store.text(s.get("sheepBigType"))) && s.get("sheepGrowthType") != null) {
                    types.merge((int) number(s.get("sheepGrowthType")), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            types.forEach((type, count) -> rows.add(keyValue(String.valueOf(type), count)));
            return answer(r, rows);
        }, "sheep/type/new/distribution/select");
        // 胎次结构分析: the user's farm's reserve and breeding ewes in the flock (of the breed sent) by parity, their lambings so far
        on((r, params, body, next) -> {
            Map<Integer, Integer> parities = new TreeMap<>();
            for (Map<String, Object> s : store.all("sheep")) {
                if (inFlock(s) && !same(s.get("gender"), 1) && ofBreed(s, params) && ofUserFarm(s, params) && Arrays.asList("3", "4").contains(Store.text(s.get("sheepBigType")))) {
                    parities.merge(lambings(s).size(), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            parities.forEach((parity, count) -> rows.add(keyValue(parity + "胎", count)));
            return answer(r, rows);
        }, "parity/structure/select");
        // 羊绒细度结构: the sheep of the user's farm measured on 绒山羊性能测定 in the stage sent, each by the mean fineness of its newest
        // measure (shoulder, thigh, belly and side), counted by whole micrometre
        on((r, params, body, next) -> {
            Map<Object, Double> fineness = new LinkedHashMap<>();
            for (Map<String, Object> m : store.all("sheep/cashmere/measure")) {
                Map<String, Object> shearing = m.get("shearing") instanceof Map ? asMap(m.get("shearing")) : new HashMap<>();
                Map<String, Object> s = store.byCode("sheep", m.get("sheepCode"));
                if (s == null || !ofUserFarm(s, params) || !same(shearing.get("coreParamId"), first(params, "stage"))) continue;
                double sum = 0;
                int sites = 0;
                for (String k : new String[]{"flossLengthJianbei", "flossLengthGuce", "flossLengthFuce", "flossLengthTice"}) {
                    if (number(shearing.get(k)) > 0) {
                        sum += number(shearing.get(k));
                        sites++;
                    }
                }
                if (sites > 0) fineness.put(s.get("id"), sum / sites);
            }
            Map<Integer, Integer> bands = new TreeMap<>();
            for (double f : fineness.values()) bands.merge((int) Math.floor(f + 1e-9), 1, Integer::sum);
            List<Map<String, Object>> rows = new ArrayList<>();
            bands.forEach((low, count) -> rows.add(keyValue(low + "-" + (low + 1) + "μm", count)));
            return answer(r, rows);
        }, "cashmere/thin/sturcture/select");
        // 繁育群变更分析: the user's farm's breeding flock (SheepType 4) of the sex asked (type 0 ewes, 1 rams) now (culled ones
        // gone), and what came into it in the range (sheep registered as breeding, reserve ewes by their first lambing, sheep
        // received from other farms) and what left it (died, culled, sold, turned out to other farms), by reason; lists empty
        // where nothing moved
        on((r, params, body, next) -> {
            boolean rams = same(first(params, "type"), 1);
            Object farm = userFarm(params);
            Map<String, Integer> in = new LinkedHashMap<>(), out = new LinkedHashMap<>();
            int now = 0;
            for (Map<String, Object> s : store.all("sheep")) {
                if (same(s.get("gender"), 1) != rams || !same(s.get("sheepBigType"), 4) || !ofUserFarm(s, params)) continue;
                if (inFlock(s) && !leftFlock(s, Long.MAX_VALUE)) now++;
                List<Map<String, Object>> lambed = lambings(s);
                Map<String, Object> firstLambing = lambed.isEmpty() ? null : store.byId("delivery/form", lambed.get(0).get("deliveryId"));
                if (firstLambing != null && same(firstLambing.get("@eweStage"), 3) && within(created(lambed.get(0)), params)) in.merge("后备母羊初产转入", 1, Integer::sum);
                else if (s.get("@created") != null && s.get("deliveryId") == null && within(created(s), params)) in.merge("新增种羊", 1, Integer::sum);
                for (Map<String, Object> d : store.all("death/sheep")) if (within(deathTime(d), params) && sheepNamedBy(d).contains(s)) out.merge("死亡", 1, Integer::sum);
                for (Map<String, Object> c : store.all("eliminate/sheep")) if (within(created(c), params) && sheepNamedBy(c).contains(s)) out.merge("淘汰", 1, Integer::sum);
                for (Map<String, Object> sale : sales(params)) if (sheepNamedBy(sale).contains(s)) out.merge("出售", 1, Integer::sum);
                for (Map<String, Object> sheet : store.all("turn/farm/dispatch")) {
                    for (String role : new String[]{"receive", "turn"}) {
                        if (sameValue(sheet.get(role + "FarmId"), farm) && sheet.get(role + "FarmDate") != null && within(sheet.get(role + "FarmDate"), params) && sheepNamedBy(sheet).contains(s)) {
                            (role.equals("receive") ? in : out).merge(role.equals("receive") ? "调入" : "调出", 1, Integer::sum);
                        }
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("breedingSheepCount", now);
            answer.add("turnIn", reasons(in));
            answer.add("turnOut", reasons(out));
            return answer;
        }, "breeding/group/change/datas/get");
        // 防疫驱虫报表's vaccines (and the epidemic programme's): the vaccine dictionary's entries (key, value) as medicines
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : store.all("sheep/epidemic/drug")) {
                Map<String, Object> row = new LinkedHashMap<>(m);
                row.putIfAbsent("medicineId", m.get("key"));
                row.putIfAbsent("medicineName", m.get("value"));
                rows.add(row);
            }
            return answer(r, rows);
        }, "sheep/epidemic/drug/select");
        // 防疫驱虫报表 → a vaccine: the days it was given to sheep of the user's farm (the app sends the vaccine's id under farmId),
        // newest first, each with the sheep vaccinated that day
        on((r, params, body, next) -> {
            Map<LocalDate, Integer> days = new TreeMap<>(Collections.reverseOrder());
            for (Map<String, Object> a : store.all("antiepidemic")) {
                if (sameValue(a.get("medicineId"), first(params, "farmId")) && ofUserFarm(a, params)) days.merge(dayOf(millisOf(a.get("time"), created(a))), 1, Integer::sum);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            days.forEach((day, count) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("day", startOf(day));
                row.put("count", count);
                rows.add(row);
            });
            return answer(r, rows);
        }, "all/antiepidemic/select");
        // → a day: the sheep of the user's farm vaccinated with it (productNonId) in the range, under their folds under their sheds
        on((r, params, body, next) -> {
            Map<Object, Map<Object, List<Map<String, Object>>>> sheds = new LinkedHashMap<>();
            for (Map<String, Object> a : store.all("antiepidemic")) {
                Map<String, Object> s = sheep(Store.text(a.get("sheepId")), Store.text(a.get("sheepCode")));
                if (s == null || !sameValue(a.get("medicineId"), first(params, "productNonId")) || !within(millisOf(a.get("time"), created(a)), params) || !ofUserFarm(a, params)) continue;
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("sheepCode", s.get("sheepCode"));
                one.put("sheepId", Store.text(s.get("id")));
                List<Map<String, Object>> fold = sheds.computeIfAbsent(s.get("shedId"), k -> new LinkedHashMap<>()).computeIfAbsent(s.get("foldId"), k -> new ArrayList<>());
                if (!fold.contains(one)) fold.add(one);
            }
            JsonArray list = new JsonArray();
            sheds.forEach((shedId, folds) -> {
                Map<String, Object> shed = store.byId("shed", shedId), vo = new LinkedHashMap<>();
                vo.put("shed", unitOf(shed, "shed", shedId));
                List<Map<String, Object>> foldVos = new ArrayList<>();
                folds.forEach((foldId, sheep) -> {
                    Map<String, Object> foldVo = new LinkedHashMap<>();
                    foldVo.put("fold", unitOf(store.byId("fold", foldId), "fold", foldId));
                    foldVo.put("antiepidemicSheep", sheep);
                    foldVos.add(foldVo);
                });
                vo.put("antiepidemicFoldList", foldVos);
                list.add(new Gson().toJsonTree(vo));
            });
            JsonObject out = new JsonObject();
            out.add("antiepidemicShedList", list);
            return out;
        }, "all/antiepidemic/select/by/time");
        // a lamb's weaning keeps who weaned it (weanedBy, as 断奶 by batch does), which 断奶报表 shows
        on((r, params, body, next) -> next.serve(stampedBy(params, null, "weanedBy"), body), "weaning/p/2/insert", "weaning/insert", "weaning/execute");
        // 断奶报表: the weanings of the range (the app sends its start under foldId and its end under farmCode) of the user's farm,
        // oldest first: the lamb's ear tag, its weight, whether weaned, when and who weaned it
        on((r, params, body, next) -> {
            long from = millisOf(first(params, "foldId"), Long.MIN_VALUE), to = millisOf(first(params, "farmCode"), Long.MAX_VALUE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : store.all("weaning")) {
                long at = millisOf(w.get("time") != null ? w.get("time") : w.get("weaningDate"), created(w));
                if (w.containsKey("@measured") || at < from || at > to || !ofUserFarm(w, params)) continue;
                Map<String, Object> lamb = sheep(Store.text(w.get("sheepIds")), Store.text(w.get("sheepCode"))), row = new LinkedHashMap<>();
                row.put("sheepCode", lamb != null ? lamb.get("sheepCode") : w.get("sheepCode"));
                row.put("weaningWeight", w.get("weight") == null ? null : number(w.get("weight")));
                row.put("isSuccess", "false".equals(Store.text(w.get("isSuccess"))) ? 0 : 1);
                row.put("time", at);
                row.put("userName", w.get("weanedBy"));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            rows.sort((x, y) -> Long.compare((long) x.get("time"), (long) y.get("time")));
            return answer(r, rows);
        }, "weaning/form/select");
    }

    /** Whether a record (and each sheep it names, where it was when the record was made) is of the user's farm, where it tells its farm. */
    private boolean ofUserFarm(Map<String, Object> rec, Map<String, List<String>> params) {
        Object farm = userFarm(params);
        if (rec == null || farm == null) return rec != null;
        List<Map<String, Object>> told = sheepNamedBy(rec);
        told.replaceAll(sheep -> placeAt(sheep, millisOf(rec.get("@created"), Long.MAX_VALUE)));
        told.add(rec);
        for (Map<String, Object> t : told) if (t.get("farmId") != null && !sameValue(t.get("farmId"), farm)) return false;
        return true;
    }

    /** Whether the sheep is of the core flock the request sends as coreFlock (1 in it, 0 not; any, for none). */
    private boolean ofCore(Map<String, Object> sheep, Map<String, List<String>> params) {
        String core = first(params, "coreFlock");
        return core == null || core.isEmpty() || same(core, 1) == inCore(sheep);
    }

    /** Whether the sheep is in the core flock: marked with a core level, or entered into the core library (core/sheep). */
    private boolean inCore(Map<String, Object> sheep) {
        if (number(sheep.get("core")) > 0) return true;
        for (Map<String, Object> c : store.all("core/sheep")) if (sheepNamedBy(c).contains(sheep)) return true;
        return false;
    }

    /** A sheep named by its id or its ear tag, or null. */
    private Map<String, Object> anySheep(Object v) {
        return v == null || v instanceof Collection ? null : sheep(Store.text(v), Store.text(v));
    }

    /** The dictionary's breed (sheep/category/all) of the id, as the answers name it (categoryId, categoryName, codePrefix, order); null for none. */
    private Map<String, Object> breed(Object id) {
        for (Map<String, Object> b : store.all("sheep/category/all")) {
            if (!same(b.get("sheepCategoryId"), id)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("categoryId", b.get("sheepCategoryId"));
            row.put("categoryName", b.get("name"));
            row.put("codePrefix", b.get("codePrefix"));
            row.put("order", b.get("orders"));
            return row;
        }
        return null;
    }

    /** A sheep's breed name: its own, else its breed's in the dictionary; null for none. */
    private String breedName(Map<String, Object> sheep) {
        if (sheep == null) return null;
        if (sheep.get("sheepCategoryName") != null) return Store.text(sheep.get("sheepCategoryName"));
        Map<String, Object> breed = breed(sheep.get("sheepCategoryId"));
        return breed == null ? null : Store.text(breed.get("categoryName"));
    }

    /** When a semen collection was made: its collectTime, else when it was stored. */
    private static long collectedAt(Map<String, Object> collection) {
        return millisOf(collection.get("collectTime"), created(collection));
    }

    /** The semen collection an insemination used: the one it names (collectLogId), else its ram's newest collected before it. */
    private Map<String, Object> semenUsed(Map<String, Object> insemination, Map<String, Object> ram) {
        Map<String, Object> named = store.byId("semen", insemination.get("collectLogId")), newest = null;
        if (named != null || ram == null) return named;
        for (Map<String, Object> c : store.all("semen")) {
            if (Store.matches(ram.get("sheepCode"), Collections.singletonList(Store.text(c.get("sheepCode")))) && collectedAt(c) <= created(insemination)
                    && (newest == null || collectedAt(c) >= collectedAt(newest))) newest = c;
        }
        return newest;
    }

    /** A row of 支出报表 (ExpendForm) for a stock-in, out or loss (state 1, 2, 3); null where its material is unknown. */
    private Map<String, Object> expense(Map<String, Object> rec, int state) {
        String[] m = MOVES[state - 1];
        Map<String, Object> branch = branchOf(rec.get("materialBranchId")), batch = store.byId("material/batch", state == 1 ? rec.get("materialBatchId") : rec.get("materialBranchId"));
        Object material = rec.get("materialId") != null ? rec.get("materialId") : branch != null ? branch.get("materialId") : batch == null ? null : batch.get("materialId");
        BigDecimal small = stockAmount(rec.get(m[1]));
        int kind = materialKind(material, branch);
        if (small == null || kind == 0) return null;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("categoryType", kind);
        row.put("materialName", branch != null ? branch.get("materialName") : batch == null ? null : batch.get("materialName") != null ? batch.get("materialName") : batch.get("goodsName"));
        double money, num;
        if (state == 1) {
            money = batch == null ? 0 : small.doubleValue() * smallUnitPrice(batch);
            boolean own = batch != null && stockAmount(batch.get("inNum")) != null;
            num = own ? number(batch.get("inNum")) : small.doubleValue();
            row.put("numUnitName", materialUnitName(own ? batch.get("inUnitId") : branch == null ? null : branch.get("minUnitId"), branch));
            if (batch != null) for (String[] k : new String[][]{{"buyer", "buyerStr"}, {"supplier", "supplyStr"}, {"productTime", "productTime"}}) row.put(k[0], batch.get(k[1]));
            row.put("userName", rec.get("userName"));
        } else {
            small = branch != null ? inSmallUnits(small, rec.get(m[2]), branch)
                    : batch == null ? small : smallUnitAmount(small, rec.get(m[2]), batch.get("unitId"), batch.get("minimumUnitId"), batch.get("minimumStorageUnit"));
            money = small.doubleValue() * meanInPrice(material);
            num = number(rec.get(m[1]));
            row.put("numUnitName", rec.get(m[0].replace("material/", "") + "UnitName"));
            row.put(state == 2 ? "note" : "reason", rec.get(state == 2 ? "outNote" : "lossNote"));
            row.put("userName", state == 2 ? rec.get("outClaimName") : rec.get("actionUser"));
            row.put("actionUser", rec.get("actionUser"));
        }
        row.put("num", num);
        row.put("price", num == 0 ? null : BigDecimal.valueOf(money(money / num)).stripTrailingZeros().toPlainString());
        row.put("money", money(money));
        row.put("moneyName", "元");
        row.put("inTime", movedAt(rec));
        row.values().removeIf(Objects::isNull);
        return row;
    }

    /** Whether the ewe can be bred now: a reserve or breeding ewe in the flock, not nursing, never mated or open since her newest mating. */
    private boolean breedable(Map<String, Object> ewe, List<Mating> all) {
        if (same(ewe.get("gender"), 1) || !inFlock(ewe) || !Arrays.asList("3", "4").contains(Store.text(ewe.get("sheepBigType"))) || same(ewe.get("growthStatus"), 7)) return false;
        Mating last = null;
        for (Mating m : all) if (m.ewe == ewe) last = m;
        Set<String> since = last == null ? null : followed(last, all);
        return last == null || since.contains("empty") || since.contains("returned") || since.contains("aborted") || since.contains("lambed");
    }

    /** What followed a mating until the ewe's next one (AFTER_MATING's kinds). */
    private Set<String> followed(Mating m, List<Mating> all) {
        long to = Long.MAX_VALUE;
        for (Mating o : all) if (o.ewe == m.ewe && o.time > m.time) to = Math.min(to, o.time);
        Set<String> found = new HashSet<>();
        for (String[] k : AFTER_MATING) {
            for (Map<String, Object> rec : k[0].equals("lambed") ? lambings(m.ewe) : store.all(k[1])) if (created(rec) > m.time && created(rec) <= to && names(rec.get(k[2]), m.ewe)) found.add(k[0]);
        }
        return found;
    }

    /** A mating's kind: 0 bred open (her first, or after a lambing or an abortion), 1 again after returning to estrus, 2 again after found empty. */
    private int matingKind(Mating m, List<Mating> all) {
        Mating before = null;
        for (Mating o : all) if (o.ewe == m.ewe && o.time < m.time) before = o;
        Set<String> then = before == null ? null : followed(before, all);
        return then == null || then.contains("lambed") || then.contains("aborted") ? 0 : then.contains("empty") ? 2 : 1;
    }

    /** When a sheep came into the flock: when it was registered or born into the store, else its birth. */
    private static long keptSince(Map<String, Object> sheep) {
        return millisOf(sheep.get("@created") != null ? sheep.get("@created") : sheep.get("birthTime"), 0);
    }

    /** The sheep of the user's farm (of the breed sent) in the flock at some time between from and to. */
    private int kept(Map<String, List<String>> params, long from, long to) {
        int n = 0;
        for (Map<String, Object> s : store.all("sheep")) if (ofBreed(s, params) && ofUserFarm(s, params) && keptSince(s) <= to && !leftFlock(s, from)) n++;
        return n;
    }

    /** A pie's slice (EnumKeyValue): its key and the count as text. */
    private static Map<String, Object> keyValue(String key, int count) {
        Map<String, Object> kv = new LinkedHashMap<>();
        kv.put("key", key);
        kv.put("value", String.valueOf(count));
        return kv;
    }

    /** Reasons with their counts as the change tables read them ([{key, value}]). */
    private static JsonArray reasons(Map<String, Integer> counts) {
        JsonArray out = new JsonArray();
        counts.forEach((reason, n) -> out.add(pair(reason, String.valueOf(n))));
        return out;
    }

    /** A shed or fold as the app's Shed and Fold beans read it: its id, name, order, and a fold's shed. */
    private static Map<String, Object> unitOf(Map<String, Object> rec, String kind, Object id) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put(kind + "Id", id == null ? null : Store.text(id));
        if (rec != null) {
            vo.put(kind + "Name", rec.get("name"));
            vo.put("orders", rec.get("orders") == null ? null : (long) number(rec.get("orders")));
            vo.put("farmId", rec.get("farmId"));
            if (kind.equals("fold")) {
                vo.put("shedId", rec.get("shedId"));
                vo.put("shedName", rec.get("shedName"));
            }
        }
        vo.values().removeIf(Objects::isNull);
        return vo;
    }

    @SuppressWarnings("unchecked")
    private static Set<Object> asSet(Object set) {
        return (Set<Object>) set;
    }

    // ---- report entries: lactation, checks, daily production, feed per shed, stock operations, initial stock, measurements, ram matings ----

    private void reportEntries() {
        // 泌乳量测定记录表: the lactation measures of the range (lactation/measure/execute), each its ewe, time and milk
        on((r, params, body, next) -> {
            long from = millisOf(first(params, "longTime1"), Long.MIN_VALUE), to = millisOf(first(params, "longTime2"), Long.MAX_VALUE);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : store.all("lactation/measure")) {
                long at = millisOf(m.get("mesureDate"), created(m));
                Map<String, Object> ewe = store.byId("sheep", m.get("sheepId"));
                if (at < from || at > to) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sheepId", m.get("sheepId"));
                row.put("sheepCode", ewe == null ? null : ewe.get("sheepCode"));
                row.put("ctime", at);
                row.put("lactationAmount", number(m.get("weight")));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return listUnder("lactationCoreList", rows);
        }, "lacation/record/select/list");
        // 泌乳量日报表: each day of the range with a daily milking report, its two milkings, the larger count, the milk and milk a ewe
        on((r, params, body, next) -> {
            List<Map<String, Object>> days = new ArrayList<>(milkReports(params).values());
            for (Map<String, Object> day : days) {
                if (number(day.get("lactationCountMax")) > 0) day.put("oneAvgLactationMeasure", money(number(day.get("lactationMeasureSum")) / number(day.get("lactationCountMax"))));
            }
            return listUnder("lactationFormsList", days);
        }, "lactation/form/select");
        // 泌乳量填报 opened for a day (its date sent as foldId): that day's report, to show and correct it
        on((r, params, body, next) -> {
            Map<String, Object> found = null;
            for (Map<String, Object> rep : store.all("report/lactation")) {
                if (onSameDay(millisOf(rep.get("lactationTime"), created(rep)), millisOf(first(params, "foldId"), System.currentTimeMillis()))) found = new LinkedHashMap<>(rep);
            }
            if (found != null) found.put("reportLactationId", found.get("id"));
            return answer(r, heldUnder("reportLactation", found));
        }, "form/lactation/select");
        // and its 删除: the report it shows goes
        on((r, params, body, next) -> {
            Map<String, Object> rep = store.byId("report/lactation", first(params, "ids"));
            if (rep == null) throw new StubServer.Failure(1, "记录不存在");
            store.delete("report/lactation", Collections.singletonList(rep));
            return JsonNull.INSTANCE;
        }, "form/lactation/delete");

        // a pregnancy check and a return-to-estrus check keep who made them; a ewe found pregnant is due to lamb (待产), one found
        // empty waits to be bred
        on((r, params, body, next) -> {
            JsonElement out = next.serve(stampedBy(params, null, "checkedBy"), body);
            toStage(Store.split(params.getOrDefault("eweInUse", new ArrayList<>())), PREGNANT);
            for (String empty : new String[]{"eweNoInUse", "abnorIds"}) toStage(Store.split(params.getOrDefault(empty, new ArrayList<>())), WAITING);
            return out;
        }, "pregnancy/diagnosis/execute", "report/no/preganancy/execute");
        // 孕检记录表: one row a ewe of the user's farm checked in the range (of the sheep sent as keyWords, if one is): when, the
        // check, its result, the ewe's shed and fold then and who checked
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] check : PREGNANCY_CHECKS) {
                for (Map<String, Object> rec : store.all(check[0])) {
                    long at = created(rec);
                    if (!within(at, params)) continue;
                    for (String id : values(rec.get(check[1]))) {
                        Map<String, Object> ewe = store.byId("sheep", id.trim());
                        String only = first(params, "keyWords");
                        if (ewe == null || only != null && !only.isEmpty() && !sameValue(ewe.get("id"), only) || !ofUserFarm(placeAt(ewe, at), params)) continue;
                        Map<String, Object> row = new LinkedHashMap<>(), then = place(placeAt(ewe, at).get("foldId"));
                        row.put("sheepCode", ewe.get("sheepCode"));
                        row.put("pregnancyDate", at);
                        row.put("pregnancyType", check[2]);
                        row.put("pregnancyResult", check[3]);
                        row.put("shedName", then.get("shedName"));
                        row.put("foldName", then.get("foldName"));
                        row.put("userName", rec.get("checkedBy"));
                        row.values().removeIf(Objects::isNull);
                        rows.add(row);
                    }
                }
            }
            rows.sort(Comparator.comparingLong(row -> millisOf(row.get("pregnancyDate"), 0)));
            return listUnder("pregnancyLogReportList", rows);
        }, "pregnancy/record/select/list");

        // 生产累计统计: the farm's lambings, matings, deaths, culls proposed and sales of the day (d), its month (m) and its year (y)
        // up to it, by stage
        on((r, params, body, next) -> {
            LocalDate day = dayOf(millisOf(first(params, "time"), System.currentTimeMillis()));
            String farm = first(params, "farmId") == null || first(params, "farmId").isEmpty() ? Store.text(userFarm(params)) : first(params, "farmId");
            Map<String, Object> vo = new LinkedHashMap<>();
            LocalDate[][] spans = {{day, day}, {day.withDayOfMonth(1), day}, {day.withDayOfYear(1), day}};
            for (int i = 0; i < spans.length; i++) dailyFigures(vo, "dmy".charAt(i), farm, spans[i]);
            return answer(r, Collections.singletonList(Collections.singletonMap("productionMessageVo", vo)));
        }, "product/daily/form/select");
        // 物料预警: the user's farm's feeds: each one's stock, and all of them their daily use by the feeding plans and the whole
        // days the stock lasts at it
        on((r, params, body, next) -> {
            Map<String, Object> farm = store.byId("farm", userFarm(params));
            BigDecimal stock = BigDecimal.ZERO, use = BigDecimal.ZERO;
            List<Map<String, Object>> feeds = new ArrayList<>();
            for (Map<String, Object> b : store.all("material/name/message")) {
                if (!sameValue(b.get("categoryType"), 1)) continue;
                Map<String, Object> feed = new LinkedHashMap<>();
                feed.put("hayName", b.get("materialName"));
                feed.put("inventoryToday", branchStock(b));
                feeds.add(feed);
                stock = stock.add(branchStock(b));
                use = use.add(dailyUse(b));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shedName", farm == null ? null : farm.get("name"));
            row.put("hayTypeList", feeds);
            row.put("consume", use);
            row.put("inventoryToday", stock);
            row.put("day", use.signum() > 0 ? stock.divide(use, 0, RoundingMode.FLOOR).intValue() : 0);
            row.values().removeIf(Objects::isNull);
            Map<String, Object> area = new LinkedHashMap<>();
            area.put("area", farm == null ? null : farm.get("name"));
            area.put("warmMaterialList", feeds.isEmpty() ? new ArrayList<>() : Collections.singletonList(row));
            area.values().removeIf(Objects::isNull);
            return listUnder("materialMessageDoList", Collections.singletonList(area));
        }, "material/warmd/data/select");

        // 舍饲喂量查阅: each shed of the user's farm and what each feeding plan fed it on the day: the day's feed-outs of the plan's
        // batches (material/out/insert, 饲喂) shared over the sheds by their sheep in the flock, with the shed's sheep
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "time"), System.currentTimeMillis());
            List<Map<String, Object>> sheds = reportSheds(params, null, null);
            Map<String, Integer> heads = new HashMap<>();
            int all = 0;
            for (Map<String, Object> shed : sheds) {
                int n = flockAt(Collections.singleton(Store.text(shed.get("id"))), System.currentTimeMillis()).size();
                heads.put(Store.text(shed.get("id")), n);
                all += n;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shed : sheds) {
                int n = heads.get(Store.text(shed.get("id")));
                BigDecimal total = BigDecimal.ZERO;
                List<Map<String, Object>> fed = new ArrayList<>();
                for (Map<String, Object> plan : store.all("sheep/feeding")) {
                    BigDecimal out = planFedOn(plan, day);
                    if (out.signum() == 0 || all == 0) continue;
                    BigDecimal share = out.multiply(BigDecimal.valueOf(n)).divide(BigDecimal.valueOf(all), 2, RoundingMode.HALF_UP);
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("feedingName", plan.get("schemeName"));
                    one.put("sheepCount", n);
                    one.put("feedingNum", share);
                    fed.add(one);
                    total = total.add(share);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("shedName", shed.get("name"));
                row.put("sheepCount", n);
                row.put("feedingNum", total);
                row.put("feedingMessageList", fed);
                rows.add(row);
            }
            return answer(r, Collections.singletonList(Collections.singletonMap("feedingMessageList", rows)));
        }, "shed/feeding/data/select");

        // 初始存栏录入: a shed's initial stock (the shed sent as type), a number a report status and the 待淘汰羊 by the status each
        // came from, from which its report entries count on
        on((r, params, body, next) -> {
            Map<String, Object> init = new LinkedHashMap<>();
            init.put("shedId", first(params, "type"));
            Map<Integer, Integer> culls = new TreeMap<>();
            for (JsonElement item : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                int code = statusOf(item);
                if (code > 0 && code < REPORT_FIELDS.length) init.put(REPORT_FIELDS[code], (int) number(str(item.getAsJsonObject(), "number")));
                JsonElement from = item.getAsJsonObject().get("insertDataList");
                if (code == CULLS && from instanceof JsonArray) {
                    for (JsonElement f : from.getAsJsonArray()) culls.merge(statusOf(f), (int) number(str(f.getAsJsonObject(), "number")), Integer::sum);
                }
            }
            init.put("eliminateList", statusNumbers(culls));
            store.insert(INIT_STOCKS, init);
            return shapes.answer(r.answer, new ArrayList<>(), INIT_STOCKS, true);
        }, "init/operation/record/insert");
        // the sheds' stock the day's report starts from, a number a report status
        on((r, params, body, next) -> {
            List<Map<String, Object>> sheds = new ArrayList<>();
            for (Map<String, Object> shed : reportSheds(params, null, null)) sheds.add(restock(shed, stockBefore(Store.text(shed.get("id")), System.currentTimeMillis())));
            return answer(r, Collections.singletonList(Collections.singletonMap("restockSheep", sheds)));
        }, "init/live/stock/select");
        // a shed's 待淘汰羊 by the status each came from: the shed's (its restock id, sent as farmId) at the start of today, and at the
        // start of the day asked on 报表录入 (reportRestockId, time)
        on((r, params, body, next) -> answer(r, Collections.singletonList(Collections.singletonMap("sheepStatusNumbers",
                cullsBy(stockBefore(first(params, "farmId"), System.currentTimeMillis()))))), "init/live/stock/elimin/select");
        on((r, params, body, next) -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("sheepStatusNumbers", cullsBy(stockBefore(first(params, "reportRestockId"), millisOf(first(params, "time"), System.currentTimeMillis()))));
            result.put("eliminateList", new ArrayList<>());
            result.put("todayNumbers", new ArrayList<>());
            return answer(r, Collections.singletonList(result));
        }, "operation/elimintypedata/select/by/shed");
        // 报表查阅, 生产记录, 存栏报表: the sheds asked (those listed as sheepType, else the area's sent as shedId, else all the farm's)
        // with their stock at the start of the day and after its report entries, those entries, and their 待淘汰羊 by the status
        // each came from
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "startTime"), System.currentTimeMillis());
            List<String> listed = Store.split(params.getOrDefault("sheepType", new ArrayList<>()));
            listed.removeIf(id -> id == null || id.isEmpty() || id.equals("null"));
            List<Map<String, Object>> yesterday = new ArrayList<>(), today = new ArrayList<>(), entries = new ArrayList<>();
            Map<Integer, Integer> culls = new TreeMap<>();
            for (Map<String, Object> shed : reportSheds(params, "true".equals(first(params, "isFlsh")) ? null : first(params, "shedId"), listed)) {
                String id = Store.text(shed.get("id"));
                Map<String, Object> before = stockBefore(id, day);
                yesterday.add(restock(shed, before));
                today.add(restock(shed, stockAfter(before, id, day)));
                for (Map<String, Object> c : cullsBy(before)) culls.merge((int) number(c.get("sheepStatusId")), (int) number(c.get("number")), Integer::sum);
                for (Map<String, Object> e : store.all("report/sheep")) {
                    if (!sameValue(e.get("shedId"), id) || !onSameDay(millisOf(e.get("createTime"), 0), day)) continue;
                    Map<String, Object> entry = new LinkedHashMap<>(e);
                    entry.put("shedName", shed.get("name"));
                    entries.add(entry);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("yesterday", yesterday);
            result.put("today", today);
            result.put("reportSheepList", entries);
            result.put("yesList", statusNumbers(culls));
            result.put("todayList", statusNumbers(culls));
            result.put("allRemarks", new ArrayList<>());
            result.put("operateLogList", new ArrayList<>());
            return answer(r, Collections.singletonList(result));
        }, "farm/live/stock/operation/select");
        // 羊舍盘点: each shed of the area sent (as startTime; the farm's where none is) with its stock at the end of the day (sent as
        // farmId): its stock at the day's start moved by the day's report entries
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "farmId"), System.currentTimeMillis());
            List<Map<String, Object>> sheds = new ArrayList<>();
            for (Map<String, Object> shed : reportSheds(params, first(params, "startTime"), null)) {
                String id = Store.text(shed.get("id"));
                Map<String, Object> one = restock(shed, new LinkedHashMap<>());
                one.put("restockSheepList", Collections.singletonList(restock(shed, stockAfter(stockBefore(id, day), id, day))));
                sheds.add(one);
            }
            return answer(r, Collections.singletonList(Collections.singletonMap("shedOfSheepList", sheds)));
        }, "shed/inventory/data/select");

        // a measurement deleted is kept as deleted, with when and by whom
        on((r, params, body, next) -> {
            Map<String, Object> m = store.byId("sheep/measure/core", first(params, "coreId"));
            JsonElement out = next.serve(params, body);
            if (m != null) {
                Map<String, Object> gone = new LinkedHashMap<>(m);
                gone.remove("id");
                gone.put("measuredAt", created(m));
                gone.put("deletePeopleName", userRealName(params));
                store.insert(DELETED_MEASURES, gone);
            }
            return out;
        }, "sheep/measure/core/delete");
        // 测定记录表: each day of the month (sent as sheepId) with measurements, by kind of measurement and by the user who measured
        on((r, params, body, next) -> {
            YearMonth month = YearMonth.from(dayOf(millisOf(first(params, "sheepId"), System.currentTimeMillis())));
            Map<LocalDate, Map<Integer, Map<String, Map<String, Object>>>> days = new TreeMap<>();
            for (Map<String, Object> m : measures()) {
                LocalDate day = dayOf(created(m));
                if (!YearMonth.from(day).equals(month)) continue;
                Map<String, Object> user = days.computeIfAbsent(day, d -> new TreeMap<>()).computeIfAbsent((int) number(m.get("@kind")), k -> new LinkedHashMap<>())
                        .computeIfAbsent(Store.text(m.get("measurerId")), k -> new LinkedHashMap<>());
                user.put("userId", m.get("measurerId"));
                user.put("userName", m.get("measurerName"));
                user.merge("count", 1, (a, b) -> (int) a + (int) b);
                user.values().removeIf(Objects::isNull);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            days.forEach((day, kinds) -> {
                List<Map<String, Object>> types = new ArrayList<>();
                kinds.forEach((kind, users) -> {
                    Map<String, Object> type = new LinkedHashMap<>();
                    type.put("type", MEASURE_KINDS[kind]);
                    type.put("determinationType", kind);
                    type.put("userPerTotalVoList", new ArrayList<>(users.values()));
                    types.add(type);
                });
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", startOf(day));
                row.put("typePerTotalVoList", types);
                rows.add(row);
            });
            return answer(r, Collections.singletonList(Collections.singletonMap("datePerTotalVoList", rows)));
        }, "measure/select/count");
        // a day's measurements of a kind (isp) by a user (pfold) per shed
        on((r, params, body, next) -> {
            List<Map<String, Object>> picked = new ArrayList<>();
            for (Map<String, Object> m : measures()) {
                if (onSameDay(created(m), millisOf(first(params, "pId"), 0)) && sameValue(m.get("@kind"), first(params, "isp")) && sameValue(m.get("measurerId"), first(params, "pfold"))) picked.add(m);
            }
            return listUnder("shedCoreList", measuredPerShed(picked));
        }, "measure/shed/select/count/by/type");
        // 测定记录表(舍): the measurements of the range (coreId..flag) of the shed sent (pfold; all where none is), a row a day, shed
        // and kind of measurement
        on((r, params, body, next) -> {
            long from = millisOf(first(params, "coreId"), Long.MIN_VALUE), to = millisOf(first(params, "flag"), Long.MAX_VALUE);
            String shed = first(params, "pfold");
            List<Map<String, Object>> picked = new ArrayList<>();
            for (Map<String, Object> m : measures()) {
                if (created(m) >= from && created(m) <= to && (shed == null || shed.isEmpty() || sameValue(measuredShed(m), shed))) picked.add(m);
            }
            return listUnder("shedCoreList", measuredPerShed(picked));
        }, "measure/shed/select/count");
        // 性能测定, 断奶重测定, 转场重测定: today's measurements of the kind (coreType) on the farm and in the fold sent (all where none is)
        on((r, params, body, next) -> {
            int all = 0, fold = 0;
            for (Map<String, Object> m : measures()) {
                if (!onSameDay(created(m), System.currentTimeMillis()) || !sameValue(m.get("@kind"), first(params, "coreType"))) continue;
                all++;
                String f = first(params, "sheepId");
                if (f == null || f.isEmpty() || sameValue(m.get("foldId"), f)) fold++;
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("allCount", all);
            counts.put("foldCount", fold);
            return answer(r, Collections.singletonList(counts));
        }, "measure/farm/select/count");
        // 测定删除记录表: the measurements deleted in the month (sent as sheepId): the sheep, when and by whom measured and deleted
        on((r, params, body, next) -> {
            YearMonth month = YearMonth.from(dayOf(millisOf(first(params, "sheepId"), System.currentTimeMillis())));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> gone : store.all(DELETED_MEASURES)) {
                if (!YearMonth.from(dayOf(created(gone))).equals(month)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sheepCode", gone.get("sheepCode"));
                row.put("performanceTime", gone.get("measuredAt"));
                row.put("performancePeopleName", gone.get("measurerName"));
                row.put("deleteTime", created(gone));
                row.put("deletePeopleName", gone.get("deletePeopleName"));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, Collections.singletonList(Collections.singletonMap("performanceDeleteVoList", rows)));
        }, "measure/deleted/select/count");

        // 种公羊信息库's distribution: the rams that mated, by the ways they did (本交 0, 人工授精 1, both 3) and by their pedigree line
        on((r, params, body, next) -> {
            Map<Map<String, Object>, Set<Integer>> ways = new LinkedHashMap<>();
            for (Mating m : matings()) if (m.ram != null && m.type < 2) ways.computeIfAbsent(m.ram, k -> new TreeSet<>()).add(m.type);
            Map<Integer, Integer> byWay = new TreeMap<>();
            Map<String, Integer> byLine = new LinkedHashMap<>();
            ways.forEach((ram, used) -> {
                byWay.merge(used.size() > 1 ? 3 : used.iterator().next(), 1, Integer::sum);
                byLine.merge(String.valueOf(lineOf(ram)), 1, Integer::sum);
            });
            List<Map<String, Object>> wayRows = new ArrayList<>(), lineRows = new ArrayList<>();
            byWay.forEach((way, n) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("breedingType", way);
                row.put("breedingNum", n);
                wayRows.add(row);
            });
            byLine.forEach((line, n) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                if (!line.equals("null")) row.put("pedigreeCode", line);
                row.put("pedigreeNum", n);
                lineRows.add(row);
            });
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("breedingNumberList", wayRows);
            result.put("pedigreeNumberList", lineRows);
            return answer(r, Collections.singletonList(result));
        }, "ram/mating/dis/select");
        // 配种家系设定: the ewes of the folds bound to the ram line picked (reasonName; pedigree/fold/insert), by their own line
        on((r, params, body, next) -> {
            Set<String> folds = new HashSet<>();
            for (Map<String, Object> bound : store.all("pedigree/fold")) if (sameValue(bound.get("pedigree"), first(params, "reasonName"))) folds.add(Store.text(bound.get("foldId")));
            Map<String, Integer> byLine = new LinkedHashMap<>();
            for (Map<String, Object> ewe : store.all("sheep")) {
                if (same(ewe.get("gender"), 0) && inFlock(ewe) && folds.contains(Store.text(ewe.get("foldId")))) byLine.merge(String.valueOf(lineOf(ewe)), 1, Integer::sum);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            byLine.forEach((line, n) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                if (!line.equals("null")) row.put("pedigree", line);
                row.put("count", n);
                rows.add(row);
            });
            return answer(r, Collections.singletonList(Collections.singletonMap("ewePedigreeWithCountVoList", rows)));
        }, "pedigree/ewe/select/by/fold");

        // 物料标签管理: a tag removed no longer files the outs under it (they stay, untagged) and leaves the tag lists
        on((r, params, body, next) -> {
            Map<String, Object> tag = store.byId("material/out/type", first(params, "outTypeId"));
            if (tag == null) throw new StubServer.Failure(1, "记录不存在");
            for (Map<String, Object> out : store.all("material/out")) {
                if (sameValue(out.get("outTypeId"), tag.get("id"))) {
                    out.remove("outTypeId");
                    out.remove("outTypeName");
                }
            }
            store.delete("material/out/type", Collections.singletonList(tag));
            return JsonNull.INSTANCE;
        }, "v3/material/update/material/out/no");
        // 物料上报 and 物料修改: the day's report of each feed (the day sent as farmId, its rows as sheepId, the shed as weightRemark)
        // is kept, one row a feed, shed and day; a report sent again changes it
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "farmId"), System.currentTimeMillis());
            for (Map<String, Object> row : postedRecords(first(params, "sheepId"))) {
                Map<String, Object> kept = materialReport(Store.text(row.get("forageId")), first(params, "weightRemark"), day);
                Map<String, Object> fields = new LinkedHashMap<>();
                for (String k : MATERIAL_REPORT) if (row.get(k) != null) fields.put(k, Store.text(row.get(k)));
                fields.put("forageId", row.get("forageId"));
                fields.put("shedCode", first(params, "weightRemark"));
                fields.put("reportDate", day);
                if (kept == null) store.insert(MATERIAL_REPORTS, fields);
                else store.change(Collections.singletonList(kept), fields);
            }
            return shapes.answer(r.answer, new ArrayList<>(), MATERIAL_REPORTS, true);
        }, "report/material/data/execute", "report/material/data/update");
        // the day's material table (物料上报, 物料修改, 物料记录): each feed with its stock at the day's start and the day's figures: those
        // reported, else what its stock records moved (ins, outs, losses, stock takes), and its stock after them
        on((r, params, body, next) -> {
            long day = millisOf(first(params, "date"), System.currentTimeMillis()), from = startOf(dayOf(day)), to = startOf(dayOf(day).plusDays(1));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : store.all("material/name/message")) {
                if (!sameValue(b.get("categoryType"), 1)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                Map<String, Object> kept = materialReport(Store.text(b.get("id")), first(params, "id"), day);
                BigDecimal before = branchStock(b, from);
                String[] moved = {moved(b, MOVES[0], from, to).toPlainString(), "0", "0", moved(b, MOVES[1], from, to).toPlainString(),
                        moved(b, MOVES[2], from, to).toPlainString(), moved(b, TAKE, from, to).toPlainString()};
                BigDecimal after = before;
                for (int i = 0; i < MATERIAL_REPORT.length; i++) {
                    String v = kept != null && kept.get(MATERIAL_REPORT[i]) != null ? Store.text(kept.get(MATERIAL_REPORT[i])) : moved[i];
                    row.put(MATERIAL_REPORT[i], v);
                    if (stockAmount(v) != null) after = after.add(stockAmount(v).multiply(new BigDecimal(MATERIAL_REPORT_SIGNS[i])));
                }
                if (kept != null) row.put("id", kept.get("id"));
                if (kept != null && kept.get("isChecked") != null) row.put("isChecked", kept.get("isChecked"));
                row.put("forageId", b.get("id"));
                row.put("forageName", b.get("materialName"));
                row.put("yesterdayRestockForageNumber", before);
                row.put("restockForageNumber", after);
                rows.add(row);
            }
            return answer(r, Collections.singletonList(Collections.singletonMap("materialMessageDoList", rows)));
        }, "material/shed/data/select");
        // 物料记录's 上报: the day's reports of the ids sent are reported on
        on((r, params, body, next) -> {
            for (String id : Store.split(params.getOrDefault("message", new ArrayList<>()))) {
                Map<String, Object> kept = store.byId(MATERIAL_REPORTS, id);
                if (kept != null) store.change(Collections.singletonList(kept), new LinkedHashMap<>(Collections.singletonMap("isChecked", 1)));
            }
            return shapes.answer(r.answer, new ArrayList<>(), MATERIAL_REPORTS, true);
        }, "report/sale/data/insert");
    }

    /** The checks a pregnancy record lists: where kept, the field naming the ewes, the check and its result. */
    private static final String[][] PREGNANCY_CHECKS = {{"pregnancy/diagnosis", "eweInUse", "孕检", "怀孕"},
            {"pregnancy/diagnosis", "eweNoInUse", "孕检", "未孕"}, {"report/no/preganancy", "abnorIds", "试返情孕检", "未孕"}};
    /** The 待淘汰羊 status (ReportSheepType), whose sheep a report also counts by the status each came from. */
    private static final int CULLS = 19;
    /** Where the sheds' initial stocks (初始存栏录入) are kept. */
    private static final String INIT_STOCKS = "init/operation/record";
    /** ReportSheepType's names, by code. */
    private static final String[] REPORT_NAMES = {null, "公羊羔", "母羊羔", "保育羊", "育成母羊", "育成公羊(前期)", "育成公羊(后期)", "后备母羊(未配)",
            "后备母羊(已配)", "后备母羊(检后)", "后备公羊(前期)", "后备公羊(后期)", "空怀母羊", "未检母羊", "已检妊娠前期", "妊娠后期", "哺乳母羊", "种公羊",
            "试情公羊", "待淘汰羊", "保育母", "育成母羊(前期)", "育成母羊(后期)", "保育公", "配种公羊", "后备公羊(中期)", "育成公羊(中期)", "育成母羊(中期)"};
    /** The report status of each SheepGrowthType (by code), and the stage (SheepType) each growth type belongs to. */
    private static final int[] GROWTH_STATUSES = {0, 1, 2, 5, 21, 10, 7, 8, 9, 24, 24, 18, 12, 13, 14, 16, 12, 17, 12, 8, 13},
            GROWTH_STAGES = {0, 1, 1, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 5, 5, 3, 4};
    /** The report status of a sheep of each stage (SheepType) by its sex alone: a ewe's, a ram's (a youth's: its first period's). */
    private static final int[][] STAGE_STATUSES = {{0, 0}, {2, 1}, {21, 5}, {7, 10}, {12, 17}, {12, 17}};
    /** The stage each report status counts under in the daily production form (生产累计统计). */
    private static final String[] DAILY_STAGES = {null, "Lamb", "Lamb", "Lamb", "YcEwe", "YcRam", "YcRam", "HbEwe", "HbEwe", "HbEwe", "HbRam",
            "HbRam", "ZEwe", "ZEwe", "ZEwe", "ZEwe", "ZEwe", "ZRam", "ZRam", "Tt", "Lamb", "YcEwe", "YcEwe", "Lamb", "BzRam", "HbRam", "YcRam", "YcEwe"};
    /** The daily production form's figures by stage: key, where kept, time field, whether it counts 待淘汰羊 apart. */
    private static final String[][] DAILY_FIGURES = {{"sw", "death/sheep", "deathTime", "Tt"}, {"tt", "stay/eliminate/sheep", null, null},
            {"cc", "sell/sheep/new", "saleTime", "Tt"}};
    /** The kinds of measurement (determinationType; the forms' coreType): 性能测定, and 断奶重 and 转场重 of weaing/weight. */
    private static final String[] MEASURE_KINDS = {null, "性能测定", "断奶重测定", "转场重测定"};
    /** Where the measurements deleted are kept. */
    private static final String DELETED_MEASURES = "sheep/measure/core/deleted";
    /** Where the day's material reports are kept, the figures a feed's report holds and how each moves its stock. */
    private static final String MATERIAL_REPORTS = "report/material/data";
    private static final String[] MATERIAL_REPORT = {"warehousingNumber", "rollInNumber", "rollOutNumber", "consumeNumber", "loss", "profitLoss"},
            MATERIAL_REPORT_SIGNS = {"1", "1", "-1", "-1", "-1", "1"};

    /** An answer holding the rows under the key, as a screen reads a map of lists by its key (an empty list where none fall). */
    private static JsonElement listUnder(String key, List<Map<String, Object>> rows) {
        JsonObject out = new JsonObject();
        out.add(key, new Gson().toJsonTree(rows));
        return out;
    }

    /** The days with daily milking reports (report/lactation) in the request's range, each its two milkings, the larger count and the milk. */
    private Map<LocalDate, Map<String, Object>> milkReports(Map<String, List<String>> params) {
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
        return days;
    }

    /** The daily production form's figures of a span (prefix d, m or y) for the farm: lambings, ewes mated, and by stage deaths, culls proposed and sales. */
    private void dailyFigures(Map<String, Object> vo, char p, String farm, LocalDate[] span) {
        Set<String> units = Collections.singleton(farm);
        int[] lambing = new int[5];
        for (Map<String, Object> row : store.all("delivery/form")) {
            if (!inPeriod(dayOf(millisOf(row.get("deliveryTime"), created(row))), span) || Collections.disjoint(placesOf(row), units)) continue;
            lambing[0]++;
            lambing[1] += (int) number(row.get("compatriotCount"));
            for (Map<String, Object> lamb : store.all("sheep")) if (sameValue(lamb.get("deliveryId"), row.get("id"))) lambing[same(lamb.get("gender"), 1) ? 2 : 3]++;
            lambing[4] += (int) number(row.get("deadFetusCount"));
        }
        String[] keys = {"jcEwe", "jcLamb", "jchLram", "jchLewe", "jchDeathLamb"};
        for (int i = 0; i < keys.length; i++) vo.put(p + keys[i], lambing[i]);
        int[] mated = new int[2];
        for (Mating m : matings()) if (m.type < 2 && inPeriod(dayOf(m.time), span) && !Collections.disjoint(placesAt(m.ewe, m.time), units)) mated[reserve(m.ewe) ? 1 : 0]++;
        vo.put(p + "rBreeding", mated[0]);
        vo.put(p + "nBreeding", mated[1]);
        for (String[] figure : DAILY_FIGURES) {
            for (String stage : new LinkedHashSet<>(Arrays.asList(DAILY_STAGES))) if (stage != null && (!stage.equals("Tt") || figure[3] != null)) vo.put(p + figure[0] + stage, 0);
            for (Map<String, Object> rec : store.all(figure[1])) {
                long at = millisOf(figure[2] == null ? null : rec.get(figure[2]), created(rec));
                if (!inPeriod(dayOf(at), span)) continue;
                for (Map<String, Object> sheep : sheepNamedBy(rec)) {
                    String stage = figure[3] != null && culledBy(sheep, at) ? figure[3] : DAILY_STAGES[reportStatus(sheep)];
                    if (stage != null && placesAt(sheep, at).contains(farm)) vo.merge(p + figure[0] + stage, 1, (a, b) -> (int) a + (int) b);
                }
            }
        }
    }

    /** A feed's daily use: each feeding plan's amount a head of its batches of the feed's material times the sheep of the plan's farm. */
    private BigDecimal dailyUse(Map<String, Object> branch) {
        BigDecimal daily = BigDecimal.ZERO;
        for (Map<String, Object> plan : store.all("sheep/feeding")) {
            int heads = flockAt(Collections.singleton(Store.text(plan.get("farmId"))), System.currentTimeMillis()).size();
            for (Map<String, Object> feed : feedsOf(plan)) {
                Map<String, Object> batch = store.byId("material/batch", feed.get("materialBatchId"));
                if (batch != null && sameValue(batch.get("materialId"), branch.get("materialId")) && stockAmount(feed.get("headNum")) != null) {
                    daily = daily.add(stockAmount(feed.get("headNum")).multiply(BigDecimal.valueOf(heads)));
                }
            }
        }
        return daily;
    }

    /** What the day's feed-outs took of a feeding plan's batches. */
    private BigDecimal planFedOn(Map<String, Object> plan, long day) {
        BigDecimal fed = BigDecimal.ZERO;
        for (Map<String, Object> feed : feedsOf(plan)) {
            for (Map<String, Object> out : store.all("material/out")) {
                if (sameValue(out.get("materialBranchId"), feed.get("materialBatchId")) && onSameDay(movedAt(out), day) && stockAmount(out.get("outNum")) != null) {
                    fed = fed.add(stockAmount(out.get("outNum")));
                }
            }
        }
        return fed;
    }

    /** A feeding plan's feeds (its batches and their amount a head). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> feedsOf(Map<String, Object> plan) {
        Object feeds = plan.get("feedingMaterialList");
        return feeds instanceof List ? (List<Map<String, Object>>) feeds : new ArrayList<>();
    }

    /** The sheds of the user's farm a report reads: those listed, else the area's (where one is sent), else all; in their order. */
    private List<Map<String, Object>> reportSheds(Map<String, List<String>> params, String area, List<String> listed) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> shed : store.all("shed")) {
            boolean asked = listed != null && !listed.isEmpty() ? listed.contains(Store.text(shed.get("id")))
                    : area == null || area.isEmpty() || sameValue(shed.get("areaId"), area);
            if (asked && sameValue(shed.get("farmId"), userFarm(params))) out.add(shed);
        }
        out.sort(Comparator.comparingDouble(shed -> number(shed.get("orders"))));
        return out;
    }

    /** A shed's stock as a report reads it (RestockSheep, ReportSheep): its numbers with the shed, its order and its restock id (the shed's). */
    private static Map<String, Object> restock(Map<String, Object> shed, Map<String, Object> stock) {
        Map<String, Object> one = new LinkedHashMap<>(stock);
        one.put("shedId", shed.get("id"));
        one.put("shedName", shed.get("name"));
        one.put("orders", shed.get("orders"));
        one.put("reportRestockId", shed.get("id"));
        one.values().removeIf(Objects::isNull);
        return one;
    }

    /**
     * A shed's stock per report status at the start of a day (what its report calls yesterday's): its initial stock entered on or
     * before that day (初始存栏录入) moved by the report entries of each day since, else its sheep in the flock at the end of the
     * day before, each under its report status (the 待淘汰羊 also by the status each came from, under eliminateList).
     */
    private Map<String, Object> stockBefore(String shed, long day) {
        Map<String, Object> init = null;
        for (Map<String, Object> rec : store.all(INIT_STOCKS)) if (sameValue(rec.get("shedId"), shed) && !dayOf(created(rec)).isAfter(dayOf(day))) init = rec;
        Map<String, Object> stock = new LinkedHashMap<>();
        if (init == null) {
            Map<Integer, Integer> culls = new TreeMap<>();
            for (Map<String, Object> sheep : flockAt(Collections.singleton(shed), startOf(dayOf(day)) - 1)) {
                int status = reportStatus(sheep), counted = culledBy(sheep, startOf(dayOf(day)) - 1) ? CULLS : status;
                if (counted == CULLS) culls.merge(status, 1, Integer::sum);
                if (counted > 0) stock.merge(REPORT_FIELDS[counted], 1, (a, b) -> (int) a + (int) b);
            }
            stock.put("eliminateList", statusNumbers(culls));
            return stock;
        }
        for (int s = 1; s < REPORT_FIELDS.length; s++) if (init.get(REPORT_FIELDS[s]) != null) stock.put(REPORT_FIELDS[s], init.get(REPORT_FIELDS[s]));
        stock.put("eliminateList", init.get("eliminateList"));
        for (LocalDate d = dayOf(created(init)); d.isBefore(dayOf(day)); d = d.plusDays(1)) stock = stockAfter(stock, shed, startOf(d));
        return stock;
    }

    /** The sheep of a stock, all statuses together. */
    private static int headCount(Map<String, Object> stock) {
        int n = 0;
        for (int status = 1; status < REPORT_FIELDS.length; status++) n += (int) number(stock.get(REPORT_FIELDS[status]));
        return n;
    }

    /**
     * The report status (ReportSheepType) a sheep counts under: its growth type's (SheepGrowthType) where that is of the sheep's stage
     * (a ewe due to lamb late in pregnancy, LATE_PREGNANCY_DAYS after her mating: 妊娠后期), else its stage's for its sex.
     */
    private int reportStatus(Map<String, Object> sheep) {
        int type = (int) number(sheep.get("sheepGrowthType")), stage = (int) number(sheep.get("sheepBigType"));
        if (type <= 0 || type >= GROWTH_STATUSES.length || GROWTH_STAGES[type] != stage) return stage > 0 && stage < STAGE_STATUSES.length ? STAGE_STATUSES[stage][same(sheep.get("gender"), 1) ? 1 : 0] : 0;
        Map<String, Object> mating = GROWTH_STATUSES[type] == 14 ? lastMating(sheep) : null;
        return mating != null && System.currentTimeMillis() - created(mating) > LATE_PREGNANCY_DAYS * 86400000L ? 15 : GROWTH_STATUSES[type];
    }

    /** Whether the sheep was proposed for culling (stay/eliminate/sheep) by the time. */
    private boolean culledBy(Map<String, Object> sheep, long time) {
        for (Map<String, Object> rec : store.all("stay/eliminate/sheep")) if (created(rec) <= time && sheepNamedBy(rec).contains(sheep)) return true;
        return false;
    }

    private static int statusOf(JsonElement item) {
        return (int) number(str(item.getAsJsonObject(), "sheepStatusId"));
    }

    /** Numbers by report status (SheepStatusNumber, ReportEliminateRestockSheep), those that hold any. */
    private static List<Map<String, Object>> statusNumbers(Map<Integer, Integer> counts) {
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((status, n) -> {
            if (n == 0 || status <= 0 || status >= REPORT_NAMES.length) return;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("sheepStatusId", status);
            one.put("sheepStatusName", REPORT_NAMES[status]);
            one.put("number", n);
            out.add(one);
        });
        return out;
    }

    /** A stock's 待淘汰羊 by the status each came from: every other status, with its number (0 where none). */
    private static List<Map<String, Object>> cullsBy(Map<String, Object> stock) {
        Map<Integer, Integer> counts = new TreeMap<>();
        Object held = stock.get("eliminateList");
        for (Object c : held instanceof Collection ? (Collection<?>) held : new ArrayList<>()) counts.merge((int) number(asMap(c).get("sheepStatusId")), (int) number(asMap(c).get("number")), Integer::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int status = 1; status < REPORT_NAMES.length; status++) {
            if (status == CULLS) continue;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("sheepStatusId", status);
            one.put("sheepStatusName", REPORT_NAMES[status]);
            one.put("number", counts.getOrDefault(status, 0));
            out.add(one);
        }
        return out;
    }

    /** The request with who measured added (measurerId, measurerName), as a server stamps a measurement it keeps. */
    private Map<String, List<String>> measuredBy(Map<String, List<String>> params) {
        Map<String, Object> u = user(params);
        if (u != null) params.put("measurerId", new ArrayList<>(Collections.singletonList(Store.text(u.get("id")))));
        return stampedBy(params, null, "measurerName");
    }

    /** The measurements kept, each with its kind (@kind, a MEASURE_KINDS index): 性能测定, and the weaning and transfer weights. */
    private List<Map<String, Object>> measures() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.all("sheep/measure/core")) out.add(ofKind(m, 1));
        for (Map<String, Object> m : store.all("weaing/weight")) out.add(ofKind(m, same(m.get("type"), 2) ? 3 : 2));
        return out;
    }

    private static Map<String, Object> ofKind(Map<String, Object> m, int kind) {
        Map<String, Object> one = new LinkedHashMap<>(m);
        one.put("@kind", kind);
        return one;
    }

    /** The shed a measurement was made in: its fold's, else its sheep's. */
    private Object measuredShed(Map<String, Object> m) {
        Map<String, Object> fold = store.byId("fold", m.get("foldId"));
        Map<String, Object> sheep = sheep(Store.text(m.get("sheepId")), Store.text(m.get("sheepCode")));
        return fold != null ? fold.get("shedId") : sheep != null ? sheep.get("shedId") : m.get("shedId");
    }

    /** Measurements counted a day, shed and kind (ShedCore). */
    private List<Map<String, Object>> measuredPerShed(List<Map<String, Object>> measures) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> m : measures) {
            Map<String, Object> shed = store.byId("shed", measuredShed(m));
            Map<String, Object> row = rows.computeIfAbsent(dayOf(created(m)) + "|" + measuredShed(m) + "|" + m.get("@kind"), k -> new LinkedHashMap<>());
            row.put("shedName", shed == null ? null : shed.get("name"));
            row.put("coreName", MEASURE_KINDS[(int) number(m.get("@kind"))]);
            row.put("coreDate", startOf(dayOf(created(m))));
            row.merge("count", 1L, (a, b) -> (long) a + (long) b);
            row.values().removeIf(Objects::isNull);
        }
        return new ArrayList<>(rows.values());
    }

    /** The day's material report of a feed and shed, or null. */
    private Map<String, Object> materialReport(String forage, String shed, long day) {
        for (Map<String, Object> rec : store.all(MATERIAL_REPORTS)) {
            if (sameValue(rec.get("forageId"), forage) && same(rec.get("shedCode"), shed) && onSameDay(millisOf(rec.get("reportDate"), 0), day)) return rec;
        }
        return null;
    }

    // ---- distributions: sheep by shed, fold, status and batch; stages, batches, areas ----

    private void distributions() {
        // 羊舍分布 (with type 1, 核心群羊舍分布: the core library's sheep only): each shed of the user's farm with its living,
        // unsold sheep by stage and growth type
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, "1".equals(first(p, "type")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shed : farmSheds(p)) {
                Map<String, Object> row = named("shed", shed);
                row.put("sheepReportList", byType(placed(flock, "shedId", shed.get("id"))));
                rows.add(row);
            }
            return answer(r, rows);
        }, "sheep/shed/distribution/get");
        // a shed's folds, in one column of the fold grid: each with its state and its sheep (type 1: core) by stage and growth type
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, "1".equals(first(p, "type")));
            List<Map<String, Object>> column = new ArrayList<>();
            for (Map<String, Object> fold : foldsOf(first(p, "shedId"))) {
                Map<String, Object> cell = named("fold", fold);
                cell.put("foldType", fold.get("foldStatus"));
                cell.put("day", stateDays(fold));
                cell.put("sheepReportList", byType(placed(flock, "foldId", fold.get("id"))));
                cell.values().removeIf(Objects::isNull);
                column.add(cell);
            }
            JsonObject out = new JsonObject();
            out.add("sheepReportByFoldV2List", json(Collections.singletonList(column)));
            return out;
        }, "sheep/fold/distribution/new/get");
        // a fold's living, unsold sheep (way 1: those of the core library)
        on((r, p, b, next) -> answer(r, placed(farmFlock(p, "1".equals(first(p, "way"))), "foldId", first(p, "foldId"))),
                "all/sheep/information/select/by/fold/id");
        // 羊舍分布 (p_whole): each shed with its sheep and its folds by state (a fold of no state: null), each state's folds
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            for (Map<String, Object> shed : farmSheds(p)) {
                Map<String, Object> row = named("shed", shed);
                row.put("shedSheepNumber", placed(flock, "shedId", shed.get("id")).size());
                List<Map<String, Object>> states = new ArrayList<>();
                for (Map.Entry<Object, List<Map<String, Object>>> state : byState(foldsOf(Store.text(shed.get("id")))).entrySet()) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("foldStatus", state.getKey());
                    s.put("num", state.getValue().size());
                    List<Map<String, Object>> folds = new ArrayList<>();
                    for (Map<String, Object> f : state.getValue()) folds.add(Collections.singletonMap("foldName", f.get("name")));
                    s.put("v2FoldList", folds);
                    s.values().removeIf(Objects::isNull);
                    states.add(s);
                }
                row.put("v2FoldStatusList", states);
                rows.add(row);
            }
            return answer(r, rows);
        }, "sheep/shed/distribution/select");
        // 羊栏状态分布: the farm's folds by state (null: none set), each state's sheds with their folds, sheep, ewes and rams
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), folds = new ArrayList<>(), rows = new ArrayList<>();
            for (Map<String, Object> shed : farmSheds(p)) folds.addAll(foldsOf(Store.text(shed.get("id"))));
            for (Map.Entry<Object, List<Map<String, Object>>> state : byState(folds).entrySet()) {
                Map<Object, Map<String, Object>> sheds = new LinkedHashMap<>();
                for (Map<String, Object> fold : state.getValue()) {
                    List<Map<String, Object>> here = placed(flock, "foldId", fold.get("id"));
                    Map<String, Object> f = named("fold", fold);
                    f.put("foldStatus", state.getKey());
                    f.put("shedName", fold.get("shedName"));
                    f.put("day", stateDays(fold));
                    f.put("count", here.size());
                    f.put("eweCount", placed(here, "gender", 0).size());
                    f.put("ramCount", placed(here, "gender", 1).size());
                    f.values().removeIf(Objects::isNull);
                    Map<String, Object> shed = sheds.computeIfAbsent(fold.get("shedId"), id -> {
                        Map<String, Object> s = named("shed", store.byId("shed", id));
                        s.put("foldStatus", state.getKey());
                        s.put("v2FoldVoList", new ArrayList<Map<String, Object>>());
                        return s;
                    });
                    asList(shed.get("v2FoldVoList")).add(f);
                    for (String k : new String[]{"count", "eweCount", "ramCount"}) shed.merge(k.equals("count") ? "shedSheepNumber" : k, f.get(k), (x, y) -> (int) x + (int) y);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("foldStatus", state.getKey());
                row.put("v2ShedStatusVoList", new ArrayList<>(sheds.values()));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("v2StatusWithShedStatusVoList", json(rows));
            return out;
        }, "state/fold/distribution/select");
        // 羊舍分布 by batch: each shed with its sheep in no batch by stage and growth type, and each batch's sheep in it
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            for (Map<String, Object> shed : farmSheds(p)) {
                List<Map<String, Object>> here = placed(flock, "shedId", shed.get("id")), loose = new ArrayList<>();
                Map<Map<String, Object>, Integer> batches = new LinkedHashMap<>();
                for (Map<String, Object> sheep : here) {
                    Map<String, Object> batch = store.byId("stage/batch", sheep.get("batchId"));
                    if (batch == null) loose.add(sheep);
                    else batches.merge(batch, 1, Integer::sum);
                }
                Map<String, Object> row = named("shed", shed);
                row.put("sheepReportList", byType(loose));
                List<Map<String, Object>> numbers = new ArrayList<>();
                batches.forEach((batch, n) -> {
                    Map<String, Object> one = batchStage(batch);
                    one.put("batchName", batch.get("batchName"));
                    one.put("batchResidueCount", n);
                    numbers.add(one);
                });
                row.put("v2BatchNumberList", numbers);
                rows.add(row);
            }
            return answer(r, rows);
        }, "batch/sheep/shed/distribution/get");
        // a shed's folds (the screen sends the shed's id as farmId), each with its state, the batch most of its sheep are in,
        // and its sheep by stage and growth type
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            for (Map<String, Object> fold : foldsOf(first(p, "farmId"))) {
                List<Map<String, Object>> here = placed(flock, "foldId", fold.get("id"));
                Map<Object, Integer> batches = new HashMap<>();
                for (Map<String, Object> sheep : here) if (store.byId("stage/batch", sheep.get("batchId")) != null) batches.merge(sheep.get("batchId"), 1, Integer::sum);
                Object most = batches.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("foldName", fold.get("name"));
                row.put("orders", fold.get("orders"));
                row.put("foldType", fold.get("foldStatus"));
                row.put("batchName", most == null ? null : store.byId("stage/batch", most).get("batchName"));
                row.put("sheepReportList", byType(here));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "sheep/batch/fold/distribution/new/get");
        // 羊舍数量统计: each shed (and its area) with its lambs, reserve (growing and reserve) and breeding (breeding and adult)
        // sheep by sex, and all of them
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            for (Map<String, Object> shed : farmSheds(p)) {
                Map<String, Object> row = new LinkedHashMap<>();
                Map<String, Object> area = store.byId("district", shed.get("areaId"));
                row.put("shedName", shed.get("name"));
                row.put("areaName", area == null ? null : area.get("areaName"));
                for (String[] kind : SHED_STATE_COUNTS) row.put(kind[0], 0);
                for (String[] kind : SHED_STATE_COUNTS) row.put(kind[1], 0);
                List<Map<String, Object>> here = placed(flock, "shedId", shed.get("id"));
                for (Map<String, Object> sheep : here) {
                    for (String[] kind : SHED_STATE_COUNTS) {
                        if (Arrays.asList(kind).subList(2, kind.length).contains(Store.text(sheep.get("sheepBigType")))) {
                            row.merge(kind[same(sheep.get("gender"), 1) ? 0 : 1], 1, (x, y) -> (int) x + (int) y);
                        }
                    }
                }
                row.put("allCount", here.size());
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "farm/sheep/state/dis/select");

        // the tabs of 育成后备列表, 繁育区列表 and 配种区列表: each stage of the stage types sent, by sex, with its sheep
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            for (Map<String, Object> stage : stages(Store.split(p.getOrDefault("stageCodes", new ArrayList<>())), null, flock)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("stageId", stage.get("stageId"));
                row.put("type", stage.get("stageType"));
                row.put("gender", stage.get("gender"));
                row.put("count", stageSheep(stage, flock).size());
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "stage/type/list");
        // the stages of the types sent (reasonCode), or of the one type (aByte1) and sex (aByte) picked, each with its sheep
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            String type = first(p, "aByte1");
            List<String> types = type == null || type.isEmpty() ? Store.split(p.getOrDefault("reasonCode", new ArrayList<>())) : Collections.singletonList(type);
            for (Map<String, Object> stage : stages(types, first(p, "aByte"), flock)) {
                Map<String, Object> row = new LinkedHashMap<>(stage);
                row.put("count", stageSheep(stage, flock).size());
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("stageCountVoList", json(rows)); // no batch list: the screen loads a stage's batches where it has none
            return out;
        }, "stage/out/select/list");
        // a stage's batches (the stage's id comes as ram), each with its day age and its sheep of the stage
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            Map<String, Object> stage = stage(first(p, "ram"));
            for (Map<String, Object> batch : stage == null ? new ArrayList<Map<String, Object>>() : stageBatches(stage, flock)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("batchId", batch.get("id"));
                row.put("batchName", batch.get("batchName"));
                row.put("customName", batch.get("customName"));
                row.put("stageType", stage.get("stageType"));
                row.put("day", batchDay(batch));
                row.put("count", placed(stageSheep(stage, flock), "batchId", batch.get("id")).size());
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("batchCountVoList", json(rows)); // no shed list: the screen loads a batch's sheds where it has none
            return out;
        }, "stage/batch/out/select/list");
        // the batch pickers of a stage: the stage's batches, each with its day age and its sheep, rams and ewes
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            Map<String, Object> stage = stage(first(p, "stageId"));
            for (Map<String, Object> batch : stage == null ? new ArrayList<Map<String, Object>>() : stageBatches(stage, flock)) {
                Map<String, Object> row = batchCounts(batch, flock);
                row.put("batchId", batch.get("id"));
                row.put("batchCount", row.remove("count"));
                rows.add(row);
            }
            return answer(r, rows);
        }, "batch/select/by/stage/list");
        // the batch pickers: the batches (of the type sent), each with its day age and its sheep, rams and ewes
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            for (Map<String, Object> batch : store.holds("stage/batch") ? store.select("stage/batch", p) : new ArrayList<Map<String, Object>>()) {
                rows.add(batchCounts(batch, flock));
            }
            return answer(r, rows);
        }, "stage/batch/select/list");
        // the sheds and folds a batch's sheep are in (a natural mating's, its ewes), each shed with their count
        on((r, p, b, next) -> {
            String id = first(p, "batchId");
            Map<String, Object> batch = store.byId("stage/batch", id);
            List<Map<String, Object>> members = placed(farmFlock(p, false), "batchId", id);
            for (Map<String, Object> m : store.all("natural/mating")) {
                if (same(m.get("id"), id) || same(m.get("batchId"), id)) for (Map<String, Object> ewe : matingEwes(m)) if (inFlock(ewe) && !members.contains(ewe)) members.add(ewe);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shed : store.all("shed")) {
                List<Map<String, Object>> inShed = placed(members, "shedId", shed.get("id")), folds = new ArrayList<>();
                if (inShed.isEmpty()) continue;
                for (Map<String, Object> fold : foldsOf(Store.text(shed.get("id")))) {
                    if (placed(inShed, "foldId", fold.get("id")).isEmpty()) continue;
                    Map<String, Object> f = named("fold", fold);
                    f.put("orders", fold.get("orders"));
                    f.put("shedName", shed.get("name"));
                    if (batch != null) {
                        f.putAll(batchStage(batch));
                        f.put("batchId", id);
                        f.put("batchName", batch.get("batchName"));
                        f.put("day", batchDay(batch));
                    }
                    f.values().removeIf(Objects::isNull);
                    folds.add(f);
                }
                Map<String, Object> row = named("shed", shed);
                row.put("count", inShed.size());
                row.put("foldMessageVoList", folds);
                rows.add(row);
            }
            return answer(r, rows);
        }, "fold/shed/select/by/batch/id");
        // 配种区列表's 空怀母羊: the farm's ewes found not pregnant by the newest check after their newest mating
        on((r, p, b, next) -> {
            int empty = 0;
            for (Map<String, Object> ewe : placed(farmFlock(p, false), "gender", 0)) {
                Object[] check = checkAfterMating(ewe);
                if (check != null && !(boolean) check[0]) empty++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("preNoPreCount", empty);
            return out;
        }, "breeding/stage/type/list");

        // 场内周转列表's history: the turns received in the range, newest first, paged (degree, pageSize), each as turned with
        // where and by whom it was received
        on((r, p, b, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> receipt : store.all("farm/inside/receive")) {
                Map<String, Object> turn = store.byId("farm/inside/turn", receipt.get("batchId"));
                Map<String, Object> row = new LinkedHashMap<>(turn == null ? receipt : turn);
                Map<String, Object> fold = store.byId("fold", receipt.get("fold"));
                Map<String, Object> receiver = null;
                for (Map<String, Object> u : store.all("user")) if (same(u.get("username"), receipt.get("username"))) receiver = u;
                if (fold != null) row.put("turnFarmBatchName", fold.get("shedName") + " " + fold.get("name"));
                if (receiver != null) row.put("turnPeople", receiver.get("realname"));
                row.put("@received", created(receipt));
                rows.add(row);
            }
            rows = within(rows, "@received", p);
            rows.sort((x, y) -> Long.compare((long) y.get("@received"), (long) x.get("@received")));
            String degree = first(p, "degree");
            return answer(r, page(rows, degree == null ? null : String.valueOf(Math.max(0, (int) number(degree) - 1)), first(p, "pageSize")));
        }, "farm/inside/history/list");
        // 待调群母羊栏: the folds of ewes found pregnant or not by the newest check after their newest mating and not yet in a fold
        // of that state (妊娠 folds: 3, 4, 5, 20; 空怀母羊栏: 7), grouped by the day of the check (time: from now, below 0 past)
        // and the fold's state; 今日 (containAll) the checks of today, 超时 (isExcp) those before, 计划 (male) none yet due
        on((r, p, b, next) -> {
            boolean today = "true".equals(first(p, "containAll")), late = "true".equals(first(p, "isExcp")), plan = "true".equals(first(p, "male"));
            Map<List<Object>, List<Map<String, Object>>> groups = new TreeMap<>(java.util.Comparator.comparing((List<Object> k) -> (long) k.get(0)).thenComparing(k -> (String) k.get(1)));
            for (Map<String, Object> ewe : placed(farmFlock(p, false), "gender", 0)) {
                Object[] check = checkAfterMating(ewe);
                Map<String, Object> fold = store.byId("fold", ewe.get("foldId"));
                if (check == null || fold == null) continue;
                String state = Store.text(fold.get("foldStatus"));
                if ((boolean) check[0] ? Arrays.asList("3", "4", "5", "20").contains(state) : "7".equals(state)) continue;
                long day = dayStart(dayOf((long) check[1]));
                boolean isToday = dayOf(day).equals(LocalDate.now());
                if ((today || late || plan) && !(today && isToday || late && !isToday && day < dayStart(LocalDate.now()))) continue;
                groups.computeIfAbsent(Arrays.asList(day, state == null ? "" : state), k -> new ArrayList<>()).add(ewe);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            groups.forEach((key, ewes) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", (long) key.get(0) - dayStart(LocalDate.now()));
                if (!"".equals(key.get(1))) row.put("foldState", Integer.parseInt((String) key.get(1)));
                else row.put("adjustmentFoldState", 0);
                row.put("v2ShedVoList", shedsOfFolds(ewes));
                rows.add(row);
            });
            JsonObject out = new JsonObject();
            out.add("v2TimeStateVoList", json(rows));
            return out;
        }, "staying/change/select/list");
        // 试情列表: the ewes reported on trial (上报试情) and not mated since, by the trial (time: since it began, below 0), each
        // trial's folds with those ewes, the rams in the fold and its breed (foldSheepCategoryName: its sheep's breeds)
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), rows = new ArrayList<>();
            for (Map<String, Object> trial : store.all("trial/sheep")) {
                List<Map<String, Object>> ewes = new ArrayList<>();
                for (Map<String, Object> ewe : sheepNamedBy(trial)) {
                    Map<String, Object> mating = lastMating(ewe);
                    if (flock.contains(ewe) && (mating == null || created(mating) < created(trial))) ewes.add(ewe);
                }
                if (ewes.isEmpty()) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("time", created(trial) - System.currentTimeMillis());
                List<Map<String, Object>> sheds = shedsOfFolds(ewes);
                for (Map<String, Object> shed : sheds) {
                    for (Map<String, Object> f : asList(shed.get("v2FoldVoList"))) {
                        f.put("ramCount", placed(placed(flock, "foldId", f.get("foldId")), "gender", 1).size());
                        f.put("foldSheepCategoryName", placed(flock, "foldId", f.get("foldId")).stream().map(this::breedName).filter(Objects::nonNull).distinct().collect(Collectors.joining("/")));
                    }
                }
                row.put("v2ShedVoList", sheds);
                rows.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("v2TimeVoList", json(rows));
            return out;
        }, "trial/estrus/select");
        // 批次拆分: whether a batch's code begins with the code of the day sent (batchCode); if so, the day's next free code
        on((r, p, b, next) -> {
            String day = first(p, "batchCode");
            int last = 0;
            boolean taken = false;
            for (Map<String, Object> batch : store.all("stage/batch")) {
                String name = Store.text(batch.get("batchName"));
                if (day == null || name == null || !name.startsWith(day)) continue;
                taken = true;
                String n = name.substring(day.length());
                if (n.matches("\\d+")) last = Math.max(last, Integer.parseInt(n));
            }
            JsonObject out = new JsonObject();
            out.addProperty("batchNameIsExist", taken);
            if (taken) out.addProperty("batchName", day + String.format("%02d", last + 1));
            return out;
        }, "system/is/repeat/batch/code/select");
        // 批次拆分's fold (samePenSheepCode): its sheep in the flock (sheepList)
        on((r, p, b, next) -> {
            JsonObject out = new JsonObject();
            out.addProperty("sheepList", placed(farmFlock(p, false), "foldId", first(p, "samePenSheepCode")).size());
            return out;
        }, "fold/get/count/by/fold/id");
        // 转栏: the sheep sent (checkList) move into the fold sent (flag); a sheep unknown, dead, sold or of another farm is refused
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), moved = new ArrayList<>();
            List<String> refused = new ArrayList<>();
            for (String code : Store.split(p.getOrDefault("checkList", new ArrayList<>()))) {
                Map<String, Object> sheep = store.byCode("sheep", code);
                if (sheep == null || !flock.contains(sheep)) refused.add(code);
                else moved.add(sheep);
            }
            if (store.byId("fold", first(p, "flag")) == null) throw new StubServer.Failure(1, "没有这个羊栏");
            if (!refused.isEmpty()) throw new StubServer.Failure(1, "不在本场的羊：" + String.join(",", refused));
            store.change(moved, place(first(p, "flag")));
            return JsonNull.INSTANCE;
        }, "turn/fold/change/p/2/select");
        // 转栏 (the CHANGE_FOLD tile): the sheep sent by id (checkList) move into the fold sent (foldId); where some can't, it is
        // refused with them: the farm's sheep that left its flock in sheepList, another farm's in NotInFarm, unknown ids in error
        on((r, p, b, next) -> {
            List<Map<String, Object>> flock = farmFlock(p, false), moved = new ArrayList<>(), left = new ArrayList<>(), other = new ArrayList<>();
            List<String> unknown = new ArrayList<>();
            for (String id : Store.split(p.getOrDefault("checkList", new ArrayList<>()))) {
                Map<String, Object> sheep = store.byId("sheep", id);
                if (sheep == null) unknown.add(id);
                else if (flock.contains(sheep)) moved.add(sheep);
                else (ownPlaces(sheep).contains(Store.text(userFarm(p))) ? left : other).add(sheep);
            }
            if (store.byId("fold", first(p, "foldId")) == null) throw new StubServer.Failure(1, "没有这个羊栏");
            if (!unknown.isEmpty() || !left.isEmpty() || !other.isEmpty()) {
                List<String> why = new ArrayList<>();
                if (!unknown.isEmpty()) why.add("没有这些羊：" + String.join(",", unknown));
                if (!left.isEmpty()) why.add("已不在群：" + left.stream().map(s -> Store.text(s.get("sheepCode"))).collect(Collectors.joining(",")));
                if (!other.isEmpty()) why.add("不在本场：" + other.stream().map(s -> Store.text(s.get("sheepCode"))).collect(Collectors.joining(",")));
                JsonObject out = new JsonObject();
                out.add("sheepList", answer(r, left).getAsJsonObject().get("sheepList"));
                out.add("NotInFarm", answer(r, other).getAsJsonObject().get("NotInFarm"));
                out.addProperty("error", String.join("；", why));
                throw new StubServer.Failure(1, out.get("error").getAsString(), out);
            }
            store.change(moved, place(first(p, "foldId")));
            return JsonNull.INSTANCE;
        }, "turn/fold/change/select");

        // the level below the one sent, each by id and name: a farm's areas (levelType 4; returnType 1), an area's groups (1; 2: the
        // groups its sheds are in; asked at level 2, or at another level where it has some) or else its sheds, a group's sheds
        // (2; returnType 3)
        on((r, p, b, next) -> {
            String level = first(p, "levelType"), last = first(p, "lastId");
            List<Map<String, Object>> rows = new ArrayList<>(), groups = new ArrayList<>();
            for (Map<String, Object> shed : "1".equals(level) ? sheds("areaId", last) : new ArrayList<Map<String, Object>>()) {
                Map<String, Object> group = store.byId("district", shed.get("groupId"));
                if (group != null && !groups.contains(group)) groups.add(group);
            }
            boolean asGroups = "1".equals(level) && ("2".equals(first(p, "level")) || !"3".equals(first(p, "level")) && !groups.isEmpty());
            if ("4".equals(level)) {
                for (Map<String, Object> area : farmAreas(last)) rows.add(keyValue(area.get("id"), area.get("areaName"), last));
            } else if (asGroups) {
                for (Map<String, Object> group : groups) rows.add(keyValue(group.get("id"), group.get("areaName"), first(p, "farmId")));
            } else if ("1".equals(level) || "2".equals(level)) {
                for (Map<String, Object> shed : sheds("1".equals(level) ? "areaId" : "groupId", last)) rows.add(keyValue(shed.get("id"), shed.get("name"), shed.get("farmId")));
            }
            JsonObject out = new JsonObject();
            out.add("keyValueVoList", json(rows));
            out.addProperty("returnType", "4".equals(level) ? 1 : asGroups ? 2 : 3);
            return out;
        }, "farm/grade/select/by/last/id");
        // the areas of the user's farm (场区名称设置), in their order
        on((r, p, b, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> area : farmAreas(Store.text(userFarm(p)))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("areaId", area.get("id"));
                row.put("areaName", area.get("areaName"));
                row.put("farmId", userFarm(p));
                row.put("userId", area.get("userId"));
                row.put("areaOrders", area.get("orders"));
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "area/select/list");
        // 核心群's fold list: the core library's sheep of the fold sent
        on((r, p, b, next) -> {
            JsonElement out = next.serve(p, b);
            String fold = first(p, "foldId");
            JsonElement list = out != null && out.isJsonObject() ? out.getAsJsonObject().get("sheepList") : null;
            if (fold == null || fold.isEmpty() || !(list instanceof JsonArray)) return out;
            JsonArray kept = new JsonArray();
            for (JsonElement s : (JsonArray) list) if (s.isJsonObject() && fold.equals(str(s.getAsJsonObject(), "foldId"))) kept.add(s);
            out.getAsJsonObject().add("sheepList", kept);
            return out;
        }, "core/sheep/select");
    }

    /** The counts of 羊舍数量统计 (V2ShedSheepNumberVo's rams' and ewes' fields) and the sheepBigTypes (SheepType) each counts. */
    private static final String[][] SHED_STATE_COUNTS = {{"ramLambCount", "eweLambCount", "1"}, {"reserveRamCount", "reserveEweCount", "2", "3"},
            {"breedingRamCount", "breedingEweCount", "4", "5"}};

    /** The names a server gives the stages of SheepStageType codes that no stage record names for a sex. */
    private static final Map<String, String> STAGE_NAMES = new HashMap<>();

    static {
        String[] names = {"弱羊", "流产", "淘汰", "空怀", "断奶羊羔", "育成", "后备", "妊娠", "人工授精", "本交配种"};
        for (int i = 0; i < names.length; i++) STAGE_NAMES.put(String.valueOf(i - 4), names[i]);
    }

    /** The living, unsold sheep of the user's farm (core: those the core library holds). */
    private List<Map<String, Object>> farmFlock(Map<String, List<String>> params, boolean core) {
        List<Map<String, Object>> flock = flockAt(Collections.singleton(Store.text(userFarm(params))), System.currentTimeMillis());
        if (!core) return flock;
        Set<String> held = new HashSet<>();
        for (Map<String, Object> c : store.all("core/sheep")) held.addAll(values(c.get("sheepId")));
        flock.removeIf(s -> !held.contains(Store.text(s.get("id"))));
        return flock;
    }

    /** The sheds of the user's farm, in their order. */
    private List<Map<String, Object>> farmSheds(Map<String, List<String>> params) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.all("shed")) if (same(s.get("farmId"), userFarm(params))) out.add(s);
        out.sort(java.util.Comparator.comparingDouble(s -> number(s.get("orders"))));
        return out;
    }

    /** A shed's folds, in their order. */
    private List<Map<String, Object>> foldsOf(String shedId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : store.all("fold")) if (shedId != null && same(f.get("shedId"), shedId)) out.add(f);
        out.sort(java.util.Comparator.comparingDouble(f -> number(f.get("orders"))));
        return out;
    }

    /** The areas (场区, district) of a farm: those naming it, and those naming none (an area is made for the user's farm). */
    private List<Map<String, Object>> farmAreas(String farm) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.all("district")) if (a.get("farmId") == null || same(a.get("farmId"), farm)) out.add(a);
        out.sort(java.util.Comparator.comparingDouble(a -> number(a.get("orders"))));
        return out;
    }

    private static Map<String, Object> keyValue(Object key, Object value, Object note) {
        Map<String, Object> kv = new LinkedHashMap<>();
        kv.put("key", Store.text(key));
        kv.put("value", value);
        kv.put("note", Store.text(note));
        kv.values().removeIf(Objects::isNull);
        return kv;
    }

    /** The records whose field holds the value. */
    private static List<Map<String, Object>> placed(List<Map<String, Object>> recs, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : recs) if (value != null && same(rec.get(field), value)) out.add(rec);
        return out;
    }

    /** A shed's or fold's id, name and order as the distribution beans name them (shedId, shedName, shedOrders; fold...). */
    private static Map<String, Object> named(String kind, Map<String, Object> rec) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(kind + "Id", rec == null ? null : rec.get("id"));
        out.put(kind + "Name", rec == null ? null : rec.get("name"));
        out.put(kind + "Orders", rec == null ? null : rec.get("orders"));
        out.values().removeIf(Objects::isNull);
        return out;
    }

    /** The folds by their state (foldStatus as a fold definition sets it), in the states' order, those of none last (key null). */
    private static Map<Object, List<Map<String, Object>>> byState(List<Map<String, Object>> folds) {
        Map<Object, List<Map<String, Object>>> out = new TreeMap<>(java.util.Comparator.nullsLast(java.util.Comparator.comparingDouble(ServerWork::number)));
        for (Map<String, Object> f : folds) out.computeIfAbsent(f.get("foldStatus") == null ? null : (int) number(f.get("foldStatus")), k -> new ArrayList<>()).add(f);
        return out;
    }

    /** The whole days since a fold's state was set (the definition's time), or null where none is known. */
    private static Long stateDays(Map<String, Object> fold) {
        long at = millisOf(fold.get("time"), 0);
        return fold.get("foldStatus") == null || at <= 0 ? null : java.time.temporal.ChronoUnit.DAYS.between(dayOf(at), LocalDate.now());
    }

    /** The sheds and folds the sheep are in (V2ShedVo: shedName, v2FoldVoList), each fold with their count and ewes and rams. */
    private List<Map<String, Object>> shedsOfFolds(List<Map<String, Object>> sheep) {
        Map<Object, Map<String, Object>> sheds = new LinkedHashMap<>();
        for (Map<String, Object> s : sheep) {
            Map<String, Object> fold = store.byId("fold", s.get("foldId"));
            if (fold == null) continue;
            Map<String, Object> shed = sheds.computeIfAbsent(fold.get("shedId"), id -> {
                Map<String, Object> one = new LinkedHashMap<>();
                Map<String, Object> held = store.byId("shed", id);
                one.put("shedName", held == null ? null : held.get("name"));
                one.put("v2FoldVoList", new ArrayList<Map<String, Object>>());
                return one;
            });
            Map<String, Object> f = asList(shed.get("v2FoldVoList")).stream().filter(x -> same(x.get("foldId"), fold.get("id"))).findFirst().orElse(null);
            if (f == null) {
                f = named("fold", fold);
                f.put("foldStatus", fold.get("foldStatus"));
                f.put("shedName", shed.get("shedName"));
                f.values().removeIf(Objects::isNull);
                asList(shed.get("v2FoldVoList")).add(f);
            }
            f.merge("count", 1, (x, y) -> (int) x + (int) y);
            f.merge(same(s.get("gender"), 1) ? "ramCount" : "eweCount", 1, (x, y) -> (int) x + (int) y);
        }
        return new ArrayList<>(sheds.values());
    }

    /** The value as JSON, whole numbers written whole (the stored numbers are doubles). */
    private static JsonElement json(Object v) {
        JsonElement e = v instanceof JsonElement ? (JsonElement) v : new Gson().toJsonTree(v);
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(json(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), json(x.getValue()));
            return o;
        }
        boolean whole = e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble());
        return whole ? new com.google.gson.JsonPrimitive(e.getAsLong()) : e;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> asList(Object list) {
        return (List<Map<String, Object>>) list;
    }

    /** The newest pregnancy check of the ewe after her newest mating (any, if never mated): {found pregnant, when}; null if none. */
    private Object[] checkAfterMating(Map<String, Object> ewe) {
        Map<String, Object> mating = lastMating(ewe);
        Object[] found = null;
        for (String[] k : CHECKS) {
            for (Map<String, Object> rec : store.all(k[0])) {
                if ((mating != null && created(rec) <= created(mating)) || !names(rec.get(k[1]), ewe)) continue;
                if (found == null || created(rec) >= (long) found[1]) found = new Object[]{"true".equals(k[2]), created(rec)};
            }
        }
        return found;
    }

    /** The pregnancy checks: where each is kept, the field naming its ewes, and whether it found them pregnant. */
    private static final String[][] CHECKS = {{"pregnancy/diagnosis", "eweInUse", "true"}, {"pregnancy/diagnosis", "eweNoInUse", "false"},
            {"report/no/preganancy", "sheepeCodes", "false"}, {"report/no/preganancy", "abnorIds", "false"}};

    /** The stage type (SheepStageType code) of a batch: its stage's (stageId), else its own type. */
    private String batchType(Map<String, Object> batch) {
        Map<String, Object> stage = store.byId("stage", batch.get("stageId"));
        return Store.text(stage != null ? stage.get("stageType") : batch.get("type"));
    }

    /** A batch's stage type and name: its stage's (stageId), else the name of its type. */
    private Map<String, Object> batchStage(Map<String, Object> batch) {
        Map<String, Object> stage = store.byId("stage", batch.get("stageId")), out = new LinkedHashMap<>();
        out.put("stageType", batchType(batch));
        out.put("stageName", stage != null ? stage.get("stageName") : STAGE_NAMES.get(batchType(batch)));
        out.values().removeIf(Objects::isNull);
        return out;
    }

    /** A batch's day age: the day age it was made with (day) and the days since. */
    private static Long batchDay(Map<String, Object> batch) {
        if (batch.get("day") == null) return null;
        return (long) number(batch.get("day")) + (batch.get("@created") == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(dayOf(created(batch)), LocalDate.now()));
    }

    /** A batch as the batch pickers read it, with its day age and its sheep, rams and ewes of the flock. */
    private Map<String, Object> batchCounts(Map<String, Object> batch, List<Map<String, Object>> flock) {
        Map<String, Object> row = new LinkedHashMap<>(batch);
        List<Map<String, Object>> members = placed(flock, "batchId", batch.get("id"));
        row.put("day", batchDay(batch));
        row.put("count", members.size());
        row.put("ramCount", placed(members, "gender", 1).size());
        row.put("eweCount", members.size() - placed(members, "gender", 1).size());
        row.values().removeIf(Objects::isNull);
        return row;
    }

    /**
     * The stages of the types sent (SheepStageType codes), of the sex sent: the stage records (stageId, stageName, stageType,
     * gender), and for the batch sheep of such a type that no record holds, a stage of the type and their sex ("type:sex",
     * named by the type; weaned lambs of either sex).
     */
    private List<Map<String, Object>> stages(Collection<String> types, String gender, List<Map<String, Object>> flock) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.all("stage")) {
            if (!types.contains(Store.text(s.get("stageType"))) || gender != null && !gender.isEmpty() && !same(s.get("gender"), gender)) continue;
            out.add(stageOf(Store.text(s.get("id")), s.get("stageName"), s.get("stageType"), s.get("gender")));
        }
        for (Map<String, Object> sheep : flock) {
            Map<String, Object> batch = store.byId("stage/batch", sheep.get("batchId"));
            String type = batch == null ? null : batchType(batch);
            if (type == null || !types.contains(type) || out.stream().anyMatch(st -> holds(st, batch, sheep))) continue;
            Object sex = "0".equals(type) ? null : sheep.get("gender");
            if (gender != null && !gender.isEmpty() && sex != null && !same(sex, gender)) continue;
            out.add(stage(type + ":" + (sex == null ? "" : Store.text(sex))));
        }
        return out;
    }

    /** A stage by its id: a stage record's, or "type:sex" of a stage no record names. */
    private Map<String, Object> stage(String id) {
        Map<String, Object> s = store.byId("stage", id);
        if (s != null) return stageOf(id, s.get("stageName"), s.get("stageType"), s.get("gender"));
        if (id == null || !id.matches("-?\\d+:\\d*")) return null;
        String[] k = id.split(":", -1);
        String name = STAGE_NAMES.get(k[0]);
        return name == null ? null : stageOf(id, name + (k[1].isEmpty() ? "" : "1".equals(k[1]) ? "公羊" : "母羊"), Integer.parseInt(k[0]), k[1].isEmpty() ? null : Integer.parseInt(k[1]));
    }

    private static Map<String, Object> stageOf(String id, Object name, Object type, Object gender) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("stageId", id);
        s.put("stageName", name);
        s.put("stageType", type);
        s.put("gender", gender);
        s.values().removeIf(Objects::isNull);
        return s;
    }

    /** Whether the stage holds the sheep of the batch: the batch names it, or names no stage and is of its type, and the sheep is of its sex. */
    private boolean holds(Map<String, Object> stage, Map<String, Object> batch, Map<String, Object> sheep) {
        if (batch.get("stageId") != null && store.byId("stage", batch.get("stageId")) != null) return same(batch.get("stageId"), stage.get("stageId"));
        return same(batchType(batch), stage.get("stageType")) && (stage.get("gender") == null || same(stage.get("gender"), sheep.get("gender")));
    }

    /** The sheep of the flock a stage holds. */
    private List<Map<String, Object>> stageSheep(Map<String, Object> stage, List<Map<String, Object>> flock) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sheep : flock) {
            Map<String, Object> batch = store.byId("stage/batch", sheep.get("batchId"));
            if (batch != null && holds(stage, batch, sheep)) out.add(sheep);
        }
        return out;
    }

    /** A stage's batches: those naming it, and those of its sheep. */
    private List<Map<String, Object>> stageBatches(Map<String, Object> stage, List<Map<String, Object>> flock) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> batch : store.all("stage/batch")) if (same(batch.get("stageId"), stage.get("stageId"))) out.add(batch);
        for (Map<String, Object> sheep : stageSheep(stage, flock)) {
            Map<String, Object> batch = store.byId("stage/batch", sheep.get("batchId"));
            if (!out.contains(batch)) out.add(batch);
        }
        return out;
    }

    // ---- fold writes: fold definitions, sheep locations, fold merges, batch stages, turns inside and between farms ----

    /** The kinds of fold definition (空栏定义, 青年母羊栏定义 …: sheep/fold/<kind>/denfinition/execute), each posting its folds with their state. */
    private static final String[] DEFINITIONS = {"pregnancy", "empty", "empty/sheep", "trial", "later", "weaning", "young/ewe",
            "young/ram", "young/sheep", "breeding/ram", "emili/sheep", "pregnancy/period"};

    /** The kinds of sheep location (sheep/<kind>/location/execute), each for the fold state its form sends under day. */
    private static final String[] LOCATIONS = {"weaning", "breeding", "young/ewe", "empty/ewe", "breeding/rams", "young/ram", "elimi"};

    private void foldWrites() {
        // 羊栏定义 (and its cancel) and the definitions of each kind: each fold sent takes the state sent (foldStatus, which the
        // fold pickers show and pick by), or none, and each change of a fold's state is kept as a state change record
        on((r, params, body, next) -> {
            defineFold(first(params, "id"), first(params, "type"), params);
            return next.serve(params, body);
        }, "sheep/fold/denfinition/execute");
        on((r, params, body, next) -> {
            defineFold(first(params, "id"), null, params);
            // a fold given its state by a definition of a kind (空栏定义 …) holds no record here: the cancel takes that state away
            return store.byId(r.resource, first(params, "id")) == null ? answer(r, new ArrayList<>()) : next.serve(params, body);
        }, "sheep/fold/denfinition/cancel");
        Work definitions = (r, params, body, next) -> {
            JsonElement vos = body != null && body.isJsonObject() ? body.getAsJsonObject().get("v2FoldDefinitionVoList") : null;
            for (JsonElement vo : vos != null && vos.isJsonArray() ? vos.getAsJsonArray() : new JsonArray()) {
                defineFold(str(vo.getAsJsonObject(), "foldId"), str(vo.getAsJsonObject(), "foldStatus"), params);
            }
            return next.serve(params, body);
        };
        for (String kind : DEFINITIONS) on(definitions, "sheep/fold/" + kind + "/denfinition/execute");
        on(definitions, "sheep/foldpregnancy/before/denfinition/execute");
        // 状态栏变更任务记录: the fold state changes of the days from timestamp to fode, newest day first, each day's by the states
        // before and after, by shed and by who made them, with the names of their folds
        on((r, params, body, next) -> {
            LocalDate from = dayOf(millisOf(first(params, "timestamp"), 0)), to = dayOf(millisOf(first(params, "fode"), System.currentTimeMillis()));
            List<Map<String, Object>> changes = store.all("sheep/fold/state/change");
            changes.sort(Comparator.comparingLong((Map<String, Object> c) -> millisOf(c.get("date"), 0)).reversed());
            JsonArray days = new JsonArray();
            for (Map<String, Object> c : changes) {
                LocalDate day = dayOf(millisOf(c.get("date"), 0));
                if (day.isBefore(from) || day.isAfter(to)) continue;
                JsonObject states = new JsonObject();
                for (String k : new String[]{"soutceStatus", "targetStatus"}) if (c.get(k) != null) states.addProperty(k, (int) number(c.get(k)));
                JsonArray sheds = under(under(days, holding("date", startOf(day)), "v2StateFoldStateChangeVoList"), states, "v2ShedFoldStateChangeVoList");
                JsonObject who = new JsonObject();
                if (c.get("userName") != null) who.addProperty("userName", Store.text(c.get("userName")));
                under(under(sheds, holding("shedName", c.get("shedName")), "v2NameFoldStateChangeVoList"), who, "list").add(Store.text(c.get("foldName")));
            }
            JsonObject out = new JsonObject();
            out.add("v2DateFoldStateChangeVoList", days);
            return out;
        }, "sheep/fold/state/change/select/list");

        // 羊只定位 of each kind and 单只定位: the sheep sent (by id: inTime, foldCodes, as the forms name them) move into the fold
        // sent (shedId, codeFold) with its shed; a location of a kind also gives the fold its state (day, as 羊栏定义 does), and
        // 哺乳栏's (day 6) moves the located ewes' lambs not weaned into the feeding fold sent under breed
        Work location = (r, params, body, next) -> {
            String fold = first(params, "shedId"), feeding = first(params, "breed");
            List<Map<String, Object>> sheep = located(params.get("inTime"));
            for (Map<String, Object> s : sheep) moveInto(s, fold);
            defineFold(fold, first(params, "day"), params);
            if (feeding != null && store.byId("fold", feeding) != null) {
                for (Map<String, Object> n : nursingEwes()) {
                    if (sheep.contains(n.get("@ewe"))) for (Object lamb : (List<?>) n.get("@lambs")) moveInto(asMap(lamb), feeding);
                }
            }
            return next.serve(params, body);
        };
        for (String kind : LOCATIONS) on(location, "sheep/" + kind + "/location/execute");
        on((r, params, body, next) -> {
            for (Map<String, Object> s : located(params.get("foldCodes"))) moveInto(s, first(params, "codeFold"));
            return next.serve(params, body);
        }, "sheep/single/location/execute");

        // 并圈: the sheep of the fold merged (sent as farmId) move into the fold kept (fold)
        on((r, params, body, next) -> {
            String merged = first(params, "farmId"), kept = first(params, "fold");
            if (store.byId("fold", merged) == null || store.byId("fold", kept) == null) throw new StubServer.Failure(1, "没有这个羊栏");
            for (Map<String, Object> s : store.all("sheep")) if (inFlock(s) && sameValue(s.get("foldId"), merged)) moveInto(s, kept);
            return next.serve(params, body);
        }, "parallel/fold/execute");
        // 绑定羊栏: the tag read is the fold's (tagUid) and no other's; a fold tag read (fold/select/by/tag/uid) finds that fold
        on((r, params, body, next) -> {
            Map<String, Object> fold = store.byId("fold", first(params, "foldId"));
            String tag = first(params, "tag");
            if (fold == null) throw new StubServer.Failure(1, "没有这个羊栏");
            for (Map<String, Object> f : store.all("fold")) if (tag.equalsIgnoreCase(String.valueOf(f.get("tagUid")))) store.change(Collections.singletonList(f), Collections.singletonMap("tagUid", null));
            store.change(Collections.singletonList(fold), Collections.singletonMap("tagUid", tag));
            return next.serve(params, body);
        }, "binding/fold/tag/execute");
        on((r, params, body, next) -> {
            String tag = first(params, "tagUid");
            return answer(r, store.all("fold").stream().filter(f -> tag != null && tag.equalsIgnoreCase(String.valueOf(f.get("tagUid")))).collect(Collectors.toList()));
        }, "fold/select/by/tag/uid");

        // 批次生产阶段转变: the sheep of the batch turned (turnOneCount of them; a weaned batch's rams and ewes, genderOne and
        // genderTwo, each their own count) join the batch of the next stage its new code names (a stage/batch of that stage's
        // type, made the first time)
        on((r, params, body, next) -> {
            JsonObject vo = body.getAsJsonObject();
            String source = str(vo, "sourceBatchId");
            boolean bySex = "true".equals(str(vo, "weaningIs"));
            turnBatch(source, bySex ? str(vo, "genderOne") : null, (int) number(str(vo, "turnOneCount")), batchOfCode(str(vo, "turnBatchNumberOne"), str(vo, "turnStageIdOne"), source));
            if (bySex) turnBatch(source, str(vo, "genderTwo"), (int) number(str(vo, "turnTwoCount")), batchOfCode(str(vo, "turnBatchNumberTwo"), str(vo, "turnStageIdTwo"), source));
            return next.serve(params, body);
        }, "fatten/fold/set");
        // 批次羊群调整: turnCount sheep of the batch out join the batch in
        on((r, params, body, next) -> {
            JsonObject vo = body.getAsJsonObject();
            Map<String, Object> in = store.byId("stage/batch", str(vo, "turnBatchId"));
            if (in == null) throw new StubServer.Failure(1, "没有这个批次");
            turnBatch(str(vo, "sourceBatchId"), null, (int) number(str(vo, "turnCount")), in);
            return next.serve(params, body);
        }, "batch/stage/change/execute");

        // 场内周转列表: the user's farm's turns not yet received; receiving one (batchId: the turn) moves count sheep of its batch,
        // those in the source fold it names first, into the fold sent, and stamps the turn with when and by whom
        on((r, params, body, next) -> answer(r, store.all("farm/inside/turn").stream()
                .filter(t -> t.get("receiveTime") == null && same(t.get("farmId"), userFarm(params))).collect(Collectors.toList())), "farm/inside/turn/list");
        on((r, params, body, next) -> {
            Map<String, Object> turn = store.byId("farm/inside/turn", first(params, "batchId"));
            String fold = first(params, "fold");
            if (turn == null || turn.get("receiveTime") != null) throw new StubServer.Failure(1, "没有待接收的周转单");
            String source = Store.text(turn.get("sourceFactoryNumber"));
            List<Map<String, Object>> sheep = store.all("sheep").stream().filter(s -> inFlock(s) && sameValue(s.get("batchId"), turn.get("batchId")))
                    .sorted(Comparator.comparing(s -> !(source != null && source.contains(Store.text(s.get("shedName"))) && source.contains(Store.text(s.get("foldName"))))))
                    .limit((long) number(turn.get("count"))).collect(Collectors.toList());
            for (Map<String, Object> s : sheep) moveInto(s, fold);
            Map<String, Object> stamp = new HashMap<>();
            stamp.put("receiveTime", System.currentTimeMillis());
            stamp.put("receiveFoldId", fold);
            stamp.put("turnPeople", userRealName(params));
            store.change(Collections.singletonList(turn), stamp);
            return next.serve(params, body);
        }, "farm/inside/receive/execute");
    }

    /** Gives the fold the state (a SheepFoldStatus code; null or empty: none) and keeps a change of its state as a state change record. */
    private void defineFold(Object foldId, String state, Map<String, List<String>> params) {
        Map<String, Object> fold = store.byId("fold", foldId);
        if (fold == null) throw new StubServer.Failure(1, "没有这个羊栏");
        Integer was = fold.get("foldStatus") == null ? null : (int) number(fold.get("foldStatus"));
        Integer now = state == null || state.isEmpty() ? null : (int) number(state);
        if (Objects.equals(was, now)) return;
        store.change(Collections.singletonList(fold), Collections.singletonMap("foldStatus", now));
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("date", System.currentTimeMillis());
        change.put("foldId", fold.get("id"));
        change.put("foldName", fold.get("name"));
        change.put("shedName", place(foldId).get("shedName"));
        change.put("soutceStatus", was);
        change.put("targetStatus", now);
        change.put("userName", userRealName(params));
        store.insert("sheep/fold/state/change", change);
    }

    /** The element of the list with the fields given (and nothing else beside its list), made with an empty list where none is; its list. */
    private static JsonArray under(JsonArray list, JsonObject fields, String listName) {
        for (JsonElement e : list) {
            JsonObject key = e.getAsJsonObject().deepCopy();
            key.remove(listName);
            if (key.equals(fields)) return e.getAsJsonObject().getAsJsonArray(listName);
        }
        JsonObject element = fields.deepCopy();
        element.add(listName, new JsonArray());
        list.add(element);
        return element.getAsJsonArray(listName);
    }

    /** An object of the one field (none where the value is null). */
    private static JsonObject holding(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value != null) o.addProperty(key, Store.text(value));
        return o;
    }

    /** The sheep a location sends by id (blanks skipped); one unknown is refused. */
    private List<Map<String, Object>> located(List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : Store.split(ids == null ? new ArrayList<>() : ids)) {
            if (id.trim().isEmpty()) continue;
            Map<String, Object> sheep = store.byId("sheep", id);
            if (sheep == null) throw new StubServer.Failure(1, "没有这只羊：" + id);
            out.add(sheep);
        }
        return out;
    }

    /** Moves the sheep into the fold: the fold, its shed and their names, and the fold's farm. */
    private void moveInto(Map<String, Object> sheep, Object foldId) {
        Map<String, Object> fold = store.byId("fold", foldId);
        if (fold == null) throw new StubServer.Failure(1, "没有这个羊栏");
        Map<String, Object> to = place(foldId);
        if (fold.get("farmId") != null) to.put("farmId", fold.get("farmId"));
        store.change(Collections.singletonList(sheep), to);
    }

    /** The stage batch of the code (made, of the stage's type and the day age of the batch it comes from, the first time); null for no code. */
    private Map<String, Object> batchOfCode(String code, String stageId, String fromBatch) {
        if (code == null || code.isEmpty()) return null;
        for (Map<String, Object> b : store.all("stage/batch")) if (code.equals(Store.text(b.get("batchName")))) return b;
        Map<String, Object> stage = store.byId("stage", stageId), from = store.byId("stage/batch", fromBatch);
        Map<String, Object> batch = new LinkedHashMap<>();
        batch.put("batchName", code);
        batch.put("type", stage == null ? null : stage.get("stageType"));
        batch.put("stageId", stageId);
        batch.put("day", from == null ? null : from.get("day"));
        batch.values().removeIf(Objects::isNull);
        return store.insert("stage/batch", batch);
    }

    /** Moves up to n living sheep of the batch (of the gender, where given) into the other batch. */
    private void turnBatch(String fromBatch, String gender, int n, Map<String, Object> into) {
        if (into == null) return;
        for (Map<String, Object> sheep : store.all("sheep")) {
            if (n <= 0) break;
            if (!inFlock(sheep) || !sameValue(sheep.get("batchId"), fromBatch) || gender != null && !same(sheep.get("gender"), gender)) continue;
            intoBatch(into, sheep);
            n--;
        }
    }

    /**
     * A dispatch sheet received (turn/farm/dispatch/update/by/receive; each item names its sheet by turnFarmDispatchId): its
     * sheep join the receiving farm, out of the sheds and folds of the farm that turned them out (the receiving screen sends
     * none to put them in). Answers the receipt's answer.
     */
    private JsonElement received(JsonElement answer, JsonElement body) {
        for (JsonElement item : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            Map<String, Object> sheet = item.isJsonObject() ? store.byId("turn/farm/dispatch", str(item.getAsJsonObject(), "turnFarmDispatchId")) : null;
            if (sheet == null) continue;
            Map<String, Object> moved = new HashMap<>();
            for (String k : new String[]{"shedId", "shed", "shedName", "foldId", "fold", "foldName"}) moved.put(k, null);
            moved.put("farmId", sheet.get("receiveFarmId"));
            for (Object code : sheet.get("sheepCodeList") instanceof Collection ? (Collection<?>) sheet.get("sheepCodeList") : Collections.emptyList()) {
                Map<String, Object> sheep = store.byCode("sheep", code);
                if (sheep != null) store.change(Collections.singletonList(sheep), moved);
            }
        }
        return answer;
    }

    // ---- breeding records: insemination batches and due lists, natural matings, rams and pedigrees, semen ----

    private void breedingRecords() {
        // 妊娠前期批次设定: each day and half-day (afterIs: the afternoon) of inseminations not yet set to a batch, with the
        // ewes whose inseminations (a first and its second within a day) ended there
        on((r, params, body, next) -> {
            Map<List<Long>, Map<String, Object>> rows = new TreeMap<>(Comparator.comparing((List<Long> k) -> k.get(0)).thenComparing(k -> k.get(1)));
            for (List<Map<String, Object>> series : inseminationSeries()) {
                Map<String, Object> last = series.get(series.size() - 1);
                if (last.get("batchId") != null) continue;
                long t = bredAt(last), day = startOf(dayOf(t));
                Map<String, Object> row = rows.computeIfAbsent(Arrays.asList(day, (long) half(t)), k -> new LinkedHashMap<>());
                row.put("breedingTime", day);
                row.put("afterIs", half(t) == 1);
                row.merge("num", 1, (a, b) -> (int) a + (int) b);
            }
            return answer(r, new ArrayList<>(rows.values()));
        }, "artific/semen/select/list");
        // the days and half-days picked (normalTimes: mornings, afterTimes: afternoons) set to a pregnancy batch, the one
        // sent (batchId) or a new one of the number proposed: their inseminations name it and their ewes join it
        on((r, params, body, next) -> {
            Map<String, Object> batch = store.byId("stage/batch", first(params, "batchId"));
            if (batch == null) {
                Map<String, Object> made = new LinkedHashMap<>();
                made.put("batchName", first(params, "batchName"));
                made.put("stageId", first(params, "stageId"));
                made.put("type", 3); // SheepStageType P: pregnancy
                made.values().removeIf(v -> v == null || Store.text(v).isEmpty());
                batch = store.insert("stage/batch", made);
            }
            List<List<String>> days = Arrays.asList(Store.split(params.getOrDefault("normalTimes", new ArrayList<>())),
                    Store.split(params.getOrDefault("afterTimes", new ArrayList<>())));
            for (List<Map<String, Object>> series : inseminationSeries()) {
                Map<String, Object> last = series.get(series.size() - 1);
                long t = bredAt(last);
                if (last.get("batchId") != null || !days.get(half(t)).contains(String.valueOf(startOf(dayOf(t))))) continue;
                for (Map<String, Object> b : series) asMap(b.getOrDefault("@record", b)).put("batchId", batch.get("id"));
                Map<String, Object> ewe = store.byId("sheep", last.get("eweSheepId"));
                if (ewe != null) intoBatch(batch, ewe);
            }
            return written(r, new ArrayList<>());
        }, "stage/batch/add/by/pre/setup");
        // the batch a stage's sheep would join (way: SheepStageType): the stage and the next batch number not yet held,
        // its prefix (the stage's, else the stage type's letters), the year and a number from 01
        on((r, params, body, next) -> {
            String way = first(params, "way");
            Map<String, Object> stage = null;
            for (Map<String, Object> s : store.all("stage")) if (way != null && same(s.get("stageType"), way)) stage = s;
            int code = way == null || way.isEmpty() ? 0 : Integer.parseInt(way);
            String prefix = stage != null && stage.get("stagePrefix") != null ? Store.text(stage.get("stagePrefix")) : STAGE_LETTERS[code + 4];
            Set<String> held = new HashSet<>();
            for (Map<String, Object> b : store.all("stage/batch")) held.add(Store.text(b.get("batchName")));
            int n = 1;
            while (held.contains(prefix + LocalDate.now().getYear() + "-" + String.format("%02d", n))) n++;
            Map<String, Object> info = new LinkedHashMap<>();
            if (stage != null) info.put("stageId", stage.get("id"));
            info.put("stagePrefix", prefix);
            info.put("stageType", code);
            info.put("newBatchNumber", prefix + LocalDate.now().getYear() + "-" + String.format("%02d", n));
            return answer(r, Collections.singletonList(Collections.singletonMap("stageInfo", info)));
        }, "weaning/shed/batch/select");
        // 人工授精's half-day pages: in each half of the day (by when they were reported or first inseminated, within a day)
        // the ewes in estrus not yet inseminated and those inseminated once, due a second, by shed and fold (each fold's
        // count and earliest time), their pedigree lines and how many of them are in the core flock
        on((r, params, body, next) -> {
            Map<String, Object> lists = new LinkedHashMap<>();
            String[] halves = {"Morning", "Afternoon"};
            for (int h = 0; h < 2; h++) {
                for (boolean second : new boolean[]{false, true}) {
                    String name = (second ? "secondAIEwe" : "estrusEwe") + halves[h];
                    List<Map<String, Object>> due = aiDue(second, h);
                    lists.put(name, dueSheds(due, second ? "breedingTime" : "estrusTime"));
                    List<Map<String, Object>> lines = new ArrayList<>();
                    for (Map<String, Object> e : due) {
                        Map<String, Object> line = new LinkedHashMap<>();
                        line.put("sheepCode", e.get("eweCode"));
                        line.put("val", e.get("@line"));
                        line.put("time", e.get(second ? "breedingTime" : "estrusTime"));
                        line.values().removeIf(Objects::isNull);
                        lines.add(line);
                    }
                    lists.put(name + "Pedigree", lines);
                    long core = due.stream().filter(e -> !same(e.get("@core"), 0) && e.get("@core") != null).count();
                    lists.put(name + "CoreNum", core);
                    lists.put(name + "NoCoreNum", due.size() - core);
                }
            }
            return answer(r, Collections.singletonList(lists));
        }, "all/ewe/sheeps/select");
        // a fold's ewes of one of those lists (the fold sent as farmId): the ewe, her estrus type and time, or her first
        // insemination's ram and time
        on((r, params, body, next) -> {
            boolean second = r.path.contains("/second/");
            List<Map<String, Object>> ewes = new ArrayList<>();
            for (Map<String, Object> e : aiDue(second, r.path.contains("/afternoon/") ? 1 : 0)) {
                if (!same(e.get("foldId"), first(params, "farmId"))) continue;
                Map<String, Object> ewe = new LinkedHashMap<>(e);
                ewe.keySet().removeIf(k -> k.startsWith("@"));
                ewes.add(ewe);
            }
            String list = (second ? "secondAIEwe" : "estrusEwe") + (r.path.contains("/afternoon/") ? "Afternoon" : "Morning") + "List";
            return answer(r, Collections.singletonList(Collections.singletonMap(list, ewes)));
        }, "ai/sheep/morning/first/select", "ai/sheep/morning/second/select", "ai/sheep/afternoon/first/select", "ai/sheep/afternoon/second/select");
        // 一键复配 (flag: the afternoon's): each ewe due a second insemination in that half of the day is inseminated again
        // now, with the ram, semen and dose of her first, by the user
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            for (Map<String, Object> e : aiDue(true, "true".equals(first(params, "flag")) ? 1 : 0)) {
                Map<String, Object> again = new LinkedHashMap<>();
                Map<String, Object> firstOne = asMap(e.get("@first"));
                for (String k : new String[]{"eweSheepId", "ramSheepId", "collectLogId", "semenPsg", "estrusLogId", "breedingType"}) again.put(k, firstOne.get(k));
                again.put("breedingTime", System.currentTimeMillis());
                if (u != null) again.put("realName", u.get("realname"));
                again.values().removeIf(Objects::isNull);
                store.insert("breeding/form", again);
            }
            return written(r, new ArrayList<>());
        }, "once/artifi/semen/execute");
        // 结束本交配种 by batch: the natural matings running, each batch (its ewes' stage batch, else the mating itself, named
        // by its shed and fold) with its ewes in the flock and the days since its first mating started
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> b : matingBatches().entrySet()) {
                Map<String, Object> firstOne = b.getValue().get(0), batch = store.byId("stage/batch", b.getKey());
                Map<String, Object> place = place(firstOne.get("foldId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("batchId", b.getKey());
                row.put("batchName", batch != null ? batch.get("batchName") : Store.text(place.get("shedName")) + place.get("foldName"));
                long count = 0, start = Long.MAX_VALUE;
                for (Map<String, Object> m : b.getValue()) {
                    count += matingEwes(m).stream().filter(ServerWork::inFlock).count();
                    start = Math.min(start, created(m));
                }
                row.put("count", count);
                row.put("batchDay", LocalDate.now().toEpochDay() - dayOf(start).toEpochDay());
                rows.add(row);
            }
            return answer(r, rows);
        }, "natrual/breed/load/list");
        // the batches picked ended: their natural matings kept as history (as an ended mating is) and their rams turned out
        // into the shed sent
        on((r, params, body, next) -> {
            Map<String, List<Map<String, Object>>> batches = matingBatches();
            for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                List<Map<String, Object>> matings = batches.get(str(e.getAsJsonObject(), "batchId"));
                Map<String, Object> shed = store.byId("shed", str(e.getAsJsonObject(), "shedId"));
                if (matings == null) throw new StubServer.Failure(1, "记录不存在");
                Map<String, Object> out = new HashMap<>();
                out.put("shedId", shed == null ? null : shed.get("id"));
                for (String k : new String[]{"shed", "shedName"}) out.put(k, shed == null ? null : shed.get("name"));
                for (String k : new String[]{"foldId", "fold", "foldName"}) out.put(k, null);
                for (Map<String, Object> m : matings) {
                    Map<String, Object> ram = store.byId("sheep", m.get("ramSheepId"));
                    if (ram != null && shed != null) store.change(Collections.singletonList(ram), out);
                }
                endNaturally(matings);
            }
            return written(r, new ArrayList<>());
        }, "natrual/breed/remove");
        // the ram timetable: the breeding rams entered in the flock by their pedigree lines, each with whether it is in a
        // natural mating and since when
        on((r, params, body, next) -> {
            Map<String, Map<String, Object>> lines = new TreeMap<>();
            for (Map<String, Object> ram : enteredRams()) {
                String line = Store.text(ram.get("pedigreeCode"));
                if (line == null || line.isEmpty()) continue;
                Map<String, Object> group = lines.computeIfAbsent(line, k -> new LinkedHashMap<>());
                group.put("pedigreeCode", line);
                Map<String, Object> sheep = store.byCode("sheep", ram.get("sheepCode"));
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("pedigreeCode", line);
                vo.put("sheepId", sheep.get("id"));
                vo.put("sheepCode", sheep.get("sheepCode"));
                vo.put("ramBreedingType", ram.get("ramBreedingType"));
                for (Map<String, Object> m : store.all("natural/mating")) {
                    if (same(m.get("ramSheepId"), sheep.get("id"))) {
                        vo.put("isBreeding", true);
                        vo.put("startBreeding", created(m));
                    }
                }
                vo.values().removeIf(Objects::isNull);
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> rams = (List<Map<String, Object>>) group.computeIfAbsent("v2BreedingRamVoList", k -> new ArrayList<>());
                rams.add(vo);
            }
            return answer(r, new ArrayList<>(lines.values()));
        }, "breeding/ram/scheduling/select");
        // 配种家系设定: the pedigree lines of the breeding rams entered in the flock, with their rams
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> line : lineCounts().entrySet()) {
                if (line.getValue() == 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("pedigree", line.getKey());
                row.put("count", line.getValue());
                rows.add(row);
            }
            return answer(r, rows);
        }, "pedigree/ram/select");
        // the pedigree lines to pick (录入种公羊信息, 人工授精 ...): those set up (家系设置) and those the flock's rams and
        // sheep hold, each with its entered rams
        on((r, params, body, next) -> {
            Map<String, Integer> counts = lineCounts();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : store.all("pedigree")) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                row.put("num", counts.getOrDefault(Store.text(p.get("pedigreeCode")), 0));
                counts.remove(Store.text(p.get("pedigreeCode")));
                rows.add(row);
            }
            for (Map.Entry<String, Integer> line : counts.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("pedigreeCode", line.getKey());
                row.put("num", line.getValue());
                rows.add(row);
            }
            return answer(r, rows);
        }, "pedigree/get/list");
        // the inbreeding coefficient of each ewe's lamb by each ram sent (Wright's, from the pedigrees held, as the rams
        // a natural mating offers compute it), with the ram's own coefficient, quality and newest mating
        on((r, params, body, next) -> {
            JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement code : b.has("ramCodeList") && b.get("ramCodeList").isJsonArray() ? b.getAsJsonArray("ramCodeList") : new JsonArray()) {
                Map<String, Object> ram = store.byCode("sheep", code.getAsString());
                if (ram == null) continue;
                String tag = Store.text(ram.get("sheepCode"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sheepCode", code.getAsString());
                row.put("sheepCategoryName", ram.get("sheepCategoryName"));
                row.put("ramCoefficient", kinship(parentOf(tag, 1), parentOf(tag, 0)));
                for (Map<String, Object> entered : store.all("ram/message")) if (same(entered.get("sheepCode"), tag)) row.put("qualityGrade", entered.get("qualityGrade"));
                Long last = lastBred(ram);
                if (last != null) row.put("lastBreedingTime", last);
                List<Map<String, Object>> ewes = new ArrayList<>();
                for (JsonElement eweCode : b.has("eweCodeList") && b.get("eweCodeList").isJsonArray() ? b.getAsJsonArray("eweCodeList") : new JsonArray()) {
                    Map<String, Object> ewe = store.byCode("sheep", eweCode.getAsString());
                    Map<String, Object> one = new LinkedHashMap<>();
                    one.put("sheepCode", eweCode.getAsString());
                    one.put("eweCoefficient", ewe == null ? 0 : kinship(tag, Store.text(ewe.get("sheepCode"))));
                    ewes.add(one);
                }
                row.put("matingEweJsonResultList", ewes);
                row.values().removeIf(Objects::isNull);
                rows.add(row);
            }
            return answer(r, rows);
        }, "inbreeding/num/get/by/ram/and/ewe");
        // a ram's card for a natural mating (开始本交配种, by its ear tag): where it is, its stage, age in days, quality and
        // collecting as entered, and its newest mating, mating ended and semen collection
        on((r, params, body, next) -> {
            Map<String, Object> ram = store.byCode("sheep", first(params, "throwOutTime"));
            if (ram == null || !inFlock(ram)) throw new StubServer.Failure(1, "没有这只羊");
            Map<String, Object> card = new LinkedHashMap<>();
            for (String k : new String[]{"sheepCode", "shedName", "foldName", "growthStatus", "sheepBigType", "sheepGrowthType", "sheepCategoryName"}) card.put(k, ram.get(k));
            card.put("ramCode", ram.get("sheepCode"));
            for (Map<String, Object> entered : store.all("ram/message")) {
                if (same(entered.get("sheepCode"), ram.get("sheepCode"))) {
                    card.put("qualityGrade", entered.get("qualityGrade"));
                    card.put("semenCollectable", entered.get("semenCollectable"));
                }
            }
            if (birth(ram) != null) card.put("age", days(birth(ram)));
            card.put("lastTimeBreeding", lastBred(ram));
            for (Map<String, Object> m : store.all(ENDED_MATINGS)) {
                if (same(m.get("ramSheepId"), ram.get("id"))) card.merge("lastTimeEndBreeding", m.get("@ended"), (a, c) -> Math.max((long) a, (long) c));
            }
            for (Map<String, Object> c : store.all("semen")) {
                if (Store.matches(ram.get("sheepCode"), Collections.singletonList(Store.text(c.get("sheepCode"))))) {
                    card.merge("lastTimeSemen", millisOf(c.get("collectTime"), created(c)), (a, x) -> Math.max((long) a, (long) x));
                }
            }
            card.values().removeIf(Objects::isNull);
            JsonObject out = new JsonObject();
            out.add("breedingRamMessage", new Gson().toJsonTree(card));
            return out;
        }, "breed/ram/sheep/messge/simple/get/by/code");
        // 采精's optional items: the farm's parameters of semen items (semen_…) that are switched on
        on((r, params, body, next) -> {
            Map<String, Object> u = user(params);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> p : store.all("farm/category/param")) {
                boolean own = u == null || p.get("farmId") == null || same(p.get("farmId"), u.get("farmId"));
                if (own && Store.text(p.get("paramKey")) != null && Store.text(p.get("paramKey")).startsWith("semen_") && same(p.get("paramValue"), 1)) items.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("farmParamList", new Gson().toJsonTree(items));
            return out;
        }, "collect/item/show/select/list");
        // a ram's semen exceptions (采精, by its sheep id): each of its collections' figures below SEMEN_LOWS (1 live rate,
        // 2 density, 3 volume), with the collection's time
        on((r, params, body, next) -> {
            Map<String, Object> ram = store.byId("sheep", first(params, "rams"));
            JsonObject out = new JsonObject();
            if (ram == null) return out;
            List<Map<String, Object>> low = new ArrayList<>();
            for (Map<String, Object> c : store.all("semen")) {
                if (!Store.matches(ram.get("sheepCode"), Collections.singletonList(Store.text(c.get("sheepCode"))))) continue;
                for (int i = 0; i < SEMEN_LOWS.length; i++) {
                    Object v = c.get(SEMEN_LOWS[i][0]);
                    if (v == null || number(v) >= Double.parseDouble(SEMEN_LOWS[i][1])) continue;
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("exceptionName", i + 1);
                    e.put("exceptionValue", number(v));
                    e.put("semenDate", millisOf(c.get("collectTime"), created(c)));
                    low.add(e);
                }
            }
            if (low.isEmpty()) return out;
            Map<String, Object> exception = new LinkedHashMap<>();
            exception.put("ramSheepCode", ram.get("sheepCode"));
            exception.put("sheepCategoryName", ram.get("sheepCategoryName"));
            exception.put("bigType", ram.get("sheepBigType"));
            exception.put("smallType", ram.get("sheepGrowthType"));
            exception.put("semenExceptionList", low);
            exception.values().removeIf(Objects::isNull);
            out.add("ramSemenException", new Gson().toJsonTree(exception));
            return out;
        }, "collect/ram/is/exception/select");
        // 采精 for a collection plan: each group's collection joins the semen library under its ram, with who collected it, as a
        // single one does
        on((r, params, body, next) -> {
            for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                JsonObject g = e.getAsJsonObject();
                Map<String, Object> c = g.has("semenCollectionLog") && g.get("semenCollectionLog").isJsonObject()
                        ? new Gson().fromJson(g.get("semenCollectionLog"), Map.class) : new LinkedHashMap<>();
                c.put("sheepCode", str(g, "sheepCode"));
                c.put("groupId", str(g, "groupId"));
                if (c.get("executor") == null) c.put("executor", userRealName(params));
                c.values().removeIf(Objects::isNull);
                store.insert("semen", c);
            }
            return written(r, new ArrayList<>());
        }, "semen/batch/commit");
        // the semen library's expiry of a collection (named by its id under sheepCode)
        on((r, params, body, next) -> {
            Map<String, Object> c = store.byId("semen", first(params, "sheepCode"));
            if (c == null) throw new StubServer.Failure(1, "记录不存在");
            store.change(Collections.singletonList(c), Collections.singletonMap("invalidTime", millisOf(first(params, "expiredTime"), System.currentTimeMillis())));
            return written(r, new ArrayList<>());
        }, "expired/time/submit");
        // 配种期列表: the folds of the natural matings running, each with its ewes in the flock and the time (ms) to or past
        // (negative) the end of its first mating by the farm's period (as 结束本交 falls due), by shed
        on((r, params, body, next) -> {
            Map<List<String>, Map<String, Object>> ewes = new LinkedHashMap<>();
            long period = warningPeriod(DUE_KINDS[END_MATING][1], DUE_KINDS[END_MATING][2], userFarm(params));
            for (Map<String, Object> m : store.all("natural/mating")) {
                for (Map<String, Object> ewe : matingEwes(m)) {
                    if (!inFlock(ewe)) continue;
                    Map<String, Object> e = ewes.computeIfAbsent(Arrays.asList(Store.text(m.get("foldId")), Store.text(ewe.get("id"))), k -> new LinkedHashMap<>(place(m.get("foldId"))));
                    e.merge("time", (dayOf(created(m)).plusDays(period).toEpochDay() - LocalDate.now().toEpochDay()) * DAY_MS, (a, b) -> Math.min((long) a, (long) b));
                }
            }
            return answer(r, Collections.singletonList(Collections.singletonMap("sheepShedList", dueSheds(new ArrayList<>(ewes.values()), "time"))));
        }, "san/end/count");
        // a fold of it (matingPlanId: the fold): the rams and the ewes in the flock of its natural matings running
        on((r, params, body, next) -> {
            Set<Object> rams = new LinkedHashSet<>();
            Map<Object, Map<String, Object>> ewes = new LinkedHashMap<>();
            for (Map<String, Object> m : store.all("natural/mating")) {
                if (!same(m.get("foldId"), first(params, "matingPlanId"))) continue;
                Map<String, Object> ram = matingRam(m);
                if (ram != null) rams.add(ram.get("sheepCode"));
                for (Map<String, Object> ewe : matingEwes(m)) {
                    if (!inFlock(ewe)) continue;
                    Map<String, Object> e = new LinkedHashMap<>();
                    for (String k : new String[]{"sheepCode", "sheepCategoryName", "gender", "growthStatus"}) e.put(k, ewe.get(k));
                    e.values().removeIf(Objects::isNull);
                    ewes.put(ewe.get("id"), e);
                }
            }
            Map<String, Object> fold = new LinkedHashMap<>();
            fold.put("ramCodeList", new ArrayList<>(rams));
            fold.put("sheepCodeWithMessageList", new ArrayList<>(ewes.values()));
            return answer(r, Collections.singletonList(fold));
        }, "san/end/list");
        // 配种期列表's ram changed: the natural matings running of the old ram (sheepCode) take the new one (turnSheepCode), who
        // goes into their fold (a mating ram), and the old one is turned out into the fold sent
        on((r, params, body, next) -> {
            Map<String, Object> old = store.byCode("sheep", first(params, "sheepCode")), ram = store.byCode("sheep", first(params, "turnSheepCode"));
            if (ram == null || !inFlock(ram) || !same(ram.get("gender"), 1)) throw new StubServer.Failure(1, "此羊不是公羊");
            List<Map<String, Object>> matings = new ArrayList<>();
            for (Map<String, Object> m : store.all("natural/mating")) if (old != null && matingRam(m) == old) matings.add(m);
            if (matings.isEmpty()) throw new StubServer.Failure(1, "记录不存在");
            for (Map<String, Object> m : matings) {
                store.change(Collections.singletonList(m), ramOf(ram));
                store.change(Collections.singletonList(ram), place(m.get("foldId")));
            }
            if (store.byId("fold", first(params, "foldId")) != null) store.change(Collections.singletonList(old), place(first(params, "foldId")));
            ramStage(old);
            ramStage(ram);
            return written(r, new ArrayList<>());
        }, "sheep/turnFold/ram");
        // 配种羊只替换: the fold's natural matings running (the old ram's, batchId, where sent) keep the ewes kept (sheepIds),
        // lose those taken out (eweIds) and take in those added (ramIds), who go into the fold in their mating; a new ram (shedId)
        // takes the old one's place and goes into the fold, and the old one goes back to the fold he came from
        on((r, params, body, next) -> {
            Object fold = first(params, "foldId");
            Map<String, Object> old = store.byId("sheep", first(params, "batchId")), ram = store.byId("sheep", first(params, "shedId"));
            List<Map<String, Object>> matings = new ArrayList<>();
            for (Map<String, Object> m : store.all("natural/mating")) if (same(m.get("foldId"), fold) && (old == null || matingRam(m) == old)) matings.add(m);
            if (matings.isEmpty()) throw new StubServer.Failure(1, "此栏没有本交配种");
            if (ram != null && (!inFlock(ram) || !same(ram.get("gender"), 1))) throw new StubServer.Failure(1, "此羊不是公羊");
            List<String> out = Store.split(params.getOrDefault("eweIds", new ArrayList<>())), in = Store.split(params.getOrDefault("ramIds", new ArrayList<>()));
            Map<String, Object> from = ram == null ? null : new LinkedHashMap<>(ram);
            Object cameFrom = matings.get(0).get("sourceFoldId"); // the fold the old ram came from
            for (Map<String, Object> m : matings) {
                List<Map<String, Object>> ewes = matingEwes(m);
                ewes.removeIf(e -> out.contains(Store.text(e.get("id"))) || in.contains(Store.text(e.get("id"))));
                for (String id : m == matings.get(0) ? in : new ArrayList<String>()) if (store.byId("sheep", id) != null) ewes.add(store.byId("sheep", id));
                Map<String, Object> change = new HashMap<>();
                change.put("sheepIds", ewes.stream().map(e -> e.get("id")).collect(Collectors.toList()));
                change.put("sheepCodeList", ewes.stream().map(e -> e.get("sheepCode")).collect(Collectors.toList()));
                if (ram != null && ram != matingRam(m)) {
                    change.putAll(ramOf(ram));
                    change.put("sourceFoldId", from.get("foldId"));
                    change.put("sourceShedId", from.get("shedId"));
                }
                store.change(Collections.singletonList(m), change);
            }
            for (String id : in) if (store.byId("sheep", id) != null) store.change(Collections.singletonList(store.byId("sheep", id)), place(fold));
            if (ram != null && ram != old) {
                store.change(Collections.singletonList(ram), place(fold));
                if (old != null && store.byId("fold", cameFrom) != null) store.change(Collections.singletonList(old), place(cameFrom));
            }
            toStage(in, MATING);
            ramStage(old);
            ramStage(ram);
            return written(r, new ArrayList<>());
        }, "replace/breeding/sheep/execute");
        // 配种家系设定's 过道: the sheep turned out there (alise/sheep/insert: sheepCodes, the line as aliseName), each with its
        // line (that sent, else its own)
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : store.all("alise/sheep")) {
                for (String code : Store.split(Collections.singletonList(Store.text(a.get("sheepCodes"))))) {
                    Map<String, Object> sheep = store.byCode("sheep", code);
                    if (sheep == null || !inFlock(sheep)) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("sheepCode", sheep.get("sheepCode"));
                    row.put("sheepId", sheep.get("id"));
                    row.put("pedigree", a.get("aliseName") != null && !Store.text(a.get("aliseName")).isEmpty() ? a.get("aliseName") : lineOf(sheep));
                    row.values().removeIf(Objects::isNull);
                    rows.add(row);
                }
            }
            return answer(r, rows);
        }, "alise/sheep/select");
        // the sheep picked there (id: its ear tag, shedId: its id) leaves the aisle for the fold picked (aliseShedId)
        on((r, params, body, next) -> {
            Map<String, Object> sheep = sheep(first(params, "shedId"), first(params, "id"));
            if (sheep == null || store.byId("fold", first(params, "aliseShedId")) == null) throw new StubServer.Failure(1, "记录不存在");
            for (Map<String, Object> a : store.all("alise/sheep")) {
                List<String> codes = Store.split(Collections.singletonList(Store.text(a.get("sheepCodes"))));
                codes.removeIf(code -> Store.matches(sheep.get("sheepCode"), Collections.singletonList(code)));
                if (codes.isEmpty()) store.delete("alise/sheep", Collections.singletonList(a));
                else store.change(Collections.singletonList(a), Collections.singletonMap("sheepCodes", String.join(",", codes)));
            }
            store.change(Collections.singletonList(sheep), place(first(params, "aliseShedId")));
            return written(r, new ArrayList<>());
        }, "trun/alise/sheep/execute");
        // the folds bound to a line (pedigree/fold/insert), each with its shed and the sheep in it
        on((r, params, body, next) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : store.all("pedigree/fold")) {
                Map<String, Object> row = new LinkedHashMap<>(b);
                row.putAll(place(b.get("foldId")));
                row.put("count", store.all("sheep").stream().filter(s -> inFlock(s) && same(s.get("foldId"), b.get("foldId"))).count());
                rows.add(row);
            }
            return answer(r, rows);
        }, "pedigree/fold/select");
        // 后备公羊留种: the rams of the reserve batch (sourceBatchId) in the folds sent (all its rams where none is) are kept for
        // breeding: they leave the batch (for the stage batch turnBatchNumber names, where one is held), become breeding rams
        // free to mate (SheepType 4, 可配种公羊), go in turn into the folds picked (turnShedAndFoldList) and are entered in the
        // ram library (种公羊信息库, the ram timetable) with their pedigree line
        on((r, params, body, next) -> {
            JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            List<List<String>> folds = new ArrayList<>();
            for (String list : new String[]{"sourceShedAndFoldLists", "turnShedAndFoldList"}) {
                List<String> ids = new ArrayList<>();
                for (JsonElement shed : b.has(list) && b.get(list).isJsonArray() ? b.getAsJsonArray(list) : new JsonArray()) {
                    JsonElement in = shed.getAsJsonObject().get("foldIdList");
                    for (JsonElement f : in != null && in.isJsonArray() ? in.getAsJsonArray() : new JsonArray()) if (store.byId("fold", f.getAsString()) != null) ids.add(f.getAsString());
                }
                folds.add(ids);
            }
            Map<String, Object> to = null;
            for (Map<String, Object> batch : store.all("stage/batch")) if (str(b, "turnBatchNumber") != null && same(batch.get("batchName"), str(b, "turnBatchNumber"))) to = batch;
            int n = 0;
            for (Map<String, Object> ram : store.all("sheep")) {
                boolean inBatch = str(b, "sourceBatchId") != null && same(ram.get("batchId"), str(b, "sourceBatchId"));
                if (!inBatch || !inFlock(ram) || !same(ram.get("gender"), 1) || !folds.get(0).isEmpty() && !folds.get(0).contains(Store.text(ram.get("foldId")))) continue;
                Map<String, Object> kept = new HashMap<>();
                kept.put("batchId", to == null ? null : to.get("id"));
                kept.put("batchName", to == null ? null : to.get("batchName"));
                kept.put("sheepBigType", 4);
                kept.put("sheepGrowthType", 9);
                if (!folds.get(1).isEmpty()) kept.putAll(place(folds.get(1).get(n++ % folds.get(1).size())));
                store.change(Collections.singletonList(ram), kept);
                if (store.all("ram/message").stream().anyMatch(e -> same(e.get("sheepCode"), ram.get("sheepCode")))) continue;
                Map<String, Object> entered = new LinkedHashMap<>(place(ram.get("foldId")));
                entered.keySet().removeAll(Arrays.asList("shed", "fold")); // as the library's rams are kept: their shed and fold by id and name
                entered.put("sheepId", ram.get("id"));
                for (String k : new String[]{"sheepCode", "ramCode"}) entered.put(k, ram.get("sheepCode"));
                entered.put("sheepCategoryName", ram.get("sheepCategoryName"));
                entered.put("pedigreeCode", lineOf(ram));
                entered.values().removeIf(Objects::isNull);
                store.insert("ram/message", entered);
            }
            return written(r, new ArrayList<>());
        }, "received/ram/breeding/execute");
    }

    /** The ram of a natural mating: its ramSheepId, else the ear tag it was started with (ramCodeList); null where none is held. */
    private Map<String, Object> matingRam(Map<String, Object> m) {
        Map<String, Object> ram = store.byId("sheep", m.get("ramSheepId"));
        return ram != null || m.get("ramCodeList") == null ? ram : store.byCode("sheep", Store.text(m.get("ramCodeList")).replaceAll("[\\[\\] ]", "").split(",")[0]);
    }

    /** A natural mating's fields naming its ram. */
    private static Map<String, Object> ramOf(Map<String, Object> ram) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("ramSheepId", ram.get("id"));
        fields.put("ramCodeList", ram.get("sheepCode"));
        return fields;
    }

    /** A collection's figures a ram's semen is poor below (plain defaults: the app sets none): live rate %, density, volume ml. */
    private static final String[][] SEMEN_LOWS = {{"liveRate", "70"}, {"density", "1.5"}, {"total", "0.5"}};

    /** The ram's newest mating: an insemination or recorded mating with him, or a natural mating of his; null where none. */
    private Long lastBred(Map<String, Object> ram) {
        Long last = null;
        for (Map<String, Object> b : store.all("breeding/form")) if (same(b.get("ramSheepId"), ram.get("id"))) last = Math.max(last == null ? 0 : last, bredAt(b));
        for (Map<String, Object> m : naturalMatings()) if (same(m.get("ramSheepId"), ram.get("id"))) last = Math.max(last == null ? 0 : last, created(m));
        return last;
    }

    /** SheepStageType's letters by its code from -4 (RG) to 5 (B). */
    private static final String[] STAGE_LETTERS = {"RG", "LC", "TT", "KH", "W", "G", "R", "P", "AI", "B"};

    /** How long an estrus or a first insemination waits for the next insemination, and the most between two of one series. */
    private static final long AI_DAY = 24L * 3600 * 1000;

    /** When an insemination or mating recorded was made: the time it keeps, else when it was written. */
    private static long bredAt(Map<String, Object> rec) {
        return millisOf(rec.get("breedingTime"), created(rec));
    }

    /** The half of the day a time falls in: 0 the morning, 1 the afternoon. */
    private static int half(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).getHour() < 12 ? 0 : 1;
    }

    /** Each ewe's inseminations (breeding/form, BreedingType 1) of the flock, in series: those less than a day apart, oldest first (a record of several ewes as one of each, @record). */
    private List<List<Map<String, Object>>> inseminationSeries() {
        Map<String, List<Map<String, Object>>> byEwe = new LinkedHashMap<>();
        for (Map<String, Object> b : store.all("breeding/form")) {
            for (String id : same(b.get("breedingType"), 1) ? values(b.get("eweSheepId")) : new ArrayList<String>()) {
                Map<String, Object> ewe = store.byId("sheep", id), hers = b;
                if (ewe == null || !inFlock(ewe)) continue;
                if (!same(b.get("eweSheepId"), id)) { // one ewe of a mating recorded (配种) for several: the record stands as @record
                    hers = new LinkedHashMap<>(b);
                    hers.put("eweSheepId", id);
                    hers.put("@record", b);
                }
                byEwe.computeIfAbsent(id, k -> new ArrayList<>()).add(hers);
            }
        }
        List<List<Map<String, Object>>> out = new ArrayList<>();
        for (List<Map<String, Object>> hers : byEwe.values()) {
            hers.sort(Comparator.comparingLong(ServerWork::bredAt));
            List<Map<String, Object>> series = null;
            for (Map<String, Object> b : hers) {
                if (series == null || bredAt(b) - bredAt(series.get(series.size() - 1)) > AI_DAY) out.add(series = new ArrayList<>());
                series.add(b);
            }
        }
        return out;
    }

    /**
     * The ewes due an insemination in a half of the day: those reported in estrus in it within the last day and not
     * inseminated since (eweCode, estrusType, estrusTime), or (second) those inseminated once in it within the last day
     * (eweCode, ramCode, ram, estrusType, breedingTime); each with her fold and shed, pedigree line (@line), core level
     * (@core) and, for a second, her first insemination (@first).
     */
    private List<Map<String, Object>> aiDue(boolean second, int half) {
        long now = System.currentTimeMillis();
        Map<String, Map<String, Object>> due = new LinkedHashMap<>();
        if (second) {
            for (List<Map<String, Object>> series : inseminationSeries()) {
                Map<String, Object> once = series.get(0);
                long t = bredAt(once);
                if (series.size() > 1 || now - t > AI_DAY || half(t) != half) continue;
                Map<String, Object> ewe = store.byId("sheep", once.get("eweSheepId")), ram = store.byId("sheep", once.get("ramSheepId"));
                Map<String, Object> estrus = lastEstrus(ewe, t);
                Map<String, Object> e = dueEwe(ewe);
                e.put("ramCode", ram == null ? null : ram.get("sheepCode"));
                e.put("ram", once.get("ramSheepId"));
                e.put("estrusType", estrus == null ? null : estrus.get("type"));
                e.put("breedingTime", t);
                e.put("@line", ram == null ? null : lineOf(ram));
                e.put("@first", once);
                e.values().removeIf(Objects::isNull);
                due.put(Store.text(ewe.get("id")), e);
            }
            return new ArrayList<>(due.values());
        }
        for (Map<String, Object> report : store.all("estrus/ewe")) {
            Map<String, Object> ewe = sheep(Store.text(report.get("sheepId")), Store.text(report.get("sheepCode")));
            long t = created(report);
            if (ewe == null || !inFlock(ewe) || now - t > AI_DAY || half(t) != half) continue;
            boolean inseminated = store.all("breeding/form").stream().anyMatch(b -> same(b.get("eweSheepId"), ewe.get("id")) && bredAt(b) >= t);
            if (inseminated) continue;
            Map<String, Object> e = dueEwe(ewe);
            e.put("estrusType", report.get("type"));
            e.put("estrusTime", t);
            e.put("@line", lineOf(ewe));
            e.values().removeIf(Objects::isNull);
            due.put(Store.text(ewe.get("id")), e);
        }
        return new ArrayList<>(due.values());
    }

    /** A ewe as a due list names her: her ear tag, fold and shed and core level. */
    private Map<String, Object> dueEwe(Map<String, Object> ewe) {
        Map<String, Object> e = new LinkedHashMap<>(place(ewe.get("foldId")));
        e.put("eweCode", ewe.get("sheepCode"));
        e.put("@core", ewe.get("core"));
        return e;
    }

    /** The ewe's newest estrus report up to a time, or null. */
    private Map<String, Object> lastEstrus(Map<String, Object> ewe, long until) {
        Map<String, Object> last = null;
        for (Map<String, Object> report : store.all("estrus/ewe")) {
            boolean hers = same(report.get("sheepId"), ewe.get("id")) || Store.matches(ewe.get("sheepCode"), Collections.singletonList(Store.text(report.get("sheepCode"))));
            if (hers && created(report) <= until) last = report;
        }
        return last;
    }

    /** Due ewes by shed and fold: each shed and fold with its count, each fold with the earliest of the times named. */
    private List<Map<String, Object>> dueSheds(List<Map<String, Object>> due, String time) {
        Map<Object, Map<String, Object>> sheds = new LinkedHashMap<>();
        for (Map<String, Object> e : due) {
            Map<String, Object> shed = sheds.computeIfAbsent(e.get("shedId"), k -> new LinkedHashMap<>());
            Map<String, Object> held = store.byId("shed", e.get("shedId"));
            shed.put("shedName", e.get("shedName"));
            if (held != null) shed.put("orders", held.get("orders"));
            shed.merge("count", 1L, (a, b) -> (long) a + (long) b);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> folds = (List<Map<String, Object>>) shed.computeIfAbsent("sheepFoldList", k -> new ArrayList<>());
            Map<String, Object> fold = folds.stream().filter(f -> same(f.get("foldId"), e.get("foldId"))).findFirst().orElse(null);
            if (fold == null) {
                folds.add(fold = new LinkedHashMap<>());
                fold.put("foldId", e.get("foldId"));
                fold.put("foldName", e.get("foldName"));
                Map<String, Object> f = store.byId("fold", e.get("foldId"));
                if (f != null) fold.put("orders", f.get("orders"));
            }
            fold.merge("count", 1L, (a, b) -> (long) a + (long) b);
            fold.merge("time", e.get(time), (a, b) -> Math.min((long) a, (long) b));
        }
        return new ArrayList<>(sheds.values());
    }

    /** A sheep's pedigree line: its own, else the line its sire was entered with. */
    private String lineOf(Map<String, Object> sheep) {
        if (sheep.get("pedigree") != null) return Store.text(sheep.get("pedigree"));
        if (sheep.get("pedigreeCode") != null) return Store.text(sheep.get("pedigreeCode"));
        for (Map<String, Object> ram : store.all("ram/message")) {
            if (Store.matches(ram.get("sheepCode"), Collections.singletonList(Store.text(sheep.get("sheepCode")))) && ram.get("pedigreeCode") != null) return Store.text(ram.get("pedigreeCode"));
        }
        Map<String, Object> sire = store.byId("sheep", sheep.get("pRamId"));
        return sire == null || sire == sheep ? null : lineOf(sire);
    }

    /** The breeding rams entered (种公羊信息库) that are in the flock. */
    private List<Map<String, Object>> enteredRams() {
        List<Map<String, Object>> rams = new ArrayList<>();
        for (Map<String, Object> ram : store.all("ram/message")) {
            Map<String, Object> sheep = store.byCode("sheep", ram.get("sheepCode"));
            if (sheep != null && inFlock(sheep)) rams.add(ram);
        }
        return rams;
    }

    /** Each pedigree line the flock's entered rams and sheep hold, with its entered rams. */
    private Map<String, Integer> lineCounts() {
        Map<String, Integer> lines = new TreeMap<>();
        for (Map<String, Object> s : store.all("sheep")) if (s.get("pedigree") != null && inFlock(s)) lines.putIfAbsent(Store.text(s.get("pedigree")), 0);
        for (Map<String, Object> ram : enteredRams()) {
            if (ram.get("pedigreeCode") != null && !Store.text(ram.get("pedigreeCode")).isEmpty()) lines.merge(Store.text(ram.get("pedigreeCode")), 1, Integer::sum);
        }
        return lines;
    }

    /** The natural matings running by batch: their ewes' stage batch, else the mating's own id. */
    private Map<String, List<Map<String, Object>>> matingBatches() {
        Map<String, List<Map<String, Object>>> batches = new LinkedHashMap<>();
        for (Map<String, Object> m : store.all("natural/mating")) {
            Object batch = m.get("id");
            for (Map<String, Object> ewe : matingEwes(m)) if (store.byId("stage/batch", ewe.get("batchId")) != null) batch = ewe.get("batchId");
            batches.computeIfAbsent(Store.text(batch), k -> new ArrayList<>()).add(m);
        }
        return batches;
    }

    /** Ends natural matings: each leaves the running ones and is kept as history with when it ended, as an ended mating is. */
    private void endNaturally(List<Map<String, Object>> matings) {
        store.delete("natural/mating", matings);
        for (Map<String, Object> m : matings) {
            Map<String, Object> kept = store.insert(ENDED_MATINGS, m);
            kept.put("@ended", kept.get("@created"));
            kept.put("@created", m.get("@created"));
            toStage(values(m.get("sheepIds")), TO_CHECK);
            ramStage(matingRam(m));
        }
    }

    // ---- lambing records: the next lamb tags, weaning, fostering, nursing lambs ----

    private void lambingRecords() {
        // the next lamb tag of 接产's and the weak-lamb form's add-lamb forms: the breed's ear-tag rule (耳标规则参数) numbered
        // on past the tags the flock holds under it and those already in the open form (newAddSheepCodes)
        on((r, params, body, next) -> {
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("sheepCode", nextTag(first(params, "sheepCategoryId"), first(params, "core"), Store.split(params.getOrDefault("newAddSheepCodes", new ArrayList<>()))));
            return answer(r, Collections.singletonList(tag));
        }, "common/select/sheep/new/generate");
        // 快速接产's next lamb tag, likewise past the tags offered or added to an open form (OFFERED_TAGS, which the form's add
        // and remove write), and offered to the user until freed
        on((r, params, body, next) -> {
            List<String> offered = new ArrayList<>();
            for (Map<String, Object> o : store.all(OFFERED_TAGS)) offered.add(Store.text(o.get("sheepCode")));
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("sheepCode", nextTag(first(params, "sheepCategoryId"), first(params, "core"), offered));
            tag.put("username", first(params, "username"));
            store.insert(OFFERED_TAGS, tag);
            return answer(r, Collections.singletonList(tag));
        }, "v2/generate/lamb/sheep/code/select");
        // 快速接产 opened: the tags offered to the user and those added to a form (which the add does not tell whose) are free again
        on((r, params, body, next) -> {
            List<Map<String, Object>> theirs = new ArrayList<>();
            for (Map<String, Object> o : store.all(OFFERED_TAGS)) if (o.get("username") == null || same(o.get("username"), first(params, "username"))) theirs.add(o);
            if (!theirs.isEmpty()) store.delete(OFFERED_TAGS, theirs);
            return written(r, theirs);
        }, "before/generate/code/clear");
        // a parameter screen saved (羊场参数, 预警期参数, 耳标规则参数 ...): each parameter posted changes the value of the stored one of
        // its key (the farm's; for a breed's, of the breed sent), one not stored yet is added
        on((r, params, body, next) -> {
            for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                JsonObject posted = e.getAsJsonObject();
                Map<String, Object> held = null;
                for (Map<String, Object> p : store.all(r.resource)) {
                    boolean own = r.resource.startsWith("sheep") ? same(p.get("sheepCategoryId"), first(params, "sheepCategoryId")) : p.get("farmId") == null || same(p.get("farmId"), userFarm(params));
                    if (own && same(p.get("paramKey"), str(posted, "paramKey"))) held = p;
                }
                if (held != null) {
                    store.change(Collections.singletonList(held), new LinkedHashMap<>(Collections.singletonMap("paramValue", str(posted, "paramValue"))));
                    continue;
                }
                Map<String, Object> added = new Gson().fromJson(posted, Map.class);
                for (String k : r.resource.startsWith("sheep") ? new String[]{"sheepCategoryId", "showTitle"} : new String[]{"paramTypeCode"}) added.put(k, first(params, k));
                if (!r.resource.startsWith("sheep")) added.put("farmId", userFarm(params));
                added.values().removeIf(Objects::isNull);
                store.insert(r.resource, added);
            }
            return written(r, new ArrayList<>());
        }, "farm/category/param/update", "sheep/category/param/update");
        // 快速接产's settings: the farm's parameters of lambing (tags proposed, and editable; tag uids; unqualified lambs)
        on((r, params, body, next) -> {
            Map<String, Object> status = new LinkedHashMap<>();
            String[][] keys = {{"sheepCodeIsAutomaticAdd", "bol_is_automatic_add_sheep_code_v2"}, {"sheepCodeIsAutomaticAddEdit", "bol_is_edit_automatic_add_sheep_code_v2"},
                    {"lambDeliveryTagUid", "bol_is_lamb_delivery_tag_uid"}, {"unqualifiedLamb", "bol_is_enable_unqualified"}};
            for (String[] k : keys) status.put(k[0], Objects.toString(farmParam(params, k[1]), "0"));
            return answer(r, Collections.singletonList(status));
        }, "delivery/lamb/status/select");
        // 羊羔断奶's pages 待断奶羊 and 断奶失败羊: the sheds and folds of the lambs not yet weaned (those whose last weaning failed
        // apart), each shed with the fewest and most days of its lambs' age, each fold its lambs (a failed fold: the time to its
        // first lamb's weaning age)
        on((r, params, body, next) -> {
            List<Map<String, Object>> waiting = lambsToWean(params), failed = new ArrayList<>();
            for (Map<String, Object> lamb : waiting) if (lamb.containsKey("@failed")) failed.add(lamb);
            waiting.removeAll(failed);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("stayWeanedSheep", weaningSheds(waiting, false));
            result.put("failWeanedSheep", weaningSheds(failed, true));
            return answer(r, Collections.singletonList(result));
        }, "be/weaned/fold/p/count");
        // a fold's lambs waiting to be weaned and those whose weaning failed: each with the time left to its weaning age, the
        // breed's weaning weight (weight_wean, in kg) and, failed, its weight then
        on((r, params, body, next) -> {
            Map<String, Object> result = new LinkedHashMap<>();
            List<Map<String, Object>> waiting = new ArrayList<>(), failed = new ArrayList<>();
            for (Map<String, Object> lamb : lambsToWean(params)) {
                if (same(lamb.get("foldId"), first(params, "id"))) (lamb.containsKey("@failed") ? failed : waiting).add(weaningItem(lamb));
            }
            result.put("stayWeanedSheep", waiting);
            result.put("failWeanedSheep", failed);
            return answer(r, Collections.singletonList(result));
        }, "be/weaned/sheep/select/list", "fail/be/weaned/sheep/select/list");
        // a lamb to wean by its ear tag (羊羔断奶's form): its weaning figures, shed and fold; nothing for any other sheep
        on((r, params, body, next) -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> lamb : lambsToWean(params)) {
                if (!names(first(params, "sheepCode"), lamb)) continue;
                Map<String, Object> place = place(lamb.get("foldId")), shed = new LinkedHashMap<>(), fold = new LinkedHashMap<>();
                shed.put("shedId", Store.text(place.get("shedId")));
                shed.put("shedName", place.get("shedName"));
                fold.put("foldId", Store.text(place.get("foldId")));
                fold.put("foldName", place.get("foldName"));
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("sheepCodeWithSheepCategoryParam", weaningItem(lamb));
                rec.put("shed", shed);
                rec.put("fold", fold);
                found.add(rec);
            }
            return answer(r, found);
        }, "be/weaned/sheep/select");
        // 断奶's shed picker (httpType 1): the sheds holding lambs to wean
        on((r, params, body, next) -> {
            Set<String> held = new HashSet<>();
            for (Map<String, Object> lamb : lambsToWean(params)) held.add(shedOf(lamb));
            List<Map<String, Object>> sheds = new ArrayList<>();
            for (Map<String, Object> shed : store.all("shed")) if (held.contains(Store.text(shed.get("id")))) sheds.add(shed);
            return answer(r, sheds);
        }, "weaning/shed/select");
        // 断奶's folds of a shed: each fold's lambs to wean and nursing ewes (their tags), and the shed's totals
        on((r, params, body, next) -> {
            String shed = first(params, "shedId");
            List<Map<String, Object>> lambs = new ArrayList<>(), ewes = new ArrayList<>(), folds = new ArrayList<>();
            for (Map<String, Object> lamb : lambsToWean(params)) if (same(shedOf(lamb), shed)) lambs.add(lamb);
            for (Map<String, Object> ewe : store.all("sheep")) if (same(ewe.get("sheepGrowthType"), 15) && inFlock(ewe) && same(shedOf(ewe), shed)) ewes.add(ewe);
            for (Map<String, Object> fold : store.all("fold")) {
                List<String> here = new ArrayList<>();
                for (Map<String, Object> ewe : ewes) if (same(ewe.get("foldId"), fold.get("id"))) here.add(Store.text(ewe.get("sheepCode")));
                long young = lambs.stream().filter(l -> same(l.get("foldId"), fold.get("id"))).count();
                if (young == 0 && here.isEmpty()) continue;
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("foldId", fold.get("id"));
                f.put("foldName", fold.get("name"));
                f.put("lambCount", young);
                f.put("eweCount", here.size());
                f.put("eweList", here);
                folds.add(f);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("weanedLambNum", lambs.size());
            info.put("breastEweNum", ewes.size());
            info.put("foldAndCountList", folds);
            return answer(r, Collections.singletonList(Collections.singletonMap("infoByShedId", info)));
        }, "weaning/shed/l/amb/num/select");
        // 断奶 by batch: the lambs to wean of the folds sent are weaned (a weaning each) into the weaned-lamb batch chosen, the
        // one named (batchId) or a new one (batchCode); the nursing ewes of those folds are weaned too (they wait to be bred, a
        // weaning of theirs as 母羊断奶 keeps it: stay/breeding), into the 空怀 batch chosen likewise, and turned into the ewes'
        // folds sent (eweFoldIds), in turn
        on((r, params, body, next) -> {
            List<String> folds = Store.split(params.getOrDefault("foldIds", new ArrayList<>())), eweFolds = Store.split(params.getOrDefault("eweFoldIds", new ArrayList<>()));
            List<Map<String, Object>> lambs = new ArrayList<>(), ewes = new ArrayList<>();
            for (Map<String, Object> lamb : lambsToWean(params)) if (folds.contains(Store.text(lamb.get("foldId")))) lambs.add(store.byId("sheep", lamb.get("id")));
            for (Map<String, Object> ewe : store.all("sheep")) if (same(ewe.get("sheepGrowthType"), 15) && inFlock(ewe) && folds.contains(Store.text(ewe.get("foldId")))) ewes.add(ewe);
            eweFolds.removeIf(f -> store.byId("fold", f) == null);
            Map<String, Object> batch = weaningBatch(first(params, "batchId"), first(params, "batchCode"), "0"), eweBatch = weaningBatch(first(params, "eweBatchId"), first(params, "eweBatchCode"), "-1");
            for (Map<String, Object> lamb : lambs) {
                Map<String, Object> weaning = new LinkedHashMap<>();
                weaning.put("sheepIds", lamb.get("id"));
                weaning.put("sheepCode", lamb.get("sheepCode"));
                weaning.put("foldId", lamb.get("foldId"));
                weaning.put("isSuccess", true);
                weaning.put("time", System.currentTimeMillis());
                weaning.put("weanedBy", userRealName(params));
                store.insert("weaning", weaning);
                if (batch != null) intoBatch(batch, lamb);
            }
            for (int i = 0; i < ewes.size(); i++) {
                store.change(Collections.singletonList(ewes.get(i)), nursing(12, 2, 0));
                store.insert("stay/breeding", new LinkedHashMap<>(Collections.singletonMap("sheepId", ewes.get(i).get("id"))));
                if (!eweFolds.isEmpty()) store.change(Collections.singletonList(ewes.get(i)), place(eweFolds.get(i % eweFolds.size())));
                if (eweBatch != null) intoBatch(eweBatch, ewes.get(i));
            }
            renurse();
            return next.serve(params, body);
        }, "weaning/setup/batch/execute");
        // the batch that weaned lambs (way 0: SheepStageType W) or weaned ewes (-1: KH) join on 断奶: the stage's newest batch of
        // the year with its sheep and the days since it was made, and the stage's next batch number not yet held (any other
        // way: as served before)
        Work otherWays = works.get("weaning/shed/batch/select");
        on((r, params, body, next) -> {
            String way = first(params, "way");
            if (!"0".equals(way) && !"-1".equals(way)) return otherWays != null ? otherWays.serve(r, params, body, next) : next.serve(params, body);
            Map<String, Object> stage = null;
            for (Map<String, Object> s : store.all("stage")) if (same(s.get("stageType"), way)) stage = s;
            String prefix = stage != null && stage.get("stagePrefix") != null ? Store.text(stage.get("stagePrefix")) : "0".equals(way) ? "W" : "KH";
            String year = prefix + LocalDate.now().getYear() + "-";
            Map<String, Object> old = null;
            Set<String> held = new HashSet<>();
            for (Map<String, Object> b : store.all("stage/batch")) {
                held.add(Store.text(b.get("batchName")));
                if (same(b.get("type"), way) && Store.text(b.get("batchName")).startsWith(year)) old = b;
            }
            int n = 1;
            while (held.contains(year + String.format("%02d", n))) n++;
            Map<String, Object> info = new LinkedHashMap<>();
            if (stage != null) info.put("stageId", stage.get("id"));
            info.put("stagePrefix", prefix);
            info.put("stageType", Integer.parseInt(way));
            info.put("newBatchNumber", year + String.format("%02d", n));
            if (old != null) {
                info.put("oldBatch", old.get("batchName"));
                info.put("oldBatchId", old.get("id"));
                info.put("oldBatchCount", batchCounts(old, farmFlock(params, false)).get("count"));
                info.put("weanedDay", old.get("@created") == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(dayOf(created(old)), LocalDate.now()));
            }
            return answer(r, Collections.singletonList(Collections.singletonMap("stageInfo", info)));
        }, "weaning/shed/batch/select");
        // 断奶羊羔栏设定: the lambs of the batch sent (endFoldId) go into the folds each shed's entry chose (else the shed's first
        // fold), as many as its lambCount, in turn
        on((r, params, body, next) -> {
            Map<String, Object> batch = store.byId("stage/batch", first(params, "endFoldId"));
            if (batch == null) throw new StubServer.Failure(1, "没有此批次");
            List<Map<String, Object>> lambs = new ArrayList<>();
            for (Map<String, Object> s : store.all("sheep")) if (same(s.get("batchId"), batch.get("id")) && inFlock(s)) lambs.add(s);
            JsonElement out = next.serve(params, body);
            int moved = 0;
            for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                JsonObject shed = e.getAsJsonObject();
                List<String> folds = new ArrayList<>();
                for (JsonElement f : shed.has("foldIdList") && shed.get("foldIdList").isJsonArray() ? shed.getAsJsonArray("foldIdList") : new JsonArray()) folds.add(f.getAsString());
                for (Map<String, Object> f : store.all("fold")) if (folds.isEmpty() && same(f.get("shedId"), str(shed, "shedId"))) folds.add(Store.text(f.get("id")));
                int count = shed.has("lambCount") && !shed.get("lambCount").isJsonNull() ? shed.get("lambCount").getAsInt() : 0;
                for (int k = 0; k < count && moved < lambs.size() && !folds.isEmpty(); k++) store.change(Collections.singletonList(lambs.get(moved++)), place(folds.get(k % folds.size())));
            }
            return out;
        }, "weaning/lamb/set");
        // 断奶重测定: the lamb's weaning weight, kept with who measured it, on its card (sheepCommonMessage, the form's own lookup)
        // and as the weaning weight 断奶重分析 reads (one a lamb, the last measured)
        on((r, params, body, next) -> {
            Map<String, Object> lamb = sheep(params);
            if (lamb == null) throw new StubServer.Failure(1, "没有此羊只");
            JsonElement out = next.serve(measuredBy(params), body);
            store.change(Collections.singletonList(lamb), new LinkedHashMap<>(Collections.singletonMap("weaningWeight", number(first(params, "weight")))));
            Map<String, Object> weighed = new LinkedHashMap<>();
            weighed.put("sheepIds", lamb.get("id"));
            weighed.put("sheepCode", lamb.get("sheepCode"));
            weighed.put("foldId", first(params, "foldId"));
            weighed.put("weight", number(first(params, "weight")));
            weighed.put("time", System.currentTimeMillis());
            weighed.put("@measured", true);
            List<Map<String, Object>> before = new ArrayList<>();
            for (Map<String, Object> w : store.all("weaning")) if (w.containsKey("@measured") && same(w.get("sheepIds"), lamb.get("id"))) before.add(w);
            if (!before.isEmpty()) store.delete("weaning", before);
            store.insert("weaning", weighed);
            return out;
        }, "weaing/weight/m/execute");
        // 羊羔寄养: the ewe sent nurses the lambs from now (their cards' 代乳 with her tag), and her lambs and their dams' follow
        on((r, params, body, next) -> {
            Map<String, Object> ewe = sheep(first(params, "eweSheepId"), first(params, "eweSheepCode"));
            if (ewe == null) throw new StubServer.Failure(1, "没有此母羊");
            List<Map<String, Object>> lambs = new ArrayList<>();
            for (String id : Store.split(params.getOrDefault("lambSheepIds", new ArrayList<>()))) if (store.byId("sheep", id) != null) lambs.add(store.byId("sheep", id));
            for (String code : Store.split(params.getOrDefault("lambSheepCodes", new ArrayList<>()))) if (store.byCode("sheep", code) != null) lambs.add(store.byCode("sheep", code));
            JsonElement out = next.serve(params, body);
            fosterTo(ewe, lambs);
            return out;
        }, "lamb/foster/insert");
        // 哺乳期死亡列表: the dead nursing ewes whose lambs wait to be nursed (母羊死亡: those neither fostered nor moved to a nursing
        // fold through it), and the nursing ewes whose lambs all died (羔羊死亡), each with her lambing's time, shed and fold
        on((r, params, body, next) -> {
            List<Map<String, Object>> eweDeaths = new ArrayList<>(), lambDeaths = new ArrayList<>();
            for (Map<String, Object> ewe : store.all("sheep")) {
                if (!same(ewe.get("sheepGrowthType"), 15) || "2".equals(Store.text(ewe.get("saleStatus")))) continue;
                Map<String, Object> lambing = newestLambing(ewe), place = place(ewe.get("foldId")), row = new LinkedHashMap<>();
                List<Map<String, Object>> lambs = new ArrayList<>();
                for (Map<String, Object> lamb : nursedLambs(ewe, lambing)) {
                    boolean handled = store.all("weaning/death").stream().anyMatch(d -> names(d.get("lambCode"), lamb));
                    if (inFlock(lamb) && !handled) lambs.add(new LinkedHashMap<>(Collections.singletonMap("lambCode", lamb.get("sheepCode"))));
                }
                row.put("eweCode", ewe.get("sheepCode"));
                row.put("eweDeliveryTime", lambing == null ? null : lambing.get("deliveryTime"));
                row.put("shedName", place.get("shedName"));
                row.put("foldName", place.get("foldName"));
                if (!inFlock(ewe) && !lambs.isEmpty()) {
                    for (Map<String, Object> d : store.all("death/sheep")) if (sheepNamedBy(d).contains(ewe)) row.put("eweDeathTime", deathTime(d));
                    row.put("lambInfoList", lambs);
                    eweDeaths.add(row);
                } else if (inFlock(ewe) && nursedLambs(ewe, lambing).stream().noneMatch(ServerWork::inFlock) && lambing != null
                        && store.all("sheep").stream().anyMatch(l -> same(l.get("deliveryId"), lambing.get("id")) && "1".equals(Store.text(l.get("survivalStatus"))))) {
                    row.put("lambInfoList", new ArrayList<>());
                    lambDeaths.add(row);
                }
                row.values().removeIf(Objects::isNull);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("deathSheepList", eweDeaths);
            result.put("lambDeathSheepList", lambDeaths);
            return answer(r, Collections.singletonList(result));
        }, "stay/weaning/death/select");
        // a nursing-period death handled (哺乳期死亡列表): the lambs named (lambCode) nursed from now by the ewe sent (代乳,
        // sheepCode) or moved to the artificial nursing fold sent (foldId); the ewes named (eweCode) turned to the mating fold sent,
        // weaned: they wait to be bred
        on((r, params, body, next) -> {
            Map<String, Object> nurse = first(params, "sheepCode") == null ? null : store.byCode("sheep", first(params, "sheepCode"));
            if (first(params, "sheepCode") != null && (nurse == null || !inFlock(nurse))) throw new StubServer.Failure(1, "没有此母羊: " + first(params, "sheepCode"));
            List<Map<String, Object>> lambs = new ArrayList<>(), ewes = new ArrayList<>();
            for (String code : Store.split(params.getOrDefault("lambCode", new ArrayList<>()))) if (store.byCode("sheep", code) != null) lambs.add(store.byCode("sheep", code));
            for (String code : Store.split(params.getOrDefault("eweCode", new ArrayList<>()))) if (store.byCode("sheep", code) != null) ewes.add(store.byCode("sheep", code));
            JsonElement out = next.serve(params, body);
            Object fold = store.byId("fold", first(params, "foldId")) == null ? null : first(params, "foldId");
            if (nurse != null) fosterTo(nurse, lambs);
            else if (fold != null) store.change(lambs, place(fold));
            for (Map<String, Object> ewe : ewes) {
                if (fold != null) store.change(Collections.singletonList(ewe), place(fold));
                if (same(ewe.get("sheepGrowthType"), 15)) store.change(Collections.singletonList(ewe), nursing(12, 2, 0));
            }
            renurse();
            return out;
        }, "weaning/death/insert");
    }

    /** Where the lamb tags offered to the users of 快速接产 and those they added to its forms are kept. */
    private static final String OFFERED_TAGS = "generate/lamb/sheep/code";

    /**
     * The next lamb tag of the breed's ear-tag rule (sheep/category/param ear_tag_*: its tag's colour and prefix, flags, digits,
     * and the core and measure tags used for the lambs of core (core 2) and measured (3) ewes; else the breed's prefix, yellow, 4
     * digits): the number after the highest that the flock's tags and those taken hold under it, else the lowest free.
     */
    private String nextTag(String breed, String core, Collection<String> taken) {
        String[] rule = null;
        for (Map<String, Object> p : store.all("sheep/category/param")) {
            if (same(p.get("sheepCategoryId"), breed) && String.valueOf(p.get("paramKey")).startsWith("ear_tag_")) rule = Store.text(p.get("paramValue")).split(";", -1);
        }
        if (rule == null) {
            Map<String, Object> category = breed(breed);
            rule = new String[]{"Y__" + (category == null || category.get("codePrefix") == null ? "" : category.get("codePrefix")), "100", "4"};
        }
        String tag = rule[0];
        int part = "2".equals(core) ? 3 : "3".equals(core) ? 4 : 0;
        if (part > 0 && rule.length > part && !rule[part].isEmpty()) {
            tag = rule[part].split("__").length == 2 ? rule[part] : rule[part].split("__")[0] + "__" + (tag.contains("__") ? tag.split("__", 2)[1] : "");
        }
        int digits = rule.length > 2 && rule[2].matches("\\d+") ? Integer.parseInt(rule[2]) : 4;
        String prefix = tag.contains("__") ? tag.split("__", 2)[1] : "";
        Set<Integer> held = new HashSet<>();
        List<String> tags = new ArrayList<>(taken);
        for (Map<String, Object> s : store.all("sheep")) tags.add(Store.text(s.get("sheepCode")));
        for (String t : tags) {
            String code = t == null ? "" : t.contains("__") ? t.split("__", 2)[1] : t;
            if (code.length() == prefix.length() + digits && code.startsWith(prefix) && code.substring(prefix.length()).matches("\\d+")) held.add(Integer.parseInt(code.substring(prefix.length())));
        }
        int n = held.isEmpty() ? 1 : Collections.max(held) + 1;
        if (String.valueOf(n).length() > digits) for (n = 1; held.contains(n); ) n++;
        return tag + String.format("%0" + digits + "d", n);
    }

    /** The value of the user's farm's parameter (farm/category/param) of the key, or null where none is stored. */
    private String farmParam(Map<String, List<String>> params, String key) {
        for (Map<String, Object> p : store.all("farm/category/param")) {
            if (key.equals(p.get("paramKey")) && (p.get("farmId") == null || same(p.get("farmId"), userFarm(params)))) return Store.text(p.get("paramValue"));
        }
        return null;
    }

    /**
     * The lambs (SheepType 1) of the flock not yet weaned, each as its record with @days its day age, @due the ms left to the
     * weaning age (the farm's time_d_weaning_warning, else WEANING_DAYS) and, where its last weaning failed, @failed its weight then.
     */
    private List<Map<String, Object>> lambsToWean(Map<String, List<String>> params) {
        String days = farmParam(params, "time_d_weaning_warning");
        long age = (days != null && days.matches("\\d+") ? Long.parseLong(days) : WEANING_DAYS) * 86400000L;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> lamb : store.all("sheep")) {
            if (!same(lamb.get("sheepBigType"), 1) || !inFlock(lamb) || weanedOk(lamb)) continue;
            Map<String, Object> l = new LinkedHashMap<>(lamb);
            Calendar born = birth(lamb);
            l.put("@days", born == null ? 0L : days(born));
            if (born != null) l.put("@due", born.getTimeInMillis() + age - System.currentTimeMillis());
            Map<String, Object> last = null;
            for (Map<String, Object> w : store.all("weaning")) if (!w.containsKey("@measured") && (names(w.get("sheepIds"), lamb) || names(w.get("sheepCode"), lamb))) last = w;
            if (last != null && "false".equals(Store.text(last.get("isSuccess")))) l.put("@failed", number(last.get("weight")));
            out.add(l);
        }
        return out;
    }

    /** The weaning age where the farm sets none (time_d_weaning_warning), in days. */
    private static final long WEANING_DAYS = 60;

    /** Whether a weaning of the lamb was taken (isSuccess). */
    private boolean weanedOk(Map<String, Object> lamb) {
        return store.all("weaning").stream().anyMatch(w -> "true".equals(Store.text(w.get("isSuccess"))) && (names(w.get("sheepIds"), lamb) || names(w.get("sheepCode"), lamb)));
    }

    /** A lamb to wean as the weaning lists read it (SheepCodeWithSheepCategoryParam). */
    private Map<String, Object> weaningItem(Map<String, Object> lamb) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("sheepCode", lamb.get("sheepCode"));
        item.put("surplusWeaningTime", lamb.get("@due"));
        for (Map<String, Object> p : store.all("sheep/category/param")) {
            if (same(p.get("sheepCategoryId"), lamb.get("sheepCategoryId")) && "weight_wean".equals(p.get("paramKey"))) item.put("heavy", number(p.get("paramValue")) / 1000);
        }
        item.put("lastHeavy", lamb.get("@failed"));
        item.values().removeIf(Objects::isNull);
        return item;
    }

    /** The shed of a sheep: its fold's, else its own. */
    private String shedOf(Map<String, Object> sheep) {
        Map<String, Object> fold = store.byId("fold", sheep.get("foldId"));
        return Store.text(fold != null && fold.get("shedId") != null ? fold.get("shedId") : sheep.get("shedId"));
    }

    /**
     * The lambs to wean by shed and fold, in the farm's order: as 待断奶羊 reads them (V2ShedStatusVo: the fewest and most days of
     * age, each fold its count, most days and ewes and rams) or, failed, as 断奶失败羊 does (SheepShed: each fold its count and the
     * time to its first lamb's weaning age).
     */
    private List<Map<String, Object>> weaningSheds(List<Map<String, Object>> lambs, boolean failed) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> shed : store.all("shed")) {
            List<Map<String, Object>> folds = new ArrayList<>();
            long fewest = Long.MAX_VALUE, most = 0;
            for (Map<String, Object> fold : store.all("fold")) {
                List<Map<String, Object>> here = new ArrayList<>();
                for (Map<String, Object> l : lambs) if (same(l.get("foldId"), fold.get("id")) && same(fold.get("shedId"), shed.get("id"))) here.add(l);
                if (here.isEmpty()) continue;
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("foldId", fold.get("id"));
                f.put("foldName", fold.get("name"));
                f.put("shedName", shed.get("name"));
                f.put(failed ? "orders" : "foldOrders", fold.get("orders"));
                f.put("count", here.size());
                for (Map<String, Object> l : here) {
                    fewest = Math.min(fewest, (long) l.get("@days"));
                    most = Math.max(most, (long) l.get("@days"));
                    f.merge("day", l.get("@days"), (a, b) -> Math.max((long) a, (long) b));
                    f.merge("time", number(l.get("@due")), (a, b) -> Math.min((double) a, (double) b));
                    f.merge(same(l.get("gender"), 1) ? "ramCount" : "eweCount", 1, (a, b) -> (int) a + (int) b);
                }
                f.put("time", (long) (double) f.get("time"));
                if (failed) f.keySet().removeAll(Arrays.asList("day", "ramCount", "eweCount", "shedName"));
                folds.add(f);
            }
            if (folds.isEmpty()) continue;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("shedId", shed.get("id"));
            s.put("shedName", shed.get("name"));
            s.put(failed ? "orders" : "shedOrders", shed.get("orders"));
            if (failed) {
                s.put("count", folds.stream().mapToInt(f -> (int) f.get("count")).sum());
                s.put("sheepFoldList", folds);
            } else {
                s.put("startDay", fewest);
                s.put("endDay", most);
                s.put("shedSheepNumber", folds.stream().mapToInt(f -> (int) f.get("count")).sum());
                s.put("foldCount", folds.size());
                s.put("v2FoldVoList", folds);
            }
            s.values().removeIf(Objects::isNull);
            out.add(s);
        }
        return out;
    }

    /** The stage batch of the id, else the one of the code (made, of the stage type, if none holds it yet), or null. */
    private Map<String, Object> weaningBatch(String id, String code, String type) {
        if (id != null && store.byId("stage/batch", id) != null) return store.byId("stage/batch", id);
        if (code == null || code.isEmpty()) return null;
        for (Map<String, Object> b : store.all("stage/batch")) if (code.equals(b.get("batchName"))) return b;
        Map<String, Object> batch = new LinkedHashMap<>();
        batch.put("batchName", code);
        batch.put("type", Integer.parseInt(type));
        return store.insert("stage/batch", batch);
    }

    /** The sheep joins the batch (its batchId and batchName), leaving its former one; a batch's counts are those of its sheep (batchCounts). */
    private void intoBatch(Map<String, Object> batch, Map<String, Object> sheep) {
        Map<String, Object> in = new HashMap<>();
        in.put("batchId", batch.get("id"));
        in.put("batchName", batch.get("batchName"));
        store.change(Collections.singletonList(sheep), in);
    }

    /** The ewe's newest lambing (her row of delivery/form), or null. */
    private Map<String, Object> newestLambing(Map<String, Object> ewe) {
        Map<String, Object> row = null;
        for (Map<String, Object> d : store.all("delivery/form")) if (same(d.get("sheepId"), ewe.get("id")) && (row == null || created(d) >= created(row))) row = d;
        return row;
    }

    /** The lambs a ewe nurses, none weaned: those of her lambing (her newest, given) not fostered to another, and those fostered to her. */
    private List<Map<String, Object>> nursedLambs(Map<String, Object> ewe, Map<String, Object> lambing) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> lamb : store.all("sheep")) {
            boolean hers = lamb.get("fosterEweCode") != null ? same(lamb.get("fosterEweCode"), ewe.get("sheepCode"))
                    : lambing != null && same(lamb.get("deliveryId"), lambing.get("id"));
            if (hers && !weanedOk(lamb)) out.add(lamb);
        }
        return out;
    }

    /** The ewe nurses the lambs from now (fostered: fosterEweCode, fosterDate), and the ewes' lambs follow. */
    private void fosterTo(Map<String, Object> ewe, List<Map<String, Object>> lambs) {
        Map<String, Object> foster = new LinkedHashMap<>();
        foster.put("fosterEweCode", ewe.get("sheepCode"));
        foster.put("fosterDate", System.currentTimeMillis());
        store.change(lambs, foster);
        renurse();
    }

    /** Each ewe's living lambs (existsLambs, 母羊断奶's 带羔数): the lambs in the flock that she nurses, for ewes nursing or fostering. */
    private void renurse() {
        List<Map<String, Object>> flock = store.all("sheep");
        for (Map<String, Object> ewe : flock) {
            boolean fosters = flock.stream().anyMatch(l -> ewe.get("sheepCode") != null && same(l.get("fosterEweCode"), ewe.get("sheepCode")));
            if (!inFlock(ewe) || !(same(ewe.get("sheepGrowthType"), 15) || fosters)) continue;
            long living = nursedLambs(ewe, newestLambing(ewe)).stream().filter(ServerWork::inFlock).count();
            store.change(Collections.singletonList(ewe), new LinkedHashMap<>(Collections.singletonMap("existsLambs", (int) living)));
        }
    }

    // ---- devices: the environment sensors (环境监控) ----

    /**
     * The stand-in of the farm's environment sensors, each a device of the seed (hard/ware) that reports the readings of its day's
     * log (readings: NH3 in ppm, temperature in ℃, humidity in %, one each readingMinutes from midnight) day after day.
     */
    private void sensors() {
        // the reading of the sensor asked (deviceId; none: the first of the user's farm) now, with its state
        on((r, params, body, next) -> {
            Map<String, Object> sensor = sensor(params);
            JsonObject vo = reading(sensor, System.currentTimeMillis());
            vo.addProperty("hardwareState", (int) number(sensor.get("hardwareState")));
            JsonObject out = new JsonObject();
            out.add("v2HardwareAmmoniaVo", vo);
            return out;
        }, "hard/ware/data/now/get");
        // its readings taken within the range sent (startTime to endTime)
        on((r, params, body, next) -> {
            Map<String, Object> sensor = sensor(params);
            long from = millisOf(first(params, "startTime"), 0), to = millisOf(first(params, "endTime"), 0);
            long step = (long) number(sensor.get("readingMinutes")) * 60000, taken = reading(sensor, from).get("date").getAsLong();
            JsonArray list = new JsonArray();
            for (long t = taken < from ? taken + step : taken; t <= to; t += step) list.add(reading(sensor, t));
            JsonObject vo = new JsonObject(), out = new JsonObject();
            vo.add("v2HardwareAmmoniaList", list);
            out.add("v2HardwareAmmoniaVo", vo);
            return out;
        }, "hard/ware/data/get");
    }

    /** The sensor of the deviceId sent, else the first of the user's farm. */
    private Map<String, Object> sensor(Map<String, List<String>> params) {
        String device = first(params, "deviceId");
        for (Map<String, Object> s : store.all("hard/ware")) {
            if (device == null || device.isEmpty() ? sameValue(s.get("farmId"), userFarm(params)) : same(s.get("deviceId"), device)) return s;
        }
        throw new StubServer.Failure(1, "没有此设备");
    }

    /** The sensor's reading taken last at the time: its log's entry of that time of day, with when it was taken. */
    private static JsonObject reading(Map<String, Object> sensor, long time) {
        List<?> log = (List<?>) sensor.get("readings");
        long step = (long) number(sensor.get("readingMinutes")) * 60000, midnight = startOf(dayOf(time)), i = (time - midnight) / step;
        List<?> values = (List<?>) log.get((int) (i % log.size()));
        JsonObject o = new JsonObject();
        o.addProperty("date", midnight + i * step);
        o.addProperty("ammonia", number(values.get(0)));
        o.addProperty("temperature", number(values.get(1)));
        o.addProperty("humidity", number(values.get(2)));
        return o;
    }
}
