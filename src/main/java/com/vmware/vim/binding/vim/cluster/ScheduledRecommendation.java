package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Internal placement recommendation, tagged v7_0. No property is optional and the numeric ones are
 * primitives, so an unset value reads as 0 rather than null. duration is in seconds and counts
 * from time. For example, a time of 10:00 with a duration of 600 keeps the recommendation valid
 * until 10:10. host and datastore are plain references that managedObjectType tags as HostSystem
 * and Datastore. Nothing here checks that a reference really points to that kind of object.
 */
@internal @versionClass(v7_0.class) @wsdlName("ClusterScheduledRecommendation")
@data @propertyOrder({ "recId",
   "host",
   "datastore",
   "goodness",
   "duration",
   "time" })
public interface ScheduledRecommendation extends DynamicData {
   /**
    * The recId property.
    * @return Unique id.
    */
   @versionClass(v7_0.class) long getRecId();
   /**
    * The recId property.
    * @param recId the new value for this property
    * Unique id.
    */
   @versionClass(v7_0.class) void setRecId(long recId);

   /**
    * The host property.
    * @return Recommended host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(v7_0.class) ManagedObjectReference getHost();
   /**
    * The host property.
    * @param host the new value for this property
    * Recommended host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(v7_0.class) void setHost(ManagedObjectReference host);

   /**
    * The datastore property.
    * @return Recommended datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore") @versionClass(v7_0.class) ManagedObjectReference getDatastore();
   /**
    * The datastore property.
    * @param datastore the new value for this property
    * Recommended datastore.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore") @versionClass(v7_0.class) void setDatastore(ManagedObjectReference datastore);

   /**
    * The goodness property.
    * @return Goodness value for the
    * recommended placement
    */
   @versionClass(v7_0.class) int getGoodness();
   /**
    * The goodness property.
    * @param goodness the new value for this property
    * Goodness value for the
    * recommended placement
    */
   @versionClass(v7_0.class) void setGoodness(int goodness);

   /**
    * The duration property.
    * @return How long this recommendation
    * is valid, in seconds.
    */
   @versionClass(v7_0.class) int getDuration();
   /**
    * The duration property.
    * @param duration the new value for this property
    * How long this recommendation
    * is valid, in seconds.
    */
   @versionClass(v7_0.class) void setDuration(int duration);

   /**
    * The time property.
    * @return Time starting from which this
    * recommendation is for.
    */
   @versionClass(v7_0.class) Calendar getTime();
   /**
    * The time property.
    * @param time the new value for this property
    * Time starting from which this
    * recommendation is for.
    */
   @versionClass(v7_0.class) void setTime(Calendar time);

}
