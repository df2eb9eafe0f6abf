/*
 * Replays deleteGroup for around advice with the captured service and two strings, then reports
 * null since the body is void.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure9 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure9(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    // Both strings keep their capture order at indexes 1 and 2; swapping them would go unnoticed
    // because both casts still succeed.
    UpgradePlanServiceImpl.deleteGroup_aroundBody8((UpgradePlanServiceImpl) _args[0], (String) _args[1], (String) _args[2], (JoinPoint) _args[3]);
    return _ret;
  }
}
