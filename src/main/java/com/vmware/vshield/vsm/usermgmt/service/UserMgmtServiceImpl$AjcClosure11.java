/*
 * Wraps an updateUserInfo call so advice can proceed into updateUserInfo_aroundBody10 and receive
 * its result as an Object.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure11 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure11(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from the run argument args[0], while the UserInfo and JoinPoint
    // come from captured state at indexes 1 and 2.
    return UserMgmtServiceImpl.updateUserInfo_aroundBody10((UserMgmtServiceImpl)args[0], (UserInfo)state[1], (JoinPoint)state[2]);
  }
}
