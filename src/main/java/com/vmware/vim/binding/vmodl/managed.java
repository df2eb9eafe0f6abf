package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an interface as a managed object type (a server-side object reached by reference).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface managed {
}
