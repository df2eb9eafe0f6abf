package com.vmware.vshield.vsm.cpuusage.observer;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cpuusage.components.ComponentCPUUtilization;
import com.vmware.vshield.vsm.cpuusage.convertor.TaskStatsConvertor;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.TaskFWThreadPoolMonitor;
import com.vmware.vshield.vsm.cpuusage.poolmonitor.ThreadPoolMonitor;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * Listener class listens to the {@link CPUUsages} event.
 * Delegates the task of collecting the different statistics when the high CPU is noticed
 *
 */
@Component
public class HighCPUUsagesListener implements ApplicationListener<CPUUsages>{


	private static final Logger logger = Logger.getLogger();

	/**
	 * Created once in the constructor; every collection for this listener runs on this executor.
	 */
	private ExecutorService exec = null;

	/**
	 * lookup for task framework thread pool.
	 */
	@Autowired
	@Qualifier("TaskFWThreadPoolMonitor")
	private ThreadPoolMonitor poolMonitor;

	/**
	 * Stats Converter for completed Task Stats
	 */
	@Autowired
	@Qualifier("CompletedTaskStatsConvertor")
	private TaskStatsConvertor completedTaskConvertor;

	/**
	 * Stats Converter for Running Task Stats
	 */
	@Autowired
	@Qualifier("RunningTaskStatsConvertor")
	private TaskStatsConvertor runningTaskConvertor;

	/**
	 * Stats Converter for Queued Task Stats
	 */
	@Autowired
	@Qualifier("QueuedTaskStatsConvertor")
	private TaskStatsConvertor queuedTaskConvertor;

	/**
	 * Service to collect the Per Process CPU Stats for the NSX Components
	 */
	@Autowired
	private ComponentCPUUtilization componentCPUUtilization;


	public HighCPUUsagesListener(){

		// A single worker thread, so high-CPU collections run one at a time in the order the
		// events arrive.
		exec = Executors.newSingleThreadExecutor();

	}

	@Override
	public void onApplicationEvent(CPUUsages cpuEvent) {

		// A new collection task is built for each event from the collaborators injected at that
		// moment.
		Future<?> future = exec.submit(
				new HighCPUStatsCollection(cpuEvent,poolMonitor,
						completedTaskConvertor,runningTaskConvertor,queuedTaskConvertor, componentCPUUtilization));
		try {

			// Blocks the thread that published the event until the collection finishes, so the
			// publisher waits for the full statistics run.
			future.get();

		} catch (InterruptedException e) {
			
			// The interrupt is logged and the method returns normally; the submitted collection is
			// not cancelled and may still be running.
			logger.error(new StringBuilder("High CPU Statistic Collection Interrupted").append(e).toString());
			e.printStackTrace();
			
		} catch (ExecutionException e) {
			
			// Any failure inside the collection arrives wrapped here and is only logged, so it
			// never propagates to the event publisher.
			logger.error(new StringBuilder("Exception occured in High CPU Statistic Collection Interrupted").append(e).toString());
			logger.error(e, "");
		}

	}

	/**
	 * @param poolMonitor the poolMonitor to set
	 */
	public void setPoolMonitor(TaskFWThreadPoolMonitor poolMonitor) {
		// Accepts only the task framework monitor, which is narrower than the field's declared
		// type.
		this.poolMonitor = poolMonitor;
	}

	/**
	 * @param completedTaskConvertor the completedTaskConvertor to set
	 */
	public void setCompletedTaskConvertor(
			TaskStatsConvertor completedTaskConvertor) {
		this.completedTaskConvertor = completedTaskConvertor;
	}

	/**
	 * @param runningTaskConvertor the runningTaskConvertor to set
	 */
	public void setRunningTaskConvertor(TaskStatsConvertor runningTaskConvertor) {
		this.runningTaskConvertor = runningTaskConvertor;
	}

	/**
	 * @param queuedTaskConvertor the queuedTaskConvertor to set
	 */
	public void setQueuedTaskConvertor(TaskStatsConvertor queuedTaskConvertor) {
		this.queuedTaskConvertor = queuedTaskConvertor;
	}

	
	

}
