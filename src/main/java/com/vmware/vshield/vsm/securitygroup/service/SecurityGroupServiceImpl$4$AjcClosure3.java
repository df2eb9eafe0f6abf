/*
 * Holds the arguments of the transactional filtered VM-node lookup; run takes the node from state
 * slot 1 and the filter from slot 2 and calls lookupFilterBody.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$4$AjcClosure3 extends AroundClosure
{
  public SecurityGroupServiceImpl$4$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SecurityGroupServiceImpl$4.lookupFilterBody((SecurityGroupServiceImpl$4)args[0], (VmNode)state[1], (DomainObjectFilter)state[2]);
  }
}
