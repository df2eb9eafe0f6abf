package com.vmware.vcloud.common.model.view;

/**
 * Use of an organization VDC's compute: CPU (MHz) and memory (MB) used by its VMs and their
 * overhead, and the number of networks it has.
 */
public interface OrgVdcMetricsViewInterface {

   long getCpuUsedMhz();

   long getCpuOverheadMhz();

   long getMemUsedMb();

   long getMemOverheadMb();

   int getUsedNetworksInVdc();
}
