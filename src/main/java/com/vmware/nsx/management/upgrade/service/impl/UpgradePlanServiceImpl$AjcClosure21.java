/*
 * Resumes continueUpgrade when around advice proceeds, taking the service and the join point from
 * the two-slot captured state.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure21 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure21(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    UpgradePlanServiceImpl.continueUpgrade_aroundBody20((UpgradePlanServiceImpl) _args[0], (JoinPoint) _args[1]);
    // This is always null, since the body is void.
    return _ret;
  }
}
