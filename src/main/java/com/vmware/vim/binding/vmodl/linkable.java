package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a data object type whose instances other properties can link to by key.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface linkable {
}
