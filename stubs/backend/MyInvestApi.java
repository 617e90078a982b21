// Stand-in for the app's HTTP backend (not available): my investments, selling a holding, HTZ and newbie plans.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.BiFunction;

import static backend.State.*;

class MyInvestApi {
    static final int APPLYING = 0, HOLDING = 1, ENDED = 2;

    static void register(BackendServer s) {
        s.api("selectionretrievalTwo/myinvestment", r -> items(r, HOLDING, MyInvestApi::holdingItem));
        s.api("selectionretrievalTwo/myinvestmentapplication", r -> items(r, APPLYING, MyInvestApi::applicationItem));
        s.api("selectionretrievalTwo/myinvestmentend", r -> items(r, ENDED, MyInvestApi::endItem));
        s.api("acquireActiveInvestment/myinvestmentNew", r -> filtered(r, HOLDING, false, MyInvestApi::holdingItem));
        s.api("acquireActiveInvestment/myinvestmentapplicationNew", r -> filtered(r, APPLYING, false, MyInvestApi::applicationItem));
        s.api("acquireActiveInvestment/myinvestmentendNew", r -> filtered(r, ENDED, false, MyInvestApi::endItem));
        s.api("acquireActiveInvestment/myinvestmentTransfer", r -> filtered(r, HOLDING, true, MyInvestApi::holdingItem));
        s.api("transferMobile/immediateTransferMobile", r -> {
            JsonObject inv = sellable(r);
            return o("accountInvestmentName", s(r.st.product(l(inv, "seq")), "name"), "creditorId", s(inv, "id"),
                    "tradeAmount", r.st.principalLeft(inv), "fee", fee(r.st, inv), "surplusPeriod", r.st.periods(inv) - r.st.paid(inv));
        });
        s.api("transferMobile/bondTransferMobile", r -> {
            JsonObject inv;
            try { inv = sellable(r); } catch (BackendServer.Fail f) { return o("operationResult", "false", "msg", f.getMessage()); }
            r.st.add("transfers", o("marketId", r.st.newId(), "invId", l(inv, "id"), "sellerId", l(inv, "userId"),
                    "transferAmt", r.st.principalLeft(inv), "fee", fee(r.st, inv), "listedAt", System.currentTimeMillis(), "status", "1"));
            inv.addProperty("transferring", true);
            return o("operationResult", "true");
        });
        s.api("myHtz/myHtzSetupping", r -> r.page(htzItems(r, "1")));
        s.api("myHtz/myHtzHolding", MyInvestApi::htzHolding);
        s.api("investment/myHtzEnding", r -> r.page(htzItems(r, "5 3")));
        s.api("myHtz/myHtzDetailsCurrentRights", r -> rights(r, false));
        s.api("myHtz/acquireCurrentAllDebtInfo", r -> rights(r, true));
        s.api("myHtz/quitAllHuitouzhi", MyInvestApi::quitAll);
        s.api("myaccountTwo/newPeoplePlanStatus", MyInvestApi::newbiePlans);
    }

    // ---- bids
    static int kind(State st, JsonObject inv) {
        JsonObject p = st.product(l(inv, "seq"));
        if (oneOf(s(inv, "status"), "3 10") || "7".equals(s(p, "status"))) return ENDED;
        if (raising(p)) return APPLYING;
        return repaying(p) && st.paid(inv) < st.periods(inv) ? HOLDING : ENDED;
    }

    static List<JsonObject> bids(State st, long userId, int... kinds) {
        List<JsonObject> out = st.where("investments", x -> {
            if (l(x, "userId") != userId) return false;
            for (int k : kinds) if (kind(st, x) == k) return true;
            return false;
        });
        out.sort(Comparator.comparingLong(x -> -l(x, "tradeDate")));
        return out;
    }

