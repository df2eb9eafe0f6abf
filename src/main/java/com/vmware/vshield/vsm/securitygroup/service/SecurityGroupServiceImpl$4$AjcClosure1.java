/*
 * Holds the arguments of the transactional VM-node lookup by class; run takes the node and class
 * from state slots 1 and 2 and calls lookupBody.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VmNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$4$AjcClosure1 extends AroundClosure
{
  public SecurityGroupServiceImpl$4$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SecurityGroupServiceImpl$4.lookupBody((SecurityGroupServiceImpl$4)args[0], (VmNode)state[1], (Class)state[2]);
  }
}
