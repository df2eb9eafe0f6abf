/*
 * Spring component registered through classpath scanning as the TaskPropertiesConverter
 * implementation, so that interface can be injected wherever it is required.
 */
package com.vmware.nsx.management.upgrade.task;

import com.vmware.nsx.management.common.api.facade.TaskPropertiesConverter;
import com.vmware.nsx.management.common.api.task.TaskProperties;

import org.springframework.stereotype.Component;

@Component
public class TaskPropertiesConverterImpl implements
      TaskPropertiesConverter {

   @Override
   public Object toTaskProperties(TaskProperties properties) {
      //TODO Need to implement this
      return null;
   }

}
