package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method whose invocation is not recorded in the server log.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface silent {
}
