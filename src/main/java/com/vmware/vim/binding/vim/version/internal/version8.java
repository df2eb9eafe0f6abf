/*
 * Marker annotation for internal vSphere API 5.1, kept at runtime for reflection;
 * versions.VIM_VERSIONS_LIST orders it between version9 and version7.
 */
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
 * Compatibility names only the public version7 and version8; the vmodl entries that version7 lists
 * are not repeated here.
 */
@versionId("5.1")
@displayName("vSphere API 5.1")
@wsdlName("internalvim25") @internal
@compatible({com.vmware.vim.binding.vim.version.version7.class, com.vmware.vim.binding.vim.version.version8.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version8 { }
