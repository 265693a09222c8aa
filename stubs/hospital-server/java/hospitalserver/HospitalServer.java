/*
 * Stand-in for the hospital's server, which is not here: a small working replacement that
 * answers the app's calls for real. It keeps its state in memory, seeded from
 * stubs/hospital-server/data/hospital-data.json, issues and checks sessionUuidPatient, and
 * answers in the envelope the app reads ({"status":"200","message":...,"datas":[...]}).
 * It sends no SMS: it prints each verification code it issues.
 * Run alone: see README.md. Tests start it in-process with HospitalServer.start().
 */
package hospitalserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HospitalServer {

    static final String API_PATH = "/blarea/api/v1.0/";
    static final String PAY_PATH = "/blareaPay/services/pay/";
    /** The hospital portal's pages beside the api (the body-check reports). */
    static final String PAGES_PATH = "/blarea/hospital/pages/html/";
    static final String IMAGE_PATH = "/blarea/ueditor/ueditor/image/";
    static final String DATA_FILE = "stubs/hospital-server/data/hospital-data.json";
    static final String CONFIG_FILE = "src/main/res/values/config.xml";

    /** One call of the app: the form fields and the query, by name. */
    public interface Endpoint {
        /** A JsonElement is sent as JSON, a byte[] as a file. */
        Object answer(Call call);
    }

    private static HospitalServer running;

    final Gson gson = new Gson();
    final Map<String, Endpoint> api = new HashMap<String, Endpoint>();
    final Map<String, Endpoint> pay = new HashMap<String, Endpoint>();
    final Map<String, Endpoint> pages = new HashMap<String, Endpoint>();
    /** The whole state: each key is a table (a JSON array of rows). */
    final JsonObject data;
    /** sessionUuidPatient to patientId. */
    final Map<String, String> sessions = new HashMap<String, String>();
    /** The last verification code issued per id card number. */
    final Map<String, String> smsCodes = new HashMap<String, String>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private HttpServer http;

    public HospitalServer() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(new File(DATA_FILE).toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Accounts.register(this);
        Main.register(this);
        My.register(this);
        Consult.register(this);
        Registration.register(this);
        Satisfaction.register(this);
        Family.register(this);
        PersonalData.register(this);
        ContractManage.register(this);
        Reports.register(this);
        Doctors.register(this);
    }

    /** The server on the port of the app's setting, started once for this JVM. */
    public static synchronized HospitalServer start() throws IOException {
        if (running == null) {
            HospitalServer server = new HospitalServer();
            server.listen(configuredPort());
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("[hospital-server] listening on http://localhost:" + configuredPort() + API_PATH);
    }

    static int configuredPort() throws IOException {
        String config = new String(Files.readAllBytes(new File(CONFIG_FILE).toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("api_base_url[^>]*>https?://[^:/]+:(\\d+)/").matcher(config);
        if (!m.find()) {
            throw new IOException("no port in api_base_url of " + CONFIG_FILE);
        }
        return Integer.parseInt(m.group(1));
    }

    void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.startsWith(IMAGE_PATH)) {
            // An article's editor image: /blarea/ueditor/ueditor/image/<fileUuid> is that file.
            query = "fileUuid=" + path.substring(IMAGE_PATH.length());
            path = API_PATH + "downloadFile.file";
        }
        Map<String, Endpoint> routes = path.startsWith(API_PATH) ? api : path.startsWith(PAY_PATH) ? pay
                : path.startsWith(PAGES_PATH) ? pages : null;
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.(json|file)$", "");
        Endpoint endpoint = routes == null ? null : routes.get(name);
        byte[] body;
        String type = "application/json; charset=UTF-8";
        int status = 200;
        if (endpoint == null) {
            status = 404;
            body = ("no such call: " + path).getBytes(StandardCharsets.UTF_8);
            System.out.println("[hospital-server] 404 " + path);
        } else {
            Map<String, String> params = new LinkedHashMap<String, String>();
            parseForm(query, params);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            Object answer;
            synchronized (this) {
                try {
                    answer = endpoint.answer(new Call(this, params));
                } catch (Call.Refused refused) {
                    answer = refused.envelope;
                }
            }
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = name.endsWith(".html") ? "text/html; charset=UTF-8" : "application/octet-stream";
            } else if (answer == null) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                body = gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!key.isEmpty()) {
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                // A repeated key (pmIds=1&pmIds=2) keeps all its values, joined by ",".
                into.put(key, into.containsKey(key) ? into.get(key) + "," + value : value);
            }
        }
    }

    /** The rows of a table; an absent table is made empty. */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of the table whose key holds value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            JsonObject o = row.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** The last verification code issued for this id card number (it is only printed, never sent). */
    public synchronized String smsCode(String idCard) {
        return smsCodes.get(idCard);
    }

    synchronized String issueSmsCode(String idCard) {
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        smsCodes.put(idCard, code);
        System.out.println("[hospital-server] SMS code for " + idCard + ": " + code);
        return code;
    }
}
