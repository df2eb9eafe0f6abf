package com.vmware.vshield.vsm.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tells the static analysis which of its warnings a method or class is known to raise, and why
 * they are accepted.
 */
@Retention(RetentionPolicy.CLASS)
public @interface SuppressFBWarnings {

    String[] value() default {};

    String justification() default "";
}
