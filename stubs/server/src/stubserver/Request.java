// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The params of one request (form or query, repeated keys kept) and the operator its token names. */
public class Request {

    private final Server server;
    private final Store store;
    private final Map<String, List<String>> params;

    Request(Server server, Store store, Map<String, List<String>> params) {
        this.server = server;
        this.store = store;
        this.params = params;
    }

    public Store store() {
        return store;
    }

    public Server server() {
        return server;
    }

    /** The first value of a param, or "". */
    public String get(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /** A param that must be there, else the request fails with the given message. */
    public String require(String name, String message) {
        String value = get(name).trim();
        if (value.isEmpty()) {
            throw Reply.fail(message);
        }
        return value;
    }

    /** Every value sent under a name. */
    public List<String> all(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The signed-in operator, or null when the token is missing or no longer valid. */
    public Rec operator() {
        return store.sessionOperator(get("token"));
    }

    /** The shop (merchant) id of the signed-in operator. */
    public String mid() {
        Rec operator = operator();
        return operator == null ? "" : operator.s("mid");
    }

    /** A 1-based page number param and a page size param: the slice of rows the app asks for. */
    public <T> List<T> page(List<T> rows, String pageParam, String limitParam, int defaultLimit) {
        int page = Math.max(1, get(pageParam).isEmpty() ? 1 : Integer.parseInt(get(pageParam)));
        int limit = get(limitParam).isEmpty() ? defaultLimit : Integer.parseInt(get(limitParam));
        int from = Math.min(rows.size(), (page - 1) * limit);
        return rows.subList(from, Math.min(rows.size(), from + limit));
    }
}
