// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend's state: named collections of records, loaded from the seed files and changed by the
 * requests. The collections and fields the modules share are described in stubs/server/README.md.
 */
public class Store {

    private final Map<String, List<Rec>> collections = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();

    static Store load(List<String> names) {
        Store store = new Store();
        Type type = new TypeToken<Map<String, List<Rec>>>() {
        }.getType();
        for (String name : names) {
            InputStream in = Store.class.getResourceAsStream("/server-data/" + name + ".json");
            if (in == null) {
                continue;
            }
            Map<String, List<Rec>> seed = Server.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
            for (Map.Entry<String, List<Rec>> entry : seed.entrySet()) {
                store.all(entry.getKey()).addAll(entry.getValue());
            }
        }
        return store;
    }

    /** The records of a collection (an empty one is created on first use). */
    public List<Rec> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** The records of a collection whose field has the given value. */
    public List<Rec> where(String collection, String field, String value) {
        List<Rec> rows = new ArrayList<>();
        for (Rec rec : all(collection)) {
            if (rec.s(field).equals(value)) {
                rows.add(rec);
            }
        }
        return rows;
    }

    /** The first record whose field has the given value, or null. */
    public Rec find(String collection, String field, String value) {
        for (Rec rec : all(collection)) {
            if (rec.s(field).equals(value)) {
                return rec;
            }
        }
        return null;
    }

    /** Adds a record with the next free numeric id. */
    public Rec insert(String collection, Rec rec) {
        int max = 0;
        for (Rec other : all(collection)) {
            try {
                max = Math.max(max, Integer.parseInt(other.s("id")));
            } catch (NumberFormatException ignored) {
            }
        }
        rec.set("id", String.valueOf(max + 1));
        all(collection).add(rec);
        return rec;
    }

    /** A new session token for an operator. */
    String openSession(Rec operator) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, operator.s("uid"));
        return token;
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    Rec sessionOperator(String token) {
        String uid = sessions.get(token);
        return uid == null ? null : find("operators", "uid", uid);
    }

    /** The current time as the backend writes it: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
