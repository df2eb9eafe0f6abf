/*
 * Walks from one identifier; TraverserRegistry maps each ObjectType to one.
 */
package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.model.Identifier;

public interface Traverser {

   public void traverse(Identifier identifier, TraversalContext context);

}
