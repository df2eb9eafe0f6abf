/*
 * AspectJ around-advice closure for the second processStatelessHost body: the constructor captures
 * the call's arguments, and run calls the original method with them when the advice proceeds.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure67 extends AroundClosure {
	public EamListenerHelper$AjcClosure67(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 0 of the stored state supplies the helper instance, and slots 1 to 4 supply the
		// arguments and the join point. The result is null.
		EamListenerHelper.processStatelessHost_aroundBody66(
				(EamListenerHelper) state[0], (String) state[1],
				(FabricEvent) state[2], (Agent.RuntimeInfo) state[3],
				(JoinPoint) state[4]);
		return null;
	}
}
