package stubserver;

/*
 * Part of the stand-in for the app's backend (see StubServer): turns stored records into the JSON
 * that the declared answer type T of a route (BaseResult<T>) reads: a list, a result or page
 * object, an object, a map, a number, a text or a boolean. Class fields are filled from the
 * records' fields of the same name; list fields from the records (or, inside a record, from the
 * child collection that points back at it by "<parent>Id" or "<parent>Code"). A field the records
 * don't hold is left out: nothing is made up.
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Shapes {
    /** Names of a record's creation time; a bare "time" is not one (a fold's time left to wait, SheepFold.time). */
    private static final String CREATED = "(?i)((c|create|add|insert|submit|gmtcreate)_?)?date|(c|create|add|insert|submit|gmtcreate)_?time|created(at|time|date)?";
    private final Store store;
    private final Gson gson = new Gson();
    /** The codes of the app's coded constants by lower-case name (ram: 1 of SheepGender.RAM), filled by StubServer. */
    final Map<String, String> roles = new LinkedHashMap<>();

    Shapes(Store store) {
        this.store = store;
    }

    /** The answer for T built from the records a read matched or a write touched. */
    JsonElement answer(Type t, List<Map<String, Object>> recs, String coll, boolean write) {
        return answer(t, recs, coll, write, false);
    }

    /** The same for a lookup: the one record a read named in a broader collection, whose result object is that record's own. */
    JsonElement answer(Type t, List<Map<String, Object>> recs, String coll, boolean write, boolean lookup) {
        Class<?> c = raw(t);
        if (c == Void.class || c == void.class) return JsonNull.INSTANCE;
        if (CharSequence.class.isAssignableFrom(c)) {
            // a write's text answer is what went wrong: none (null) when it was taken
            if (write) return JsonNull.INSTANCE;
            if (recs.isEmpty()) return new JsonPrimitive("");
            Map<String, Object> r = recs.get(0);
            Object v = firstOf(r, "name", "value", "content", "id");
            return new JsonPrimitive(v == null ? "" : Store.text(v));
        }
        if (isNumber(c)) return number(c, String.valueOf(recs.size()));
        if (c == Boolean.class || c == boolean.class) return new JsonPrimitive(!recs.isEmpty());
        // a write answers a list or map of what it could not take: nothing
        if (write && Map.class.isAssignableFrom(c)) return JsonNull.INSTANCE;
        if (write && isList(c)) return new JsonArray();
        if (isList(c)) {
            List<Map<String, Object>> each = each(raw(elem(t)), recs);
            JsonArray a = new JsonArray();
            Field inner = each.isEmpty() ? null : inner(raw(elem(t)), each.get(0), coll);
            if (inner != null) return grouped(elem(t), inner, each, coll);
            boolean themselves = false;
            for (Map<String, Object> r : each) {
                JsonElement e = value(elem(t), r, coll, 1);
                if (e != null) a.add(e);
                themselves |= e != null && e.isJsonObject() && e.getAsJsonObject().entrySet().stream()
                        .anyMatch(f -> f.getValue().isJsonPrimitive() && f.getValue().getAsString().equals(Store.text(r.get("id"))));
            }
            return themselves ? a : counted(elem(t), a);
        }
        if (Map.class.isAssignableFrom(c)) return map(t, recs, coll);
        if (c == Object.class) return recs.isEmpty() ? JsonNull.INSTANCE : gson.toJsonTree(recs.get(0));
        // a write's result bean reports what else happened (conflicts, other sheep affected): its lists
        // are not filled with the written records themselves, so it is shaped as a nested bean
        JsonObject b = bean(c, recs, coll, write ? 1 : 0, lookup);
        // and when the records fill none of its fields and it has no list, it has nothing to report: null
        if (write && b.entrySet().stream().noneMatch(e -> e.getValue().isJsonArray()
                || (!recs.isEmpty() && Store.field(recs.get(0), e.getKey(), coll) != null))) return JsonNull.INSTANCE;
        return b;
    }

    /**
     * The list field of an element class that the records fit better than the element's own fields (a
     * shed's list of folds, for records each of one fold): the records are grouped into that list.
     */
    private Field inner(Class<?> ec, Map<String, Object> rec, String coll) {
        return inner(ec, rec, coll, true);
    }

    private Field inner(Class<?> ec, Map<String, Object> rec, String coll, boolean deep) {
        if (!isBean(ec)) return null;
        int own = told(ec, rec, coll, false);
        for (Field f : fields(ec)) {
            Class<?> ic = raw(elem(f.getGenericType()));
            if (!isList(f.getType()) || rec.containsKey(f.getName()) || !isBean(ic) || ic == ec) continue;
            // the records fit the elements' own fields, or those of the elements' own inner list (a shed's folds' sheep)
            Field deeper = deep ? inner(ic, rec, coll, false) : null;
            int n = Math.max(told(ic, rec, coll, true), deeper == null ? 0 : told(raw(elem(deeper.getGenericType())), rec, coll, true));
            if (n >= 2 && n > own) return f;
        }
        return null;
    }

    /**
     * How many of the class's own (not list) fields the record tells (see keyOf); nested: a field that is a
     * bean (a SheepFold's fold) at least by those of its own fields the record tells.
     */
    private int told(Class<?> c, Map<String, Object> rec, String coll, boolean nested) {
        int n = 0;
        for (Field f : fields(c)) {
            if (isList(f.getType())) continue;
            int inBean = nested && isBean(f.getType()) && f.getType() != c ? told(f.getType(), rec, coll, false) : 0;
            n += Math.max(keyOf(rec, f, coll) != null ? 1 : 0, inBean);
        }
        return n;
    }

    /** A field's value in the record, or for an object field (a fold) the record it names by "<field>Id" (its foldId). */
    private Object keyOf(Map<String, Object> rec, Field f, String coll) {
        Object v = lookup(rec, f.getName(), coll);
        return v == null && isBean(f.getType()) ? lookup(rec, f.getName() + "Id", coll) : v;
    }

    /**
     * An element that is not the records themselves (it carries none of their ids) but what they name (the
     * fold of core-library entries) counts them where they hold no "count": the records that fill its other
     * fields alike (the time each was stored aside) are one element.
     */
    private static JsonArray counted(Type et, JsonArray a) {
        String count = countField(et);
        if (count == null) return a;
        boolean list = !count.equals("count");
        Map<String, JsonObject> elements = new LinkedHashMap<>();
        Map<String, Long> counts = new LinkedHashMap<>();
        for (JsonElement e : a) {
            if (!e.isJsonObject() || (list ? e.getAsJsonObject().has(count) && e.getAsJsonObject().get(count).getAsJsonArray().size() > 0
                    : e.getAsJsonObject().has(count))) return a;
            JsonObject key = e.getAsJsonObject().deepCopy();
            key.keySet().removeIf(k -> k.matches(CREATED));
            elements.putIfAbsent(key.toString(), e.getAsJsonObject());
            counts.merge(key.toString(), 1L, Long::sum);
        }
        JsonArray out = new JsonArray();
        elements.forEach((k, one) -> {
            JsonArray n = new JsonArray();
            n.add(counts.get(k));
            if (list) one.add(count, n);
            else one.addProperty(count, counts.get(k));
            out.add(one);
        });
        return out;
    }

    /** The field an element counts records in: its "count", or else its list of numbers (sheepList of SheepFold<Integer>), or null. */
    private static String countField(Type et) {
        Class<?> ec = raw(et);
        for (Field f : fields(ec)) if (f.getName().equals("count") && isNumber(f.getType())) return "count";
        TypeVariable<?>[] vars = ec.getTypeParameters();
        for (Field f : fields(ec)) {
            Type it = elem(f.getGenericType());
            for (int i = 0; i < vars.length && isList(f.getType()) && et instanceof ParameterizedType; i++) {
                if (vars[i].equals(it) && isNumber(raw(((ParameterizedType) et).getActualTypeArguments()[i]))) return f.getName();
            }
        }
        return null;
    }

    /** One element for each value of its own fields among the records, holding those records in its inner list. */
    private JsonArray grouped(Type et, Field inner, List<Map<String, Object>> recs, String coll) {
        Class<?> ec = raw(et);
        Map<List<Object>, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> r : recs) {
            List<Object> key = new ArrayList<>();
            for (Field f : fields(ec)) {
                Object v = isList(f.getType()) ? null : keyOf(r, f, coll);
                // a bean field (a SheepShed's shed) by what the record tells of it
                if (!isList(f.getType())) key.add(v == null && isBean(f.getType()) ? bean(f.getType(), Collections.singletonList(r), coll, 2).toString() : v);
            }
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(r);
        }
        JsonArray a = new JsonArray();
        for (List<Map<String, Object>> g : groups.values()) {
            JsonObject b = bean(ec, Collections.singletonList(g.get(0)), coll, 1);
            b.add(inner.getName(), answer(bound(inner.getGenericType(), et), g, coll, false));
            a.add(b);
        }
        return a;
    }

    /**
     * A record's field, or else what a record it names by "<x>Id" or "<x>Code" (foldId: the fold) tells of it: that
     * record's own name for it (foldName: the fold's name), or a name or reference it carries (shedName).
     */
    private Object lookup(Map<String, Object> rec, String name, String coll) {
        Object v = Store.field(rec, name, coll);
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            if (v != null) return v;
            String k = e.getKey();
            if (!k.matches(".+(Id|Code)") || k.equals(name) || e.getValue() == null) continue;
            boolean byId = k.endsWith("Id");
            String kind = k.replaceAll("(Id|Code)$", "");
            Map<String, Object> named = byId ? store.byId(kind, e.getValue()) : store.byCode(kind, e.getValue());
            // a role before the kind (eweSheepId: a sheep) names a record of that kind; its field read under the same role (eweSheepCode)
            String role = kind.replaceAll("[A-Z].*", ""), own = name;
            if (named == null && !role.equals(kind) && name.matches(role + "[A-Z].*")) {
                kind = Character.toLowerCase(kind.charAt(role.length())) + kind.substring(role.length() + 1);
                own = Character.toLowerCase(name.charAt(role.length())) + name.substring(role.length() + 1);
                named = byId ? store.byId(kind, e.getValue()) : store.byCode(kind, e.getValue());
            }
            if (named == null) continue;
            if (own.startsWith(kind)) v = Store.field(named, own, kind);
            else if (name.matches(".*(Id|Name|Code)")) v = named.get(name);
        }
        return v;
    }

    private JsonElement map(Type t, List<Map<String, Object>> recs, String coll) {
        Type vt = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[1] : Object.class;
        JsonObject o = new JsonObject();
        if (isList(raw(vt))) {
            // Map<String, List<X>>: the records grouped by their "@key" field (a seeded record's map key), else under the resource's name.
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (Map<String, Object> r : recs) {
                Object k = r.get("@key");
                groups.computeIfAbsent(k == null ? Store.lastWord(coll) : Store.text(k), x -> new ArrayList<>()).add(r);
            }
            groups.forEach((k, g) -> o.add(k, answer(vt, g, coll, false)));
            // and all of them under "<resource>List", the key such maps mostly use, by its last word and by all its
            // words ("projectList" and "schemeAllProjectList" for scheme/all/project)
            for (String all : new String[]{Store.lastWord(coll == null ? "" : coll) + "List", camel(coll) + "List"}) {
                if (!o.has(all) && !recs.isEmpty()) o.add(all, answer(vt, recs, coll, false));
            }
        } else if (!recs.isEmpty()) {
            for (Map.Entry<String, Object> e : recs.get(0).entrySet()) {
                JsonElement v = value(vt, e.getValue(), coll, 1);
                if (v != null && !e.getKey().equals("password") && !e.getKey().startsWith("@")) o.add(e.getKey(), v);
            }
        }
        return o;
    }

    /** "scheme/all/project" -> "schemeAllProject". */
    private static String camel(String coll) {
        StringBuilder out = new StringBuilder();
        for (String w : String.valueOf(coll).split("/")) out.append(out.length() == 0 || w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1));
        return out.toString();
    }

    private JsonObject bean(Class<?> c, List<Map<String, Object>> recs, String coll, int depth) {
        return bean(c, recs, coll, depth, false);
    }

    private JsonObject bean(Class<?> c, List<Map<String, Object>> recs, String coll, int depth, boolean lookup) {
        return bean(c, recs, coll, depth, lookup, true);
    }

    /** own: the records are the bean's own, so its own id is theirs (a bean filled from its parent's record has none). */
    private JsonObject bean(Class<?> c, List<Map<String, Object>> recs, String coll, int depth, boolean lookup, boolean own) {
        JsonObject o = new JsonObject();
        Map<String, Object> first = recs.isEmpty() ? null : recs.get(0);
        String ownId = ownId(c);
        // a result object holds the records in its lists; an object that the record itself fills (a login's
        // user, a looked-up sheep's card) holds in its lists only the record's own children; a looked-up
        // record's result object is one that only holds lists (SheepListResult)
        boolean holder = depth == 0 && (first == null || (lookup ? fields(c).stream().allMatch(f -> isList(f.getType())) && listFit(c, first) > 0
                : fit(c, first, coll) <= listFit(c, first)));
        // a record that names a record of the kind the bean is (a core-library entry's sheepId, read as a Sheep)
        // reads from that record the fields it does not hold itself
        String kind = first == null ? null : store.resolve(Store.resource(c.getSimpleName()), null);
        if (kind != null && kind.equals(coll)) kind = store.resolve(Store.words(c.getSimpleName()).get(0), null); // FoldPedigreeWitCount: a fold
        Map<String, Object> named = kind == null || kind.equals(coll) ? null : store.byId(kind, lookup(first, Store.lastWord(kind) + "Id", coll));
        try {
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                    SerializedName sn = f.getAnnotation(SerializedName.class);
                    String name = sn != null ? sn.value() : f.getName();
                    if (o.has(name) || name.equalsIgnoreCase("password")) continue;
                    Type ft = f.getGenericType();
                    Class<?> fc = raw(ft);
                    Object v = first == null ? null : lookup(first, name, coll);
                    if (v == null && named != null && !name.equals("id")) v = Store.field(named, name, kind);
                    // plain values in a record's "<x>List" read as beans are each one bean's <x> (sheepCodeList: sheepCode)
                    if (v != null && isList(fc) && !(v instanceof Map) && name.endsWith("List")) v = wrapped(v, raw(elem(ft)), name.substring(0, name.length() - 4));
                    if (v == null && first != null && name.matches("key|value|title")) v = first.get(name.equals("key") ? "id" : "name");
                    if (v == null && first != null && own && name.equals(ownId)) v = first.get("id");
                    // a record that names another by "<x>Id" answers that one's name under "<x>Name" (sourceShedName of sourceShedId)
                    if (v == null && first != null && name.endsWith("Name")) v = store.nameOf(first.get(name.replaceAll("Name$", "Id")), name);
                    // the time a record was created, which its creator does not send: when the stand-in stored it
                    if (v == null && first != null && (name.matches(CREATED) || name.equals(ownTime(c))) && (Date.class.isAssignableFrom(fc) || fc == long.class || fc == Long.class)) v = first.get("@created");
                    // when a start or end write started or ended it (startTravelTime, endTime)
                    if (v == null && first != null && name.matches("(?i)\\w*start\\w*time") && (Date.class.isAssignableFrom(fc) || fc == long.class || fc == Long.class)) v = first.get("@started");
                    if (v == null && first != null && name.matches("(?i)\\w*end\\w*time") && (Date.class.isAssignableFrom(fc) || fc == long.class || fc == Long.class)) v = first.get("@ended");
                    JsonElement e = null;
                    if (v != null) {
                        e = value(ft, v, coll, depth + 1);
                    } else if (isList(fc)) {
                        // a record that fits nothing of a list's elements is not one of them: the list holds its children (a batch's samples)
                        e = holder && recs.size() == 1 && listFit(c, first) == 0 ? children(ft, first, coll, depth) : null;
                        if (e == null) e = holder ? answer(ft, recs, coll, false) : first != null && depth < 3 ? children(ft, first, coll, depth) : null;
                        if (e == null && first != null && idList(raw(elem(ft)), first) != null) e = answer(ft, Collections.singletonList(first), coll, false);
                        if (e == null && first != null) e = new JsonArray(); // a record's list the store holds nothing for
                    } else if (first != null && depth < 4 && fc == c) {
                        // a node's parent node (SheepTree's ramSheep) is the newest record naming it as its child (childrenCode)
                        // that carries the code of the app's constant the field's role names (ram: SheepGender.RAM, sex 1)
                        Object[] p = parent(c, name, first, coll);
                        e = p == null ? null : bean(c, Collections.singletonList((Map<String, Object>) p[1]), (String) p[0], depth + 1, false, false);
                    } else if (first != null && depth < 2 && isBean(fc) && fc != c) {
                        // a result object's object that only holds lists (sheepCoreLib of SheepCoreLibResult), or the one
                        // bean it only wraps (batchMessageWithShedMessageVo), holds the records; a bean filled from its parent's
                        // record (the car of a login's user) is not that record: no own id
                        boolean holds = holder && (fields(c).size() == 1 || listFit(fc, first) > Math.max(0, fit(fc, first, coll)));
                        JsonObject b = bean(fc, holds ? recs : Collections.singletonList(first), coll, holds ? depth : depth + 1, false, holds);
                        e = b.size() == 0 ? null : b;
                    }
                    if (e != null && !e.isJsonNull()) o.add(name, e);
                }
            }
        } catch (Throwable missing) {
            // a field type that is not on the class path: answer the fields read so far
        }
        return o;
    }

    /** {collection, record} of the parent node that a field of the node's own class names by its role, or null. */
    @SuppressWarnings("unchecked")
    private Object[] parent(Class<?> c, String field, Map<String, Object> node, String coll) {
        List<String> role = Store.words(field);
        role.removeAll(Store.words(c.getSimpleName()));
        String code = role.size() == 1 ? roles.get(role.get(0)) : null;
        Object[] found = null;
        for (String k : code == null ? new ArrayList<String>() : codes(c)) {
            Object own = lookup(node, k, coll);
            for (Object[] p : own == null ? new ArrayList<Object[]>() : store.parents(own)) {
                for (Map.Entry<String, Object> f : ((Map<String, Object>) p[1]).entrySet()) {
                    if (!f.getKey().equals("id") && !f.getKey().startsWith("@") && code.equals(Store.text(f.getValue()))) found = p;
                }
            }
        }
        return found;
    }

    /** The field "<x>IdList" of a record whose ids each fill one element of class ec by its "<x>Id" (a shed's chosen folds), or null. */
    private static String idList(Class<?> ec, Map<String, Object> rec) {
        if (!isBean(ec)) return null;
        for (String k : rec.keySet()) {
            String one = k.replaceAll("List$", "");
            if (k.endsWith("IdList") && rec.get(k) instanceof Collection && fields(ec).stream().anyMatch(f -> f.getName().equals(one))
                    && fields(ec).stream().noneMatch(f -> f.getName().equals(k))) return k;
        }
        return null;
    }

    /** A record holding several ids under "<x>IdList" is, read as elements that each hold one "<x>Id", one element for each. */
    private static List<Map<String, Object>> each(Class<?> ec, List<Map<String, Object>> recs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : recs) {
            String key = idList(ec, r);
            for (Object id : key == null ? Collections.singletonList(null) : (Collection<?>) r.get(key)) {
                Map<String, Object> one = r;
                if (key != null) {
                    one = new LinkedHashMap<>(r);
                    one.remove(key);
                    one.put(key.replaceAll("List$", ""), id);
                }
                out.add(one);
            }
        }
        return out;
    }

    /** A field's type with the owner's type variables bound as the owner type binds them (sheepFoldList of SheepShed<Integer>: List<SheepFold<Integer>>). */
    private static Type bound(Type t, Type owner) {
        TypeVariable<?>[] vars = raw(owner).getTypeParameters();
        for (int i = 0; i < vars.length && owner instanceof ParameterizedType; i++) if (vars[i].equals(t)) return ((ParameterizedType) owner).getActualTypeArguments()[i];
        if (!(t instanceof ParameterizedType)) return t;
        Type[] args = ((ParameterizedType) t).getActualTypeArguments().clone();
        for (int i = 0; i < args.length; i++) args[i] = bound(args[i], owner);
        return TypeToken.getParameterized(raw(t), args).getType();
    }

    private static Object wrapped(Object v, Class<?> ec, String field) {
        if (!isBean(ec) || fields(ec).stream().noneMatch(f -> f.getName().equals(field))) return v;
        List<Object> out = new ArrayList<>();
        for (Object o : v instanceof Collection ? (Collection<?>) v : java.util.Arrays.asList(Store.text(v).split(","))) {
            out.add(o instanceof Map ? o : Collections.singletonMap(field, o));
        }
        return out;
    }

    /** The code fields (names ending in Code) of a bean class. */
    static List<String> codes(Type t) {
        List<String> out = new ArrayList<>();
        if (isBean(raw(t))) for (Field f : fields(raw(t))) if (f.getName().endsWith("Code")) out.add(f.getName());
        return out;
    }

    /** How many of the class's own (not list) fields the record fills. */
    private static int fit(Class<?> c, Map<String, Object> rec, String coll) {
        int n = 0;
        for (Field f : fields(c)) if (!isList(f.getType()) && Store.field(rec, f.getName(), coll) != null) n++;
        return n;
    }

    /** How well the record fits the elements of the class's lists that it does not carry itself. */
    private static int listFit(Class<?> c, Map<String, Object> rec) {
        int n = 0;
        for (Field f : fields(c)) {
            if (isList(f.getType()) && !rec.containsKey(f.getName())) n = Math.max(n, fit(raw(elem(f.getGenericType())), rec, null));
        }
        return n;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        try {
            for (Class<?> k = c; k != null && k != Object.class && isBean(k); k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) out.add(f);
            }
        } catch (Throwable missing) {
            // a field type that is not on the class path
        }
        return out;
    }

    /**
     * The field a bean names its own id by where it has no "id": the first "<x>Id" field whose first word is
     * the class's (customId of V2CustomVo, carId of V2CarMassageVo, turnShedLogId of TurnShedVo), or null.
     */
    static String ownId(Class<?> c) {
        List<String> cw = Store.words(c.getSimpleName());
        cw.removeIf(w -> w.matches("v?\\d+|[a-z]"));
        if (cw.isEmpty() || !isBean(c)) return null;
        for (Field f : fields(c)) if (f.getName().equals("id")) return null;
        for (Field f : fields(c)) {
            if (f.getName().endsWith("Id") && Store.words(f.getName()).get(0).equals(cw.get(0))) return f.getName();
        }
        return null;
    }

    /** The field a bean names its own time by, its creation: "<bean name>Time" (turnShedTime of TurnShedVo). */
    static String ownTime(Class<?> c) {
        String n = c.getSimpleName().replaceAll("Vo$", "");
        return n.isEmpty() ? null : Character.toLowerCase(n.charAt(0)) + n.substring(1) + "Time";
    }

    /** Learns the own id field of the records a read of the resource answers (its answer, the elements of its lists). */
    void learn(String resource, Type t, boolean top) {
        Class<?> c = raw(t);
        if (isList(c) || Map.class.isAssignableFrom(c)) {
            Type[] args = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments() : null;
            learn(resource, args != null && args.length > 0 ? args[args.length - 1] : elem(t), false);
            return;
        }
        if (!isBean(c)) return;
        String id = ownId(c);
        if (id != null) store.ownIds.putIfAbsent(resource, id);
        if (top) for (Field f : fields(c)) if (isList(f.getType())) learn(resource, f.getGenericType(), false);
    }

    /** The records of the child collection (named after the list's element class) that point at the parent. */
    private JsonElement children(Type listType, Map<String, Object> parent, String parentColl, int depth) {
        Class<?> ec = raw(elem(listType));
        if (ec == Object.class || parentColl == null || parent.get("id") == null) return null; // a record nested in another has no children
        String childColl = store.resolve(Store.resource(ec.getSimpleName()), null);
        if (childColl == null || childColl.equals(parentColl)) return null;
        // the children that point back at this parent by "<parent>Id" or "<parent>Code"; none where they don't
        String link = Store.lastWord(parentColl);
        Object code = parent.get(link + "Code") != null ? parent.get(link + "Code") : parent.get("code");
        List<Map<String, Object>> kids = new ArrayList<>();
        for (Map<String, Object> kid : store.all(childColl)) {
            if (Store.matches(kid.get(link + "Id"), Collections.singletonList(Store.text(parent.get("id"))))
                    || (code != null && Store.matches(kid.get(link + "Code"), Collections.singletonList(Store.text(code))))) kids.add(kid);
        }
        if (kids.isEmpty()) return null;
        JsonArray a = new JsonArray();
        for (Map<String, Object> kid : kids) {
            JsonElement e = value(elem(listType), kid, childColl, depth + 1);
            if (e != null) a.add(e);
        }
        return a;
    }

    /** One stored value as the declared type t reads it, or null when it can't be read so. */
    @SuppressWarnings("unchecked")
    private JsonElement value(Type t, Object v, String coll, int depth) {
        Class<?> c = raw(t);
        if (v == null) return null;
        if (v instanceof Map) {
            if (isBean(c)) return bean(c, Collections.singletonList((Map<String, Object>) v), coll, depth);
            return Map.class.isAssignableFrom(c) || c == Object.class ? gson.toJsonTree(v) : null;
        }
        if (v instanceof Collection) {
            if (!isList(c)) return c == Object.class ? gson.toJsonTree(v) : null;
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) {
                JsonElement e = value(elem(t), o, coll, depth + 1);
                if (e != null) a.add(e);
            }
            return a;
        }
        String s = Store.text(v);
        if (c == String.class || c == Object.class) return v instanceof String || c == String.class ? new JsonPrimitive(s) : gson.toJsonTree(v);
        if (isNumber(c)) return number(c, s);
        if (c == Boolean.class || c == boolean.class) return new JsonPrimitive(s.equals("true") || s.equals("1"));
        if (Date.class.isAssignableFrom(c)) {
            if (s.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(s));
            for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
                try {
                    return new JsonPrimitive(new SimpleDateFormat(f).parse(s).getTime());
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        if (c.isEnum()) return new JsonPrimitive(s);
        if (isList(c)) {
            JsonArray a = new JsonArray();
            for (String part : s.split(",")) {
                JsonElement e = value(elem(t), part, coll, depth + 1);
                if (e != null) a.add(e);
            }
            return a;
        }
        return null;
    }

    private static JsonElement number(Class<?> c, String s) {
        try {
            BigDecimal d = new BigDecimal(s.trim());
            boolean whole = c == float.class || c == double.class || c == Float.class || c == Double.class || c == BigDecimal.class;
            return new JsonPrimitive(whole ? (Number) d : (Number) d.longValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object firstOf(Map<String, Object> r, String... keys) {
        for (String k : keys) if (r.get(k) != null) return r.get(k);
        return null;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) return Object[].class;
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        return Object.class;
    }

    static Type elem(Type t) {
        if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments().length == 1) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (t instanceof Class && ((Class<?>) t).isArray()) return ((Class<?>) t).getComponentType();
        return Object.class;
    }

    static boolean isList(Class<?> c) {
        return Collection.class.isAssignableFrom(c) || c.isArray();
    }

    static boolean isNumber(Class<?> c) {
        return Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != boolean.class && c != char.class && c != void.class);
    }

    static boolean isBean(Class<?> c) {
        return !c.isPrimitive() && !c.isArray() && !c.isEnum() && !c.isInterface() && c != Object.class
                && !c.getName().startsWith("java.") && !c.getName().startsWith("android.");
    }
}
