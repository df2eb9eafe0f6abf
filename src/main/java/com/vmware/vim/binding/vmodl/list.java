package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property or parameter that carries a list of values (an array in Java).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface list {
}
