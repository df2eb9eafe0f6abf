/*
 * Serializable marker interface with no methods; IPSet implements it.
 */
package com.vmware.vshield.vsm.model;

import java.io.Serializable;

public interface Groupable extends Serializable {
}
