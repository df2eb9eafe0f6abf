/*
 * Static checks that reject malformed tasks and jobs by throwing InvalidTaskException or
 * InvalidJobException with an ErrorCode; on success nothing is returned. validateJob runs them in
 * this order: the job name, each task through validateTask, duplicate task names, then the rule
 * that some task has no dependencies. The first check that fails decides which error the caller
 * sees.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.InvalidJobException;
import com.vmware.vshield.vsm.task.InvalidTaskException;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Validator
{
  public static void validateTask(RunnableTask task)
    throws InvalidTaskException
  {
    // A name made only of whitespace, such as "  ", is rejected the same as a null name.
    if ((task == null) || (task.getName() == null) || (task.getName().trim().isEmpty())) {
      throw new InvalidTaskException(ErrorCode.INVALID_TASK, new Object[] { null });
    }
    if (task.getTaskAttributes() == null) {
      throw new InvalidTaskException(ErrorCode.INVALID_TASK_ATTRIBUTES, new Object[] { null });
    }
    if (task.getTaskAttributes().getFailurePolicy() == null) {
      throw new InvalidTaskException(ErrorCode.INVALID_FAILURE_POLICY, new Object[] { null });
    }
    if (task.getTaskAttributes().getTimeoutPolicy() == null) {
      throw new InvalidTaskException(ErrorCode.INVALID_TIMEOUT_POLICY, new Object[] { null });
    }
  }

  /*
   * validate tasks in job also checks for duplicates and
   * if there exists atleast one task with null dependencies
   * 
   */
  public static void validateJob(Job job)
    throws InvalidTaskException, InvalidJobException
  {
    if ((job.getName() == null) || (job.getName().trim().isEmpty())) {
      throw new InvalidJobException(ErrorCode.INVALID_JOB, new Object[] { null });
    }
    List<RunnableTask> tasks = job.getTaskList();
    for (RunnableTask task : tasks)
    {
      validateTask(task);
    }
    checkForDuplicateNames(tasks);
    validateDependencies(job);
  }

  public static void checkForDuplicateNames(List<RunnableTask> tasks)
    throws InvalidJobException
  {
    Map<String, RunnableTask> map = new HashMap<String, RunnableTask>();

    for (RunnableTask task : tasks)
    {
      // Names are compared exactly as given, so "a" and "a " are different names. For the names
      // ["a","b","a"], the exception is thrown at the third task, with "a" as its argument.
      if (map.get(task.getName()) != null) {
        throw new InvalidJobException(ErrorCode.DUPLICATE_TASKS_IN_JOB, task.getName());
      }
      map.put(task.getName(), task);
    }
  }

  public static void validateDependencies(Job job) throws InvalidJobException
  {
    boolean atleastOneNullDependsOn = false;
    List<RunnableTask> tasks = job.getTaskList();
    for (RunnableTask task : tasks)
    {
      if (job.getDependsOn(task) == null) 
      {
        atleastOneNullDependsOn = true;
        break;
      }
    }
    // An empty task list leaves the flag false, so a job with no tasks fails here with
    // NO_INDEPENDENT_TASK_IN_JOB.
    if (!atleastOneNullDependsOn) {
        throw new InvalidJobException(ErrorCode.NO_INDEPENDENT_TASK_IN_JOB, new Object[] { null });
    }
  }

  /**
   * Only null counts as invalid, so any non-null date passes, including one in the past.
   */
  public static boolean isScheduleValid(Date date) {
    if (date != null) {
      return true;
    }
    return false;
  }
}
