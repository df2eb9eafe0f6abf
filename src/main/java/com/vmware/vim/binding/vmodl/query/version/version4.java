package com.vmware.vim.binding.vmodl.query.version;

import com.vmware.vim.binding.vmodl.displayName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The property collector API (vmodl.query) at version 4.
 */
@displayName("vmodl query version4")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {
}
