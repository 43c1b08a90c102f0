/*
 * STAND-IN for the school portal, which can't be had here: the central host (Constants.HOST_NAME,
 * the institute list) and each school's portal (<short name>.schoolportal.example). A small HTTP
 * server on 127.0.0.1 that the app reaches as its HTTP proxy, so the school arrives in the Host
 * header and no API path changes. It serves the endpoints of CommonApiService, SchoolApiService,
 * ExamApiService and McqApiService on in-memory state seeded from portal-seed.json. Not the real
 * portal: no TLS, no persistence.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=portal.PortalStandIn
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class PortalStandIn {
    public static final String CENTRAL_HOST = "college.example";
    public static final String SCHOOL_DOMAIN = ".schoolportal.example";
    private static final String WS = "/WS/MobappServiceTeacher/";

    /**
     * The seed, the attendance and marks maps, and every question added, edited or deleted live
     * only in this process's memory. Nothing is written back to portal-seed.json, so all changes
     * are lost when the process stops.
     */
    private final JsonObject seed;
    /** Attendance marks by "section or subject id|date|student id". */
    private final Map<String, JsonObject> attendance = new HashMap<>();
    /** Obtained marks by "template id|column|student id". */
    private final Map<String, String> marks = new HashMap<>();
    private long nextQuestionId = 1000, nextAnswerId = 5000;
    private HttpServer server;

    public PortalStandIn() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Objects.requireNonNull(PortalStandIn.class.getResourceAsStream("/portal-seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("routine")) {
            JsonObject r = e.getAsJsonObject();
            String day = r.remove("day").getAsString();
            LocalDate date = day.equals("today") ? today : today.withDayOfMonth(Integer.parseInt(day));
            r.addProperty("courseDate", date.toString());
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns that port. */
    public synchronized int start() throws IOException {
        // Listens on the loopback address only and speaks plain HTTP with no TLS, so the app
        // reaches it as its HTTP proxy and the school is read from the Host header.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = new PortalStandIn().start();
        System.out.println("Portal stand-in on 127.0.0.1:" + port + " (use it as the HTTP proxy)");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // Any path ending in .png gets the same generated image, whatever the host or file
            // name, so school logos and teacher photos all look alike here.
            if (path.endsWith(".png")) {
                send(ex, "image/png", png());
                return;
            }
            JsonObject body = ex.getRequestMethod().equals("POST")
                    ? JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                    : null;
            JsonElement answer = host.equals(CENTRAL_HOST) ? central(path)
                    : host.endsWith(SCHOOL_DOMAIN) ? school(host.substring(0, host.length() - SCHOOL_DOMAIN.length()), path, q, body)
                    : null;
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            send(ex, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    private JsonElement central(String path) {
        if (!path.equals(WS + "get_institutes_info")) {
            return null;
        }
        JsonArray institutes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("schools")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"shortName", "fullName", "address"}) {
                o.add(k, s.get(k));
            }
            o.addProperty("logo", "http://" + CENTRAL_HOST + "/images/" + s.get("shortName").getAsString() + ".png");
            institutes.add(o);
        }
        return object("institutes", institutes);
    }

    private JsonElement school(String shortName, String path, Map<String, String> q, JsonObject body) {
        JsonObject school = first(seed.getAsJsonArray("schools"), s -> str(s, "shortName").equals(shortName));
        if (school == null) {
            return null;
        }
        if (path.equals(WS + "get_institute_year")) {
            return object("year", school.get("years"));
        }
        String year, call;
        if (path.equals("/mc_mobile_app/index.php")) {
            year = q.get("year");
            call = "save_question";
        } else if (path.matches("/index[^/]+\\.php/ws_mobapp_service_teacher/\\w+")) {
            year = path.substring("/index".length(), path.indexOf(".php"));
            call = path.substring(path.lastIndexOf('/') + 1);
        } else if (path.matches(WS + "[^/]+/\\w+")) {
            String[] parts = path.substring(WS.length()).split("/");
            year = parts[0];
            call = parts[1];
        } else {
            return null;
        }
        JsonObject teacher = first(seed.getAsJsonArray("teachers"), t -> str(t, "school").equals(shortName)
                && t.getAsJsonArray("years").contains(new JsonPrimitive(String.valueOf(year)))
                && str(t, "loginID").equals(q.get("loginID")) && str(t, "mobileno").equals(q.get("mobileno"))
                && str(t, "password").equals(q.get("password")));
        if (teacher == null) {
            // A wrong login gets a failure answer and never data.
            JsonObject refused = new JsonObject();
            refused.addProperty("success", false);
            refused.addProperty("message", "Invalid login");
            return refused;
        }
        String me = str(teacher, "loginID");
        String imageUrl = "http://" + shortName + SCHOOL_DOMAIN + "/images/" + me + ".png";
        switch (call) {
            case "is_user_valid": {
                JsonObject o = success(true, null);
                o.addProperty("imageUrl", imageUrl);
                return o;
            }
            case "get_dashboard":
                return object("dashboardItemList", seed.get("dashboard"));
            case "get_teacher_info": {
                JsonArray attributes = teacher.getAsJsonArray("profile").deepCopy();
                JsonObject image = new JsonObject();
                image.addProperty("name", "image_url");
                image.addProperty("label", "Image");
                image.addProperty("data", imageUrl);
                attributes.add(image);
                return object("teacher", attributes);
            }
            case "do_password_change":
                teacher.addProperty("password", q.get("new_pass"));
                return success(true, "Password changed");
            case "get_date_wise_zoom_class_routine_for_teacher": {
                JsonArray data = new JsonArray();
                int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : Integer.MAX_VALUE;
                for (JsonElement e : seed.getAsJsonArray("routine")) {
                    String date = str(e.getAsJsonObject(), "courseDate");
                    if (str(e.getAsJsonObject(), "teacher").equals(me) && data.size() < limit
                            && date.compareTo(q.get("fromdate")) >= 0 && date.compareTo(q.get("todate")) <= 0) {
                        data.add(e);
                    }
                }
                return object("data", data);
            }
            case "get_class_teacher_status": {
                JsonArray details = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("sections")) {
                    if (str(e.getAsJsonObject(), "classTeacher").equals(me)) {
                        JsonObject section = e.getAsJsonObject().deepCopy();
                        section.remove("students");
                        details.add(section);
                    }
                }
                JsonObject o = object("details", details);
                o.addProperty("isClassTeacher", details.size() > 0);
                return o;
            }
            case "get_students_for_attendance": {
                JsonArray students = new JsonArray();
                for (JsonElement e : studentsOf(q.get("id"))) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    JsonObject mark = attendance.get(q.get("id") + "|" + q.get("date") + "|" + str(s, "studentId"));
                    if (mark != null) {
                        s.add("isPresent", mark.get("isPresent"));
                        s.add("isLate", mark.get("isLate"));
                    }
                    students.add(s);
                }
                return object("studentAttData", students);
            }
            case "update_attendance": {
                for (JsonElement e : body.getAsJsonArray("data")) {
                    attendance.put(q.get("id") + "|" + q.get("date") + "|" + str(e.getAsJsonObject(), "studentId"), e.getAsJsonObject());
                }
                JsonObject o = new JsonObject();
                o.addProperty("message", "Attendance saved for " + body.getAsJsonArray("data").size() + " students");
                return o;
            }
            case "get_submenu":
                return object("subItemList", seed.getAsJsonObject("submenus").get(q.get("itemId")));
            case "get_teacher_exam_subject": {
                JsonArray subjects = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("examSubjects")) {
                    if (str(e.getAsJsonObject(), "teacher").equals(me)) {
                        JsonObject s = e.getAsJsonObject().deepCopy();
                        s.remove("templates");
                        subjects.add(s);
                    }
                }
                return object("subject", subjects);
            }
            case "get_teacher_exam_list": {
                JsonObject subject = first(seed.getAsJsonArray("examSubjects"), s -> str(s, "id").equals(q.get("id")));
                return object("exam", idsAndNames(subject, "templates"));
            }
            case "get_subject_ex_marks_distribution_list":
                return object("examMarkDistribution", idsAndNames(template(q.get("id")), "distributions"));
            case "get_eligible_student_for_marks_entry_of_teacher":
                return markSheet(q.get("id"), q.get("mdId"));
            case "update_exam": {
                int count = 0;
                for (JsonElement e : body.getAsJsonArray("examData")) {
                    for (JsonElement m : e.getAsJsonObject().getAsJsonArray("mark")) {
                        marks.put(q.get("id") + "|" + str(m.getAsJsonObject(), "colName") + "|" + str(e.getAsJsonObject(), "studentId"),
                                str(m.getAsJsonObject(), "colData"));
                    }
                    count++;
                }
                JsonObject o = new JsonObject();
                o.addProperty("message", "Marks saved for " + count + " students");
                return o;
            }
            case "get_teacher_subject": {
                JsonArray subjects = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("questionSubjects")) {
                    if (str(e.getAsJsonObject(), "teacher").equals(me)) {
                        JsonObject s = e.getAsJsonObject().deepCopy();
                        s.remove("books");
                        counted(s, e.getAsJsonObject(), me);
                        subjects.add(s);
                    }
                }
                return object("subject", subjects);
            }
            case "get_teacher_book_and_chapter": {
                JsonArray list = new JsonArray();
                for (JsonElement s : seed.getAsJsonArray("questionSubjects")) {
                    for (JsonElement b : s.getAsJsonObject().getAsJsonArray("books")) {
                        if (str(s.getAsJsonObject(), "id").equals(q.get("cgspId"))) {
                            list.add(counted(new JsonObject(), b.getAsJsonObject(), me));
                        } else if (str(b.getAsJsonObject(), "id").equals(q.get("cgspId"))) {
                            for (JsonElement c : b.getAsJsonObject().getAsJsonArray("chapters")) {
                                list.add(counted(new JsonObject(), c.getAsJsonObject(), me));
                            }
                        }
                    }
                }
                return object("book_and_chapter", list);
            }
            case "get_question_type":
                return object("questionType", seed.get("questionTypes"));
            case "get_question_list": {
                JsonArray list = new JsonArray();
                long type = Long.parseLong(q.getOrDefault("qType", "0"));
                for (JsonElement e : seed.getAsJsonArray("questions")) {
                    JsonObject question = e.getAsJsonObject();
                    if (str(question, "cgspId").equals(q.get("cgspId")) && (type == 0 || question.get("typeId").getAsLong() == type)) {
                        JsonObject row = shown(question, me);
                        row.remove("answers");
                        list.add(row);
                    }
                }
                return object("question", list);
            }
            case "get_question_details": {
                JsonObject question = question(q.get("cgspId"), q.get("id"));
                return question == null ? new JsonObject() : object("question", shown(question, me));
            }
            case "crud_question": {
                JsonObject question = question(q.get("cgspId"), q.get("id"));
                if (!"del".equals(q.get("oper")) || question == null || !str(question, "owner").equals(me)) {
                    return success(false, "Question not deleted");
                }
                seed.getAsJsonArray("questions").remove(question);
                return success(true, "Question deleted");
            }
            case "save_question":
                return saveQuestion(q.get("oper"), q.get("cgspId"), body, me);
            default:
                return null;
        }
    }

    private JsonObject saveQuestion(String oper, String cgspId, JsonObject body, String me) {
        JsonObject question;
        if ("add".equals(oper)) {
            question = new JsonObject();
            question.addProperty("id", ++nextQuestionId);
            question.addProperty("cgspId", cgspId);
            question.addProperty("owner", me);
            seed.getAsJsonArray("questions").add(question);
        } else if ("edit".equals(oper)) {
            question = question(cgspId, body.get("id").getAsString());
            if (question == null || !str(question, "owner").equals(me)) {
                return success(false, "Question not found");
            }
        } else {
            return success(false, "Unknown operation");
        }
        question.add("typeId", body.get("typeId"));
        question.add("text", body.get("text"));
        JsonArray answers = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("answers")) {
            JsonObject answer = e.getAsJsonObject().deepCopy();
            if (answer.get("id").getAsLong() == 0) {
                answer.addProperty("id", ++nextAnswerId);
            }
            answers.add(answer);
        }
        question.add("answers", answers);
        return success(true, "add".equals(oper) ? "Question added" : "Question updated");
    }

    /** The mark columns of a template (all, or one distribution) and each student's stored marks. */
    private JsonObject markSheet(String templateId, String mdId) {
        JsonObject template = template(templateId);
        JsonObject subject = first(seed.getAsJsonArray("examSubjects"), s -> s.getAsJsonArray("templates").contains(template));
        if (template == null || subject == null) {
            return new JsonObject();
        }
        JsonArray columns = new JsonArray();
        for (JsonElement e : template.getAsJsonArray("distributions")) {
            if ("0".equals(mdId) || str(e.getAsJsonObject(), "id").equals(mdId)) {
                JsonObject label = new JsonObject();
                label.add("fullMark", e.getAsJsonObject().get("fullMark"));
                label.add("passMark", e.getAsJsonObject().get("passMark"));
                label.add("colName", e.getAsJsonObject().get("id"));
                label.add("colData", e.getAsJsonObject().get("name"));
                columns.add(label);
            }
        }
        JsonObject dataLabel = new JsonObject();
        dataLabel.addProperty("name", "Name");
        dataLabel.addProperty("classRoll", "Roll");
        dataLabel.addProperty("systemRoll", "ID");
        dataLabel.add("mark", columns);
        JsonArray students = new JsonArray();
        for (JsonElement e : studentsOf(str(subject, "section"))) {
            JsonObject s = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", s.get("studentId"));
            row.add("studentId", s.get("studentId"));
            row.add("name", s.get("name"));
            row.add("classRoll", s.get("classRoll"));
            row.add("systemRoll", s.get("studentId"));
            JsonArray obtained = new JsonArray();
            for (JsonElement c : columns) {
                JsonObject mark = new JsonObject();
                String column = str(c.getAsJsonObject(), "colName");
                mark.addProperty("colName", column);
                mark.addProperty("colData", marks.getOrDefault(templateId + "|" + column + "|" + str(s, "studentId"), ""));
                obtained.add(mark);
            }
            row.add("mark", obtained);
            students.add(row);
        }
        JsonObject o = object("studentData", students);
        o.add("dataLabel", dataLabel);
        return o;
    }

    /** Id and name of each entry of parent's list (none without a parent). */
    private static JsonArray idsAndNames(JsonObject parent, String list) {
        JsonArray out = new JsonArray();
        if (parent != null) {
            for (JsonElement e : parent.getAsJsonArray(list)) {
                JsonObject o = new JsonObject();
                o.add("id", e.getAsJsonObject().get("id"));
                o.add("name", e.getAsJsonObject().get("name"));
                out.add(o);
            }
        }
        return out;
    }

    /** The students of a section, or of the section an exam subject is taught in. */
    private JsonArray studentsOf(String id) {
        JsonObject subject = first(seed.getAsJsonArray("examSubjects"), s -> str(s, "id").equals(id));
        String sectionId = subject != null ? str(subject, "section") : id;
        JsonObject section = first(seed.getAsJsonArray("sections"), s -> str(s, "id").equals(sectionId));
        return section == null ? new JsonArray() : section.getAsJsonArray("students");
    }

    private JsonObject template(String id) {
        for (JsonElement s : seed.getAsJsonArray("examSubjects")) {
            JsonObject t = first(s.getAsJsonObject().getAsJsonArray("templates"), x -> str(x, "id").equals(id));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private JsonObject question(String cgspId, String id) {
        return first(seed.getAsJsonArray("questions"), x -> str(x, "cgspId").equals(cgspId) && str(x, "id").equals(id));
    }

    private JsonObject shown(JsonObject question, String me) {
        JsonObject row = question.deepCopy();
        row.addProperty("edit", str(question, "owner").equals(me));
        row.remove("owner");
        long type = question.get("typeId").getAsLong();
        row.add("typeName", first(seed.getAsJsonArray("questionTypes"), t -> t.get("id").getAsLong() == type).get("name"));
        return row;
    }

    /** Copies id and name of a subject, book or chapter into target with its question counts. */
    private JsonObject counted(JsonObject target, JsonObject node, String me) {
        target.add("id", node.get("id"));
        target.add("name", node.get("name"));
        int mine = 0, total = 0;
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            if (contains(node, str(e.getAsJsonObject(), "cgspId"))) {
                total++;
                mine += str(e.getAsJsonObject(), "owner").equals(me) ? 1 : 0;
            }
        }
        target.addProperty("myQuestion", String.valueOf(mine));
        target.addProperty("totalQuestion", String.valueOf(total));
        return target;
    }

    private static boolean contains(JsonObject node, String chapterId) {
        if (str(node, "id").equals(chapterId)) {
            return true;
        }
        for (String children : new String[]{"books", "chapters"}) {
            if (node.has(children)) {
                for (JsonElement e : node.getAsJsonArray(children)) {
                    if (contains(e.getAsJsonObject(), chapterId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject first(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? new JsonArray() : value);
        return o;
    }

    private static JsonObject success(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    /**
     * Builds a 64 by 64 image filled with one colour on every call; no image files are read.
     */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, new Color(0x3F51B5).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
