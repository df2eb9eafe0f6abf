package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The managed object type (a Java interface name) that a ManagedObjectReference property,
 * parameter or result refers to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface managedObjectType {
   String value() default "";
}
