package com.vmware.vshield.vsm.scale;

/**
 * Declared from most to least severe, so reordering changes the ordinal values.
 */
public enum ScaleStatus {
	SEVERE, // supported scale has been hit or exceeded
	CRITICAL, // we are above user specified threshold but below supported scale
	NORMAL // we are below user specified threshold and below supported scale
}
