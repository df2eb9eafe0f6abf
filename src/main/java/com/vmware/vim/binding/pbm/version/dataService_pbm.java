/*
 * Declares a runtime-retained pbm version annotation. UserAuthVcSessionId uses it through
 * @versionClass on the class and on each of its accessors.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible with both v7_0_3_0 annotations, pbm and vim. RUNTIME retention lets this metadata be
 * read by reflection.
 */
@versionId("f77B573D3")
@displayName("pbm dataService_pbm version")
@wsdlName("pbm")
@compatible( {v7_0_3_0.class,
              com.vmware.vim.binding.vim.version.v7_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface dataService_pbm {}
