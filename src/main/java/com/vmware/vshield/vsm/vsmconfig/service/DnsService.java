/*
 * Contract for saving, reading and updating DNS server settings; the update takes three server
 * strings.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;

public abstract interface DnsService
{
  public abstract void save(DnsServers dnsServers);

  public abstract DnsServers getDnsServers();

  public abstract void updateDnsServers(String dnsServer1, String dnsServer2, String dnsServer3);
}
