package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): the in-memory records, one
 * collection per resource, seeded from stubs/server/seed.json. Reads pick the collection that
 * best fits a route's resource and keep the records matching the request's fields; writes
 * insert, change or delete records.
 */

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

class Store {
    /** Words that name what a route does, not what it works on. */
    static final List<String> VERBS = Arrays.asList("insert", "add", "save", "create", "update", "udpate", "edit",
            "modify", "remove", "delete", "del", "submit", "execute", "commit", "set", "upload", "cancel", "confirm",
            "clear", "start", "end", "select", "selec", "list", "query", "get", "find", "search", "count", "load",
            "obtain", "check", "is");

    final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    /** The field that the beans read from a resource name their own id by, where not "id" (turnShedLogId of TurnShedVo). */
    final Map<String, String> ownIds = new HashMap<>();
    private final AtomicLong nextId = new AtomicLong(100000);

    /** Splits a route path or a class name into lower-case words: "v3/material/selectMaterialList" -> v3 material select material list. */
    static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String w : text.split("(?<=[a-z0-9])(?=[A-Z])|[^A-Za-z0-9]+|(?<=[A-Za-z])(?=[0-9])|(?<=[0-9])(?=[A-Za-z])")) {
            if (!w.isEmpty()) out.add(w.toLowerCase());
        }
        return out;
    }

    /** The resource of a path: its words less verbs, version tags and what follows "by", each word once (sheep/treatment/selectSheepPrescription is sheep/treatment/prescription). */
    static String resource(String path) {
        List<String> out = new ArrayList<>();
        for (String w : words(path)) {
            if (w.equals("by")) break;
            if (VERBS.contains(w) || w.matches("v?\\d+|[a-z]")) continue;
            if (!out.contains(w)) out.add(w);
        }
        return String.join("/", out);
    }

    static String lastWord(String coll) {
        int i = coll.lastIndexOf('/');
        return i < 0 ? coll : coll.substring(i + 1);
    }

    synchronized void seed(Map<String, List<Map<String, Object>>> data) {
        data.forEach((k, v) -> collections.put(k, new ArrayList<>(v)));
    }

    /** Whether the collection holds records. */
    synchronized boolean holds(String coll) {
        return coll != null && collections.containsKey(coll) && !collections.get(coll).isEmpty();
    }

    /** The collection a read of this resource answers from, or null. */
    synchronized String resolve(String resource, String typeHint) {
        if (collections.containsKey(resource)) return resource;
        List<String> key = Arrays.asList(resource.split("/"));
        String best = null;
        int bestScore = -1;
        for (String c : collections.keySet()) {
            List<String> cw = Arrays.asList(c.split("/"));
            if (collections.get(c).isEmpty() || !key.containsAll(cw)) continue;
            int score = cw.size() * 100 + key.lastIndexOf(lastWord(c));
            if (score > bestScore) { best = c; bestScore = score; }
        }
        if (best == null && typeHint != null && !typeHint.equals(resource)) return resolve(typeHint, null);
        return best;
    }

    /** Reads a field of a record; "<x>Id", "<x>Name", "<x>Code" of collection x fall back to id, name, code (and "<a><b>Id" of a/b to id); samePenSheepCode is foldId. */
    static Object field(Map<String, Object> rec, String name, String coll) {
        if (rec.containsKey(name)) return rec.get(name);
        String n = name.toLowerCase(), last = coll == null ? "" : lastWord(coll);
        if (n.equals(last + "id") || n.equals(String.valueOf(coll).replace("/", "") + "id")) return rec.get("id");
        if (n.equals(last + "name")) return rec.get("name");
        if (n.equals(last + "code")) return rec.get("code");
        if (n.equals("samepensheepcode")) return rec.get("foldId"); // the app names a sheep's fold (pen) so
        return null;
    }

    static String text(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? null : String.valueOf(v);
    }

    static boolean matches(Object value, List<String> wanted) {
        if (value instanceof Collection) {
            for (Object o : (Collection<?>) value) if (matches(o, wanted)) return true;
            return false;
        }
        // the app sends an ear tag as "<color code>__<tag code>" (view/eartag/EarTag.toString)
        for (String w : wanted) if (w.equals(text(value)) || w.endsWith("__" + text(value))) return true;
        return false;
    }

    /** The records of a collection that agree with every request field the records carry. */
    synchronized List<Map<String, Object>> select(String coll, Map<String, List<String>> params) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (coll == null) return out;
        List<Map<String, Object>> recs = collections.get(coll);
        for (Map<String, Object> r : recs) {
            boolean ok = true;
            for (Map.Entry<String, List<String>> p : params.entrySet()) {
                if (p.getValue().isEmpty() || p.getValue().get(0).isEmpty()) continue;
                boolean known = false;
                for (Map<String, Object> any : recs) if (told(any, p.getKey(), coll) != null) { known = true; break; }
                if (known && !matches(told(r, p.getKey(), coll), split(p.getValue()))) { ok = false; break; }
            }
            if (ok) out.add(r);
        }
        return out;
    }

    /** A record's field, or for a waiting list's record (stay/<x>) an "<x>Id"/"<x>Code" it lacks as the record it waits for carries it (a ewe's fold). */
    private Object told(Map<String, Object> r, String key, String coll) {
        Object v = field(r, key, coll);
        for (Map.Entry<String, Object> e : r.entrySet()) {
            if (v != null || !key.matches(".+(Id|Code)") || !coll.startsWith("stay/")) break;
            Map<String, Object> named = e.getKey().endsWith("Id") ? byId(e.getKey().replaceAll("Id$", ""), e.getValue()) : null;
            if (named != null) v = named.get(key);
        }
        return v;
    }

    static List<String> split(List<String> values) {
        List<String> out = new ArrayList<>();
        for (String v : values) out.addAll(Arrays.asList(v.split(",")));
        return out;
    }

    /** The record field a write field names a record by: id for id, ids, <x>Id, <x>Ids (matingPlanId for mating/plan); itself for a code field. */
    String identity(String coll, String key) {
        String k = key.toLowerCase(), last = coll == null ? "" : lastWord(coll), whole = coll == null ? "" : coll.replace("/", "");
        if (k.equals("id") || k.equals("ids") || k.equals(last + "id") || k.equals(last + "ids") || k.equals(whole + "id")
                || key.equals(ownIds.get(coll))) return "id";
        // a code field names its record; so does the login name the app sends with every request (the session's user)
        return k.matches(".*codes?|username") ? key.replaceAll("(?<=[cC]ode)s$", "") : null;
    }

    /** The records a write names by id or by a code field the records carry (an empty value names none). */
    synchronized List<Map<String, Object>> identified(String coll, Map<String, Object> fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> recs = coll == null ? null : collections.get(coll);
        if (recs == null) return out;
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            String recKey = identity(coll, f.getKey());
            if (recKey == null) continue;
            List<String> wanted = new ArrayList<>();
            for (Object v : f.getValue() instanceof Collection ? (Collection<?>) f.getValue() : Arrays.asList(f.getValue())) {
                if (v != null && !text(v).isEmpty()) wanted.addAll(Arrays.asList(text(v).split(",")));
            }
            // a record that carries the field itself (sheepId of a core-library entry) is named by it
            for (Map<String, Object> r : recs) if (matches(r.containsKey(f.getKey()) ? r.get(f.getKey()) : r.get(recKey), wanted)) out.add(r);
            if (!out.isEmpty()) return out;
        }
        return out;
    }

    /** Whether a request names some record of the collection (by an id field, or a code field its records carry) rather than the whole. */
    synchronized boolean names(String coll, Map<String, ?> fields) {
        for (Map.Entry<String, ?> f : fields.entrySet()) {
            String recKey = identity(coll, f.getKey());
            Object v = f.getValue() instanceof List && ((List<?>) f.getValue()).size() == 1 ? ((List<?>) f.getValue()).get(0) : f.getValue();
            if (recKey == null || v == null || v.toString().isEmpty()) continue;
            if (recKey.equals("id") || collections.getOrDefault(coll, new ArrayList<>()).stream().anyMatch(r -> r.containsKey(recKey))) return true;
        }
        return false;
    }

    /** The record of the collection whose id is the value, or null. */
    synchronized Map<String, Object> byId(String coll, Object id) {
        for (Map<String, Object> r : collections.getOrDefault(coll, new ArrayList<>())) {
            if (id != null && text(id).equals(text(r.get("id")))) return r;
        }
        return null;
    }

    /** The record of the collection whose "<coll>Code" is code (an ear tag as the app sends it matches its sheep), or null. */
    synchronized Map<String, Object> byCode(String coll, Object code) {
        for (Map<String, Object> r : collections.getOrDefault(coll, new ArrayList<>())) {
            Object own = r.get(lastWord(coll) + "Code");
            if (own != null && !(code instanceof Collection) && matches(code, Arrays.asList(text(own)))) return r;
        }
        return null;
    }

    /**
     * The records of a waiting list ("stay/<x>") that a write on <x> names: by an id or code field it sends, or
     * by the record that their "<x>Code" names (a proposal that names its sheep by ear tag, culled by its id).
     */
    synchronized List<Map<String, Object>> waiting(String coll, Map<String, Object> fields) {
        List<Map<String, Object>> out = identified(coll, fields);
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            String kind = f.getKey().replaceAll("Id$", "");
            if (kind.equals(f.getKey()) || f.getValue() == null) continue;
            List<String> ids = new ArrayList<>();
            for (Object v : f.getValue() instanceof Collection ? (Collection<?>) f.getValue() : Arrays.asList(f.getValue())) ids.add(text(v));
            for (Map<String, Object> r : collections.getOrDefault(coll, new ArrayList<>())) {
                Map<String, Object> named = byCode(kind, r.get(kind + "Code"));
                if (named != null && matches(named.get("id"), ids) && !out.contains(r)) out.add(r);
            }
        }
        return out;
    }

    /** The records of every collection that name the record of this code or id as their child ("childrenCode"), each as {collection, record}. */
    synchronized List<Object[]> parents(Object code) {
        List<Object[]> out = new ArrayList<>();
        collections.forEach((c, recs) -> {
            for (Map<String, Object> r : recs) {
                for (Map.Entry<String, Object> f : r.entrySet()) {
                    if (f.getKey().startsWith("child") && f.getKey().matches("child(ren)?(Code|Id)") && matches(f.getValue(), Arrays.asList(text(code)))) out.add(new Object[]{c, r});
                }
            }
        });
        return out;
    }

    /** Whether a record of the collection names what the request looks up (by a code or id field) as its child. */
    synchronized boolean namesAsChild(String coll, Map<String, List<String>> params) {
        for (Map.Entry<String, List<String>> p : params.entrySet()) {
            if (identity(coll, p.getKey()) == null || p.getValue().isEmpty()) continue;
            for (Object[] x : parents(p.getValue().get(0))) if (x[0].equals(coll)) return true;
        }
        return false;
    }

    /** The name of the record that id names in the collection of the word before "Name" (shed for sourceShedName), or null. */
    synchronized Object nameOf(Object id, String field) {
        List<String> w = words(field);
        Map<String, Object> r = w.size() < 2 ? null : byId(w.get(w.size() - 2), id);
        return r == null ? null : r.get("name");
    }

    /** The records that agree with every field of a write that the collection's records carry (none when they carry none). */
    synchronized List<Map<String, Object>> agreeing(String coll, Map<String, Object> fields) {
        Map<String, List<String>> known = new LinkedHashMap<>();
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            List<String> values = new ArrayList<>();
            for (Object v : f.getValue() instanceof Collection ? (Collection<?>) f.getValue() : Arrays.asList(f.getValue())) {
                if (v != null && !text(v).isEmpty()) values.add(text(v));
            }
            if (!values.isEmpty() && all(coll).stream().anyMatch(r -> field(r, f.getKey(), coll) != null)) known.put(f.getKey(), values);
        }
        return known.isEmpty() ? new ArrayList<>() : select(coll, known);
    }

    synchronized List<Map<String, Object>> all(String coll) {
        return new ArrayList<>(collections.getOrDefault(coll, new ArrayList<>()));
    }

    synchronized Map<String, Object> insert(String coll, Map<String, Object> fields) {
        Map<String, Object> rec = new LinkedHashMap<>(fields);
        if (rec.get("id") == null) rec.put("id", String.valueOf(nextId.incrementAndGet()));
        rec.put("@created", System.currentTimeMillis()); // as a server stamps a record it creates
        collections.computeIfAbsent(coll, k -> new ArrayList<>()).add(rec);
        return rec;
    }

    /** Changes the records' fields; a record moved (its farm, shed or fold changed) keeps where it was until now in "@places". */
    @SuppressWarnings("unchecked")
    synchronized void change(List<Map<String, Object>> recs, Map<String, Object> fields) {
        for (Map<String, Object> r : recs) {
            List<String> place = Arrays.asList("farmId", "shedId", "foldId");
            if (place.stream().anyMatch(k -> fields.containsKey(k) && !Objects.equals(text(fields.get(k)), text(r.get(k))))) {
                Map<String, Object> was = new HashMap<>();
                for (String k : place) was.put(k, r.get(k));
                was.put("until", System.currentTimeMillis());
                ((List<Object>) r.computeIfAbsent("@places", k -> new ArrayList<>())).add(was);
            }
            fields.forEach((k, v) -> { if (!k.equals("id")) r.put(k, v); });
        }
    }

    synchronized void delete(String coll, List<Map<String, Object>> recs) {
        collections.get(coll).removeIf(r -> recs.stream().anyMatch(x -> x == r));
    }
}
