/*
 * Lets around advice resume a PolicyQueryServiceImpl call through
 * getPolicyToActionsMap_aroundBody120, passing a captured String and List.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyQueryServiceImpl$AjcClosure121
  extends AroundClosure
{
  public PolicyQueryServiceImpl$AjcClosure121(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // The receiver comes from run's args[0], and slots 1 and 2 supply the String and List.
    return PolicyQueryServiceImpl.getPolicyToActionsMap_aroundBody120((PolicyQueryServiceImpl)args[0], (String)savedState[1], (List)savedState[2]);
  }
}
