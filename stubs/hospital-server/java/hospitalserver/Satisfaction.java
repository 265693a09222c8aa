/*
 * Part of the stand-in hospital server (see HospitalServer): satisfaction surveys, that is the
 * template types, the templates with their topics and the units (hospitals of the areas) that
 * offer them, and the patient's surveys with their answer sheets. A survey without answerStatus
 * waits to be answered, "0" is a draft and "1" is submitted; answers are kept as the app sends
 * them in dtlJson.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Satisfaction {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(final HospitalServer server) {
        server.api.put("inquireSatisfactionTemplateTypeList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                return Call.ok(call.rows("satisfactionTemplateTypes", null, null));
            }
        });
        server.api.put("inquireSatisfactionTemplateList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject t : call.rows("satisfactionTemplates", null, null)) {
                    if (matches(call, "typeId", t.get("typeId"))
                            && (call.param("hospId").isEmpty() || contains(t.getAsJsonArray("hospIds"), call.param("hospId")))) {
                        found.add(Call.pick(t, "satisfactionTemplateId", "title", "createName", "typeId"));
                    }
                }
                return Call.ok(found);
            }
        });
        server.api.put("inquireSatisfactionTemplateDtl", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                JsonObject template = server.find("satisfactionTemplates", "satisfactionTemplateId", call.param("templateId"));
                return template == null ? Call.fail("模板不存在") : Call.ok(Call.pick(template, "dtlList"));
            }
        });
        server.api.put("createSatisfactionByUser", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = call.patient();
                JsonObject template = server.find("satisfactionTemplates", "satisfactionTemplateId", call.param("templateId"));
                if (call.param("satisfactionName").trim().isEmpty()) {
                    return Call.fail("请输入满意度调查主题");
                }
                if (template == null || !template.get("typeId").getAsString().equals(call.param("typeId"))
                        || !contains(template.getAsJsonArray("hospIds"), call.param("hospId"))) {
                    return Call.fail("该单位没有这个模板");
                }
                JsonArray answers = answers(call);
                if (answers == null || !call.param("answerStatus").matches("[01]")) {
                    return Call.fail("答卷格式错误");
                }
                long now = System.currentTimeMillis();
                JsonObject survey = new JsonObject();
                survey.addProperty("satisfactionId", Integer.parseInt(server.newId()));
                survey.add("patientId", patient.get("patientId"));
                survey.addProperty("satisfactionName", call.param("satisfactionName").trim());
                survey.add("templateId", template.get("satisfactionTemplateId"));
                survey.addProperty("templateTitle", call.param("templateTitle"));
                survey.addProperty("hospId", call.param("hospId"));
                survey.add("createName", patient.get("fullName"));
                survey.addProperty("satisfactionStartTime", new SimpleDateFormat(TIME).format(new Date(now)));
                survey.addProperty("satisfactionEndTime", new SimpleDateFormat(TIME).format(new Date(now + 30L * 24 * 3600 * 1000)));
                survey.addProperty("answerId", Integer.parseInt(server.newId()));
                survey.addProperty("answerStatus", call.param("answerStatus"));
                survey.add("answers", answers);
                server.table("satisfactions").add(survey);
                return Call.ok();
            }
        });
        server.api.put("inquireUserSatisfactionPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String patientId = call.patient().get("patientId").getAsString();
                String state = call.param("inquireType").equals("2") ? "" : call.param("inquireType");
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject s : call.rows("satisfactions", "patientId", patientId)) {
                    JsonObject template = template(server, s);
                    JsonObject unit = unit(server, s.get("hospId").getAsString());
                    String status = s.has("answerStatus") ? s.get("answerStatus").getAsString() : "";
                    if (status.equals(state) && matches(call, "typeId", template.get("typeId"))
                            && matches(call, "hospId", s.get("hospId")) && matches(call, "areaId", unit.get("areaId"))
                            && s.get("satisfactionName").getAsString().contains(call.param("inquireKey").trim())) {
                        JsonObject row = Call.pick(s, "satisfactionId", "templateId", "satisfactionName", "createName");
                        row.add("typeName", type(server, template).get("typeName"));
                        row.add("aeraName", unit.get("areaName"));
                        row.add("hospName", unit.get("hospName"));
                        row.addProperty("examStatus", examStatus(s));
                        found.add(row);
                    }
                }
                return Call.ok(Call.page(found, call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1));
            }
        });
        server.api.put("startSatisfactionAnswer", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject survey = survey(server, call, "satisfactionId");
                if (survey == null) {
                    return Call.fail("调查不存在");
                }
                if (!survey.has("answerId")) {
                    survey.addProperty("answerId", Integer.parseInt(server.newId()));
                }
                return Call.ok(Call.pick(survey, "answerId"));
            }
        });
        server.api.put("inquireSatisfactionAnswerDetail", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject survey = survey(server, call, "satisfactionId");
                if (survey == null) {
                    return Call.fail("调查不存在");
                }
                JsonObject patient = call.patient();
                JsonObject template = template(server, survey);
                JsonObject unit = unit(server, survey.get("hospId").getAsString());
                JsonObject sheet = Call.pick(survey, "satisfactionName", "templateTitle", "satisfactionStartTime", "satisfactionEndTime");
                sheet.add("typeName", type(server, template).get("typeName"));
                sheet.add("areaName", unit.get("areaName"));
                sheet.add("hospName", unit.get("hospName"));
                sheet.add("patientName", patient.get("fullName"));
                sheet.addProperty("sex", patient.get("sex").getAsInt() == 1 ? "男" : "女");
                JsonArray list = new JsonArray();
                if (survey.has("answers")) {
                    for (JsonElement topic : template.getAsJsonArray("dtlList")) {
                        JsonObject answer = new JsonObject();
                        answer.add("list", options(topic.getAsJsonObject().getAsJsonArray("list"),
                                byId(survey.getAsJsonArray("answers"), topic)));
                        list.add(answer);
                    }
                }
                sheet.add("list", list);
                return Call.ok(sheet);
            }
        });
        server.api.put("updateSatisfactionAnswer", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject survey = survey(server, call, "answerId");
                if (survey == null) {
                    return Call.fail("答卷不存在");
                }
                if (survey.has("answerStatus") && survey.get("answerStatus").getAsString().equals("1")) {
                    return Call.fail("答卷已提交");
                }
                if (examStatus(survey) != 2) {
                    return Call.fail("不在调查时间内");
                }
                JsonArray answers = answers(call);
                if (answers == null || !call.param("answerStatus").matches("[01]")) {
                    return Call.fail("答卷格式错误");
                }
                survey.add("answers", answers);
                survey.addProperty("answerStatus", call.param("answerStatus"));
                return Call.ok();
            }
        });
    }

    /** True when the app sent no such filter or the value matches it. */
    static boolean matches(Call call, String key, JsonElement value) {
        return call.param(key).isEmpty() || value.getAsString().equals(call.param(key));
    }

    static boolean contains(JsonArray values, String value) {
        for (JsonElement v : values) {
            if (v.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The patient's survey whose key holds the value the app sent under that key. */
    static JsonObject survey(HospitalServer server, Call call, String key) {
        String patientId = call.patient().get("patientId").getAsString();
        for (JsonObject s : call.rows("satisfactions", key, call.param(key))) {
            if (s.get("patientId").getAsString().equals(patientId)) {
                return s;
            }
        }
        return null;
    }

    static JsonObject template(HospitalServer server, JsonObject survey) {
        return server.find("satisfactionTemplates", "satisfactionTemplateId", survey.get("templateId").getAsString());
    }

    /** The hospital of the areas with that id: its name, and the id and name of its area. */
    static JsonObject unit(HospitalServer server, String hospId) {
        for (JsonElement area : server.table("areas")) {
            for (JsonElement hosp : area.getAsJsonObject().getAsJsonArray("hospList")) {
                if (hosp.getAsJsonObject().get("id").getAsString().equals(hospId)) {
                    JsonObject unit = new JsonObject();
                    unit.add("hospName", hosp.getAsJsonObject().get("hospitalName"));
                    unit.add("areaId", area.getAsJsonObject().get("id"));
                    unit.add("areaName", area.getAsJsonObject().get("areaName"));
                    return unit;
                }
            }
        }
        return null;
    }

    static JsonObject type(HospitalServer server, JsonObject template) {
        return server.find("satisfactionTemplateTypes", "templateTypeId", template.get("typeId").getAsString());
    }

    /** 1 not started, 2 open, 3 ended, by the survey's time window. */
    static int examStatus(JsonObject survey) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME);
            Date now = new Date();
            if (now.before(format.parse(survey.get("satisfactionStartTime").getAsString()))) {
                return 1;
            }
            return now.after(format.parse(survey.get("satisfactionEndTime").getAsString())) ? 3 : 2;
        } catch (ParseException e) {
            return 3;
        }
    }

    /** dtlJson as a JSON array, or null when it is not one. */
    static JsonArray answers(Call call) {
        try {
            JsonElement answers = new JsonParser().parse(call.param("dtlJson"));
            return answers.isJsonArray() ? answers.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The entry of the answers whose dtlId is that of the topic or option, or null. */
    static JsonObject byId(JsonArray answers, JsonElement item) {
        String id = item.getAsJsonObject().get("dtlId").getAsString();
        if (answers != null) {
            for (JsonElement a : answers) {
                if (a.getAsJsonObject().get("dtlId").getAsString().equals(id)) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The answers to the options, one per option in the template's order; -1 where none was given. */
    static JsonArray options(JsonArray options, JsonObject answered) {
        JsonArray list = new JsonArray();
        JsonArray given = answered != null && answered.has("list") ? answered.getAsJsonArray("list") : null;
        for (JsonElement option : options) {
            JsonObject a = byId(given, option);
            JsonObject row = new JsonObject();
            row.addProperty("dtlAnswer", a != null && a.has("dtlAnswer") ? a.get("dtlAnswer").getAsInt() : -1);
            if (a != null && a.has("dtlValue")) {
                row.add("dtlValue", a.get("dtlValue"));
            }
            if (option.getAsJsonObject().has("list")) {
                row.add("list", options(option.getAsJsonObject().getAsJsonArray("list"), a));
            }
            list.add(row);
        }
        return list;
    }
}
