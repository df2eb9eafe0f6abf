package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The dotted vmodl name of a type, such as "vim.fault.NotFound".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface fullyQualifiedVmodlName {
   String value();
}
