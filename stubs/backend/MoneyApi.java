// Stand-in for the app's HTTP backend (not available): bank cards, recharge, withdrawal, fund records and monthly bills.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.*;

class MoneyApi {
    static void register(BackendServer s) {
        s.api("accountEnchashmentBankCard/queryAccountBankCard", r -> {
            JsonObject u = r.user();
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject c : r.st.where("cards", c -> l(c, "userId") == l(u, "id"))) {
                JsonObject bank = bank(r.st, c);
                cards.add(o("bankCardSequence", i(c, "seq"), "bankCode", i(c, "bankCode"), "bankName", s(bank, "bankName"),
                        "bankCardNumber", s(c, "bankCardNumber"), "bankIcon", bankIcon(r.st, c), "bankCardIsQuickCard", i(c, "quick"),
                        "bankCardDefaultDrawStatus", i(c, "defaultDraw"), "singleLimit", i(bank, "singleLimit"),
                        "singleTotalLimit", i(bank, "singleTotalLimit"), "mobile", s(c, "mobile"), "thirdPaymentId", s(u, "accountThirdPaymentId")));
            }
            return o("availableBalance", num(d(u, "balance")), "result", cards);
        });
        s.api("accountEnchashmentBankCard/bankIconList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : r.st.where("banks", b -> true)) {
                JsonObject c = b.deepCopy();
                c.addProperty("bankIcon", r.st.base + s(b, "bankIcon"));
                out.add(c);
            }
            return out;
        });
        s.api("accountEnchashmentBankCard/transactiondetails", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : records(r, null))
                out.add(o("tradeType", s(x, "type"), "tradeDescription", s(x, "desc"), "tradeDate", l(x, "date"),
                        "tradeAmount", Math.abs(d(x, "amount")), "capitalFlowState", d(x, "amount") < 0 ? "1" : "0"));
            return o("transactiondetails", o("result", out));
        });
        s.api("accountEnchashmentBankCard/rechargeapplication", r -> o("chargeapplication", o("result", applications(r, "recharge"))));
        s.api("accountEnchashmentBankCard/presentapplication", r -> o("applyfor", o("result", applications(r, "withdraw"))));
        s.api("mycenter/queryBill", r -> {
            JsonObject u = r.user();
            List<JsonObject> bills = r.st.where("bills", b -> l(b, "userId") == l(u, "id"));
            bills.sort(Comparator.comparing(b -> s((JsonObject) b, "billPeriod")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : page(bills, r.intv("pageSize", 50), r.intv("currentPage", 1), true))
                out.add(o("billUrl", "mobile/bill/monthBill.html?period=" + s(b, "billPeriod"), "isRead", s(b, "isRead"), "billPeriod", s(b, "billPeriod")));
            return o("dateList", out);
        });
    }

    static JsonObject bank(State st, JsonObject card) { return st.find("banks", "bankCode", s(card, "bankCode")); }

    static String bankIcon(State st, JsonObject card) { return st.base + s(bank(st, card), "bankIcon"); }

    /** The quick-pay card, else the default withdrawal card, else any card. */
    static JsonObject mainCard(State st, long userId) {
        List<JsonObject> cards = st.where("cards", c -> l(c, "userId") == userId);
        cards.sort(Comparator.comparingInt(c -> i(c, "quick") == 1 ? 0 : i(c, "defaultDraw") == 0 ? 1 : 2));
        return cards.isEmpty() ? null : cards.get(0);
    }

    /** The user's records of the month filterDate ("yyyy-M"), newest first, one page (first page 0). */
    static List<JsonObject> records(BackendServer.Req r, String kind) {
        JsonObject u = r.user();
        String month = r.str("filterDate", date(System.currentTimeMillis(), "yyyy-M"));
        List<JsonObject> list = r.st.where("records", x -> l(x, "userId") == l(u, "id") && (kind == null || kind.equals(s(x, "kind")))
                && date(l(x, "date"), "yyyy-M").equals(month));
        list.sort(Comparator.comparingLong(x -> -l(x, "date")));
        return page(list, r.intv("pageSize", 10), r.intv("currentPage", 0), false);
    }

    static List<JsonObject> applications(BackendServer.Req r, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : records(r, kind))
            out.add(o("operateMoney", Math.abs(d(x, "amount")) - d(x, "fee"), "operateStatsConvert", s(x, "status"),
                    "bankCodeConvert", s(x, "bankName"), "bankCardNumber", s(x, "cardNo"), "operateDate", l(x, "date")));
        return out;
    }

    static boolean hasCustody(JsonObject u) { return s(u, "accountThirdPaymentId") != null && !s(u, "accountThirdPaymentId").isEmpty(); }

    static void needCustody(JsonObject u) {
        if (!hasCustody(u)) throw new BackendServer.Fail("请先开通存管账户");
    }

    /** Opens the user's custody account (one already open is kept) under the name and ID card given. */
    static void openCustody(JsonObject u, String realName, String idCardNo) {
        if (!hasCustody(u)) u.addProperty("accountThirdPaymentId", String.format("HF%010d", l(u, "id")));
        u.addProperty("isAccountActivate", true);
        if (realName != null) u.addProperty("realName", realName);
        if (idCardNo != null) u.addProperty("idCardNo", idCardNo);
    }

    static void checkCard(State st, String bankCode, String cardNo) {
        if (st.find("banks", "bankCode", bankCode) == null) throw new BackendServer.Fail("不支持该银行");
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) throw new BackendServer.Fail("请输入正确的银行卡号");
    }

    /** Adds a quick-pay card; the first card is also the default withdrawal card. */
    static JsonObject bindCard(State st, JsonObject u, String bankCode, String cardNo) {
        needCustody(u);
        checkCard(st, bankCode, cardNo);
        boolean first = mainCard(st, l(u, "id")) == null;
        for (JsonObject c : st.where("cards", c -> l(c, "userId") == l(u, "id"))) c.addProperty("quick", 0);
        return st.add("cards", o("seq", st.newId(), "userId", l(u, "id"), "bankCode", Integer.parseInt(bankCode), "bankCardNumber", cardNo,
                "quick", 1, "defaultDraw", first ? 0 : 1, "mobile", s(u, "mobile")));
    }

    /** Recharges through the quick-pay card; without one, a card of bank openBankId is bound for quick pay first. */
    static JsonObject recharge(State st, JsonObject u, double amount, String openBankId) {
        needCustody(u);
        JsonObject card = mainCard(st, l(u, "id"));
        boolean bind = card == null || i(card, "quick") != 1;
        if (bind && (openBankId == null || openBankId.isEmpty())) throw new BackendServer.Fail("请先绑定银行卡");
        JsonObject bank = bind ? st.find("banks", "bankCode", openBankId) : bank(st, card);
        if (amount < 1) throw new BackendServer.Fail("充值金额不能小于1元");
        if (bank != null && amount > d(bank, "singleLimit")) throw new BackendServer.Fail("超过银行卡单笔限额");
        if (bind) card = bindCard(st, u, openBankId, "62" + String.format("%014d", Math.abs(st.random.nextLong()) % 100000000000000L)); // refuses an unknown bank
        JsonObject rec = st.move(u, amount, "快捷充值", s(card, "bankCardNumber") + "," + s(bank, "bankName"), "recharge");
        rec.addProperty("bankName", s(bank, "bankName"));
        rec.addProperty("cardNo", s(card, "bankCardNumber"));
        return rec;
    }

    static double withdrawFee(double amount) { return Math.max(2, round(amount * 0.003)); }

    static JsonObject withdraw(State st, JsonObject u, double amount, String cardSeq) {
        needCustody(u);
        JsonObject card = cardSeq == null || cardSeq.isEmpty() ? mainCard(st, l(u, "id")) : st.find("cards", "seq", cardSeq);
        if (card == null || l(card, "userId") != l(u, "id")) throw new BackendServer.Fail("请先绑定银行卡");
        if (amount < 5) throw new BackendServer.Fail("提现金额不能小于5元");
        double fee = withdrawFee(amount);
        if (amount + fee > d(u, "balance")) throw new BackendServer.Fail("可用余额不足");
        JsonObject bank = bank(st, card);
        JsonObject rec = st.move(u, -(amount + fee), "提现", s(card, "bankCardNumber") + "," + s(bank, "bankName"), "withdraw");
        rec.addProperty("fee", fee);
        rec.addProperty("bankName", s(bank, "bankName"));
        rec.addProperty("cardNo", s(card, "bankCardNumber"));
        return rec;
    }
}
