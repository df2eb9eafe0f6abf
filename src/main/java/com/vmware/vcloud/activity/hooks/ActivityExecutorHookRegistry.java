/*
 * Declares setters through which collections of runnables, activity hooks and phase hooks are
 * handed to an executor.
 */
package com.vmware.vcloud.activity.hooks;

import java.util.Collection;

public interface ActivityExecutorHookRegistry {
    public void setAfterPhaseExecuteHooks(Collection<Runnable> hooks);
    
    public void setBeforePhaseExecuteHooks(Collection<Runnable> hooks);
    
    public void setActivityHooks(Collection<ActivityHook> hooks);
    
    public void setActivityPhaseHooks(Collection<ActivityPhaseHook> hooks);    
}
