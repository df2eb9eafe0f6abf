/*
 * AspectJ around-advice closure for PluginCallTask.run: it holds the task and its join point, and
 * it executes the task's real body when the security-context advice proceeds.
 */
package com.vmware.vshield.vsm.fabric.eam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PluginCallTask$AjcClosure1 extends AroundClosure {
	public PluginCallTask$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		PluginCallTask.run_aroundBody0((PluginCallTask) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
