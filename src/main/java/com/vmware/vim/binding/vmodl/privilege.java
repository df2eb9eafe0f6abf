package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The privileges a caller needs to read a property or invoke a method.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface privilege {
   String[] value();
}
