package com.vmware.vim.binding.lookup.version;

import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Release version 2.0 of the lookup service API.
 */
@versionId("2.0")
@displayName("Lookup Service API 2.0")
@wsdlName("lookup")
@service(name="lookup", namespace="lookup")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
