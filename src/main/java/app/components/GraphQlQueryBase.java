/*
 * Holds what the executor needs to send one request: the server-side name from getName, the class
 * the response is read into, and the variables by name. Every typed setter goes through setParam,
 * which writes the shared variables map and returns this, so calls can be chained; all variables
 * must be set before the request is sent.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A GraphQL query or mutation: the name the server knows it by, the model class its response is
 * read as, and its variables by name.
 */
public class GraphQlQueryBase {
    public final String name;
    public final Class modelClass;
    /**
     * LinkedHashMap keeps variables in the order they were first set; setting the same name again
     * replaces the value but keeps its first position.
     */
    public final Map<String, Object> variables = new LinkedHashMap<>();

    public GraphQlQueryBase(Class modelClass, String name) {
        this.modelClass = modelClass;
        this.name = name;
    }

    public GraphQlQueryBase(String name) {
        // With no model class given, the response is read as GSTModelShape1S0000000, which toModel
        // builds directly without reflection.
        this(GSTModelShape1S0000000.class, name);
    }

    /**
     * The name the server answers this request by.
     */
    public String getName() {
        return this.name;
    }

    public GraphQlQueryBase setParam(String variable, Object value) {
        // Any value type goes in, including null; the executor converts call inputs, enums and
        // nested lists or maps only when it sends the request.
        this.variables.put(variable, value);
        return this;
    }

    public GraphQlQueryBase setVariable(String variable, Object value) {
        return setParam(variable, value);
    }

    public GraphQlQueryBase setString(String variable, String value) {
        return setParam(variable, value);
    }

    public GraphQlQueryBase setBoolean(String variable, boolean value) {
        return setParam(variable, value);
    }

    public GraphQlQueryBase setBooleanVariable(String variable, boolean value) {
        return setParam(variable, value);
    }

    public GraphQlQueryBase setList(String variable, List value) {
        return setParam(variable, value);
    }

    public GraphQlQueryBase setVariableList(String variable, List value) {
        return setParam(variable, value);
    }

    public GraphQlQueryBase setStringParam(String variable, String value) {
        return setParam(variable, value);
    }
}
