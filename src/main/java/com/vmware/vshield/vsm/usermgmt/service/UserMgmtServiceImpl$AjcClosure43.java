/*
 * Wraps a setUserState call so advice can proceed into setUserState_aroundBody42 with a String and
 * a boolean flag.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserMgmtServiceImpl$AjcClosure43 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure43(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from run's args[0], and Conversions.booleanValue turns the object in
    // state[2] back into a primitive boolean.
    UserMgmtServiceImpl.setUserState_aroundBody42((UserMgmtServiceImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    // The helper returns nothing, so run returns null.
    return null;
  }
}
