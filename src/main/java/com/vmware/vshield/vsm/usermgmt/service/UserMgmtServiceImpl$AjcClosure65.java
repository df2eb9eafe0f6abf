/*
 * Wraps a getVsmUsers call so advice can proceed into getVsmUsers_aroundBody64 and hand back its
 * result.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure65 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure65(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0], while the JoinPoint is read from state[1].
    return UserMgmtServiceImpl.getVsmUsers_aroundBody64((UserMgmtServiceImpl)args[0], (JoinPoint)state[1]);
  }
}
