// Stand-in for the app's HTTP backend (not available): session, account, home page, registration and password endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.State.*;

class AccountApi {
    static void register(BackendServer s) {
        s.api("myaccountTwo/login", AccountApi::login);
        s.api("myaccountTwo/myaccount", r -> {
            JsonObject info = userInfo(r.st, r.user());
            JsonObject f = info.getAsJsonObject("financeInfo");
            for (String k : new String[]{"totalAssets", "availableBalance", "accumulatedIncome"}) info.add(k, f.get(k));
            info.add("isAutoInvest", info.getAsJsonObject("userInfo").get("isAutoInvest"));
            return info;
        });
        s.api("myaccountTwo/loginOut", r -> { if (r.token != null) r.srv.sessions.remove(r.token); return null; });
        s.api("myaccount/loginTimeout", r -> { r.user(); return null; });
        s.api("myaccount/findLatestVersion", r -> o("versionCodeAndroid", i(r.st.obj("version"), "versionCodeAndroid")));
        s.api("getInstallInfo/InstallInfo", r -> {
            JsonObject v = r.st.obj("version").deepCopy();
            v.addProperty("downloadUrl", r.st.base + s(v, "downloadUrl"));
            return v;
        });
        s.api("myaccount/findLatestPatch", r -> {
            JsonObject v = r.st.obj("patch").deepCopy();
            v.addProperty("downloadUrl", r.st.base + s(v, "downloadUrl"));
            return v;
        });
        s.api("mappingstate/mappingstate", r -> r.st.obj("dictionary"));
        s.api("homepage/homeInfo", AccountApi::homeInfo);
        s.api("autonomousinvestmentsTwo/sendverificationcode", AccountApi::sendCode);
        s.api("registerenrollTwo/registerMobile", AccountApi::registerMobile);
        s.api("autonomousinvestmentsTwo/autonomousinvestment", AccountApi::resetForgotten);
        s.api("myaccount/resetPassword", r -> {
            JsonObject u = r.user();
            if (!s(u, "password").equals(r.str("oldpwd"))) throw new BackendServer.Fail("原密码错误");
            if (r.str("newpwd", "").length() < 6) throw new BackendServer.Fail("新密码至少6位");
            u.addProperty("password", r.str("newpwd"));
            return null;
        });
        s.api("myaccountTwo/setFeedBackImformation", r -> {
            JsonObject u = r.user();
            if (r.str("comment", "").trim().isEmpty()) throw new BackendServer.Fail("请输入反馈内容");
            r.st.add("feedback", o("userId", l(u, "id"), "comment", r.str("comment"), "date", System.currentTimeMillis()));
            return null;
        });
        // Open the custody account from the app's form (login.OpenAccountActivity) and the bank/area catalogue it uses:
        // paths the code does not name (chosen here).
        s.api("accountEnchashmentBankCard/bankAreaCode", r -> o("bankList", r.st.all("banks"), "hfareaDtos", r.st.all("areas")));
        s.api("channelPay/openAccount", AccountApi::openAccount);
        s.api("capital/changeSignatureStatus", r -> { r.user().addProperty("isSignatureAgree", true); return null; });
    }

    static Object login(BackendServer.Req r) {
        JsonObject u = checkLogin(r.st, r.str("userName"), r.str("password"));
        String token = r.srv.newSession(u);
        r.header("x-auth-token", token);
        r.header("Set-Cookie", "x-auth-token=" + token + "; Path=/");
        JsonObject info = userInfo(r.st, u);
        info.addProperty("token", token);
        return info;
    }

    /** The user with this name and password; refused otherwise. */
    static JsonObject checkLogin(State st, String name, String password) {
        JsonObject u = st.userByName(name);
        if (u == null || !s(u, "password").equals(password)) throw new BackendServer.Fail("用户名或密码错误");
        return u;
    }

