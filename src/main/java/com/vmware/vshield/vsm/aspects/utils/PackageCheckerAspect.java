package com.vmware.vshield.vsm.aspects.utils;

/**
 * This class has no members, so it adds no behaviour of its own.
 */
public class PackageCheckerAspect {
	//Intentionally left blank
}
