/*
 * Wraps a getUserInfo lookup by String key so advice can proceed into getUserInfo_aroundBody16.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure17 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure17(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, String key and JoinPoint are all read from captured state, indexes 0 to 2, in that
    // order.
    return UserMgmtServiceImpl.getUserInfo_aroundBody16((UserMgmtServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
