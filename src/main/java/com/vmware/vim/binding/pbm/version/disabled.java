/*
 * Declares the pbm disabled version annotation, which, unlike the others here, carries no version
 * id.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Points to pbm unstable and to vim disabled, so this is the one pbm annotation shown whose
 * compatibility list leads through unstable.
 */
@displayName("pbm disabled version")
@wsdlName("pbm")
@compatible( {unstable.class, com.vmware.vim.binding.vim.version.disabled.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {}
