package com.vmware.vshield.edge.dns.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The values of a DNS record.
 */
public class RecordValuesDto extends IDiffImpl<RecordValuesDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
