package com.vmware.vim.binding.vmodl.reflect.version;

import com.vmware.vim.binding.vmodl.displayName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The reflection API (vmodl.reflect) at version 1.
 */
@displayName("vmodl reflect version1")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
