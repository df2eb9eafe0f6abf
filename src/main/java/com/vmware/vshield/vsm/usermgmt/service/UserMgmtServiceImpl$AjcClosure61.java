/*
 * Wraps a resetPassword call so around advice can proceed into resetPassword_aroundBody60 with a
 * String, a List and a String.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure61 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure61(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0]; the other four values come from state indexes
    // 1 to 4.
    UserMgmtServiceImpl.resetPassword_aroundBody60((UserMgmtServiceImpl)args[0], (String)state[1], (List)state[2], (String)state[3], (JoinPoint)state[4]);
    // The helper returns nothing, so run returns null.
    return null;
  }
}
