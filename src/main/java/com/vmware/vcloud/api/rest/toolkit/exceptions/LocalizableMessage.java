package com.vmware.vcloud.api.rest.toolkit.exceptions;

/**
 * A message of an API error, named by its key in the message bundles.
 */
public interface LocalizableMessage {

    String getMessageKey();
}
