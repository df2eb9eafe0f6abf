/*
 * Holds the arguments of the transactional MAC-node lookup; run takes the node and class from
 * state slots 1 and 2 and calls lookupBody.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.MacNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$2$AjcClosure3 extends AroundClosure
{
  public SecurityGroupServiceImpl$2$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SecurityGroupServiceImpl$2.lookupBody((SecurityGroupServiceImpl$2)args[0], (MacNode)state[1], (Class)state[2]);
  }
}
