/*
 * Part of the stand-in hospital server (see HospitalServer): the patient's personal health
 * record, found in the regional record system by the patient's id card number.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class PersonalData {

    static void register(final HospitalServer server) {
        server.api.put("inquirePatientInfoByRuiRuanNew", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject record = server.find("healthRecords", "personid", call.patient().get("idCardNo").getAsString());
                JsonObject result = new JsonObject();
                result.addProperty("code", record == null ? 0 : 1);
                JsonArray rows = new JsonArray();
                if (record != null) {
                    rows.add(record);
                }
                result.add("rows", rows);
                return Call.ok(result);
            }
        });
    }
}
