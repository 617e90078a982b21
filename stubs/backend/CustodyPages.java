// Stand-in for the app's HTTP backend (not available): the custody ("channelPay") web router and the web pages.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.State.*;

/**
 * A custody route does its action when requested (GET or POST of the router with jsonStr, token in x-auth-token or a
 * "token" parameter) and answers a page whose button calls the JS bridge method the app expects.
 */
class CustodyPages {
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    static final Map<String, String[]> TEXTS = Map.ofEntries(
            Map.entry("help.html", new String[]{"帮助中心", "<p>注册、充值、投资、提现的常见问题。</p>", "customerService()", "联系客服"}),
            Map.entry("rule.html", new String[]{"平台规则", "<p>投资金额为50元的整数倍；提现手续费0.3%，最低2元。</p>", "close()", "返回"}),
            Map.entry("aboutSafeplan.html", new String[]{"安全保障计划", "<p>资金由银行存管，专款专用。</p>", "close()", "返回"}),
            Map.entry("activityRules.html", new String[]{"活动规则", "<p>完成新手任务可获得红包奖励。</p>", "close()", "返回"}),
            Map.entry("ddcashProtocol.html", new String[]{"服务协议", "<p>平台服务协议。</p>", "close()", "返回"}),
            Map.entry("loanAgreement.html", new String[]{"借款协议", "<p>出借人与借款人之间的借款协议。</p>", "close()", "返回"}),
            Map.entry("transferAgreement.html", new String[]{"债权转让协议", "<p>转让人与受让人之间的债权转让协议。</p>", "close()", "返回"}),
            Map.entry("recommendRules.html", new String[]{"推荐规则", "<p>好友注册并投资后，推荐人获得奖励。</p>", "recommendFriends()", "去推荐"}),
            Map.entry("autoInvestHelp.html", new String[]{"自动投资说明", "<p>开启后按排队顺序自动投资符合条件的项目。</p>", "close()", "返回"}),
            Map.entry("friends-activity.html", new String[]{"邀请好友", "<p>邀请好友注册投资，双方得奖励。</p>", "recommendFriends()", "立即邀请"}),
            Map.entry("index.html", new String[]{"节日活动", "<p>活动期间投资即送红包。</p>", "investmentList()", "去投资"}),
            Map.entry("hwyPay.html", new String[]{"确认支付", "<p>请确认本次出借。</p>", "buyBids()", "确认支付"}),
            Map.entry("activityDetail.html", new String[]{"活动详情", "<p>活动期间投资即送红包。</p>", "investmentList()", "去投资"}));

    static Object serve(BackendServer.Req r, String path) throws Exception {
        if (r.p.has("jsonStr")) return route(r);
        String name = path.substring(path.lastIndexOf('/') + 1);
        // Every .png path gets this same fixed image, whatever name it asks for.
        if (name.endsWith(".png")) return PNG;
        // Whatever .apk is asked for, the bytes are the same and hold no installable package.
        if (name.endsWith(".apk")) return new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; // an empty zip
        if (name.endsWith(".pdf")) return pdf(name.replace(".pdf", ""));
        State st = r.st;
        JsonObject u = r.userOrNull();
        switch (name) {
            case "find.html": {
                StringBuilder b = new StringBuilder();
                if (u != null) b.append("<p>").append(esc(s(u, "loginName"))).append("，可用余额 ").append(num(d(u, "balance"))).append(" 元</p>");
                b.append("<p>可投项目 ").append(st.where("products", p -> "12".equals(s(p, "status"))).size()).append(" 个；荟投智年化 ")
                        .append(pct(d(st.obj("htz"), "rate"))).append("；新手专享年化 ").append(pct(d(st.obj("newbie"), "rate"))).append("</p>");
                String[][] links = {{"投资列表", "investmentList()"}, {"新手专享", "gotoXSDetail()"},
                        {"荟投智", "htzActivityConfirmPay(" + (int) d(st.obj("htz"), "minAmount") + ")"}, {"我的红包", "redPacket()"},
                        {"推荐好友", "recommendFriends()"}, {"平台公告", "notice()"}, {"任务中心", "missionCenter()"}, {"收益计算器", "calculator()"},
                        {"充值", "recharge()"}, {"在线客服", "customerService()"}};
                for (String[] l : links) b.append(button(l[0], l[1]));
                b.append("<p><a href=\"task.html\">任务</a> <a href=\"help.html\">帮助</a> <a href=\"rule.html\">规则</a> <a href=\"aboutSafeplan.html\">安全保障</a></p>");
                return html("发现", b.toString());
            }
            case "task.html":
            case "newbieTask.html": {
                String aid = r.str("aid", null); // empty for a user without a custody account: then the logged-in user's tasks
                JsonObject who = aid == null ? null : st.find("users", "accountThirdPaymentId", aid);
                if (who == null) who = u;
                if (who == null) return html("新手任务", "<p>请先登录</p>" + button("登录", "login()"));
                Object[][] tasks = {{"注册", true, "investmentList()"}, {"开通存管账户", b(who, "isAccountActivate"), MoneyApi.hasCustody(who) ? "againJH()" : null}, // only an open account is activated here
                        {"首次充值", FindApi.progress(st, who, "recharge") > 0, "recharge()"},
                        {"首次投资", FindApi.progress(st, who, "invest") > 0, "investmentList()"},
                        {"推荐好友", FindApi.progress(st, who, "friend") > 0, "recommendFriends()"}};
                StringBuilder b = new StringBuilder("<ul>");
                for (Object[] t : tasks)
                    b.append("<li>").append(t[0]).append(" ").append((Boolean) t[1] ? "已完成" : t[2] == null ? "未完成" : button("去完成", (String) t[2])).append("</li>");
                return html("新手任务", b.append("</ul>").toString());
            }
            case "buySuccess.html":
                return html("投资成功", "<p>投资成功</p>" + button("继续投资", "buySuccess()") + button("查看我的投资", "buySuccessAccount()"));
            case "buyFailure.html":
                return html("投资失败", "<p>投资失败，请重试</p>" + button("返回", "buyFailure()"));
            case "monthBill.html":
                return bill(r, u);
            default:
                String[] t = TEXTS.get(name);
                return t == null ? null : html(t[0], t[1] + button(t[3], t[2]));
        }
    }

