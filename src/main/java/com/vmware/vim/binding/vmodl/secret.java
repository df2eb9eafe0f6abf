package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property or parameter whose value is never logged or printed in clear.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface secret {
}
