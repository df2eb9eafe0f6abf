package com.vmware.vcloud.api.presentation.service;

/**
 * A task was canceled at its user's request before it completed.
 */
public class TaskCanceledException extends PresentationException {

    private static final long serialVersionUID = 1L;

    public TaskCanceledException() {
        super("The task was canceled");
    }
}
