/*
 * Declares capability checks against an entity or a network provider. The verify methods return
 * void, unlike the boolean forms, and getValue returns an untyped value whose kind depends on the
 * capability.
 */
package com.vmware.vcloud.networking.api.capabilities;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.query.NetworkProviderEnum;
import com.vmware.vcloud.common.model.BaseObjectId;

public interface NetworkCapabilityService {

    void verifyCapabilityForEntity(EntityRef entityRef, NetworkingCapability capability);
    boolean hasCapability(EntityRef entityRef, NetworkingCapability capability);
    void verifyNetworkProviderCapability(BaseObjectId networkProviderId, NetworkingCapability capability);
    boolean isCapabilitySupportedForProvider(NetworkProviderEnum networkProviderType, NetworkingCapability networkingCapability);

    /**
     * Returns Object because a capability's value type varies; NetworkingCapability.getType
     * reports whether a given capability is BOOLEAN or LIST.
     */
    Object getValue(EntityRef entityRef, NetworkingCapability capability);

}
