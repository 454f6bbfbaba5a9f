package cn.com.talrevex.wooden.kite.service.provider;

import cn.com.talrevex.boot.exception.BizException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the wooden-kite-service, which can't be had: serves in-memory providers of the
 * remote-service interfaces over HTTP on 127.0.0.1, one request at a time. {@code POST
 * /{InterfaceSimpleName}/{methodName}} takes the JSON array of the arguments; each argument is
 * checked with Bean Validation, and a refusal, or any exception of the provider, answers its
 * message with status 500.
 */
public final class WoodenKiteServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    private WoodenKiteServer() {
    }

    /**
     * Starts the service with fresh providers.
     *
     * @param port the port, 0 for a free one
     * @return the running server; its address is the one to reach it at
     */
    public static HttpServer start(int port) throws IOException {
        Map<String, Object> providers = new HashMap<>();
        for (Object provider : new Object[]{new WorkflowServiceStandIn(), new MessageServicesStandIn()}) {
            for (Class<?> type : provider.getClass().getInterfaces()) {
                providers.put(type.getSimpleName(), provider);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            int status = 200;
            byte[] answer;
            try {
                answer = MAPPER.writeValueAsBytes(call(providers.get(path[1]), path[2], exchange.getRequestBody()));
            } catch (Exception e) {
                status = 500;
                answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static Object call(Object provider, String methodName, InputStream body) throws Exception {
        Method method = Arrays.stream(provider.getClass().getMethods())
                .filter(m -> m.getName().equals(methodName))
                .findFirst()
                .orElseThrow(() -> new NoSuchMethodException(methodName));
        JsonNode arguments = MAPPER.readTree(body);
        Type[] types = method.getGenericParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = MAPPER.convertValue(arguments.get(i), MAPPER.constructType(types[i]));
            if (values[i] != null) {
                String refusal = VALIDATOR.validate(values[i]).stream()
                        .map(ConstraintViolation::getMessage)
                        .collect(Collectors.joining(", "));
                if (!refusal.isEmpty()) {
                    throw new BizException(refusal);
                }
            }
        }
        try {
            return method.invoke(provider, values);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }
}
