/*
 * Holds the arguments of the transactional IP-node lookup; run takes the node and class from state
 * slots 1 and 2 and calls lookupBody.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.IpNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$1$AjcClosure3 extends AroundClosure
{
  public SecurityGroupServiceImpl$1$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SecurityGroupServiceImpl$1.lookupBody((SecurityGroupServiceImpl$1)args[0], (IpNode)state[1], (Class)state[2]);
  }
}
