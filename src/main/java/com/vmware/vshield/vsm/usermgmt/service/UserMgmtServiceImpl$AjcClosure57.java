/*
 * Wraps a verifyHintQuestionAnswers check so around advice can proceed into
 * verifyHintQuestionAnswers_aroundBody56, which takes two service-typed values.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UserMgmtServiceImpl$AjcClosure57 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure57(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // State holds five values: two UserMgmtServiceImpl references at indexes 0 and 1, then the
    // String, List and JoinPoint at 2 to 4; the boolean result is boxed for return.
    return Conversions.booleanObject(UserMgmtServiceImpl.verifyHintQuestionAnswers_aroundBody56((UserMgmtServiceImpl)state[0], (UserMgmtServiceImpl)state[1], (String)state[2], (List)state[3], (JoinPoint)state[4]));
  }
}
