/*
 * Replays a getChildrenByClassForObjects call that takes a list, a DomainObjectFilter and a
 * DomainObjectPageAttribute; run returns whatever the body produces.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the woven body of getChildrenByClassForObjects.
public class RelationshipManagerImpl$AjcClosure117 extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure117(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] savedState = this.state;
    // Slots 1 to 3 hold the list, filter and page attribute; only the receiver comes from run's
    // own args.
    return RelationshipManagerImpl.getChildrenByClassForObjects_aroundBody116((RelationshipManagerImpl)args[0], (List)savedState[1], (DomainObjectFilter)savedState[2], (DomainObjectPageAttribute)savedState[3]);
  }
}
