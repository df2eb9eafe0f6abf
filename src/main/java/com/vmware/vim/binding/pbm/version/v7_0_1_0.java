package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible with pbm v7_0_0_1 and vim v7_0_1_0. Each dotted release names its direct pbm
 * predecessor, forming a chain.
 */
@versionId("7.0.1.0")
@wsdlName("pbm")
@compatible( {v7_0_0_1.class, com.vmware.vim.binding.vim.version.v7_0_1_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_1_0 {}
