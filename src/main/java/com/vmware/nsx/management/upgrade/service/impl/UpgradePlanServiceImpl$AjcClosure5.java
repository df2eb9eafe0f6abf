/*
 * Proceeds with getGroup for around advice and returns the body's result, built from the captured
 * service, string and boolean.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradePlanServiceImpl$AjcClosure5 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure5(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object[] _args = this.state;
    // Index 2 is a boxed boolean, which Conversions unwraps before the call.
    return UpgradePlanServiceImpl.getGroup_aroundBody4((UpgradePlanServiceImpl) _args[0], (String) _args[1], Conversions.booleanValue(_args[2]), (JoinPoint) _args[3]);
  }
}
