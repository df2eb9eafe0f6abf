/*
 * Names the categories by which policy actions are ordered; each carries a lower-case text form
 * that toString returns and fromString parses back, so the two round-trip.
 */
package com.vmware.vshield.vsm.policy.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public enum ExecutionOrderCategory {
	FIREWALL("firewall"),
	TRAFFIC_STEERING("traffic_steering"), 
	ENDPOINT("endpoint"),
	EVENTCONTROL("eventcontrol");
	
	private ExecutionOrderCategory(String value){
		this.value = value;
	}
	
	@Override
	public String toString(){
		return value.toString();
	}
	
	private String value;
	
	/**
	 * Matches the text form ignoring case, so "Endpoint" or "ENDPOINT" both yield ENDPOINT; a null
	 * or unknown string falls through to the throw below.
	 */
	public static ExecutionOrderCategory fromString(String category) {
	      if (category != null) {
	         for (ExecutionOrderCategory b : ExecutionOrderCategory.values()) {
	            if (category.equalsIgnoreCase(b.value)) {
	               return b;
	            }
	         }
	      }
	      throw new InvalidArgumentException(ErrorCode.INVALID_EXECUTION_ORDER_CATEGORY, 
	    		  new Object[]{category});
	   }
}
