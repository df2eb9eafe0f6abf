package com.vmware.vshield.vsm.vcevents;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.integration.annotation.MessageEndpoint;

/**
 * Mark a class as containing one or more methods that can be invoked by a VcEvent
 * publisher.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
@MessageEndpoint
public @interface VcEventEndpoint {
}
