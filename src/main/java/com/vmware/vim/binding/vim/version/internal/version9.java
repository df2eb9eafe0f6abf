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
 * Internal twin of 5.5, compatible with public version9 and the release before it.
 */
@versionId("5.5")
@displayName("vSphere API 5.5")
@wsdlName("internalvim25")
@internal
@compatible({com.vmware.vim.binding.vim.version.version8.class, com.vmware.vim.binding.vim.version.version9.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version9 {
}
