package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The first release version of the vim API.
 */
@displayName("vim version1 version")
@wsdlName("vim25")
@compatible({})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
