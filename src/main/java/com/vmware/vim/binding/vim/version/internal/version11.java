/*
 * Maps the type named version11 to release id "6.5". The name and the id differ, so only
 * @versionId links the two.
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

@versionId("6.5")
@displayName("vSphere API 6.5")
@wsdlName("internalvim25")
@internal
@compatible({
   // Stands apart from the 6.8.7 chain: its predecessor is the parent-package version10, not
   // another release annotation here.
   com.vmware.vim.binding.vim.version.version10.class,
   com.vmware.vim.binding.vim.version.version11.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version11 {
}
