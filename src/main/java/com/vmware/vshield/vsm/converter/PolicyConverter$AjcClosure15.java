/*
 * Lets the one-map toSecurityActionMapDto run inside the transaction advice; run hands the
 * captured actions map to toSecurityActionMapDtoFromMapBody and returns its result.
 */
package com.vmware.vshield.vsm.converter;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure15 extends AroundClosure {

   	public PolicyConverter$AjcClosure15(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toSecurityActionMapDtoFromMapBody((PolicyConverter) args[0], (Map) obj[1]);
   	}
}
