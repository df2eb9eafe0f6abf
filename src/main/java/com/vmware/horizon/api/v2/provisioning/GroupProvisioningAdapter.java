package com.vmware.horizon.api.v2.provisioning;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * Adapter that provisions and deprovisions groups and their members. Every operation takes the
 * caller's locale and must return a non-null result.
 */
public interface GroupProvisioningAdapter {
    
    @Nonnull
    ProvisioningEventResult provisionGroupAndMembers(@Nonnull ProvisioningEventParameters eventParams, @Nonnull Locale locale);

    /**
     * deprovision a group
     */
    @Nonnull
    ProvisioningEventResult deprovisionGroup(@Nonnull ProvisioningEventParameters eventParams, @Nonnull Locale locale);

    /**
     * Deprovision members of a provisioned group.
     * 
     * @param eventParams
     *            Identity object and identity group that specifies claims as well as the set of users
     * @param locale
     *            Locale of the provisioning instance
     * @return success or failure status
     */
    @Nonnull
    ProvisioningEventResult deprovisionMembers(@Nonnull ProvisioningEventParameters eventParams, @Nonnull Locale locale);

    /**
     * Setter counterpart of getGroupAttributes. The list must not be null.
     */
    void setGroupAttributes(@Nonnull List<ProvisioningAttribute> groupAttributeList);

    @Nonnull
    List<ProvisioningAttribute> getGroupAttributes(@Nonnull Locale locale);

}
