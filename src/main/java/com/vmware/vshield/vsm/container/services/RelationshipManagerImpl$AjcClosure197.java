/*
 * Defers the filtered inverse lookup getInverseRelatedObjects_aroundBody196, reading its arguments
 * from the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure197
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure197(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slot layout matches the forward filtered lookup in Closure195, so the same captured
    // array shape serves both. Only the invoked body differs.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];DomainObjectFilter filter = (DomainObjectFilter)state[3];return RelationshipManagerImpl.getInverseRelatedObjects_aroundBody196(manager, objectId, relationshipType, filter);
  }
}
