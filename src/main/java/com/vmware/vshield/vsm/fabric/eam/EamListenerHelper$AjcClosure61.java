/*
 * AspectJ around-advice closure for EamListenerHelper.onVmEvent: the constructor stores the
 * intercepted call's arguments, and run replays the original method body when the surrounding
 * advice proceeds.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure61 extends AroundClosure {
	public EamListenerHelper$AjcClosure61(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The helper instance comes from slot 0 of the array passed to run, while the String,
		// event, runtime info and join point come from the stored state. The result is null.
		EamListenerHelper.onVmEvent_aroundBody60(
				(EamListenerHelper) args[0], (String) state[1],
				(FabricEvent) state[2], (Agent.RuntimeInfo) state[3],
				(JoinPoint) state[4]);
		return null;
	}
}
