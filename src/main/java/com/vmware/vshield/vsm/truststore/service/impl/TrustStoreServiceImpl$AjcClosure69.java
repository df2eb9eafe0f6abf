/*
 * AspectJ around closure that runs the getCertExpiryPreNotificationDuration body of
 * TrustStoreServiceImpl, using the target and join point held in its state array.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure for getCertExpiryPreNotificationDuration()
public class TrustStoreServiceImpl$AjcClosure69 extends AroundClosure{

	public TrustStoreServiceImpl$AjcClosure69(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		  Object[] state = (Object[])this.state;
     // The int result is boxed to an Integer because run must return Object.
     return org.aspectj.runtime.internal.Conversions.intObject(TrustStoreServiceImpl.getCertExpiryPreNotificationDuration_aroundBody68((TrustStoreServiceImpl)state[0], (JoinPoint)state[1]));
     }
}
