// Stand-in for the app's HTTP backend (not available): income calculator, task centre, WeChat binding, risk questionnaire and friend-referral rewards (receiving them too).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.State.*;

class FindApi {
    static void register(BackendServer s) {
        s.api("finance/queryPeriod", r -> o("period", r.st.obj("calculator").get("periods")));
        s.api("finance/queryAnnualInvestmentRate", r -> o("annualInvestmentRate", r.st.obj("calculator").get("rates")));
        s.api("finance/queryEarningsCalculator", r -> {
            JsonObject c = r.st.obj("calculator");
            double amount = r.num("investmentAmount"), rate = r.num("annualInvestmentRate");
            String p = r.str("period", "0").replaceAll("\\D.*", "");
            double years = (p.isEmpty() ? 0 : Integer.parseInt(p)) / 12.0;
            if (amount <= 0) throw new BackendServer.Fail("请输入投资金额");
            return o("ZhaoXBao", num(amount * d(c, "ZhaoXBao") * years), "ZiDong", num(amount * rate * years),
                    "ShouDong", num(amount * rate * years), "HuiTou", num(amount * d(r.st.obj("htz"), "rate") * years),
                    "YuXBao", num(amount * d(c, "YuXBao") * years));
        });
        // Task centre, WeChat binding and the risk questionnaire: paths the code does not name (chosen here).
        s.api("mission/queryMissionList", r -> {
            JsonObject u = r.user();
            int type = r.intv("missionType", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.st.where("missions", m -> i(m, "missionType") == type)) {
                int target = i(m, "target"), done = Math.min(progress(r.st, u, s(m, "check")), target);
                out.add(o("missionName", s(m, "missionName"), "missionStatus", done >= target, "awardNum", i(m, "awardNum"),
                        "buttonDescription", done >= target ? "1" : s(m, "buttonDescription"), "missionProgress", done + "/" + target,
                        "missionDescription", s(m, "missionDescription"), "awardDetailsDto", m.get("awardDetailsDto")));
            }
            return out;
        });
        s.api("myaccount/bindWeixin", r -> {
            if (r.str("weixin", "").trim().isEmpty()) throw new BackendServer.Fail("请输入微信号");
            r.user().addProperty("weixin", r.str("weixin").trim());
            r.user().addProperty("isBindWeixin", true);
            return null;
        });
        s.api("myaccount/queryRiskQuestions", r -> { r.user(); return r.st.all("riskQuestions"); });
        s.api("myaccount/saveRiskEvaluate", r -> {
            JsonObject u = r.user();
            List<JsonObject> qs = r.st.where("riskQuestions", q -> true);
            String answers = r.str("answers", "");
            if (!answers.matches("[A-D]{" + qs.size() + "}")) throw new BackendServer.Fail("请完成所有题目");
            int score = 0;
            for (int k = 0; k < qs.size(); k++) score += i(qs.get(k), "question" + answers.charAt(k) + "Point");
            JsonObject level = null;
            for (JsonObject lv : r.st.where("riskLevels", lv -> true)) if (score >= i(lv, "minScore")) level = lv;
            JsonObject old = u.has("rike") ? u.getAsJsonObject("rike") : new JsonObject();
            u.add("rike", o("choice", answers, "assessment", s(level, "assessment"), "frequency", str(i(old, "frequency") + 1),
                    "isRisk", true, "isExpired", 0, "investmentLevel", s(level, "investmentLevel"),
                    "singleInvMaxAmt", s(level, "singleInvMaxAmt"), "invTotalAmt", s(level, "invTotalAmt"),
                    "invedAmt", old.has("invedAmt") ? s(old, "invedAmt") : "0"));
            return AccountApi.userInfo(r.st, u);
        });
        s.api("myaccount/findAwardData", FindApi::awards);
        s.api("myaccount/queryRewardDetails", r -> {
            long id = l(r.user(), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : r.st.where("users", f -> l(f, "referrerId") == id))
                out.add(o("phoneNumber", s(f, "mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"),
                        "canReceiveRewards", num(pending(r.st, id, l(f, "id")).stream().mapToDouble(w -> d(w, "rewardAmount")).sum()),
                        "PresenteeId", l(f, "id")));
            return out;
        });
        s.api("myaccount/receiveRewards", r -> {
            JsonObject u = r.user();
            List<JsonObject> due = pending(r.st, l(u, "id"), r.intv("presenteeId", 0));
            if (due.isEmpty()) throw new BackendServer.Fail("暂无可领取的奖励");
            for (JsonObject w : due) {
                w.addProperty("rewardStatus", "已发放");
                r.st.move(u, d(w, "rewardAmount"), "推荐奖励", s(w, "actiName"), null);
            }
            return null;
        });
    }

    /** How far the user is with a mission's check (count of recharges/investments/friends, or 1 when done). */
    static int progress(State st, JsonObject u, String check) {
        long id = l(u, "id");
        switch (check) {
            case "recharge": return st.where("records", x -> l(x, "userId") == id && "recharge".equals(s(x, "kind"))).size();
            case "invest": return st.where("investments", x -> l(x, "userId") == id).size();
            case "friend": return st.where("users", x -> l(x, "referrerId") == id).size();
            case "weixin": return b(u, "isBindWeixin") ? 1 : 0;
            case "risk": return u.has("rike") && b(u.getAsJsonObject("rike"), "isRisk") ? 1 : 0;
            default: return b(u, "isAuthorized") ? 1 : 0;
        }
    }

    /** The user's rewards through friend friendId not yet paid out. */
    static List<JsonObject> pending(State st, long userId, long friendId) {
        return st.where("rewards", w -> l(w, "userId") == userId && l(w, "friendId") == friendId && "待发放".equals(s(w, "rewardStatus")));
    }

    /** Friends referred by the user and rewards for the month timeDate ("yyyy-MM"). */
    static Object awards(BackendServer.Req r) {
        State st = r.st;
        JsonObject u = r.user();
        long id = l(u, "id");
        String month = r.str("timeDate", date(System.currentTimeMillis(), "yyyy-MM"));
        int registered = 0, invested = 0, investedAll = 0;
        for (JsonObject f : st.where("users", f -> l(f, "referrerId") == id)) {
            boolean inv = !st.where("investments", x -> l(x, "userId") == l(f, "id")).isEmpty();
            if (inv) investedAll++;
            if (date(l(f, "registerDate"), "yyyy-MM").equals(month)) { registered++; if (inv) invested++; }
        }
        double monthSum = 0, total = 0;
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject w : st.where("rewards", w -> l(w, "userId") == id)) {
            if ("已发放".equals(s(w, "rewardStatus"))) total += d(w, "rewardAmount");
            if (!date(l(w, "date"), "yyyy-MM").equals(month)) continue;
            if ("已发放".equals(s(w, "rewardStatus"))) monthSum += d(w, "rewardAmount");
            records.add(o("friendUname", s(w, "friendName"), "actiName", s(w, "actiName"), "rewardStatus", s(w, "rewardStatus"),
                    "rewardAmount", d(w, "rewardAmount")));
        }
        return o("investFriend", invested, "registerFriend", registered, "hasGeant", round(monthSum), "recordDetailList", records,
                "extraRewards", 0, "totalRewards", round(total), "hadInvestedFriends", investedAll, "codeResult", 0,
                "invitationCode", s(u, "invitationCode"),
                "shareUrl", st.base + "mobile/friends-activity/friends-activity.html?code=" + s(u, "invitationCode"));
    }
}
