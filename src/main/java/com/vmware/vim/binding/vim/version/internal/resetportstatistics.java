/*
 * Marks an internal feature version. Its meta-annotations match pr1803450 except for the id, the
 * display name and the self-named entry in @compatible.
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

@versionId("f0A74FD98")
@displayName("vim resetportstatistics version")
@wsdlName("internalvim25")
@internal
@compatible({
   // The parent-package resetportstatistics type named here is also listed in unstable's
   // @compatible set, so both annotations depend on it.
   com.vmware.vim.binding.vim.version.v7_0_3_0.class,
   com.vmware.vim.binding.vim.version.resetportstatistics.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface resetportstatistics {
}
