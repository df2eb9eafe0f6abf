/*
 * Defers one removeIfExists call on an application group, forwarding the group id, member id and
 * join point, and returns null after the void body finishes.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure63 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure63(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String applicationGroupId = (String) state[1];
		String memberId = (String) state[2];
		// The join point in slot 3 goes to the body along with the ids, and the instance comes
		// from args[0].
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		ApplicationGroupFacadeImpl.removeIfExists_aroundBody62(ajc$this, applicationGroupId, memberId, thisJoinPoint);
		return null;
	}
	
}
