/*
 * Defers one addMembers call, passing an application group id and a set of member ids to the
 * static body; run returns null because the body returns nothing.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure33 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure33(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String applicationGroupId = (String) state[1];
		// The member id set is a raw Set, so element types are not checked before the call.
		java.util.Set applicationGroupMemberIds = (java.util.Set) state[2];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		ApplicationGroupFacadeImpl.addMembers_aroundBody32(ajc$this, applicationGroupId, applicationGroupMemberIds, thisJoinPoint);
		return null;
	}
	
}
