/*
 * Wraps a createUser call so around advice can proceed into createUser_aroundBody0 with the values
 * captured when the closure was built.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure1 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance, UserInfo and JoinPoint all come from captured state, at indexes 0, 1
    // and 2; the run argument array is not read.
    return UserMgmtServiceImpl.createUser_aroundBody0((UserMgmtServiceImpl)state[0], (UserInfo)state[1], (JoinPoint)state[2]);
  }
}
