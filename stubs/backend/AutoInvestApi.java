// Stand-in for the app's HTTP backend (not available): auto-invest plans, settings, open and close.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.*;

class AutoInvestApi {
    static void register(BackendServer s) {
        s.api("myaccount/queryAutoInvestDoc", r -> r.st.all("autoPlans"));
        s.api("myaccount/queryPersonalAutoInvestInfo4Mobile", AutoInvestApi::info);
        s.api("myaccount/openAutoInvest", AutoInvestApi::open);
        s.api("myaccount/colseAutoInvest", r -> { r.user().addProperty("isAutoInvest", false); return o("resultCode", "0"); });
        s.api("accountEnchashmentBankCard/autonomousinvestment", AutoInvestApi::settings);
    }

    static Object info(BackendServer.Req r) {
        State st = r.st;
        JsonObject u = r.user(), c = u.getAsJsonObject("autoInvest");
        if (c == null || !b(u, "isAutoInvest")) throw new BackendServer.Fail("您尚未开启自动投资");
        List<JsonObject> queue = st.where("users", x -> b(x, "isAutoInvest") && x.has("autoInvest"));
        queue.sort(Comparator.comparingLong(x -> l(x.getAsJsonObject("autoInvest"), "startTime")));
        double total = 0;
        for (JsonObject inv : st.where("investments", x -> l(x, "userId") == l(u, "id") && i(x, "channel") == 2)) total += d(inv, "amount");
        JsonObject plan = st.find("autoPlans", "schemeType", s(c, "autoinvestType"));
        String quota = "total".equals(s(c, "maxInvestQuota")) ? "全部可用余额" : num(d(c, "maxInvestQuota"));
        return o("autoinvestName", plan == null ? "自定义" : s(plan, "schemeName"), "autoinvestType", i(c, "autoinvestType"),
                "startTime", date(l(c, "startTime"), "yyyy-MM-dd HH:mm:ss"), "maxInvestQuota", quota,
                "ranking", queue.indexOf(u) + 1, "autoinvestNumber", queue.size(),
                "runTime", (int) ((System.currentTimeMillis() - l(c, "startTime")) / DAY), "totalAmount", num(total),
                "reduceFlow", "", "reduceOperation", "", "interestInvestFlag", i(c, "interestInvestFlag"));
    }

    /** Saves the plan; it runs once the custody authorisation is given (isAuthorized). */
    static Object open(BackendServer.Req r) {
        JsonObject u = r.user();
        MoneyApi.needCustody(u);
        int type = r.intv("autoinvestType", 0);
        if (type < 1 || type > 4) throw new BackendServer.Fail("请选择自动投资方案");
        JsonObject c = o("autoinvestType", type, "startTime", System.currentTimeMillis(),
                "maxInvestQuota", type == 4 ? r.str("perMaxAmt", "total") : r.str("maxInvestQuota", "total"),
                "customMaxAmtFlag", r.intv("customMaxAmtFlag", 2), "interestInvestFlag", r.intv("interestInvestFlag", 1),
                "perMaxAmt", r.str("perMaxAmt", ""), "period", r.arr("period"), "creditLevel", r.arr("creditLevel"));
        if (!"total".equals(s(c, "maxInvestQuota")) && d(c, "maxInvestQuota") <= 0) throw new BackendServer.Fail("请输入正确的投资额度");
        if (u.has("autoInvest") && b(u, "isAutoInvest")) c.add("startTime", u.getAsJsonObject("autoInvest").get("startTime"));
        u.add("autoInvest", c);
        if (b(u, "isAuthorized")) u.addProperty("isAutoInvest", true);
        return o("resultCode", 0, "isAuthorized", String.valueOf(b(u, "isAuthorized")));
    }

    static List<JsonObject> options(JsonArray all, JsonArray chosen, boolean labelsByIndex) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; k < all.size(); k++) {
            String key = labelsByIndex ? String.valueOf(k) : all.get(k).getAsString();
            boolean select = false;
            for (JsonElement c : chosen) select |= c.getAsString().equals(key);
            out.add(o("key", key, "value", all.get(k).getAsString(), "select", select));
        }
        return out;
    }

    static List<JsonObject> chosen(List<JsonObject> opts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : opts) if (b(x, "select")) out.add(x);
        return out;
    }

    static Object settings(BackendServer.Req r) {
        State st = r.st;
        JsonObject u = r.user(), c = u.has("autoInvest") ? u.getAsJsonObject("autoInvest") : new JsonObject();
        JsonArray period = c.has("period") ? c.getAsJsonArray("period") : new JsonArray();
        JsonArray level = c.has("creditLevel") ? c.getAsJsonArray("creditLevel") : new JsonArray();
        List<JsonObject> periods = options(st.db.getAsJsonArray("periodOptions"), period, false);
        List<JsonObject> levels = options(st.db.getAsJsonArray("levelNames"), level, true);
        String perMax = s(c, "perMaxAmt");
        return o("availableBalance", perMax == null || perMax.isEmpty() ? num(d(u, "balance")) : perMax, "perMaxAmt", perMax,
                "isAuthorized", b(u, "isAuthorized"), "periodList", periods, "selectedPeriod", chosen(periods),
                "selectedCreditLevel", chosen(levels), "creditLevelList", levels);
    }
}
