/*
 * Lets AspectJ around advice proceed into the two-argument create body: the captured state holds
 * the Application at slot 1 and the commit_until string at slot 2, and the result is returned
 * unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.model.Application;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 创建应用
 */
public class ApplicationServiceImpl$AjcClosure1 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		Application application= (Application) state[1];
		String commit_until = (String)state[2];
		// The target instance is taken from the args passed to run, not from state[0].
		return ApplicationServiceImpl.create_aroundBody0((ApplicationServiceImpl) args[0], application, commit_until);
	}

}
