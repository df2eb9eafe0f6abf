package com.vmware.vshield.vsm.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job base class.
 *
 */
public class Job {

    /**
     * Constructor - sets a name that uniquely identifies a job.
     * @param name
     *        Unique name of a job.
     * @param description
     *        Discription of a job.
     * @param moduleName
     *        Name of the module to which the job belongs
     */
    public Job(String name, String description, String moduleName) {
        this.name = name;
        this.description = description;
        this.moduleName = moduleName;

        // Dependencies are keyed by task name, while the list keeps tasks in insertion order.
        taskDependsOnMap = new HashMap<String, Map<String, ?>>();
        taskList = new ArrayList<RunnableTask>();

    }

    /**
     * Constructor
     *
     * @deprecated
     *             Should use the constructor with moduleName as a parameter.
     */
    @Deprecated
    public Job(String name, String description) {
        // Jobs built this way all share the module name "default_module".
        this(name, description, "default_module");
    }

    /**
     * Add a task to a job.
     * @param task
     *        The task to be added to the job (should be valid - name can't be
     *        null).
     * @param dependsOn
     *        Map of tasks on which this task is dependent. For each key value,
     *        , the value contains a mapping of output of <task>
     *        to input of <this task>. For a task without dependency just pass
     *        in null.
     */
    public void addTask(RunnableTask task, Map<String, ?> dependsOn) {
        // A task with a null name is dropped silently. Re-adding a name replaces its map entry,
        // but the list then holds both tasks.
        if (task.getName() == null) {
            // Invalid task, ignore it
            return;
        }

        taskDependsOnMap.put(task.getName(), dependsOn);
        taskList.add(task);
    }

    /**
     * Remove a task from a job.
     * @param task
     *        The task to be removed from the job, if valid (should be valid -
     *        name can't be null).
     */
    public void removeTask(RunnableTask task) {
        // The map entry is removed by name, while the list removal uses equals. A different task
        // with the same name loses its dependencies too.
        if (task.getName() == null) {
            // Invalid task, ignore it
            return;
        }

        taskDependsOnMap.remove(task.getName());
        taskList.remove(task);
    }

    /**
     * Get the name of this job.
     *
     * @return name of this job.
     */
    public String getName() {
        return name;
    }

    /**
     * Get the description of this job.
     *
     * @return the description of this job.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get the name of this job's module.
     *
     * @return the name of this job's module.
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * Get the task map that describes task dependency.
     * @return the mapping of task name to its dependent tasks
     */
    public Map<String, Map<String, ?>> getTaskDependsOnMap() {
        // This returns the live map, so callers can change it. The task list, by contrast, is
        // wrapped read-only.
        return taskDependsOnMap;
    }

    /**
     * Get the task list for this job.
     * @return the list of tasks for this job.
     */
    public List<RunnableTask> getTaskList() {
        // This is a read-only view that still reflects later addTask and removeTask calls.
        return Collections.unmodifiableList(taskList);
    }

    /**
     * Get the dependency mapping for a given task.
     * @param task : The task whose dependencies need to be retrieved.
     * @return the mapping indicating dependency of the given task.
     */
    public Map<String, ?> getDependsOn(RunnableTask task) {
        // Returns null for a null task, a nameless task, an unknown name, or a task added with
        // null dependencies.
        if (task == null || task.getName() == null) {
            return null;
        }

        if (taskDependsOnMap.get(task.getName()) != null) {
            return Collections.unmodifiableMap(taskDependsOnMap.get(task
                    .getName()));
        } else {
            return null;
        }
    }

    /*
     * Fields
     */
    private final String name;
    private final String description;
    private final String moduleName;
    private final Map<String, Map<String, ?>> taskDependsOnMap;
    private final List<RunnableTask> taskList;
}
