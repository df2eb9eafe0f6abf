/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getAllPolicyIdsForSecurityGroupIds_aroundBody128, passing one captured Collection.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure129
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure129(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], and the Collection is cast from saved slot 1.
    return PolicyQueryServiceImpl.getAllPolicyIdsForSecurityGroupIds_aroundBody128((PolicyQueryServiceImpl)args[0], (Collection)savedState[1]);
  }
}
