// Stand-in for the app's HTTP backend (not available): personal messages, the message centre and platform notices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.State.*;

class MessageApi {
    static void register(BackendServer s) {
        s.api("purchaseitems/queryAccountMessageAllByUserIdAndPage", r -> {
            JsonObject u = r.user();
            List<JsonObject> all = mine(r);
            long unread = all.stream().filter(m -> !b(m, "read")).count();
            // the message centre narrows by type ("1" trade, "2" lucky money, "3" awards), forms "k1,k2" and days yyyyMMdd
            String type = r.str("messageType", ""), forms = "," + r.str("remindOptionForm", "") + ",";
            String from = r.str("startDate", ""), to = r.str("endDate", "");
            all.removeIf(m -> !type.isEmpty() && !type.equals(s(form(r.st, m), "type"))
                    || forms.length() > 2 && !forms.contains("," + s(form(r.st, m), "key") + ",")
                    || !from.isEmpty() && date(l(m, "date"), "yyyyMMdd").compareTo(from) < 0
                    || !to.isEmpty() && date(l(m, "date"), "yyyyMMdd").compareTo(to) > 0);
            all.sort(Comparator.comparingLong(m -> -l(m, "date")));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : page(all, r.intv("pageNumber", 10), r.intv("currentPage", 0), false))
                items.add(o("accountMessageSequence", i(m, "seq"), "messageReadStatus", b(m, "read") ? 0 : 1, "messageTitle", s(m, "title"),
                        "messageContent", s(m, "content"), "messageReceiveDate", l(m, "date"), "accountMessageSender", "系统消息",
                        "accountSequnece", l(u, "id"), "accountRemindSequence", 0, "remindOptionForm", i(form(r.st, m), "key"),
                        "remindOptionFormConvert", s(form(r.st, m), "value")));
            return o("items", items, "messageNumberNotRead", str(unread));
        });
        s.api("accountMessage/queryMessageCenter", r -> {
            List<JsonObject> unread = mine(r);
            unread.removeIf(m -> b(m, "read"));
            JsonObject out = o("tradeReminderNotReadCounts", str(count(r.st, unread, "1")),
                    "hongbaoNoticeNotReadCounts", str(count(r.st, unread, "2")), "rewardsReminderNotReadCounts", str(count(r.st, unread, "3")));
            for (String group : new String[]{"huiwenying", "huitouzhi", "other"}) {
                JsonArray forms = new JsonArray();
                for (JsonObject f : r.st.where("messageForms", f -> group.equals(s(f, "group")))) forms.add(o("key", s(f, "key"), "value", s(f, "value")));
                out.add(group + "Array", forms);
            }
            return out;
        });
        s.api("accountMessage/updateAccountMessagesRead", r -> {
            for (JsonObject m : chosen(r)) m.addProperty("read", true);
            return null;
        });
        s.api("accountMessage/deleteAccountMessages", r -> {
            for (JsonObject m : chosen(r)) r.st.all("messages").remove(m);
            return null;
        });
        s.api("message/queryMessageAllByPage", r -> {
            List<JsonObject> all = r.st.where("notices", n -> true);
            all.sort(Comparator.comparingLong(n -> -l(n, "date")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : r.page(all))
                out.add(o("messageTitle", s(n, "title"), "messageIssueDate", l(n, "date"), "messageContent", s(n, "content")));
            return out;
        });
    }

    /** The message's form (key, value, type, group); messages without one are system messages. */
    static JsonObject form(State st, JsonObject m) {
        JsonObject f = st.find("messageForms", "key", m.has("form") ? s(m, "form") : "32");
        return f != null ? f : o("key", "32", "value", "系统消息", "type", "1");
    }

    static long count(State st, List<JsonObject> messages, String type) {
        return messages.stream().filter(m -> type.equals(s(form(st, m), "type"))).count();
    }

    static List<JsonObject> mine(BackendServer.Req r) {
        long id = l(r.user(), "id");
        return r.st.where("messages", m -> l(m, "userId") == id);
    }

    /** The user's messages named in accountMessages. */
    static List<JsonObject> chosen(BackendServer.Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.arr("accountMessages")) ids.add(e.getAsString());
        List<JsonObject> out = mine(r);
        out.removeIf(m -> !ids.contains(s(m, "seq")));
        return out;
    }
}
