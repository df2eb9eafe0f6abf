/*
 * Resumes an intercepted getScopeIds call on a domain object through its static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure57 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure57(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0], and the DomainObject is read from state slot 1.
    return TrustStoreServiceImpl.getScopeIds_aroundBody56((TrustStoreServiceImpl)args[0], (DomainObject)state[1]);
  }
}
