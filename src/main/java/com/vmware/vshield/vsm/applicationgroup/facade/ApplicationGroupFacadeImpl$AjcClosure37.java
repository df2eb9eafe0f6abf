/*
 * Defers one removeMembers call, forwarding a group id and a set of member ids with the join
 * point; the body returns nothing, so run returns null.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure37 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure37(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The instance comes from args[0]; state slots 1 to 3 give the id, the set and the join
		// point.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String applicationGroupId = (String) state[1];
		java.util.Set applicationMemberIds = (java.util.Set) state[2];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		ApplicationGroupFacadeImpl.removeMembers_aroundBody36(ajc$this, applicationGroupId, applicationMemberIds, thisJoinPoint);
		return null;
	}
	
}
