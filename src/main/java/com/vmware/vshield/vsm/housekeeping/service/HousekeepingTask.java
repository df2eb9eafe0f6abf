/*
 * Runs a Housekeeper as a schedulable task: the constructor labels the task, dependency injection
 * supplies the Housekeeper through the setter, and run() delegates to its execute method, so the
 * setter must have been called before run().
 */
package com.vmware.vshield.vsm.housekeeping.service;

import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import org.springframework.beans.factory.annotation.Configurable;

/*
   A runnable wrapper around the housekeeping modules
*/
@Configurable
public class HousekeepingTask extends AbstractRunnableTask {

    private Housekeeper houseKeepingModule;

    public HousekeepingTask(String housekeepingModule, String moduleName)
    {
        // Name and description both take the first argument; the second argument only sets the
        // module.
        super.setName(housekeepingModule);
        super.setDescription(housekeepingModule);
        super.setModule(moduleName);
    }

    @Override
    public void run() {
        // Execute the Housekeeping module
        houseKeepingModule.execute();
        // Reached only if execute() returns normally, so an exception thrown by execute() leaves
        // success unset.
        this.setSuccessful(true);
    }

    /* Getters and setters for the dependency injection */
    public Housekeeper getHouseKeepingModule() {
        return houseKeepingModule;
    }

    public <T> void setHouseKeepingModule(T houseKeepingModule) {
        this.houseKeepingModule = (Housekeeper)houseKeepingModule;
    }

    @Override	
    public TaskAttributes getTaskAttributes() {
        // Faults are ignored by both fault policies
    	return new TaskAttributesImpl(null,5, -1L, true, true, 
                FaultPolicy.Type.IGNORE, 0, 0L, FaultPolicy.Type.IGNORE, 0, 0L);
    }
    
}
