/*
 * Wraps a verifyHintQuestionAnswers check so around advice can proceed into it and receive the
 * boolean outcome.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserMgmtServiceImpl$AjcClosure53 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure53(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // State indexes 0 to 3 supply the target, String, List and JoinPoint;
    // Conversions.booleanObject boxes the primitive result so run can return it as an Object.
    return Conversions.booleanObject(UserMgmtServiceImpl.verifyHintQuestionAnswers_aroundBody52((UserMgmtServiceImpl)state[0], (String)state[1], (List)state[2], (JoinPoint)state[3]));
  }
}
