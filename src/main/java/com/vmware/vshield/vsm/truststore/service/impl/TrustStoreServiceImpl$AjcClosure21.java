/*
 * Resumes an intercepted importCertificate call with two strings through a second static body
 * helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure21 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure21(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0]; the two strings and the join point come from state
    // slots 1 to 3.
    return TrustStoreServiceImpl.importCertificate_aroundBody20((TrustStoreServiceImpl)args[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
