/*
 * Part of the stand-in hospital server (see HospitalServer): the "my" tab, that is the patient's
 * notifications (count, list, mark read, delete) and feedback.
 */
package hospitalserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class My {

    static final String[] MESSAGE_FIELDS = {"pmId", "title", "content", "createTime", "state", "target",
            "targetDesc", "typeId", "typeDesc"};

    static void register(final HospitalServer server) {
        server.api.put("inquirePatientNotificationCount", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(new JsonPrimitive(String.valueOf(messages(call).size())));
            }
        });
        server.api.put("inquirePatientNotificationList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject row : Call.page(messages(call), call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1)) {
                    rows.add(Call.pick(row, MESSAGE_FIELDS));
                }
                return Call.ok(rows);
            }
        });
        HospitalServer.Endpoint markRead = new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                List<JsonObject> rows = chosen(call);
                for (JsonObject row : rows) {
                    row.addProperty("state", 1);
                }
                return rows.isEmpty() ? Call.fail("消息不存在") : Call.ok();
            }
        };
        // The app marks one message read when it is opened, and several at once from the list.
        server.api.put("updatePatientNotificationState", markRead);
        server.api.put("updateNotificationState", markRead);
        server.api.put("deletePersonalNotification", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                List<JsonObject> rows = chosen(call);
                for (JsonObject row : rows) {
                    server.table("notifications").remove(row);
                }
                return rows.isEmpty() ? Call.fail("消息不存在") : Call.ok();
            }
        });
        server.api.put("createPatientFeedback", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = call.patient();
                if (call.param("content").trim().isEmpty()) {
                    return Call.fail("请输入反馈内容");
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("feedbackId", server.newId());
                feedback.add("patientId", patient.get("patientId"));
                feedback.addProperty("content", call.param("content"));
                feedback.addProperty("createTime", Call.now());
                server.table("feedbacks").add(feedback);
                return Call.ok();
            }
        });
    }

    /**
     * The patient's notifications, newest first, of the target the app names (targetId) and, when
     * it sends one, of that state (0 unread, 1 read).
     */
    static List<JsonObject> messages(Call call) {
        List<JsonObject> rows = call.rows("notifications", "patientId", call.patient().get("patientId").getAsString());
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : rows) {
            if (Call.matches(row, "target", call.param("targetId")) && Call.matches(row, "state", call.param("state"))) {
                found.add(row);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString());
            }
        });
        return found;
    }

    /** The patient's notifications whose pmId is one of pmIds (several are joined by ","). */
    static List<JsonObject> chosen(Call call) {
        List<String> ids = Arrays.asList(call.param("pmIds").split(","));
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : call.rows("notifications", "patientId", call.patient().get("patientId").getAsString())) {
            if (ids.contains(row.get("pmId").getAsString())) {
                found.add(row);
            }
        }
        return found;
    }
}
