package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version support specific to {@link VMcrypt3_KeyCustomAttribute}
 */
@displayName("vim VMcrypt3_KeyCustomAttribute version")
@wsdlName("vim25")
@compatible({v7_0_3_0.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VMcrypt3_KeyCustomAttribute {
}
