/*
 * Lets AspectJ around advice on resetComponentUpgradePlan proceed: the state array captured at
 * construction is unpacked and passed to the static body method.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpgradePlanServiceImpl$AjcClosure1 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure1(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    UpgradePlanServiceImpl.resetComponentUpgradePlan_aroundBody0((UpgradePlanServiceImpl) _args[0], (String) _args[1], (JoinPoint) _args[2]);
    // The body returns nothing, so proceeding always yields null.
    return _ret;
  }
}
