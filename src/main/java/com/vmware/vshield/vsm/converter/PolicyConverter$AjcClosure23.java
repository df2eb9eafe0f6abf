/*
 * Lets toPolicyActions run inside the transaction advice; run passes the captured policy, action
 * DTO collection and enabled-category set to toPolicyActionsBody, which adds categories to that
 * same set, and returns its status map.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.model.Policy;

import java.util.Collection;
import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure23 extends AroundClosure {

   	public PolicyConverter$AjcClosure23(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toPolicyActionsBody((PolicyConverter) args[0], (Policy) obj[1], (Collection) obj[2], (Set) obj[3]);
   	}
}
