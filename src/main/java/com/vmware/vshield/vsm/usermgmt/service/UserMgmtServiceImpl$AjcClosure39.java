/*
 * Wraps an updateUserRole call so around advice can proceed into updateUserRole_aroundBody38 and
 * receive its result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure39 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure39(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0]; the String, AccessControlEntry and JoinPoint
    // come from state indexes 1 to 3.
    return UserMgmtServiceImpl.updateUserRole_aroundBody38((UserMgmtServiceImpl)args[0], (String)state[1], (AccessControlEntry)state[2], (JoinPoint)state[3]);
  }
}
