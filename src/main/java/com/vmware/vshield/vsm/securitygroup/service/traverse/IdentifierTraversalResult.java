/*
 * Collects identifiers of one object type in a hash set, so duplicates collapse, and exposes them
 * as read-only views or as a new set of their id strings.
 */
package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class IdentifierTraversalResult implements TraversalResult {
	
	private ObjectType objectType;
	private HashSet<Identifier> resultEntries = new HashSet<Identifier>();
	
	public IdentifierTraversalResult(ObjectType objectType) {
		this.objectType = objectType;
	}
	
	public ObjectType getObjectType() {
		return objectType;
	}
	
	/**
	 * A live read-only view: later additions show through it, but callers cannot change the set.
	 */
	public Collection<Identifier> getIdentifiers() {
		return Collections.unmodifiableCollection(this.resultEntries);
	}
	
	public Collection<String> getStringIdentifiers() {
		// Identifiers sharing the same id string collapse into a single entry here.
		HashSet<String> stringSet = new HashSet<String>(resultEntries.size());
		for (Identifier id : resultEntries) {
			stringSet.add(id.getId());
		}
		return Collections.unmodifiableCollection(stringSet);
	}
	
	public void addResultEntry(Identifier resultEntry) {
		this.resultEntries.add(resultEntry);
	}

	@Override
	public void addResultEntries(Collection<Identifier> entries) {
		this.resultEntries.addAll(entries);		
	}

	@Override
	public boolean isEmpty() {
		return (resultEntries == null || resultEntries.size()==0);
	}

	@Override
	public String toString() {
		return resultEntries.toString();
	}
}
