package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The service name and xml namespace a version belongs to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface service {
   String name();

   String namespace();
}
