/*
 * Lets around advice proceed into getContext_aroundBody14 and returns that helper's result
 * unchanged.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure15 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure15(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the run argument args[0] is read, as the service instance; no JoinPoint is forwarded
    // here.
    return UserMgmtServiceImpl.getContext_aroundBody14((UserMgmtServiceImpl)args[0]);
  }
}
