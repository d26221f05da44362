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
