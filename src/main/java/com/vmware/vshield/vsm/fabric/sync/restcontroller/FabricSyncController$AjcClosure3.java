/*
 * Wraps the resolveConflicts body for around advice, carrying the controller, the request DTO and
 * the join point in its state array.
 */
package com.vmware.vshield.vsm.fabric.sync.restcontroller;

import com.vmware.vshield.vsm.fabric.sync.dto.ConflictResolverInfoDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricSyncController$AjcClosure3 extends AroundClosure {

	public FabricSyncController$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FabricSyncController ajc$this = (FabricSyncController) state[0];
		// The body returns nothing, so run always hands null back to the advice.
		FabricSyncController.resolveConflicts_aroundBody2(ajc$this, (ConflictResolverInfoDto)state[1], (JoinPoint)state[2]);
		return null;
	}

}
