/*
 * Lets the private toSecurityActionListDto run inside the transaction advice; run restores the
 * category, both action lists and the boxed populateParentPolicy flag from the captured state,
 * index 1 onward, and returns the list DTO built by toSecurityActionListDtoBody.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyConverter$AjcClosure25 extends AroundClosure {

   	public PolicyConverter$AjcClosure25(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toSecurityActionListDtoBody((PolicyConverter) args[0], (ExecutionOrderCategory) obj[1], (List) obj[2], (List) obj[3], Conversions.booleanValue(obj[4]));
   	}
}
