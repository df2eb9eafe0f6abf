/*
 * Declares a serializable PIM interface type that adds no fields and takes everything else from
 * IDiffImpl, typed to itself.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A PIM sparse mode interface.
 */
public class MulticastPimInterfaceDto extends IDiffImpl<MulticastPimInterfaceDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
