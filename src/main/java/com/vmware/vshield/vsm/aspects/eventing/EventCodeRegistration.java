/*
 * Marker annotation with no members, kept at runtime so reflection can find it on the elements
 * that carry it.
 */
package com.vmware.vshield.vsm.aspects.eventing;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * It may be put on methods and also on annotation declarations, so other annotations can carry it
 * as a meta-annotation.
 */
@Target({ ElementType.METHOD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EventCodeRegistration {
}
