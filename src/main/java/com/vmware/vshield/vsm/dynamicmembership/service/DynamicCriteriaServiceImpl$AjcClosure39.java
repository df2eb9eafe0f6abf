/*
 * Around-advice closure whose run, on proceed, calls the deleteUnusedDynamicCriteria body and
 * returns null because that body is void.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicCriteriaServiceImpl$AjcClosure39 extends AroundClosure {

	public DynamicCriteriaServiceImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] stateTemp = this.state;
		// State slot 1 holds a JoinPoint, which is forwarded to the body as its argument after the
		// target.
		JoinPoint joinPoint = (JoinPoint) stateTemp[1];

		com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaServiceImpl
				.deleteUnusedDynamicCriteria_aroundBody38(
						(DynamicCriteriaServiceImpl) args[0], joinPoint);
		return null;
	}
}
