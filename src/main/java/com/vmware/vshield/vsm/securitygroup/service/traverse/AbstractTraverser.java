/*
 * Every public traverse call goes through a final entry point to the subclass's traverseInternal,
 * so subclasses supply the walk but cannot change the entry.
 */
package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.Identifier;

public abstract class AbstractTraverser implements Traverser {
	
	protected Logger logger = Logger.getLogger();
	
	@Override
	final public void traverse(Identifier identifier, TraversalContext context) {
		traverseInternal(identifier, context);
	}
	
	protected abstract void traverseInternal(Identifier identifier, TraversalContext context);
}
