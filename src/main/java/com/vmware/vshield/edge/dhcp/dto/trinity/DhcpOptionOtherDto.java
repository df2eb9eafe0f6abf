package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A DHCP option other than the named ones of DhcpOptionsDto, written as an other element.
 */
public class DhcpOptionOtherDto extends IDiffImpl<DhcpOptionOtherDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
