package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property that holds the key of another object rather than the object itself.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface link {
}
