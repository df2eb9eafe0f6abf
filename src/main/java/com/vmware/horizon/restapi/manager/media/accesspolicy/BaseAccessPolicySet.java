/*
 * Adds nothing to AbstractMediaType, so it carries only the inherited links map.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

public class BaseAccessPolicySet extends AbstractMediaType {
}
