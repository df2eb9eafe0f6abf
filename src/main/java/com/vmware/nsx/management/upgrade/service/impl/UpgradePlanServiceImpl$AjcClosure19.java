/*
 * Resumes pauseUpgrade for around advice from a two-slot state, with the service at index 0 and
 * the join point at index 1.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure19 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure19(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  /**
   * The _state parameter is unused; the arguments come from the state captured by the constructor.
   */
  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    UpgradePlanServiceImpl.pauseUpgrade_aroundBody18((UpgradePlanServiceImpl) _args[0], (JoinPoint) _args[1]);
    return _ret;
  }
}
