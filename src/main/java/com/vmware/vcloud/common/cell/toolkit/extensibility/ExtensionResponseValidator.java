package com.vmware.vcloud.common.cell.toolkit.extensibility;

import java.io.Serializable;

/**
 * Provides the interface for validating the response of an extension against the request sent to
 * it during extension points execution.
 */
public interface ExtensionResponseValidator<V extends Serializable, R extends Serializable> {

    /**
     * A validator rejects a response by throwing; returning normally accepts it.
     */
    void validate(ExtensionPointContext extensionPointContext,
        V extensionRequest,
        R extensionResponse);
}
