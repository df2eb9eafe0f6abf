package com.vmware.vshield.vsm.si.dto;

import java.io.Serializable;

/**
 * A table of typed attributes (a list-based property of a vendor template).
 */
public class TypedAttributeTableDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
