package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.ProgressImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

/**
 * Async Task Framework Task for base class of Controller deployment/upgrade
 * tasks.
 */
public abstract class AbstractControllerUpgradeTask extends AbstractRunnableTask {

    protected static Logger logger = Logger.getLogger();

    /** Holds the progress of the task */

    protected ProgressImpl progress;

    protected int numExpectedControllers;

    protected long taskTimeout;

    @Autowired
    protected ControllerDao controllerDao;

    /**
      * Upgrade timeout per controller in milliseconds. This value can be
      * overridden from the configuration.
      */

    @Value("#{configProperties['vxlan.controller.upgrade.task.timeout.ms'] ?: 1800000}")
    protected long controllerUpgradeTimeout;

    /** Number of times to check for cluster status */

    @Value("#{configProperties['vxlan.controller.cluster.status.check.retry.count'] ?: 30 }")
    protected int clusterStatusCheckRetryCount;

    /** Default constructor */
    public AbstractControllerUpgradeTask() {

    }

    /**
     * Create a controller upgrade task
     * 
     * @param name
     *            Name of the task.
     * @param description
     *            Description of the task.
     * @param numDeployedControllers
     *            Number of deployed controllers.
     */
    public AbstractControllerUpgradeTask(String name, String description,
            int numDeployedControllers) {
        // Progress starts at 0 and is registered with the base task, so later updates must go
        // through this same object.
        this.progress = new ProgressImpl(0, name);
        this.setProgress(progress);
        // controllerUpgradeTimeout is injected after the constructor runs, so if this yields 0 the
        // value is computed again in getTaskAttributes. Example: 1800000 ms per controller
        // with 3 controllers gives 5400000 ms.
        this.taskTimeout = (controllerUpgradeTimeout * numDeployedControllers);
        this.setName(name);
        this.setDescription(description);
        // Kept apart from taskTimeout so subclasses can compare it with the controllers actually
        // found.
        this.numExpectedControllers = numDeployedControllers;
    }

    /**
     * Fetch the Controller ids deployed.
     */
    @Transactional
    protected List<String> getControllerIds() {
        // The DAO read runs inside a transaction.
        return this.controllerDao.getAllControllerIds();
    }

    @Transactional
    protected List<Controller> getControllers() {
        return this.controllerDao.getAllControllers();
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // A new attributes object on each call, carrying the taskTimeout (computed from the
        // injected per-controller timeout if still unset) and ABORT for both fault policies.
        if (taskTimeout == 0L) {
            taskTimeout = controllerUpgradeTimeout * numExpectedControllers;
        }
        return new TaskAttributesImpl(null, 5, taskTimeout, true, true,
                FaultPolicy.Type.ABORT, 0, 0L, FaultPolicy.Type.ABORT, 0, 0L);

    }

}
