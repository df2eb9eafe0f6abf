package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a string property whose value is a localizable message key.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface localizable {
}
