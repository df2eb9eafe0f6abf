/*
 * Wraps an updateUserRole call so around advice can proceed into updateUserRole_aroundBody36 and
 * receive its result as an Object.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure37 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure37(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, String, AccessControlEntry and JoinPoint all come from captured state indexes 0 to
    // 3, and the helper's result is returned directly.
    return UserMgmtServiceImpl.updateUserRole_aroundBody36((UserMgmtServiceImpl)state[0], (String)state[1], (AccessControlEntry)state[2], (JoinPoint)state[3]);
  }
}
