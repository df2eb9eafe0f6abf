/*
 * Lets the two-map toSecurityActionMapDto run inside the transaction advice; run passes the
 * captured all-actions and effective-actions maps to toSecurityActionMapDtoFromPairBody and
 * returns its result.
 */
package com.vmware.vshield.vsm.converter;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure17 extends AroundClosure {

   	public PolicyConverter$AjcClosure17(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toSecurityActionMapDtoFromPairBody((PolicyConverter) args[0], (Map) obj[1], (Map) obj[2]);
   	}
}
