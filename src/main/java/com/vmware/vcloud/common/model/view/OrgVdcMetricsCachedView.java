/*
 * Serializable view of an organization VDC's compute use, implementing OrgVdcMetricsViewInterface.
 * It has getters only and no setters or constructor taking values. Its fields therefore hold their
 * defaults, a null id and zeros, unless filled from outside.
 */
package com.vmware.vcloud.common.model.view;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * Use of an organization VDC's compute, as last computed and kept.
 */
public class OrgVdcMetricsCachedView implements OrgVdcMetricsViewInterface, Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   /**
    * The getters return the stored longs directly, with no unit conversion or rounding.
    */
   private long cpuUsedMhz;

   private long cpuOverheadMhz;

   private long memUsedMb;

   private long memOverheadMb;

   /**
    * An int, unlike the longs used for CPU and memory.
    */
   private int usedNetworksInVdc;

   /**
    * The id of the VDC.
    */
   public BaseObjectId getId() {
      return id;
   }

   @Override
   public long getCpuUsedMhz() {
      return cpuUsedMhz;
   }

   @Override
   public long getCpuOverheadMhz() {
      return cpuOverheadMhz;
   }

   @Override
   public long getMemUsedMb() {
      return memUsedMb;
   }

   @Override
   public long getMemOverheadMb() {
      return memOverheadMb;
   }

   @Override
   public int getUsedNetworksInVdc() {
      return usedNetworksInVdc;
   }
}
