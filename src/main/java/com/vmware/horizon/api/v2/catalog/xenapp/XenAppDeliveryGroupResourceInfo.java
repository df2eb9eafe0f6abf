/*
 * Adds the delivery group and desktop UIDs to a XenApp resource and switches the ICA artifact
 * subtype to the delivery-group variants.
 */
package com.vmware.horizon.api.v2.catalog.xenapp;

import javax.annotation.Nonnull;

public class XenAppDeliveryGroupResourceInfo extends AbstractXenAppResourceInfo
{
    /**
     * Nonnull here is only a marker; neither the setters nor a Bean Validation validator reject
     * null.
     */
    @Nonnull
    private String deliveryGroupUid;

    @Nonnull
    private String desktopUid;

    public @Nonnull String getDeliveryGroupUid()
    {
        return deliveryGroupUid;
    }

    public void setDeliveryGroupUid(String deliveryGroupUid)
    {
        this.deliveryGroupUid = deliveryGroupUid;
    }

    public String getDesktopUid()
    {
        return desktopUid;
    }

    public void setDesktopUid(String desktopUid)
    {
        this.desktopUid = desktopUid;
    }

    /**
     * Same NetScaler switch as the parent but for delivery groups: true gives
     * "netscalerIcaDeliveryGroupArtifact", false gives "icaDeliveryGroupArtifact".
     */
    @Override
    public String getICAArtifactType(boolean isNetScaler)
    {
        return isNetScaler ? NETSCALER_ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE : ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE;
    }
}
