/*
 * Declares the extension management contract: register an extension from a create spec and get
 * back its EntityRef, unregister or update one by reference, and test login credentials against a
 * URL.
 */
package com.vmware.vcloud.service.extension;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extension.ExtensionCreateSpec;

public interface ExtensionServiceManager {

    EntityRef registerExtension(final ExtensionCreateSpec params);

    void unregisterExtension(EntityRef extensionRef);

    void testLogin(final String url, final String user, final String password,
            final String type);

    void updateExtension(EntityRef entityRef, String name, String type, String url, String description);
}
