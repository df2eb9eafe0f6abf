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
 * Internal twin of pbm API 6.7.2.
 */
@versionId("6.7.2")
@displayName("pbm API 6.7.2")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.version13.class, com.vmware.vim.binding.pbm.version.version14.class})
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version14 {
}
