// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import java.util.LinkedHashMap;

/** One stored record: field name to value (strings, or lists and records for nested data). */
public class Rec extends LinkedHashMap<String, Object> {

    public String s(String key) {
        Object value = get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public double d(String key) {
        String value = s(key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    public int i(String key) {
        return (int) d(key);
    }

    public Rec set(String key, Object value) {
        put(key, value);
        return this;
    }

    /** A copy holding only the named fields, as a reply shows them. */
    public Rec pick(String... keys) {
        Rec copy = new Rec();
        for (String key : keys) {
            copy.put(key, get(key) == null ? "" : get(key));
        }
        return copy;
    }
}
