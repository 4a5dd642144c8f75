// Stand-in for the app's backend, which can't be had here: a small HTTP server (the JDK's
// com.sun.net.httpserver with Gson) that serves the endpoints the app's Retrofit services declare,
// from state it keeps in memory, seeded from seed.json. It prints each one-time code it sends to its
// console, standing in for mail. Start it on this machine (port 8080, the app's default):
//   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
//        stubs/server/com/welleto/stub/StubServer.java [port] [seed file]
package com.welleto.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** Seconds before another registration code may be sent to the same e-mail. */
    public static final int RESEND_COOLDOWN_SECONDS = 60;
    /** What a new account may do. */
    static final List<String> NEW_USER_PERMISSIONS = List.of("attachFilesToQuestion", "uploadProject");

    static final class User {
        String email;
        String name;
        String password;
        List<String> permissions = new ArrayList<>();
    }

    static final class Seed {
        List<User> users = new ArrayList<>();
        /** Guides as the app reads them; "{base}" in a media URL stands for this server's address. */
        List<JsonObject> guides = new ArrayList<>();
        List<JsonObject> inspirations = new ArrayList<>();
        /** Project photos as users uploaded them; photo names a file in the media folder. */
        List<JsonObject> projects = new ArrayList<>();
        JsonObject appConfiguration = new JsonObject();
        List<Question> questions = new ArrayList<>();
        /** Each question's answers and replies by question id, oldest first. */
        Map<String, List<Comment>> comments = new HashMap<>();
        List<JsonObject> stores = new ArrayList<>();
    }

    private record SentCode(String code, long resendAt) {}

    /** A question as posted; askedBy is the signed-in user's e-mail, photo the attached file's bytes. */
    public record Question(String id, String email, String question, String tag, String extra, String code,
                           String askedBy, byte[] photo, String createdAt) {}

    /** An answer or a reply in a question's thread; createdAt is an ISO-8601 instant. */
    public record Comment(String id, String text, String author, String createdAt) {}

    /** A photo of a finished project; uploadedBy is the uploader's e-mail, photo the file's bytes. */
    public record Project(String id, String lessonDefinitionId, String uploadedBy, byte[] photo) {}

    private interface Handler {
        Object handle(HttpExchange exchange) throws IOException;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, SentCode> registrationCodes = new ConcurrentHashMap<>();
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final List<Question> questions = new CopyOnWriteArrayList<>();
    private final Map<String, List<Comment>> comments = new ConcurrentHashMap<>();
    private final List<JsonObject> externalTraffic = new CopyOnWriteArrayList<>();
    private final List<Project> projects = new CopyOnWriteArrayList<>();
    private final Seed seed;
    private final Path mediaFolder;

    private StubServer(int port, Path seedFile) throws IOException {
        seed = gson.fromJson(Files.readString(seedFile), Seed.class);
        mediaFolder = seedFile.resolveSibling("media");
        for (User user : seed.users) users.put(user.email.toLowerCase(), user);
        for (JsonObject project : seed.projects) {
            projects.add(new Project(text(project, "id"), text(project, "lessonDefinitionId"), text(project, "uploadedBy"),
                    Files.readAllBytes(mediaFolder.resolve(text(project, "photo")))));
        }
        questions.addAll(seed.questions);
        seed.comments.forEach((id, thread) -> comments.put(id, new CopyOnWriteArrayList<>(thread)));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        post("/auth/registration-otp", json(this::sendRegistrationOtp));
        post("/auth/register", json(this::register));
        post("/auth/login", json(this::login));
        post("/auth/forgot-password", json(this::forgotPassword));
        post("/user-questions", this::postUserQuestion);
        get("/user-questions", this::userQuestions);
        // user-questions/{id} and user-questions/{id}/comments
        get("/user-questions/", exchange -> exchange.getRequestURI().getPath().endsWith("/comments")
                ? thread(ownQuestion(exchange)) : summary(ownQuestion(exchange)));
        post("/user-questions/", this::postComment);
        get("/physical-stores", exchange -> seed.stores);
        get("/guides", this::guides);
        get("/guides/", this::guide);
        get("/inspirations", exchange -> withBase(seed.inspirations));
        get("/user-projects", this::userProjects);
        post("/user-projects", this::postUserProject);
        server.createContext("/user-projects/", this::projectPhoto);
        get("/app-configuration", exchange -> seed.appConfiguration);
        post("/statistics/external-traffic", json(body -> {
            externalTraffic.add(body);
            return new JsonObject();
        }));
        server.createContext("/media/", this::media);
        server.start();
    }

    /** Starts a server on port (0: any free port) with the state seeded from seedFile. */
    public static StubServer start(int port, Path seedFile) throws IOException {
        return new StubServer(port, seedFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last one-time code sent to this e-mail, as its mailbox would show it. */
    public String codeSentTo(String email) {
        return sentCodes.get(email.toLowerCase());
    }

    /** The questions posted so far, oldest first, as the support team would see them. */
    public List<Question> questions() {
        return List.copyOf(questions);
    }

    /** The answers and replies of a question so far, oldest first. */
    public List<Comment> comments(String questionId) {
        return List.copyOf(thread(questionId));
    }

    /** The external traffic reported so far, oldest first, each as the app sent it. */
    public List<JsonObject> externalTraffic() {
        return List.copyOf(externalTraffic);
    }

    /** The project photos uploaded so far, oldest first. */
    public List<Project> projects() {
        return List.copyOf(projects);
    }

    private Object guide(HttpExchange exchange) {
        String id = exchange.getRequestURI().getPath().substring("/guides/".length());
        for (JsonObject guide : seed.guides) {
            if (id.equals(text(guide, "lessonDefinitionId"))) {
                return withBase(guide);
            }
        }
        return null;
    }

    /** Each guide's id and name, as a list of guides shows them. */
    private Object guides(HttpExchange exchange) {
        List<JsonObject> summaries = new ArrayList<>();
        for (JsonObject guide : seed.guides) {
            JsonObject summary = new JsonObject();
            summary.addProperty("lessonDefinitionId", text(guide, "lessonDefinitionId"));
            summary.addProperty("lessonDefinitionName", text(guide, "lessonDefinitionName"));
            summaries.add(summary);
        }
        return summaries;
    }

    /** Page number page (from 0) of pageSize projects, newest first, each with its photo's address. */
    private Object userProjects(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            query.put(pair.replaceFirst("=.*", ""), pair.replaceFirst("[^=]*=", ""));
        }
        int pageSize = Integer.parseInt(query.get("pageSize"));
        List<Project> newestFirst = new ArrayList<>(projects);
        Collections.reverse(newestFirst);
        int from = Math.min(Integer.parseInt(query.get("page")) * pageSize, newestFirst.size());
        List<JsonObject> page = new ArrayList<>();
        for (Project project : newestFirst.subList(from, Math.min(from + pageSize, newestFirst.size()))) {
            JsonObject dto = new JsonObject();
            dto.addProperty("id", project.id());
            dto.addProperty("lessonDefinitionId", project.lessonDefinitionId());
            dto.addProperty("uploadedBy", project.uploadedBy());
            dto.addProperty("photoUrl", base() + "user-projects/" + project.id() + "/photo");
            page.add(dto);
        }
        return page;
    }

    /** Serves the photo of a project at /user-projects/{id}/photo. */
    private void projectPhoto(HttpExchange exchange) throws IOException {
        try (exchange) {
            for (Project project : projects) {
                if (exchange.getRequestURI().getPath().equals("/user-projects/" + project.id() + "/photo")) {
                    sendBytes(exchange, "image/png", project.photo());
                    return;
                }
            }
            exchange.sendResponseHeaders(404, -1);
        }
    }

    /** json with "{base}" in its texts replaced by this server's address. */
    private Object withBase(Object json) {
        return JsonParser.parseString(gson.toJson(json).replace("{base}", base()));
    }

    private String base() {
        return "http://localhost:" + port() + "/";
    }

    /** Serves the files of the media folder beside the seed file. */
    private void media(HttpExchange exchange) throws IOException {
        try (exchange) {
            Path file = mediaFolder.resolve(exchange.getRequestURI().getPath().substring("/media/".length())).normalize();
            if (!file.startsWith(mediaFolder) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            sendBytes(exchange, String.valueOf(Files.probeContentType(file)), Files.readAllBytes(file));
        }
    }

    private static void sendBytes(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private Object sendRegistrationOtp(JsonObject body) {
        String email = text(body, "email").toLowerCase();
        if (users.containsKey(email)) return error(-7);
        long now = System.currentTimeMillis();
        SentCode sent = registrationCodes.get(email);
        if (sent != null && now < sent.resendAt()) {
            JsonObject answer = error(-3);
            answer.addProperty("resendCooldownInSeconds", (int) Math.ceil((sent.resendAt() - now) / 1000.0));
            return answer;
        }
        registrationCodes.put(email, new SentCode(mail(email, "registration"), now + RESEND_COOLDOWN_SECONDS * 1000L));
        JsonObject answer = error(0);
        answer.addProperty("resendCooldownInSeconds", RESEND_COOLDOWN_SECONDS);
        return answer;
    }

    private Object register(JsonObject body) {
        String email = text(body, "email").toLowerCase();
        SentCode sent = registrationCodes.get(email);
        if (sent == null || !sent.code().equals(text(body, "code"))) return error(-4);
        if (users.containsKey(email)) return error(-7);
        User user = new User();
        user.email = email;
        user.name = text(body, "name");
        user.password = text(body, "password");
        user.permissions = new ArrayList<>(NEW_USER_PERMISSIONS);
        users.put(email, user);
        registrationCodes.remove(email);
        return signedIn(user);
    }

    private Object login(JsonObject body) {
        User user = users.get(text(body, "email").toLowerCase());
        if (user == null) return error(-1);
        if (!user.password.equals(text(body, "password"))) return error(-2);
        return signedIn(user);
    }

    private Object forgotPassword(JsonObject body) {
        String email = text(body, "email").toLowerCase();
        if (!users.containsKey(email)) return error(-1);
        mail(email, "password reset");
        return error(0);
    }

    /** Stores a question sent as multipart form data; it is linked to the user whose token comes with it. */
    private Object postUserQuestion(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = parts(exchange);
        String email = text(parts, "email");
        String question = text(parts, "question");
        if (email.isEmpty() || question.isEmpty()) return error(-1);
        User asker = signedInUser(exchange);
        Question stored = new Question(UUID.randomUUID().toString(), email, question, text(parts, "tag"),
                text(parts, "extra"), text(parts, "code"), asker == null ? null : asker.email, parts.get("photo"),
                Instant.now().toString());
        questions.add(stored);
        JsonObject answer = error(0);
        answer.addProperty("userQuestionId", stored.id());
        return answer;
    }

    /** The signed-in user's questions, the one with the latest message first. */
    private Object userQuestions(HttpExchange exchange) {
        User user = signedInUser(exchange);
        return questions.stream().filter(q -> user != null && user.email.equals(q.askedBy()))
                .map(this::summary).sorted(Comparator.comparing((JsonObject q) -> Instant.parse(q.get("lastMessageAt").getAsString())).reversed())
                .toList();
    }

    /** Adds the signed-in user's reply to the thread of one of their questions. */
    private Object postComment(HttpExchange exchange) throws IOException {
        Question question = ownQuestion(exchange);
        String text = text(gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class), "text");
        if (question == null || text.isBlank()) return error(-1);
        Comment reply = new Comment(UUID.randomUUID().toString(), text, signedInUser(exchange).name, Instant.now().toString());
        comments.computeIfAbsent(question.id(), id -> new CopyOnWriteArrayList<>()).add(reply);
        return reply;
    }

    /** The question whose id is the path's second segment, when the signed-in user asked it; else null. */
    private Question ownQuestion(HttpExchange exchange) {
        String id = exchange.getRequestURI().getPath().split("/")[2];
        User user = signedInUser(exchange);
        return questions.stream().filter(q -> q.id().equals(id) && user != null && user.email.equals(q.askedBy()))
                .findFirst().orElse(null);
    }

    private List<Comment> thread(Question question) {
        return question == null ? List.of() : thread(question.id());
    }

    private List<Comment> thread(String questionId) {
        return comments.getOrDefault(questionId, List.of());
    }

    /** A question as the inbox lists it: its last message is its latest comment, or the question itself. */
    private JsonObject summary(Question question) {
        if (question == null) return error(-1);
        List<Comment> thread = thread(question);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", question.id());
        answer.addProperty("question", question.question());
        answer.addProperty("createdAt", question.createdAt());
        answer.addProperty("lastMessageAt", thread.isEmpty() ? question.createdAt() : thread.get(thread.size() - 1).createdAt());
        return answer;
    }

    /** Stores a project photo sent as multipart form data by a user who may upload projects. */
    private Object postUserProject(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = parts(exchange);
        User user = signedInUser(exchange);
        if (user == null || !user.permissions.contains("uploadProject") || parts.get("photo") == null) return error(-1);
        Project project = new Project(UUID.randomUUID().toString(), text(parts, "lessonDefinitionId"), user.email, parts.get("photo"));
        projects.add(project);
        JsonObject answer = error(0);
        answer.addProperty("userProjectId", project.id());
        return answer;
    }

    /** The user whose token comes with the request, or null. */
    private User signedInUser(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
    }

    private JsonObject signedIn(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject answer = error(0);
        answer.addProperty("token", token);
        JsonObject dto = new JsonObject();
        dto.addProperty("email", user.email);
        dto.addProperty("name", user.name);
        dto.add("permissions", gson.toJsonTree(user.permissions));
        answer.add("user", dto);
        return answer;
    }

    /** Generates a 4-digit code, keeps it as the e-mail's last mail and prints it. */
    private String mail(String email, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        sentCodes.put(email, code);
        System.out.println("[stub server] " + purpose + " code for " + email + ": " + code);
        return code;
    }

    private static JsonObject error(int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", code);
        return answer;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] part = parts.get(name);
        return part == null ? "" : new String(part, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name, each with its raw bytes. */
    private static Map<String, byte[]> parts(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.replaceFirst(".*boundary=", "");
        // ISO-8859-1 maps each byte to one char and back, so binary parts survive the split.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part.substring(0, Math.max(headersEnd, 0)));
            if (headersEnd < 0 || !name.find()) continue;
            // The part's content ends with the line break before the next boundary.
            parts.put(name.group(1), part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private Handler json(Function<JsonObject, Object> handler) {
        return exchange -> {
            JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            return handler.apply(body == null ? new JsonObject() : body);
        };
    }

    private void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    /** A path ending in "/" also serves the paths below it; a null answer is a 404. */
    private void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    /** Each path's handlers by method; a path gets its context with its first handler. */
    private final Map<String, Map<String, Handler>> routes = new HashMap<>();

    private void route(String method, String path, Handler handler) {
        routes.computeIfAbsent(path, key -> {
            server.createContext(path, exchange -> dispatch(path, exchange));
            return new HashMap<>();
        }).put(method, handler);
    }

    private void dispatch(String path, HttpExchange exchange) throws IOException {
        try (exchange) {
            Handler handler = routes.get(path).get(exchange.getRequestMethod());
            Object answer;
            if (!path.endsWith("/") && !exchange.getRequestURI().getPath().equals(path)) {
                send(exchange, 404, error(404));
            } else if (handler == null) {
                send(exchange, 405, error(405));
            } else if ((answer = handler.handle(exchange)) == null) {
                send(exchange, 404, error(404));
            } else {
                send(exchange, 200, answer);
            }
        }
    }

    private void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        StubServer server = start(port, seed);
        System.out.println("[stub server] listening on http://localhost:" + server.port() + "/");
    }
}
