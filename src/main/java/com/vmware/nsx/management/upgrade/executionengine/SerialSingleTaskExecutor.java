package com.vmware.nsx.management.upgrade.executionengine;

/**
 * An extension of {@link PausableTaskExecutor} acting as a wrapper for
 * {@link com.vmware.nsx.management.common.executor.TaskExecutor} executing work items serially.
 *
 */
public class SerialSingleTaskExecutor extends PausableTaskExecutor {

    public SerialSingleTaskExecutor(int executionQueueCapacity) {

        // use a thread pool of size 1 and max tasks of same type as 1 to ensure
        // serial execution of work items
        super(1, executionQueueCapacity, 1);

        // Built with new rather than by the bean factory, so @PostConstruct does not run.
        // Initialization and listener registration are therefore called here.
        super.initialize();

        super.registerPauseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Always return true for SerialSingleTaskExecutor, so that PauseHandler
     * detaches it after the first pause; a new instance is created for each
     * group that needs one.
     */
    @Override
    public boolean detachOnPause() {
        return true;
    }
}
