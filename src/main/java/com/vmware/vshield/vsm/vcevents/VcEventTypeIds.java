package com.vmware.vshield.vsm.vcevents;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Exactly the same as {@link VcEventTypeId}, but takes an array of eventIds.
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface VcEventTypeIds {
    /**
     * @return possible list of required <i>event ids</i>
     */
    String[] value();
}
