package com.vmware.vshield.commons.idempotency.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * Class level annotation to record information about the field in a type that must be marked as idempotency key
 *
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface IdempotencyFieldName {
    // Name of the field in the annotated type whose value is the idempotency key.
    String fieldName();
}
