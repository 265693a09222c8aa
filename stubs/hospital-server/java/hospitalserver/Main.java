/*
 * Part of the stand-in hospital server (see HospitalServer): the main screen's calls, that is
 * the latest app version, the areas with their hospitals and the doctor tab's pending count.
 */
package hospitalserver;

import com.google.gson.JsonObject;

class Main {

    static void register(final HospitalServer server) {
        server.api.put("inquireLatestAppVersion", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject latest = null;
                for (JsonObject row : call.rows("appVersions", "appKey", call.param("appKey"))) {
                    if (latest == null || row.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                        latest = row;
                    }
                }
                if (latest == null) {
                    return Call.fail("暂无版本信息");
                }
                JsonObject version = Call.pick(latest, "versionCode", "versionName", "description");
                version.addProperty("downloadUrl", Consult.absolute(latest.get("downloadUrl").getAsString()));
                return Call.ok(version);
            }
        });
        server.api.put("inquireAreaWithHospList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(call.rows("areas", null, null));
            }
        });
        // The doctor tab's count: replies to the patient's questions (notifications of type
        // Patient_Question, 3) not yet read.
        server.api.put("inquirePatientTaskCount", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                int unread = 0;
                for (JsonObject row : call.rows("notifications", "patientId", call.patient().get("patientId").getAsString())) {
                    if (row.get("typeId").getAsInt() == 3 && row.get("state").getAsInt() == 0) {
                        unread++;
                    }
                }
                JsonObject count = new JsonObject();
                count.addProperty("questionCount", unread);
                return Call.ok(count);
            }
        });
    }
}
