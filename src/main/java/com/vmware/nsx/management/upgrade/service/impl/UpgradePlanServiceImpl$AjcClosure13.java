/*
 * Replays a reorderUpgradeUnit call for around advice, reading the service instance and four
 * arguments from the state stored at construction.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradePlanServiceImpl$AjcClosure13 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure13(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    // The order must match the capturing side: two strings, a boxed boolean at index 3, another
    // string, then the join point; a different layout throws ClassCastException.
    UpgradePlanServiceImpl.reorderUpgradeUnit_aroundBody12((UpgradePlanServiceImpl) _args[0], (String) _args[1], (String) _args[2], Conversions.booleanValue(_args[3]), (String) _args[4], (JoinPoint) _args[5]);
    return _ret;
  }
}
