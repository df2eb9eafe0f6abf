/*
 * Lets around advice proceed into the create body that takes a name, an Application and a
 * description, read from state slots 1, 2 and 3 in that order. The target comes from args[0] and
 * the result is returned as is.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.model.Application;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 创建应用
 */
public class ApplicationServiceImpl$AjcClosure3 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String name = (String)state[1];
		Application app = (Application) state[2];
		String description = (String)state[3];
		return ApplicationServiceImpl.create_aroundBody2((ApplicationServiceImpl) args[0], name, app, description);
	}

}
