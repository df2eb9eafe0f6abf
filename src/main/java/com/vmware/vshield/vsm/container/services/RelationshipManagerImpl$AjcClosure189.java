/*
 * Wraps the void six-argument addRelationshipAttribute_aroundBody188 call in an AroundClosure.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure189
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure189(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slots 1 to 5 hold the source id, target id, relationship type, attribute name and attribute
    // value. The name and value are both Strings, so swapping them passes the casts. Returns null
    // since the call is void.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String sourceId = (String)state[1];String targetId = (String)state[2];RelationshipType relationshipType = (RelationshipType)state[3];String attributeName = (String)state[4];String attributeValue = (String)state[5];RelationshipManagerImpl.addRelationshipAttribute_aroundBody188(manager, sourceId, targetId, relationshipType, attributeName, attributeValue);return null;
  }
}
