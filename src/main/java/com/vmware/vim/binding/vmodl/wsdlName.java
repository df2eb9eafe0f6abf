package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The WSDL name of a type or method. The binding reads it at run time to map wire names to
 * Java types.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface wsdlName {
   String value();
}
