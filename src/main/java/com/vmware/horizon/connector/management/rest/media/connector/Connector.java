/*
 * REST media type for a connector. It wraps a ConnectorTO whose properties are flattened into the
 * JSON body, adds a metadata refresh state, and carries hypermedia links keyed by the REL_
 * constants. A response is built from a ConnectorTO, and the setXxxUri methods then attach
 * whichever action links apply. Each getXxxUri reads back the link stored under the same rel. The
 * plain getters delegate to the wrapped transfer object, so they need it to be non-null.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorTO;
import com.vmware.horizon.connector.management.model.MetadataRefreshState;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Rest response for a Connector object
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class Connector extends AbstractMediaType {
    /**
     * Vendor media type string for this representation; the +json suffix marks a JSON body.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connector+json";

    /**
     * Link relation names. Each is the key shared by one setter/getter pair below, and a link only
     * round-trips when the setter and the getter use the same constant.
     */
    public static final String REL_GET_ACTIVATION_TOKEN = "hw-activation-token";

    public static final String REL_ASSOCIATE_DIRECTORY = "hw-associate-directory";

    public static final String REL_ACTIVATE_ON_INSTANCE = "hw-activate-on-instance";

    public static final String REL_CLONE_CONNECTOR = "hw-clone-connector";

    public static final String REL_DOMAIN = "hw-domain";

    public static final String REL_JOIN_DOMAIN = "hw-join-domain";

    public static final String REL_LEAVE_DOMAIN = "hw-leave-domain";

    public static final String REL_PREVIEW_DOMAIN = "hw-preview-domain";

    public static final String REL_ASSOCIATED_IDP = "hw-associated-idp";

    public static final String REL_ASSOCIATED_IDPS = "hw-associated-idps";

    public static final String REL_CONNECTOR_INSTANCE = "hw-connector-instance";

    public static final String REL_CONNECTOR_RECOGNIZE = "hw-connector-recognize";

    public static final String REL_CONNECTOR_HA_DEAD_LIST = "hw-connector-dead-list";

    /**
     * Unwrapped, so the TO's own properties appear at the top level of this object's JSON instead
     * of nested under a connectorTO key.
     */
    @JsonUnwrapped
    private ConnectorTO connectorTO;
    /**
     * The only state held outside the TO; it stays null until setMetadataRefreshState is called.
     */
    private MetadataRefreshState metadataRefreshState;

    /**
     * Leaves connectorTO null until Jackson fills it; the delegating getters would throw
     * NullPointerException if called before that.
     */
    private Connector() {
        // Default constructor for JSON Marshalling
    }

    /**
     * Stores the TO by reference; the link setters are called on the result afterwards.
     */
    public Connector(ConnectorTO connectorTO) {
        this.connectorTO = connectorTO;
    }

    public ConnectorTO getConnectorTO() {
        return connectorTO;
    }

    /**
     * Convenience accessors that read straight through the wrapped TO; getHostName maps to the
     * TO's host value.
     */
    public String getConnectorName() {
        return connectorTO.getName();
    }

    public String getInstanceId() {
        return connectorTO.getInstanceId();
    }

    public Integer getConnectorId() {
        return connectorTO.getConnectorId();
    }

    public Integer getIdentityProviderId() {
        return connectorTO.getIdentityProviderId();
    }

    public String getDomainJoined() {
        return connectorTO.getDomainJoined();
    }

    public String getDomainJoinUsername() {
        return connectorTO.getDomainJoinUsername();
    }

    public String getHostName() {
        return connectorTO.getHost();
    }

    public MetadataRefreshState getMetadataRefreshState() {
        return metadataRefreshState;
    }

    public void setMetadataRefreshState(MetadataRefreshState metadataRefreshState) {
        this.metadataRefreshState = metadataRefreshState;
    }

    /**
     * Ignored by Jackson, so the URI is not emitted as a property of its own; it exists only as
     * the link added by the matching setter.
     */
    @JsonIgnore
    public URI getActivationTokenUri() {
        return getUri(REL_GET_ACTIVATION_TOKEN);
    }

    /**
     * Wraps the URI in a Link and registers it under REL_GET_ACTIVATION_TOKEN through the
     * inherited addLink.
     */
    public void setActivationTokenUri(URI uri) {
        addLink(REL_GET_ACTIVATION_TOKEN, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedIDPUri() {
        return getUri(REL_ASSOCIATED_IDP);
    }

    public void setAssociatedIDPUri(URI uri) {
        addLink(REL_ASSOCIATED_IDP, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedIDPsUri() {
        return getUri(REL_ASSOCIATED_IDPS);
    }

    public void setAssociatedIDPsUri(URI uri) {
        addLink(REL_ASSOCIATED_IDPS, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociateDirectoryUri() {
        return getUri(REL_ASSOCIATE_DIRECTORY);
    }

    public void setAssociateDirectoryUri(URI uri) {
        addLink(REL_ASSOCIATE_DIRECTORY, new Link(uri));
    }

    @JsonIgnore
    public URI getActivateOnInstanceUri() {
        return getUri(REL_ACTIVATE_ON_INSTANCE);
    }

    public void setActivateOnInstanceUri(URI uri) {
        addLink(REL_ACTIVATE_ON_INSTANCE, new Link(uri));
    }

    @JsonIgnore
    public URI getCloneUri() {
        return getUri(REL_CLONE_CONNECTOR);
    }

    public void setCloneUri(URI uri) {
        addLink(REL_CLONE_CONNECTOR, new Link(uri));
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

    /**
     * The getter and setter for the leave-domain link sit on either side of the preview-domain
     * pair; both key on REL_LEAVE_DOMAIN.
     */
    @JsonIgnore
    public URI getLeaveDomainUri() {
        return getUri(REL_LEAVE_DOMAIN);
    }

    @JsonIgnore
    public URI getPreviewDomainUri() {
        return getUri(REL_PREVIEW_DOMAIN);
    }

    public void setPreviewDomainUri(URI uri) {
        addLink(REL_PREVIEW_DOMAIN, new Link(uri));
    }

    public void setLeaveDomainUri(URI uri) {
        addLink(REL_LEAVE_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getConnectorRecognizeUri() {
        return getUri(REL_CONNECTOR_RECOGNIZE);
    }

    public void setConnectorRecognizeUri(URI uri) {
        addLink(REL_CONNECTOR_RECOGNIZE, new Link(uri));
    }

    @JsonIgnore
    public URI getConnectorInstanceUri() {
        return getUri(REL_CONNECTOR_INSTANCE);
    }

    public void setConnectorInstanceUri(URI uri) {
        addLink(REL_CONNECTOR_INSTANCE, new Link(uri));
    }

    /**
     * Reads the dead-list link that setConnectorHaDeadListUri stores; the two method names differ,
     * but both use REL_CONNECTOR_HA_DEAD_LIST.
     */
    @JsonIgnore
    public URI getConnectorHADeadListAddUri() {
        return getUri(REL_CONNECTOR_HA_DEAD_LIST);
    }

    public void setConnectorHaDeadListUri(URI uri) {
        addLink(REL_CONNECTOR_HA_DEAD_LIST, new Link(uri));
    }
}
