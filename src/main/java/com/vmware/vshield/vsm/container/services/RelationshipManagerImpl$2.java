/*
 * Used when sorting; two objects compare equal exactly when their ids compare equal.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Comparator;

// Orders domain objects by their object id.
class RelationshipManagerImpl$2
  implements Comparator<DomainObject>
{
  RelationshipManagerImpl$2(RelationshipManagerImpl manager) {}
  
  public int compare(DomainObject first, DomainObject second) {
    // Throws NullPointerException if either object, or the first object's id, is null.
    return first.getObjectId().compareTo(second.getObjectId());
  }
}
