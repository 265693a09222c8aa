/*
 * Part of the stand-in hospital server (see HospitalServer): the patient's relatives (family
 * members), listed, added with the checks the hospital makes, and unbound.
 */
package hospitalserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Family {

    static void register(final HospitalServer server) {
        server.api.put("inquirePatientRelativeList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject r : call.rows("patientRelatives", "patientId", call.patient().get("patientId").getAsString())) {
                    found.add(Call.pick(r, "patientRelativeId", "name", "rel_type", "idcard", "phone", "member_num_proxy"));
                }
                return Call.ok(found);
            }
        });
        server.api.put("createPatientRelative", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = call.patient();
                String patientId = patient.get("patientId").getAsString();
                String idCard = call.param("idCard").trim().toUpperCase();
                String problem = call.param("name").trim().isEmpty() ? "请输入姓名"
                        : !idCard.matches("\\d{17}[\\dX]") ? "身份证号格式不正确"
                        : !call.param("relation").matches("[123]") ? "请选择亲属关系"
                        : !call.param("telephone").trim().matches("1\\d{10}") ? "手机号格式不正确"
                        : call.param("treatmentCard").trim().isEmpty() ? "请输入就诊卡号"
                        : !call.param("patientId").isEmpty() && !call.param("patientId").equals(patientId) ? "登录已失效，请重新登录"
                        : idCard.equals(patient.get("idCardNo").getAsString()) ? "不能添加本人为亲属"
                        : null;
                for (JsonObject r : call.rows("patientRelatives", "patientId", patientId)) {
                    if (problem == null && r.get("idcard").getAsString().equals(idCard)) {
                        problem = "该亲属已添加";
                    }
                }
                if (problem != null) {
                    return Call.fail(problem);
                }
                JsonObject relative = new JsonObject();
                relative.addProperty("patientRelativeId", server.newId());
                relative.addProperty("patientId", patientId);
                relative.addProperty("name", call.param("name").trim());
                relative.addProperty("rel_type", call.param("relation"));
                relative.addProperty("idcard", idCard);
                relative.addProperty("phone", call.param("telephone").trim());
                relative.addProperty("member_num_proxy", "M" + server.newId());
                relative.addProperty("treatmentCard", call.param("treatmentCard").trim());
                relative.addProperty("address", call.param("address").trim());
                relative.addProperty("sex", call.param("sex"));
                server.table("patientRelatives").add(relative);
                return Call.ok();
            }
        });
        server.api.put("deletePatientRelative", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String patientId = call.patient().get("patientId").getAsString();
                List<JsonObject> gone = new ArrayList<JsonObject>();
                for (String id : call.param("patientRelativeIds").split(",")) {
                    JsonObject r = server.find("patientRelatives", "patientRelativeId", id.trim());
                    if (r == null || !r.get("patientId").getAsString().equals(patientId)) {
                        return Call.fail("亲属不存在");
                    }
                    gone.add(r);
                }
                for (JsonObject r : gone) {
                    server.table("patientRelatives").remove(r);
                }
                return Call.ok();
            }
        });
    }
}
