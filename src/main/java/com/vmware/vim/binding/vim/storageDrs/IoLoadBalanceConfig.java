package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.IoLoadBalanceConfig} encapsulates the different settings
 * used for IO load balancing in storage pools.
 */
@data
@wsdlName("StorageDrsIoLoadBalanceConfig")
@versionClass(version7.class)
@propertyOrder({"reservablePercentThreshold","reservableIopsThreshold","reservableThresholdMode","ioLatencyThreshold","ioLoadImbalanceThreshold"})
public interface IoLoadBalanceConfig extends DynamicData {

   /** 
    * Threshold option to determine what percentage of IOPS is reserved
    * by SIOC.
    */
   @optional
   @versionClass(version10.class)
   public Integer getReservablePercentThreshold();

   /** 
    * Threshold option to determine what percentage of IOPS is reserved
    * by SIOC.
    */
   @optional
   @versionClass(version10.class)
   public void setReservablePercentThreshold(Integer reservablePercentThreshold);

   /** 
    * Threshold option to determine what IOPS is reserved by SIOC.
    */
   @optional
   @versionClass(version10.class)
   public Integer getReservableIopsThreshold();

   /** 
    * Threshold option to determine what IOPS is reserved by SIOC.
    */
   @optional
   @versionClass(version10.class)
   public void setReservableIopsThreshold(Integer reservableIopsThreshold);

   /** 
    * Threshold option to determine how SDRS interprets the
    * reservableIopsThresholds. If set to percent, the
    * reservablePercentThreshold attribute will be used to determine
    * what percentage of IOPS is reserved by SIOC. If set to fixed, the
    * reservableIopsThreshold attribute will be used to determine what
    * IOPS is reserved by SIOC.
    */
   @optional
   @versionClass(version10.class)
   public String getReservableThresholdMode();

   /** 
    * Threshold option to determine how SDRS interprets the
    * reservableIopsThresholds. If set to percent, the
    * reservablePercentThreshold attribute will be used to determine
    * what percentage of IOPS is reserved by SIOC. If set to fixed, the
    * reservableIopsThreshold attribute will be used to determine what
    * IOPS is reserved by SIOC.
    */
   @optional
   @versionClass(version10.class)
   public void setReservableThresholdMode(String reservableThresholdMode);

   /** 
    * Threshold option on the average latency (in
    * milliseconds) across all datastores in Pod under which
    * IO load balancing is not performed.
    */
   @optional
   @versionClass(version7.class)
   public Integer getIoLatencyThreshold();

   /** 
    * Threshold option on the average latency (in
    * milliseconds) across all datastores in Pod under which
    * IO load balancing is not performed.
    */
   @optional
   @versionClass(version7.class)
   public void setIoLatencyThreshold(Integer ioLatencyThreshold);

   /** 
    * Threshold option for I/O imbalances between datastores. Specifies
    * the maximum deviation of "a datastore's I/O load without any
    * migration recommendation taken care of" from "deviation from the
    * average I/O load across all the datastores in the Pod". For
    * example, suppose a datastore is serving a 40 ms latency. If the
    * average latency across all the datastores in the pod is 30 ms and
    * if the ioLoadImbalanceThreshold is set to 5, then this datastore
    * will be a candidate for I/O load-balancing.
    */
   @optional
   @versionClass(version7.class)
   public Integer getIoLoadImbalanceThreshold();

   /** 
    * Threshold option for I/O imbalances between datastores. Specifies
    * the maximum deviation of "a datastore's I/O load without any
    * migration recommendation taken care of" from "deviation from the
    * average I/O load across all the datastores in the Pod". For
    * example, suppose a datastore is serving a 40 ms latency. If the
    * average latency across all the datastores in the pod is 30 ms and
    * if the ioLoadImbalanceThreshold is set to 5, then this datastore
    * will be a candidate for I/O load-balancing.
    */
   @optional
   @versionClass(version7.class)
   public void setIoLoadImbalanceThreshold(Integer ioLoadImbalanceThreshold);

}
