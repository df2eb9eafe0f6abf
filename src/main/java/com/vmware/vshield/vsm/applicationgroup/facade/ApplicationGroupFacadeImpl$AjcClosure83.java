/*
 * Defers one getApplicationGroups call filtered by a secured object id, filter map and sort
 * column, returning the result unchanged.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure83 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure83(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot layout matches the other filter-map closures: 1 id, 2 map, 3 sort column.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String securedObjectId = (String) state[1];
		java.util.Map filterMap = (java.util.Map) state[2];
		String sortByColumn = (String) state[3];
		return ApplicationGroupFacadeImpl.getApplicationGroups_aroundBody82(ajc$this, securedObjectId, filterMap, sortByColumn);
	}
	
}
