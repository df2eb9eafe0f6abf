/*
 * Read-only contract that exposes a node's object id, name and type as strings.
 */
package com.vmware.vshield.vsm.common;

public interface TargetNode {

    String getObjectId();

    String getName();

    String getType();
}
