/*
 * Models a cluster event that records a change in health-monitoring state. It extends
 * ClusterEventImpl with two free-form strings, state and prevState. The init constructor gives the
 * thirteen shared event arguments to the superclass and then stores the two new values. No
 * template flag is passed. The default constructor leaves both strings null until their setters
 * are called. toString prints the inherited properties first and then state and prevState.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmHealthMonitoringStateChangedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * VmHealthMonitoringStateChangedEvent - implementation of the corresponding interface
 */
public class VmHealthMonitoringStateChangedEventImpl extends ClusterEventImpl implements
VmHealthMonitoringStateChangedEvent {
/**
 * Fixed at 1 for Java serialization compatibility. A different value would reject instances
 * serialized under this one.
 */
private static final long serialVersionUID = 1L;

/*
* Constructors
*/

/*
* Default constructor
*/
public VmHealthMonitoringStateChangedEventImpl() {
}

/*
* Init constructor
*
* @param key
* @param chainId
* @param createdTime
* @param userName
* @param datacenter
* @param computeResource
* @param host
* @param vm
* @param ds
* @param net
* @param dvs
* @param fullFormattedMessage
* @param changeTag
* @param state
* @param prevState
*/
public VmHealthMonitoringStateChangedEventImpl(int key,
int chainId,
Calendar createdTime,
String userName,
DatacenterEventArgument datacenter,
ComputeResourceEventArgument computeResource,
HostEventArgument host,
VmEventArgument vm,
DatastoreEventArgument ds,
NetworkEventArgument net,
DvsEventArgument dvs,
String fullFormattedMessage,
String changeTag,
String state,
String prevState) {
// The super call must come first and takes exactly thirteen arguments. Here changeTag is the last
// argument, whereas the VM event classes next to this one also pass a template boolean.
super(key,
chainId,
createdTime,
userName,
datacenter,
computeResource,
host,
vm,
ds,
net,
dvs,
fullFormattedMessage,
changeTag);

// These assignments run after the superclass constructor returns. The fields have no initializers,
// so nothing resets these values afterward.
this.state = state;
this.prevState = prevState;                        }                        /*
* Members
*/
private String state;
/**
 * Neither field is checked, so empty strings, null, or state equal to prevState are all stored as
 * given.
 */
private String prevState;

public String getState() {
return this.state;
}

public void setState(String state) {
// The value is stored directly without validation, and null clears it.
this.state = state;
}

public String getPrevState() {
return this.prevState;
}

public void setPrevState(String prevState) {
this.prevState = prevState;
}

/*
* Built-in base methods
*/

/**
* Lists every property, one per line.
*/
public String toString() {
// 680 sets only the builder's first capacity. The builder grows as needed, so longer output is
// never cut off.
final StringBuilder objString = new StringBuilder(680);
objString.append("(vim.event.VmHealthMonitoringStateChangedEvent) {\n");
objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
objString.append("   ").append("dynamicProperty = ");
if (this.getDynamicProperty() == null) {
objString.append("null");
} else {
objString.append("(vmodl.DynamicProperty) [\n");
for (int i = 0; i < this.getDynamicProperty().length; i++) {
// Each element is indented with the flag true, while the nested argument objects further down use
// false. A null element prints as null.
objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
if (i < this.getDynamicProperty().length - 1) {
objString.append(",");
}
objString.append("\n");
}
objString.append("   ").append("]");
}
objString.append(",\n");
objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
objString.append("   ").append("datacenter = ").append(this.getDatacenter() == null ? "null" :  StringUtil.indent("" + this.getDatacenter(), false)).append(",\n");           
objString.append("   ").append("computeResource = ").append(this.getComputeResource() == null ? "null" :  StringUtil.indent("" + this.getComputeResource(), false)).append(",\n");           
objString.append("   ").append("host = ").append(this.getHost() == null ? "null" :  StringUtil.indent("" + this.getHost(), false)).append(",\n");           
objString.append("   ").append("vm = ").append(this.getVm() == null ? "null" :  StringUtil.indent("" + this.getVm(), false)).append(",\n");           
objString.append("   ").append("ds = ").append(this.getDs() == null ? "null" :  StringUtil.indent("" + this.getDs(), false)).append(",\n");           
objString.append("   ").append("net = ").append(this.getNet() == null ? "null" :  StringUtil.indent("" + this.getNet(), false)).append(",\n");           
objString.append("   ").append("dvs = ").append(this.getDvs() == null ? "null" :  StringUtil.indent("" + this.getDvs(), false)).append(",\n");           
objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
// StringBuilder.append(String) writes null for a null reference, so an unset state or prevState
// appears as null rather than causing an error.
objString.append("   ").append("state = ").append(this.getState()).append(",\n");
// As the final property, prevState ends with a newline and no comma. This keeps the closing brace
// valid in the printed block.
objString.append("   ").append("prevState = ").append(this.getPrevState()).append("\n");

objString.append("}");

return objString.toString();
}
}
