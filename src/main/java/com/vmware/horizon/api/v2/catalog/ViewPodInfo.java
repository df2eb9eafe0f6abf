/*
 * Value object naming one pod by GUID and primary broker, with equality over both fields and a
 * sort order over the broker alone.
 */
package com.vmware.horizon.api.v2.catalog;

import org.apache.commons.lang3.builder.CompareToBuilder;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ViewPodInfo implements Comparable<ViewPodInfo>
{
    private String viewPodGUID;
    private String podPrimaryBroker;
    
    public ViewPodInfo()
    {
    }
    
    public ViewPodInfo(String viewPodGUID, String podPrimaryBroker)
    {
        this.viewPodGUID = viewPodGUID;
        this.podPrimaryBroker = podPrimaryBroker;
    }
    
    public String getViewPodGUID()
    {
        return viewPodGUID;
    }
    
    public void setViewPodGUID(String viewPodGUID)
    {
        this.viewPodGUID = viewPodGUID;
    }
    
    public String getPodPrimaryBroker()
    {
        return podPrimaryBroker;
    }
    
    public void setPodPrimaryBroker(String podPrimaryBroker)
    {
        this.podPrimaryBroker = podPrimaryBroker;
    }
    
    @Override
    public boolean equals(Object objectToCompare)
    {
        // A null argument fails instanceof and returns false without reaching the reflection step.
        if (!(objectToCompare instanceof ViewPodInfo))
        {
            return false;
        }
        ViewPodInfo that = (ViewPodInfo) objectToCompare;
        // Reflection compares every non-static, non-transient field, here the GUID and the broker,
        // which matches the two fields hashCode uses.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                       .append(viewPodGUID)
                       .append(podPrimaryBroker)
                       .hashCode();
    }
    
    @Override
    public int compareTo(ViewPodInfo viewPodInfoToCompare)
    {
        // Only the broker is compared, with null sorting before non-null; two pods with different
        // GUIDs but the same broker compare as 0, so a sorted set keeps just one of them.
        return new CompareToBuilder()
                       .append(podPrimaryBroker, viewPodInfoToCompare.getPodPrimaryBroker())
                       .toComparison();
    }
}
