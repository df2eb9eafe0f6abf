/*
 * Defines one provider-level capability with a name, a description message key and a category,
 * whose value type is always STRING.
 */
package com.vmware.vcloud.networking.api.capabilities;

import com.vmware.vcloud.rest.openapi.model.CapabilityCategory;
import com.vmware.vcloud.rest.openapi.model.CapabilityValueType;

public enum NetworkProviderCapability {
    NETWORK_PROVIDER                       ("networkProvider",                        "network.vdc.provider",                             CapabilityCategory.INFRA);

    private String name;
    private String descriptionMessageKey;
    private CapabilityCategory category;

    NetworkProviderCapability(String name, String descriptionMessageKey, CapabilityCategory category) {
        this.name = name;
        // The constructor appends ".description" to the key, so NETWORK_PROVIDER stores
        // network.vdc.provider.description.
        this.descriptionMessageKey = descriptionMessageKey + ".description";
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public CapabilityCategory getCategory() {
        return category;
    }

    /**
     * Fixed to STRING for the only constant, unlike NetworkingCapability, which stores a type per
     * constant.
     */
    public CapabilityValueType getType() {
        return CapabilityValueType.STRING;
    }

    public String getDescriptionMessageKey() {
        return descriptionMessageKey;
    }
}
