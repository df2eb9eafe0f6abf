package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property, parameter or result that may be left unset (null).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface optional {
}
