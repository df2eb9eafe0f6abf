/*
 * Declares a serializable IGMP interface type that adds no fields and takes everything else from
 * IDiffImpl, typed to itself.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * An IGMP interface.
 */
public class MulticastIgmpInterfaceDto extends IDiffImpl<MulticastIgmpInterfaceDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
