/*
 * Resumes the renewControllerList body from AspectJ around advice and hands its result back as an
 * Object.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NvpAPICredential;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ControllerServiceImpl$AjcClosure33 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0], with the Map and NvpAPICredential in slots 1 and 2;
		// Conversions.booleanObject boxes the primitive boolean result because run must return
		// Object.
		Object ret = Conversions.booleanObject(ControllerServiceImpl.renewControllerList_aroundBody32((ControllerServiceImpl) args[0],
				(Map) state[1],
				(NvpAPICredential) state[2]));
		return ret;
	}
}
