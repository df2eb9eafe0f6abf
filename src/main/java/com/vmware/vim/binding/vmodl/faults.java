package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The wsdl names of the faults a managed method may throw.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface faults {
   String[] value();
}
