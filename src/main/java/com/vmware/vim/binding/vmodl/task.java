package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that returns a Task reference and runs in the background.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface task {
}
