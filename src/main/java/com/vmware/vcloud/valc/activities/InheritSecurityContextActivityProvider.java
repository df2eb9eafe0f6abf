/*
 * Wraps each activity made by a delegate provider so that it later runs with the security context
 * of the thread that asked for it. The delegate builds the activity, and this provider only adds
 * the wrapper.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.ssdc.backendbase.security.SecurityContextHolder;
import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityInstantiationException;
import com.vmware.vcloud.activity.executors.ActivityProvider;
import com.vmware.vcloud.activity.toolkit.DefaultActivityProvider;

/**
 * {@link ActivityProvider} that inherits security context
 *
 */
public class InheritSecurityContextActivityProvider extends DefaultActivityProvider {

   private final ActivityProvider delegate;

   public InheritSecurityContextActivityProvider(ActivityProvider delegate) {
      this.delegate = delegate;
   }

   @Override
   public <V> Activity<V> create(String activityClass)
         throws ActivityInstantiationException {
      Activity<V> activity = delegate.create(activityClass);
      // The context is read on the calling thread at creation time; when none is set, the
      // delegate's activity is returned unwrapped.
      SecurityContext securityContext = SecurityContextHolder.getSecurityContext();
      if (securityContext != null) {
         return new TaskActivity<>(activity, securityContext);
      }
      return activity;
   }
}
