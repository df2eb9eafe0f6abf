/*
 * Holds the export map and export settings for query generator subclasses, and its constructor
 * rejects a null for either.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import java.util.Map;
import java.util.Set;

/**
 * Base class for all database query generators.
 */
public abstract class AbstractBaseDBQueryGenerator {
    protected final Map<String, Set<String>> dataToExport;
    protected final ExportSettings exportSettings;

    public AbstractBaseDBQueryGenerator(
            Map<String, Set<String>> dataToExport,
            ExportSettings exportSettings) {
        if (dataToExport == null) {
            throw new IllegalArgumentException("dataToExport cannot be null");
        }
        if (exportSettings == null) {
            throw new IllegalArgumentException("exportSettings cannot be null");
        }
        // The map reference is kept as given, so later changes the caller makes to it are seen by
        // subclasses.
        this.dataToExport = dataToExport;
        this.exportSettings = exportSettings;
    }

}
