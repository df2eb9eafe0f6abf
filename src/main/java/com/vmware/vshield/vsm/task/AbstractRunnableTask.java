package com.vmware.vshield.vsm.task;

import com.vmware.vshield.vsm.common.TargetNode;

import java.io.Serializable;

/**
 * Base of the tasks run by the task framework. It holds what the framework reads from a task
 * (name, title, description, module, attributes, target, input data) and what the task reports
 * back (success, status message, output); subclasses supply run() and, where they can, abort and
 * roll back. A task is successful only once it has said so.
 */
public abstract class AbstractRunnableTask implements RunnableTask, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String title;

    private String description;

    private String module;

    private TaskAttributes taskAttributes;

    private TargetNode target;

    private TaskDataMap<String, String> data;

    private TaskDataMap<String, String> output;

    private TaskDataMap<String, String> jobOutput;

    private Progress progress;

    private boolean successful;

    private String statusMessage;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        return taskAttributes;
    }

    public void setTaskAttributes(TaskAttributes taskAttributes) {
        this.taskAttributes = taskAttributes;
    }

    @Override
    public TargetNode getTarget() {
        return target;
    }

    public void setTarget(TargetNode target) {
        this.target = target;
    }

    @Override
    public TaskDataMap<String, String> getData() {
        return data;
    }

    @Override
    public void setData(TaskDataMap<String, String> data) {
        this.data = data;
    }

    @Override
    public TaskDataMap<String, String> getOutput() {
        return output;
    }

    public void setOutput(TaskDataMap<String, String> output) {
        this.output = output;
    }

    /**
     * The output of the tasks of the job that ran before this one.
     */
    public TaskDataMap<String, String> getJobOutput() {
        return jobOutput;
    }

    @Override
    public void setJobOutput(TaskDataMap<String, String> jobOutput) {
        this.jobOutput = jobOutput;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    @Override
    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * The progress the task keeps itself, reported instead of the one derived from its status.
     */
    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    /**
     * The progress set by the task; else the status message, and 100 once the task has
     * succeeded (0 before).
     */
    @Override
    public Progress getProgress() {
        if (progress != null) {
            return progress;
        }
        final String message = statusMessage;
        final int value = successful ? 100 : 0;
        return new Progress() {
            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public int getValue() {
                return value;
            }
        };
    }

    /**
     * A task that cannot be interrupted says so.
     */
    @Override
    public boolean abort() {
        return false;
    }

    /**
     * A task that leaves nothing to undo says it cannot roll back.
     */
    @Override
    public boolean rollBack() {
        return false;
    }
}
