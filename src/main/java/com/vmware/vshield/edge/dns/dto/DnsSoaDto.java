package com.vmware.vshield.edge.dns.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The SOA record of a DNS zone.
 */
public class DnsSoaDto extends IDiffImpl<DnsSoaDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
