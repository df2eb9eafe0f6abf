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

@versionId("6.8.7")
@displayName("vSphere API 6.8.7")
@wsdlName("internalvim25")
@internal
@compatible({
   // v6_9_1 names the parent v6_8_7 next, so each release in the chain lists its predecessor first
   // and then itself.
   com.vmware.vim.binding.vim.version.version15.class,
   com.vmware.vim.binding.vim.version.v6_8_7.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v6_8_7 {
}
