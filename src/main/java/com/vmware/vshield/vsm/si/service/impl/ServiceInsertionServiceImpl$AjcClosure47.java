/*
 * Proceeds into createServiceProfile_aroundBody46 with one ServiceProfile and hands back its
 * result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure47
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure47(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from the args given to run, so the advice may supply a different instance;
    // the profile and join point are the captured ones.
    return ServiceInsertionServiceImpl.createServiceProfile_aroundBody46((ServiceInsertionServiceImpl)args[0], (ServiceProfile)state[1], (JoinPoint)state[2]);
  }
}
