package com.vmware.vshield.edge.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The query daemon settings of an edge.
 */
public class QueryDaemonDto extends IDiffImpl<QueryDaemonDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
