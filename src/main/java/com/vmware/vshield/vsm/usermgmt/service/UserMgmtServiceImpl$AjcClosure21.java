/*
 * Wraps an addUserRole call, taking a String and an AccessControlEntry, so around advice can
 * proceed into addUserRole_aroundBody20.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure21 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure21(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, String, AccessControlEntry and JoinPoint are read from state indexes 0 to 3 in that
    // order.
    UserMgmtServiceImpl.addUserRole_aroundBody20((UserMgmtServiceImpl)state[0], (String)state[1], (AccessControlEntry)state[2], (JoinPoint)state[3]);
    // The helper returns nothing, so run returns null to satisfy its Object return type.
    return null;
  }
}
