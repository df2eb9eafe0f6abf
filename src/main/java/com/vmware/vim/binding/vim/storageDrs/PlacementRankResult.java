package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.PlacementRankResult} data object describes the result of
 * candidate datastore or cluster ranking.
 */
@data
@wsdlName("PlacementRankResult")
@versionClass(version10.class)
@propertyOrder({"key","candidate","reservedSpaceMB","usedSpaceMB","totalSpaceMB","utilization","faults"})
public interface PlacementRankResult extends DynamicData {

   /** 
    * Corresponding entry from specs map.
    */
   @versionClass(version10.class)
   public String getKey();

   /** 
    * Corresponding entry from specs map.
    */
   @versionClass(version10.class)
   public void setKey(String key);

   /** 
    * Candidate cluster
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version10.class)
   public ManagedObjectReference getCandidate();

   /** 
    * Candidate cluster
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version10.class)
   public void setCandidate(ManagedObjectReference candidate);

   /** 
    * Amount of space reserved for running VMs and Vmware
    * components.
    */
   @versionClass(version10.class)
   public long getReservedSpaceMB();

   /** 
    * Amount of space reserved for running VMs and Vmware
    * components.
    */
   @versionClass(version10.class)
   public void setReservedSpaceMB(long reservedSpaceMB);

   /** 
    * Amount of used space
    */
   @versionClass(version10.class)
   public long getUsedSpaceMB();

   /** 
    * Amount of used space
    */
   @versionClass(version10.class)
   public void setUsedSpaceMB(long usedSpaceMB);

   /** 
    * Total space
    */
   @versionClass(version10.class)
   public long getTotalSpaceMB();

   /** 
    * Total space
    */
   @versionClass(version10.class)
   public void setTotalSpaceMB(long totalSpaceMB);

   /** 
    * The utilization is computed as usedSpaceMB / totalSpaceMB as a
    * percent. When totalSpaceMB is zero, the utilization is set to
    * zero.
    */
   @versionClass(version10.class)
   public double getUtilization();

   /** 
    * The utilization is computed as usedSpaceMB / totalSpaceMB as a
    * percent. When totalSpaceMB is zero, the utilization is set to
    * zero.
    */
   @versionClass(version10.class)
   public void setUtilization(double utilization);

   /** 
    * Array of {@link java.lang.Exception} detailing reason this entry was not
    * ranked.
    */
   @list
   @optional
   @versionClass(version10.class)
   public Exception[] getFaults();

   /** 
    * Array of {@link java.lang.Exception} detailing reason this entry was not
    * ranked.
    */
   @list
   @optional
   @versionClass(version10.class)
   public void setFaults(Exception[] faults);

}
