/*
 * Models a guest standby event on a virtual machine. It adds no fields of its own: the init
 * constructor passes all fourteen arguments, unchanged and in order, to VmEventImpl. The only
 * method it defines is a type-specific toString, which reads every value back through inherited
 * getters, so the text shows whatever those getters return when it is called.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmGuestStandbyEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * VmGuestStandbyEvent - implementation of the corresponding interface
 */
public class VmGuestStandbyEventImpl extends VmEventImpl implements
VmGuestStandbyEvent {
/**
 * Kept at 1 so that Java serialization accepts streams written with this value; changing it makes
 * earlier serialized instances fail to deserialize with an InvalidClassException.
 */
private static final long serialVersionUID = 1L;

/*
* Constructors
*/

/*
* Default constructor
*/
public VmGuestStandbyEventImpl() {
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
* @param template
*/
public VmGuestStandbyEventImpl(int key,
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
boolean template) {
// The order must match VmEventImpl's constructor. key and chainId are both int, and
// fullFormattedMessage and changeTag are both String, so swapping either pair still compiles but
// stores each value in the other field.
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
changeTag,
template);
}                        /*
* Methods
*/

/*
* Built-in base methods
*/

/**
* Lists every property, one per line.
*/
public String toString() {
// 640 is only the starting capacity. StringBuilder grows when the text is longer, so this value
// changes allocation, never the output.
final StringBuilder objString = new StringBuilder(640);
objString.append("(vim.event.VmGuestStandbyEvent) {\n");
objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
objString.append("   ").append("dynamicProperty = ");
// A null array prints the word null. An empty array prints the bracket header and then the closing
// bracket with nothing between.
if (this.getDynamicProperty() == null) {
objString.append("null");
} else {
objString.append("(vmodl.DynamicProperty) [\n");
for (int i = 0; i < this.getDynamicProperty().length; i++) {
// Writing "" + element turns a null element into the text null instead of throwing. The check
// below adds a comma after each element but the last: elements a and b give "a," then "b".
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
// The last property ends with a plain newline, not a comma. A property added after it must change
// this to ",\n" and end with "\n" itself.
objString.append("   ").append("template = ").append(this.isTemplate()).append("\n");

objString.append("}");

return objString.toString();
}
}
