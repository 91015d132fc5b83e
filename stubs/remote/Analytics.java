// Stand-in for the feedback database server (a remote tree of values that the rate dialogs'
// submit listeners write "<stars>, <comment>" into), which cannot be had here. It keeps the tree
// in memory; a test reads it back with getValue().
package remote;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Analytics {

    private static final Analytics ROOT = new Analytics();

    private final Map<String, Analytics> children = new LinkedHashMap<>();
    private Object value;

    public static Analytics getInstance() {
        return ROOT;
    }

    public Analytics getRoot() {
        return ROOT;
    }

    // The node under this one at key, made on first use.
    public Analytics child(String key) {
        Analytics node = children.get(key);
        if (node == null) {
            node = new Analytics();
            children.put(key, node);
        }
        return node;
    }

    // Stores v here in place of whatever this node held; null empties it.
    public void setValue(Object v) {
        value = v;
        children.clear();
    }

    // Read-back for tests: the value stored here, or, for a node with children, a map of their
    // values by key (e.g. {"2024-01-02 10:00:00": {"message": "3, nice"}} at the root).
    public Object getValue() {
        if (children.isEmpty()) {
            return value;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Analytics> entry : children.entrySet()) {
            values.put(entry.getKey(), entry.getValue().getValue());
        }
        return values;
    }
}
