package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type, property, method or version that belongs to the internal API.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface internal {
}
