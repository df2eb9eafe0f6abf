package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.HbrDiskMigrationAction} data object describes a
 * host based replication (HBR) disk migration action. 0 or more VM
 * disks are migrated from datastore(s) to other datastore(s).
 */
@data
@wsdlName("HbrDiskMigrationAction")
@versionClass(version10.class)
@propertyOrder({"collectionId","collectionName","diskIds","source","destination","sizeTransferred","spaceUtilSrcBefore","spaceUtilDstBefore","spaceUtilSrcAfter","spaceUtilDstAfter","ioLatencySrcBefore","ioLatencyDstBefore"})
public interface HbrDiskMigrationAction extends Action {

   /** 
    * HBR collection id
    */
   @versionClass(version10.class)
   public String getCollectionId();

   /** 
    * HBR collection id
    */
   @versionClass(version10.class)
   public void setCollectionId(String collectionId);

   /** 
    * HBR collection name
    */
   @versionClass(version10.class)
   public String getCollectionName();

   /** 
    * HBR collection name
    */
   @versionClass(version10.class)
   public void setCollectionName(String collectionName);

   /** 
    * List of disk ids incorporated in this action
    */
   @map
   @versionClass(version10.class)
   public String[] getDiskIds();

   /** 
    * List of disk ids incorporated in this action
    */
   @map
   @versionClass(version10.class)
   public void setDiskIds(String[] diskIds);

   /** 
    * Source Datastore where the disks are migrated from
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version10.class)
   public ManagedObjectReference getSource();

   /** 
    * Source Datastore where the disks are migrated from
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version10.class)
   public void setSource(ManagedObjectReference source);

   /** 
    * Destination datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version10.class)
   public ManagedObjectReference getDestination();

   /** 
    * Destination datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version10.class)
   public void setDestination(ManagedObjectReference destination);

   /** 
    * Size of the disks that need to be migrated.
    */
   @versionClass(version10.class)
   public long getSizeTransferred();

   /** 
    * Size of the disks that need to be migrated.
    */
   @versionClass(version10.class)
   public void setSizeTransferred(long sizeTransferred);

   /** 
    * The space utilization % of source datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public Float getSpaceUtilSrcBefore();

   /** 
    * The space utilization % of source datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public void setSpaceUtilSrcBefore(Float spaceUtilSrcBefore);

   /** 
    * The space utilization % of destination datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public Float getSpaceUtilDstBefore();

   /** 
    * The space utilization % of destination datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public void setSpaceUtilDstBefore(Float spaceUtilDstBefore);

   /** 
    * The space utilization % of source datastore(s); if the given
    * action is applied.
    */
   @optional
   @versionClass(version10.class)
   public Float getSpaceUtilSrcAfter();

   /** 
    * The space utilization % of source datastore(s); if the given
    * action is applied.
    */
   @optional
   @versionClass(version10.class)
   public void setSpaceUtilSrcAfter(Float spaceUtilSrcAfter);

   /** 
    * The space utilization % of destination datastore(s); if the given
    * action is applied.
    */
   @optional
   @versionClass(version10.class)
   public Float getSpaceUtilDstAfter();

   /** 
    * The space utilization % of destination datastore(s); if the given
    * action is applied.
    */
   @optional
   @versionClass(version10.class)
   public void setSpaceUtilDstAfter(Float spaceUtilDstAfter);

   /** 
    * The I/O Latency metric of source datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public Float getIoLatencySrcBefore();

   /** 
    * The I/O Latency metric of source datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public void setIoLatencySrcBefore(Float ioLatencySrcBefore);

   /** 
    * The I/O Latency metric of destination datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public Float getIoLatencyDstBefore();

   /** 
    * The I/O Latency metric of destination datastore(s).
    */
   @optional
   @versionClass(version10.class)
   public void setIoLatencyDstBefore(Float ioLatencyDstBefore);

}
