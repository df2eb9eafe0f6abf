/*
 * Wraps an addUserRole call so advice can proceed into addUserRole_aroundBody22 with a String and
 * an AccessControlEntry.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure23 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure23(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0]; the String, AccessControlEntry and JoinPoint
    // come from state indexes 1 to 3.
    UserMgmtServiceImpl.addUserRole_aroundBody22((UserMgmtServiceImpl)args[0], (String)state[1], (AccessControlEntry)state[2], (JoinPoint)state[3]);
    // Null is returned because the forwarded helper has no result to hand back.
    return null;
  }
}
