/*
 * Wraps a resetPassword call, taking a String, a List and a second String, so advice can proceed
 * into resetPassword_aroundBody58.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure59 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure59(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, String, List, String and JoinPoint are read from captured state indexes 0 to 4 in
    // that order.
    UserMgmtServiceImpl.resetPassword_aroundBody58((UserMgmtServiceImpl)state[0], (String)state[1], (List)state[2], (String)state[3], (JoinPoint)state[4]);
    // The helper returns nothing, so run returns null.
    return null;
  }
}
