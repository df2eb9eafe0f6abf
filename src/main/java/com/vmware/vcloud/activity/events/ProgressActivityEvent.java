package com.vmware.vcloud.activity.events;

/**
 * This event reports progress of an activity.
 *
 */
public class ProgressActivityEvent extends ActivityEvent {
    private static final long serialVersionUID = 1L;

    private final int progress;

    /**
     * This event indicates progress.
     */
    public ProgressActivityEvent(final ActivityEventEmitter activityEventEmitter,
                                 final int progress) {
        super(activityEventEmitter);

        if ((progress < 0) && ((progress > 100))) {
            throw new IllegalArgumentException("progress");
        }

        this.progress = progress;
    }

    /**
     * @return progress integer
     */
    public final int getProgress() {
        // Returns the progress exactly as passed to the constructor, with no clamping or rounding.
        return progress;
    }
}
