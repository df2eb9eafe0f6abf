/*
 * Wraps the void removeRelationship_aroundBody182 call so it fits the Object-returning run of
 * AroundClosure.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure183
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure183(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body returns nothing, so run returns null after the call. The source id, target id and
    // relationship type are read from state slots 1, 2 and 3.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String sourceId = (String)state[1];String targetId = (String)state[2];RelationshipType relationshipType = (RelationshipType)state[3];RelationshipManagerImpl.removeRelationship_aroundBody182(manager, sourceId, targetId, relationshipType);return null;
  }
}
