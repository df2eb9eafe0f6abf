package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The type that a linked property refers to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface linkType {
   String value() default "";
}
