/*
 * Carries the saved arguments of a transactional translate call; when the aspect proceeds, run
 * passes the target and the security group to translate_aroundBody0.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$5$AjcClosure1 extends AroundClosure
{
  public SecurityGroupServiceImpl$5$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SecurityGroupServiceImpl$5.translate_aroundBody0((SecurityGroupServiceImpl$5)args[0], (SecurityGroup)state[1]);
  }
}
