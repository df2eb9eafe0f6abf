/*
 * AspectJ around closure that, when run, invokes the setCertExpiryPreNotificationDuration body of
 * TrustStoreServiceImpl and returns null because that method is void.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure for setCertExpiryPreNotificationDuration(int)
public class TrustStoreServiceImpl$AjcClosure67 extends AroundClosure{

	public TrustStoreServiceImpl$AjcClosure67(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		  Object[] state = (Object[])this.state;
     // The target comes from args[0] rather than state, and the int is unboxed from state[1].
     TrustStoreServiceImpl.setCertExpiryPreNotificationDuration_aroundBody66((TrustStoreServiceImpl)args[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]);
     return null;
     }
}
