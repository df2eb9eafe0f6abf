package com.vmware.vcloud.clienttoolkit.vc;

import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.log4j.Logger;

/**
 * This class is responsible for monitoring VC tasks until they complete either
 * successfully or in failure. In case of success it outputs the result of the
 * task or for failure it outputs the error.
 */
public class VcTaskMonitor {

   private final Logger logger = Logger.getLogger(this.getClass());

   private final Task task;

   public VcTaskMonitor(Task task) {
      this.task = task;
   }

   /**
    * Try to get the result of the task. This call will fail if the task is not
    * completed before a timeout elapses
    *
    * @param timeout
    * @param pollFrequency
    * @param clazz
    * @return task result as Object of the class specified
    * @throws TimeoutException
    * @throws InterruptedException
    * @throws Exception
    */
   public <T> T waitForSuccess(long timeout, long pollFrequency, Class<T> clazz)
         throws Exception {

      long startTime = System.currentTimeMillis();
      long currentTime = startTime;
      long timeLapsed = currentTime - startTime;

      // loop as long as we havent timed out
      do {
         TaskInfo taskInfo = task.getInfo();
         TaskInfo.State state = taskInfo.getState();

         // if errored out
         if (TaskInfo.State.error.equals(state)) {
            Exception vcException = taskInfo.getError();
            logger.debug("VC task " + task + " failed", vcException);
            throw vcException;
         } else if (TaskInfo.State.success.equals(state)) {

            Object rawResult = taskInfo.getResult();

            // no result
            if (rawResult == null) {
               return null;
            }
            // we have a valid result but the return type is null
            if (clazz == null) {
               return null; // discard the object
            }

            if (!clazz.isAssignableFrom(rawResult.getClass())) {
               logger.debug("Result " + rawResult + " of task " + task
                     + "is not of expected type" + clazz.getName());
               throw new IllegalArgumentException("Result " + rawResult
                     + " of task " + task + "is not of expected type"
                     + clazz.getName());
            }

            T result = (T) rawResult;

            // return the result
            return result;
         }

         try {
            Thread.sleep(pollFrequency);
         } catch (InterruptedException e) {
            logger.debug("Task was interrupted", e);
            throw e;
         }

         currentTime = System.currentTimeMillis();
         timeLapsed = currentTime - startTime;

      } while (timeLapsed < timeout);

      // If we are here then we have timed out so throw.
      logger.debug("Timed out waiting for task " + task + " for "
            + TimeUnit.MILLISECONDS.toSeconds(timeout) + " seconds");
      throw new TimeoutException("Timed out waiting for task");
   }
}
