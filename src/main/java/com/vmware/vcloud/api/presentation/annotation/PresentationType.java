package com.vmware.vcloud.api.presentation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type of the presentation layer: an entity or spec the API hands to its clients,
 * optionally naming the entity type it presents.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PresentationType {

    /**
     * The entity type, e.g. com.vmware.vcloud.entity.site; empty for a spec that is no entity.
     */
    String entityType() default "";
}
