/*
 * Wraps a getPasswordHintQuestions call by String so around advice can proceed into
 * getPasswordHintQuestions_aroundBody48.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure49 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure49(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Target, String and JoinPoint are read from captured state indexes 0 to 2, and the helper's
    // result is returned unchanged.
    return UserMgmtServiceImpl.getPasswordHintQuestions_aroundBody48((UserMgmtServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
