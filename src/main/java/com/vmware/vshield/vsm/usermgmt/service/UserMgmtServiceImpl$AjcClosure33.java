/*
 * Wraps a deleteUserRole call by String so around advice can proceed into
 * deleteUserRole_aroundBody32.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure33 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure33(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, String and JoinPoint are read from captured state indexes 0 to 2.
    UserMgmtServiceImpl.deleteUserRole_aroundBody32((UserMgmtServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    // The helper returns nothing, so run returns null.
    return null;
  }
}
