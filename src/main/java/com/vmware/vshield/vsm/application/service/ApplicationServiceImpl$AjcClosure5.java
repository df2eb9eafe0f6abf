/*
 * Lets around advice proceed into the create body that takes an Application, a name and a
 * duplicate-name flag, read from state slots 1 to 3. The target comes from args[0], and no
 * JoinPoint is captured for this call.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.model.Application;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure5 extends AroundClosure {
	
	public ApplicationServiceImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		Application application=(Application) state[1];
		String name= (String) state[2];
		// The flag is stored boxed in the state array and is unboxed here before the call.
		final boolean prevenDuplicatedName = Conversions.booleanValue(state[3]);
		return ApplicationServiceImpl.create_aroundBody4((ApplicationServiceImpl) args[0], application, name, prevenDuplicatedName);
	}

}
