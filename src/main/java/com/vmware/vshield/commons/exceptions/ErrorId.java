/*
 * Identifies an error by numeric id, module name and name.
 */
package com.vmware.vshield.commons.exceptions;

import java.io.Serializable;

public interface ErrorId extends Serializable {
    public int getId();
    public String getModuleName();
    public String name();
}
