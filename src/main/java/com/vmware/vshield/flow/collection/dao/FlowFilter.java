/*
 * Holds the flow-collection filter settings: an enable flag, three ignore flags that start as
 * true, a list of exclusion statements, and source and destination container id lists. Each
 * add...ToFlowExclusion method builds a new FlowExclusionParams with one field set (port and
 * protocol together for ports) and appends it. The list starts null, so
 * initializeFlowExclusionParamList or setFlowExclusionParamList must run before any add. The
 * is...Ignored methods return false for every argument and do not read the stored settings.
 * toString leaves out the container lists.
 */
package com.vmware.vshield.flow.collection.dao;

import java.util.ArrayList;
import java.util.List;

public class FlowFilter {

  // A list of params for separate flow-exclusion "statements".
  private List<FlowExclusionParams> flowExclusionParamList;

  // Flow collection is enabled by default
  private Boolean isFlowCollectionEnabled = Boolean.TRUE;

  // All ignore-* values default to true.
  private Boolean ignoreAllowedFlows = Boolean.TRUE;
  private Boolean ignoreBlockedFlows = Boolean.TRUE;
  private Boolean ignoreLayer2Flows = Boolean.TRUE;
  // list of source containers excluded from flow collection
  private List<String> excludedSourceContainers = new ArrayList<String>();
  // list of dest containers excluded from flow collection
  private List<String> excludedDestContainers = new ArrayList<String>();

  public FlowFilter() {
  }

  public List<FlowExclusionParams> getFlowExclusionParamList() {
    return flowExclusionParamList;
  }

  public void setFlowExclusionParamList(
      List<FlowExclusionParams> flowExclusionList) {
    this.flowExclusionParamList = flowExclusionList;
  }

  /**
   * Replaces any existing list with a new empty one. A list a caller got earlier from the getter
   * keeps its entries, unlike with clear, which empties the shared list in place.
   */
  public void initializeFlowExclusionParamList() {
    this.flowExclusionParamList = new ArrayList<FlowExclusionParams>();
  }

  /**
   * The null check makes this safe to call before the list exists.
   */
  public void clearFlowExclusionParamList() {
    if (this.flowExclusionParamList != null) {
      this.flowExclusionParamList.clear();
    }
  }

