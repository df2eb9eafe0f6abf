/*
 * Marks the vsanObjectSupport internal pbm version with vmodl metadata for the pbm service, under
 * the shared internalpbm WSDL name.
 */
package com.vmware.vim.binding.pbm.version.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@com.vmware.vim.binding.vmodl.internal
@com.vmware.vim.binding.vmodl.wsdlName("internalpbm")
@com.vmware.vim.binding.vmodl.displayName("pbm vsanObjectSupport version")
@com.vmware.vim.binding.vmodl.versionId("f1C6D3424")
@com.vmware.vim.binding.vmodl.service(name = "pbm", namespace = "pbm")
@com.vmware.vim.binding.vmodl.compatible({com.vmware.vim.binding.pbm.version.v7_0_3_0.class,
com.vmware.vim.binding.pbm.version.vsanObjectSupport.class,
com.vmware.vim.binding.vim.version.v7_0_3_0.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vsanObjectSupport {}
