/*
 * Metadata entry holding a Boolean, whose text form from the base class is String.valueOf: true
 * gives "true", and a null value gives "null".
 */
package com.vmware.vcloud.api.presentation.entity.common.metadata;

/**
 * A metadata entry with a value of type BOOLEAN.
 */
public class MetadataKeyBooleanValuePair extends MetadataKeyValuePair<Boolean> {

    private static final long serialVersionUID = 1L;

    public MetadataKeyBooleanValuePair(MetadataDomain domain, MetadataDomainValueVisibility visibility, String key, Boolean value) {
        super(domain, visibility, key, value);
    }

    @Override
    public MetadataValueType getValueType() {
        return MetadataValueType.BOOLEAN;
    }
}
