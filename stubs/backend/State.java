// Stand-in for the app's HTTP backend (not available): the in-memory state, seeded from seed.json, and JSON helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/** Collections of JSON records (users, cards, products, investments, ...) named as in seed.json. */
public class State {
    static final Gson GSON = new Gson();
    static final long DAY = 86400000L;
    public final JsonObject db;
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The server's base URL, for the absolute links in answers. */
    public String base = "";
    final Random random = new Random();
    private long nextId = 10000;

    public State(String seedPath) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        resolveDates(db, System.currentTimeMillis());
        for (JsonObject b : where("bills", b -> !b.has("billPeriod"))) b.addProperty("billPeriod", date(l(b, "date"), "yyyy-MM"));
        for (String c : db.keySet())
            if (db.get(c).isJsonArray())
                for (JsonElement e : db.getAsJsonArray(c))
                    for (String k : new String[]{"id", "seq", "marketId", "investId"})
                        if (e.isJsonObject() && e.getAsJsonObject().has(k)) nextId = Math.max(nextId, e.getAsJsonObject().get(k).getAsLong() + 1);
        settle(false); // the seed's balances already hold what fell due before the start
    }

    /** Seed values like "-40d" or "+2h" are times relative to the start, turned into epoch ms. */
    private static void resolveDates(JsonElement e, long now) {
        if (e.isJsonArray()) { for (JsonElement c : e.getAsJsonArray()) resolveDates(c, now); return; }
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("[+-]\\d+[dh]")) {
                String s = v.getAsString();
                long n = Long.parseLong(s.substring(0, s.length() - 1).replace("+", ""));
                o.addProperty(k, now + n * (s.endsWith("d") ? DAY : 3600000L));
            } else resolveDates(v, now);
        }
    }

    // ---- collections
    public JsonArray all(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject find(String name, String key, Object value) {
        for (JsonElement e : all(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    public JsonObject add(String name, JsonObject o) { all(name).add(o); return o; }

    public JsonObject obj(String name) { return db.getAsJsonObject(name); }

    public synchronized long newId() { return nextId++; }

    // ---- money movements
    /** Adds to the balance and writes a fund record (kind: recharge, withdraw or null for trades). */
    public JsonObject move(JsonObject user, double amount, String type, String desc, String kind) {
        user.addProperty("balance", round(d(user, "balance") + amount));
        return add("records", o("userId", i(user, "id"), "type", type, "desc", desc, "amount", round(amount),
                "date", System.currentTimeMillis(), "kind", kind, "status", "成功"));
    }

    // ---- user lookups shared by the areas
    public JsonObject userByName(String name) {
        if (name == null) return null;
        for (JsonObject u : where("users", x -> true))
            if (name.equals(s(u, "loginName")) || name.equals(s(u, "mobile")) || name.equals("W" + s(u, "mobile"))) return u;
        return null;
    }

    public JsonObject product(Object seq) { return find("products", "seq", seq); }

    // ---- repayment schedule of a bid investment (equal principal each month, interest on the rest)
    /** Periods this investment covers. */
    public int periods(JsonObject inv) { return i(product(inv.get("seq").getAsLong()), "period") - i(inv, "startPeriod"); }

    /** Periods already repaid, from the product's fill date. */
    public int paid(JsonObject inv) {
        if (inv.has("paidFixed")) return i(inv, "paidFixed");
        JsonObject p = product(inv.get("seq").getAsLong());
        if ("7".equals(s(p, "status"))) return periods(inv);
        if (!repaying(p)) return 0;
        long months = ChronoUnit.MONTHS.between(Instant.ofEpochMilli(l(p, "fillDate")).atZone(ZoneId.systemDefault()),
                Instant.now().atZone(ZoneId.systemDefault()));
        return (int) Math.max(0, Math.min(periods(inv), months - i(inv, "startPeriod")));
    }

    public double rate(JsonObject inv) { return d(product(inv.get("seq").getAsLong()), "rate") + d(inv, "extraRate"); }

    public double principalLeft(JsonObject inv) { return round(d(inv, "amount") * (periods(inv) - paid(inv)) / periods(inv)); }

    /** Principal + interest of period k (0-based within this investment). */
    public double installment(JsonObject inv, int k) {
        int n = periods(inv);
        double a = d(inv, "amount");
        return a / n + a * (n - k) / n * rate(inv) / 12;
    }

    public double interestLeft(JsonObject inv) {
        double s = 0;
        for (int k = paid(inv); k < periods(inv); k++) s += installment(inv, k) - d(inv, "amount") / periods(inv);
        return round(s);
    }

    /** Interest of the newbie plan over its whole term. */
    public double newbieEarnings(JsonObject n) {
        JsonObject plan = obj("newbie");
        return round(d(n, "amount") * d(plan, "rate") * i(plan, "days") / 365);
    }

    /** Pays out (when pay) the repayments and matured newbie plans fallen due since the last call. */
    public void settle(boolean pay) {
        for (JsonObject inv : where("investments", x -> i(x, "status") == 1 && i(x, "settled") < paid(x))) {
            JsonObject u = find("users", "id", l(inv, "userId"));
            for (int k = i(inv, "settled"); pay && k < paid(inv); k++) {
                move(u, installment(inv, k), "回款", "回款" + s(product(l(inv, "seq")), "name"), null);
                u.addProperty("accumulatedIncome", round(d(u, "accumulatedIncome") + installment(inv, k) - d(inv, "amount") / periods(inv)));
            }
            inv.addProperty("settled", paid(inv));
        }
        long matured = System.currentTimeMillis() - i(obj("newbie"), "days") * DAY;
        for (JsonObject n : where("newbieInvestments", x -> !b(x, "settled") && l(x, "valueDate") <= matured)) {
            JsonObject u = find("users", "id", l(n, "userId"));
            if (pay) {
                move(u, d(n, "amount") + newbieEarnings(n), "回款", s(obj("newbie"), "name") + "到期", null);
                u.addProperty("accumulatedIncome", round(d(u, "accumulatedIncome") + newbieEarnings(n)));
            }
            n.addProperty("settled", true);
        }
    }

    public double received(JsonObject inv) {
        double s = 0;
        for (int k = 0; k < paid(inv); k++) s += installment(inv, k);
        return round(s);
    }

    /** Due date of period k (1-based over the product) in ms. */
    public long dueDate(JsonObject p, int k) {
        long fill = p.has("fillDate") ? l(p, "fillDate") : l(p, "endDate");
        return Instant.ofEpochMilli(fill).atZone(ZoneId.systemDefault()).plusMonths(k).toInstant().toEpochMilli();
    }

    /** v is one of the space-separated codes. */
    public static boolean oneOf(String v, String codes) { return (" " + codes + " ").contains(" " + v + " "); }

    public static boolean repaying(JsonObject p) { return oneOf(s(p, "status"), "15 19 20 21"); }

    public static boolean raising(JsonObject p) { return oneOf(s(p, "status"), "12 6 13 14"); }

    // ---- JSON helpers
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }

    public static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    public static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    public static double d(JsonObject o, String k) { String v = s(o, k); return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); }

    public static int i(JsonObject o, String k) { return (int) d(o, k); }

    public static long l(JsonObject o, String k) { String v = s(o, k); return v == null || v.isEmpty() ? 0 : new BigDecimal(v).longValue(); }

    public static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    public static double round(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    /** A number as the client parses it: "1234.5", "60000". */
    public static String num(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String date(long ms, String pattern) { return new SimpleDateFormat(pattern).format(new Date(ms)); }

    public static String pct(double rate) { return num(rate * 100) + "%"; }

    /** One page of a list; first page is 1 when oneBased, else 0. */
    public static <T> List<T> page(List<T> list, int size, int page, boolean oneBased) {
        if (size <= 0) return list;
        int from = (oneBased ? page - 1 : page) * size;
        return from < 0 || from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    public static JsonPrimitive str(Object v) { return new JsonPrimitive(String.valueOf(v)); }
}
