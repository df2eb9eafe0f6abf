package com.vmware.vshield.edge.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A scope of a logical router, listed in LogicalRouterScopes.
 */
@XStreamAlias("logicalRouterScope")
public class LogicalRouterScope implements Serializable {

    private static final long serialVersionUID = 1L;
}
