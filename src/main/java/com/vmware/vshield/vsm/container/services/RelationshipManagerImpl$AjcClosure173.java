/*
 * Defers a getRelatedObjectsByClass_aroundBody172 call whose subject is a DomainObject rather than
 * an id string, keeping its arguments in the AroundClosure state.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure173
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure173(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Unlike the id-based variant in Closure163, state[1] must be a DomainObject. The relationship
    // type and Class follow in slots 2 and 3, and the result is returned unconverted.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];DomainObject domainObject = (DomainObject)state[1];RelationshipType relationshipType = (RelationshipType)state[2];Class clazz = (Class)state[3];return RelationshipManagerImpl.getRelatedObjectsByClass_aroundBody172(manager, domainObject, relationshipType, clazz);
  }
}
