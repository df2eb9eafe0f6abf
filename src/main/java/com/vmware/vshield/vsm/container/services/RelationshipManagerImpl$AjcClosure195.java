/*
 * Holds a filtered getRelatedObjects_aroundBody194 call so around advice can proceed into it with
 * a DomainObjectFilter instead of a Class and List.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class RelationshipManagerImpl$AjcClosure195
  extends AroundClosure
{
  public RelationshipManagerImpl$AjcClosure195(Object[] args)
  {
    super(args);
  }
  
  // Unpacks the captured join point arguments and invokes the woven method body.
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The object id, relationship type and filter sit at state slots 1, 2 and 3. The result passes
    // back unconverted.
    RelationshipManagerImpl manager = (RelationshipManagerImpl)args[0];String objectId = (String)state[1];RelationshipType relationshipType = (RelationshipType)state[2];DomainObjectFilter filter = (DomainObjectFilter)state[3];return RelationshipManagerImpl.getRelatedObjects_aroundBody194(manager, objectId, relationshipType, filter);
  }
}
