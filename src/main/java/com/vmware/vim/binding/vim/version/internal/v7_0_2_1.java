/*
 * Marks internal release 7.0.2.1. The body stays empty because all of its data sits in the
 * meta-annotations above the declaration.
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

@versionId("7.0.2.1")
@displayName("vSphere API 7.0.2.1")
@wsdlName("internalvim25")
@internal
@compatible({
   // Points back to 7.0.2.0. v7_0_3_0 in turn lists v7_0_2_1 as its own predecessor.
   com.vmware.vim.binding.vim.version.v7_0_2_0.class,
   com.vmware.vim.binding.vim.version.v7_0_2_1.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_2_1 {
}