    static Object bill(BackendServer.Req r, JsonObject u) {
        if (u == null) return html("月账单", "<p>请先登录</p>" + button("登录", "login()"));
        String period = r.str("period", "");
        JsonObject bill = null;
        for (JsonObject x : r.st.where("bills", x -> l(x, "userId") == l(u, "id") && period.equals(s(x, "billPeriod")))) bill = x;
        if (bill == null) return null;
        bill.addProperty("isRead", "0");
        double in = 0, out = 0;
        StringBuilder rows = new StringBuilder();
        for (JsonObject x : r.st.where("records", x -> l(x, "userId") == l(u, "id") && date(l(x, "date"), "yyyy-MM").equals(period))) {
            if (d(x, "amount") >= 0) in += d(x, "amount"); else out -= d(x, "amount");
            rows.append("<tr><td>").append(date(l(x, "date"), "MM-dd")).append("</td><td>").append(esc(s(x, "type")))
                    .append("</td><td>").append(num(d(x, "amount"))).append("</td></tr>");
        }
        return html(period + " 月账单", "<p>收入 " + num(in) + " 元，支出 " + num(out) + " 元</p><table>" + rows + "</table>" + button("返回", "close()"));
    }

    /** The custody router: does the route's action, then shows the result with the bridge call. */
    static Object route(BackendServer.Req r) {
        State st = r.st;
        JsonObject js = JsonParser.parseString(r.str("jsonStr")).getAsJsonObject();
        String route = s(js, "url") == null ? "" : s(js, "url");
        JsonObject p = js.has("param") && js.get("param").isJsonObject() ? js.getAsJsonObject("param") : new JsonObject();
        for (String k : r.p.keySet()) if (!p.has(k)) p.add(k, r.p.get(k));
        String name = route.substring(route.lastIndexOf('-') + 1);
        String fail = "close()";
        try {
            switch (name) {
                case "registerparamMobile": {
                    fail = "registerFailure()";
                    JsonObject u = r.userOrNull();
                    if (u == null) u = AccountApi.checkLogin(st, s(p, "userName"), s(p, "password"));
                    boolean existed = MoneyApi.hasCustody(u); // then it is activated and the page refreshes the account; else opened, and the page logs in
                    MoneyApi.openCustody(u, s(p, "realName"), s(p, "idCardNo"));
                    return html("开通存管账户", "<p>" + (existed ? "激活" : "开户") + "成功，存管账号 " + s(u, "accountThirdPaymentId") + "</p>"
                            + button("完成", existed ? "goAPPIndex()" : "registerSuccess()"));
                }
                case "fasterRechargeCapitalMobile": {
                    fail = "rechargeFailure()";
                    JsonObject rec = MoneyApi.recharge(st, r.user(), d(p, "transAmt"), s(p, "openBankId"));
                    return html("充值", "<p>充值成功 " + num(d(rec, "amount")) + " 元</p>" + button("完成", "rechargeSuccess()")
                            + button("去投资", "rechargeSuccessInvest()") + button("设置自动投资", "rechargeSuccessAuto()"));
                }
                case "depositCapitalMobile": {
                    fail = "enchashmentFailure()";
                    JsonObject rec = MoneyApi.withdraw(st, r.user(), d(p, "transAmt"), s(p, "bankCardSeq"));
                    return html("提现", "<p>提现成功 " + num(d(p, "transAmt")) + " 元，手续费 " + num(d(rec, "fee")) + " 元</p>"
                            + button("完成", "enchashmentSuccess()"));
                }
                case "getInitiativeTenderMobile": {
                    fail = "buyFailure()";
                    JsonObject inv = InvestApi.tender(st, r.user(), s(p, "investmentSequence"), d(p, "amount"), s(p, "accountBonusSequence"), 1);
                    return html("投资", "<p>投资成功 " + num(d(inv, "amount")) + " 元</p>" + button("继续投资", "buySuccess()")
                            + button("查看我的投资", "buySuccessAccount()"));
                }
                case "creditorChangeMobile": {
                    fail = "buyFailure()";
                    JsonObject inv = InvestApi.buyTransfer(st, r.user(), s(p, "marketId"), s(p, "bonusId"));
                    return html("购买债权", "<p>购买成功，本金 " + num(d(inv, "amount")) + " 元</p>" + button("继续投资", "buySuccess()")
                            + button("查看我的投资", "buySuccessAccount()"));
                }
                case "autoInvestmentStartMobile": {
                    fail = "autoInvestFailure()";
                    JsonObject u = r.user();
                    MoneyApi.needCustody(u);
                    u.addProperty("isAuthorized", true);
                    if ("H".equals(s(p, "tenderPlanType"))) // the plans' tender authorisation, back to their pay screen
                        return html("投标授权", "<p>授权成功</p>" + button("继续支付", "htzConfirmPay()"));
                    u.addProperty("isAutoInvest", true);
                    if (!u.has("autoInvest"))
                        u.add("autoInvest", o("autoinvestType", 1, "maxInvestQuota", "total", "interestInvestFlag", 1, "startTime", System.currentTimeMillis()));
                    return html("自动投资授权", "<p>授权成功，自动投资已开启</p>" + button("完成", "autoInvestSuccess()"));
                }
                case "autoInvestmentCloseMobile": {
                    fail = "autoInvestCloseFailure()";
                    r.user().addProperty("isAutoInvest", false);
                    return html("关闭自动投资", "<p>自动投资已关闭</p>" + button("完成", "autoInvestCloseSuccess()"));
                }
                case "bindCardMobile": {
                    fail = "addBankCardFailure()";
                    JsonObject u = r.user();
                    String bank = s(p, "bankCode") != null ? s(p, "bankCode") : s(st.all("banks").get(0).getAsJsonObject(), "bankCode");
                    String no = s(p, "cardNo") != null ? s(p, "cardNo") : "62" + String.format("%014d", l(u, "id") * 1000 + st.where("cards", c -> true).size());
                    JsonObject card = MoneyApi.bindCard(st, u, bank, no);
                    return html("绑定银行卡", "<p>已绑定 " + esc(s(MoneyApi.bank(st, card), "bankName")) + " 尾号 " + no.substring(no.length() - 4) + "</p>"
                            + button("完成", "addBankCardSuccess()"));
                }
                case "getUserLoginByMobile": {
                    JsonObject u = r.user();
                    return html("资金账户", "<p>存管账号 " + esc(s(u, "accountThirdPaymentId")) + "</p><p>可用余额 " + num(d(u, "balance"))
                            + " 元，冻结 " + num(d(u, "frozen")) + " 元</p>" + button("返回", "close()"));
                }
                default:
                    throw new BackendServer.Fail("暂不支持该业务");
            }
        } catch (BackendServer.Fail f) {
            String call = fail.equals("registerFailure()") ? "kaihuFailure(" + GSON.toJson(f.getMessage()) + ")" : fail;
            return html("办理失败", "<p>" + esc(f.getMessage()) + "</p>" + button("返回", call));
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String button(String label, String bridgeCall) {
        return "<button onclick=\"" + esc("if(window.Android)Android." + bridgeCall) + "\">" + label + "</button> ";
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    /** A one-page PDF showing the document's name (agreements opened by the app's PDF reader). */
    static byte[] pdf(String text) {
        // Every character except ASCII letters, digits, space, underscore, dot and hyphen is
        // dropped, so the page shows only the file's name and none of an agreement's text.
        String stream = "BT /F1 14 Tf 50 780 Td (" + text.replaceAll("[^A-Za-z0-9 _.-]", "") + ") Tj ET";
        List<String> objs = List.of("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int k = 0; k < objs.size(); k++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(k + 1).append(" 0 obj\n").append(objs.get(k)).append("\nendobj\n");
        }
        int at = b.length();
        b.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
