/*
 * Holds an array of LogicalRouterScope under a "logicalRouterScopes" element; @XStreamImplicit
 * writes each array item straight into that element.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;

@XStreamAlias("logicalRouterScopes")
public class LogicalRouterScopes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private and null until set. The getter returns this array itself, so writing into
     * the returned array changes this object.
     */
    @XStreamImplicit
    LogicalRouterScope[] logicalRouterScope;

    public LogicalRouterScope[] getLogicalRouterScope() {
        return logicalRouterScope;
    }

    public void setLogicalRouterScope(LogicalRouterScope[] logicalRouterScope) {
        this.logicalRouterScope = logicalRouterScope;
    }
}
