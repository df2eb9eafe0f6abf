/*
 * AspectJ around closure that runs the savePublicKey body of TrustStoreServiceImpl on the target
 * from args[0] with the String from state[1], passing no join point and returning null.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

// Around closure for savePublicKey(String)
public class TrustStoreServiceImpl$AjcClosure71 extends AroundClosure{

	public TrustStoreServiceImpl$AjcClosure71(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		  Object[] state = (Object[])this.state;
     TrustStoreServiceImpl.savePublicKey_aroundBody70((TrustStoreServiceImpl)args[0], (String)state[1]);
     return null;
     }
}
