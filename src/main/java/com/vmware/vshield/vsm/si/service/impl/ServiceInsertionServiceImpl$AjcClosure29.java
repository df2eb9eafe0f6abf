/*
 * Runs the body of updateServiceWithoutLicenseCheck for one Service when around advice proceeds.
 * It returns null because that body returns nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure29
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure29(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots follow the constructor array: 0 is the target, 1 the Service, 2 the join point.
    ServiceInsertionServiceImpl.updateServiceWithoutLicenseCheck_aroundBody28((ServiceInsertionServiceImpl)state[0], (Service)state[1], (JoinPoint)state[2]);
    return null;
  }
}
