package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Release version 6.9.1 of the vim API; its predecessor is v6_8_7.
 */
@versionId("6.9.1")
@displayName("vSphere API 6.9.1")
@wsdlName("vim25")
@compatible({v6_8_7.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v6_9_1 {
}
