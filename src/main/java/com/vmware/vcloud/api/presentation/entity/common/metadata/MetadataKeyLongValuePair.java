/*
 * Metadata entry holding a Long, whose text form from the base class is String.valueOf: 42 gives
 * "42", and a null value gives "null".
 */
package com.vmware.vcloud.api.presentation.entity.common.metadata;

/**
 * A metadata entry with a value of type NUMBER.
 */
public class MetadataKeyLongValuePair extends MetadataKeyValuePair<Long> {

    private static final long serialVersionUID = 1L;

    public MetadataKeyLongValuePair(MetadataDomain domain, MetadataDomainValueVisibility visibility, String key, Long value) {
        super(domain, visibility, key, value);
    }

    @Override
    public MetadataValueType getValueType() {
        return MetadataValueType.NUMBER;
    }
}
