/*
 * AspectJ around-advice closure for EamListenerHelper.onAgentDestroyed: the constructor keeps the
 * intercepted arguments, and run replays the original method body when the advice proceeds.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure9 extends AroundClosure {
	public EamListenerHelper$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The helper comes from the array passed to run. The agent, the event and the join point
		// come from the stored state.
		EamListenerHelper.onAgentDestroyed_aroundBody8(
				(EamListenerHelper) args[0], (VSMAgent) state[1],
				(FabricEvent) state[2], (JoinPoint) state[3]);
		return null;
	}
}
