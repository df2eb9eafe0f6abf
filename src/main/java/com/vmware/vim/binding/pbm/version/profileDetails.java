/*
 * Declares a runtime-retained pbm version annotation, tied to the pbm service and WSDL name and
 * identified by a version id and display name.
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
 * Lists pbm v7_0_3_0 and vim v7_0_3_0 as compatible. The vim one is fully qualified to avoid
 * clashing with the same-named type in this package.
 */
@versionId("f1869EA4C")
@displayName("pbm profileDetails version")
@wsdlName("pbm")
@compatible( {v7_0_3_0.class,
              com.vmware.vim.binding.vim.version.v7_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface profileDetails {}
