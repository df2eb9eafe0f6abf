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

@versionId("7.0.0.2")
@displayName("vSphere API 7.0.0.2")
@wsdlName("internalvim25")
@internal
@compatible({
   // Links back to v7_0. The next link, v7_0_1_0, names v7_0_0_2.
   com.vmware.vim.binding.vim.version.v7_0.class,
   com.vmware.vim.binding.vim.version.v7_0_0_2.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_0_2 {
}
