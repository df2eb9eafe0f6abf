/*
 * Holds the arguments of an intercepted getAll call that takes a string and a Class, and resumes
 * it through the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure35 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure35(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service, the string, the Class and the join point are all read from state slots 0 to 3.
    return TrustStoreServiceImpl.getAll_aroundBody34((TrustStoreServiceImpl)state[0], (String)state[1], (Class)state[2], (JoinPoint)state[3]);
  }
}
