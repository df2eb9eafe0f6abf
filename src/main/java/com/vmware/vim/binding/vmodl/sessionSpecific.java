package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method whose result depends on the calling session.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface sessionSpecific {
}
