/*
 * Lets around advice on reorderGroup proceed by unpacking the captured state array into the static
 * body call, while the run argument is ignored.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpgradePlanServiceImpl$AjcClosure11 extends AroundClosure {
  public UpgradePlanServiceImpl$AjcClosure11(Object[] _aroundClosureState) {
    super(_aroundClosureState);
  }

  public Object run(Object[] _state) {
    Object _ret = null;
    Object[] _args = this.state;
    // Index 2 holds a boxed flag that Conversions.booleanValue turns back into a primitive, and
    // the join point sits last at index 4.
    UpgradePlanServiceImpl.reorderGroup_aroundBody10((UpgradePlanServiceImpl) _args[0], (String) _args[1], Conversions.booleanValue(_args[2]), (String) _args[3], (JoinPoint) _args[4]);
    return _ret;
  }
}