    static Object items(BackendServer.Req r, int kind, BiFunction<State, JsonObject, JsonObject> item) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inv : r.page(bids(r.st, l(r.user(), "id"), kind)))
            out.add(item.apply(r.st, inv));
        return out;
    }

    /** The new tabs: lists narrowed by the chosen indexes of the selectable style / deadline / rate lists. */
    static Object filtered(BackendServer.Req r, int kind, boolean transferring, BiFunction<State, JsonObject, JsonObject> item) {
        State st = r.st;
        List<JsonObject> all = bids(st, l(r.user(), "id"), kind);
        if (kind == HOLDING) all.removeIf(x -> b(x, "transferring") != transferring);
        List<String> styles = List.of("直投", "受让");
        TreeSet<Integer> periods = new TreeSet<>();
        TreeSet<Double> rates = new TreeSet<>();
        for (JsonObject x : all) { periods.add(i(st.product(l(x, "seq")), "period")); rates.add(st.rate(x)); }
        List<Integer> pl = new ArrayList<>(periods);
        List<Double> rl = new ArrayList<>(rates);
        JsonArray fs = r.arr("investmentStyle"), fd = r.arr("investmentDeadline"), fr = r.arr("yearYieldRate");
        all.removeIf(x -> !(picked(fs, b(x, "fromTransfer") ? 1 : 0) && picked(fd, pl.indexOf(i(st.product(l(x, "seq")), "period")))
                && picked(fr, rl.indexOf(st.rate(x)))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject inv : r.page(all)) out.add(item.apply(st, inv));
        List<String> ps = new ArrayList<>(), rs = new ArrayList<>();
        for (int p : pl) ps.add(p + "个月");
        for (double x : rl) rs.add(pct(x));
        return o("selectableInvestmentStyle", styles, "selectableInvestmentDeadline", ps, "selectableYearYieldRate", rs, "list", out);
    }

    private static boolean picked(JsonArray chosen, int index) {
        if (chosen.size() == 0) return true;
        for (JsonElement e : chosen) if (e.getAsInt() == index) return true;
        return false;
    }

    static JsonObject holdingItem(State st, JsonObject inv) {
        JsonObject p = st.product(l(inv, "seq"));
        int n = st.periods(inv), k = st.paid(inv), start = i(inv, "startPeriod");
        JsonObject listing = null;
        for (JsonObject m : st.where("transfers", m -> l(m, "invId") == l(inv, "id") && "1".equals(s(m, "status")))) listing = m;
        boolean transferring = b(inv, "transferring");
        return o("warmPrompt", "", "contractId", "HT" + s(inv, "id"), "payPeriods", k, "investmentName", s(p, "name"),
                "nextRepaymentDay", k < n ? date(st.dueDate(p, start + k + 1), "yyyy-MM-dd") : "",
                "transferStatus", !transferring && i(inv, "status") == 1, "creditorId", i(inv, "id"),
                "accountInvestmentStatus", transferring ? 2 : i(inv, "status"), "accountInvestmentQuota", d(inv, "amount"),
                "totalPeriod", String.valueOf(n), "claimPayPlanPeriod", st.dueDate(p, i(p, "period")), "investId", s(p, "number"),
                "startTransferPeriod", listing == null ? "" : date(l(listing, "listedAt"), "yyyy-MM-dd"),
                "details", o("remainPrincipalAndInterest", num(st.principalLeft(inv) + st.interestLeft(inv)), "overduePenaltySum", 0,
                        "investmentFillDate", l(p, "fillDate"), "claimGatherPlanPretendTotalAmount", num(k < n ? st.installment(inv, k) : 0),
                        "investmentAnnualInterestRate", String.valueOf(st.rate(inv))),
                "resourcePath", st.base + "mobile/agreement/loan-" + s(p, "seq") + ".pdf",
                "investmentAnnualInterestRate", st.rate(inv)); // flat copy: the batch-transfer rows read it here
    }

    static JsonObject applicationItem(State st, JsonObject inv) {
        JsonObject p = st.product(l(inv, "seq"));
        return o("accountOrder", o("tradeAmount", d(inv, "amount")), "yearRate", st.rate(inv),
                "investment", o("investmentPeriod", s(p, "period"), "investmentStatus", i(p, "status"), "investmentProgress", InvestApi.progress(p),
                        "investId", s(p, "number"), "investmentName", s(p, "name"), "investmentSequence", i(p, "seq"), "periodType", "月"));
    }

    static JsonObject endItem(State st, JsonObject inv) {
        JsonObject p = st.product(l(inv, "seq"));
        boolean sold = i(inv, "status") == 3;
        double received = st.received(inv) + (sold ? d(inv, "transferMoney") : 0);
        return o("receivedSum", received,
                "accountInvestment", o("accountInvestmentStatus", sold ? 3 : 10, "accountInvestmentQuota", d(inv, "amount")),
                "overduePenaltySum", 0, "claimPayPlanPeriod", sold ? l(inv, "transferDate") : st.dueDate(p, i(p, "period")),
                "clmGptotal", received, "transferMoney", d(inv, "transferMoney"),
                "investment", o("investmentPeriod", i(p, "period"), "investmentOverDate", st.dueDate(p, i(p, "period")),
                        "investmentAnnualInterestRate", st.rate(inv), "investmentFillDate", l(p, "fillDate"),
                        "investmentName", s(p, "name"), "investId", s(p, "number")));
    }

    // ---- selling a holding
    static JsonObject sellable(BackendServer.Req r) {
        JsonObject inv = r.st.find("investments", "id", r.str("creditorId"));
        if (inv == null || l(inv, "userId") != l(r.user(), "id")) throw new BackendServer.Fail("投资不存在");
        if (kind(r.st, inv) != HOLDING || i(inv, "status") != 1 || b(inv, "transferring")) throw new BackendServer.Fail("该投资当前不可转让");
        return inv;
    }

    /** 1.5 % when held under 90 days, 1 % up to 180 days, 0.5 % after. */
    static double fee(State st, JsonObject inv) {
        long days = (System.currentTimeMillis() - l(inv, "tradeDate")) / DAY;
        return round(st.principalLeft(inv) * (days < 90 ? 0.015 : days <= 180 ? 0.01 : 0.005));
    }

    // ---- HTZ plans: 1 setting up, 0 locked, 2 may exit, 4 exiting, 5 ended, 3 failed
    static String htzStatus(JsonObject h) {
        String s = s(h, "status");
        long now = System.currentTimeMillis();
        if ("1".equals(s) && l(h, "foundDate") <= now) s = "0";
        if ("0".equals(s) && now > l(h, "foundDate") + i(h, "closeDays") * DAY) s = "2";
        return s;
    }

    /** Income earned so far (ended plans: what was paid out). */
    static double htzIncome(State st, JsonObject h) {
        if (h.has("dueIncome")) return d(h, "dueIncome");
        if (oneOf(htzStatus(h), "1 3")) return 0;
        JsonObject plan = st.obj("htz");
        return round(d(h, "amount") * d(plan, "rate") * Math.max(0, System.currentTimeMillis() - l(h, "foundDate")) / DAY / 365);
    }

    static JsonObject progress(JsonObject h) {
        long found = l(h, "foundDate"), close = found + i(h, "closeDays") * DAY;
        return o("investmentDate", date(l(h, "investDate"), "yyyy-MM-dd"), "foundDate", date(found, "yyyy-MM-dd"),
                "closeStartDate", date(found, "yyyy-MM-dd"), "closeEndDate", date(close, "yyyy-MM-dd"),
                "transferDate", date(close, "yyyy-MM-dd"), "failDate", "3".equals(htzStatus(h)) ? date(found, "yyyy-MM-dd") : "",
                "actualToAccountDate", h.has("exitDate") ? date(l(h, "exitDate"), "yyyy-MM-dd") : "",
                "nextIncomePromoteDate", "", "nextIncomeRate", 0, "nextIncomePromoteDays", 0);
    }

    /** The user's plans in one of the statuses. */
    static List<JsonObject> htzPlans(BackendServer.Req r, String statuses) {
        long id = l(r.user(), "id");
        return r.st.where("htzInvestments", h -> l(h, "userId") == id && oneOf(htzStatus(h), statuses));
    }

    /** A plan as the lists show it; income is uncollected while the plan is held. */
    static JsonObject htzItem(State st, JsonObject h) {
        JsonObject plan = st.obj("htz");
        String status = htzStatus(h);
        double income = htzIncome(st, h);
        return o("investId", l(h, "investId"), "investmentName", s(plan, "name") + s(h, "number") + "期",
                "investmenAmount", num(d(h, "amount")), "incomeRate", "1".equals(status) ? "0" : s(plan, "rate"), // the setting-up entity reads an int
                "rateIncome", s(plan, "rateIncome"), "investmentStatus", Integer.parseInt(status), "investDeadline", s(plan, "horizon"),
                "uncollectedIncome", num(oneOf(status, "0 2 4") ? income : 0), "dueIncome", num(income),
                "serviceAgreementUrl", st.base + "mobile/agreement/htz-" + s(h, "investId") + ".pdf", "investmentProgress", progress(h));
    }

    static List<JsonObject> htzItems(BackendServer.Req r, String statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : htzPlans(r, statuses)) out.add(htzItem(r.st, h));
        return out;
    }

    static Object htzHolding(BackendServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        double sum = 0, income = 0;
        boolean canExit = false;
        for (JsonObject h : htzPlans(r, "0 2 4")) {
            sum += d(h, "amount");
            income += htzIncome(r.st, h);
            canExit |= "2".equals(htzStatus(h));
            list.add(htzItem(r.st, h));
        }
        return o("HtzHoldingMessage", o("htzPlanSize", str(list.size()), "htzSumPlanAmt", num(sum), "htzSumUncollectedIncome", num(income)),
                "canExited", canExit, "myhtPlaInfolist", r.page(list));
    }

    /** Exits every plan that may exit: principal and income go to the balance, the plan ends. */
    static Object quitAll(BackendServer.Req r) {
        State st = r.st;
        JsonObject u = r.user();
        List<JsonObject> plans = st.where("htzInvestments", h -> l(h, "userId") == l(u, "id") && "2".equals(htzStatus(h)));
        if (plans.isEmpty()) throw new BackendServer.Fail("暂无可退出的计划");
        for (JsonObject h : plans) {
            double inc = htzIncome(st, h);
            st.move(u, d(h, "amount") + inc, "荟投智退出", "荟投智" + s(h, "number") + "期退出", null);
            u.addProperty("accumulatedIncome", round(d(u, "accumulatedIncome") + inc));
            h.addProperty("status", "5");
            h.addProperty("dueIncome", inc);
            h.addProperty("exitDate", System.currentTimeMillis());
        }
        return o("resultCode", "0");
    }

    static Object rights(BackendServer.Req r, boolean transferred) {
        State st = r.st;
        JsonObject h = st.find("htzInvestments", "investId", r.str("investId"));
        if (h == null || l(h, "userId") != l(r.user(), "id")) throw new BackendServer.Fail("计划不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : h.has("rights") ? h.getAsJsonArray("rights") : new JsonArray()) {
            JsonObject x = e.getAsJsonObject(), p = st.product(l(x, "seq"));
            if (b(x, "transferred") != transferred) continue;
            JsonObject share = o("seq", l(p, "seq"), "amount", d(x, "amount"), "startPeriod", 0);
            out.add(o("rightsName", s(p, "name"), "investmenAmount", d(x, "amount"), "investmentStatus", transferred ? "已转让" : "未转让",
                    "remainPeriods", st.periods(share) - st.paid(share), "totalPeriods", st.periods(share),
                    "borrowAgreementUrl", List.of(o("title", "借款协议", "protocolUrl", st.base + "mobile/agreement/loan-" + s(p, "seq") + ".pdf"))));
        }
        return r.page(out);
    }

    // ---- newbie plans: 1 setting up, 2 holding, 5 ended
    static Object newbiePlans(BackendServer.Req r) {
        State st = r.st;
        JsonObject u = r.user(), plan = st.obj("newbie");
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.where("newbieInvestments", x -> l(x, "userId") == l(u, "id"))) {
            long value = l(x, "valueDate"), due = value + i(plan, "days") * DAY;
            int status = now < value ? 1 : now < due ? 2 : 5;
            if (status != r.intv("status", status)) continue;
            double earn = st.newbieEarnings(x);
            out.add(o("investId", l(x, "id"), "tradeAmount", d(x, "amount"), "investmentPeriod", s(plan, "days") + "天",
                    "dueDate", date(due, "yyyy-MM-dd"), "yearRate", pct(d(plan, "rate")), "valueDate", date(value, "yyyy-MM-dd"),
                    "uncollectedEarnings", num(status == 5 ? 0 : earn), "investmentStatus", status, "refundWay", 1,
                    "investmentUpper", d(plan, "upper"), "investmentName", s(plan, "name"),
                    "serviceAgreementUrl", st.base + "mobile/agreement/newbie-" + s(x, "id") + ".pdf"));
        }
        return r.page(out);
    }
}
