package cn.com.talrevex.boot.netflix.feign;

import cn.com.talrevex.boot.exception.BizException;
import feign.AlwaysEncodeBodyContract;
import feign.Feign;
import feign.Request;
import feign.Util;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

import java.io.IOException;

/**
 * Stand-in for the framework's client registration, which no registry serves: makes an OpenFeign
 * client of an {@link AdvancedFeignClient} interface. The base URL is the system property
 * {@code <service name>.url}; each method is {@code POST /{InterfaceSimpleName}/{methodName}} with
 * the JSON array of its arguments as the body, and an error answer is thrown as a BizException
 * carrying the answer's text.
 */
public final class AdvancedFeignClients {

    private AdvancedFeignClients() {
    }

    public static <T> T create(Class<T> type) {
        String name = type.getAnnotation(AdvancedFeignClient.class).value();
        if (name.isEmpty()) {
            name = type.getPackage().getAnnotation(AdvancedFeignClient.class).value();
        }
        return Feign.builder()
                .contract(new Contract())
                .encoder(new JacksonEncoder())
                .decoder(new JacksonDecoder())
                .errorDecoder((methodKey, response) -> {
                    try {
                        return new BizException(Util.toString(response.body().asReader(Util.UTF_8)));
                    } catch (IOException e) {
                        return e;
                    }
                })
                .target(type, System.getProperty(name + ".url"));
    }

    private static class Contract extends AlwaysEncodeBodyContract {

        Contract() {
            registerClassAnnotation(AdvancedFeignClient.class, (annotation, data) -> data.template()
                    .method(Request.HttpMethod.POST)
                    .uri("/" + data.targetType().getSimpleName() + "/" + data.method().getName()));
        }
    }
}
