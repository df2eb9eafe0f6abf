/*
 * Lets one type carry several VsmPublicController metadata entries at once.
 */
package com.vmware.vshield.vsm.aspects.controller;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Multi controller API annotation.
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface VsmPublicControllers {
    /**
     * Defaults to an empty array when no controllers are listed.
     */
    VsmPublicController[] controllers() default {};
}
