/*
 * Base data for a published XenApp resource: the farms to reach, the application's id, name,
 * browser name and folder, enable and hide flags, and an optional ICA artifact. Bean Validation
 * constraints guard the farms, id and name, and Valid cascades into each farm configuration.
 * getICAArtifactType maps the NetScaler choice to an artifact subtype string, and
 * XenAppDeliveryGroupResourceInfo overrides it to return the delivery-group variants.
 */
package com.vmware.horizon.api.v2.catalog.xenapp;

import com.vmware.horizon.api.v2.catalog.AuthInfo;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class AbstractXenAppResourceInfo extends AuthInfo
{
    /**
     * Package-private, so the delivery-group subclass in this package can return the other two
     * subtype strings.
     */
    final static String ICA_ARTIFACT_SUB_TYPE = "icaArtifact";
    final static String NETSCALER_ICA_ARTIFACT_SUB_TYPE = "netscalerIcaArtifact";
    final static String ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE = "icaDeliveryGroupArtifact";
    final static String NETSCALER_ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE = "netscalerIcaDeliveryGroupArtifact";

    /**
     * Valid makes validation descend into each XenFarmConfiguration, applying its farm name,
     * version, server list and port rules; NotNull still lets an empty list pass.
     */
    @Valid
    @NotNull(message = "xenapp.xenFarmConfigurations.required")
    private List<XenFarmConfiguration> xenFarmConfigurations;

    /**
     * Null and out-of-range length report the same message key, so a missing name and a
     * 1025-character name cannot be told apart by message.
     */
    @NotNull(message = "xenapp.applicationName.required")
    @Size(min = 1, max = 1024, message = "xenapp.applicationName.required")
    private String applicationName;

    /**
     * The javax.annotation Nonnull and Nullable markers are not Bean Validation constraints, so a
     * validator does not reject a null browserName.
     */
    @Nonnull
    private String browserName;

    @NotNull(message = "xenapp.applicationId.required")
    @Size(min = 1, max = 255, message = "xenapp.applicationId.required")
    private String applicationId;

    @Nullable
    private String folderPath;

    /**
     * Primitive, so a new resource starts disabled until setEnabled(true) is called.
     */
    private boolean enabled;
    /* 
     * whether icon is greyed out when disabled for a user or resource should be hidden 
     */
    private boolean hideWhenDisabled;

    @Nullable
    private ICAArtifact icaArtifact;

    public ICAArtifact getIcaArtifact()
    {
        return icaArtifact;
    }

    public void setIcaArtifact(ICAArtifact icaArtifact)
    {
        this.icaArtifact = icaArtifact;
    }

    /**
     * True only when an artifact object has been set; its contents are not examined.
     */
    public boolean containsICAArtifact()
    {
        return icaArtifact != null;
    }

    public List<XenFarmConfiguration> getXenFarmConfigurations()
    {
        return xenFarmConfigurations;
    }

    public void setXenFarmConfigurations(List<XenFarmConfiguration> xenFarmConfigurations)
    {
        this.xenFarmConfigurations = xenFarmConfigurations;
    }

    public String getApplicationId()
    {
        return applicationId;
    }

    public void setApplicationId(String applicationId)
    {
        this.applicationId = applicationId;
    }

    public String getApplicationName()
    {
        return applicationName;
    }

    public void setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
    }

    public
    @Nullable
    String getFolderPath()
    {
        return folderPath;
    }

    public void setFolderPath(@Nullable String folderPath)
    {
        this.folderPath = folderPath;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public 
    @Nonnull
    String getBrowserName() {
        return browserName;
    }

    public void setBrowserName(@Nonnull String browserName) {
        this.browserName = browserName;
    }

    public boolean isHideWhenDisabled()
    {
        return hideWhenDisabled;
    }
    
    public void setHideWhenDisabled(boolean hideWhenDisabled)
    {
        this.hideWhenDisabled = hideWhenDisabled;
    }

    /**
     * Picks the subtype by the NetScaler flag: true gives "netscalerIcaArtifact", false gives
     * "icaArtifact".
     */
    public String getICAArtifactType(boolean isNetScaler)
    {
        return isNetScaler ? NETSCALER_ICA_ARTIFACT_SUB_TYPE : ICA_ARTIFACT_SUB_TYPE;
    }
}
