package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The UI form of the DHCP relay server.
 */
public class RelayServerUIDto extends IDiffImpl<RelayServerUIDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
