package com.vmware.vshield.vsm.ovf;

/**
 * Empty abstract type that declares no members, state or behavior.
 */
public abstract class PlacementSpec {
}
