/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPolicyIdsForInternalSgIdsMap_aroundBody130, passing one captured Collection.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure131
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure131(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver is run's args[0], and the Collection is cast from saved slot 1.
    return PolicyQueryServiceImpl.getPolicyIdsForInternalSgIdsMap_aroundBody130((PolicyQueryServiceImpl)args[0], (Collection)savedState[1]);
  }
}
