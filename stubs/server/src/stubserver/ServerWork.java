package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): what a real server computes for some routes
 * (report rows, sums, joins of names, records a write makes beside its own), each worked out from the
 * records the stand-in stores, in this one place. Every other route is served by StubServer's generic rules
 * alone; README's stand-in section names each route below. Nothing here is a fixed answer.
 */

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
        on((r, p, b, next) -> answer(r, branchesWithStock(store.select("material/name/message", p))), "v3/material/select/material/name/message");
        on((r, p, b, next) -> answer(r, batchesWithStock(store.select("material/batch", p))), "material/batch/list");
        on((r, p, b, next) -> answer(r, materialsOfKind(first(p, "materialCategory"))), "material/selectMaterialList");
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
        for (Map<String, Object> m : store.all("material/in")) if (sameId(m.get("materialBatchId"), had.get("id"))) moves.add(m);
        if (moves.isEmpty()) store.insert("material/in", move);
        else store.change(moves, move);
        return shapes.answer(r.answer, Collections.singletonList(had), "material/batch", true);
    }

    /** The newest batch of the material stocked in on the day of the time given, or null. */
    private Map<String, Object> dayBatch(String materialId, String time) {
        Map<String, Object> found = null;
        for (Map<String, Object> b : store.all("material/batch")) {
            if (sameId(b.get("materialId"), materialId) && b.get("inDate") != null && dayOfTime(b.get("inDate")).equals(dayOfTime(time))) found = b;
        }
        return found;
    }

    private List<Map<String, Object>> inRows(Map<String, List<String>> p) {
        String cls = first(p, "categoryTypeId"), day = dayOfTime(first(p, "date"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : branchesWithStock(store.all("material/name/message"))) {
            if (cls != null && !cls.isEmpty() && !sameId(row.get("categoryId"), cls)) continue;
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
        for (Map<String, Object> t : store.all("material/out/type")) if (name.equals(t.get("name")) && sameId(t.get("categoryType"), categoryType)) return Store.text(t.get("id"));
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
            if (rec.get(x + "Time") == null || !dayOfTime(rec.get(x + "Time")).equals(day) || !sameId(rec.get("categoryType"), first(p, "categoryType"))) continue;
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
            if (rec.get("outTime") != null && dayOfTime(rec.get("outTime")).equals(dayOfTime(first(p, "time"))) && sameId(rec.get("categoryType"), first(p, "categoryType"))) used.add(Store.text(rec.get("outTypeId")));
        }
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Map<String, Object> t : store.all("material/out/type")) if (used.contains(Store.text(t.get("id")))) tags.add(t);
        return tags;
    }

    /** Material branches (a farm's v3 materials) each with its stock in its small unit under currentNum. */
    private List<Map<String, Object>> branchesWithStock(List<Map<String, Object>> branches) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : branches) {
            Map<String, Object> one = new LinkedHashMap<>(b);
            one.put("currentNum", branchStock(b).toPlainString());
            out.add(one);
        }
        return out;
    }

    /** Batches each with its stock in its small unit under num. */
    private List<Map<String, Object>> batchesWithStock(List<Map<String, Object>> batches) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : batches) {
            Map<String, Object> one = new LinkedHashMap<>(b);
            one.put("num", batchStock(b).toPlainString());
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
            if (kind != null && !sameId(own, kind)) continue;
            Map<String, Object> one = new LinkedHashMap<>(m);
            if (own != null) one.put("materialCategory", own);
            BigDecimal branch = null, batches = null;
            for (Map<String, Object> b : store.all("material/name/message")) if (sameId(b.get("materialId"), m.get("materialId"))) branch = branchStock(b);
            for (Map<String, Object> b : store.all("material/batch")) {
                if (sameId(b.get("materialId"), m.get("materialId"))) batches = (batches == null ? BigDecimal.ZERO : batches).add(batchStock(b));
            }
            if (branch != null || batches != null) one.put("currentNum", (branch != null ? branch : batches).toPlainString());
            out.add(one);
        }
        return out;
    }

    /** A batch's stock: its opening num and the ins, outs and losses that name it. */
    private BigDecimal batchStock(Map<String, Object> batch) {
        BigDecimal n = stockAmount(batch.get("num")) == null ? BigDecimal.ZERO : stockAmount(batch.get("num"));
        for (String[] m : MOVES) {
            for (Map<String, Object> rec : store.all(m[0])) {
                if (stockAmount(rec.get(m[1])) != null && sameId(rec.get("materialBranchId"), batch.get("id"))) n = n.add(stockAmount(rec.get(m[1])).multiply(new BigDecimal(m[3])));
            }
        }
        return n;
    }

    /** A material branch's stock: its opening, the ins, outs and losses of it or of its material's batches, and its stock takes. */
    private BigDecimal branchStock(Map<String, Object> branch) {
        BigDecimal n = stockAmount(branch.get("currentNum")) == null ? BigDecimal.ZERO : stockAmount(branch.get("currentNum"));
        for (String[] m : MOVES) {
            for (Map<String, Object> rec : store.all(m[0])) {
                if (stockAmount(rec.get(m[1])) != null && movesStockOf(rec, branch)) n = n.add(inSmallUnits(stockAmount(rec.get(m[1])), rec.get(m[2]), branch).multiply(new BigDecimal(m[3])));
            }
        }
        for (Map<String, Object> take : store.all("material/inventory")) {
            if (stockAmount(take.get("inventoryNum")) != null && sameId(take.get("materialId"), branch.get("materialId"))) n = n.add(inSmallUnits(stockAmount(take.get("inventoryNum")), take.get("unitId"), branch));
        }
        return n;
    }

    /** Whether a stock move names the branch, or a batch of the branch's material. */
    private boolean movesStockOf(Map<String, Object> rec, Map<String, Object> branch) {
        Map<String, Object> batch = store.byId("material/batch", rec.get("materialBranchId"));
        return sameId(rec.get("materialBranchId"), branch.get("materialBranchId")) || (batch != null && sameId(batch.get("materialId"), branch.get("materialId")));
    }

    /** An amount of a branch in the unit given, in the branch's small unit. */
    private static BigDecimal inSmallUnits(BigDecimal n, Object unitId, Map<String, Object> branch) {
        BigDecimal s = smallUnitAmount(n, unitId, branch.get("bigunitid"), branch.get("minUnitId"), branch.get("minimumStorageUnit"));
        return s == null ? n : s;
    }

    /** An amount in the small unit: amounts in the big unit (not the small one) times how many small ones make it. */
    private static BigDecimal smallUnitAmount(BigDecimal n, Object unitId, Object bigUnitId, Object smallUnitId, Object factor) {
        if (n == null) return null;
        return unitId != null && sameId(unitId, bigUnitId) && !sameId(bigUnitId, smallUnitId) && stockAmount(factor) != null ? n.multiply(stockAmount(factor)) : n;
    }

    /** The material branch (a farm's v3 material) of that id, or null. */
    private Map<String, Object> branchOf(Object id) {
        for (Map<String, Object> b : store.all("material/name/message")) if (id != null && sameId(b.get("materialBranchId"), id)) return b;
        return null;
    }

    /** A unit's name: as the branch names its units, or as the unit dictionary does. */
    private String materialUnitName(Object unitId, Map<String, Object> branch) {
        if (unitId == null) return null;
        if (branch != null && sameId(unitId, branch.get("minUnitId"))) return Store.text(branch.get("minunitName"));
        if (branch != null && sameId(unitId, branch.get("bigunitid"))) return Store.text(branch.get("bigUnitName"));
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
            boolean living = s.get("survivalStatus") == null || sameId(s.get("survivalStatus"), 0), unsold = s.get("saleStatus") == null || sameId(s.get("saleStatus"), 0);
            if (shedIds.contains(Store.text(s.get("shedId"))) && living && unsold) heads++;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> plan : store.all("sheep/feeding")) {
            if (!sameId(plan.get("schemeId"), schemeId) || !(plan.get("feedingMaterialList") instanceof List)) continue;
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

    private static boolean sameId(Object a, Object b) {
        return a != null && b != null && Store.text(a).equals(Store.text(b));
    }

    /** The day (yyyy-MM-dd, in the server's time zone) of a time in milliseconds. */
    private static String dayOfTime(Object millis) {
        BigDecimal t = stockAmount(millis);
        return t == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(t.longValue()));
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
