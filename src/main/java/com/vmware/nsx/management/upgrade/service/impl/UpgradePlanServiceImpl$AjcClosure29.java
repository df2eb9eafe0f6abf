/*
 * Replays bulkDeleteUpgradeUnitGroups for around advice with the service and a string array read
 * from the captured state.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure29 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure29(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    // Slot 1 must already be a String[]; a single string would fail the cast.
    UpgradePlanServiceImpl.bulkDeleteUpgradeUnitGroups_aroundBody28((UpgradePlanServiceImpl) _args[0], (String[]) _args[1], (JoinPoint) _args[2]);
    return _ret;
  }
}
