package com.vmware.vshield.vsm.scale.restcontroller;

import com.vmware.vshield.vsm.scale.dto.CapacityThresholdDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScaleParametersController$SetThresholdsClosure extends AroundClosure {

	public ScaleParametersController$SetThresholdsClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = super.state;
		ScaleParametersController.setThresholdsBody(
				(ScaleParametersController) state[0],
				(CapacityThresholdDto) state[1],
				(HttpServletRequest) state[2],
				(HttpServletResponse) state[3], (JoinPoint) state[4]);
		// The body is void, so null goes back to the advice, and setThresholds ignores it.
		return null;
	}
}
