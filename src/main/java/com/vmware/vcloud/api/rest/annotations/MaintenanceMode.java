package com.vmware.vcloud.api.rest.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a REST operation that stays reachable while the cell is in maintenance mode.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface MaintenanceMode {

    /**
     * Who may use an operation or link while the cell is in maintenance mode.
     */
    enum Access {
        NONE, ALL
    }

    Access value() default Access.ALL;
}
