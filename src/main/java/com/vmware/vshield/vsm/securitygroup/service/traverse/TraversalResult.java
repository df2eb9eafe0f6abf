/*
 * Holds the identifiers found for one object type during traversal; TraversalResults keeps one per
 * type and merges them by re-adding getIdentifiers().
 */
package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;

public interface TraversalResult {

   public void addResultEntry(Identifier entry);

   public void addResultEntries(Collection<Identifier> entries);

   public Collection<Identifier> getIdentifiers();

   public Collection<String> getStringIdentifiers();

   public ObjectType getObjectType();

   public boolean isEmpty();
}
