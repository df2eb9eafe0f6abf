/*
 * Wraps a setUserState call so around advice can proceed into setUserState_aroundBody40 with a
 * String and a boolean flag.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserMgmtServiceImpl$AjcClosure41 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure41(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.booleanValue unboxes state[2], held as an object in the state array, into the
    // primitive boolean the helper expects.
    UserMgmtServiceImpl.setUserState_aroundBody40((UserMgmtServiceImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    // The helper returns nothing, so run returns null.
    return null;
  }
}
