package app.components;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphql.server.GraphQLServerException;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends GraphQL queries and mutations to the server (binding id 33775, one per app). Each call
 * returns a pending future that the server's answer completes later, as a message posted to the
 * main looper (after the screen that asked has been laid out): with a GraphQLResult whose value
 * is the response read as the request's model class (nested objects as GSTModelShape1S0000000,
 * numeric keys as ints), or with a GraphQLException carrying the server's error.
 */
public class GraphQlExecutor {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static GraphQlExecutor getInstance(InjectorLike scope) {
        return ServiceLocator.getServiceById(33775, scope);
    }

    public static GraphQlExecutor create(InjectorLike scope) {
        return getInstance(scope);
    }

    public static GraphQlExecutor get(InjectorLike scope) {
        return getInstance(scope);
    }

    public GraphQlFuture execute(GraphQLRequest request) {
        return send(request);
    }

    public GraphQlFuture execute(GraphQLRequest request, FetchPolicies policy) {
        return send(request);
    }

    public GraphQlFuture submit(GraphQLRequest request) {
        return send(request);
    }

    public GraphQlFuture query(GraphQLRequest request) {
        return send(request);
    }

    public GraphQlFuture mutate(GraphQLRequest request) {
        return send(request);
    }

    private GraphQlFuture send(GraphQLRequest request) {
        final GraphQlFuture future = new GraphQlFuture();
        GraphQlQueryBase query = request.query;
        Runnable answer;
        try {
            final Object model = toModel(GraphQLServer.get().request(query.getName(), (Map<String, Object>) toPlain(query.variables)), query.modelClass);
            answer = () -> future.setResult(new GraphQLResult(model, System.currentTimeMillis()));
        } catch (GraphQLServerException e) {
            GraphQLError error = new GraphQLError(e.code, e.getMessage());
            error.type = e.type;
            answer = () -> future.setFailure(new GraphQLException(error));
        }
        this.mainThread.post(answer);
        return future;
    }

    /**
     * A variable as the server reads it: call inputs as maps of their fields, enums by name.
     */
    private static Object toPlain(Object value) {
        if (value instanceof GraphQlCallInput) {
            return toPlain(((GraphQlCallInput) value).fields);
        }
        if (value instanceof Map) {
            Map<String, Object> plain = new LinkedHashMap<>();
            for (Map.Entry e : ((Map<?, ?>) value).entrySet()) {
                plain.put(String.valueOf(e.getKey()), toPlain(e.getValue()));
            }
            return plain;
        }
        if (value instanceof List) {
            List<Object> plain = new ArrayList<>();
            for (Object item : (List) value) {
                plain.add(toPlain(item));
            }
            return plain;
        }
        return value instanceof Enum ? ((Enum) value).name() : value;
    }

    /**
     * A response object as a model of modelClass: keys that are numbers become int keys,
     * "__typename" becomes the type name, nested objects become GSTModelShape1S0000000 and lists
     * immutable lists (without nulls).
     */
    static Object toModel(Object json, Class modelClass) {
        if (json instanceof Map) {
            Map<Object, Object> fields = new HashMap<>();
            String typeName = null;
            for (Map.Entry e : ((Map<?, ?>) json).entrySet()) {
                String key = String.valueOf(e.getKey());
                if ("__typename".equals(key)) {
                    typeName = (String) e.getValue();
                    continue;
                }
                Object value = toModel(e.getValue(), GSTModelShape1S0000000.class);
                try {
                    fields.put(Integer.parseInt(key), value);
                } catch (NumberFormatException notNumeric) {
                    fields.put(key, value);
                }
            }
            TreeJNI model;
            if (modelClass == null || modelClass.isAssignableFrom(GSTModelShape1S0000000.class)) {
                model = new GSTModelShape1S0000000(fields);
            } else {
                try {
                    model = (TreeJNI) modelClass.getConstructor(Map.class).newInstance(fields);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No model class " + modelClass, e);
                }
            }
            model.typeName = typeName;
            return model;
        }
        if (json instanceof List) {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (Object item : (List) json) {
                if (item != null) {
                    builder.add(toModel(item, GSTModelShape1S0000000.class));
                }
            }
            return builder.build();
        }
        return json;
    }

    /**
     * The future of a call's answer as the future of its value, the model read from the response.
     */
    public static ListenableFuture toListenableFuture(ListenableFuture future) {
        return Futures.transform(future, result -> ((GraphQLResult) result).value, DirectExecutor.INSTANCE);
    }
}
