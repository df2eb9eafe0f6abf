package com.vmware.vshield.vsm.scale.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleParametersController$GetThresholdsClosure extends AroundClosure {

	public ScaleParametersController$GetThresholdsClosure(Object[] state) {
		super(state);
	}

	/**
	 * Ignores its argument. Slot order must match the state array built in getThresholds().
	 */
	public Object run(Object[] _state) {
		Object[] state1 = super.state;
		return ScaleParametersController.getThresholdsBody(
				(ScaleParametersController) state1[0], (JoinPoint) state1[1]);
	}
}
