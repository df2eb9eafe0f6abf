package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>ServiceDirectory</code> managed object exposes the list of
 * services, represented as an array of <code>ServiceEndpoint</code> objects.
 */
@fullyQualifiedVmodlName("vim.ServiceDirectory")
@managed
@internal
@versionClass(version5.class)
@wsdlName("ServiceDirectory")
@Deprecated
public interface ServiceDirectory extends ManagedObject {

    /**
     * Asynchronous read of the service property. It needs only System.Anonymous, and the value is
     * marked optional, so it may be absent.
     */
    @readonly
    @name("service")
    @privilege("System.Anonymous")
    @versionClass(version5.class)
    @optional
    @map
    @Deprecated
    void getService(@optional Future<ServiceEndpoint[]> _result);

    /**
     * The <code>service</code> property contains the list of registered
     * services.
     *
     * @return list of registered services
     */
    @name("service")
    ServiceEndpoint[] getService();

    /**
     * Asynchronous form of queryServiceEndpointList. It returns the same kind of array as the
     * service property and is also open to System.Anonymous. The result is optional, so callers
     * must handle null.
     */
    @versionClass(version5.class)
    @wsdlName("QueryServiceEndpointList")
    @privilege("System.Anonymous")
    @internal
    @map
    @Deprecated
    void queryServiceEndpointList(
            @optional
            @map
            final Future<ServiceEndpoint[]> _result);

    /**
     * Gets the list of services.
     *
     * @return array of services as <code>ServiceEndpoint</code> data objects.
     */
    @wsdlName("QueryServiceEndpointList")
    @Deprecated
    @optional
    ServiceEndpoint[] queryServiceEndpointList();

    /**
     * Asynchronous form of registerService. Registration requires Extension.Register and carries a
     * later version tag than the rest of this interface. AlreadyExists is raised when the endpoint
     * key is already registered, so registering the same key again needs an unregisterService call
     * first.
     */
    @versionClass(version7.class)
    @wsdlName("RegisterService")
    @privilege("Extension.Register")
    @internal
    @faults("AlreadyExists")
    @Deprecated
    void registerService(
            @name("endpoint")
            @versionClass(version7.class)
            final ServiceEndpoint endpoint,

            final Future<Void> _result);

    /**
     * Register service.
     *
     * @param endpoint
     *            Given service end point.
     * @throws AlreadyExists
     *            Thrown when key already exists.
     */
    @wsdlName("RegisterService")
    @Deprecated
    void registerService(final ServiceEndpoint endpoint)
            throws AlreadyExists;

    /**
     * Asynchronous form of unregisterService, which requires Extension.Unregister. The service is
     * identified by the same key that registerService took from the endpoint, and an unknown key
     * raises NotFound.
     */
    @versionClass(version7.class)
    @wsdlName("UnregisterService")
    @privilege("Extension.Unregister")
    @internal
    @faults("NotFound")
    @Deprecated
    void unregisterService(
            @name("serviceKey")
            @versionClass(version7.class)
            final String serviceKey,

            final Future<Void> _result);

    /**
     * Unregister service.
     *
     * @param serviceKey
     *            Key identifying service that need to be unregistered.
     * @throws NotFound
     *            If no service is found with given key.
     */
    @wsdlName("UnregisterService")
    @Deprecated
    void unregisterService(final String serviceKey)
            throws NotFound;

    /**
     * Protocols a service endpoint may offer. ServiceEndpoint keeps its protocol as a plain String
     * rather than this enum, so nothing in the types ties a stored value to these constants.
     */
    @internal
    @versionClass(version5.class)
    @wsdlName("ServiceProtocol")
    @Deprecated
    public enum ServiceProtocol {
        /**
         * VMware VI API
         */
        vimApi,

        /**
         * vSphere Web Services SDK
         */
        vimWebServices,

        /**
         * ViImage Library
         */
        viImageLibrary,

        /**
         * Unknown protocol
         */
        unknown
    }

    @internal
    @versionClass(version5.class)
    @wsdlName("ServiceEndpoint")
    @data
    @propertyOrder({ "key", "instanceUuid", "instanceName", "vcInstanceId", "protocol", "url", "sslThumbprint", "certificate" })
    public interface ServiceEndpoint extends DynamicData {

        /**
         * Gets the key that is the unique name of the service.
         *
         * @return key of the service that is the unique name of the service.
         */
        @versionClass(version5.class)
        @Deprecated
        String getKey();

        /**
         * Assigns the key that is the unique name of the service.
         *
         * @param key
         *            key is the unique name of the service.
         */
        @versionClass(version5.class)
        @Deprecated
        void setKey(final String key);

        /**
         * Gets the instance UUID.
         *
         * @return the instance UUID.
         */
        @versionClass(version5.class)
        @Deprecated
        String getInstanceUuid();

        /**
         * Assigns the instance UUID.
         *
         * @param instanceUuid
         *            the instance UUID.
         */
        @versionClass(version5.class)
        @Deprecated
        void setInstanceUuid(final String instanceUuid);

        /**
         * Gets the instance name.
         *
         * @return the instance name.
         */
        @versionClass(version5.class)
        @Deprecated
        String getInstanceName();

        /**
         * Assigns the instance name.
         *
         * @param instanceName
         *            the instance name.
         */
        @versionClass(version5.class)
        @Deprecated
        void setInstanceName(final String instanceName);

        /**
         * Optional ID of the vCenter Server instance.
         *
         * @return The vCenter Server ID.
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        Integer getVcInstanceId();

        /**
         * Sets the optional ID of the vCenter Server instance.
         *
         * @param vcInstanceId The vCenter Server ID.
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        void setVcInstanceId(final Integer vcInstanceId);

        /**
         * Gets the service protocol.
         *
         * @return protocol is the service protocol.
         */
        @versionClass(version5.class)
        @Deprecated
        String getProtocol();

        /**
         * Assigns the service protocol.
         *
         * @param protocol
         *            protocol is the service protocol.
         */
        @versionClass(version5.class)
        @Deprecated
        void setProtocol(final String protocol);

        /**
         * Gets the URL to the service.
         *
         * @return url is the URL to the service.
         */
        @versionClass(version5.class)
        @Deprecated
        String getUrl();

        /**
         * Assigns the service URL.
         *
         * @param url
         *            url is the URL to the service.
         */
        @versionClass(version5.class)
        @Deprecated
        void setUrl(final String url);

        /**
         * The optional thumbprint of the SSL certificate.
         *
         * @return the SSL thumbprint.
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        String getSslThumbprint();

        /**
         * Sets the optional thumbprint of the SSL certificate.
         *
         * @param sslThumbprint
         *            the SSL thumbprint to set.
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        void setSslThumbprint(final String sslThumbprint);

        /**
         * Gets the optional certificate.
         *
         * @return certificate
         */
        @optional
        @versionClass(version7.class)
        @Deprecated
        String getCertificate();

        /**
         * Sets the optional certificate.
         *
         * @param certificate
         *            Certificate set.
         */
        @optional
        @versionClass(version7.class)
        @Deprecated
        void setCertificate(final String certificate);
    }
}
