package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): what a real server computes for some routes
 * (report rows, sums, joins of names, records a write makes beside its own), each worked out from the
 * records the stand-in stores, in this one place. Every other route is served by StubServer's generic rules
 * alone; README's stand-in section names each route below. Nothing here is a fixed answer.
 */

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
        // a trip started or ended: its plan rows are its start and end places with the meter read at each, its mileage
        // what the meter ran between them, its plate the plate of its car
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
                double price = num(sale.get("totalPrice")), weight = num(sale.get("totalWeight"));
                row.put("saleInfoId", sale.get("id"));
                row.put("type", sale.get("saleType"));
                row.put("count", count);
                row.put("weight", weight);
                row.put("price", price);
                if (weight > 0 || count > 0) row.put("unitPrice", BigDecimal.valueOf(price / (weight > 0 ? weight : count)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                if (num(sale.get("saleSheepType")) != 0) row.put("saleSheepType", sale.get("saleSheepType"));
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
                month.setTimeInMillis((long) num(sale.get("saleTime")));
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
            int page = (int) num(first(params, "page")), size = (int) num(first(params, "pageSize"));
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

    /** What a trip's start and end tell: its plan rows, its mileage, its car's plate. */
    private Map<String, Object> trip(Map<String, Object> trip) {
        Map<String, Object> work = new LinkedHashMap<>();
        Map<String, Object> car = store.byId("car/message", trip.get("carId"));
        if (car != null) work.put("carNumber", car.get("carNumber"));
        List<Map<String, Object>> plan = new ArrayList<>();
        for (String at : Arrays.asList("start", "end")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("planPlace", trip.get(at + "Address"));
            row.put("order", plan.size() + 1);
            if (trip.get(at + "Mileage") != null) row.put("number", num(trip.get(at + "Mileage")));
            plan.add(row);
        }
        work.put("v2CartTravelPlanVos", plan);
        if (trip.get("endMileage") != null) work.put("mileage", num(trip.get("endMileage")) - num(trip.get("startMileage")));
        return work;
    }

    /** The stored sales (sell/sheep/new/execute) made between the request's startTime and endTime. */
    private List<Map<String, Object>> sales(Map<String, List<String>> params) {
        List<Map<String, Object>> out = new ArrayList<>();
        String from = first(params, "startTime"), to = first(params, "endTime");
        for (Map<String, Object> sale : store.all("sell/sheep/new")) {
            double at = num(sale.get("saleTime"));
            if ((from == null || at >= num(from)) && (to == null || at <= num(to))) out.add(sale);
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

    private static double num(Object v) {
        try {
            return v == null ? 0 : Double.parseDouble(Store.text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- farm flows: dispatch sheets, stock locks, operators, report entry, age structure, data table ----

    private void farmFlows() {
    }

    // ---- settings: breeds, areas, their sheds and members ----

    private void settings() {
    }
}
