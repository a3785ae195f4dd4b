package com.mu.mef.apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for the college web API: the *.aspx endpoints the app posts its form fields to, and
 * the pages and files their replies and the app's addresses point to. It runs on 127.0.0.1 and
 * keeps its own data, loaded from the seed file stubs/server/seed.json (a file system path,
 * relative to the project root, the working directory of Maven's test run; the system property
 * mef.apiSeed names another file). Every reply is built from that data and the request's fields;
 * saves change the data, so later replies show them.
 *
 * Requests are matched on the last path segment (the endpoint's file name) and the RequestType
 * field, whatever path prefix the app's base addresses carry. Each request is logged with its
 * endpoint, method and fields (requests()); data() is the live data store.
 */
public final class CollegeApi {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter FORM_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US);

    private final HttpServer server;
    private final JsonObject data;
    private final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private CollegeApi(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1 with a fresh copy of the seed data. */
    public static CollegeApi start() {
        Path seed = Paths.get(System.getProperty("mef.apiSeed", "stubs/server/seed.json"));
        try {
            JsonObject data = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
            return new CollegeApi(data);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in with seed " + seed.toAbsolutePath(), e);
        }
    }

    /** For example "http://127.0.0.1:40123/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every request so far, in order: "endpoint", "method" and the form and query fields. */
    public List<Map<String, String>> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** How many requests have arrived so far. */
    public int requestCount() {
        return requests.size();
    }

    /** How many requests are being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** The live data store (the seed as changed by the requests). Lock on it while reading. */
    public JsonObject data() {
        return data;
    }

    public static void main(String[] args) throws InterruptedException {
        CollegeApi api = start();
        System.out.println(api.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String[] segments = path.split("/");
            String name = segments.length == 0 ? "" : segments[segments.length - 1];
            String folder = segments.length < 2 ? "" : segments[segments.length - 2];
            Map<String, String> form = new LinkedHashMap<>();
            parseFields(ex.getRequestURI().getRawQuery(), form);
            try (InputStream in = ex.getRequestBody()) {
                parseFields(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
            }
            Map<String, String> logged = new LinkedHashMap<>();
            logged.put("endpoint", name);
            logged.put("method", ex.getRequestMethod());
            logged.putAll(form);
            requests.add(logged);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
            synchronized (data) {
                reply = route(name, folder, form, base);
            }
        } catch (RuntimeException e) {
            reply = text(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static void parseFields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Reply route(String name, String folder, Map<String, String> f, String base) {
        String type = f.getOrDefault("RequestType", "");
        switch (name.toLowerCase()) {
            case "jwsusercredential.aspx":
                return credential(type, f);
            case "jwsempdashboard.aspx":
                return empDashboard(type, f);
            case "jwsmefonlinedashboard.aspx":
                return mefDashboard(type, f);
            case "jwsuserporfile.aspx":
                return userProfile(type, f);
            case "jwsattendence.aspx":
                return attendance(type, f);
            case "jwsstudent.aspx":
                return studentSearch(type, f);
            case "jwsclearpushnotification.aspx":
                return notifications(type, f, base);
            case "jwstransportation.aspx":
                return transportation(type, f, base);
            case "jwsactivitylog.aspx":
                return activityLog(type, f);
            case "newuserprofile.aspx":
                return studentPage(f);
            case "staffbuspassdisplayform.aspx":
                return busPassPage(f);
            case "tranportindentmobile.aspx":
                return newIndentPage(f);
            case "transactiontranportindentmobile.aspx":
                return indentListPage(f);
            default:
                if (folder.equalsIgnoreCase("EmpPhoto") || folder.equalsIgnoreCase("StudPhoto")) {
                    return photo(folder, name);
                }
                return file(name);
        }
    }

    private static Reply json(JsonElement element) {
        return new Reply(200, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int status, String message) {
        return new Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h2>"
                + esc(title) + "</h2>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply unknown(String type) {
        return text(404, "Unknown RequestType: " + type);
    }

    // ---- data helpers ----

    private static String field(Map<String, String> f, String... names) {
        for (String n : names) {
            if (f.containsKey(n)) {
                return f.get(n).trim();
            }
        }
        return "";
    }

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private JsonObject find(String listName, String key, String value) {
        for (JsonElement e : list(listName)) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject staff(String empCode) {
        return find("staff", "EmpCode", empCode);
    }

    private JsonObject student(String id) {
        return find("students", "StudentID", id);
    }

    private static JsonArray arrayOf(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    private static JsonObject msg(int id, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("MsgID", id);
        o.addProperty("Msg", message);
        return o;
    }

    private static String absolute(String base, String path) {
        return path.startsWith("http") ? path : base + path;
    }

    // ---- jwsUserCredential.aspx ----

    private Reply credential(String type, Map<String, String> f) {
        switch (type) {
            case "GetLogin": {
                JsonObject s = staff(field(f, "UserName"));
                JsonObject o;
                if (s == null || !str(s, "Password").equals(f.getOrDefault("Password", ""))) {
                    o = msg(2, "Invalid Employee Code or Password.");
                    o.addProperty("ObjSec", "");
                } else {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    data.getAsJsonObject("sessions").addProperty(token, str(s, "EmpCode"));
                    o = msg(1, "Login successful.");
                    o.addProperty("ObjSec", token);
                }
                return json(arrayOf(o));
            }
            case "GetUserCredential": {
                String code = field(f, "UserId", "UserID");
                JsonObject s = staff(code);
                JsonElement owner = data.getAsJsonObject("sessions").get(field(f, "ObjSec"));
                boolean valid = s != null && owner != null && owner.getAsString().equals(str(s, "EmpCode"));
                JsonObject o = new JsonObject();
                o.addProperty("IsLogin", valid ? "true" : "false");
                o.addProperty("LoginType", valid ? str(s, "LoginType") : "");
                o.addProperty("UserID", valid ? str(s, "EmpCode") : code);
                o.addProperty("UserName", valid ? str(s, "UserName") : "");
                o.addProperty("OnlyFosterChatName", valid ? str(s, "OnlyFosterChatName") : "");
                if (valid) {
                    s.addProperty("DeviceToken", field(f, "prDeviceToken"));
                    s.addProperty("DeviceType", field(f, "prDeviceType"));
                }
                return json(arrayOf(o));
            }
            case "CheckAppVersion":
                return json(arrayOf(appVersion(f)));
            default:
                return unknown(type);
        }
    }

    /**
     * MsgID 0 (log out) for a user marked ForceLogout; otherwise MsgID 1 with the flags the sent
     * version (the version code with ".0") earns against the release data.
     */
    private JsonObject appVersion(Map<String, String> f) {
        JsonObject release = data.getAsJsonObject("appRelease");
        JsonObject s = staff(field(f, "UserID"));
        JsonObject o;
        if (s != null && s.has("ForceLogout") && s.get("ForceLogout").getAsBoolean()) {
            o = msg(0, str(release, "LogoutMessage"));
            o.addProperty("IsForceUpdate", 0);
            o.addProperty("IsForceClose", 0);
            o.addProperty("IsUpdate", 0);
            return o;
        }
        double version;
        try {
            version = Double.parseDouble(field(f, "AppVersion"));
        } catch (NumberFormatException e) {
            version = 0;
        }
        boolean withdrawn = false;
        for (JsonElement w : release.getAsJsonArray("WithdrawnVersions")) {
            withdrawn |= w.getAsDouble() == version;
        }
        int forceClose = withdrawn ? 1 : 0;
        int forceUpdate = !withdrawn && version < release.get("MinimumVersion").getAsDouble() ? 1 : 0;
        int update = !withdrawn && version < release.get("LatestVersion").getAsDouble() ? 1 : 0;
        String text = withdrawn ? str(release, "ForceCloseMessage")
                : forceUpdate == 1 ? str(release, "ForceUpdateMessage")
                : update == 1 ? str(release, "UpdateMessage") : str(release, "UpToDateMessage");
        o = msg(1, text);
        o.addProperty("IsForceUpdate", forceUpdate);
        o.addProperty("IsForceClose", forceClose);
        o.addProperty("IsUpdate", update);
        return o;
    }

    // ---- jwsEmpDashboard.aspx ----

    private Reply empDashboard(String type, Map<String, String> f) {
        JsonObject s = staff(field(f, "UserID"));
        switch (type) {
            case "GetTN": {
                JsonArray a = new JsonArray();
                if (s != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("TeachingNonTeachingRegister", str(s, "TeachingNonTeachingRegister"));
                    o.addProperty("IsStudentSearchRight", num(s, "IsStudentSearchRight"));
                    a.add(o);
                }
                return json(a);
            }
            case "GetEmpHoliday": {
                // Holidays are yearly dates; each is given at its next occurrence from today, soonest
                // first. Type "latest" asks for the next one only.
                LocalDate today = LocalDate.now();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : list("holidays")) {
                    JsonObject h = e.getAsJsonObject();
                    String[] md = str(h, "Date").split("-");
                    LocalDate d = LocalDate.of(today.getYear(), Integer.parseInt(md[0]), Integer.parseInt(md[1]));
                    if (d.isBefore(today)) {
                        d = d.plusYears(1);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("HolidayDate", d.atStartOfDay().format(ISO));
                    o.addProperty("HolidayName", str(h, "HolidayName"));
                    rows.add(o);
                }
                rows.sort((a, b) -> str(a, "HolidayDate").compareTo(str(b, "HolidayDate")));
                if (field(f, "Type").equalsIgnoreCase("latest") && rows.size() > 1) {
                    rows = rows.subList(0, 1);
                }
                return json(arrayOf(rows.toArray(new JsonObject[0])));
            }
            default:
                return unknown(type);
        }
    }

    // ---- jwsMefonlineDashboard.aspx ----

    private Reply mefDashboard(String type, Map<String, String> f) {
        String user = field(f, "UserID");
        JsonObject s = staff(user);
        JsonArray a = new JsonArray();
        switch (type) {
            case "OFFERS":
                for (JsonElement e : list("offers")) {
                    JsonObject of = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("OfferID", num(of, "OfferID"));
                    o.addProperty("OfferName", str(of, "OfferName"));
                    o.addProperty("ForStudentDisp", str(of, "ForStudentDisp"));
                    a.add(o);
                }
                return json(a);
            case "OFFERSDETAIL": {
                JsonObject of = find("offers", "OfferID", field(f, "OfferId"));
                JsonObject file = of == null ? null : find("files", "Name", str(of, "File"));
                if (file != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("OfferFile", Base64.getEncoder().encodeToString(fileBytes(file)));
                    o.addProperty("OfferFileType", str(file, "Type"));
                    a.add(o);
                }
                return json(a);
            }
            case "USERPUNCH": {
                // The latest punch up to today, with early/late worked out against the shift start.
                JsonObject latest = null;
                for (JsonElement e : list("punches")) {
                    JsonObject p = e.getAsJsonObject();
                    if (str(p, "EmpCode").equals(user) && num(p, "DayOffset") <= 0
                            && (latest == null || num(p, "DayOffset") > num(latest, "DayOffset"))) {
                        latest = p;
                    }
                }
                if (latest != null && s != null) {
                    LocalTime in = LocalTime.parse(str(latest, "InTime"));
                    LocalTime start = LocalTime.parse(str(s, "ShiftStartTime"));
                    long minutes = java.time.Duration.between(start, in).toMinutes();
                    JsonObject o = new JsonObject();
                    o.addProperty("DateOFShift", LocalDate.now().plusDays(num(latest, "DayOffset")).atStartOfDay().format(ISO));
                    o.addProperty("DesignationDetail", str(s, "DesignationDetail"));
                    o.addProperty("EarlyLate", minutes > 0 ? "Late" : minutes < 0 ? "Early" : "On time");
                    o.addProperty("EmpCode", Integer.parseInt(user));
                    o.addProperty("InTime", in.format(CLOCK));
                    o.addProperty("IsPunchShow", 1);
                    o.addProperty("ShiftStartTime", start.format(CLOCK));
                    o.addProperty("ShiftEndTime", LocalTime.parse(str(s, "ShiftEndTime")).format(CLOCK));
                    o.addProperty("TimeDiff", Math.abs(minutes) + " min");
                    a.add(o);
                }
                return json(a);
            }
            case "LEAVEENJOY":
                if (s != null) {
                    int enjoyed = 0;
                    for (JsonElement e : list("leaves")) {
                        if (str(e.getAsJsonObject(), "EmpCode").equals(user)) {
                            enjoyed += num(e.getAsJsonObject(), "Days");
                        }
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("TotalYearlyLeave", num(s, "TotalYearlyLeave"));
                    o.addProperty("Enjoied", enjoyed);
                    a.add(o);
                }
                return json(a);
            case "TIMETABLE": {
                // The user's lectures on the given date ("yyyy-MM-dd"; empty means today); a
                // non-teaching user has no timetable at all (null).
                if (s == null || str(s, "TeachingNonTeachingRegister").equalsIgnoreCase("N")) {
                    return json(com.google.gson.JsonNull.INSTANCE);
                }
                String date = field(f, "Date");
                LocalDate day = date.isEmpty() ? LocalDate.now() : LocalDate.parse(date);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : list("lectures")) {
                    JsonObject l = e.getAsJsonObject();
                    if (str(l, "EmpCode").equals(user) && lectureDate(l).equals(day)) {
                        JsonObject subject = find("subjects", "SubjectCode", str(l, "SubjectCode"));
                        JsonObject o = new JsonObject();
                        o.addProperty("AreaUniqueIdentity", str(l, "Room"));
                        o.addProperty("FromTime", day.atTime(LocalTime.parse(str(l, "FromTime"))).format(ISO));
                        o.addProperty("ToTime", day.atTime(LocalTime.parse(str(l, "ToTime"))).format(ISO));
                        o.addProperty("GTUSubjectCode", str(l, "SubjectCode"));
                        o.addProperty("SubjectShortName", str(subject, "SubjectShortName"));
                        rows.add(o);
                    }
                }
                rows.sort((x, y) -> str(x, "FromTime").compareTo(str(y, "FromTime")));
                return json(arrayOf(rows.toArray(new JsonObject[0])));
            }
            case "MENTORINGDETAIL":
                for (JsonElement e : list("students")) {
                    JsonObject st = e.getAsJsonObject();
                    if (!user.isEmpty() && str(st, "MentorEmpCode").equals(user)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("StudentID", num(st, "StudentID"));
                        o.addProperty("StudName", str(st, "Name"));
                        o.addProperty("StreamName", str(st, "StreamName"));
                        o.addProperty("CurrentSemester", num(st, "CurrentSemester"));
                        o.addProperty("CurrentCPI", str(st, "CurrentCPI"));
                        o.addProperty("CurrentSPI", str(st, "CurrentSPI"));
                        o.addProperty("MobileNo", str(st, "MobileNo"));
                        a.add(o);
                    }
                }
                return json(a);
            case "MENTORING_ATTENDACE": {
                JsonObject st = student(field(f, "StudentID"));
                if (st != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("FinalPerc", attendancePercent(st));
                    a.add(o);
                }
                return json(a);
            }
            case "LOADGRAPHDATA":
                if (s != null && s.has("Graph")) {
                    a.add(s.getAsJsonObject("Graph").deepCopy());
                }
                return json(a);
            default:
                return unknown(type);
        }
    }

    /** Past attendance from the seed plus every saved lecture the student is marked in. */
    private int attendancePercent(JsonObject st) {
        int present = num(st, "Present");
        int total = num(st, "Total");
        String id = str(st, "StudentID");
        for (JsonElement e : list("lectures")) {
            JsonObject l = e.getAsJsonObject();
            if (l.has("Saved")) {
                JsonObject marks = l.getAsJsonObject("Saved").getAsJsonObject("Marks");
                if (marks.has(id)) {
                    total++;
                    if (marks.get(id).getAsString().equals("P")) {
                        present++;
                    }
                }
            }
        }
        return total == 0 ? 0 : Math.round(100f * present / total);
    }

    // ---- jwsUserPorfile.aspx ----

    private Reply userProfile(String type, Map<String, String> f) {
        if (!type.equals("FetchUserInforFromUserPunchIdNew")) {
            return unknown(type);
        }
        // PunchUserId is "E#" plus the employee code.
        String punchId = field(f, "PunchUserId");
        JsonObject s = staff(punchId.startsWith("E#") ? punchId.substring(2) : punchId);
        JsonArray a = new JsonArray();
        if (s != null) {
            JsonObject o = new JsonObject();
            String shiftName = "", routeName = "", station = "";
            if (s.has("Bus")) {
                JsonObject bus = s.getAsJsonObject("Bus");
                shiftName = str(find("shifts", "ShiftID", str(bus, "ShiftID")), "ShiftName");
                routeName = str(find("routes", "RouteNo", str(bus, "RouteNo")), "RouteName");
                station = str(bus, "StationName");
            }
            o.addProperty("ShiftName", shiftName);
            o.addProperty("RouteName", routeName);
            o.addProperty("StationName", station);
            a.add(o);
        }
        return json(a);
    }

    // ---- jwsAttendence.aspx ----

    private static LocalDate lectureDate(JsonObject lecture) {
        return LocalDate.now().plusDays(num(lecture, "DayOffset"));
    }

    private Reply attendance(String type, Map<String, String> f) {
        String user = field(f, "UserID");
        switch (type) {
            case "LoadAttendence": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : list("lectures")) {
                    JsonObject l = e.getAsJsonObject();
                    if (str(l, "EmpCode").equals(user)) {
                        rows.add(lectureRow(l));
                    }
                }
                rows.sort((x, y) -> (str(x, "Tdate") + str(x, "FromTime")).compareTo(str(y, "Tdate") + str(y, "FromTime")));
                return json(arrayOf(rows.toArray(new JsonObject[0])));
            }
            case "GetAttendenceDataWithModuleAndTopic": {
                JsonObject l = find("lectures", "TTSId", field(f, "prTTSId"));
                if (l == null) {
                    return text(404, "Lecture " + field(f, "prTTSId") + " not found");
                }
                return json(lectureDetail(l, field(f, "prFacultyWiseModuleTopicPlanningId")));
            }
            case "SaveAttendence":
                return json(arrayOf(saveAttendance(user, f)));
            default:
                return unknown(type);
        }
    }

    private JsonObject lectureRow(JsonObject l) {
        JsonObject saved = l.has("Saved") ? l.getAsJsonObject("Saved") : null;
        JsonObject subject = find("subjects", "SubjectCode", str(l, "SubjectCode"));
        LocalDate day = lectureDate(l);
        JsonObject o = new JsonObject();
        o.addProperty("Subject", str(subject, "Subject"));
        o.addProperty("SemesterId", num(l, "SemesterId"));
        o.addProperty("TTSId", num(l, "TTSId"));
        o.addProperty("FacultyWiseModuleTopicPlanningId",
                saved != null ? num(saved, "FacultyWiseModuleTopicPlanningId") : num(l, "FacultyWiseModuleTopicPlanningId"));
        o.addProperty("FromTime", day.atTime(LocalTime.parse(str(l, "FromTime"))).format(ISO));
        o.addProperty("ToTime", day.atTime(LocalTime.parse(str(l, "ToTime"))).format(ISO));
        o.addProperty("StreamName", str(l, "StreamName"));
        o.addProperty("StreamShortName", str(l, "StreamShortName"));
        o.addProperty("LectureType", str(l, "LectureType"));
        o.addProperty("GroupMasterID", str(l, "GroupMasterID"));
        o.addProperty("SubjectShortName", str(subject, "SubjectShortName"));
        o.addProperty("Tdate", day.atStartOfDay().format(ISO));
        o.addProperty("LabBatch", str(l, "LabBatch"));
        o.addProperty("IsOrignalEmployee", str(l, "EmpCode").equals(str(l, "OrignalEmpCode")));
        o.addProperty("ClassId", str(l, "ClassId"));
        o.addProperty("GroupTypeName", str(l, "GroupTypeName"));
        o.addProperty("GroupName", str(l, "GroupName"));
        o.addProperty("ButtonTextNew", saved != null ? "Update Attendance" : "Take Attendance");
        o.addProperty("TodayEnableNew", day.equals(LocalDate.now()));
        o.addProperty("TopicImparted", saved != null ? str(saved, "TopicImparted") : "");
        return o;
    }

    /** Students with their marks, and the subject's modules and topics with the chosen one selected. */
    private JsonObject lectureDetail(JsonObject l, String planningId) {
        JsonObject saved = l.has("Saved") ? l.getAsJsonObject("Saved") : null;
        if (planningId.isEmpty()) {
            planningId = saved != null ? str(saved, "FacultyWiseModuleTopicPlanningId") : str(l, "FacultyWiseModuleTopicPlanningId");
        }
        JsonArray students = new JsonArray();
        int sr = 1;
        for (JsonElement id : l.getAsJsonArray("Students")) {
            JsonObject st = student(id.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("SR", sr++);
            o.addProperty("STUDENTID", num(st, "StudentID"));
            o.addProperty("EnrollmentNo", str(st, "EnrollmentNo"));
            o.addProperty("StudentNo", str(st, "StudentNo"));
            o.addProperty("STUDENTNAME", str(st, "Name"));
            o.addProperty("StreamID", num(st, "StreamID"));
            o.addProperty("ClassID", str(st, "ClassID"));
            // a student whose registration or fees are pending is absent and locked (AsDisableChk 0);
            // the others may be marked (AsDisableChk 1)
            boolean locked = num(st, "IsAbsentDueToRegistration") != 0;
            boolean present = !locked && (saved == null || !saved.getAsJsonObject("Marks").has(id.getAsString())
                    || saved.getAsJsonObject("Marks").get(id.getAsString()).getAsString().equals("P"));
            o.addProperty("ATTENDANCE1", present ? "true" : "false");
            o.addProperty("REMARK", saved != null ? str(saved, "Remarks") : "");
            o.addProperty("AsDisableChk", locked ? 0 : 1);
            o.addProperty("IsAbsentDueToRegistration", num(st, "IsAbsentDueToRegistration"));
            students.add(o);
        }
        int streamId = students.size() > 0 ? num(students.get(0).getAsJsonObject(), "StreamID") : 0;
        JsonObject subject = find("subjects", "SubjectCode", str(l, "SubjectCode"));
        JsonArray modules = new JsonArray();
        JsonArray topics = new JsonArray();
        for (JsonElement me : subject.getAsJsonArray("Modules")) {
            JsonObject m = me.getAsJsonObject();
            boolean moduleSelected = false;
            for (JsonElement te : m.getAsJsonArray("Topics")) {
                JsonObject t = te.getAsJsonObject();
                boolean selected = str(t, "FacultyWiseModuleTopicPlanningId").equals(planningId);
                moduleSelected |= selected;
                boolean savedTopic = saved != null && str(saved, "FacultyWiseModuleTopicPlanningId").equals(str(t, "FacultyWiseModuleTopicPlanningId"));
                JsonObject o = new JsonObject();
                o.addProperty("FacultyWiseModuleTopicPlanningId", num(t, "FacultyWiseModuleTopicPlanningId"));
                o.addProperty("ModuleTopicId", num(t, "ModuleTopicId"));
                o.addProperty("SyllabusTopicId", num(t, "SyllabusTopicId"));
                o.addProperty("SyllabusModuleId", num(m, "SyllabusModuleId"));
                o.addProperty("TopicName", str(t, "TopicName"));
                o.addProperty("TypeOfLecture", str(l, "LectureType"));
                o.addProperty("Mode", "Offline");
                o.addProperty("PlanDateEnabled", t.get("PlanDateEnabled").getAsBoolean());
                o.addProperty("StreamId", streamId);
                o.addProperty("AcademicYear", str(subject, "AcademicYear"));
                o.addProperty("ClassId", str(l, "ClassId"));
                o.addProperty("EmpCode", Integer.parseInt(str(l, "EmpCode")));
                o.addProperty("PlanningDate", savedTopic ? isoFromForm(str(saved, "PlanningDate"))
                        : LocalDate.parse(str(t, "PlanningDate")).atStartOfDay().format(ISO));
                o.addProperty("ActualDate", savedTopic ? isoFromForm(str(saved, "ActualDate")) : "");
                o.addProperty("Remarks", savedTopic ? str(saved, "Remarks") : "");
                o.addProperty("LabBatch", str(l, "LabBatch"));
                o.addProperty("IsSelected", selected ? "true" : "false");
                topics.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("SyllabusModuleId", num(m, "SyllabusModuleId"));
            o.addProperty("ModuleName", str(m, "ModuleName"));
            o.addProperty("IsSelected", moduleSelected ? "true" : "false");
            modules.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("StudentAttendanceData", students);
        reply.add("Topic", topics);
        reply.add("Modules", modules);
        return reply;
    }

    /** The form sends dd/MM/yyyy; replies carry yyyy-MM-ddTHH:mm:ss. Anything else is passed on. */
    private static String isoFromForm(String date) {
        try {
            return LocalDate.parse(date, FORM_DATE).atStartOfDay().format(ISO);
        } catch (RuntimeException e) {
            return date;
        }
    }

    /**
     * Common is a one-element array with the lecture's details, StudentAttendanceData one object per
     * student (ID and AS "P"/"A"). Both are stored on the lecture, so the next load shows them.
     */
    private JsonObject saveAttendance(String user, Map<String, String> f) {
        JsonObject common;
        JsonArray marks;
        try {
            common = JsonParser.parseString(field(f, "Common")).getAsJsonArray().get(0).getAsJsonObject();
            marks = JsonParser.parseString(field(f, "StudentAttendanceData")).getAsJsonArray();
        } catch (RuntimeException e) {
            return msg(0, "Attendance data is incomplete.");
        }
        JsonObject l = find("lectures", "TTSId", str(common, "TTSId"));
        if (l == null || !str(l, "EmpCode").equals(user)) {
            return msg(0, "This lecture is not assigned to you.");
        }
        JsonObject saved = new JsonObject();
        for (String key : new String[]{"TopicImparted", "FacultyWiseModuleTopicPlanningId", "SyllabusTopicId", "PlanningDate",
                "ActualDate", "Remarks", "ChapterName", "IsOrignalEmployee"}) {
            saved.addProperty(key, str(common, key));
        }
        saved.addProperty("SavedBy", user);
        JsonObject byStudent = new JsonObject();
        for (JsonElement e : marks) {
            JsonObject m = e.getAsJsonObject();
            byStudent.addProperty(str(m, "ID"), str(m, "AS"));
        }
        saved.add("Marks", byStudent);
        l.add("Saved", saved);
        return msg(1, "Attendance saved successfully.");
    }

    // ---- jwsStudent.aspx ----

    private Reply studentSearch(String type, Map<String, String> f) {
        if (!type.equals("StudentList")) {
            return unknown(type);
        }
        JsonObject s = staff(field(f, "UserID"));
        JsonArray a = new JsonArray();
        boolean allowed = s != null && (num(s, "IsStudentSearchRight") == 1 || str(s, "TeachingNonTeachingRegister").equalsIgnoreCase("T"));
        String name = field(f, "Name").toLowerCase();
        for (JsonElement e : list("students")) {
            JsonObject st = e.getAsJsonObject();
            if (allowed && (name.equals("all") || name.isEmpty() || str(st, "Name").toLowerCase().contains(name)
                    || str(st, "EnrollmentNo").contains(name))) {
                JsonObject o = new JsonObject();
                o.addProperty("StudentID", str(st, "StudentID"));
                o.addProperty("sName", str(st, "Name"));
                o.addProperty("EnrollmentNo", str(st, "EnrollmentNo"));
                o.addProperty("RollNo", str(st, "RollNo"));
                a.add(o);
            }
        }
        return json(a);
    }

    // ---- jwsClearPushNotification.aspx ----

    /**
     * GetNotification lists the user's notifications of one module ("0" or empty: all modules);
     * ClPushMsg marks them read (only NotificationID, when sent) and lists them.
     */
    private Reply notifications(String type, Map<String, String> f, String base) {
        String user = field(f, "UserID", "UserId");
        String module = field(f, "AppModuleId", "prAppModId");
        String single = field(f, "NotificationID");
        if (!type.equals("GetNotification") && !type.equals("ClPushMsg")) {
            return unknown(type);
        }
        JsonArray a = new JsonArray();
        String now = LocalDateTime.now().withNano(0).format(ISO);
        for (JsonElement e : list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (!str(n, "UserID").equals(user) || !(module.isEmpty() || module.equals("0") || str(n, "AppModuleId").equals(module))) {
                continue;
            }
            if (type.equals("ClPushMsg") && (single.isEmpty() || str(n, "ReadNotificationId").equals(single))
                    && n.get("ReadDateTime").isJsonNull()) {
                n.addProperty("ReadDateTime", now);
            }
            JsonObject o = new JsonObject();
            for (String key : new String[]{"ReadNotificationId", "UserDeviceTokenDetailId", "AppModuleId", "UserID", "UserType",
                    "Title", "Notification", "CrDateTime", "SentDateTime", "ReadDateTime"}) {
                o.add(key, n.get(key).deepCopy());
            }
            o.add("ImageURL", n.get("Image").isJsonNull() ? JsonNull.INSTANCE : gson.toJsonTree(absolute(base, str(n, "Image"))));
            o.add("AttachmentURL", n.get("Attachment").isJsonNull() ? JsonNull.INSTANCE : gson.toJsonTree(absolute(base, str(n, "Attachment"))));
            a.add(o);
        }
        return json(a);
    }

    // ---- jwsTransportation.aspx ----

    private Reply transportation(String type, Map<String, String> f, String base) {
        JsonArray a = new JsonArray();
        switch (type) {
            case "GetShifts":
                for (JsonElement e : list("shifts")) {
                    JsonObject sh = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("ShiftID", str(sh, "ShiftID"));
                    o.addProperty("ShiftName", str(sh, "ShiftName"));
                    o.addProperty("IsPDF", str(sh, "IsPDF"));
                    a.add(o);
                }
                return json(a);
            case "SearchRoute": {
                // Stations of the shift's routes whose name contains the text, ignoring case.
                String shift = field(f, "prShiftId");
                String station = field(f, "prStation").toLowerCase();
                for (JsonElement e : list("routes")) {
                    JsonObject r = e.getAsJsonObject();
                    if (!str(r, "ShiftID").equals(shift)) {
                        continue;
                    }
                    for (JsonElement se : r.getAsJsonArray("Stations")) {
                        JsonObject st = se.getAsJsonObject();
                        if (!station.isEmpty() && str(st, "StationName").toLowerCase().contains(station)) {
                            JsonObject o = new JsonObject();
                            o.addProperty("StationName", str(st, "StationName"));
                            o.addProperty("DriverName", str(r, "DriverName"));
                            o.addProperty("DriverMobileNo", str(r, "DriverMobileNo"));
                            o.addProperty("BusTitle", str(r, "BusTitle"));
                            o.addProperty("BusTime", str(st, "BusTime"));
                            a.add(o);
                        }
                    }
                }
                return json(a);
            }
            case "FetchFileForShift": {
                // Each fetch issues a download record (ShiftDocId) for the shift's document; the file
                // is served under ShiftFiles/ until DeleteFileForShift removes the record.
                JsonObject sh = find("shifts", "ShiftID", field(f, "prShiftId"));
                if (sh != null && sh.has("Document")) {
                    int docId = data.get("nextShiftDocId").getAsInt();
                    data.addProperty("nextShiftDocId", docId + 1);
                    String name = docId + "_" + str(sh, "Document");
                    JsonObject rec = new JsonObject();
                    rec.addProperty("ShiftDocId", docId);
                    rec.addProperty("ShiftID", str(sh, "ShiftID"));
                    rec.addProperty("FileName", name);
                    rec.addProperty("Document", str(sh, "Document"));
                    rec.addProperty("UserID", field(f, "UserId", "UserID"));
                    list("shiftFiles").add(rec);
                    JsonObject o = new JsonObject();
                    o.addProperty("ShiftDocId", docId);
                    o.addProperty("FilePath", base + "ShiftFiles/" + name);
                    a.add(o);
                }
                return json(a);
            }
            case "DeleteFileForShift": {
                JsonArray files = list("shiftFiles");
                for (int i = 0; i < files.size(); i++) {
                    if (str(files.get(i).getAsJsonObject(), "ShiftDocId").equals(field(f, "prShiftDocId"))) {
                        files.remove(i);
                        return json(arrayOf(msg(1, "File deleted.")));
                    }
                }
                return json(arrayOf(msg(0, "File not found.")));
            }
            default:
                return unknown(type);
        }
    }

    // ---- jwsActivityLog.aspx ----

    private Reply activityLog(String type, Map<String, String> f) {
        if (!type.equals("WriteLog")) {
            return unknown(type);
        }
        JsonObject s = staff(field(f, "UserID"));
        JsonElement owner = data.getAsJsonObject("sessions").get(field(f, "ObjSec"));
        JsonObject o = new JsonObject();
        if (s != null && owner != null && owner.getAsString().equals(str(s, "EmpCode"))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("UserID", str(s, "EmpCode"));
            entry.addProperty("UT", field(f, "UT"));
            entry.addProperty("DateTime", LocalDateTime.now().withNano(0).format(ISO));
            list("activityLog").add(entry);
            o.addProperty("StatusCode", "200");
            o.addProperty("ResponseMeassage", "Log saved.");
        } else {
            o.addProperty("StatusCode", "401");
            o.addProperty("ResponseMeassage", "Your session is not valid. Please log in again.");
        }
        return json(arrayOf(o));
    }

    // ---- pages ----

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String table(String[][] rows) {
        StringBuilder b = new StringBuilder("<table border=\"1\" cellpadding=\"4\">");
        for (String[] r : rows) {
            b.append("<tr><th align=\"left\">").append(esc(r[0])).append("</th><td>").append(esc(r[1])).append("</td></tr>");
        }
        return b.append("</table>").toString();
    }

    /** NewUserProfile.aspx: sCode is the student, a the staff member asking. */
    private Reply studentPage(Map<String, String> f) {
        JsonObject st = student(field(f, "sCode"));
        if (st == null || staff(field(f, "a")) == null) {
            return html("Student profile", "<p>No student found.</p>");
        }
        return html(str(st, "Name"), table(new String[][]{
                {"Enrollment No", str(st, "EnrollmentNo").isEmpty() ? str(st, "StudentNo").trim() : str(st, "EnrollmentNo")},
                {"Stream", str(st, "StreamName")},
                {"Class", str(st, "ClassID")},
                {"Semester", str(st, "CurrentSemester")},
                {"CPI", str(st, "CurrentCPI")},
                {"SPI", str(st, "CurrentSPI")},
                {"Attendance", attendancePercent(st) + "%"},
                {"Mobile", str(st, "MobileNo")}}));
    }

    /** StaffBusPassDisplayForm.aspx: a is the employee code. */
    private Reply busPassPage(Map<String, String> f) {
        JsonObject s = staff(field(f, "a"));
        if (s == null || !s.has("Bus")) {
            return html("Bus Pass", "<p>No bus pass is issued to this employee.</p>");
        }
        JsonObject bus = s.getAsJsonObject("Bus");
        JsonObject route = find("routes", "RouteNo", str(bus, "RouteNo"));
        return html("Bus Pass", table(new String[][]{
                {"Name", str(s, "UserName")},
                {"Employee Code", str(s, "EmpCode")},
                {"Shift", str(find("shifts", "ShiftID", str(bus, "ShiftID")), "ShiftName")},
                {"Route", str(route, "RouteName")},
                {"Bus No.", str(route, "BusTitle")},
                {"Pick-up point", str(bus, "StationName")}}));
    }

    /**
     * TranportIndentMobile.aspx: the new transport indent form for employee a. The form posts back
     * here with Date, Vehicle and Purpose, which files a pending indent.
     */
    private Reply newIndentPage(Map<String, String> f) {
        JsonObject s = staff(field(f, "a"));
        if (s == null) {
            return html("New Transport Indent", "<p>Your session is not valid. Please log in again.</p>");
        }
        if (!field(f, "Purpose").isEmpty()) {
            String no = "TI-" + (1100 + list("indents").size());
            JsonObject indent = new JsonObject();
            indent.addProperty("EmpCode", str(s, "EmpCode"));
            indent.addProperty("IndentNo", no);
            indent.addProperty("Date", field(f, "Date"));
            indent.addProperty("Vehicle", field(f, "Vehicle"));
            indent.addProperty("Purpose", field(f, "Purpose"));
            indent.addProperty("Status", "Pending");
            list("indents").add(indent);
            return html("New Transport Indent", "<p>Indent " + esc(no) + " has been submitted.</p>");
        }
        return html("New Transport Indent", "<form method=\"post\"><p>Requested by " + esc(str(s, "UserName")) + " ("
                + esc(str(s, "EmpCode")) + ")</p><input type=\"hidden\" name=\"a\" value=\"" + esc(field(f, "a"))
                + "\"><input type=\"hidden\" name=\"c\" value=\"" + esc(field(f, "c")) + "\"><input type=\"hidden\" name=\"b\" value=\""
                + esc(field(f, "b")) + "\"><p>Date <input name=\"Date\"></p><p>Vehicle <select name=\"Vehicle\">"
                + "<option>Bus</option><option>Car</option></select></p><p>Purpose <input name=\"Purpose\"></p>"
                + "<p><input type=\"submit\" value=\"Submit\"></p></form>");
    }

    /** TransactionTranportIndentMobile.aspx: the indents of employee a. */
    private Reply indentListPage(Map<String, String> f) {
        String user = field(f, "a");
        if (staff(user) == null) {
            return html("Transaction Vehicle", "<p>Your session is not valid. Please log in again.</p>");
        }
        StringBuilder b = new StringBuilder("<table border=\"1\" cellpadding=\"4\"><tr><th>Indent No</th><th>Date</th>"
                + "<th>Vehicle</th><th>Purpose</th><th>Status</th></tr>");
        int count = 0;
        for (JsonElement e : list("indents")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "EmpCode").equals(user)) {
                count++;
                b.append("<tr>");
                for (String k : new String[]{"IndentNo", "Date", "Vehicle", "Purpose", "Status"}) {
                    b.append("<td>").append(esc(str(i, k))).append("</td>");
                }
                b.append("</tr>");
            }
        }
        b.append("</table>");
        return html("Transaction Vehicle", count == 0 ? "<p>No indents.</p>" : b.toString());
    }

    // ---- files ----

    /** EmpPhoto/<code>.jpg and StudPhoto/<id>.jpg: a small generated picture, or 404 for unknown people. */
    private Reply photo(String folder, String name) {
        String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        boolean known = folder.equalsIgnoreCase("EmpPhoto") ? staff(id) != null : student(id) != null;
        if (!known) {
            return text(404, "No photo");
        }
        return new Reply(200, "image/png", png(new Color(0x607D8B + Math.abs(id.hashCode() % 0x40) * 0x10101)));
    }

    /** Shift documents through their download records (ShiftFiles/<docId>_<name>); other files by name. */
    private Reply file(String name) {
        JsonObject fileRec = null;
        for (JsonElement e : list("shiftFiles")) {
            if (str(e.getAsJsonObject(), "FileName").equals(name)) {
                fileRec = find("files", "Name", str(e.getAsJsonObject(), "Document"));
            }
        }
        if (fileRec == null && !isShiftDocument(name)) {
            fileRec = find("files", "Name", name);
        }
        if (fileRec == null) {
            return text(404, "Not found: " + name);
        }
        String type = str(fileRec, "Type");
        String mime = type.equals("pdf") ? "application/pdf" : type.equals("png") ? "image/png" : "text/plain; charset=utf-8";
        return new Reply(200, mime, fileBytes(fileRec));
    }

    /** Shift documents are only served through a download record. */
    private boolean isShiftDocument(String name) {
        return find("shifts", "Document", name) != null;
    }

    private static byte[] fileBytes(JsonObject file) {
        switch (str(file, "Type")) {
            case "pdf":
                return pdf(str(file, "Text"));
            case "png":
                return png(Color.decode(str(file, "Color")));
            default:
                return str(file, "Text").getBytes(StandardCharsets.UTF_8);
        }
    }

    private static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF showing the text in one line. */
    private static byte[] pdf(String text) {
        String line = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 12 Tf 40 800 Td (" + line + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            b.append(String.format("%010d 00000 n \n", off));
        }
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
