/*
 * Wraps a createUser call so around advice can proceed into createUser_aroundBody2 and get back
 * its result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure3 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0], while the UserInfo and JoinPoint come from
    // captured state at indexes 1 and 2.
    return UserMgmtServiceImpl.createUser_aroundBody2((UserMgmtServiceImpl)args[0], (UserInfo)state[1], (JoinPoint)state[2]);
  }
}
