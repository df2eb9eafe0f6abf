/*
 * Metadata entry holding a String, whose text form from the base class is the string itself, while
 * a null value gives the text "null".
 */
package com.vmware.vcloud.api.presentation.entity.common.metadata;

/**
 * A metadata entry with a value of type STRING.
 */
public class MetadataKeyStringValuePair extends MetadataKeyValuePair<String> {

    private static final long serialVersionUID = 1L;

    public MetadataKeyStringValuePair(MetadataDomain domain, MetadataDomainValueVisibility visibility, String key, String value) {
        super(domain, visibility, key, value);
    }

    @Override
    public MetadataValueType getValueType() {
        return MetadataValueType.STRING;
    }
}
