package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property or parameter whose values are keyed.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface map {
}
