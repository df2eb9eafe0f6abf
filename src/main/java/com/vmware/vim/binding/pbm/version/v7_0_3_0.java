/*
 * Declares the pbm annotation for version id 7.0.3.0. In the versions list it is the newest, LTS
 * and dotted version.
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
 * Chains back to pbm v7_0_2_0 and pairs with vim v7_0_3_0. Most feature annotations and unstable
 * point at this type.
 */
@versionId("7.0.3.0")
@wsdlName("pbm")
@compatible( {v7_0_2_0.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_3_0 {}
