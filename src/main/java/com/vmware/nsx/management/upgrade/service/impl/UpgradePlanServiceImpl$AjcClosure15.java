/*
 * Replays addUpgradeUnitsToGroup for around advice, unpacking the service, a string and a raw List
 * from the captured state.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure15 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure15(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    // The List cast is unchecked, so the element types are not verified here.
    UpgradePlanServiceImpl.addUpgradeUnitsToGroup_aroundBody14((UpgradePlanServiceImpl) _args[0], (String) _args[1], (List) _args[2], (JoinPoint) _args[3]);
    return _ret;
  }
}
