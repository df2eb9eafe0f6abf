/*
 * Bundles a library URI with force and recursive flags in final fields that are set once by the
 * constructor and exposed through getters, and is Serializable with serialVersionUID 1.
 */
package com.vmware.cl;

import java.io.Serializable;
import java.net.URI;

/**
 * Parameters for deleting a library.
 */
public class LibraryDeleteSpec implements Serializable {

    private static final long serialVersionUID = 1L;
    private final URI id;
    private final boolean force;
    private final boolean recursive;

    public LibraryDeleteSpec(URI id, boolean force, boolean recursive) {
        this.id = id;
        this.force = force;
        this.recursive = recursive;
    }

    public URI getId() {
        return this.id;
    }

    public boolean isForce() {
        return this.force;
    }

    public boolean isRecursive() {
        return this.recursive;
    }
}
