package com.vmware.vshield.commons.idempotency.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for method returning results that can be retrieved given a
 * key(idempotency key).
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Idempotent {

    /**
     * Key for retrieving/storing idempotent entity. Use this value as SpEL expression to retrieve key from parameter
     * object.
     */
    String clientToken();

    /**
     * In case of successfully returning of an idempotent method, the result will be attach to idempotency header by
     * default. Set this value as false to disable this behavior.
     */
    boolean updateResult() default true;
}
