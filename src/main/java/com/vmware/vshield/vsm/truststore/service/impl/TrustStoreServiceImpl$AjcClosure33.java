/*
 * Resumes an intercepted get call with a string and a Class through a second static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure33 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure33(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0]; the string, the Class and the join point come from
    // state slots 1 to 3.
    return TrustStoreServiceImpl.get_aroundBody32((TrustStoreServiceImpl)args[0], (String)state[1], (Class)state[2], (JoinPoint)state[3]);
  }
}
