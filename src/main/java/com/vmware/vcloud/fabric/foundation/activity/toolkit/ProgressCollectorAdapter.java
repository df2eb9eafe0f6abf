/*
 * Bridges percentage progress reports to a ProgressTracker measured in work units. The tracker's
 * total is set to 100 at construction, and each rising percentage reports only the gain since the
 * last accepted value. Cancellation checks are answered from the activity state.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.ssdc.library.BaseProgressCollector;
import com.vmware.vcloud.activity.ActivityState;
import com.vmware.vcloud.activity.toolkit.ProgressTracker;

/**
 * Adapts a {@link BaseProgressCollector} to an {@link ProgressTracker}. Note that this implementation only supports
 * percentage-based progress updates.
 */
public final class ProgressCollectorAdapter extends BaseProgressCollector {
  private final ActivityState activityState;
  private final ProgressTracker progressTracker;
  private int currentProgressPercentage;

  public ProgressCollectorAdapter(final ProgressTracker progressTracker,
      final ActivityState activityState) {
    super(null);
    {
      if (progressTracker == null) {
        throw new NullPointerException("progressTracker");
      }
      if (activityState == null) {
        throw new NullPointerException("activityState");
      }

      this.activityState = activityState;
      this.progressTracker = progressTracker;
      this.currentProgressPercentage = 0;

      // A total of 100 makes one percentage point equal to one unit of work.
      this.progressTracker.setTotalRemainingWork(100);
    }
  }

  @Override
  protected synchronized void setProgressPercentage(final int progressPercentage) {
    super.setProgressPercentage(progressPercentage);

    // Out-of-range values still reach the base class but are never passed to the tracker.
    if ((progressPercentage < 0) || (progressPercentage > 100)) {
      return;
    }

    // Going from 30 to 45 reports worked(15); a later 40 gives a delta of -5 and is dropped, so
    // the tracker never moves backward and the reported work never exceeds 100.
    final int delta = progressPercentage - this.currentProgressPercentage;
    if (delta > 0) {
      this.currentProgressPercentage = progressPercentage;
      this.progressTracker.worked(delta);
    }
  }

  @Override
  public boolean isCancelRequested() {
    return activityState.isCancelRequested();
  }
}
