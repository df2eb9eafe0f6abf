/*
 * Proceeds with getAllComponentsUpgradeInfo for around advice and returns the body's result; the
 * captured state holds just the service and the join point.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure33 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure33(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object[] _args = this.state;
    return UpgradePlanServiceImpl.getAllComponentsUpgradeInfo_aroundBody32((UpgradePlanServiceImpl) _args[0], (JoinPoint) _args[1]);
  }
}
