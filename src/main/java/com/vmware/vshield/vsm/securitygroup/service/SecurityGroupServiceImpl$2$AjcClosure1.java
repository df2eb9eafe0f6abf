/*
 * Carries the saved arguments of the transactional translate call; when the transaction aspect
 * proceeds, run passes the target and the security group to translateBody.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$2$AjcClosure1 extends AroundClosure
{
  public SecurityGroupServiceImpl$2$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SecurityGroupServiceImpl$2.translateBody((SecurityGroupServiceImpl$2)args[0], (SecurityGroup)state[1]);
  }
}
