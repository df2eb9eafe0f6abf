/*
 * Resumes a startUpgrade call when around advice proceeds; the state holds only the service
 * instance and the join point.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure17 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure17(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    UpgradePlanServiceImpl.startUpgrade_aroundBody16((UpgradePlanServiceImpl) _args[0], (JoinPoint) _args[1]);
    // The body returns nothing, so null is handed back to the advice.
    return _ret;
  }
}
