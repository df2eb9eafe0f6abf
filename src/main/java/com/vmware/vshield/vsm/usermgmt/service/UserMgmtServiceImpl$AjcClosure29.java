/*
 * Wraps an addGroupRole call so around advice can proceed into addGroupRole_aroundBody28 with a
 * String and an AccessControlEntry.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure29 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure29(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, String, AccessControlEntry and JoinPoint are read from captured state indexes 0 to 3
    // in that order.
    UserMgmtServiceImpl.addGroupRole_aroundBody28((UserMgmtServiceImpl)state[0], (String)state[1], (AccessControlEntry)state[2], (JoinPoint)state[3]);
    // The helper returns nothing, so run yields null for its Object return type.
    return null;
  }
}
