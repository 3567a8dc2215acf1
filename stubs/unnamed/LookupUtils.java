// Stand-in for two library lookups the project names under one class: Room's CursorUtil column lookup and a
// JSON-path library's evaluator (library not identified).
package unnamed;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public final class LookupUtils {

    /** The column's index: its plain, back-quoted or table-qualified name; -1 when absent. */
    public static int findColumnIndex(RowCursor cursor, String name) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = cursor.getColumnName(i);
            // The dotted-suffix match is tried on every platform here; Room's CursorUtil falls
            // back to it only on older Android versions.
            if (name.equals(column) || ("`" + name + "`").equals(column) || column.endsWith("." + name)) return i;
        }
        return -1;
    }

    public static Evaluator createEvaluator(PathSpec spec, ParsedDocument document) {
        return new Evaluator(spec, document);
    }

    /** Walks a path such as "$.data.list[0]['name']" through the document. */
    public static final class Evaluator {
        final ParsedDocument document;

        Evaluator(PathSpec spec, ParsedDocument document) {
            this.document = document;
        }

        /** The JSON text of the value at the path; "null" when the path leads nowhere. */
        public String evaluate(String path) {
            Object node = document.root;
            String rest = path.trim();
            if (rest.startsWith("$")) rest = rest.substring(1);
            while (!rest.isEmpty() && node != null) {
                String key;
                if (rest.startsWith("[")) {
                    int end = rest.indexOf(']');
                    key = rest.substring(1, end).trim();
                    rest = rest.substring(end + 1);
                    if (key.startsWith("'") || key.startsWith("\"")) {
                        key = key.substring(1, key.length() - 1);
                    } else if (node instanceof List) {
                        int index = Integer.parseInt(key);
                        List list = (List) node;
                        node = index >= 0 && index < list.size() ? list.get(index) : null;
                        continue;
                    }
                } else {
                    if (rest.startsWith(".")) rest = rest.substring(1);
                    int end = 0;
                    while (end < rest.length() && rest.charAt(end) != '.' && rest.charAt(end) != '[') end++;
                    key = rest.substring(0, end);
                    rest = rest.substring(end);
                }
                node = node instanceof Map ? ((Map) node).get(key) : null;
            }
            return new Gson().toJson(node);
        }
    }
}
