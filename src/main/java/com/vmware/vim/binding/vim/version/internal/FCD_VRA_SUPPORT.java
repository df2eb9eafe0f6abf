package com.vmware.vim.binding.vim.version.internal;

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
 * vim.FCD_VRA_SUPPORT versions.
 */
@versionId("fAB469193")
@displayName("vim FCD_VRA_SUPPORT version")
@wsdlName("internalvim25")
@internal
@compatible({com.vmware.vim.binding.vim.version.v7_0_3_0.class,
        com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FCD_VRA_SUPPORT {}
