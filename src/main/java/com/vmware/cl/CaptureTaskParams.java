/*
 * Pairs a capture task reference with a library item URI in a Serializable holder; both fields are
 * final, set in the constructor and only read afterwards through the getters.
 */
package com.vmware.cl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.net.URI;

public class CaptureTaskParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private final EntityRef captureTask;
    private final URI libraryItemId;

    public CaptureTaskParams(EntityRef captureTask, URI libraryItemId) {
        this.captureTask = captureTask;
        this.libraryItemId = libraryItemId;
    }

    public EntityRef getCaptureTask() {
        return this.captureTask;
    }

    public URI getLibraryItemId() {
        return this.libraryItemId;
    }
}
