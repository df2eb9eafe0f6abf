/*
 * Lets around advice proceed into the create body keyed by an endpoint id, reading vapEndpointId,
 * the Application, the name and the boxed duplicate-name flag from state slots 1 to 4 and the
 * JoinPoint from slot 5.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.model.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure9 extends AroundClosure {
	
	public ApplicationServiceImpl$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String vapEndpointId= (String)state[1];
		Application application=(Application) state[2];
		String name= (String) state[3];
		// The flag arrives boxed because the state is an Object[], so it is unboxed for the body's
		// boolean parameter.
		final boolean prevenDuplicatedName = Conversions.booleanValue(state[4]);
		JoinPoint thisJoinPoint = (JoinPoint) state[5];
	
	    // Unlike the other slots, the target here is taken from run's args[0], not from state[0].
	    return ApplicationServiceImpl.create_aroundBody8((ApplicationServiceImpl) args[0], vapEndpointId, application, name, prevenDuplicatedName,thisJoinPoint);
	   
	}
}
