/*
 * Subtype of BasicDomainObjectInfo that adds no fields or behavior of its own.
 */
package com.vmware.vshield.vsm.dto;

public class GroupableDomainObjectDto extends BasicDomainObjectInfo {
    private static final long serialVersionUID = 1L;
}
