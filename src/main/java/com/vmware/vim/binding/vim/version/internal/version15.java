/*
 * Marker annotation for internal vSphere API 6.7.3, retained at runtime; it is the newest versionN
 * entry in versions.VIM_VERSIONS_LIST, listed just after v6_8_7.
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
 * Compatibility names the public version14 and version15, following the pattern of pairing the
 * previous number with its own that runs through this series.
 */
@versionId("6.7.3")
@displayName("vSphere API 6.7.3")
@wsdlName("internalvim25") @internal
@compatible({com.vmware.vim.binding.vim.version.version14.class, com.vmware.vim.binding.vim.version.version15.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version15 { }
