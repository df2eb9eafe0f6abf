/*
 * Wraps a getUserInfo lookup by String key so advice can proceed into getUserInfo_aroundBody18.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure19 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure19(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0]; the String key and JoinPoint come from state
    // indexes 1 and 2.
    return UserMgmtServiceImpl.getUserInfo_aroundBody18((UserMgmtServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
