/*
 * Lets the private three-argument toSecurityActionMapDto run inside the transaction advice; run
 * unboxes the captured populateParentPolicy flag with Conversions.booleanValue and calls
 * toSecurityActionMapDtoWithParentBody with both maps.
 */
package com.vmware.vshield.vsm.converter;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyConverter$AjcClosure19 extends AroundClosure {

   	public PolicyConverter$AjcClosure19(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toSecurityActionMapDtoWithParentBody((PolicyConverter) args[0], (Map) obj[1], (Map) obj[2], Conversions.booleanValue(obj[3]));
   	}
}
