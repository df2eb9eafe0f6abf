/*
 * Wraps an updatePassword call with two String values so around advice can proceed into
 * updatePassword_aroundBody44.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure45 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure45(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0]; both Strings come from state indexes 1 and 2,
    // and no JoinPoint is passed.
    UserMgmtServiceImpl.updatePassword_aroundBody44((UserMgmtServiceImpl)args[0], (String)state[1], (String)state[2]);
    return null;
  }
}
