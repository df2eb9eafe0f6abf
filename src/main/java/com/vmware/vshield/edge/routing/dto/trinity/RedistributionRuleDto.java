/*
 * Declares a serializable redistribution rule type that adds no fields and takes everything else
 * from IDiffImpl, typed to itself.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A route redistribution rule.
 */
public class RedistributionRuleDto extends IDiffImpl<RedistributionRuleDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