  public void addSourceIpAddressToFlowExclusion(String ipAddress) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    // new String throws NullPointerException on a null argument, so null values never reach the
    // list. It also stores a copy distinct from the caller's string.
    flowExclisonItem.setIgnoreSourceIp(new String(ipAddress));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addDestIpAddressToFlowExclusion(String ipAddress) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreDestIp(new String(ipAddress));
    flowExclusionParamList.add(flowExclisonItem);
  }

  /**
   * One port yields two entries. For example, "80" appends (80, "6") and then (80, "17"), so the
   * list grows by two.
   */
  public void addDestPortToFlowExclusion(String port) {
    addDestPortToFlowExclusion(port, FlowExclusionParams.FLOW_EXCLUSION_PROTOCOL_TCP);
    addDestPortToFlowExclusion(port, FlowExclusionParams.FLOW_EXCLUSION_PROTOCOL_UDP);
  }

  public void addDestPortToFlowExclusion(String port, String protocol) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreDestPort(new String(port));
    flowExclisonItem.setIgnoreDestProtocol(new String(protocol));

    flowExclusionParamList.add(flowExclisonItem);
  }

  /**
   * Adds a protocol-only entry with the port left null, unlike the port overloads, which always
   * set both.
   */
  public void addDestProtocolToFlowExclusion(String protocol) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreDestProtocol(new String(protocol));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addEtherTypeToFlowExclusion(String etherType) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreEtherType(new String(etherType));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addSourceMacToFlowExclusion(String macAddress) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreSourceMac(new String(macAddress));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addDestMacToFlowExclusion(String macAddress) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreDestMac(new String(macAddress));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addSourceVnicToFlowExclusion(String vnic) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreSourceVnic(new String(vnic));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addDestVnicToFlowExclusion(String vnic) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreDestVnic(new String(vnic));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addSourceVmToFlowExclusion(String vm) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreSourceVm(new String(vm));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public void addDestVmToFlowExclusion(String vm) {
    FlowExclusionParams flowExclisonItem = new FlowExclusionParams();
    flowExclisonItem.setIgnoreDestVm(new String(vm));
    flowExclusionParamList.add(flowExclisonItem);
  }

  public Boolean getIsFlowCollectionEnabled() {
    return isFlowCollectionEnabled;
  }

  public void setIsFlowCollectionEnabled(
      Boolean isFlowCollectionEnabled) {
    // A null argument throws NullPointerException at equals. TRUE stores a new true object; any
    // other value stores false.
    if (isFlowCollectionEnabled.equals(Boolean.TRUE)) {
      this.isFlowCollectionEnabled = new Boolean(
          isFlowCollectionEnabled.booleanValue());
    } else {
      this.isFlowCollectionEnabled = new Boolean(Boolean.FALSE.booleanValue());
    }
  }

  public Boolean getIgnoreAllowedFlows() {
    return ignoreAllowedFlows;
  }

  public void setIgnoreAllowedFlows(Boolean ignoreAllowedFlows) {
    // Follows the same rule as setIsFlowCollectionEnabled: null throws, and anything but TRUE
    // stores false.
    if (ignoreAllowedFlows.equals(Boolean.TRUE)) {
      this.ignoreAllowedFlows = new Boolean(
          ignoreAllowedFlows.booleanValue());
    } else {
      this.ignoreAllowedFlows = new Boolean(Boolean.FALSE.booleanValue());
    }
  }

  public Boolean getIgnoreBlockedFlows() {
    return ignoreBlockedFlows;
  }

  public void setIgnoreBlockedFlows(Boolean ignoreBlockedFlows) {
    // Follows the same rule: null throws, and anything but TRUE stores false.
    if (ignoreBlockedFlows.equals(Boolean.TRUE)) {
      this.ignoreBlockedFlows = new Boolean(
          ignoreBlockedFlows.booleanValue());
    } else {
      this.ignoreBlockedFlows = new Boolean(Boolean.FALSE.booleanValue());
    }
  }

  public Boolean getIgnoreLayer2Flows() {
    return ignoreLayer2Flows;
  }

  public void setIgnoreLayer2Flows(Boolean ignoreLayer2Flows) {
    // Follows the same rule: null throws, and anything but TRUE stores false.
    if (ignoreLayer2Flows.equals(Boolean.TRUE)) {
      this.ignoreLayer2Flows = new Boolean(
          ignoreLayer2Flows.booleanValue());
    } else {
      this.ignoreLayer2Flows = new Boolean(Boolean.FALSE.booleanValue());
    }
  }

  /**
   * Returns false for any address; neither the exclusion list nor the flags are consulted. The
   * four checks below behave the same way.
   */
  public boolean isSourceMACIgnored(long sourceMACAddress) {
    return false;
  }

  public boolean isDestMACIgnored(long destMACAddress) {
    return false;
  }

  public boolean isSourceIPIgnored(long sourceIpAddress) {
    return false;
  }

  public boolean isDestIPIgnored(long destIpAddress) {
    return false;
  }

  public boolean isPortIgnored(int port) {
    return false;
  }

  @Override
  public String toString() {
    // Only the exclusion list and the four flags are printed; the container lists are not.
    return new StringBuilder("FlowFilter ").append("[flowExclusionList=")
        .append(flowExclusionParamList)
        .append(", isFlowCollectionEnabled=").append(isFlowCollectionEnabled)
        .append(", ignoreAllowedFlows=").append(ignoreAllowedFlows)
        .append(", ignoreBlockedFlows=").append(ignoreBlockedFlows)
        .append(", ignoreLayer2Flows=").append(ignoreLayer2Flows)
        .append("]").toString();
  }

  public List<String> getExcludedSourceContainers() {
    return excludedSourceContainers;
  }

  public void setExcludedSourceContainers(
      List<String> excludedSourceContainers) {
    // Stores the caller's list by reference, so later adds and clears change that list. Passing
    // null makes the clear and add methods throw.
    this.excludedSourceContainers = excludedSourceContainers;
  }

  public List<String> getExcludedDestContainers() {
    return excludedDestContainers;
  }

  public void setExcludedDestContainers(List<String> excludedDestContainers) {
    this.excludedDestContainers = excludedDestContainers;
  }

  /**
   * Empties the current list in place, which is also seen by anyone holding it from the getter.
   */
  public void clearExcludedSourceContainers() {
    this.excludedSourceContainers.clear();
  }

  public void clearExcludedDestContainers() {
    this.excludedDestContainers.clear();
  }

  /**
   * No duplicate check is made, so the same id can be added twice. A null id is stored as given.
   */
  public void addToExcludedSourceContainers(String id) {
    this.excludedSourceContainers.add(id);
  }

  public void addToExcludedDestContainers(String id) {
    this.excludedDestContainers.add(id);
  }
}
