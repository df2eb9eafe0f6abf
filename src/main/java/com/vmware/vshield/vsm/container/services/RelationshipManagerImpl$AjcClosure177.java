/*
 * Lets around advice proceed into getInverseRelatedObjectsByClass_aroundBody176 using the id,
 * relationship type and Class captured when the closure was built.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure177
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure177(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Each cast checks only the runtime type, so a null id, type or Class is passed through to the
    // body unchanged.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];Class clazz = (Class)state[3];return RelationshipManagerImpl.getInverseRelatedObjectsByClass_aroundBody176(manager, objectId, relationshipType, clazz);
  }
}
