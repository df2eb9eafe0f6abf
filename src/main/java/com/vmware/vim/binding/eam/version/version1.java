package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Release version 1.0 of the ESX Agent Manager API.
 */
@versionId("1.0")
@displayName("ESX Agent Manager API 1.0")
@wsdlName("eam")
@service(name="eam", namespace="eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
