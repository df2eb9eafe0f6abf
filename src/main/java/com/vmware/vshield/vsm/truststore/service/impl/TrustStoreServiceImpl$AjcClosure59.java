/*
 * Resumes an intercepted getScopes call on a domain object through its static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure59 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure59(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0], and the DomainObject is read from state slot 1.
    return TrustStoreServiceImpl.getScopes_aroundBody58((TrustStoreServiceImpl)args[0], (DomainObject)state[1]);
  }
}
