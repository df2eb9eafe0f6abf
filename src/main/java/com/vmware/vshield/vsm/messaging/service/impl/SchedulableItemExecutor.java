/*
 * Drains items from the Scheduler on one background timer thread and hands each to the Executor,
 * wrapped so the Scheduler hears when it has finished. The constructor starts a one-shot task one
 * second later that loops forever on scheduler.next(); each item ends with
 * scheduler.processed(item), whether it succeeded or threw.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.service.Scheduler;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

/**
 * Internal class used by the Scheduler.
 * 
 * Retrieves items from the Scheduler and executes them using the Executor.
 */
public class SchedulableItemExecutor {

	private final Executor executor;
	private final Scheduler scheduler;
	private static final Logger logger = Logger.getLogger();
	private static final String TIMER_NAME = "SchedulableItemExecutorTimer";

	public SchedulableItemExecutor(Executor executor, Scheduler scheduler) {
		this.executor = executor;
		this.scheduler = scheduler;
		init();
	}

	private void init() {
		logger.debug("Creating a new timer to execute the scheduled items.");
		// A daemon timer, so its endless loop does not keep the JVM alive.
		Timer timer = new Timer(TIMER_NAME, true);
		// Scheduled once, not repeatedly: the task never returns, so it holds the timer thread for
		// good.
		timer.schedule(new SchedulableItemExecutorTask(), 1000);
		logger.debug("Timer created successfully.");
	}

	private final class SchedulableItemExecutorTask extends TimerTask {

		@Override
		public void run() {

			SchedulableItem nextItemToProcess = null;
			while (true) {

				nextItemToProcess = scheduler.next();

				// A null from next() is skipped and the loop calls next() again at once.
				if (nextItemToProcess != null) {
					try {
						SchedulableItemRunnable schedulableItemRunnable = new SchedulableItemRunnable(
								nextItemToProcess, scheduler);
						executor.execute(schedulableItemRunnable);
					} catch (Exception ex) {
						// Catching here keeps a failing execute call from ending the loop and the
						// timer thread.
						logger.error(ex, "Error while processing schedulable item.");
					}
				}
			}
		}
	}

	private static class SchedulableItemRunnable implements Runnable {
		private final SchedulableItem schedulableItem;
		private final Scheduler scheduler;

		public SchedulableItemRunnable(SchedulableItem schedulableItem,
				Scheduler scheduler) {
			this.schedulableItem = schedulableItem;
			this.scheduler = scheduler;
		}

		public void run() {
			try {
				schedulableItem.run();
			} catch (Exception ex) {
				logger.error(ex, "Error while processing schedulable item.");
			} finally {
				// In finally, so processed is reported even when run throws.
				scheduler.processed(schedulableItem);
			}
		}
	}
}
