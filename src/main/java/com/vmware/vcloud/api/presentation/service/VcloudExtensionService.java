package com.vmware.vcloud.api.presentation.service;

import java.io.Serializable;

/**
 * A service of an extension registered with the cloud (e.g. a data service or a cloud platform).
 */
public interface VcloudExtensionService extends Serializable {
}
