/*
 * Reports a host's standing in a cluster: cluster and node uuids, a health string, a nested State,
 * and an array of member uuids. State holds a state string and an optional CompletionEstimate,
 * whose completion time and percentage are both nullable. A caller reading progress must therefore
 * check each level for null before it dereferences the next.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

@versionClass(version9.class)
@wsdlName("VsanHostClusterStatus")
@data
@propertyOrder({"uuid","nodeUuid","health","nodeState","memberUuid"})
public interface ClusterStatus extends DynamicData {
    @optional
    @versionClass(version9.class)   String   getUuid();
    @optional
    @versionClass(version9.class)   void     setUuid(String   uuid);
    @optional
    @versionClass(version9.class)   String   getNodeUuid();
    @optional
    @versionClass(version9.class)   void     setNodeUuid(String   nodeUuid);
    // health and nodeState are the only top-level properties not marked @optional.
    @versionClass(version9.class)   String   getHealth();
    @versionClass(version9.class)   void     setHealth(String   health);
    @versionClass(version9.class)   State    getNodeState();
    @versionClass(version9.class)   void     setNodeState(State    nodeState);
    // memberUuid is the only property here tagged @map, although its type is a plain String array
    // rather than a Map.
    @map
    @optional
    @versionClass(version9.class)   String[] getMemberUuid();
    @map
    @optional
    @versionClass(version9.class)   void     setMemberUuid(String[] memberUuid);

    @versionClass(version9.class)
    @wsdlName("VsanHostClusterStatusState")
    @data
    @propertyOrder({"state", "completion"})
    public interface State extends DynamicData {
        // The state is a free String, and no enum in this type constrains its value.
        @versionClass(version9.class)   String               getState();
        @versionClass(version9.class)   void                 setState(String             state);
        @optional
        @versionClass(version9.class)   CompletionEstimate   getCompletion();
        @optional
        @versionClass(version9.class)   void                 setCompletion(CompletionEstimate   completion);

        @versionClass(version9.class)
        @wsdlName("VsanHostClusterStatusStateCompletionEstimate")
        @data
        @propertyOrder({"completeTime", "percentComplete"})
        public interface CompletionEstimate extends DynamicData {
            // The completion time uses java.util.Calendar, so it carries a time zone along with
            // the instant.
            @optional
            @versionClass(version9.class)   Calendar    getCompleteTime();
            @optional
            @versionClass(version9.class)   void        setCompleteTime(Calendar    completeTime);
            // The boxed Integer allows null, which stays distinct from a value of 0.
            @optional
            @versionClass(version9.class)   Integer     getPercentComplete();
            @optional
            @versionClass(version9.class)   void        setPercentComplete(Integer     percentComplete);

        }

    }

}
