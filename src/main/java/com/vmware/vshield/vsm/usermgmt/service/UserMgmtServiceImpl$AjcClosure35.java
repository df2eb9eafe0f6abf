/*
 * Wraps a deleteUserRole call by String so around advice can proceed into
 * deleteUserRole_aroundBody34.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure35 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure35(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0]; the String and JoinPoint come from state
    // indexes 1 and 2.
    UserMgmtServiceImpl.deleteUserRole_aroundBody34((UserMgmtServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
    // The helper returns nothing, so run returns null.
    return null;
  }
}
