// Stands in for the app's GraphQL server, which can't be reached here: an in-process server that
// answers each request by its name and variables from data it is given, and applies mutations to
// that data.
package com.facebook.graphql.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data is JSON, loaded at first use from the file that the system property graphql.data
 * names, or put in with load:
 * <pre>
 * {"queries":   {"NAME": [{"variables": {...}, "response": {...}}, ...]},
 *  "mutations": {"NAME": [{"variables": {...}, "response": {...},
 *                          "updates": [{"query": "NAME", "variables": {...},
 *                                       "path": ["KEY", ...], "value": ...}]}, ...]}}
 * </pre>
 * A request is answered by the first entry under its name whose variables it has with equal
 * values (an entry without variables answers any request); an entry may hold "error":
 * {"code": N, "message": "..."} instead of a response, and fails the request with it. A name
 * found under "mutations" is a mutation: its entry's updates set, in the response of every answer
 * of the named query whose variables match, the field at path (keys of objects, indexes of
 * lists; missing objects are made) to value. A string "$a.b" in a response, an update's
 * variables or its value is taken from the mutation's variables (variable a, its field b). A request with no matching entry
 * fails with code 0.
 */
public final class GraphQLServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static GraphQLServer instance;

    private Map<String, Object> queries = new LinkedHashMap<>();
    private Map<String, Object> mutations = new LinkedHashMap<>();

    /**
     * The server, with the data of the file named by graphql.data when it is first made.
     */
    public static synchronized GraphQLServer get() {
        if (instance == null) {
            instance = new GraphQLServer();
            String path = System.getProperty("graphql.data");
            if (path != null) {
                try {
                    instance.load(JSON.readValue(new File(path), Map.class));
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read graphql.data " + path, e);
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the server's data with the JSON given.
     */
    public synchronized void load(String json) {
        try {
            load(JSON.readValue(json, Map.class));
        } catch (IOException e) {
            throw new IllegalArgumentException("Bad GraphQL data", e);
        }
    }

    private void load(Map data) {
        this.queries = data.get("queries") == null ? new LinkedHashMap<>() : (Map) data.get("queries");
        this.mutations = data.get("mutations") == null ? new LinkedHashMap<>() : (Map) data.get("mutations");
    }

    /**
     * Answers the request named name with these variables (plain values, maps and lists): the
     * response of its entry, as parsed JSON (maps, lists, strings, numbers, booleans, null).
     */
    public synchronized Object request(String name, Map<String, Object> variables) throws GraphQLServerException {
        boolean isMutation = this.mutations.containsKey(name);
        Map entry = find((List) (isMutation ? this.mutations : this.queries).get(name), variables);
        if (entry == null) {
            throw new GraphQLServerException(0, "No answer for " + name + " with variables " + variables);
        }
        Map error = (Map) entry.get("error");
        if (error != null) {
            Object code = error.get("code");
            GraphQLServerException failure = new GraphQLServerException(code == null ? 0 : ((Number) code).intValue(), (String) error.get("message"));
            failure.type = error.get("type") == null ? "" : (String) error.get("type");
            throw failure;
        }
        if (isMutation && entry.get("updates") != null) {
            for (Object update : (List) entry.get("updates")) {
                apply((Map) update, variables);
            }
        }
        return resolve(copy(entry.get("response")), variables);
    }

    private static Map find(List entries, Map<String, Object> variables) {
        if (entries != null) {
            for (Object entry : entries) {
                Object expected = ((Map) entry).get("variables");
                if (expected == null || matches(expected, variables)) {
                    return (Map) entry;
                }
            }
        }
        return null;
    }

    /**
     * True when actual holds what expected holds: every field of an expected object (with a
     * matching value), every item of an expected list, an equal number or an equal value.
     */
    private static boolean matches(Object expected, Object actual) {
        if (expected instanceof Map) {
            if (!(actual instanceof Map)) {
                return false;
            }
            for (Object field : ((Map) expected).entrySet()) {
                Map.Entry e = (Map.Entry) field;
                Map actualMap = (Map) actual;
                if (!actualMap.containsKey(e.getKey()) || !matches(e.getValue(), actualMap.get(e.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        if (expected instanceof List) {
            if (!(actual instanceof List) || ((List) actual).size() != ((List) expected).size()) {
                return false;
            }
            for (int i = 0; i < ((List) expected).size(); i++) {
                if (!matches(((List) expected).get(i), ((List) actual).get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (expected instanceof Number && actual instanceof Number) {
            return new BigDecimal(expected.toString()).compareTo(new BigDecimal(actual.toString())) == 0;
        }
        return expected == null ? actual == null : expected.equals(actual);
    }

    private void apply(Map update, Map<String, Object> variables) {
        List entries = (List) this.queries.get(update.get("query"));
        if (entries == null) {
            return;
        }
        List path = (List) update.get("path");
        Object value = resolve(copy(update.get("value")), variables);
        for (Object e : entries) {
            Map entry = (Map) e;
            Object selector = resolve(copy(update.get("variables")), variables);
            Object entryVariables = entry.get("variables") == null ? new LinkedHashMap<>() : entry.get("variables");
            if (selector != null && !matches(selector, entryVariables)) {
                continue;
            }
            if (!(entry.get("response") instanceof Map)) {
                entry.put("response", new LinkedHashMap<>());
            }
            Object node = entry.get("response");
            for (int i = 0; i < path.size() - 1; i++) {
                Object next = child(node, path.get(i));
                if (next == null) {
                    next = new LinkedHashMap<>();
                    set(node, path.get(i), next);
                }
                node = next;
            }
            set(node, path.get(path.size() - 1), copy(value));
        }
    }

    private static Object child(Object node, Object step) {
        if (node instanceof List) {
            return ((List) node).get(Integer.parseInt(step.toString()));
        }
        return ((Map) node).get(step.toString());
    }

    private static void set(Object node, Object step, Object value) {
        if (node instanceof List) {
            ((List) node).set(Integer.parseInt(step.toString()), value);
        } else {
            ((Map) node).put(step.toString(), value);
        }
    }

    /**
     * Replaces every "$a.b" string in value by what the variables hold there.
     */
    private static Object resolve(Object value, Map<String, Object> variables) {
        if (value instanceof String && ((String) value).startsWith("$")) {
            Object node = variables;
            for (String step : ((String) value).substring(1).split("\\.")) {
                node = node instanceof Map || node instanceof List ? child(node, step) : null;
            }
            return copy(node);
        }
        if (value instanceof Map) {
            for (Object field : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) field;
                e.setValue(resolve(e.getValue(), variables));
            }
        } else if (value instanceof List) {
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, resolve(list.get(i), variables));
            }
        }
        return value;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> copy = new LinkedHashMap<>();
            for (Object field : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) field;
                copy.put(e.getKey(), copy(e.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List) value) {
                copy.add(copy(item));
            }
            return copy;
        }
        return value;
    }
}
