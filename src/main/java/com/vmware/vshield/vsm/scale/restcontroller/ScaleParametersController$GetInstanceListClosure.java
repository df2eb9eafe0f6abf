/*
 * Around closure that carries a getInstanceList request through RequestBodyValidatorAspect's
 * advice and, when run, calls getInstanceListBody.
 */
package com.vmware.vshield.vsm.scale.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScaleParametersController$GetInstanceListClosure extends AroundClosure {

	public ScaleParametersController$GetInstanceListClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		// Reads the array given to the constructor, not the argument, and unboxes slots 2 and 3
		// back to ints.
		Object[] state = super.state;
		return ScaleParametersController.getInstanceListBody(
				(ScaleParametersController) state[0], (String) state[1],
				Conversions.intValue(state[2]), Conversions.intValue(state[3]),
				(JoinPoint) state[4]);
	}
}
