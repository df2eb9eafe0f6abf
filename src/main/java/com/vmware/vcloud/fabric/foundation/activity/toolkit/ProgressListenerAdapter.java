/*
 * Deprecated listener that forwards each progress update and cancel query unchanged to the adapter
 * of the same simple name in the progress package. It keeps no state of its own beyond that
 * delegate. The delegate is created once in the constructor, from the given tracker and, when the
 * second constructor is used, the main activity state.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.ssdc.library.ProgressListener;
import com.vmware.vcloud.activity.ActivityState;
import com.vmware.vcloud.activity.toolkit.ProgressTracker;

/**
 * @see com.vmware.vcloud.progress.ProgressListenerAdapter
 * @deprecated This adapter only delegates to
 *             {@link com.vmware.vcloud.progress.ProgressListenerAdapter}; refer to that adapter
 *             directly.
 */
@Deprecated
public class ProgressListenerAdapter implements ProgressListener {

   private final com.vmware.vcloud.progress.ProgressListenerAdapter delegate;

   public ProgressListenerAdapter(ProgressTracker progressTracker) {
      this.delegate = new com.vmware.vcloud.progress.ProgressListenerAdapter(progressTracker);
   }

   public ProgressListenerAdapter(ProgressTracker progressTracker, ActivityState mainActivityState) {
      this.delegate = new com.vmware.vcloud.progress.ProgressListenerAdapter(progressTracker,
            mainActivityState);
   }

   @Override
   public void onProgressUpdate(int percentComplete) {
      delegate.onProgressUpdate(percentComplete);
   }

   @Override
   public boolean isCancelRequested() {
      return delegate.isCancelRequested();
   }
}
