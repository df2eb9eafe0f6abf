/*
 * Replays getAllVnicsConnectedToNonMultiCastVirtualWireByVmId_aroundBody34 with two strings and
 * paging info from captured state and the instance from run's first argument; no join point is
 * read or passed.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnInventoryFacadeImpl$AjcClosure35 extends AroundClosure {
	
	public VdnInventoryFacadeImpl$AjcClosure35(Object[] args) {
		super(args);
	}
  
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slots 1 to 3 hold a string, a PagingInfo and a string in that order; slot 0 and any
		// later slots are not read.
		VdnInventoryFacadeImpl ajc$this = (VdnInventoryFacadeImpl)args[0];      
		java.lang.String p1 = (java.lang.String) state[1];
		PagingInfo p2 = (PagingInfo) state[2];
		java.lang.String p3 = (java.lang.String) state[3];
		return VdnInventoryFacadeImpl.getAllVnicsConnectedToNonMultiCastVirtualWireByVmId_aroundBody34(ajc$this, p1, p2, p3);
	}
}
