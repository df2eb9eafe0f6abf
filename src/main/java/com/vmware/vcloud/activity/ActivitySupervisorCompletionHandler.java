/*
 * Callback whose onComplete receives an ActivityPhase subclass.
 */
package com.vmware.vcloud.activity;

public interface ActivitySupervisorCompletionHandler {

    void onComplete(Class<? extends ActivityPhase> activityPhaseClass);
}
