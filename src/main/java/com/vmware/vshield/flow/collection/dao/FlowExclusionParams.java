/*
 * Holds one flow-exclusion statement as a set of string fields: source or destination IP,
 * destination port and protocol, ether type, source or destination MAC, vnic and VM. Each add
 * method in FlowFilter creates one of these and sets a single field, or port and protocol
 * together, so every other field stays null. The setters store values as given, with no format
 * check, and toString prints every field, with unset ones shown as "null". The two protocol
 * constants are package-private so FlowFilter, in the same package, can build the pair of entries
 * for a port given without a protocol.
 */
package com.vmware.vshield.flow.collection.dao;

public class FlowExclusionParams {

  /*
   * A flow exclusion item represents one exclusion "statement".
   */
  private String ignoreSourceIp;
  private String ignoreDestIp;
  // ignore-dest-port and destination-protocol are specified together.
  // Specifying just port will also create two special flow exclusions,
  // one for port/TCP, the other for port/UDP
  private String ignoreDestPort;
  private String ignoreDestProtocol;
  private String ignoreEtherType;
  private String ignoreSourceMac;
  private String ignoreDestMac;
  private String ignoreSourceVnic;
  private String ignoreDestVnic;
  private String ignoreSourceVm;
  private String ignoreDestVm;

  /**
   * These are the standard IP protocol numbers for TCP (6) and UDP (17). They are held as strings
   * to match the type of ignoreDestProtocol.
   */
  final static String FLOW_EXCLUSION_PROTOCOL_TCP = "6";
  final static String FLOW_EXCLUSION_PROTOCOL_UDP = "17";

  public String getIgnoreSourceIp() {
    return ignoreSourceIp;
  }

  public void setIgnoreSourceIp(String ignoreSourceIp) {
    this.ignoreSourceIp = ignoreSourceIp;
  }

  public String getIgnoreDestIp() {
    return ignoreDestIp;
  }

  public void setIgnoreDestIp(String ignoreDestIp) {
    this.ignoreDestIp = ignoreDestIp;
  }

  public String getIgnoreDestPort() {
    return ignoreDestPort;
  }

  public void setIgnoreDestPort(String ignoreDestPort) {
    this.ignoreDestPort = ignoreDestPort;
  }

  public String getIgnoreDestProtocol() {
    return ignoreDestProtocol;
  }

  public void setIgnoreDestProtocol(String ignoreDestProtocol) {
    this.ignoreDestProtocol = ignoreDestProtocol;
  }

  public String getIgnoreSourceMac() {
    return ignoreSourceMac;
  }

  public void setIgnoreSourceMac(String ignoreSourceMac) {
    this.ignoreSourceMac = ignoreSourceMac;
  }

  public String getIgnoreDestMac() {
    return ignoreDestMac;
  }

  public void setIgnoreDestMac(String ignoreDestMac) {
    this.ignoreDestMac = ignoreDestMac;
  }

  public String getIgnoreSourceVnic() {
    return ignoreSourceVnic;
  }

  public void setIgnoreSourceVnic(String ignoreSourceVnic) {
    this.ignoreSourceVnic = ignoreSourceVnic;
  }

  public String getIgnoreDestVnic() {
    return ignoreDestVnic;
  }

  public void setIgnoreDestVnic(String ignoreDestVnic) {
    this.ignoreDestVnic = ignoreDestVnic;
  }

  public String getIgnoreSourceVm() {
    return ignoreSourceVm;
  }

  public void setIgnoreSourceVm(String ignoreSourceVm) {
    this.ignoreSourceVm = ignoreSourceVm;
  }

  public String getIgnoreDestVm() {
    return ignoreDestVm;
  }

  public void setIgnoreDestVm(String ignoreDestVm) {
    this.ignoreDestVm = ignoreDestVm;
  }

  public String getIgnoreEtherType() {
    return ignoreEtherType;
  }

  public void setIgnoreEtherType(String ignoreEtherType) {
    this.ignoreEtherType = ignoreEtherType;
  }

  @Override
  public String toString() {
    // Fields are printed in declaration order. StringBuilder.append writes "null" for each unset
    // field, so an entry that only sets a source IP prints ten nulls.
    return new StringBuilder("FlowExclusion ").append("[ignoreSourceIp=")
        .append(ignoreSourceIp).append(", ignoreDestIp=").append(ignoreDestIp)
        .append(", ignoreDestPort=").append(ignoreDestPort)
        .append(", ignoreDestProtocol=").append(ignoreDestProtocol)
        .append(", ignoreEtherType=").append(ignoreEtherType)
        .append(", ignoreSourceMac=").append(ignoreSourceMac)
        .append(", ignoreDestMac=").append(ignoreDestMac)
        .append(", ignoreSourceVnic=").append(ignoreSourceVnic)
        .append(", ignoreDestVnic=").append(ignoreDestVnic)
        .append(", ignoreSourceVm=").append(ignoreSourceVm)
        .append(", ignoreDestVm=").append(ignoreDestVm)
        .append("]").toString();
  }
}
