/*
 * Wraps a verifyHintQuestionAnswers check so advice can proceed into
 * verifyHintQuestionAnswers_aroundBody54 and get back a boolean.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserMgmtServiceImpl$AjcClosure55 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure55(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The target comes from run's args[0]; the String, List and JoinPoint come from state indexes
    // 1 to 3, and the boolean result is boxed by Conversions.booleanObject.
    return Conversions.booleanObject(UserMgmtServiceImpl.verifyHintQuestionAnswers_aroundBody54((UserMgmtServiceImpl)args[0], (String)state[1], (List)state[2], (JoinPoint)state[3]));
  }
}
