/*
 * Carries a logical router's settings as a Jackson bean, adding its own fields to those of
 * Resource. Annotated getters name the snake_case JSON keys, unannotated setters reuse them, and
 * null reference fields are dropped on write. equals and hashCode cover the same eight fields and
 * none of Resource's, and both treat uuid and sourceVsmUuid without regard to case. Nested
 * LocalEgressConfig and MulticastControllerConfig values are compared and hashed through their own
 * equals and hashCode.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.vmware.vshield.vsm.utils.ObjectUtil;
import java.util.Locale;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogicalRouterConfig extends Resource {

    private String displayName;
    private int edgeAssistId;
    private String edgeAssistName;
    private String type;
    private RoutingConfig routingConfig;
    private String uuid;
    private Tag[] tags;
    private boolean global;
    /**
     * This nested object's own equals and hashCode decide how this router compares, so changing
     * them changes router equality too.
     */
    private LocalEgressConfig localEgressConfig;
    private String sourceVsmUuid;
    private String authToken;
    private MulticastControllerConfig multicast;

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }
    @JsonProperty("display_name")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * This is a primitive int, so it is always written, as 0 when unset. global below is always
     * written too, as false.
     */
    @JsonProperty("edge_assist_id")
    public int getEdgeAssistId() {
        return edgeAssistId;
    }

    @JsonProperty("edge_assist_id")
    public void setEdgeAssistId(int edgeAssistId) {
        this.edgeAssistId = edgeAssistId;
    }

    @JsonProperty("edge_assist_name")
    public String getEdgeAssistName() {
        return edgeAssistName;
    }

    @JsonProperty("edge_assist_name")
    public void setEdgeAssistName(String edgeAssistName) {
        this.edgeAssistName = edgeAssistName;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("routing_config")
    public RoutingConfig getRoutingConfig() {
        return routingConfig;
    }

    @JsonProperty("routing_config")
    public void setRoutingConfig(RoutingConfig lifRoutingConfig) {
        this.routingConfig = lifRoutingConfig;
    }

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("tags")
     public Tag[] getTags() {
          return tags;
    }

    @JsonProperty("tags")
    public void setTags(Tag[] tags) {
          this.tags = tags;
    }

    @JsonProperty("global")
    public boolean getGlobal() {
        return global;
    }

    /**
     * This has no annotation of its own and takes the "global" key from getGlobal. The same holds
     * for the other unannotated setters paired with annotated getters.
     */
    public void setGlobal(boolean global) {
        this.global = global;
    }

    @JsonProperty("local_egress_config")
    public LocalEgressConfig getLocalEgressConfig() {
        return localEgressConfig;
    }

    public void setLocalEgressConfig(LocalEgressConfig localEgressConfig) {
        this.localEgressConfig = localEgressConfig;
    }

    @JsonProperty("source_vsm_uuid")
    public String getSourceVsmUuid() {
        return sourceVsmUuid;
    }

    public void setSourceVsmUuid(String sourceVsmUuid) {
        this.sourceVsmUuid = sourceVsmUuid;
    }

    /**
     * Neither accessor is annotated, so Jackson reads and writes this under the default bean name
     * "authToken" rather than a snake_case key; it is dropped from output while null.
     */
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * This is also unannotated, so its JSON key is "multicast"; being a reference, it is omitted
     * when null, unlike edgeAssistId and global.
     */
    public MulticastControllerConfig getMulticast() {
        return multicast;
    }

    public void setMulticast(MulticastControllerConfig multicast) {
        this.multicast = multicast;
    }

    /**
     * type, routingConfig, tags and authToken are not printed.
     */
    @Override
    public String toString() {
        // The nested egress config prints through its own toString, so a router might read "{ u1,
        // r1, edge_assist_id:0 (null), global:false, local_egress:{ true, abc }, vsm:null,
        // multicast; null}".
        return String.format("{ %s, %s, edge_assist_id:%s (%s), global:%s, local_egress:%s, vsm:%s, multicast; %s}",
            uuid, displayName, edgeAssistId, edgeAssistName, global, localEgressConfig, sourceVsmUuid, multicast);
    }

    /**
     * type, routingConfig, tags and authToken take no part in equality. Two configs differing only
     * in those fields are equal.
     */
    @Override
    public boolean equals(Object x) {
        if (x == this) return true;
        if (!(x instanceof LogicalRouterConfig)) return false;

        // No super.equals call is made, so fields inherited from Resource never affect the result.
        LogicalRouterConfig that = (LogicalRouterConfig) x;

        // edgeAssistId is boxed for safeEquals. uuid and sourceVsmUuid ignore case, so "ABC" and
        // "abc" match. The other strings compare exactly.
        if (!(ObjectUtil.safeEquals(this.displayName, that.displayName) &&
                ObjectUtil.safeEquals(this.edgeAssistId, that.edgeAssistId) &&
                ObjectUtil.safeEquals(this.edgeAssistName, that.edgeAssistName) &&
                ObjectUtil.safeEqualsIgnoreCase(this.uuid, that.uuid) &&
                this.global == that.global &&
                ObjectUtil.safeEquals(this.localEgressConfig, that.localEgressConfig) &&
                ObjectUtil.safeEqualsIgnoreCase(this.sourceVsmUuid, that.sourceVsmUuid) &&
                ObjectUtil.safeEquals(this.multicast, that.multicast)
                )) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;

        // The hash is built in the same field order as equals; a null displayName starts the sum
        // at 0.
        result = Objects.hashCode(displayName);
        // The raw int is added, e.g. with a null name and edgeAssistId 5 the running value is
        // 31*0+5 = 5.
        result = 31 * result + edgeAssistId;
        result = 31 * result + Objects.hashCode(edgeAssistName);
        // Lowercasing mirrors the case-insensitive uuid test in equals, so "ABC" and "abc" give
        // the same hash; Locale.ROOT keeps the mapping independent of the default locale.
        result = 31 * result + (uuid == null ? 0 : uuid.toLowerCase(Locale.ROOT).hashCode());
        result = 31 * result + ( global ? 1 : 0 );
        result = 31 * result + Objects.hashCode(localEgressConfig);
        // The same lowercasing as for uuid keeps equal configs on equal hashes.
        result = 31 * result + (sourceVsmUuid == null ? 0 : sourceVsmUuid.toLowerCase(Locale.ROOT).hashCode());
        // Any field added to equals must be hashed here as well, or equal configs could hash
        // differently.
        result = 31 * result + Objects.hashCode(multicast);

        return result;

    }
}
