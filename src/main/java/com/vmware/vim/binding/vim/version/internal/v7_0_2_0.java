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

@versionId("7.0.2.0")
@displayName("vSphere API 7.0.2.0")
@wsdlName("internalvim25")
@internal
@compatible({
   // Lists the predecessor v7_0_1_1, then this release's own parent-package type. Every release
   // annotation here uses this same two-entry shape.
   com.vmware.vim.binding.vim.version.v7_0_1_1.class,
   com.vmware.vim.binding.vim.version.v7_0_2_0.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_2_0 {
}
