/*
 * Lets the single-category toSecurityActionMapDto run inside the transaction advice; run casts the
 * captured category and the two action lists back to their types and returns the map DTO built by
 * toSecurityActionMapDtoForCategoryBody.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure21 extends AroundClosure {

   	public PolicyConverter$AjcClosure21(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toSecurityActionMapDtoForCategoryBody((PolicyConverter) args[0], (ExecutionOrderCategory) obj[1], (List) obj[2], (List) obj[3]);
   	}
}
