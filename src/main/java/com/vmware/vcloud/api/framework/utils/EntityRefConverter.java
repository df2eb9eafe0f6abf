/*
 * Converts entity references to and from REST reference types, in both directions.
 */
package com.vmware.vcloud.api.framework.utils;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.schema_v1_5.ReferenceType;

public interface EntityRefConverter {
    ReferenceType toReferenceType(EntityRef entityRef);

    EntityRef fromReferenceType(ReferenceType referenceType);

}