    /** The UserInfo object: userInfo, financeInfo, rike, bankCardInfo. */
    static JsonObject userInfo(State st, JsonObject u) {
        long id = l(u, "id");
        double bids = 0, auto = 0;
        for (JsonObject inv : MyInvestApi.bids(st, id, MyInvestApi.APPLYING, MyInvestApi.HOLDING)) {
            double left = st.principalLeft(inv);
            bids += left;
            if (i(inv, "channel") == 2) auto += left;
        }
        double htz = 0, htzIncome = 0;
        for (JsonObject h : st.where("htzInvestments", h -> l(h, "userId") == id && oneOf(MyInvestApi.htzStatus(h), "0 1 2 4"))) {
            htz += d(h, "amount");
            htzIncome += MyInvestApi.htzIncome(st, h);
        }
        double newbie = 0;
        long newbieEnd = System.currentTimeMillis() - i(st.obj("newbie"), "days") * DAY;
        for (JsonObject n : st.where("newbieInvestments", n -> l(n, "userId") == id && l(n, "valueDate") > newbieEnd)) newbie += d(n, "amount");
        double balance = d(u, "balance"), frozen = d(u, "frozen"), inv = bids + htz + newbie, total = balance + frozen + inv;
        JsonObject card = MoneyApi.mainCard(st, id);
        String custody = s(u, "accountThirdPaymentId");
        JsonObject info = o(
                "userName", s(u, "loginName"), "loginName", s(u, "loginName"), "accountThirdPaymentId", custody == null ? "" : custody,
                "mobile", s(u, "mobile"), "gender", s(u, "gender"),
                "messageNumberNotRead", str(st.where("messages", m -> l(m, "userId") == id && !b(m, "read")).size()),
                "isAutoInvest", String.valueOf(b(u, "isAutoInvest")), "isAuthorized", String.valueOf(b(u, "isAuthorized")),
                "isAccountActivate", String.valueOf(b(u, "isAccountActivate")),
                "unreadBillQty", str(st.where("bills", x -> l(x, "userId") == id && "1".equals(s(x, "isRead"))).size()),
                "idCardNo", s(u, "idCardNo"),
                "unusedRedpacketNum", str(InvestApi.tickets(st, id, "0").size()),
                "avatarUrl", s(u, "avatarUrl"), "isBindWeixin", b(u, "isBindWeixin"),
                "isNovice", st.where("investments", x -> l(x, "userId") == id).isEmpty()
                        && st.where("newbieInvestments", x -> l(x, "userId") == id).isEmpty(),
                "isSignatureAgree", b(u, "isSignatureAgree"));
        JsonObject finance = o("totalAssets", num(total), "invPrincipal", num(inv), "accumulatedIncome", num(d(u, "accumulatedIncome")),
                "availableBalance", num(balance), "yesterdayIncome", num(d(u, "yesterdayIncome")), "frozenAmount", num(frozen),
                "htTotalPercent", num(total == 0 ? 0 : htz / total), "htTotalAssets", num(htz), "htzTotalIncome", num(htzIncome),
                "automaticTotalAssets", num(auto), "manualTotalAssets", num(bids - auto),
                "automaticTotalPercent", num(total == 0 ? 0 : auto / total), "manualTotalPercent", num(total == 0 ? 0 : (bids - auto) / total));
        JsonObject rike = u.has("rike") ? u.getAsJsonObject("rike") : o("isRisk", false, "isExpired", 0);
        JsonObject bank = card == null ? o("isBind", "false", "canUbind", "false") : o(
                "bankIcon", MoneyApi.bankIcon(st, card), "canUbind", String.valueOf(balance == 0 && inv == 0),
                "bankName", s(MoneyApi.bank(st, card), "bankName"), "bankCardNo", s(card, "bankCardNumber"), "isBind", "true");
        return o("userInfo", info, "financeInfo", finance, "rike", rike, "bankCardInfo", bank);
    }

    /** The Home tab (no path of the code serves it): banners, subjects, open bids by loan type, transfers on sale. */
    static Object homeInfo(BackendServer.Req r) {
        State st = r.st;
        int consumer = 0, credit = 0;
        for (JsonObject p : st.where("products", p -> "12".equals(s(p, "status"))))
            if ("消费贷".equals(s(p.getAsJsonObject("borrower"), "loanType"))) consumer++; else credit++;
        int transfers = st.where("transfers", m -> "1".equals(s(m, "status"))).size();
        return o("banners", pages(st, "banners"), "subjects", pages(st, "subjects"),
                "purchaseNum", o("conNumber", consumer, "creditNumber", credit, "transferNumber", transfers));
    }

