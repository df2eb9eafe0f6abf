package com.vmware.vcloud.logging.helper;

import java.io.File;

/**
 * Generic class to capture the checking of a 'last updated' time
 */
abstract class PropertyFileWatchDog extends WatchDog {

    private long lastModificationTime;
    private final File file;

    public PropertyFileWatchDog(String threadName, String propertyFile, long delay) {
        super(threadName, delay);
        this.file = new File(propertyFile);

        // lastModificationTime starts at 0, so an existing file fires onFileChanged right here.
        // That happens on the constructing thread, before any subclass constructor body runs.
        checkAndReload();
    }

    @Override
    public final void checkAndReload() {
        long currentModificationTime = file.lastModified();

        // Only a strictly newer time triggers a reload. A missing file reports 0 and is ignored,
        // and a file replaced with an older timestamp is not picked up.
        if (currentModificationTime > lastModificationTime) {
            lastModificationTime = currentModificationTime;
            onFileChanged();
        }
    }

    /**
     * Callback method that notifies subclass when the target file's 'last
     * updated' time has changed.
     */
    protected abstract void onFileChanged();

}
