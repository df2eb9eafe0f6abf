/*
 * Wraps a setPasswordHintQuestionAnswers call so around advice can proceed into its helper with a
 * List.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure47 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure47(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The service instance comes from run's args[0] and the raw List from state[1]; no JoinPoint
    // is forwarded.
    UserMgmtServiceImpl.setPasswordHintQuestionAnswers_aroundBody46((UserMgmtServiceImpl)args[0], (List)state[1]);
    // The helper returns nothing, so run returns null.
    return null;
  }
}
