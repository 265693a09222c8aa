/*
 * Part of the stand-in hospital server (see HospitalServer): one call of the app, with the
 * helpers that every endpoint uses to read it and to answer.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Call {

    /** Ends a call early with an error envelope. */
    static class Refused extends RuntimeException {
        final JsonObject envelope;

        Refused(JsonObject envelope) {
            super(envelope.get("message").getAsString());
            this.envelope = envelope;
        }
    }

    final HospitalServer server;
    final Map<String, String> params;

    Call(HospitalServer server, Map<String, String> params) {
        this.server = server;
        this.params = params;
    }

    /** The field, or "" when the app did not send it. */
    public String param(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public int intParam(String key, int otherwise) {
        try {
            return Integer.parseInt(param(key).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The patient whose session the call carries; refuses the call otherwise. */
    public JsonObject patient() {
        String patientId = server.sessions.get(param("sessionUuidPatient"));
        if (patientId == null) {
            throw new Refused(fail("登录已失效，请重新登录"));
        }
        return server.find("patients", "patientId", patientId);
    }

    public static JsonObject ok(List<? extends JsonElement> rows) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "200");
        envelope.addProperty("message", "成功");
        JsonArray datas = new JsonArray();
        for (JsonElement row : rows) {
            datas.add(row);
        }
        envelope.add("datas", datas);
        return envelope;
    }

    public static JsonObject ok(JsonElement... rows) {
        List<JsonElement> list = new ArrayList<JsonElement>();
        for (JsonElement row : rows) {
            list.add(row);
        }
        return ok(list);
    }

    public static JsonObject fail(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "500");
        envelope.addProperty("message", message);
        envelope.add("datas", new JsonArray());
        return envelope;
    }

    /** A result row {"code": code, "description": description}. */
    public static JsonObject result(String code, String description) {
        JsonObject row = new JsonObject();
        row.addProperty("code", code);
        row.addProperty("description", description);
        return row;
    }

    /** The rows of one page; index counts from first (0 or 1 as the app counts). */
    public static List<JsonObject> page(List<JsonObject> rows, int index, int size, int first) {
        int from = Math.max(0, (index - first) * size);
        if (size <= 0) {
            return rows;
        }
        return new ArrayList<JsonObject>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    /** The rows of a table whose key holds value. */
    public List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement row : server.table(table)) {
            JsonObject o = row.getAsJsonObject();
            if (value == null || (o.has(key) && o.get(key).getAsString().equals(value))) {
                found.add(o);
            }
        }
        return found;
    }

    /** A copy of row with only the given keys. */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                copy.add(key, row.get(key));
            }
        }
        return copy;
    }

    /** True when wanted is empty (no filter) or the row's key holds it. */
    public static boolean matches(JsonObject row, String key, String wanted) {
        return wanted.isEmpty() || (row.has(key) && row.get(key).getAsString().equals(wanted));
    }

    /** The rows sorted by the time under key, newest first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return b.get(key).getAsString().compareTo(a.get(key).getAsString());
            }
        });
        return rows;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Text for an HTML page. */
    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }
}
