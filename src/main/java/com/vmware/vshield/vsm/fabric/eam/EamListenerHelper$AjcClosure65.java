/*
 * AspectJ around-advice closure for EamListenerHelper.processStatelessHost: the constructor keeps
 * the intercepted arguments, and run replays the original body from them once the advice proceeds.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure65 extends AroundClosure {
	public EamListenerHelper$AjcClosure65(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target helper is taken from the array passed to run, and the other four values from
		// the stored state. The result is always null.
		EamListenerHelper.processStatelessHost_aroundBody64(
				(EamListenerHelper) args[0], (String) state[1],
				(FabricEvent) state[2], (Agent.RuntimeInfo) state[3],
				(JoinPoint) state[4]);
		return null;
	}
}
