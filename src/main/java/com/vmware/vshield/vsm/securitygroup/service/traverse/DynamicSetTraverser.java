/*
 * Records each dynamic set in the result, then follows its bindings to nested sets and criteria
 * through the recursive base, with exclude processing turned off.
 */
package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

public class DynamicSetTraverser extends AbstractRecursiveTraverser {

	public DynamicSetTraverser() {
	}
	
	@Override
	public void traverseInternal(Identifier parentId, TraversalContext context) {
		// Added before recursing, so the set is recorded even when it has no bindings and the base
		// returns early.
		context.addResultEntry(parentId.getObjectType(), parentId);
		super.traverseInternal(parentId, context);
	}

	@Override
	protected RelationshipType[] getRecursiveRelationships() {
		return new RelationshipType[] {Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING, Relationship.DYNAMIC_SET_TO_DYNAMIC_CRITERIA_BINDING};
	}

	@Override
	protected boolean isExcludeProcessingRequired() {
		return false;
	}
}
