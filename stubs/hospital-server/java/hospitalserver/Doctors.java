/*
 * Part of the stand-in hospital server (see HospitalServer): the patient's doctors (signed, seen,
 * favourites), the doctors' reminders, the questions to doctors with their replies, and the body
 * checks (hospital and primary care).
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Doctors {

    static void register(final HospitalServer server) {
        server.api.put("inquireSigningDoctorList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return doctors(call, "signedDoctors", "in_doc");
            }
        });
        server.api.put("inquireHaveSeeDoctorList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return doctors(call, "seenDoctors", "cli_doct_code");
            }
        });
        server.api.put("inquireCollectionDoctorPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                List<JsonObject> rows = call.rows("favouriteDoctors", "patientId", patientId(call));
                return Call.ok(paged(call, Call.newestFirst(rows, "createTime")));
            }
        });
        server.api.put("addCollectionDoctor", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String patientId = patientId(call);
                if (favourite(call, patientId) != null) {
                    return Call.fail("该医生已收藏");
                }
                if (call.param("slHospKey").isEmpty() || call.param("jobNum").isEmpty()) {
                    return Call.fail("缺少医生信息");
                }
                JsonObject row = new JsonObject();
                row.addProperty("patientDoctorId", server.newId());
                row.addProperty("patientId", patientId);
                row.addProperty("slHospKey", call.param("slHospKey"));
                row.addProperty("jobNum", call.param("jobNum"));
                row.addProperty("hospitalName", call.param("hospitalName"));
                row.addProperty("userName", call.param("userName"));
                row.addProperty("createTime", Call.now());
                server.table("favouriteDoctors").add(row);
                return Call.ok();
            }
        });
        server.api.put("deleteCollectionDoctor", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject row = favourite(call, patientId(call));
                if (row == null) {
                    return Call.fail("未收藏该医生");
                }
                server.table("favouriteDoctors").remove(row);
                return Call.ok();
            }
        });
        server.api.put("inquirePatientRemindListByPatient", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                List<JsonObject> rows = call.rows("doctorReminders", "patientId", patientId(call));
                return Call.ok(paged(call, Call.newestFirst(rows, "createTime")));
            }
        });
        server.api.put("inquirePatientQuestionTypeList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                return Call.ok(call.rows("questionTypes", null, null));
            }
        });
        server.api.put("inquirePatientQuestionListPage", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                // status "0" the questions waiting for a reply, "1" the answered ones.
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject row : call.rows("patientQuestions", "patientId", patientId(call))) {
                    if (row.get("status").getAsString().equals(call.param("status"))) {
                        rows.add(row);
                    }
                }
                return Call.ok(paged(call, Call.newestFirst(rows, "createTime")));
            }
        });
        server.api.put("createPatientQuestion", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String patientId = patientId(call);
                JsonObject type = server.find("questionTypes", "typeId", call.param("typeId"));
                if (type == null) {
                    return Call.fail("请选择类型");
                }
                if (call.param("hospName").isEmpty()) {
                    return Call.fail("请选择医疗机构");
                }
                if (call.param("content").trim().isEmpty()) {
                    return Call.fail("请输入提问内容");
                }
                JsonObject row = new JsonObject();
                row.addProperty("questionId", server.newId());
                row.addProperty("patientId", patientId);
                row.addProperty("status", "0");
                row.addProperty("createTime", Call.now());
                row.add("typeId", type.get("typeId"));
                row.add("type", type.get("questionType"));
                row.addProperty("hospId", call.param("hospId"));
                row.addProperty("hospName", call.param("hospName"));
                row.addProperty("content", call.param("content"));
                row.add("reply", new JsonArray());
                server.table("patientQuestions").add(row);
                return Call.ok();
            }
        });
        server.api.put("inquireBodyTestList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return bodyTests(call, "hospitalBodyTests");
            }
        });
        server.api.put("inquireHomdeDocBodyTest", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return bodyTests(call, "primaryCareBodyTests");
            }
        });
    }

    static String patientId(Call call) {
        return call.patient().get("patientId").getAsString();
    }

    /** Signed or seen doctors of the person (id card) asked for, each marked as favourite or not. */
    static JsonObject doctors(Call call, String table, String jobNumKey) {
        String patientId = patientId(call);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject row : paged(call, call.rows(table, "person_id", call.param("personId")))) {
            JsonObject copy = call.server.gson.fromJson(row, JsonObject.class);
            copy.addProperty("colletion", favourite(call.server, patientId,
                    row.get("hosp_id").getAsString(), row.get(jobNumKey).getAsString()) != null);
            rows.add(copy);
        }
        return Call.ok(rows);
    }

    static JsonObject favourite(Call call, String patientId) {
        return favourite(call.server, patientId, call.param("slHospKey"), call.param("jobNum"));
    }

    static JsonObject favourite(HospitalServer server, String patientId, String hospKey, String jobNum) {
        for (JsonElement element : server.table("favouriteDoctors")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("patientId").getAsString().equals(patientId) && row.get("slHospKey").getAsString().equals(hospKey)
                    && row.get("jobNum").getAsString().equals(jobNum)) {
                return row;
            }
        }
        return null;
    }

    /** One result set {"code":1,"desc":...,"rows":[the page]} of the person's body checks. */
    static JsonObject bodyTests(Call call, String table) {
        List<JsonObject> rows = Call.newestFirst(call.rows(table, "personid", ContractManage.person(call)), "examtime");
        JsonObject result = new JsonObject();
        result.addProperty("code", 1);
        result.addProperty("desc", "成功");
        JsonArray page = new JsonArray();
        for (JsonObject row : paged(call, rows)) {
            page.add(row);
        }
        result.add("rows", page);
        return Call.ok(result);
    }

    static List<JsonObject> paged(Call call, List<JsonObject> rows) {
        return Call.page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1);
    }
}
