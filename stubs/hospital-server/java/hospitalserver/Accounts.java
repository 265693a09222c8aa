/*
 * Part of the stand-in hospital server (see HospitalServer): the patient's account, that is
 * login, registration with an SMS code, password reset and change, logout and the patient's
 * details.
 */
package hospitalserver;

import com.google.gson.JsonObject;

import java.util.UUID;

class Accounts {

    static void register(final HospitalServer server) {
        registerChanges(server);
        server.api.put("loginInPatient", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = server.find("patients", "idCardNo", call.param("idCard"));
                if (patient == null) {
                    return outcome("该用户未注册", Call.result("0", "该用户未注册"));
                }
                if (!patient.get("password").getAsString().equals(call.param("password"))) {
                    return outcome("用户名或密码错误", Call.result("0", "用户名或密码错误"));
                }
                String session = UUID.randomUUID().toString();
                server.sessions.put(session, patient.get("patientId").getAsString());
                JsonObject row = Call.result("1", "登录成功");
                row.addProperty("sessionUuid", session);
                row.add("patientId", patient.get("patientId"));
                row.add("userName", patient.get("fullName"));
                row.add("pictureUuid", patient.get("picUuid"));
                return Call.ok(row);
            }
        });
        server.api.put("loadPatientInfoDetail", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject detail = server.gson.fromJson(call.patient(), JsonObject.class);
                detail.remove("password");
                // the appointment screens read the name as patientName
                detail.add("patientName", detail.get("fullName"));
                return Call.ok(detail);
            }
        });
        server.api.put("registerOfPatientSms", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                if (server.find("patients", "idCardNo", call.param("idCardNo")) != null) {
                    return Call.ok(Call.result("0", "该身份证号已注册"));
                }
                server.issueSmsCode(call.param("idCardNo"));
                return Call.ok(Call.result("1", "验证码已发送"));
            }
        });
        server.api.put("registerOfPatient", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String idCard = call.param("idCardNo");
                if (server.find("patients", "idCardNo", idCard) != null) {
                    return outcome("该身份证号已注册", Call.result("0", "该身份证号已注册"));
                }
                if (!checkCode(server, call, idCard)) {
                    return outcome("验证码错误", Call.result("0", "验证码错误"));
                }
                JsonObject patient = new JsonObject();
                patient.addProperty("patientId", server.newId());
                patient.addProperty("fullName", call.param("fullName"));
                patient.addProperty("idCardNo", idCard);
                patient.addProperty("healthNo", call.param("healthNo"));
                patient.addProperty("password", call.param("password"));
                patient.addProperty("sex", 0);
                patient.addProperty("maritalStatus", 0);
                server.table("patients").add(patient);
                return outcome("注册成功", Call.result("1", "注册成功"));
            }
        });
        server.api.put("resetPasswordOfSms", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                if (server.find("patients", "idCardNo", call.param("idCardNO")) == null) {
                    return Call.ok(Call.result("0", "该用户未注册"));
                }
                server.issueSmsCode(call.param("idCardNO"));
                return Call.ok(Call.result("1", "验证码已发送"));
            }
        });
        server.api.put("resetPatientPassword", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                String idCard = call.param("idCardNO");
                JsonObject patient = server.find("patients", "idCardNo", idCard);
                if (patient == null) {
                    return Call.ok(Call.result("0", "该用户未注册"));
                }
                if (!checkCode(server, call, idCard)) {
                    return Call.ok(Call.result("0", "验证码错误"));
                }
                patient.addProperty("password", call.param("password"));
                return Call.ok(Call.result("1", "密码重置成功"));
            }
        });
    }

    /** The details the app may change: its request key, then the patient's field. */
    static final String[][] PROFILE = {{"postcode", "postcode"}, {"address", "address"},
            {"familyMedicalHistory", "familyMedicalHistory"}, {"allergyHistory", "allergyHistory"},
            {"RHbloodType", "rhbloodType"}, {"ABObloodType", "ABObloodType"}, {"weight", "weight"},
            {"height", "height"}, {"profession", "profession"}, {"picUuid", "picUuid"},
            {"birthday", "birthday"}, {"email", "email"}};

    static void registerChanges(final HospitalServer server) {
        server.api.put("updatePatientInfo", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = ownPatient(call);
                for (String[] key : PROFILE) {
                    if (call.params.containsKey(key[0])) {
                        patient.addProperty(key[1], call.param(key[0]));
                    }
                }
                for (String key : new String[]{"sex", "maritalStatus"}) {
                    if (call.params.containsKey(key)) {
                        patient.addProperty(key, call.intParam(key, 0));
                    }
                }
                return Call.ok(Call.result("1", "修改成功"));
            }
        });
        server.api.put("updatePatientPassword", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                JsonObject patient = ownPatient(call);
                if (!patient.get("password").getAsString().equals(call.param("oldPassword"))) {
                    return Call.fail("原密码错误");
                }
                if (call.param("newPassword").length() < 8) {
                    return Call.fail("新密码至少8位");
                }
                patient.addProperty("password", call.param("newPassword"));
                return outcome("修改密码成功", Call.result("1", "修改密码成功"));
            }
        });
        server.api.put("loginOutOfPatient", new HospitalServer.Endpoint() {
            public Object answer(Call call) {
                call.patient();
                server.sessions.remove(call.param("sessionUuidPatient"));
                return Call.ok(Call.result("1", "已退出登录"));
            }
        });
    }

    /** The patient of the session, who must be the patientId the app names. */
    static JsonObject ownPatient(Call call) {
        JsonObject patient = call.patient();
        if (!patient.get("patientId").getAsString().equals(call.param("patientId"))) {
            throw new Call.Refused(Call.fail("只能修改本人的信息"));
        }
        return patient;
    }

    /** The code the app sends must be the last one issued for this card; it is used up. */
    static boolean checkCode(HospitalServer server, Call call, String idCard) {
        String issued = server.smsCodes.get(idCard);
        if (issued == null || !issued.equals(call.param("verifyCode"))) {
            return false;
        }
        server.smsCodes.remove(idCard);
        return true;
    }

    /** A "200" envelope whose message tells the outcome, for screens that show the message. */
    static JsonObject outcome(String message, JsonObject row) {
        JsonObject envelope = Call.ok(row);
        envelope.addProperty("message", message);
        return envelope;
    }
}
