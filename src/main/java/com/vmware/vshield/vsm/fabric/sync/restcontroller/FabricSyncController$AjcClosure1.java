/*
 * Wraps the getConflicts body so around advice can run it later: the state array holds the
 * controller and join point, and run passes them to the static body.
 */
package com.vmware.vshield.vsm.fabric.sync.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricSyncController$AjcClosure1 extends AroundClosure {
	public FabricSyncController$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FabricSyncController ajc$this = (FabricSyncController) state[0];
		return FabricSyncController.getConflicts_aroundBody0(ajc$this, (JoinPoint)state[1]);
	}
}
