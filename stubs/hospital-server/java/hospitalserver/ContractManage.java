/*
 * Part of the stand-in hospital server (see HospitalServer): the signed-service records of the
 * patient, that is outpatient visits with their exams, tests and prescriptions, hospital stays
 * with their orders and discharge summaries, and imaging studies with report and image pages.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class ContractManage {

    static void register(final HospitalServer server) {
        server.api.put("inquirePatientDiagnoseHistory", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(rowSet(call, dated(call, "outpatientVisits", "cli_dtime", "startDate", "endDate")));
            }
        });
        server.api.put("inquireHospitalizationHistory", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(rowSet(call, dated(call, "hospitalStays", "inhos_dtime", "startDate", "endDate")));
            }
        });
        server.api.put("inquireApplyCheckPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(rowSet(call, ofSource(call, "exams")));
            }
        });
        server.api.put("inquireApplyAssayPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(rowSet(call, ofSource(call, "assays")));
            }
        });
        server.api.put("inquirePrescriptionInfo", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(rowSet(call, ofRecord(call, "outpatientVisits", "outp_no", "outpNo", "prescriptions")));
            }
        });
        // The app sends the stay's inp_id under inpNo.
        server.api.put("inquireInstruct", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return Call.ok(rowSet(call, ofRecord(call, "hospitalStays", "inp_id", "inpNo", "instructs")));
            }
        });
        server.api.put("summaryOfDischarge", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String card = person(call);
                JsonObject summary = null;
                for (JsonObject stay : call.rows("hospitalStays", "inp_id", call.param("inpNo"))) {
                    if (own(stay, card) && stay.get("hosp_id").getAsString().equals(call.param("hospCode"))) {
                        for (JsonObject s : call.rows("dischargeSummaries", "inp_id", call.param("inpNo"))) {
                            if (s.get("hosp_id").getAsString().equals(call.param("hospCode"))) {
                                summary = s;
                            }
                        }
                    }
                }
                JsonObject set = new JsonObject();
                set.addProperty("code", summary == null ? 0 : 1);
                set.addProperty("desc", summary == null ? "暂无出院小结" : "成功");
                if (summary != null) {
                    set.add("diagnosisrow", summary);
                }
                return Call.ok(set);
            }
        });
        server.api.put("cIcheckList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                // The imaging tab sends observationDate*, the exam detail regTime* (one day).
                boolean byReg = call.param("observationDateStart").isEmpty() && call.param("observationDateEnd").isEmpty();
                String from = call.param(byReg ? "regTimeStart" : "observationDateStart");
                String to = call.param(byReg ? "regTimeEnd" : "observationDateEnd");
                JsonArray list = new JsonArray();
                for (JsonObject study : Call.page(newestFirst(mine(call, "imaging"), "observationDate", from, to),
                        call.intParam("PageIndex", 1), call.intParam("PageSize", 20), 1)) {
                    list.add(Call.pick(study, "procedureName", "serviceSectID", "resultStatus", "observationDate",
                            "observationUID", "inPatientNO"));
                }
                JsonObject data = new JsonObject();
                data.add("dataList", list);
                JsonObject row = new JsonObject();
                row.add("data", data);
                row.addProperty("msg", "成功");
                return Call.ok(row);
            }
        });
        server.api.put("cIcheckInfo", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject study = study(call);
                if (study == null) {
                    return Call.fail("影像不存在");
                }
                JsonObject data = Call.pick(study, "studyDescription", "diagnosticImpression");
                data.addProperty("repetorViewUrl", pageUrl(call, "report"));
                data.addProperty("imageViewUrl", pageUrl(call, "image"));
                JsonObject row = new JsonObject();
                row.add("data", data);
                return Call.ok(row);
            }
        });
        // The report or image page of a study that cIcheckInfo links to.
        server.api.put("cIcheckPage.html", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject study = study(call);
                if (study == null) {
                    return null;
                }
                String body = "report".equals(call.param("view"))
                        ? "<h3>检查所见</h3><p>" + text(study, "studyDescription") + "</p><h3>诊断意见</h3><p>"
                        + text(study, "diagnosticImpression") + "</p>"
                        : "<div style=\"background:#000;color:#fff;height:300px;text-align:center;line-height:300px\">"
                        + text(study, "procedureName") + " 影像</div>";
                return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text(study, "procedureName")
                        + "</title></head><body><h2>" + text(study, "procedureName") + "</h2><p>检查时间: "
                        + text(study, "observationDate") + "</p>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            }
        });
    }

    /** The session patient's id card number; a personId that is not theirs refuses the call. */
    static String person(Call call) {
        String card = call.patient().get("idCardNo").getAsString();
        if (!call.param("personId").isEmpty() && !call.param("personId").equals(card)) {
            throw new Call.Refused(Call.fail("无权查看该患者的记录"));
        }
        return card;
    }

    static boolean own(JsonObject row, String card) {
        return row.get("person_id").getAsString().equals(card);
    }

    static List<JsonObject> mine(Call call, String table) {
        return call.rows(table, "person_id", person(call));
    }

    /** The patient's rows of a table inside the date range the app sends, newest first. */
    static List<JsonObject> dated(Call call, String table, String timeKey, String fromKey, String toKey) {
        return newestFirst(mine(call, table), timeKey, call.param(fromKey), call.param(toKey));
    }

    /** Rows whose time falls on the days from..to (either may be empty), newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, final String timeKey, String from, String to) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : rows) {
            String day = day(row.get(timeKey).getAsString());
            if ((from.isEmpty() || day.compareTo(day(from)) >= 0) && (to.isEmpty() || day.compareTo(day(to)) <= 0)) {
                found.add(row);
            }
        }
        return Call.newestFirst(found, timeKey);
    }

    static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** The patient's exams or tests (Reports' tables) of one visit or stay (hospId, sourceId). */
    static List<JsonObject> ofSource(Call call, String table) {
        person(call);
        String patientId = Reports.patientId(call.patient());
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : call.rows(table, "source_id", call.param("sourceId"))) {
            if (row.get("patientId").getAsString().equals(patientId)
                    && row.get("hosp_id").getAsString().equals(call.param("hospId"))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The rows of table for the patient's visit or stay whose key holds the value of param. */
    static List<JsonObject> ofRecord(Call call, String records, String key, String param, String table) {
        String card = person(call);
        for (JsonObject record : call.rows(records, key, call.param(param))) {
            if (own(record, card) && record.get("hosp_id").getAsString().equals(call.param("hospId"))) {
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject row : call.rows(table, key, call.param(param))) {
                    if (row.get("hosp_id").getAsString().equals(call.param("hospId"))) {
                        found.add(row);
                    }
                }
                return found;
            }
        }
        return new ArrayList<JsonObject>();
    }

    /** One page of rows as the record beans read it: code 1, desc and rows. */
    static JsonObject rowSet(Call call, List<JsonObject> rows) {
        int index = call.intParam("pageIndex", 1);
        int size = call.intParam("pageSize", 20);
        JsonObject set = new JsonObject();
        set.addProperty("code", 1);
        set.addProperty("desc", "成功");
        set.addProperty("pageno", index);
        set.addProperty("pagesize", size);
        set.addProperty("recordcount", rows.size());
        JsonArray page = new JsonArray();
        for (JsonObject row : Call.page(rows, index, size, 1)) {
            page.add(row);
        }
        set.add("rows", page);
        return set;
    }

    /** The patient's imaging study named by observationUID, or null. */
    static JsonObject study(Call call) {
        for (JsonObject study : mine(call, "imaging")) {
            if (study.get("observationUID").getAsString().equals(call.param("observationUID"))) {
                return study;
            }
        }
        return null;
    }

    static String pageUrl(Call call, String view) {
        try {
            return "http://localhost:" + HospitalServer.configuredPort() + HospitalServer.API_PATH
                    + "cIcheckPage.html?view=" + view + "&observationUID=" + call.param("observationUID")
                    + "&sessionUuidPatient=" + call.param("sessionUuidPatient");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(JsonObject row, String key) {
        return Call.escape(row.get(key).getAsString());
    }
}
