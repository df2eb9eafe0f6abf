package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An opaque ticket for accessing host-specific services.
 */
@versionClass(version1.class)
@wsdlName("HostServiceTicket")
@data
@propertyOrder(value={"host", "port", "sslThumbprint", "service", "serviceVersion", "sessionId"})
public interface HostServiceTicket
extends DynamicData
{
    /**
     * Host name.
     * @optional
     */
    @optional
    @versionClass(version1.class)
    java.lang.String getHost();
    // host, port and sslThumbprint are optional and may each be null. Check them before use.
    @optional
    @versionClass(version1.class)
    void setHost(java.lang.String _v);

    /**
     * Port number associated with the requested service.
     * @optional
     */
    @optional
    @versionClass(version1.class)
    java.lang.Integer getPort();
    // Boxed Integer, so an absent port (null) is distinct from port 0.
    @optional
    @versionClass(version1.class)
    void setPort(java.lang.Integer _v);

    /**
     * SSL certificate thumbprint of the host.
     * @optional
     */
    @optional
    @versionClass(version2.class)
    java.lang.String getSslThumbprint();
    // Added in version2, so a version1 peer never carries it.
    @optional
    @versionClass(version2.class)
    void setSslThumbprint(java.lang.String _v);

    /**
     * Type of service identifier.
     */
    @versionClass(version1.class)
    java.lang.String getService();
    // service and serviceVersion are required, unlike host and port.
    @versionClass(version1.class)
    void setService(java.lang.String _v);

    /**
     * Version of the service.
     */
    @versionClass(version1.class)
    java.lang.String getServiceVersion();
    @versionClass(version1.class)
    void setServiceVersion(java.lang.String _v);

    /**
     * Session identifier of the ticket.
     * @secret
     */
    @secret
    @versionClass(version1.class)
    java.lang.String getSessionId();
    // The only field marked @secret. Keep the marker on both the getter and the setter.
    @secret
    @versionClass(version1.class)
    void setSessionId(java.lang.String _v);

}
