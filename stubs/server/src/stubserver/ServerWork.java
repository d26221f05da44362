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
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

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
                Map<String, Object> entry = reportEntry(first(params, "shedId"), millisOf(first(params, "time"), System.currentTimeMillis()), first(params, "operateStatusId"));
                if (entry != null) one.put("reportSheep", entry);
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

    /** The stock locks made (farm/lock lists the farms that can be locked). */
    private static final String STOCK_LOCKS = "sheep/stock/lock/record";
    /** The field of a report entry (ReportSheep) that each sheep status (constant/ReportSheepType) names. */
    private static final String[] REPORT_FIELDS = {null, "ramLambNumber", "eweLambNumber", "childCareNumber", "eweHoggNumber",
            "ramHoggAgoNumber", "ramHoggLaterNumber", "reserveEweNoNumber", "reserveEweBreedNumber", "reserveEweCheckedNumber",
            "reserveRamAgoNumber", "reserveRamLaterNumber", "breedingEweNonpregnantNumber", "breedingEweBreedNumber",
            "breedingEweOneNumber", "breedingEweTwoNumber", "breedingEweLactationNumber", "breedingRamNumber", "markerRamNumber",
            "eliminateNumber", "eweHoggChildCareNumber", "eweHoggAgoNumber", "eweHoggLaterNumber", "ramHoggChildCareNumber",
            "canBreedingRamNumber", "reserveRamMiddleNumber", "ramHoggMiddleNumber", "eweHoggMiddleNumber"};
    /** Where the app's writes keep the records a data table figure counts (found by running the jobs). */
    private static final String[][] TABLE_FIGURES = {{"breedingNum", "breeding/form", "natural/mating"}, {"deathNum", "death/sheep"},
            {"saleNum", "sell/sheep/new"}, {"abortionNum", "abortion/sheep"}, {"stayEliminateNum", "stay/eliminate/sheep"}};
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
    }
}
