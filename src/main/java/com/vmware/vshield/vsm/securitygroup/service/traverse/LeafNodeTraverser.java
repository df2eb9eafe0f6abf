/*
 * Ends the recursion by recording the identifier under its own object type, following no
 * relationships.
 */
package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.model.Identifier;

public class LeafNodeTraverser extends AbstractTraverser {

	@Override
	public void traverseInternal(Identifier identifier, TraversalContext context) {
		context.addResultEntry(identifier.getObjectType(), identifier);		
	}
}
