/*
 * Lets around advice proceed into the create body keyed by an endpoint id. State is laid out as
 * {target, vapEndpointId, Application, name, boxed duplicate-name flag, JoinPoint}, six slots in
 * all, and the target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.model.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure7 extends AroundClosure {
	
	public ApplicationServiceImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;

		String vapEndpointId= (String)state[1];
		Application application=(Application) state[2];
		String name= (String) state[3];
		// Slot 4 holds the flag as an object, so it must be unboxed to match the body's boolean
		// parameter.
		final boolean prevenDuplicatedName = Conversions.booleanValue(state[4]);
		
		JoinPoint thisJoinPoint=(JoinPoint) state[5];
		
		// Arguments are passed in slot order, with the JoinPoint last.
		return ApplicationServiceImpl.create_aroundBody6((ApplicationServiceImpl) state[0], vapEndpointId, application, name, prevenDuplicatedName,thisJoinPoint);
	}

}
