/*
 * Internal feature-version annotation with the same layout as the other feature types. Only its
 * id, its display name and its self-named @compatible entry differ.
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

@versionId("fD39D0DE0")
@displayName("vim vHT version")
@wsdlName("internalvim25")
@internal
@compatible({
   // Based on release 7.0.3.0. The parent-package vHT named second is also one of the entries in
   // unstable's list.
   com.vmware.vim.binding.vim.version.v7_0_3_0.class,
   com.vmware.vim.binding.vim.version.vHT.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vHT {
}