    /** Banner entries; a page under mobile/ gets the server's address. */
    static JsonArray pages(State st, String name) {
        JsonArray out = new JsonArray();
        for (JsonObject b : st.where(name, b -> true)) {
            String page = s(b, "pageUrl");
            out.add(o("imageUrl", s(b, "imageUrl"), "pageUrl", page.startsWith("mobile/") ? st.base + page : page));
        }
        return out;
    }

    static Object sendCode(BackendServer.Req r) {
        String mobile = r.str("mobile", "");
        if (!mobile.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
        boolean known = r.st.userByName(mobile) != null;
        if ("1".equals(r.str("type")) && known) throw new BackendServer.Fail("该手机号已注册");
        if ("2".equals(r.str("type")) && !known) throw new BackendServer.Fail("该手机号未注册");
        String code = String.format("%06d", r.st.random.nextInt(1000000));
        r.st.smsCodes.put(mobile, code);
        // The code is only printed to standard output and kept in smsCodes for
        // BackendServer.lastCode to read back; nothing is sent to the phone, as an SMS
        // verification service would do.
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return null;
    }

    static void checkCode(BackendServer.Req r, String mobile, String code) {
        if (code == null || !code.equals(r.st.smsCodes.get(mobile))) throw new BackendServer.Fail("验证码错误");
    }

    static Object registerMobile(BackendServer.Req r) {
        String phone = r.str("phone", "");
        if (r.st.userByName(phone) != null) throw new BackendServer.Fail("该手机号已注册");
        checkCode(r, phone, r.str("identifyingCode"));
        if (r.str("password", "").length() < 6) throw new BackendServer.Fail("密码至少6位");
        r.st.smsCodes.remove(phone);
        long id = r.st.newId();
        r.st.add("users", o("id", id, "loginName", "W" + phone, "mobile", phone, "password", r.str("password"),
                "accountThirdPaymentId", "", "balance", 0, "frozen", 0, "accumulatedIncome", 0, "yesterdayIncome", 0,
                "invitationCode", Long.toString(id * 7919, 36).toUpperCase(), "registerDate", System.currentTimeMillis()));
        return null;
    }

    static Object openAccount(BackendServer.Req r) {
        JsonObject u = r.user();
        if (MoneyApi.hasCustody(u)) throw new BackendServer.Fail("已开通存管账户");
        if (!r.str("idCardNo", "").matches("\\d{17}[\\dXx]")) throw new BackendServer.Fail("请输入正确的身份证号");
        checkCode(r, r.str("mobile"), r.str("identifyingCode"));
        MoneyApi.checkCard(r.st, r.str("bankCode"), r.str("bankCardNo"));
        MoneyApi.openCustody(u, r.str("realName"), r.str("idCardNo"));
        MoneyApi.bindCard(r.st, u, r.str("bankCode"), r.str("bankCardNo"));
        r.st.smsCodes.remove(r.str("mobile"));
        return o("accountThirdPaymentId", s(u, "accountThirdPaymentId"));
    }

    /** operationKind 1 checks the SMS code, 2 sets the new password. */
    static Object resetForgotten(BackendServer.Req r) {
        String mobile = r.str("mobile", "");
        JsonObject u = r.st.userByName(mobile);
        if (u == null) throw new BackendServer.Fail("该手机号未注册");
        checkCode(r, mobile, r.str("identifyingCode"));
        if ("2".equals(r.str("operationKind"))) {
            if (r.str("npassword", "").length() < 6) throw new BackendServer.Fail("密码至少6位");
            u.addProperty("password", r.str("npassword"));
            r.st.smsCodes.remove(mobile);
            r.srv.sessions.values().removeIf(s -> s[0] == l(u, "id"));
        }
        return null;
    }
}
