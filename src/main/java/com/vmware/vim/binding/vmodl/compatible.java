package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists the versions that a version accepts as compatible: a client speaking any of them can
 * talk to a server at the annotated version.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface compatible {
   Class<?>[] value();
}
