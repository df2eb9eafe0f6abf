/*
 * Maps TaskProperties to the object returned to API callers.
 */
package com.vmware.nsx.management.common.api.facade;

import com.vmware.nsx.management.common.api.task.TaskProperties;

public interface TaskPropertiesConverter {
    Object toTaskProperties(TaskProperties taskProperties);
}
