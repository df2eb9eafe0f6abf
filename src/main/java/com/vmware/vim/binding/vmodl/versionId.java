package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The identifier a version is known by on the wire, such as "6.7".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface versionId {
   String value();
}
