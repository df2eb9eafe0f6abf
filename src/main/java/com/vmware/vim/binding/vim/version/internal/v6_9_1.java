/*
 * Internal annotation for release 6.9.1. It carries the dotted id "6.9.1" and lists its
 * predecessor v6_8_7 before itself in @compatible.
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

@versionId("6.9.1")
@displayName("vSphere API 6.9.1")
@wsdlName("internalvim25")
@internal
@compatible({
   // Chain walk example: v7_0 names v6_9_1, which names v6_8_7, which names version15, so
   // following first entries reaches back three steps from 7.0.
   com.vmware.vim.binding.vim.version.v6_8_7.class,
   com.vmware.vim.binding.vim.version.v6_9_1.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v6_9_1 {
}
