package com.vmware.vcloud.api.presentation.entity.common.metadata;

import java.io.Serializable;

/**
 * A metadata entry of an entity: its domain, visibility, key and typed value.
 */
public abstract class MetadataKeyValuePair<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private MetadataDomain domain;
    private MetadataDomainValueVisibility visibility;
    private final String key;
    private final T value;

    protected MetadataKeyValuePair(MetadataDomain domain, MetadataDomainValueVisibility visibility, String key, T value) {
        this.domain = domain;
        this.visibility = visibility;
        this.key = key;
        this.value = value;
    }

    public abstract MetadataValueType getValueType();

    /**
     * The value as text, in the form the value's type is read back from.
     */
    public String getFormattedValue() {
        return String.valueOf(value);
    }

    public MetadataDomain getDomain() {
        return domain;
    }

    public void setDomain(MetadataDomain domain) {
        this.domain = domain;
    }

    public MetadataDomainValueVisibility getVisibility() {
        return visibility;
    }

    public void setVisibility(MetadataDomainValueVisibility visibility) {
        this.visibility = visibility;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
