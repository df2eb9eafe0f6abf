/*
 * Defers a paged list call, forwarding a secured object id, paging info, scope id and list of
 * fields to list_aroundBody50 and returning its result.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure51 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure51(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String securedObjectId = (String) state[1];
		com.vmware.vshield.vsm.dto.PagingInfo pagingInfo = (com.vmware.vshield.vsm.dto.PagingInfo) state[2];
		String scopeId = (String) state[3];
		// The fields list is a raw List, and no join point is passed, so the last state slot read
		// is 4.
		java.util.List fields = (java.util.List) state[4];
		return ApplicationGroupFacadeImpl.list_aroundBody50(ajc$this, securedObjectId, pagingInfo, scopeId, fields);
	}
	
}
