package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The version for SpsDebugAPIs. SpsDebugAPIs extends
 * com.vmware.vim.binding.pbm.version.v7_0_3_0. This version is not applicable
 * to Public or Partner VMODL.
 */
@versionId("f5A45755E")
@displayName("pbm SpsDebugAPIs version")
@wsdlName("internalpbm")
@internal
@compatible({ com.vmware.vim.binding.pbm.version.v7_0_3_0.class, com.vmware.vim.binding.pbm.version.SpsDebugAPIs.class,
   com.vmware.vim.binding.vim.version.v7_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SpsDebugAPIs {
}
