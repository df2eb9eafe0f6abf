/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.vshield.vsm.aspects.db;

public class DbAspect {

}
