package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The version for v7_0_3_0. v7_0_3_0 extends
 * com.vmware.vim.binding.pbm.version.v7_0_2_0. This version is not applicable
 * to Public or Partner VMODL.
 */
@versionId("7.0.3.0")
@wsdlName("internalpbm")
@internal
@compatible({ com.vmware.vim.binding.pbm.version.v7_0_2_0.class, com.vmware.vim.binding.pbm.version.v7_0_3_0.class,
   com.vmware.vim.binding.vim.version.v7_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_3_0 {
}
