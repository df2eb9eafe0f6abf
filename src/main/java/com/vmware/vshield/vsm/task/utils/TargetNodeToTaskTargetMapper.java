/*
 * Copies a TargetNode's object id, name and type into a new TaskTarget, and separately gives a
 * TaskTarget its id from the injected generator, keyed by the TaskTarget type name.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.vshield.vsm.common.TargetNode;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.task.model.TaskTarget;
import com.vmware.vshield.vsm.utils.ObjectMapper;
import com.vmware.vshield.vsm.utils.Utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TargetNodeToTaskTargetMapper implements ObjectMapper<TargetNode, TaskTarget> {

    @Autowired
    UniqueIdGenerator uidGen;

    @Override
    public TaskTarget mapObject(TargetNode src) {
        if (src == null) {
            // A null source maps to null rather than to an empty TaskTarget.
            return null;
        }

        TaskTarget target = new TaskTarget();
        target.setObjectId(src.getObjectId());
        target.setName(src.getName());
        target.setType(src.getType());
        return target;
    }

    /**
     * mapObject leaves the id unset; this fills it in and ignores a null target.
     */
    public void setUniqueValues(TaskTarget target) {
        if (target != null) {
            target.setId(uidGen.getUniqueIdentifier(Utils.getTypeName(TaskTarget.class)));
        }
    }

}
