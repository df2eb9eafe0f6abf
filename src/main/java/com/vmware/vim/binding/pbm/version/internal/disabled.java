package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The version for disabled. disabled extends
 * com.vmware.vim.binding.pbm.version.unstable. This version is not applicable
 * to Public or Partner VMODL.
 */
@displayName("pbm disabled version")
@wsdlName("internalpbm")
@internal
@compatible({ com.vmware.vim.binding.pbm.version.unstable.class, com.vmware.vim.binding.pbm.version.disabled.class,
   com.vmware.vim.binding.vim.version.disabled.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}
