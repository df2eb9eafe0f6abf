/*
 * Wraps a getPasswordHintQuestions call by String so around advice can proceed into
 * getPasswordHintQuestions_aroundBody50.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure51 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure51(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0]; the String and JoinPoint come from state
    // indexes 1 and 2.
    return UserMgmtServiceImpl.getPasswordHintQuestions_aroundBody50((UserMgmtServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
  }
}
