/*
 * Declares an internal feature version as an empty annotation type whose meaning lies wholly in
 * its meta-annotations, which are read at runtime.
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

@versionId("f1E5135E4")
@displayName("vim toolsOffHost version")
@wsdlName("internalvim25")
@internal
@compatible({
   // Unstable's list also names the parent-package toolsOffHost, so removing or renaming that type
   // breaks compilation of both annotations, because class literals must resolve.
   com.vmware.vim.binding.vim.version.v7_0_3_0.class,
   com.vmware.vim.binding.vim.version.toolsOffHost.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface toolsOffHost {
}
