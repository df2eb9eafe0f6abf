/*
 * Proceeds into internalCreate_aroundBody40 with one Service and returns whatever that body
 * returns.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure41
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure41(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Unlike the other closures here, no join point is passed; the target comes from run's args
    // and the Service from state[1].
    return ServiceInsertionServiceImpl.internalCreate_aroundBody40((ServiceInsertionServiceImpl)args[0], (Service)state[1]);
  }
}
