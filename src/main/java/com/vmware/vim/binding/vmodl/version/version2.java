package com.vmware.vim.binding.vmodl.version;

import com.vmware.vim.binding.vmodl.displayName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The vmodl core types (data objects, faults, managed object references) at version 2.
 */
@displayName("vmodl version2")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
