/*
 * Holds the flow-collection settings as a serializable bean that XStream maps to and from a
 * FlowConfiguration XML element. Each setting is a plain field with a getter and setter and no
 * validation, so any of them may be null when it is absent from the input. The three string fields
 * hold ignore sets under the element names sourceIPs, destinationIPs and destinationPorts. Each
 * string is paired with a list of filter objects for the same side. toString prints every field
 * for logging.
 */
package com.vmware.vshield.flow.collection.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("FlowConfiguration")
public class FlowConfigurationDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed Boolean rather than boolean, so a flag left out of the XML stays null instead of
    * defaulting to false, and callers reading it must handle null.
    */
   private Boolean collectFlows;

   private Boolean ignoreBlockedFlows;
   private Boolean ignoreLayer2Flows;

   /**
    * Serialized under the element name sourceIPs rather than the field name, and the string is
    * kept as given with no parsing here.
    */
   @XStreamAlias("sourceIPs")
   private String ignoreSourceIPSet;
   /**
    * Implicit collection: each item is written as its own sourceContainer element directly inside
    * FlowConfiguration, with no wrapping list element. The destination and service lists below
    * follow the same pattern.
    */
   @XStreamImplicit(itemFieldName="sourceContainer")
   private List<ObjectInfoFlowFilterDto> sourceContainers;

   @XStreamAlias("destinationIPs")
   private String ignoreDestIPSet;
   @XStreamImplicit(itemFieldName="destinationContainer")
   private List<ObjectInfoFlowFilterDto> destinationContainers;

   /**
    * Named destinationPorts in XML and holds the port ignore set as an unparsed string.
    */
   @XStreamAlias("destinationPorts")
   private String ignorePortSet;
   @XStreamImplicit(itemFieldName="service")
   private List<ObjectInfoFlowFilterDto> serviceContainers;

   public Boolean getCollectFlows() {
      return collectFlows;
   }

   public void setCollectFlows(Boolean collectFlows) {
      this.collectFlows = collectFlows;
   }

   public String getIgnoreSourceIPSet() {
      return ignoreSourceIPSet;
   }

   public void setIgnoreSourceIPSet(String ignoreSourceIPSet) {
      this.ignoreSourceIPSet = ignoreSourceIPSet;
   }

   public List<ObjectInfoFlowFilterDto> getSourceContainers() {
      return sourceContainers;
   }

   public void setSourceContainers(List<ObjectInfoFlowFilterDto> sourceContainers) {
      this.sourceContainers = sourceContainers;
   }

   public String getIgnoreDestIPSet() {
      return ignoreDestIPSet;
   }

   public void setIgnoreDestIPSet(String ignoreDestIPSet) {
      this.ignoreDestIPSet = ignoreDestIPSet;
   }

   public List<ObjectInfoFlowFilterDto> getDestinationContainers() {
      return destinationContainers;
   }

   public void setDestinationContainers(List<ObjectInfoFlowFilterDto> destinationContainers) {
      this.destinationContainers = destinationContainers;
   }

   public String getIgnorePortSet() {
      return ignorePortSet;
   }

   public void setIgnorePortSet(String ignorePortSet) {
      this.ignorePortSet = ignorePortSet;
   }

   public List<ObjectInfoFlowFilterDto> getServiceContainers() {
      return serviceContainers;
   }

   public void setServiceContainers(List<ObjectInfoFlowFilterDto> serviceContainers) {
      this.serviceContainers = serviceContainers;
   }

   /**
    * Lists the fields in a different order from their declaration. Nulls print as null and lists
    * print through their own toString.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FlowConfigurationDto [collectFlows=");
      builder.append(collectFlows);
      builder.append(", ignoreBlockedFlows=");
      builder.append(ignoreBlockedFlows);
      builder.append(", ignoreLayer2Flows=");
      builder.append(ignoreLayer2Flows);
      builder.append(", ignorePortSet=");
      builder.append(ignorePortSet);
      builder.append(", ignoreSourceIPSet=");
      builder.append(ignoreSourceIPSet);
      builder.append(", ignoreDestIPSet=");
      builder.append(ignoreDestIPSet);
      builder.append(", sourceContainers=");
      builder.append(sourceContainers);
      builder.append(", destinationContainers=");
      builder.append(destinationContainers);
      builder.append(", serviceContainers=");
      builder.append(serviceContainers);
      builder.append("]");
      return builder.toString();
   }



   public Boolean getIgnoreBlockedFlows() {
      return ignoreBlockedFlows;
   }

   public void setIgnoreBlockedFlows(Boolean ignoreBlockedFlows) {
      this.ignoreBlockedFlows = ignoreBlockedFlows;
   }

   public Boolean getIgnoreLayer2Flows() {
      return ignoreLayer2Flows;
   }

   public void setIgnoreLayer2Flows(Boolean ignoreLayer2Flows) {
      this.ignoreLayer2Flows = ignoreLayer2Flows;
   }


}
