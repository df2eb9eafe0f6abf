/*
 * Replays bulkUpdateUpgradeUnitGroups for around advice from the captured state, which holds the
 * service, a string array, a boxed flag and the join point.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradePlanServiceImpl$AjcClosure31 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure31(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    // The flag sits boxed in the Object array, so Conversions.booleanValue converts it back to the
    // primitive the body expects; the void body leaves the result null.
    UpgradePlanServiceImpl.bulkUpdateUpgradeUnitGroups_aroundBody30((UpgradePlanServiceImpl) _args[0], (String[]) _args[1], Conversions.booleanValue(_args[2]), (JoinPoint) _args[3]);
    return _ret;
  }
}
