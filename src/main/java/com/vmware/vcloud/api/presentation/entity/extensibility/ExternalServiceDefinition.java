/*
 * Carries one external service as a serializable object that callers fill through setters. Its
 * four lists hold the full configuration, link, API definition and resource type objects, each of
 * which names this service back by reference. The lists start empty, so a fresh object can be
 * added to without a null check until a setter replaces one. Ordering, equality and hashing key on
 * the service's identity rather than its other fields: compareTo sorts by priority and then id,
 * while equals and hashCode use the entity reference alone. toString gives a short readable label.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An external service that takes part in the requests of the API: how it is reached (an AMQP
 * exchange and routing key, or MQTT when there is no exchange), which requests it sees, and what it
 * registers (links, API definitions and resource types). A service of an extension type is also
 * reached at a URL with a user name and password.
 */
public class ExternalServiceDefinition implements Serializable, Comparable<ExternalServiceDefinition> {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private String name;

    private String namespace;

    private String vendor;

    private String version;

    private String description;

    /**
     * Plain int with default 0; compareTo reads it directly, so higher numbers sort first.
     */
    private int priority;

    private boolean enabled;

    private boolean authorizationEnabled;

    /**
     * Only stored here; nothing in this class reads it to pick a transport.
     */
    private String exchange;

    private String routingKey;

    private String extensionType;

    private String username;

    private String password;

    private String url;

    private List<ExternalServiceConfiguration> configurations = new ArrayList<ExternalServiceConfiguration>();

    private List<Link> links = new ArrayList<Link>();

    private List<ApiDefinition> apiDefinitions = new ArrayList<ApiDefinition>();

    private List<ExternalResourceType> externalResourceTypes = new ArrayList<ExternalResourceType>();

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAuthorizationEnabled() {
        return authorizationEnabled;
    }

    public void setAuthorizationEnabled(boolean authorizationEnabled) {
        this.authorizationEnabled = authorizationEnabled;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getRoutingKey() {
        return routingKey;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }

    public String getExtensionType() {
        return extensionType;
    }

    public void setExtensionType(String extensionType) {
        this.extensionType = extensionType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ExternalServiceConfiguration> getConfigurations() {
        return configurations;
    }

    /**
     * Replaces the list by reference rather than adding to it, so the caller's list becomes this
     * object's list.
     */
    public void setConfigurations(List<ExternalServiceConfiguration> configurations) {
        this.configurations = configurations;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public List<ApiDefinition> getApiDefinitions() {
        return apiDefinitions;
    }

    public void setApiDefinitions(List<ApiDefinition> apiDefinitions) {
        this.apiDefinitions = apiDefinitions;
    }

    public List<ExternalResourceType> getExternalResourceTypes() {
        return externalResourceTypes;
    }

    public void setExternalResourceTypes(List<ExternalResourceType> externalResourceTypes) {
        this.externalResourceTypes = externalResourceTypes;
    }

    /**
     * Services are ordered by priority, the highest first, and then by id, so that two services
     * are the same only when their references are.
     */
    @Override
    public int compareTo(ExternalServiceDefinition other) {
        // Arguments are swapped to sort by descending priority: with this at 5 and other at 3,
        // Integer.compare(3, 5) is negative, so this sorts first. Integer.compare avoids the
        // overflow that subtracting two extreme ints could cause.
        int result = Integer.compare(other.priority, priority);
        if (result == 0) {
            // Ties fall back to the ids compared as text, lexicographically; the null checks on
            // entityRef keep a service with no reference from throwing here.
            result = String.valueOf(entityRef == null ? null : entityRef.getId())
                    .compareTo(String.valueOf(other.entityRef == null ? null : other.entityRef.getId()));
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalServiceDefinition)) {
            return false;
        }
        ExternalServiceDefinition other = (ExternalServiceDefinition) obj;
        // Delegates to the reference's equals; with no reference an object equals only itself,
        // through the identity check above.
        return entityRef != null && entityRef.equals(other.entityRef);
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when there is no reference, matching equals, under which
        // such an object equals only itself.
        return entityRef == null ? System.identityHashCode(this) : entityRef.hashCode();
    }

    @Override
    public String toString() {
        // Example: name "audit", namespace "ext", priority 10 gives "audit (ext, priority 10)"; a
        // missing name or namespace shows as null.
        return name + " (" + namespace + ", priority " + priority + ")";
    }
}
