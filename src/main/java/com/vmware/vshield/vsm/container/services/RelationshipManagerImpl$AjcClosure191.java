/*
 * Defers a void removeRelationshipAttribute_aroundBody190 call identified by source id, target id,
 * relationship type and attribute name.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure191
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure191(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Those four values sit at state slots 1 to 4. After the call, run returns null to satisfy its
    // Object return type.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String sourceId = (String)state[1];String targetId = (String)state[2];RelationshipType relationshipType = (RelationshipType)state[3];String attributeName = (String)state[4];RelationshipManagerImpl.removeRelationshipAttribute_aroundBody190(manager, sourceId, targetId, relationshipType, attributeName);return null;
  }
}
