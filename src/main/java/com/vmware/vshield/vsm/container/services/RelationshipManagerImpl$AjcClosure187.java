/*
 * Replays the filter-and-page variant find_aroundBody186 through AroundClosure using the captured
 * DomainObjectFilter and DomainObjectPageAttribute.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure187
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure187(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The manager comes from run's args[0], and the filter and page attribute come from state
    // slots 1 and 2. The query result is returned as the Object that run requires.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];DomainObjectFilter filter = (DomainObjectFilter)state[1];DomainObjectPageAttribute pageAttribute = (DomainObjectPageAttribute)state[2];return RelationshipManagerImpl.find_aroundBody186(manager, filter, pageAttribute);
  }
}
