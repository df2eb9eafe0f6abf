package com.vmware.vshield.vsm.scale.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleParametersController$ListClosure extends AroundClosure {

	public ScaleParametersController$ListClosure(Object[] state) {
		super(state);
	}

	/**
	 * Ignores its argument and reads the controller and join point captured by list().
	 */
	public Object run(Object[] _state) {
		Object[] state = super.state;
		return ScaleParametersController.listBody(
				(ScaleParametersController) state[0], (JoinPoint) state[1]);
	}
}
