/*
 * Defers one getApplicableApplicationGroups call, forwarding a secured object id, filter map and
 * sort column, and returns the body's result.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure57 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure57(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String securedObjectId = (String) state[1];
		java.util.Map filterMap = (java.util.Map) state[2];
		// Slot order is 1 secured object id, 2 filter map, 3 sort column; the two Strings share a
		// type, so swapping them passes the casts.
		String sortByColumn = (String) state[3];
		return ApplicationGroupFacadeImpl.getApplicableApplicationGroups_aroundBody56(ajc$this, securedObjectId, filterMap, sortByColumn);
	}
	
}
