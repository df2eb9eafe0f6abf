/*
 * Contract for serializable objects that expose an Identifier and a numeric revision.
 */
package com.vmware.vshield.vsm.model;

import java.io.Serializable;

public interface Identifiable extends Serializable {
   Identifier getIdentifier();
   long getRevision();
}
