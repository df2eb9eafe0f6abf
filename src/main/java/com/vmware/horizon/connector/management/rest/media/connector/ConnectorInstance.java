/*
 * REST media type for a connector instance. It wraps a ConnectorInstanceTO whose properties are
 * flattened into the JSON. It also holds hypermedia links for directory association, cluster
 * association, domain join/leave/preview, associated domains and federation host updates. Each
 * setter stores a URI as a Link under one REL_ constant, and the matching @JsonIgnore getter reads
 * it back by that same constant. The links therefore appear only through the link mechanism, not
 * as separate JSON properties.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorInstanceTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Rest response for a connector instance object
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorInstance extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connectorinstance+json";

    /**
     * Rel keys for this resource's links. Some string values equal those declared in Connector, so
     * the same rel name is used on both resources.
     */
    public static final String REL_GET_INSTANCE_CONNECTORS = "hw-instance-connectors";

    public static final String REL_ASSOCIATE_DIRECTORY = "hw-associate-directory";

    public static final String REL_DEASSOCIATE_DIRECTORY = "hw-deassociate-directory";

    public static final String REL_CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH = "hw-associate-to-cluster";

    public static final String REL_DOMAIN = "hw-domain";

    public static final String REL_JOIN_DOMAIN = "hw-join-domain";

    public static final String REL_LEAVE_DOMAIN = "hw-leave-domain";

    public static final String REL_PREVIEW_DOMAIN = "hw-preview-domain";

    public static final String REL_ASSOCIATED_DOMAINS = "hw-associated-domains";

    /**
     * The three federation constants are looked up only by their own names below, so the setter
     * and getter of each pair must reference the same constant.
     */
    public static final String REL_UPDATE_FED_MGR_HOST = "hw-update-fed-idp-host";

    public static final String REL_UPDATE_FED_IDP_HOST = "hw-update-fed-mgr-host";

    public static final String REL_UPDATE_FED_HOST = "hw-update-fed-host";

    /**
     * Flattened into this object's JSON instead of nested.
     */
    @JsonUnwrapped
    private ConnectorInstanceTO connectorInstanceTO;

    /**
     * Leaves the TO null until Jackson populates it through the field.
     */
    private ConnectorInstance() {
        // Default constructor for JSON Marshalling
    }

    /**
     * Stores the TO by reference; links are added afterwards with the setters below.
     */
    public ConnectorInstance(ConnectorInstanceTO connectorInstanceTO) {
        this.connectorInstanceTO = connectorInstanceTO;
    }

    public ConnectorInstanceTO getConnectorInstanceTO() {
        return this.connectorInstanceTO;
    }

    @JsonIgnore
    public URI getInstanceConnectors() {
        return getUri(REL_GET_INSTANCE_CONNECTORS);
    }

    public void setInstanceConnectors(URI uri) {
        addLink(REL_GET_INSTANCE_CONNECTORS, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociateDirectoryUri() {
        return getUri(REL_ASSOCIATE_DIRECTORY);
    }

    public void setAssociateDirectoryUri(URI uri) {
        addLink(REL_ASSOCIATE_DIRECTORY, new Link(uri));
    }

    /**
     * The setter for the deassociate link comes before its getter; both use
     * REL_DEASSOCIATE_DIRECTORY.
     */
    public void setDeassociateDirectoryUri(URI uri) {
        addLink(REL_DEASSOCIATE_DIRECTORY, new Link(uri));
    }

    @JsonIgnore
    public URI getDeassociateDirectoryUri() {
        return getUri(REL_DEASSOCIATE_DIRECTORY);
    }

    /**
     * Registers the link under the hw-associate-to-cluster rel; getAssociatetoClusterUri reads it
     * back.
     */
    public void setAssociatetoClusterUri(URI uri) {
        addLink(REL_CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatetoClusterUri() {
        return getUri(REL_CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH);
    }

    @JsonIgnore
    public URI getDomainInfoUri() {
        return getUri(REL_DOMAIN);
    }

    public void setDomainInfoUri(URI uri) {
        addLink(REL_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getJoinDomainUri() {
        return getUri(REL_JOIN_DOMAIN);
    }

    public void setJoinDomainUri(URI uri) {
        addLink(REL_JOIN_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getLeaveDomainUri() {
        return getUri(REL_LEAVE_DOMAIN);
    }

    public void setLeaveDomainUri(URI uri) {
        addLink(REL_LEAVE_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getPreviewDomainUri() {
        return getUri(REL_PREVIEW_DOMAIN);
    }

    public void setPreviewDomainUri(URI uri) {
        addLink(REL_PREVIEW_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedDomainsUri() {
        return getUri(REL_ASSOCIATED_DOMAINS);
    }

    public void setAssociatedDomainsUri(URI uri) {
        addLink(REL_ASSOCIATED_DOMAINS, new Link(uri));
    }

    /**
     * The three federation setters come before their getters, and each pair shares one constant.
     */
    public void setUpdateFederationHostUri(URI uri) {
        addLink(REL_UPDATE_FED_HOST, new Link(uri));
    }

    public void setUpdateFederationMgrHostUri(URI uri) {
        addLink(REL_UPDATE_FED_MGR_HOST, new Link(uri));
    }

    public void setUpdateFederationIdpHostUri(URI uri) {
        addLink(REL_UPDATE_FED_IDP_HOST, new Link(uri));
    }

    /**
     * Reads the link that setUpdateFederationIdpHostUri stores under REL_UPDATE_FED_IDP_HOST.
     */
    @JsonIgnore
    public URI getUpdateFederationIdpHostUri() {
        return getUri(REL_UPDATE_FED_IDP_HOST);
    }

    /**
     * Reads the link that setUpdateFederationMgrHostUri stores under REL_UPDATE_FED_MGR_HOST.
     */
    @JsonIgnore
    public URI getUpdateFederationMgrHostUri() {
        return getUri(REL_UPDATE_FED_MGR_HOST);
    }

    @JsonIgnore
    public URI getUpdateFederationHostUri() {
        return getUri(REL_UPDATE_FED_HOST);
    }

}
