/*
 * Part of the stand-in hospital server (see HospitalServer): appointment registration, that is
 * the appointment account (register, SMS code, activation, login), hospitals, department centres
 * and departments, doctors and their schedules with time slots, booking, cancelling, and the pay
 * order that the app hands to WeChat or Alipay (the payment itself never completes here).
 * Schedules are made at start for the 14 days after today from the rules in regRules.
 */
package hospitalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Registration {

    static void register(final HospitalServer server) {
        makeSchedules(server);

        server.api.put("appointmentYXLogin", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = call.patient();
                JsonObject account = server.find("regAccounts", "patientId", s(patient, "patientId"));
                JsonObject row = new JsonObject();
                if (account == null) {
                    row.addProperty("registerState", 1);
                    row.addProperty("phone", s(patient, "mobile"));
                } else if (!account.get("activated").getAsBoolean()) {
                    row.addProperty("registerState", 2);
                    row.addProperty("phone", s(account, "phone"));
                    row.addProperty("loginName", s(account, "loginName"));
                    row.addProperty("password", s(account, "password"));
                } else {
                    row.addProperty("registerState", 0);
                    row.addProperty("accessToken", s(account, "accessToken"));
                    row.addProperty("membeNum", s(account, "memberNum"));
                    row.addProperty("phone", s(account, "phone"));
                }
                return Call.ok(row);
            }
        });
        server.api.put("appointmentRegister", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = call.patient();
                if (server.find("regAccounts", "patientId", s(patient, "patientId")) != null) {
                    return Call.fail("该就诊人已注册预约账号");
                }
                if (!call.param("idcard").equals(s(patient, "idCardNo"))) {
                    return Call.fail("身份证号与就诊人不符");
                }
                if (server.find("regAccounts", "loginName", call.param("loginName")) != null) {
                    return Call.fail("该登录名已被使用");
                }
                JsonObject account = new JsonObject();
                account.addProperty("patientId", s(patient, "patientId"));
                for (String key : new String[]{"loginName", "phone", "treatmentCard", "address", "name"}) {
                    account.addProperty(key, call.param(key));
                }
                account.addProperty("password", call.param("loginPassword"));
                account.addProperty("memberNum", "M" + server.newId());
                account.addProperty("accessToken", "");
                account.addProperty("activated", false);
                server.table("regAccounts").add(account);
                return Call.ok();
            }
        });
        server.api.put("sendActiCode", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject account = server.find("regAccounts", "patientId", s(call.patient(), "patientId"));
                if (account == null) {
                    return Call.fail("请先注册预约账号");
                }
                if (account.get("activated").getAsBoolean()) {
                    return Call.fail("预约账号已激活");
                }
                if (!call.param("phone").equals(s(account, "phone"))) {
                    return Call.fail("手机号与预约账号不符");
                }
                if (!signsIn(call, account, "password")) {
                    return Call.fail("登录名或密码错误");
                }
                server.issueSmsCode(s(account, "phone"));
                return Call.ok();
            }
        });
        server.api.put("appointmentActivation", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject account = server.find("regAccounts", "patientId", s(call.patient(), "patientId"));
                if (account == null) {
                    return Call.fail("请先注册预约账号");
                }
                String phone = s(account, "phone");
                if (!call.param("verCode").equals(server.smsCode(phone))) {
                    return Call.fail("验证码错误");
                }
                if (!signsIn(call, account, "loginPassword")) {
                    return Call.fail("登录名或密码错误");
                }
                server.smsCodes.remove(phone);
                account.addProperty("activated", true);
                account.addProperty("accessToken", UUID.randomUUID().toString());
                return Call.ok();
            }
        });
        server.api.put("appointmenthospitalList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject hospital : call.rows("regHospitals", null, null)) {
                    String id = s(hospital, "hospital_id");
                    if ((call.param("areaCode").isEmpty() || call.param("areaCode").equals(s(hospital, "area_code")))
                            && s(hospital, "hospital_name").contains(call.param("hospName"))
                            && (call.param("zxksdm").isEmpty() || !departments(call, id, call.param("zxksdm"), "").isEmpty())) {
                        found.add(Call.pick(hospital, "hospital_id", "hospital_name", "hospital_address", "hospital_picture"));
                    }
                }
                return Call.ok(found);
            }
        });
        server.api.put("getAppointentDepCenter", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject centre : call.rows("regCenters", null, null)) {
                    String id = s(centre, "department_center_id");
                    if (!departments(call, call.param("hospitalId"), id, "").isEmpty()
                            && s(centre, "department_center_name").contains(call.param("departmentName"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("department_id", id);
                        row.addProperty("department_name", s(centre, "department_center_name"));
                        found.add(row);
                    }
                }
                return Call.ok(found);
            }
        });
        server.api.put("getAppointentDep", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonObject centre : call.rows("regCenters", null, null)) {
                    JsonArray depList = new JsonArray();
                    for (JsonObject dep : departments(call, call.param("hospitalId"), s(centre, "department_center_id"),
                            call.param("departmentName"))) {
                        depList.add(Call.pick(dep, "department_id", "department_name"));
                    }
                    if (depList.size() > 0) {
                        JsonObject row = Call.pick(centre, "department_center_id", "department_center_name");
                        row.add("depList", depList);
                        found.add(row);
                    }
                }
                return Call.ok(found);
            }
        });
        server.api.put("getAppointmentDocList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                // A doctor once, however many schedules; the schedules without a doctor make one
                // row per department with an empty doctor_name (the general clinic).
                String dep = call.param("departmentId").isEmpty() ? call.param("zxksdm") : call.param("departmentId");
                Map<String, JsonObject> doctors = new LinkedHashMap<String, JsonObject>();
                for (JsonObject schedule : schedules(call, call.param("hospitalId"), dep,
                        call.param("scheduleBegdate"), call.param("scheduleEnddate"))) {
                    String doctorId = s(schedule, "doctor_id");
                    String key = doctorId.isEmpty() ? "dep " + s(schedule, "department_id") : doctorId;
                    if (!doctors.containsKey(key)) {
                        JsonObject doctor = server.find("regDoctors", "doctor_id", doctorId);
                        JsonObject row = new JsonObject();
                        for (String field : new String[]{"doctor_id", "doctor_name", "doctor_title", "doctor_photo"}) {
                            row.addProperty(field, doctor == null ? "" : s(doctor, field));
                        }
                        row.addProperty("department_name", s(department(server, schedule), "department_name"));
                        row.addProperty("hospital_name", s(hospital(server, schedule), "hospital_name"));
                        doctors.put(key, row);
                    }
                }
                List<JsonObject> all = new ArrayList<JsonObject>(doctors.values());
                return Call.ok(list(Call.page(all, call.intParam("pageIndex", 1), call.intParam("pageSize", 0), 1), all.size()));
            }
        });
        server.api.put("getAppointmentDocInfo", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                JsonObject doctor = server.find("regDoctors", "doctor_id", call.param("doctorId"));
                if (doctor == null) {
                    return Call.fail("医生不存在");
                }
                JsonObject row = Call.pick(doctor, "doctor_name", "doctor_title", "doctor_introduction", "doctor_photo");
                row.addProperty("department_name", s(department(server, doctor), "department_name"));
                JsonArray list = new JsonArray();
                for (JsonObject schedule : call.rows("regSchedules", "doctor_id", s(doctor, "doctor_id"))) {
                    list.add(scheduleRow(call, schedule));
                }
                row.add("list", list);
                return Call.ok(row);
            }
        });
        server.api.put("getAppointmentDepinfo", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                List<JsonObject> found = departments(call, call.param("hospitalId"), call.param("departmentId"), "");
                if (found.isEmpty() || call.param("departmentId").isEmpty()) {
                    return Call.fail("科室不存在");
                }
                return Call.ok(Call.pick(found.get(0), "department_name", "department_type", "department_location",
                        "department_introduction"));
            }
        });
        server.api.put("getAppointmentArrageList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject schedule : schedules(call, call.param("hospitalId"), call.param("departmentId"),
                        call.param("scheduleBegdate"), call.param("scheduleEnddate"))) {
                    rows.add(scheduleRow(call, schedule));
                }
                return Call.ok(list(rows, rows.size()));
            }
        });
        server.api.put("getAppointmentTimeSlot", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                JsonObject schedule = server.find("regSchedules", "schedule_num", call.param("scheduleNum"));
                if (schedule == null) {
                    return Call.fail("号源不存在");
                }
                return Call.ok(slots(call, schedule));
            }
        });
        server.api.put("toAppointment", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject account = account(call, "access_token");
                JsonObject schedule = server.find("regSchedules", "schedule_num", call.param("schedule_num"));
                if (schedule == null) {
                    return Call.fail("号源不存在");
                }
                // The number must lie in the chosen period (the n-th holds numbers (n-1)*capacity+1 ..
                // n*capacity) and be free.
                List<JsonObject> periods = call.rows("regPeriods", "out_time", s(schedule, "out_time"));
                int period = periods.indexOf(server.find("regPeriods", "yysjd", call.param("yysjd")));
                int capacity = schedule.get("capacity").getAsInt();
                int number = call.intParam("yysjd_num", 0);
                if (period < 0) {
                    return Call.fail("请选择就诊时间");
                }
                if (number <= period * capacity || number > (period + 1) * capacity
                        || taken(call, schedule).contains(String.valueOf(number))) {
                    return Call.fail("该号已被预约，请重新选择就诊时间");
                }
                String member = call.param("member_num");
                boolean known = member.equals(s(account, "memberNum"));
                for (JsonObject relative : call.rows("patientRelatives", "patientId", s(account, "patientId"))) {
                    known |= member.equals(s(relative, "member_num_proxy"));
                }
                if (!known) {
                    return Call.fail("就诊人不存在");
                }
                JsonObject booking = new JsonObject();
                booking.addProperty("schedule_ghxh", "G" + server.newId());
                booking.addProperty("patientId", s(account, "patientId"));
                booking.addProperty("member_num", member);
                booking.addProperty("member_num_proxy", s(account, "memberNum"));
                booking.addProperty("yysjd", call.param("yysjd"));
                booking.addProperty("reg_num", String.valueOf(number));
                booking.addProperty("res_type", "2");
                booking.addProperty("qhyzm", String.format("%06d", new Random().nextInt(1000000)));
                booking.addProperty("pay_num", "P" + server.newId());
                fill(server, booking, schedule);
                server.table("regAppointments").add(booking);
                return Call.ok(Call.pick(booking, "schedule_ghxh", "reg_num", "pay_num"));
            }
        });
        server.api.put("getAlreadyAppointmentList", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject account = account(call, "accessToken");
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject booking : call.rows("regAppointments", "patientId", s(account, "patientId"))) {
                    // The member's own bookings and those the member made for relatives: the app picks the member's.
                    String member = call.param("memberNum");
                    if ((member.equals(s(booking, "member_num")) || member.equals(s(booking, "member_num_proxy")))
                            && inRange(s(booking, "schedule_date"), call.param("searchBegdate"), call.param("searchEnddate"))) {
                        rows.add(Call.pick(booking, "schedule_ghxh", "schedule_date", "out_time", "reg_num", "res_type",
                                "member_num", "hospital_name", "department_name", "doctor_name"));
                    }
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    public int compare(JsonObject a, JsonObject b) {
                        return s(a, "schedule_date").compareTo(s(b, "schedule_date"));
                    }
                });
                return Call.ok(list(Call.page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 0), 1), rows.size()));
            }
        });
        server.api.put("getAppointentDetail", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject booking = booking(call, call.param("scheduleGhxh"));
                return Call.ok(Call.pick(booking, "schedule_ghxh", "reg_num", "hospital_name", "department_name", "doctor_name",
                        "schedule_date", "out_time", "reg_fee", "clinic_fee", "yysjd", "res_type", "qhyzm"));
            }
        });
        server.api.put("cancelAppoinment", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject booking = booking(call, call.param("scheduleGhxh"));
                if (s(booking, "res_type").equals("4")) {
                    return Call.fail("该预约已退号");
                }
                if (!s(booking, "res_type").equals("2")) {
                    return Call.fail("该预约不能退号");
                }
                // A cancelled booking no longer holds its number, so the slot is free again.
                booking.addProperty("res_type", "4");
                return Call.ok();
            }
        });
        server.api.put("toPayAppoinment", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject booking = booking(call, call.param("scheduleGhxh"));
                if (!s(booking, "res_type").equals("2")) {
                    return Call.fail("该预约无需支付");
                }
                double money = Double.parseDouble(s(booking, "reg_fee")) + Double.parseDouble(s(booking, "clinic_fee"));
                booking.addProperty("pay_money", String.format("%.2f", money));
                booking.addProperty("pay_channel", call.param("payChannel"));
                return Call.ok(Call.pick(booking, "pay_num", "pay_money"));
            }
        });
        server.pay.put("generatePayOrder", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String patientId = s(call.patient(), "patientId");
                JsonObject booking = null;
                for (JsonObject row : call.rows("regAppointments", "pay_num", call.param("payNum"))) {
                    if (s(row, "patientId").equals(patientId)) {
                        booking = row;
                    }
                }
                String channel = call.param("channelType");
                if (booking == null || !s(booking, "res_type").equals("2") || !booking.has("pay_money")
                        || Math.round(Double.parseDouble(s(booking, "pay_money")) * 100) != call.intParam("payMoney", -1)
                        || !channel.equals("2") && !channel.equals("3")) {
                    return payAnswer(null);
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", "PO" + server.newId());
                order.addProperty("sendTn", "TN" + server.newId());
                order.addProperty("resultType", "0");
                order.addProperty("payNum", s(booking, "pay_num"));
                String resp;
                if (channel.equals("2")) {
                    JsonObject wechat = new JsonObject();
                    wechat.addProperty("appid", "stub-wechat-app");
                    wechat.addProperty("partnerid", "stub-partner");
                    wechat.addProperty("prepayid", s(order, "orderNo"));
                    wechat.addProperty("packagevalue", "Sign=WXPay");
                    wechat.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    // The sign is a fixed word here, not the signature that a WeChat Pay app
                    // payment request carries over its other fields, made with the merchant key,
                    // so WeChat cannot verify this request.
                    wechat.addProperty("sign", "unsigned");
                    resp = wechat.toString();
                } else {
                    // An Alipay app payment order string puts out_trade_no, total_amount and
                    // subject inside biz_content and adds method, charset, timestamp, version and
                    // a sign over the whole string; this one holds only a few plain fields and no
                    // sign.
                    resp = "app_id=stub-alipay-app&out_trade_no=" + s(order, "orderNo") + "&total_amount="
                            + s(booking, "pay_money") + "&subject=预约挂号";
                }
                order.addProperty("payOrderResp", resp);
                server.table("regPayOrders").add(order);
                return payAnswer(order);
            }
        });
        // No screen calls it: tells the state of the order named by sendTn, which stays unpaid here.
        server.pay.put("insurePayResult", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                return payAnswer(server.find("regPayOrders", "sendTn", call.param("sendTn")));
            }
        });
    }

    /** The pay service's envelope: code "1" with the order, or code "0" when there is none. */
    static JsonObject payAnswer(JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", order == null ? "0" : "1");
        if (order != null) {
            answer.addProperty("sendTn", s(order, "sendTn"));
            answer.add("result", Call.pick(order, "resultType", "orderNo", "sendTn", "payOrderResp"));
        }
        return answer;
    }

    /** The ready appointment account of the caller, whose token the call must carry under tokenKey. */
    static JsonObject account(Call call, String tokenKey) {
        JsonObject account = call.server.find("regAccounts", "patientId", s(call.patient(), "patientId"));
        if (account == null || !account.get("activated").getAsBoolean()
                || !s(account, "accessToken").equals(call.param(tokenKey))) {
            throw new Call.Refused(Call.fail("预约账号未登录，请重新进入预约挂号"));
        }
        return account;
    }

    /** The caller's booking with this number. */
    static JsonObject booking(Call call, String ghxh) {
        JsonObject account = account(call, "accessToken");
        for (JsonObject row : call.rows("regAppointments", "schedule_ghxh", ghxh)) {
            if (s(row, "patientId").equals(s(account, "patientId"))) {
                return row;
            }
        }
        throw new Call.Refused(Call.fail("预约记录不存在"));
    }

    /** Whether the call carries the account's loginName and, under passwordKey, its password. */
    static boolean signsIn(Call call, JsonObject account, String passwordKey) {
        return call.param("loginName").equals(s(account, "loginName"))
                && call.param(passwordKey).equals(s(account, "password"));
    }

    /** Departments of a hospital (any when empty) whose id or centre id is dep (any when empty). */
    static List<JsonObject> departments(Call call, String hospitalId, String dep, String name) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : call.rows("regDepartments", null, null)) {
            if ((hospitalId.isEmpty() || hospitalId.equals(s(row, "hospital_id"))) && isIn(row, dep)
                    && s(row, "department_name").contains(name)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Schedules of a hospital in a department or centre between two dates (yyyy-MM-dd, open when empty). */
    static List<JsonObject> schedules(Call call, String hospitalId, String dep, String from, String to) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : call.rows("regSchedules", "hospital_id", hospitalId)) {
            if (isIn(row, dep) && inRange(s(row, "schedule_date"), from, to)) {
                found.add(row);
            }
        }
        return found;
    }

    static boolean isIn(JsonObject row, String dep) {
        return dep.isEmpty() || dep.equals(s(row, "department_id")) || dep.equals(s(row, "department_center_id"));
    }

    static boolean inRange(String date, String from, String to) {
        return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
    }

    /**
     * The time slots of a schedule, one per period of its out_time, each holding capacity numbers
     * (the first period 1..capacity, the next the following ones). A slot offers its first number
     * that no live booking holds; yysjd_sfyy "1" when it is full.
     */
    static List<JsonObject> slots(Call call, JsonObject schedule) {
        List<String> taken = taken(call, schedule);
        int capacity = schedule.get("capacity").getAsInt();
        int first = 1;
        List<JsonObject> slots = new ArrayList<JsonObject>();
        for (JsonObject period : call.rows("regPeriods", "out_time", s(schedule, "out_time"))) {
            String free = null;
            for (int n = first; n < first + capacity && free == null; n++) {
                free = taken.contains(String.valueOf(n)) ? null : String.valueOf(n);
            }
            JsonObject slot = Call.pick(period, "yysjd");
            slot.addProperty("yysjd_num", free == null ? String.valueOf(first) : free);
            slot.addProperty("yysjd_sfyy", free == null ? "1" : "0");
            slots.add(slot);
            first += capacity;
        }
        return slots;
    }

    /** The numbers of a schedule that live bookings hold (a cancelled one, res_type "4", holds none). */
    static List<String> taken(Call call, JsonObject schedule) {
        List<String> taken = new ArrayList<String>();
        for (JsonObject booking : call.rows("regAppointments", "schedule_num", s(schedule, "schedule_num"))) {
            if (!s(booking, "res_type").equals("4")) {
                taken.add(s(booking, "reg_num"));
            }
        }
        return taken;
    }

    /** A schedule as the doctor and department screens read it; rated_num is the numbers still free. */
    static JsonObject scheduleRow(Call call, JsonObject schedule) {
        JsonObject row = Call.pick(schedule, "schedule_num", "schedule_date", "out_time", "reg_fee", "clinic_fee", "doctor_id");
        int all = call.rows("regPeriods", "out_time", s(schedule, "out_time")).size() * schedule.get("capacity").getAsInt();
        row.addProperty("rated_num", String.valueOf(all - taken(call, schedule).size()));
        return row;
    }

    /** {list, current_count, total_count}: the one row of the paged lists. */
    static JsonObject list(List<JsonObject> rows, int total) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("current_count", rows.size());
        page.addProperty("total_count", total);
        return page;
    }

    /** Copies onto a booking what it shows of its schedule. */
    static void fill(HospitalServer server, JsonObject booking, JsonObject schedule) {
        for (String key : new String[]{"schedule_num", "schedule_date", "out_time", "reg_fee", "clinic_fee"}) {
            booking.add(key, schedule.get(key));
        }
        JsonObject doctor = server.find("regDoctors", "doctor_id", s(schedule, "doctor_id"));
        booking.addProperty("doctor_name", doctor == null ? "普通门诊" : s(doctor, "doctor_name"));
        booking.addProperty("department_name", s(department(server, schedule), "department_name"));
        booking.addProperty("hospital_name", s(hospital(server, schedule), "hospital_name"));
    }

    static JsonObject department(HospitalServer server, JsonObject row) {
        return server.find("regDepartments", "department_id", s(row, "department_id"));
    }

    static JsonObject hospital(HospitalServer server, JsonObject row) {
        return server.find("regHospitals", "hospital_id", s(department(server, row), "hospital_id"));
    }

    /**
     * The schedules of the 14 days after today, from the rules (weekdays 1 Monday .. 7 Sunday), and
     * the seeded bookings put on the first schedule of their rule from today + day on.
     */
    static void makeSchedules(HospitalServer server) {
        JsonArray schedules = server.table("regSchedules");
        for (int day = 1; day <= 14; day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            for (JsonElement element : server.table("regRules")) {
                JsonObject rule = element.getAsJsonObject();
                if (("," + s(rule, "weekdays") + ",").contains("," + date.getDayOfWeek().getValue() + ",")) {
                    JsonObject schedule = Call.pick(rule, "rule_id", "doctor_id", "department_id", "out_time",
                            "capacity", "reg_fee", "clinic_fee");
                    schedule.addProperty("schedule_num", s(rule, "rule_id") + "-" + date.toString().replace("-", ""));
                    schedule.addProperty("schedule_date", date.toString());
                    JsonObject department = department(server, rule);
                    schedule.add("department_center_id", department.get("department_center_id"));
                    schedule.add("hospital_id", department.get("hospital_id"));
                    schedules.add(schedule);
                }
            }
        }
        for (JsonElement element : server.table("regAppointments")) {
            JsonObject booking = element.getAsJsonObject();
            String from = LocalDate.now().plusDays(booking.get("day").getAsInt()).toString();
            for (JsonElement schedule : schedules) {
                JsonObject row = schedule.getAsJsonObject();
                if (!booking.has("schedule_num") && s(row, "rule_id").equals(s(booking, "rule_id"))
                        && s(row, "schedule_date").compareTo(from) >= 0) {
                    fill(server, booking, row);
                }
            }
        }
    }

    /** The value of a field as text, "" when absent. */
    static String s(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
