/*
 * Abstract base for View pool resources, holding the pool identity, type and source, reset and
 * cloud-pod flags, the pods serving it, allowed client types and a default launch client. Field
 * constraints are Bean Validation annotations whose messages are keys, not text, and they are
 * checked only when a validator runs. Subclasses inherit these properties together with those of
 * AuthInfo.
 */
package com.vmware.horizon.api.v2.catalog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ViewResourceInfo extends AuthInfo
{
    /**
     * NotBlank rejects null, "" and whitespace-only values such as "  ".
     */
    @NotBlank(message = "viewpool.externalid.required")
    private String externalId;
    @NotBlank(message = "viewpool.poolname.required")
    private String poolName;
    /**
     * poolType, poolSource and viewPodInfos carry no constraints and may stay null.
     */
    private String poolType;
    private String poolSource;
    /**
     * Boxed so that "not specified" (null) differs from false, unlike the primitive cloudPod,
     * which defaults to false.
     */
    private Boolean resetAllowed;
    private boolean cloudPod;
    private List<ViewPodInfo> viewPodInfos;
    /**
     * NotEmpty rejects both a null list and a list with zero elements.
     */
    @NotEmpty(message = "viewpool.clienttypes.required")
    private List<String> clientTypes;
    /**
     * The "NONE" default satisfies NotBlank, so validation fails only if a caller sets null or a
     * blank string.
     */
    @NotBlank(message = "app.defaultLaunchClient.invalid")
    private String defaultLaunchClient = "NONE";
    
    public String getExternalId()
    {
        return externalId;
    }

    public void setExternalId(String externalId)
    {
        this.externalId = externalId;
    }

    public String getPoolName()
    {
        return poolName;
    }

    public void setPoolName(String poolName)
    {
        this.poolName = poolName;
    }
    
    public String getPoolType()
    {
        return poolType;
    }

    public void setPoolType(String poolType)
    {
        this.poolType = poolType;
    }

    public String getPoolSource()
    {
        return poolSource;
    }

    public void setPoolSource(String poolSource)
    {
        this.poolSource = poolSource;
    }

    public Boolean getResetAllowed()
    {
        return resetAllowed;
    }

    public void setResetAllowed(Boolean resetAllowed)
    {
        this.resetAllowed = resetAllowed;
    }
    
    public List<String> getClientTypes()
    {
        return clientTypes;
    }

    public void setClientTypes(List<String> clientTypes)
    {
        this.clientTypes = clientTypes;
    }
    
    public List<ViewPodInfo> getViewPodInfos()
    {
        return viewPodInfos;
    }

    public void setViewPodInfos(List<ViewPodInfo> viewPodInfos)
    {
        this.viewPodInfos = viewPodInfos;
    }

    public boolean isCloudPod()
    {
        return cloudPod;
    }

    public void setCloudPod(boolean cloudPod)
    {
        this.cloudPod = cloudPod;
    }
    
    public String getDefaultLaunchClient()
    {
        return defaultLaunchClient;
    }
    
    public void setDefaultLaunchClient(String defaultLaunchClient)
    {
        this.defaultLaunchClient = defaultLaunchClient;
    }
}
