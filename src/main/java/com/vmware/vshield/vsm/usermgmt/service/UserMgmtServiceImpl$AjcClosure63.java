/*
 * Wraps a getVsmUsers call so around advice can proceed into getVsmUsers_aroundBody62 and hand
 * back its result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure63 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure63(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Both the target and the JoinPoint come from captured state, at indexes 0 and 1.
    return UserMgmtServiceImpl.getVsmUsers_aroundBody62((UserMgmtServiceImpl)state[0], (JoinPoint)state[1]);
  }
}
