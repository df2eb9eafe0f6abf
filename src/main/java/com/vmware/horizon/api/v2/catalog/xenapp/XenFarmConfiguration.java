/*
 * Describes one XenApp farm: its name and version, servers listed in failover order, the XML
 * service transport and port, the SSL relay port and an optional web server URL. Bean Validation
 * annotations mark the required fields and keep both ports within 0 to 65535. Instances sort by a
 * string built from farm name, version and web server URL; the other fields play no part in
 * ordering, and equals is not overridden.
 */
package com.vmware.horizon.api.v2.catalog.xenapp;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class XenFarmConfiguration implements Comparable<XenFarmConfiguration>
{
    @NotBlank(message = "xenapp.farmName.required")
    private String farmName;

    /**
     * NotNull accepts an empty string, unlike the NotBlank on farmName.
     */
    @NotNull(message = "xenapp.farmVersion.required")
    private String farmVersion;

    /**
     * NotNull allows an empty list; the order of elements is the failover order the name
     * describes.
     */
    @NotNull(message = "xenapp.serversInFailoverOrder.required")
    private List<String> serversInFailoverOrder;

    /**
     * Defaults to HTTP, while both ports default to 443; callers choosing HTTP on another port
     * must set the port themselves.
     */
    private XMLServiceTransport xmlServiceTransport = XMLServiceTransport.HTTP;

    /**
     * The bounds 0 to 65535 cover the full TCP port range; the setter itself accepts any int.
     */
    @Min(value = 0, message = "xenapp.xmlTransportPort.invalid")
    @Max(value = 65535, message = "xenapp.xmlTransportPort.invalid")
    private int xmlTransportPort = 443;

    @Min(value = 0, message = "xenapp.sslRelayPort.invalid")
    @Max(value = 65535, message = "xenapp.sslRelayPort.invalid")
    private int sslRelayPort = 443;

    @Nullable
    private String webServerURL;

    public String getFarmName()
    {
        return farmName;
    }

    public void setFarmName(String farmName)
    {
        this.farmName = farmName;
    }

    public String getFarmVersion()
    {
        return farmVersion;
    }

    public void setFarmVersion(String farmVersion)
    {
        this.farmVersion = farmVersion;
    }

    public List<String> getServersInFailoverOrder()
    {
        return serversInFailoverOrder;
    }

    public void setServersInFailoverOrder(List<String> serversInFailoverOrder)
    {
        this.serversInFailoverOrder = serversInFailoverOrder;
    }

    public int getXmlTransportPort()
    {
        return xmlTransportPort;
    }

    public void setXmlTransportPort(int xmlTransportPort)
    {
        this.xmlTransportPort = xmlTransportPort;
    }

    public int getSslRelayPort()
    {
        return sslRelayPort;
    }

    public void setSslRelayPort(int sslRelayPort)
    {
        this.sslRelayPort = sslRelayPort;
    }

    public XMLServiceTransport getXmlServiceTransport()
    {
        return xmlServiceTransport;
    }

    public void setXmlServiceTransport(XMLServiceTransport xmlServiceTransport)
    {
        this.xmlServiceTransport = xmlServiceTransport;
    }

    public String getWebServerURL()
    {
        return webServerURL;
    }

    public void setWebServerURL(String webServerURL)
    {
        this.webServerURL = webServerURL;
    }
    
    @Override
    public int compareTo(XenFarmConfiguration xenFarmConfigurationToCompare)
    {
        // Builds farmName + farmVersion + webServerURL with no separator; StringBuilder appends a
        // null field as the text "null", so ("farmA", "6.5", null) becomes "farmA6.5null".
        StringBuilder xenFarmConfigurationToStringBuilder = new StringBuilder();
        xenFarmConfigurationToStringBuilder.append(farmName);
        xenFarmConfigurationToStringBuilder.append(farmVersion);
        xenFarmConfigurationToStringBuilder.append(webServerURL);
        
        StringBuilder xenFarmConfigurationToCompareStringBuilder = new StringBuilder();
        xenFarmConfigurationToCompareStringBuilder.append(xenFarmConfigurationToCompare.getFarmName());
        xenFarmConfigurationToCompareStringBuilder.append(xenFarmConfigurationToCompare.getFarmVersion());
        // Reads the field directly rather than through the getter; both give the same value here.
        xenFarmConfigurationToCompareStringBuilder.append(xenFarmConfigurationToCompare.webServerURL);
        
        // Plain lexicographic String comparison; with no separator, ("ab", "c", null) and ("a",
        // "bc", null) both yield "abcnull" and compare as 0, and a null argument throws
        // NullPointerException at the first getter call above.
        return xenFarmConfigurationToStringBuilder.toString().compareTo(xenFarmConfigurationToCompareStringBuilder.toString());
    }
}
