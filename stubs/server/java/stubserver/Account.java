// Stand-in for the app's real backend, written for local runs and tests: config, sign-in by
// phone code, tokens, the user record, device and notification settings, uploads and media.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Call;
import static stubserver.StubServer.Reply;
import static stubserver.StubServer.need;
import static stubserver.StubServer.obj;

final class Account {
    private final Store store;

    Account(Store store) {
        this.store = store;
    }

    /** GET /v1/config: the config data with the server time of this request (config/ConfigResponse). */
    Reply config(Call c) {
        JsonObject config = store.config.deepCopy();
        JsonObject common = config.has("common") ? config.getAsJsonObject("common") : new JsonObject();
        common.addProperty("server_time", StubServer.time(Instant.now()));
        config.add("common", common);
        return Reply.ok(config);
    }

    /** POST /v1/auth/verify-mobile/ {"phone"}: 201 when it creates the phone's record, else 200 (SendPhoneNumResponse). */
    Reply verifyMobile(Call c) {
        String phone = need(c.json(), "phone");
        if (!phone.matches("\\+?[0-9]{6,15}")) throw new ApiError(400, "phone must be 6 to 15 digits, optionally after +");
        String code = store.newCode();
        store.codes.put(phone, new Store.Code(code, System.currentTimeMillis() + Store.CODE_LIFETIME_MS));
        System.out.println("code for " + phone + " is " + code);
        boolean known = store.users.containsKey(phone);
        store.user(phone);
        return Reply.json(known ? 200 : 201, obj("message", "A code was sent to " + phone,
                "retry_after", Store.RETRY_AFTER_SECONDS));
    }

    /** POST /v1/auth/verify-code/ {"phone","code"}: 409 for a wrong or old code, else tokens (token/Token). */
    Reply verifyCode(Call c) {
        JsonObject body = c.json();
        String phone = need(body, "phone");
        String code = need(body, "code");
        Store.Code sent = store.codes.get(phone);
        if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() > sent.expiresAt) {
            throw new ApiError(409, "the code is wrong or has expired");
        }
        store.codes.remove(phone);
        Store.Session s = store.issue(store.user(phone));
        return Reply.ok(obj("access_token", s.access, "refresh_token", s.refresh));
    }

    /** POST /v1/auth/refresh-token/ {"refresh_token"}: new tokens; the old pair stops working. */
    Reply refreshToken(Call c) {
        JsonElement given = c.json().get("refresh_token");
        Store.Session old = given == null || !given.isJsonPrimitive() ? null : store.byRefresh.get(given.getAsString());
        if (old == null) throw new ApiError(401, "refresh token is unknown");
        store.end(old);
        Store.Session s = store.issue(old.user);
        return Reply.ok(obj("access_token", s.access, "refresh_token", s.refresh));
    }

    /** POST /v1/auth/logout/: ends this session; 204 is what the app waits for. */
    Reply logout(Call c) {
        store.end(c.session);
        return Reply.empty(204);
    }

    Reply me(Call c) {
        return Reply.ok(store.userJson(c.user));
    }

    /** PATCH /v1/user/me/ with a UserEntity body: only the fields a user may edit are taken; 202. */
    Reply updateMe(Call c) {
        JsonObject body = c.json();
        Store.User u = c.user;
        if (body.has("birthday")) {
            String birthday = text(body, "birthday");
            if (!birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(LocalDate.now())) throw new ApiError(400, "birthday is in the future");
                } catch (DateTimeParseException e) {
                    throw new ApiError(400, "birthday must be yyyy-MM-dd");
                }
            }
            u.birthday = birthday;
        }
        if (body.has("first_name")) u.firstName = text(body, "first_name");
        if (body.has("last_name")) u.lastName = text(body, "last_name");
        if (body.has("gender")) u.gender = text(body, "gender");
        if (body.has("avatar")) u.avatar = text(body, "avatar");
        if (body.has("notifications") && body.get("notifications").isJsonPrimitive()) {
            u.notifications = body.get("notifications").getAsBoolean();
        }
        return Reply.json(202, store.userJson(u));
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString().trim();
    }

    /** POST /v1/user/me/device/ with DeviceInformation: kept and echoed. */
    Reply device(Call c) {
        JsonObject body = c.json();
        JsonObject device = obj();
        for (String key : Arrays.asList("os_name", "os_version", "model_name", "vendor_id", "firebase_token")) {
            device.addProperty(key, StubServer.str(body, key));
        }
        c.user.device = device;
        return Reply.ok(device);
    }

    /** POST /v1/user/notification/status/ {"notifications": bool}: kept and echoed. */
    Reply notificationStatus(Call c) {
        JsonElement v = c.json().get("notifications");
        if (v == null || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isBoolean()) {
            throw new ApiError(400, "field notifications must be true or false");
        }
        c.user.notifications = v.getAsBoolean();
        return Reply.ok(obj("notifications", c.user.notifications));
    }

    /** POST /v1/cdn/ multipart (parts "file" and "media_type"): kept in memory, 201 {"url"}. */
    Reply upload(Call c) {
        String type = c.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new ApiError(400, "expected multipart/form-data");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        Map<String, Part> parts = parts(c.body, boundary);
        Part file = parts.get("file");
        if (file == null || file.data.length == 0) throw new ApiError(400, "part file is required");
        Part mediaType = parts.get("media_type");
        String kind = mediaType == null ? "FILE" : new String(mediaType.data, StandardCharsets.UTF_8).trim();
        String ext = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : "";
        if (!ext.matches("\\.[A-Za-z0-9]{1,5}")) ext = "";
        String path = "media/upload/" + kind.toLowerCase().replaceAll("[^a-z0-9_]", "") + "-" + store.randomHex(8) + ext;
        store.uploads.put(path, new Store.Upload(file.type.isEmpty() ? "application/octet-stream" : file.type, file.data));
        return Reply.json(201, obj("url", path));
    }

    private static final class Part {
        String filename = "";
        String type = "";
        byte[] data;
    }

    private static Map<String, Part> parts(byte[] body, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = find(body, mark, 0);
        while (pos >= 0) {
            int start = pos + mark.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = find(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = find(body, mark, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    String filename = param(line, "filename");
                    if (filename != null) part.filename = filename;
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2;  // the CRLF before the next boundary
            part.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            if (name != null) parts.put(name, part);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int find(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** GET /media/...: uploads, the placeholder clip for any video, a placeholder picture for any .png. */
    Reply media(Call c) {
        String path = c.path.substring(1);
        Store.Upload upload = store.uploads.get(path);
        if (upload != null) return Reply.bytes(upload.type, upload.bytes);
        if (path.startsWith("media/video/") && path.endsWith(".mp4")) return Reply.bytes("video/mp4", store.clip);
        if (path.endsWith(".png") && !path.startsWith("media/upload/")) return Reply.bytes("image/png", store.png(path));
        throw new ApiError(404, "no media at " + c.path);
    }
}
