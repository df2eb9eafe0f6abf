/*
 * AspectJ around-advice closure for EamListenerHelper.onAgencyInfoChange: the constructor captures
 * the intercepted arguments, and run replays the original body with them when the surrounding
 * advice proceeds.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure7 extends AroundClosure {
	public EamListenerHelper$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Six state slots are used: the helper, a String, the event, the EAM object runtime info,
		// a second String and the join point. The result is null.
		EamListenerHelper.onAgencyInfoChange_aroundBody6(
				(EamListenerHelper) state[0], (String) state[1],
				(FabricEvent) state[2], (EamObject.RuntimeInfo) state[3],
				(String) state[4], (JoinPoint) state[5]);
		return null;
	}
}
