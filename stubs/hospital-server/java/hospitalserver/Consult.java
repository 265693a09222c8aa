/*
 * Part of the stand-in hospital server (see HospitalServer): the health-education articles with
 * their attachments, and the files they point at.
 */
package hospitalserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class Consult {

    static void register(final HospitalServer server) {
        server.api.put("inquireNewsListForIndex", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject row : call.rows("news", null, null)) {
                    if (Call.matches(row, "state", call.param("state")) && Call.matches(row, "type", call.param("type"))
                            && row.get("title").getAsString().contains(call.param("keyword"))) {
                        JsonObject item = Call.pick(row, "newsId", "title", "createDate");
                        item.addProperty("pictureUrl", absolute(row.get("pictureUrl").getAsString()));
                        found.add(item);
                    }
                }
                Collections.sort(found, new Comparator<JsonObject>() {
                    public int compare(JsonObject a, JsonObject b) {
                        return b.get("createDate").getAsString().compareTo(a.get("createDate").getAsString());
                    }
                });
                return Call.ok(Call.page(found, call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1));
            }
        });
        server.api.put("inquireNewsDetailForIndex", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                JsonObject news = server.find("news", "newsId", call.param("newsId"));
                if (news == null) {
                    return Call.fail("文章不存在");
                }
                news.addProperty("readCount", news.get("readCount").getAsInt() + 1);
                return Call.ok(Call.pick(news, "title", "createDate", "readCount", "content", "fileUrl"));
            }
        });
        server.api.put("inquireFile", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                JsonObject file = server.find("files", "fileUuid", call.param("fileUuid"));
                if (file == null) {
                    return Call.fail("文件不存在");
                }
                JsonObject row = Call.pick(file, "fileUuid", "fileName", "createTime");
                row.addProperty("fileSize", String.valueOf(bytes(file).length));
                return Call.ok(row);
            }
        });
        // The download link carries no session: the app fetches it with a plain HTTP client.
        server.api.put("downloadFile", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject file = server.find("files", "fileUuid", call.param("fileUuid"));
                return file == null ? null : bytes(file);
            }
        });
    }

    /** A file's bytes: its "text", or its "base64" for a picture. */
    static byte[] bytes(JsonObject file) {
        if (file.has("base64")) {
            return Base64.getDecoder().decode(file.get("base64").getAsString());
        }
        return file.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
    }

    /** A path of this server made absolute, on the port of the app's setting; "" stays "". */
    static String absolute(String path) {
        try {
            return path.isEmpty() ? path : "http://localhost:" + HospitalServer.configuredPort() + path;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
