package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an interface as a data object type (a plain property holder that is passed by value).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface data {
}
