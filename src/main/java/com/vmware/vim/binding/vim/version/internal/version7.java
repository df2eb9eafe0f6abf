/*
 * Marker annotation for internal vSphere API 5.0, retained at runtime; versions.VIM_VERSIONS_LIST
 * places it between version8 and version6, next to the oldest entry, version5.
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
 * Unlike the other annotations in this package, compatibility reaches beyond the vim package to
 * vmodl query version4 and vmodl reflect version1, besides the public version6 and version7.
 */
@versionId("5.0")
@displayName("vSphere API 5.0")
@wsdlName("internalvim25") @internal
@compatible({com.vmware.vim.binding.vim.version.version6.class, com.vmware.vim.binding.vim.version.version7.class,
        com.vmware.vim.binding.vmodl.query.version.version4.class,
        com.vmware.vim.binding.vmodl.reflect.version.version1.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 { }
