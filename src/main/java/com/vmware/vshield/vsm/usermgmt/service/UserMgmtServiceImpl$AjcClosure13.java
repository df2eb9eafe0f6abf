/*
 * Lets around advice proceed into getUserInfo_aroundBody12 and returns that helper's result
 * unchanged.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure13 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure13(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the run argument args[0] is read, as the service instance; this helper takes no
    // JoinPoint.
    return UserMgmtServiceImpl.getUserInfo_aroundBody12((UserMgmtServiceImpl)args[0]);
  }
}
