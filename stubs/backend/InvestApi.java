// Stand-in for the app's HTTP backend (not available): product lists and details, buying bids and transfers, tickets.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.*;

class InvestApi {
    static final long TRANSFER_WINDOW = 72 * 3600000L;

    static void register(BackendServer s) {
        s.api("projectdetails/wantinvests", InvestApi::bidList);
        s.api("projectdetails/projectdetailsById", InvestApi::bidDetail);
        s.api("projectdetails/projectdetails", r -> num(d(r.user(), "balance")));
        s.api("transferMobile/searchTransferListMobile", InvestApi::transferList);
        s.api("transferMobile/transferDetailsMobile", InvestApi::transferDetail);
        s.api("investment/huitouzhiDetails", InvestApi::htzDetail);
        s.api("investment/newPeoplemMarkDetails", InvestApi::newbieDetail);
        s.api("htMyaccount/getInvestmentRecord", r -> {
            List<JsonObject> all = r.st.where("htzInvestments", h -> true);
            all.sort(Comparator.comparingLong(h -> -l(h, "investDate")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : page(all, r.intv("pageSize", 15), r.intv("currentPage", 1), true))
                out.add(o("userName", s(r.st.find("users", "id", l(h, "userId")), "loginName"),
                        "createTime", date(l(h, "investDate"), "yyyy-MM-dd HH:mm:ss"), "tradeAmount", num(d(h, "amount"))));
            return out;
        });
        s.api("htMyaccount/getInvestmentRight", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.st.where("products", p -> true)) {
                double sum = 0;
                for (JsonObject h : r.st.where("htzInvestments", h -> h.has("rights")))
                    for (var e : h.getAsJsonArray("rights")) if (l(e.getAsJsonObject(), "seq") == l(p, "seq")) sum += d(e.getAsJsonObject(), "amount");
                if (sum > 0) out.add(o("investmentName", s(p, "name"), "investmentGrade", level(r.st, p), "investmentTotal", num(sum)));
            }
            return page(out, r.intv("pageSize", 15), r.intv("currentPage", 1), true);
        });
        s.api("channelPay/huiwenyingConfirmPayment", r -> {
            tender(r.st, r.user(), r.str("investmentSequence"), r.num("investmentMoney"), r.str("accountBonusSequence"), 1);
            return o("RespCode", "000", "RespDesc", "投资成功");
        });
        s.api("channelPay/huiwenyingCreditorChange", r -> {
            buyTransfer(r.st, r.user(), r.str("accountInvestmentTradeMarketSequence"), r.str("accountBonusSequence"));
            return o("RespCode", "000", "RespDesc", "购买成功");
        });
        // Paths added here (the code names no pay endpoint for the two plans).
        s.api("channelPay/huitouzhiConfirmPayment", r -> {
            JsonObject h = buyHtz(r.st, r.user(), r.num("investmentMoney"), r.num("bankCardPayment"), r.str("creditLevel"), r.str("period"));
            return o("RespCode", "000", "RespDesc", "投资成功", "investId", l(h, "investId"));
        });
        s.api("channelPay/newPeopleConfirmPayment", r -> {
            JsonObject x = buyNewbie(r.st, r.user(), r.str("selectedProductNumber"), r.num("investmentMoney"), r.num("bankCardPayment"));
            return o("RespCode", "000", "RespDesc", "投资成功", "investId", l(x, "id"));
        });
        BackendServer.Api tickets = r -> page(tickets(r.st, l(r.user(), "id"), r.str("bonusStatus", "0")),
                r.intv("pageSize", 10), r.intv("currentPage", 0), false);
        s.api("myaccount/queryTickets", tickets);
        s.api("myaccountTwo/queryTicketsSecond", tickets);
    }

    static String level(State st, JsonObject p) { return st.db.getAsJsonArray("levelNames").get(i(p, "level")).getAsString(); }

    static double progress(JsonObject p) { return d(p, "total") == 0 ? 0 : round(1 - d(p, "surplus") / d(p, "total")); }

    static Object bidList(BackendServer.Req r) {
        List<JsonObject> list = r.st.where("products", p -> true);
        JsonObject order = r.obj("orderType");
        Comparator<JsonObject> c = Comparator.comparingInt(p -> "12".equals(s(p, "status")) ? 0 : 1);
        c = c.thenComparingLong(p -> -l(p, "seq"));
        for (String k : order.keySet()) {
            String f = k.equals("investmentPeriod") ? "period" : k.equals("investmentTotal") ? "total" : "rate";
            Comparator<JsonObject> by = Comparator.comparingDouble(p -> d(p, f));
            c = "desc".equals(order.get(k).getAsString()) ? by.reversed() : by;
        }
        list.sort(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.page(list))
            out.add(o("investmentSequence", l(p, "seq"), "investmentNumber", s(p, "number"), "investmentName", s(p, "name"),
                    "investmentLevel", s(p, "level"), "investmentGuaranteeType", i(p, "guaranteeType"), "investmentTotal", num(d(p, "total")),
                    "investmentProgress", progress(p), "investmentPeriod", s(p, "period"), "investmentStatus", s(p, "status"),
                    "investmentAnnualInterestRate", d(p, "rate"), "investmentRaiseTime", date(l(p, "endDate"), "yyyy-MM-dd HH:mm")));
        return o("list", out);
    }

    static Object bidDetail(BackendServer.Req r) {
        State st = r.st;
        JsonObject p = st.product(r.str("investmentSequence"));
        if (p == null) throw new BackendServer.Fail("项目不存在");
        int n = i(p, "period");
        double total = d(p, "total"), left = total;
        List<JsonObject> plan = new ArrayList<>();
        for (int k = 1; k <= n; k++) {
            double interest = left * d(p, "rate") / 12;
            left -= total / n;
            plan.add(o("claimPayPlan", o("claimPayPlanNumber", k, "claimPayPlanPrincipal", round(total / n),
                    "claimPayPlanInterest", round(interest), "claimPayPlanSurplus", round(Math.max(0, left)))));
        }
        List<JsonObject> invs = st.where("investments", x -> l(x, "seq") == l(p, "seq") && !b(x, "fromTransfer"));
        invs.sort(Comparator.comparingLong(x -> -l(x, "tradeDate")));
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject x : invs)
            records.add(o("userName", s(st.find("users", "id", l(x, "userId")), "loginName"),
                    "accountOrder", o("investChannel", i(x, "channel"), "tradeAmount", d(x, "amount"), "tradeDate", l(x, "tradeDate"))));
        String next = "";
        if (repaying(p)) {
            long months = 0;
            while (st.dueDate(p, (int) months) < System.currentTimeMillis() && months < n) months++;
            next = date(st.dueDate(p, (int) months), "yyyy.MM.dd");
        }
        long start = l(p, "startDate"), end = l(p, "endDate");
        JsonObject info = o("investmentGuaranteeType", i(p, "guaranteeType"), "investmentSequence", s(p, "seq"), "periodType", "月",
                "investmentNumber", s(p, "number"), "investmentAnnualInterestRate", s(p, "rate"), "investmentPeriod", s(p, "period"),
                "investmentTotal", num(total), "investmentSurplus", num(d(p, "surplus")), "investmentProgress", String.valueOf(progress(p)),
                "investmentStartDate", String.valueOf(start), "investmentEndDate", String.valueOf(end),
                "investmentFillDate", p.has("fillDate") ? s(p, "fillDate") : null, "investmentPayType", s(p, "payType"),
                "investmentStatus", s(p, "status"), "investmentName", s(p, "name"), "investmentLevel", s(p, "level"));
        return o("investInfo", info, "currentDate", System.currentTimeMillis(), "nextRepaymentDay", next,
                "endDate", st.dueDate(p, n), "investmentRaiseTime", date(end, "yyyy-MM-dd HH:mm"),
                "recordRepaymentPlan", o("planNf", plan, "tRecord", records), "account", p.get("borrower"));
    }

    /** Listing status: "1" on sale, "2" sold, "3" withdrawn. Withdraws the listings past the 72 h window, which frees their holdings. */
    static void expireListings(State st) {
        for (JsonObject m : st.where("transfers", m -> "1".equals(s(m, "status")) && System.currentTimeMillis() > l(m, "listedAt") + TRANSFER_WINDOW)) {
            m.addProperty("status", "3");
            st.find("investments", "id", l(m, "invId")).addProperty("transferring", false);
        }
    }

    static JsonObject listingItem(State st, JsonObject m) {
        JsonObject inv = st.find("investments", "id", l(m, "invId"));
        JsonObject p = st.product(l(inv, "seq"));
        return o("marketId", s(m, "marketId"), "creditorStatus", s(m, "status"), "investType", "荟稳赢", "investCode", s(p, "number"),
                "investLevel", level(st, p), "investmentBaoName", s(p, "name"), "residualPeriod", str(st.periods(inv) - st.paid(inv)),
                "transferAmt", num(d(m, "transferAmt")), "transferAPR", String.valueOf(st.rate(inv)));
    }

    static Object transferList(BackendServer.Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : r.st.where("transfers", m -> true)) items.add(listingItem(r.st, m));
        JsonObject order = r.obj("orderBy");
        Comparator<JsonObject> c = Comparator.comparing(x -> s(x, "creditorStatus"));
        c = c.thenComparingLong(x -> -l(x, "marketId"));
        if (order.has("sortTgt")) {
            String f = switch (order.get("sortTgt").getAsString()) { case "period" -> "residualPeriod"; case "amount" -> "transferAmt"; default -> "transferAPR"; };
            Comparator<JsonObject> by = Comparator.comparingDouble(x -> d(x, f));
            c = "desc".equals(s(order, "sortBy")) ? by.reversed() : by;
        }
        items.sort(c);
        return o("list", page(items, r.intv("pageSize", 10), r.intv("pageIndex", 1), true));
    }

    static Object transferDetail(BackendServer.Req r) {
        State st = r.st;
        JsonObject m = st.find("transfers", "marketId", r.str("marketId"));
        if (m == null) throw new BackendServer.Fail("转让项目不存在");
        JsonObject inv = st.find("investments", "id", l(m, "invId"));
        JsonObject p = st.product(l(inv, "seq"));
        JsonObject c = listingItem(st, m);
        long left = Math.max(0, l(m, "listedAt") + TRANSFER_WINDOW - System.currentTimeMillis()) / 1000;
        c.addProperty("creditorId", s(inv, "id"));
        c.addProperty("transferDate", String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        JsonObject u = r.userOrNull();
        c.addProperty("hold", u != null && l(u, "id") == l(m, "sellerId"));
        int k = st.paid(inv);
        JsonObject info = o("investId", s(p, "seq"), "investAPR", s(p, "rate"), "investPeriod", s(p, "period"),
                "investTotalAmt", num(d(p, "total")), "repaymentMethod", "按月还款",
                "repaymentMonth", num(k < st.periods(inv) ? st.installment(inv, k) : 0));
        return o("creditorInfo", c, "investInfo", info);
    }

    static double htzRemaining(State st) {
        double used = 0;
        for (JsonObject x : st.where("htzInvestments", x -> !"3".equals(s(x, "status")))) used += d(x, "amount");
        return Math.max(0, d(st.obj("htz"), "total") - used);
    }

    static double newbieRemaining(State st) {
        double used = 0;
        for (JsonObject x : st.where("newbieInvestments", x -> true)) used += d(x, "amount");
        return d(st.obj("newbie"), "total") - used;
    }

    static Object htzDetail(BackendServer.Req r) {
        State st = r.st;
        JsonObject h = st.obj("htz"), u = r.userOrNull();
        double remaining = htzRemaining(st);
        List<JsonObject> levels = new ArrayList<>(), periods = new ArrayList<>();
        for (int k = 0; k < st.db.getAsJsonArray("levelNames").size(); k++)
            levels.add(o("key", String.valueOf(k), "value", st.db.getAsJsonArray("levelNames").get(k).getAsString(), "select", true));
        for (var e : st.db.getAsJsonArray("periodOptions")) periods.add(o("key", e.getAsString(), "value", e.getAsString(), "select", true));
        return o("htzName", s(h, "name") + s(h, "number") + "期", "ninetyRnnualReturn", pct(d(h, "rate")),
                "everyMonthAnnualReturn", pct(d(h, "rateIncome")), "investmentAmount", num(d(h, "minAmount")),
                "investmentHorizon", s(h, "horizon"), "transferableTime", s(h, "transferableTime"),
                "remainingAmount", remaining, "newRemainingAmount", remaining,
                "isFirstInvested", u == null || st.where("htzInvestments", x -> l(x, "userId") == l(u, "id")).isEmpty(),
                "isAuthorized", u != null && b(u, "isAuthorized"), "selectedCreditLevel", levels, "selectedPeriod", periods);
    }

    static Object newbieDetail(BackendServer.Req r) {
        State st = r.st;
        JsonObject n = st.obj("newbie"), u = r.userOrNull();
        if (n == null) return new JsonObject();
        List<JsonObject> invs = st.where("newbieInvestments", x -> true);
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject x : invs) {
            JsonObject who = st.find("users", "id", l(x, "userId"));
            people.add(o("avatarUrl", s(who, "avatarUrl"), "userName", s(who, "loginName"), "gender", "女".equals(s(who, "gender")) ? 2 : 1));
        }
        long left = Math.max(0, l(n, "endDate") - System.currentTimeMillis()) / 1000;
        return o("investId", l(n, "investId"), "ninetyRnnualReturn", pct(d(n, "rate")), "refundWay", s(n, "refundWay"),
                "countinvest", str(invs.size()), "investmentAmount", num(d(n, "total")), "investmentUpper", num(d(n, "upper")),
                "yearAnnual", pct(d(n, "rate")), "investmentHorizon", s(n, "days") + "天", "remainingAmount", num(newbieRemaining(st)),
                "investAmount", num(d(n, "minAmount")),
                "isFirstInvested", u == null || st.where("newbieInvestments", x -> l(x, "userId") == l(u, "id")).isEmpty(),
                "isAuthorized", u != null && b(u, "isAuthorized"), "selectedProductName", s(n, "name"),
                "selectedProductNumber", s(n, "number"), "transferableTime", "不可转让",
                "surplusTime", String.format("%d天%02d:%02d:%02d", left / 86400, left / 3600 % 24, left / 60 % 60, left % 60), "userInfo", people);
    }

    // ---- tickets (lucky money)
    static String ticketStatus(JsonObject t) {
        return "0".equals(s(t, "bonusStatus")) && l(t, "endBonusDate") < System.currentTimeMillis() ? "2" : s(t, "bonusStatus");
    }

    static List<JsonObject> tickets(State st, long userId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.where("tickets", t -> l(t, "userId") == userId && status.equals(ticketStatus(t)))) {
            JsonObject c = t.deepCopy();
            c.remove("userId");
            c.addProperty("bonusStatus", new String[]{"未使用", "已使用", "已过期"}[Integer.parseInt(status)]);
            out.add(c);
        }
        out.sort(Comparator.comparingLong(t -> -l(t, "issueDate")));
        return out;
    }

    /** What a cash ticket takes off this amount: useConditions is the share of the amount it may cover, at most its face value. */
    static double cashDiscount(JsonObject t, double amount) {
        return i(t, "bonusTypeCode") == 2 ? Math.min(d(t, "useConditions") * amount, d(t, "bonusAmount")) : 0;
    }

    /**
     * Checks the chosen ticket (if any) and that the balance pays the amount less its discount, then marks the ticket used;
     * returns {cash discount, extra rate}. A ticket serves the products of supportProduct whose period is in hwyPeriods
     * ("全部": any); a rate-up ticket also needs amount >= useConditions.
     */
    static double[] useTicket(State st, JsonObject user, String seq, double amount, JsonObject p) {
        JsonObject t = null;
        if (seq != null && !seq.isEmpty() && !"0".equals(seq) && !"-1".equals(seq)) {
            t = st.find("tickets", "accountBonusSequence", seq);
            if (t == null || l(t, "userId") != l(user, "id") || !"0".equals(ticketStatus(t))) throw new BackendServer.Fail("红包不可用");
            if (!s(p, "name").startsWith(s(t, "supportProduct"))
                    || !"全部".equals(s(t, "hwyPeriods")) && !oneOf(s(p, "period"), s(t, "hwyPeriods").replace(',', ' ')))
                throw new BackendServer.Fail("该红包不适用于此项目");
            if (i(t, "bonusTypeCode") == 1 && amount < d(t, "useConditions")) throw new BackendServer.Fail("投资金额未达到红包使用条件");
        }
        double[] bonus = t == null ? new double[]{0, 0} : i(t, "bonusTypeCode") == 2 ? new double[]{cashDiscount(t, amount), 0} : new double[]{0, d(t, "rateSize")};
        if (amount - bonus[0] > d(user, "balance")) throw new BackendServer.Fail("账户余额不足");
        if (t != null) t.addProperty("bonusStatus", "1");
        return bonus;
    }

    // ---- buying
    /** Invests in an open bid: balance and surplus drop, the investment is created, the ticket is used. */
    static JsonObject tender(State st, JsonObject user, String seq, double amount, String bonusSeq, int channel) {
        JsonObject p = st.product(seq);
        if (p == null) throw new BackendServer.Fail("项目不存在");
        if (!"12".equals(s(p, "status"))) throw new BackendServer.Fail("该项目已不可投资");
        MoneyApi.needCustody(user);
        if (amount < 50 || amount % 50 != 0) throw new BackendServer.Fail("投资金额须为50元的整数倍");
        if (amount > d(p, "surplus")) throw new BackendServer.Fail("投资金额超过剩余可投金额");
        double[] bonus = useTicket(st, user, bonusSeq, amount, p);
        st.move(user, -(amount - bonus[0]), "投资", "投资" + s(p, "name"), null);
        p.addProperty("surplus", round(d(p, "surplus") - amount));
        if (d(p, "surplus") <= 0) { p.addProperty("status", "6"); p.addProperty("fillDate", System.currentTimeMillis()); }
        return st.add("investments", o("id", st.newId(), "userId", l(user, "id"), "seq", l(p, "seq"), "amount", amount,
                "tradeDate", System.currentTimeMillis(), "channel", channel, "status", 1, "startPeriod", 0, "extraRate", bonus[1]));
    }

    /** Buys a listed creditor right: the buyer pays, the seller is paid less the fee, the holding moves. */
    static JsonObject buyTransfer(State st, JsonObject buyer, String marketId, String bonusSeq) {
        JsonObject m = st.find("transfers", "marketId", marketId);
        if (m == null || !"1".equals(s(m, "status"))) throw new BackendServer.Fail("该债权已不可购买");
        if (l(m, "sellerId") == l(buyer, "id")) throw new BackendServer.Fail("不能购买自己转让的债权");
        double price = d(m, "transferAmt");
        JsonObject inv = st.find("investments", "id", l(m, "invId"));
        JsonObject seller = st.find("users", "id", l(m, "sellerId"));
        JsonObject p = st.product(l(inv, "seq"));
        double[] bonus = useTicket(st, buyer, bonusSeq, price, p);
        double principal = st.principalLeft(inv);
        int startPeriod = i(inv, "startPeriod") + st.paid(inv);
        inv.addProperty("paidFixed", st.paid(inv));
        st.move(buyer, -(price - bonus[0]), "购买债权", "购买债权" + s(p, "name"), null);
        st.move(seller, price - d(m, "fee"), "债权转让", "转让债权" + s(p, "name"), null);
        inv.addProperty("status", 3);
        inv.addProperty("transferring", false);
        inv.addProperty("transferMoney", price);
        inv.addProperty("transferDate", System.currentTimeMillis());
        m.addProperty("status", "2");
        m.addProperty("buyerId", l(buyer, "id"));
        return st.add("investments", o("id", st.newId(), "userId", l(buyer, "id"), "seq", l(p, "seq"), "amount", principal,
                "tradeDate", System.currentTimeMillis(), "channel", 1, "status", 1, "startPeriod", startPeriod,
                "fromTransfer", true, "extraRate", bonus[1]));
    }

    /** Pays the part the card covers in by a quick-pay recharge, then the whole amount from the balance. */
    static void pay(State st, JsonObject user, double amount, double byCard, String desc) {
        MoneyApi.needCustody(user);
        if (byCard > 0) MoneyApi.recharge(st, user, byCard, null);
        if (amount > d(user, "balance")) throw new BackendServer.Fail("账户余额不足");
        st.move(user, -amount, "投资", desc, null);
    }

    /** Joins the HTZ plan: a new plan in "setting up" that is founded three days later. */
    static JsonObject buyHtz(State st, JsonObject user, double amount, double byCard, String levels, String periods) {
        JsonObject h = st.obj("htz");
        if (amount < d(h, "minAmount")) throw new BackendServer.Fail("起投金额" + num(d(h, "minAmount")) + "元");
        if (amount > htzRemaining(st)) throw new BackendServer.Fail("投资金额超过剩余可投金额");
        pay(st, user, amount, byCard, "投资" + s(h, "name"));
        long now = System.currentTimeMillis();
        return st.add("htzInvestments", o("investId", st.newId(), "userId", l(user, "id"), "number", s(h, "number"), "amount", amount,
                "status", "1", "investDate", now, "foundDate", now + 3 * DAY, "closeDays", 90, "creditLevel", levels, "period", periods));
    }

    /** Joins the newbie plan; interest starts the next day. */
    static JsonObject buyNewbie(State st, JsonObject user, String number, double amount, double byCard) {
        JsonObject n = st.obj("newbie");
        if (n == null || !s(n, "number").equals(number)) throw new BackendServer.Fail("项目不存在");
        if (amount < d(n, "minAmount")) throw new BackendServer.Fail("起投金额" + num(d(n, "minAmount")) + "元");
        if (amount > d(n, "upper")) throw new BackendServer.Fail("单笔投资不可超过" + num(d(n, "upper")) + "元");
        if (amount > newbieRemaining(st)) throw new BackendServer.Fail("投资金额超过剩余可投金额");
        pay(st, user, amount, byCard, "投资" + s(n, "name"));
        return st.add("newbieInvestments", o("id", st.newId(), "userId", l(user, "id"), "amount", amount,
                "valueDate", System.currentTimeMillis() + DAY));
    }
}
