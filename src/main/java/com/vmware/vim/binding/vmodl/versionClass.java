package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The version (an annotation type in a version package) at which a type, property or method
 * was introduced.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface versionClass {
   Class<?>[] value();
}
