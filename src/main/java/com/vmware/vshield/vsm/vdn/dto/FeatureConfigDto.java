/*
 * Groups the IP discovery and MAC learning configs under a networkFeatureConfig element. toString
 * renders both through their own string forms.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("networkFeatureConfig")
public class FeatureConfigDto implements Serializable
{
    private static final long serialVersionUID = 1L;

    private IPDiscoveryConfigDto ipDiscoveryConfig;

    private MacLearningConfigDto macLearningConfig;

    public IPDiscoveryConfigDto getIpDiscoveryConfig()
    {
        return ipDiscoveryConfig;
    }

    public void setIpDiscoveryConfig(IPDiscoveryConfigDto ipDiscoveryConfig)
    {
        this.ipDiscoveryConfig = ipDiscoveryConfig;
    }

    public MacLearningConfigDto getMacLearningConfig()
    {
        return macLearningConfig;
    }

    public void setMacLearningConfig(MacLearningConfigDto macLearningConfig)
    {
        this.macLearningConfig = macLearningConfig;
    }

    /**
     * The positional arguments map %1$s to ipDiscoveryConfig and %2$s to macLearningConfig. A null
     * config prints as null, so with neither set the result is FeatureConfigDto[features : null,
     * null].
     */
    private final static String TO_STRING_FORMAT = "FeatureConfigDto[features : %1$s, %2$s]";

    @Override
    public String toString()
    {
        return String.format(TO_STRING_FORMAT, ipDiscoveryConfig, macLearningConfig);
    }
}
