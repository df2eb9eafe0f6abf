/*
 * Defers an addMembersIfAbsent call, passing an id and a raw set of members to the static body,
 * and returns null.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure67 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure67(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String id = (String) state[1];
		// The cast does not copy the set, so the same object held in state reaches the body.
		java.util.Set members = (java.util.Set) state[2];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		ApplicationGroupFacadeImpl.addMembersIfAbsent_aroundBody66(ajc$this, id, members, thisJoinPoint);
		return null;
	}
	
}
