/*
 * Proceeds with getUpgradePlanSettings for around advice and, unlike the void closures, passes the
 * body's result straight back to the advice.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure23 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure23(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    // Slot 1 is the string argument and slot 2 the join point.
    Object[] _args = this.state;
    return UpgradePlanServiceImpl.getUpgradePlanSettings_aroundBody22((UpgradePlanServiceImpl) _args[0], (String) _args[1], (JoinPoint) _args[2]);
  }
}
