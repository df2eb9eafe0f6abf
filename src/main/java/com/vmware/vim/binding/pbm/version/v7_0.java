/*
 * Declares the pbm annotation for version id 7.0.0.0. It is the oldest dotted release in the pbm
 * version list.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Links back to pbm version14 and across to vim v7_0. It is the only dotted pbm release shown that
 * reaches outside the v7 chain.
 */
@versionId("7.0.0.0")
@wsdlName("pbm")
@compatible( {version14.class, com.vmware.vim.binding.vim.version.v7_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {}
