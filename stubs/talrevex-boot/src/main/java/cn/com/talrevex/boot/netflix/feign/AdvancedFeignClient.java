package cn.com.talrevex.boot.netflix.feign;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the framework's remote-client annotation, which no registry serves: marks an
 * interface whose calls go to a remote service; AdvancedFeignClients turns it into a client.
 */
@Target({ElementType.TYPE, ElementType.PACKAGE})
@Retention(RetentionPolicy.RUNTIME)
public @interface AdvancedFeignClient {

    /**
     * The service name; an interface that gives none takes its package's.
     */
    String value() default "";
}
