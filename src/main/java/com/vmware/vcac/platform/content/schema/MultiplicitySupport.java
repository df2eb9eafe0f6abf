package com.vmware.vcac.platform.content.schema;

/**
 * Whether a control suits single-valued fields, multi-valued fields, or both.
 */
public enum MultiplicitySupport {
    SINGLE_ONLY,
    MULTI_ONLY,
    SINGLE_AND_MULTI
}
