package com.vmware.vim.binding.cis.kv.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.version.version2;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keyvalue Version 1.0
 */
@versionId("1.0")
@wsdlName("keyvalue")
@compatible(version2.class)
@service(name="", namespace="")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
