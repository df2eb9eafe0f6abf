package com.vmware.vshield.edge.dns.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The DNS forwarders of a view or zone.
 */
public class DnsForwardersDto extends IDiffImpl<DnsForwardersDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
