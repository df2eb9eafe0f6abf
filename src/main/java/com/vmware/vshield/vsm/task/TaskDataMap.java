package com.vmware.vshield.vsm.task;

import java.util.HashMap;

/**
 * Input, output and job output data of a task: string keys and values passed from a task to the
 * tasks that follow it in a job and stored with the task instance.
 */
public class TaskDataMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    public TaskDataMap() {
    }
}
