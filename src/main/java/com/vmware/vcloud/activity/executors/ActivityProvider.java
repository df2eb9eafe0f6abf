/*
 * Creates activity instances from either an activity class or an activity name, failing with
 * ActivityInstantiationException.
 */
package com.vmware.vcloud.activity.executors;

import com.vmware.vcloud.activity.Activity;

public interface ActivityProvider {
   <V, T extends Activity<V>> Activity<V> create(Class<T> activityClass) throws ActivityInstantiationException;

   <V> Activity<V> create(String activityName) throws ActivityInstantiationException;
}
