/*
 * Pairs an Action with a Calendar time to form one history entry; neither property is declared
 * optional, unlike the target inside Action.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Cluster Action history entry data object.
 */
@versionClass(version2.class)
@wsdlName("ClusterActionHistory")
@data
@propertyOrder({
    "action",
    "time"
})
public interface ActionHistory extends DynamicData {
   @versionClass(version2.class)
   public Action getAction();

   @versionClass(version2.class)
   public void setAction(Action action);

   // The time is a Calendar, so it carries a time zone along with the instant.
   @versionClass(version2.class)
   public Calendar getTime();

   @versionClass(version2.class)
   public void setTime(Calendar time);
}
