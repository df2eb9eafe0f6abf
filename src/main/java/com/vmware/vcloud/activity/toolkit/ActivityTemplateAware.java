/*
 * Callback for receiving an ActivityTemplate instance.
 */
package com.vmware.vcloud.activity.toolkit;

public interface ActivityTemplateAware {
   void setActivityTemplate( ActivityTemplate activityTemplate );
}
