package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Interface model for Traceflow observation.
 *<p>
 * This model will be serialized/deserialized based on the type of the object.
 * For example, if it gets 'VNetTraceflowObservationReceived' object, it'll be
 * deserialized as a {@link VNetTraceflowObservationReceived} object. In this case,
 * {@link VNetTraceflowObservationReceived#getObservationType()} will return 'RECEIVED'.
 * <p>
 * Additional observation types can be supported by
 * <ul>
 *   <li>Extending this class</li>
 *   <li>Adding the new observation type to {@link VNetObservationType}</li>
 * </ul>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property="type")
@JsonSubTypes({
    // Each name must equal the text of the type property. It is also kept equal to the matching
    // VNetObservationType value. By default Jackson rejects a type id not listed here, and no
    // subtype exists for UNKNOWN.
    @JsonSubTypes.Type(value = VNetTraceflowObservationDelivered.class, name = "VNetTraceflowObservationDelivered"),
    @JsonSubTypes.Type(value = VNetTraceflowObservationForwarded.class, name = "VNetTraceflowObservationForwarded"),
    @JsonSubTypes.Type(value = VNetTraceflowObservationReceived.class, name = "VNetTraceflowObservationReceived"),
    @JsonSubTypes.Type(value = VNetTraceflowObservationLogicalReceived.class, name = "VNetTraceflowObservationLogicalReceived"),
    @JsonSubTypes.Type(value = VNetTraceflowObservationLogicalForwarded.class, name = "VNetTraceflowObservationLogicalForwarded"),
    @JsonSubTypes.Type(value = VNetTraceflowObservationLogicalDropped.class, name = "VNetTraceflowObservationLogicalDropped")
    })
public abstract class VNetTraceflowObservation {

    private static final long serialVersionUID = 1L;

    /**
     * @return observation type
     */
    public abstract VNetObservationType getObservationType();

    private Integer hopCount;

    private String roundId;

    private String nodeId;

    private String hostId;

    // With As.PROPERTY, Jackson consumes the type key as the subtype id, so parsing leaves this
    // field null unless it is set by hand.
    private String type;

    // compType holds the raw text and componentType the parsed constant. Each setter updates the
    // other.
    private String compType;

    private VNetTraceflowComponentType componentType;

    public VNetTraceflowComponentType getComponentType() {
        return componentType;
    }

    /**
     * Sets traceflow component type
     *
     * @param componentType
     *            {@link VNetTraceflowComponentType}
     */
    public void setComponentType(VNetTraceflowComponentType componentType) {
        this.componentType = componentType;
        // On null only componentType is cleared, and compType keeps its previous text.
        if (componentType != null) {
            this.compType = componentType.toString();
        }
    }

    /**
     * Check whether both the component type and the observation type are known.
     *
     * @return true if neither type is null or UNKNOWN, false otherwise.
     */
    public boolean isValid() {
        // Subclasses return a fixed constant, so validity here mostly turns on comp_type.
        VNetObservationType lObsType = this.getObservationType();

        boolean lResult = (this.componentType != null)
                && (this.componentType != VNetTraceflowComponentType.UNKNOWN) && (lObsType != null)
                && (lObsType != VNetObservationType.UNKNOWN);
        return lResult;
    }

    @JsonProperty("comp_type")
    public String getCompType() {
        return this.compType;
    }

    @JsonProperty("comp_type")
    public void setCompType(String aInCompType) {
        this.compType = aInCompType;
        // Unmatched or null text gives UNKNOWN, while compType keeps the raw string. toString then
        // still shows what was received.
        this.componentType = VNetTraceflowComponentType.fromString(aInCompType);
    }

    @JsonProperty("hop_count")
    public Integer getHopCount() {
        return this.hopCount;
    }

    @JsonProperty("hop_count")
    public void setHopCount(Integer hopCount) {
        this.hopCount = hopCount;
    }

    @JsonProperty("round_id")
    public String getRoundId() {
        return this.roundId;
    }

    @JsonProperty("round_id")
    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    @JsonProperty("node_id")
    public String getNodeId() {
        return this.nodeId;
    }

    @JsonProperty("node_id")
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @JsonProperty("host_id")
    public String getHostId() {
        return this.hostId;
    }

    @JsonProperty("host_id")
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    @JsonProperty("type")
    public String getType() {
        return this.type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // nodeId is printed under the label transportNodeId.
        return new StringBuilder("VNetTraceflowObservation ")
                .append("[hopCount=").append(this.hopCount).append(", ")
                .append("roundId=").append(this.roundId).append(", ")
                .append("transportNodeId=").append(this.nodeId).append(", ")
                .append("hostId=").append(this.hostId).append(", ")
                .append("compType=").append(this.compType).append(", ")
                .append("type=").append(this.type).append("]").toString();
    }
}
