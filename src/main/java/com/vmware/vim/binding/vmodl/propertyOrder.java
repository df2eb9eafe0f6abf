package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The order in which a data object's own properties are serialized.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface propertyOrder {
   String[] value();
}
