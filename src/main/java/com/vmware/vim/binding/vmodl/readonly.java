package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property that clients read but never set.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface readonly {
}
