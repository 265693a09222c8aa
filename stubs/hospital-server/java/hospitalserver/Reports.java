/*
 * Part of the stand-in hospital server (see HospitalServer): the patient's exams (table "exams")
 * and lab tests (table "assays", each with its result lines), as the regional platform lists them
 * (by session, paged, by date) and as the district people's hospital (BLRMYY) lists its own
 * (by card number and patient name); and the pages of the hospital portal (/blarea/hospital/pages/html/)
 * that show one body check (tables "hospitalBodyTests", "primaryCareBodyTests").
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class Reports {

    /** The hospital whose own lists the Blrmyy calls answer. */
    static final String BLRMYY = "BLRMYY";

    static void register(final HospitalServer server) {
        server.api.put("inquireCheckPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return pageOfOwn(call, "exams", "create_dtime",
                        "apply_no", "hosp_id", "hosp_name", "item_name", "create_dtime", "reg_dtime");
            }
        });
        server.api.put("inquireCheckDetail", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject exam = own(call, "exams", "apply_no", call.param("applyNo"));
                if (exam == null) {
                    return rowSet(0, "未找到该检查报告", new ArrayList<JsonObject>());
                }
                List<JsonObject> rows = new ArrayList<JsonObject>();
                rows.add(Call.pick(exam, "apply_no", "hosp_id", "hosp_name", "item_name", "create_dtime",
                        "image_pres", "image_result", "accessionNumber", "examType"));
                return rowSet(1, "成功", rows);
            }
        });
        server.api.put("cIcheckInfoMobileWeb", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                List<JsonObject> exams = new ArrayList<JsonObject>();
                for (JsonObject exam : call.rows("exams", "patientId", patientId(call.patient()))) {
                    if (exam.has("image_link") && Call.matches(exam, "accessionNumber", call.param("accessionNumber"))
                            && Call.matches(exam, "hosp_id", call.param("OrganizationID"))
                            && Call.matches(exam, "examType", call.param("ExamType"))) {
                        exams.add(exam);
                    }
                }
                List<JsonElement> links = new ArrayList<JsonElement>();
                for (JsonObject exam : Call.page(exams, call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1)) {
                    links.add(exam.get("image_link"));
                }
                return Call.ok(links);
            }
        });
        server.api.put("inquireBlrmyyCheckPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = server.find("patients", "idCardNo", call.param("cardNo"));
                if (patient == null || !patient.get("fullName").getAsString().equals(call.param("patientName"))) {
                    return Call.fail("未找到该患者");
                }
                JsonArray checks = new JsonArray();
                for (JsonObject exam : call.rows("exams", "patientId", patientId(patient))) {
                    if (exam.get("hosp_id").getAsString().equals(BLRMYY)) {
                        checks.add(copy(exam, "check_no", "check_no", "item_name", "item_name",
                                "apply_time", "reg_dtime", "barcode", "barcode"));
                    }
                }
                return listOf("checkResps", checks);
            }
        });
        server.api.put("inquireBlrmyyCheckDetail", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                if (!call.param("queryType").equals("BGDH")) {
                    return Call.fail("不支持的查询方式");
                }
                JsonObject exam = hospitalOwn(server, call, "exams", "check_no", call.param("queryVal"));
                if (exam == null) {
                    return Call.fail("未找到该报告");
                }
                JsonObject result = new JsonObject();
                result.add("checkreport", copy(exam, "check_no", "check_no", "item_name", "item_name",
                        "check_time", "create_dtime", "diagnostic_performance", "image_pres",
                        "diagnose_sum", "image_result"));
                return Call.ok(result);
            }
        });
        server.api.put("inquireAssayPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                return pageOfOwn(call, "assays", "get_dtime",
                        "apply_no", "report_no", "hosp_id", "hosp_name", "item_name", "get_dtime");
            }
        });
        server.api.put("inquireAssayDetail", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject assay = own(call, "assays", "report_no", call.param("rpeportNo"));
                if (assay == null) {
                    return rowSet(0, "未找到该检验报告", new ArrayList<JsonObject>());
                }
                List<JsonObject> lines = new ArrayList<JsonObject>();
                for (JsonElement line : assay.getAsJsonArray("results")) {
                    lines.add(line.getAsJsonObject());
                }
                return rowSet(1, "成功", Call.page(lines, call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1));
            }
        });
        server.api.put("inquireBlrmyyAssayPageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = server.find("patients", "idCardNo", call.param("cardNo"));
                if (patient == null || !patient.get("fullName").getAsString().equals(call.param("patientName"))) {
                    return Call.fail("未找到该患者");
                }
                List<JsonObject> assays = new ArrayList<JsonObject>();
                for (JsonObject assay : call.rows("assays", "patientId", patientId(patient))) {
                    if (assay.get("hosp_id").getAsString().equals(BLRMYY)) {
                        assays.add(assay);
                    }
                }
                JsonArray page = new JsonArray();
                for (JsonObject assay : Call.page(assays, call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1)) {
                    JsonObject resp = copy(assay, "report_name", "item_name", "entry_time", "get_dtime", "barcode", "barcode");
                    boolean reported = !assay.get("report_no").getAsString().isEmpty();
                    // The app reads report_no as a number: "0" while there is no report.
                    resp.addProperty("report_no", reported ? assay.get("report_no").getAsString() : "0");
                    resp.addProperty("status_name", reported ? "已审核" : "检验中");
                    page.add(resp);
                }
                return listOf("assayResps", page);
            }
        });
        server.api.put("inquireBlrmyyAssayDetail", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject assay = hospitalOwn(server, call, "assays", "barcode", call.param("barcode"));
                if (assay == null) {
                    return Call.fail("未找到该报告");
                }
                JsonArray lines = new JsonArray();
                for (JsonElement line : assay.getAsJsonArray("results")) {
                    lines.add(copy(line.getAsJsonObject(), "item_name", "item_name", "result_data", "result_value",
                            "result_unit", "result_unit", "ref_range", "norm_limit",
                            "result_state_desc", "result_status"));
                }
                JsonObject result = new JsonObject();
                result.add("detailResps", lines);
                return Call.ok(result);
            }
        });
        server.pages.put("hospExamInfo.html", bodyCheckPage("hospitalBodyTests"));
        server.pages.put("basicExamInfo.html", bodyCheckPage("primaryCareBodyTests"));
    }

    /** The page of the session patient's body check chkupno, headed with the name, sex and age sent. */
    static HospitalServer.Endpoint bodyCheckPage(final String table) {
        return new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String card = ContractManage.person(call);
                for (JsonObject check : call.rows(table, "chkupno", call.param("chkupno"))) {
                    if (check.get("personid").getAsString().equals(card)) {
                        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>体检详情</title></head><body><h2>"
                                + ContractManage.text(check, "hospitalname") + " 体检报告</h2><p>体检号: "
                                + ContractManage.text(check, "chkupno") + " 日期: " + ContractManage.text(check, "examtime")
                                + "</p><p>" + Call.escape(call.param("name")) + " " + Call.escape(call.param("sex")) + " "
                                + Call.escape(call.param("age")) + "岁</p><p>" + ContractManage.text(check, "conclusion")
                                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    }
                }
                return null;
            }
        };
    }

    static String patientId(JsonObject patient) {
        return patient.get("patientId").getAsString();
    }

    /** A page of the session patient's rows between startDate and endDate, newest first as seeded. */
    static JsonObject pageOfOwn(Call call, String table, String dateKey, String... keys) {
        JsonObject patient = call.patient();
        if (!Call.matches(patient, "idCardNo", call.param("cardNo"))) {
            return rowSet(0, "身份证号与登录用户不符", new ArrayList<JsonObject>());
        }
        String start = call.param("startDate");
        String end = call.param("endDate");
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject row : call.rows(table, "patientId", patientId(patient))) {
            String date = row.get(dateKey).getAsString();
            if ((start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                rows.add(Call.pick(row, keys));
            }
        }
        return rowSet(1, "成功", Call.page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 20), 1));
    }

    /** The session patient's row whose key holds value (a report has one), at hospId when sent. */
    static JsonObject own(Call call, String table, String key, String value) {
        for (JsonObject row : call.rows(table, "patientId", patientId(call.patient()))) {
            if (!value.isEmpty() && Call.matches(row, key, value) && Call.matches(row, "hosp_id", call.param("hospId"))) {
                return row;
            }
        }
        return null;
    }

    /** The BLRMYY row whose key holds value, when it belongs to the patient named patientName. */
    static JsonObject hospitalOwn(HospitalServer server, Call call, String table, String key, String value) {
        for (JsonObject row : call.rows(table, "hosp_id", BLRMYY)) {
            JsonObject patient = server.find("patients", "patientId", row.get("patientId").getAsString());
            if (!value.isEmpty() && Call.matches(row, key, value)
                    && patient.get("fullName").getAsString().equals(call.param("patientName"))) {
                return row;
            }
        }
        return null;
    }

    /** {"code", "desc", "rows"} in the envelope, as CheckRowSet, CheckDtlRowSet and the Assay sets read it. */
    static JsonObject rowSet(int code, String desc, List<JsonObject> rows) {
        JsonObject set = new JsonObject();
        set.addProperty("code", code);
        set.addProperty("desc", desc);
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        set.add("rows", array);
        return Call.ok(set);
    }

    /** One result holding the list under name; no result at all when the list is empty. */
    static JsonObject listOf(String name, JsonArray list) {
        if (list.size() == 0) {
            return Call.ok(new ArrayList<JsonElement>());
        }
        JsonObject result = new JsonObject();
        result.add(name, list);
        return Call.ok(result);
    }

    /** A new row with the keys given as pairs (new name, name in row), where row has them. */
    static JsonObject copy(JsonObject row, String... pairs) {
        JsonObject copy = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (row.has(pairs[i + 1])) {
                copy.add(pairs[i], row.get(pairs[i + 1]));
            }
        }
        return copy;
    }
}
