/*
 * Models the event for a virtual machine whose instance UUID is replaced. It extends VmEventImpl
 * with oldInstanceUuid and newInstanceUuid. The init constructor passes the fourteen shared VM
 * event arguments to the superclass and then stores the old and new values in that order. Each
 * UUID has its own getter and setter, with no check that the two differ. toString prints the
 * inherited properties and then the old value before the new one.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmInstanceUuidChangedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * VmInstanceUuidChangedEvent - implementation of the corresponding interface
 */
public class VmInstanceUuidChangedEventImpl extends VmEventImpl implements
VmInstanceUuidChangedEvent {
/**
 * Held at 1 for Java serialization. Changing it makes streams written earlier unreadable as this
 * class.
 */
private static final long serialVersionUID = 1L;

/*
* Constructors
*/

/*
* Default constructor
*/
public VmInstanceUuidChangedEventImpl() {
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
* @param oldInstanceUuid
* @param newInstanceUuid
*/
public VmInstanceUuidChangedEventImpl(int key,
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
boolean template,
String oldInstanceUuid,
String newInstanceUuid) {
// Arguments go in the superclass's fixed order. key and chainId, and fullFormattedMessage and
// changeTag, share types, so swapping a pair compiles silently.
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

// Both fields are set after super returns. The caller must keep old before new among the
// constructor's arguments, because both are String and swapping them compiles silently but
// reverses the change.
this.oldInstanceUuid = oldInstanceUuid;
this.newInstanceUuid = newInstanceUuid;                        }                        /*
* Members
*/
private String oldInstanceUuid;
/**
 * Neither UUID field has an initializer, so after the default constructor both stay null until
 * they are set.
 */
private String newInstanceUuid;

public String getOldInstanceUuid() {
// Returns the previous UUID as stored, or null if it was never set.
return this.oldInstanceUuid;
}

public void setOldInstanceUuid(String oldInstanceUuid) {
// Stored without validation, so an old value equal to the new value, or null, is accepted.
this.oldInstanceUuid = oldInstanceUuid;
}

public String getNewInstanceUuid() {
return this.newInstanceUuid;
}

/**
 * Replaces the new UUID directly. Nothing keeps it consistent with oldInstanceUuid or with the
 * inherited vm argument.
 */
public void setNewInstanceUuid(String newInstanceUuid) {
this.newInstanceUuid = newInstanceUuid;
}

/*
* Built-in base methods
*/

/**
* Lists every property, one per line.
*/
public String toString() {
// 720 is the builder's opening capacity. A longer result makes the builder grow without changing
// the text.
final StringBuilder objString = new StringBuilder(720);
objString.append("(vim.event.VmInstanceUuidChangedEvent) {\n");
objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
objString.append("   ").append("dynamicProperty = ");
// When the array is null the word null is printed. When it is empty, the header and the closing
// bracket appear with no entries between them.
if (this.getDynamicProperty() == null) {
objString.append("null");
} else {
objString.append("(vmodl.DynamicProperty) [\n");
for (int i = 0; i < this.getDynamicProperty().length; i++) {
// Each element is passed through StringUtil.indent with true. A null element becomes the text null
// through string concatenation. Commas separate elements, and the last one has none.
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
// Each argument object is checked for null first. When it is present, it is written through
// StringUtil.indent with false, and null prints as the word null.
objString.append("   ").append("datacenter = ").append(this.getDatacenter() == null ? "null" :  StringUtil.indent("" + this.getDatacenter(), false)).append(",\n");           
objString.append("   ").append("computeResource = ").append(this.getComputeResource() == null ? "null" :  StringUtil.indent("" + this.getComputeResource(), false)).append(",\n");           
objString.append("   ").append("host = ").append(this.getHost() == null ? "null" :  StringUtil.indent("" + this.getHost(), false)).append(",\n");           
objString.append("   ").append("vm = ").append(this.getVm() == null ? "null" :  StringUtil.indent("" + this.getVm(), false)).append(",\n");           
objString.append("   ").append("ds = ").append(this.getDs() == null ? "null" :  StringUtil.indent("" + this.getDs(), false)).append(",\n");           
objString.append("   ").append("net = ").append(this.getNet() == null ? "null" :  StringUtil.indent("" + this.getNet(), false)).append(",\n");           
objString.append("   ").append("dvs = ").append(this.getDvs() == null ? "null" :  StringUtil.indent("" + this.getDvs(), false)).append(",\n");           
objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
// template prints as true or false and ends with a comma because two UUID entries follow it.
objString.append("   ").append("template = ").append(this.isTemplate()).append(",\n");
// A null old UUID prints as null, because StringBuilder.append writes that text for a null String.
objString.append("   ").append("oldInstanceUuid = ").append(this.getOldInstanceUuid()).append(",\n");
// newInstanceUuid is the closing property, so it ends with a newline and no comma. Adding a field
// after it means moving that ending.
objString.append("   ").append("newInstanceUuid = ").append(this.getNewInstanceUuid()).append("\n");

objString.append("}");

return objString.toString();
}
}
