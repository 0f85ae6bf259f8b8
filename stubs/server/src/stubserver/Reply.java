// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** The reply envelope the app's entities read: code (0 = done), msg, result. */
public class Reply {

    /** Ends a request with the given code and message. */
    public static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Map<String, Object> ok(Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", "操作成功");
        reply.put("result", result);
        return reply;
    }

    public static Map<String, Object> ok() {
        return ok(new LinkedHashMap<String, Object>());
    }

    public static Map<String, Object> error(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    public static Failure fail(String msg) {
        return new Failure(1, msg);
    }
}
