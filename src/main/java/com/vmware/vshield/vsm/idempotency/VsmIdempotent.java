package com.vmware.vshield.vsm.idempotency;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose operation is tracked for idempotency.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface VsmIdempotent {

    // A module identifier provided by a developer for an implementation of 'IdempotencyProvider'
    // registered with 'IdempotencyRegistry'
    String modulename();

    // placeholder for the name of the API parameter where this would be provided
    String clienthandle();

    // the class of the object whose object identifier is sought to be stored
    Class objecttype();
}
