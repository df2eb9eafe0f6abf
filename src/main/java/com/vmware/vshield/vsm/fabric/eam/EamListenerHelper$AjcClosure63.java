/*
 * AspectJ around-advice closure for the second onVmEvent body: the constructor stores the call's
 * arguments, and run casts them back and executes the original method when the advice proceeds.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure63 extends AroundClosure {
	public EamListenerHelper$AjcClosure63(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// All five values, including the helper instance in slot 0, are read from the stored
		// state. The body returns nothing, so null is returned.
		EamListenerHelper.onVmEvent_aroundBody62((EamListenerHelper) state[0],
				(String) state[1], (FabricEvent) state[2],
				(Agent.RuntimeInfo) state[3], (JoinPoint) state[4]);
		return null;
	}
}
