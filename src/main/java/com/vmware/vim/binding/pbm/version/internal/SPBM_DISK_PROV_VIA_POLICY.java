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
 * The version for SPBM_DISK_PROV_VIA_POLICY. SPBM_DISK_PROV_VIA_POLICY extends
 * com.vmware.vim.binding.pbm.version.v7_0_3_0. This version is not applicable
 * to Public or Partner VMODL.
 */
@versionId("f97E625B0")
@displayName("pbm SPBM_DISK_PROV_VIA_POLICY version")
@wsdlName("internalpbm")
@internal
@compatible({ com.vmware.vim.binding.pbm.version.v7_0_3_0.class,
   com.vmware.vim.binding.pbm.version.SPBM_DISK_PROV_VIA_POLICY.class,
   com.vmware.vim.binding.vim.version.v7_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SPBM_DISK_PROV_VIA_POLICY {
}
