package com.vmware.vshield.vsm.modelsupport;

import java.io.Serializable;

/**
 * Source and target object ids of one relationship row, built by a "select new" query.
 */
public class SourceTargetTuple implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String sourceId;

    private final String targetId;

    public SourceTargetTuple(String sourceId, String targetId) {
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTargetId() {
        return targetId;
    }
}
