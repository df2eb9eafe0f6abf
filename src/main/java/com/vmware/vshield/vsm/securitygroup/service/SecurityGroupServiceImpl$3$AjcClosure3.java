/*
 * Holds the arguments of the transactional vNIC-node lookup; run takes the node and class from
 * state slots 1 and 2 and calls lookupBody.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VnicNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$3$AjcClosure3 extends AroundClosure
{
  public SecurityGroupServiceImpl$3$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SecurityGroupServiceImpl$3.lookupBody((SecurityGroupServiceImpl$3)args[0], (VnicNode)state[1], (Class)state[2]);
  }
}
