/*
 * Wraps a getVsmUserIdToFullNameMap call so around advice can proceed into its helper and return
 * the map it builds.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import org.aspectj.runtime.internal.AroundClosure;

public class UserMgmtServiceImpl$AjcClosure67 extends AroundClosure
{
  public UserMgmtServiceImpl$AjcClosure67(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only run's args[0] is read, as the service instance; this helper takes no JoinPoint.
    return UserMgmtServiceImpl.getVsmUserIdToFullNameMap_aroundBody66((UserMgmtServiceImpl)args[0]);
  }
}
