package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): what a real server computes for some routes
 * (report rows, sums, joins of names, records a write makes beside its own), each worked out from the
 * records the stand-in stores, in this one place. Every other route is served by StubServer's generic rules
 * alone; README's stand-in section names each route below. Nothing here is a fixed answer.
 */

import com.google.gson.JsonElement;

import java.util.HashMap;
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
        // a measurement of the ui/corelib form (its figures scaled, ear tag as a query field) is kept for its sheep
        // in kg and cm like every other; the form's own reload gets its scaled figures back
        on((r, params, body, next) -> next.serve(params, measurement(params, body)), "sheep/measure/core/insert");
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            if (out != null && out.isJsonObject() && out.getAsJsonObject().get("coreLib") instanceof com.google.gson.JsonObject) {
                scale(out.getAsJsonObject().getAsJsonObject("coreLib"), true);
            }
            return out;
        }, "sheep/measure/core/get");
        // the card tells the sheep's shed, fold and breed by their names, and its age from its birth to today
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            Map<String, Object> sheep = sheep(params);
            com.google.gson.JsonObject card = out != null && out.isJsonObject() && out.getAsJsonObject().get("sheepMessage") instanceof com.google.gson.JsonObject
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
            java.util.Calendar birth = birth(sheep);
            if (birth != null) card.addProperty("stringDate", age(birth));
            return out;
        }, "sheep/basic/information/select");
        // a sheep's day age, from its birth to today
        on((r, params, body, next) -> {
            JsonElement out = next.serve(params, body);
            java.util.Calendar birth = birth(sheep(params));
            if (birth != null && out != null && out.isJsonObject() && out.getAsJsonObject().get("sheepCommonMessage") instanceof com.google.gson.JsonObject) {
                out.getAsJsonObject().getAsJsonObject("sheepCommonMessage").addProperty("day", days(birth));
            }
            return out;
        }, "sheep/messge/core/get/by/code");
        // a sheep whose ear tag the flock holds is not added again: the error the app offers a forced binding for;
        // forced, the sheep of that tag is bound to the tag read for it
        on((r, params, body, next) -> {
            Map<String, Object> known = store.byCode("sheep", first(params, "sheepCode"));
            if (known == null) return next.serve(params, body);
            if (!"true".equals(first(params, "force"))) throw new StubServer.Failure(110001, "此羊已经绑定过标签");
            String uid = first(params, "tagUid");
            if (uid != null && !uid.isEmpty()) store.change(java.util.Collections.singletonList(known), java.util.Collections.singletonMap("tagUid", uid));
            return com.google.gson.JsonNull.INSTANCE;
        }, "sheep/insert");
        // the insurance list holds the deaths reported with insurance that are not yet decided (可报 or 不可报)
        on((r, params, body, next) -> {
            List<Map<String, Object>> open = new java.util.ArrayList<>();
            for (Map<String, Object> d : store.all(r.resource)) {
                if (d.get("insuranceStatus") == null && !"false".equals(Store.text(d.get("insurance")))) open.add(d);
            }
            return answer(r, open);
        }, "death/sheep/select/by/insurance");
    }

    /** The figures the ui/corelib measure form sends scaled (weight and backfat ×1000, eye muscle ×100, lengths ×10). */
    private static final String[][] SCALED = {{"bodyWeight", "1000"}, {"backfatThickness", "1000"}, {"eyeMuscleArea", "100"},
            {"bodyHeight", "10"}, {"bodyLength", "10"}, {"chestLength", "10"}, {"vesselLength", "10"}};

    /** The form's measurement as kept: its figures in kg and cm, naming its sheep by id. */
    private JsonElement measurement(Map<String, List<String>> params, JsonElement body) {
        if (body == null || !body.isJsonObject()) return body;
        com.google.gson.JsonObject m = body.getAsJsonObject().deepCopy();
        scale(m, false);
        Map<String, Object> sheep = sheep(params);
        if (sheep != null && (!m.has("sheepId") || m.get("sheepId").isJsonNull())) m.addProperty("sheepId", Store.text(sheep.get("id")));
        return m;
    }

    /** Scales a measurement's figures to the form's units (up) or back to kg and cm. */
    private static void scale(com.google.gson.JsonObject m, boolean up) {
        for (String[] f : SCALED) {
            if (m.get(f[0]) == null || !m.get(f[0]).isJsonPrimitive()) continue;
            double v = m.get(f[0]).getAsDouble(), by = Double.parseDouble(f[1]);
            m.addProperty(f[0], up ? v * by : v / by);
        }
    }

    /** The sheep a request names by sheepId or by its ear tag, or null. */
    private Map<String, Object> sheep(Map<String, List<String>> params) {
        Map<String, Object> s = store.byId("sheep", first(params, "sheepId"));
        String code = first(params, "sheepCode");
        return s != null || code == null || code.isEmpty() ? s : store.byCode("sheep", code);
    }

    /** A sheep's birth day (its birthTime in ms or as a date), or null. */
    private static java.util.Calendar birth(Map<String, Object> sheep) {
        String t = sheep == null ? null : Store.text(sheep.get("birthTime"));
        if (t == null || t.isEmpty()) return null;
        java.util.Calendar c = java.util.Calendar.getInstance();
        try {
            c.setTimeInMillis(t.matches("-?\\d+(\\.\\d+)?([eE]\\d+)?") ? (long) Double.parseDouble(t) : new java.text.SimpleDateFormat("yyyy-MM-dd").parse(t).getTime());
        } catch (java.text.ParseException e) {
            return null;
        }
        return c;
    }

    /** Whole days from the birth day to today. */
    private static long days(java.util.Calendar birth) {
        java.time.LocalDate born = java.time.LocalDate.of(birth.get(java.util.Calendar.YEAR), birth.get(java.util.Calendar.MONTH) + 1, birth.get(java.util.Calendar.DAY_OF_MONTH));
        return java.time.temporal.ChronoUnit.DAYS.between(born, java.time.LocalDate.now());
    }

    /** The age from the birth day to today as the app writes an age: "01年02月03天" (a day short borrows the month before today). */
    private static String age(java.util.Calendar birth) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int years = now.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR);
        int months = now.get(java.util.Calendar.MONTH) - birth.get(java.util.Calendar.MONTH);
        int days = now.get(java.util.Calendar.DAY_OF_MONTH) - birth.get(java.util.Calendar.DAY_OF_MONTH);
        if (days < 0) {
            months--;
            now.add(java.util.Calendar.MONTH, -1);
            days += now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }
        if (months < 0) {
            months = (months + 12) % 12;
            years--;
        }
        return String.format("%02d年%02d月%02d天", years, months, days);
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
