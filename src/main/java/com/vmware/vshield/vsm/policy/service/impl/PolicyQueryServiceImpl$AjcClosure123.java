/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPolicyAndDirectActionsInfo_aroundBody122, passing one captured Collection.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure123
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure123(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], and the Collection comes from saved slot 1.
    return PolicyQueryServiceImpl.getPolicyAndDirectActionsInfo_aroundBody122((PolicyQueryServiceImpl)args[0], (Collection)savedState[1]);
  }
}
