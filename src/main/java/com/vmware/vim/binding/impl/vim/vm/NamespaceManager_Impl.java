package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.NamespaceManager.AccessMode;
import com.vmware.vim.binding.vim.vm.NamespaceManager.CreateSpec;
import com.vmware.vim.binding.vim.vm.NamespaceManager.DataInfo;
import com.vmware.vim.binding.vim.vm.NamespaceManager.DataSpec;
import com.vmware.vim.binding.vim.vm.NamespaceManager.EventList;
import com.vmware.vim.binding.vim.vm.NamespaceManager.NamespaceInfo;
import com.vmware.vim.binding.vim.vm.NamespaceManager.QueryResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** @exclude */
public class NamespaceManager_Impl {

// Value Classes

/** @exclude */
public static class AccessModeImpl extends DynamicDataImpl implements AccessMode {
   /**
    * Kept constant so instances serialized before stay readable; changing it makes deserializing
    * those streams fail with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primitive flags: an unset value reads as false, so "not writeable" and "never set" cannot be
    * told apart.
    */
   private boolean guestWriteable;
   private boolean vmodlWriteable;

   /**
    * Leaves both flags false; callers fill them through the setters.
    */
   public AccessModeImpl() {
   }

   public AccessModeImpl(
         boolean guestWriteable,
         boolean vmodlWriteable
   ) {
      this.guestWriteable = guestWriteable;
      this.vmodlWriteable = vmodlWriteable;
   }

   /**
    * Get the guestWriteable property.
    * 
    * <p>Namespace guest mode.</p>
    */
   public boolean isGuestWriteable() {
      return this.guestWriteable;
   }

   /**
    * Set the guestWriteable property.
    * 
    * <p>Namespace guest mode.</p>
    * @param guestWriteable Value to set
    */
   public void setGuestWriteable(boolean guestWriteable) {
      this.guestWriteable = guestWriteable;
   }

   /**
    * Get the vmodlWriteable property.
    * 
    * <p>Namespace host mode.</p>
    */
   public boolean isVmodlWriteable() {
      return this.vmodlWriteable;
   }

   /**
    * Set the vmodlWriteable property.
    * 
    * <p>Namespace host mode.</p>
    * @param vmodlWriteable Value to set
    */
   public void setVmodlWriteable(boolean vmodlWriteable) {
      this.vmodlWriteable = vmodlWriteable;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows past it when the dynamic properties run
      // long.
      StringBuilder objString = new StringBuilder(160);
      // The type label is fixed text and does not follow a rename of this class.
      objString.append("(vim.vm.AccessMode) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      // A null dynamicProperty array prints as the word null, and an empty one prints as brackets
      // with nothing between. Each element is indented through StringUtil.indent, and a comma
      // follows every element but the last, so two elements give "a,\n" then "b\n".
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   ");objString.append("guestWriteable = ");objString.append(this.isGuestWriteable());objString.append(",\n");
      // The last field ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace.
      objString.append("   ");objString.append("vmodlWriteable = ");objString.append(this.isVmodlWriteable());objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}


/** @exclude */
public static class CreateSpecImpl extends DynamicDataImpl implements CreateSpec {
   /**
    * Same fixed serialization ID rule as AccessModeImpl.
    */
   private static final long serialVersionUID = 1L;

   private String namespace;
   /**
    * The three sizes are in bytes and are stored as given; nothing here rejects zero, negative
    * values or a total beyond any limit.
    */
   private long maxSizeEventsToGuest;
   private long maxSizeEventsFromGuest;
   private long maxSizeData;
   /**
    * Held by reference, so a later change to the AccessMode passed in also shows through this
    * spec.
    */
   private AccessMode accessMode;

   /**
    * Sizes start at 0, and namespace and accessMode start at null, until the setters run.
    */
   public CreateSpecImpl() {
   }

   public CreateSpecImpl(
         String namespace,
         long maxSizeEventsToGuest,
         long maxSizeEventsFromGuest,
         long maxSizeData,
         AccessMode accessMode
   ) {
      this.namespace = namespace;
      this.maxSizeEventsToGuest = maxSizeEventsToGuest;
      this.maxSizeEventsFromGuest = maxSizeEventsFromGuest;
      this.maxSizeData = maxSizeData;
      this.accessMode = accessMode;
   }

   /**
    * Get the namespace property.
    * 
    * <p>Namespace name.</p>
    */
   public String getNamespace() {
      return this.namespace;
   }

   /**
    * Set the namespace property.
    * 
    * <p>Namespace name.</p>
    * @param namespace Value to set
    */
   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   /**
    * Get the maxSizeEventsToGuest property.
    * 
    * <p>Amount of memory (in bytes) allowed for events to the guest operating
    * system.</p>
    */
   public long getMaxSizeEventsToGuest() {
      return this.maxSizeEventsToGuest;
   }

   /**
    * Set the maxSizeEventsToGuest property.
    * 
    * <p>Amount of memory (in bytes) allowed for events to the guest operating
    * system.</p>
    * @param maxSizeEventsToGuest Value to set
    */
   public void setMaxSizeEventsToGuest(long maxSizeEventsToGuest) {
      this.maxSizeEventsToGuest = maxSizeEventsToGuest;
   }

   /**
    * Get the maxSizeEventsFromGuest property.
    * 
    * <p>Maximum amount (in bytes) of memory for events from the guest operating
    * system.</p>
    */
   public long getMaxSizeEventsFromGuest() {
      return this.maxSizeEventsFromGuest;
   }

   /**
    * Set the maxSizeEventsFromGuest property.
    * 
    * <p>Maximum amount (in bytes) of memory for events from the guest operating
    * system.</p>
    * @param maxSizeEventsFromGuest Value to set
    */
   public void setMaxSizeEventsFromGuest(long maxSizeEventsFromGuest) {
      this.maxSizeEventsFromGuest = maxSizeEventsFromGuest;
   }

   /**
    * Get the maxSizeData property.
    * 
    * <p>Maximum amount (in bytes) of memory for data.</p>
    */
   public long getMaxSizeData() {
      return this.maxSizeData;
   }

   /**
    * Set the maxSizeData property.
    * 
    * <p>Maximum amount (in bytes) of memory for data.</p>
    * @param maxSizeData Value to set
    */
   public void setMaxSizeData(long maxSizeData) {
      this.maxSizeData = maxSizeData;
   }

   /**
    * Get the accessMode property.
    * 
    * <p>Namespace access mode.</p>
    */
   public AccessMode getAccessMode() {
      return this.accessMode;
   }

   /**
    * Set the accessMode property.
    * 
    * <p>Namespace access mode.</p>
    * @param accessMode Value to set
    */
   public void setAccessMode(AccessMode accessMode) {
      this.accessMode = accessMode;
   }

   @Override
   public String toString() {
      // The initial capacity is larger than AccessModeImpl's because five fields follow the
      // header.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.CreateSpec) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      // A null namespace prints as the text null, since StringBuilder.append writes null that way.
      objString.append("   ");objString.append("namespace = ");objString.append(this.getNamespace());objString.append(",\n");
      objString.append("   ");objString.append("maxSizeEventsToGuest = ");objString.append(this.getMaxSizeEventsToGuest());objString.append(",\n");
      objString.append("   ");objString.append("maxSizeEventsFromGuest = ");objString.append(this.getMaxSizeEventsFromGuest());objString.append(",\n");
      objString.append("   ");objString.append("maxSizeData = ");objString.append(this.getMaxSizeData());objString.append(",\n");
      // A nested object is indented with false, unlike array elements, which use true. A null
      // accessMode prints as null without calling its toString.
      objString.append("   ");objString.append("accessMode = ");if (this.getAccessMode() == null) {objString.append("null");}else {objString.append(StringUtil.indent("" + this.getAccessMode(), false));}objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}


/** @exclude */
public static class NamespaceInfoImpl extends DynamicDataImpl implements NamespaceInfo {
   private static final long serialVersionUID = 1L;

   private String namespace;
   /**
    * Each allocation pairs a limit with the amount allocated. The three are separate objects, and
    * any of them may be null.
    */
   private NamespaceAllocation eventsToGuest;
   private NamespaceAllocation eventsFromGuest;
   private NamespaceAllocation data;
   private AccessMode accessMode;

   /**
    * All references start null, and toString prints each of them as null.
    */
   public NamespaceInfoImpl() {
   }

   public NamespaceInfoImpl(
         String namespace,
         NamespaceAllocation eventsToGuest,
         NamespaceAllocation eventsFromGuest,
         NamespaceAllocation data,
         AccessMode accessMode
   ) {
      this.namespace = namespace;
      this.eventsToGuest = eventsToGuest;
      this.eventsFromGuest = eventsFromGuest;
      this.data = data;
      this.accessMode = accessMode;
   }

   /**
    * Get the namespace property.
    * 
    * <p>Namespace name.</p>
    */
   public String getNamespace() {
      return this.namespace;
   }

   /**
    * Set the namespace property.
    * 
    * <p>Namespace name.</p>
    * @param namespace Value to set
    */
   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   /**
    * Get the eventsToGuest property.
    * 
    * <p>Events to guest allocation.</p>
    */
   public NamespaceAllocation getEventsToGuest() {
      return this.eventsToGuest;
   }

   /**
    * Set the eventsToGuest property.
    * 
    * <p>Events to guest allocation.</p>
    * @param eventsToGuest Value to set
    */
   public void setEventsToGuest(NamespaceAllocation eventsToGuest) {
      this.eventsToGuest = eventsToGuest;
   }

   /**
    * Get the eventsFromGuest property.
    * 
    * <p>Events from guest allocation.</p>
    */
   public NamespaceAllocation getEventsFromGuest() {
      return this.eventsFromGuest;
   }

   /**
    * Set the eventsFromGuest property.
    * 
    * <p>Events from guest allocation.</p>
    * @param eventsFromGuest Value to set
    */
   public void setEventsFromGuest(NamespaceAllocation eventsFromGuest) {
      this.eventsFromGuest = eventsFromGuest;
   }

   /**
    * Get the data property.
    * 
    * <p>Data allocation.</p>
    */
   public NamespaceAllocation getData() {
      return this.data;
   }

   /**
    * Set the data property.
    * 
    * <p>Data allocation.</p>
    * @param data Value to set
    */
   public void setData(NamespaceAllocation data) {
      this.data = data;
   }

   /**
    * Get the accessMode property.
    * 
    * <p>Namespace access mode.</p>
    */
   public AccessMode getAccessMode() {
      return this.accessMode;
   }

   /**
    * Set the accessMode property.
    * 
    * <p>Namespace access mode.</p>
    * @param accessMode Value to set
    */
   public void setAccessMode(AccessMode accessMode) {
      this.accessMode = accessMode;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.NamespaceInfo) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   ");objString.append("namespace = ");objString.append(this.getNamespace());objString.append(",\n");
      // Each allocation is rendered through its own toString and indented so its lines nest under
      // this object.
      objString.append("   ");objString.append("eventsToGuest = ");if (this.getEventsToGuest() == null) {objString.append("null");}else {objString.append(StringUtil.indent("" + this.getEventsToGuest(), false));}objString.append(",\n");
      objString.append("   ");objString.append("eventsFromGuest = ");if (this.getEventsFromGuest() == null) {objString.append("null");}else {objString.append(StringUtil.indent("" + this.getEventsFromGuest(), false));}objString.append(",\n");
      objString.append("   ");objString.append("data = ");if (this.getData() == null) {objString.append("null");}else {objString.append(StringUtil.indent("" + this.getData(), false));}objString.append(",\n");
      objString.append("   ");objString.append("accessMode = ");if (this.getAccessMode() == null) {objString.append("null");}else {objString.append(StringUtil.indent("" + this.getAccessMode(), false));}objString.append("\n");
      objString.append("}");
      return objString.toString();
   }


/** @exclude */
public static class NamespaceAllocationImpl extends DynamicDataImpl implements NamespaceAllocation {
   /**
    * This class sits inside NamespaceInfoImpl's braces, so code outside reaches it as
    * NamespaceInfoImpl.NamespaceAllocationImpl.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Nothing ties allocated to limit: allocated may exceed limit, and either may be negative or
    * zero.
    */
   private long limit;
   private long allocated;

   public NamespaceAllocationImpl() {
   }

   public NamespaceAllocationImpl(
         long limit,
         long allocated
   ) {
      this.limit = limit;
      this.allocated = allocated;
   }

   /**
    * Get the limit property.
    * 
    * <p>Maximum available.</p>
    */
   public long getLimit() {
      return this.limit;
   }

   /**
    * Set the limit property.
    * 
    * <p>Maximum available.</p>
    * @param limit Value to set
    */
   public void setLimit(long limit) {
      this.limit = limit;
   }

   /**
    * Get the allocated property.
    * 
    * <p>Currently allocated.</p>
    */
   public long getAllocated() {
      return this.allocated;
   }

   /**
    * Set the allocated property.
    * 
    * <p>Currently allocated.</p>
    * @param allocated Value to set
    */
   public void setAllocated(long allocated) {
      this.allocated = allocated;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.NamespaceAllocation) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   ");objString.append("limit = ");objString.append(this.getLimit());objString.append(",\n");
      objString.append("   ");objString.append("allocated = ");objString.append(this.getAllocated());objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}


}

/** @exclude */
public static class EventListImpl extends DynamicDataImpl implements EventList {
   private static final long serialVersionUID = 1L;

   /**
    * Stores the caller's array itself, not a copy, so changes made through either reference show
    * in both.
    */
   private String[] events;
   /**
    * The flag is reported alongside the list, and false is also its value when it was never set.
    */
   private boolean eventsDropped;

   public EventListImpl() {
   }

   public EventListImpl(
         String[] events,
         boolean eventsDropped
   ) {
      this.events = events;
      this.eventsDropped = eventsDropped;
   }

   /**
    * Get the events property.
    * 
    * <p>Namespace event data list.</p>
    */
   public String[] getEvents() {
      return this.events;
   }

   /**
    * Set the events property.
    * 
    * <p>Namespace event data list.</p>
    * @param events Value to set
    */
   public void setEvents(String[] events) {
      this.events = events;
   }

   /**
    * Get the eventsDropped property.
    * 
    * <p>Flag for dropped events.</p>
    */
   public boolean isEventsDropped() {
      return this.eventsDropped;
   }

   /**
    * Set the eventsDropped property.
    * 
    * <p>Flag for dropped events.</p>
    * @param eventsDropped Value to set
    */
   public void setEventsDropped(boolean eventsDropped) {
      this.eventsDropped = eventsDropped;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.EventList) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      // Event strings are appended as they are, without StringUtil.indent, so a multi-line event
      // keeps its own line starts unindented. A null element prints as null.
      objString.append("   ");objString.append("events = ");if (this.getEvents() == null) {objString.append("null");}else {objString.append("(STRING) [\n");for (int i = 0; i < this.getEvents().length; ++i) {objString.append("      ");objString.append(this.getEvents()[i]);if ((i < this.getEvents().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   ");objString.append("eventsDropped = ");objString.append(this.isEventsDropped());objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}


/** @exclude */
public static class DataSpecImpl extends DynamicDataImpl implements DataSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Any of the four may be null; nothing here checks that the opCode matches the fields that are
    * filled in.
    */
   private OpCode opCode;
   private String key;
   private String value;
   private String oldValue;

   public DataSpecImpl() {
   }

   public DataSpecImpl(
         OpCode opCode,
         String key,
         String value,
         String oldValue
   ) {
      this.opCode = opCode;
      this.key = key;
      this.value = value;
      this.oldValue = oldValue;
   }

   /**
    * Get the opCode property.
    * 
    * <p>One of the allowed operation codes.</p>
    */
   public OpCode getOpCode() {
      return this.opCode;
   }

   /**
    * Set the opCode property.
    * 
    * <p>One of the allowed operation codes.</p>
    * @param opCode Value to set
    */
   public void setOpCode(OpCode opCode) {
      this.opCode = opCode;
   }

   /**
    * Get the key property.
    * 
    * <p>Key for the guest operating system to update.</p>
    */
   public String getKey() {
      return this.key;
   }

   /**
    * Set the key property.
    * 
    * <p>Key for the guest operating system to update.</p>
    * @param key Value to set
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Get the value property.
    */
   public String getValue() {
      return this.value;
   }

   /**
    * Set the value property.
    * 
    * @param value Value to set
    */
   public void setValue(String value) {
      this.value = value;
   }

   /**
    * Get the oldValue property.
    */
   public String getOldValue() {
      return this.oldValue;
   }

   /**
    * Set the oldValue property.
    * 
    * @param oldValue Value to set
    */
   public void setOldValue(String oldValue) {
      this.oldValue = oldValue;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.DataSpec) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      // opCode prints through its own toString, or as null when unset.
      objString.append("   ");objString.append("opCode = ");objString.append(this.getOpCode());objString.append(",\n");
      objString.append("   ");objString.append("key = ");objString.append(this.getKey());objString.append(",\n");
      // value and oldValue are printed raw, so a multi-line string is not re-indented.
      objString.append("   ");objString.append("value = ");objString.append(this.getValue());objString.append(",\n");
      objString.append("   ");objString.append("oldValue = ");objString.append(this.getOldValue());objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}


/** @exclude */
public static class DataInfoImpl extends DynamicDataImpl implements DataInfo {
   private static final long serialVersionUID = 1L;

   /**
    * A plain key and value pair; null or duplicate keys are not checked here.
    */
   private String key;
   private String value;

   public DataInfoImpl() {
   }

   public DataInfoImpl(
         String key,
         String value
   ) {
      this.key = key;
      this.value = value;
   }

   /**
    * Get the key property.
    * 
    * <p>Data key.</p>
    */
   public String getKey() {
      return this.key;
   }

   /**
    * Set the key property.
    * 
    * <p>Data key.</p>
    * @param key Value to set
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Get the value property.
    * 
    * <p>Key-value data.</p>
    */
   public String getValue() {
      return this.value;
   }

   /**
    * Set the value property.
    * 
    * <p>Key-value data.</p>
    * @param value Value to set
    */
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.DataInfo) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   ");objString.append("key = ");objString.append(this.getKey());objString.append(",\n");
      objString.append("   ");objString.append("value = ");objString.append(this.getValue());objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}


/** @exclude */
public static class QueryResultImpl extends DynamicDataImpl implements QueryResult {
   private static final long serialVersionUID = 1L;

   /**
    * The array is stored by reference, as in EventListImpl. A null array and an empty one print
    * differently in toString.
    */
   private DataInfo[] dataInfo;
   private String nextQuery;

   public QueryResultImpl() {
   }

   public QueryResultImpl(
         DataInfo[] dataInfo,
         String nextQuery
   ) {
      this.dataInfo = dataInfo;
      this.nextQuery = nextQuery;
   }

   /**
    * Get the dataInfo property.
    */
   public DataInfo[] getDataInfo() {
      return this.dataInfo;
   }

   /**
    * Set the dataInfo property.
    * 
    * @param dataInfo Value to set
    */
   public void setDataInfo(DataInfo[] dataInfo) {
      this.dataInfo = dataInfo;
   }

   /**
    * Get the nextQuery property.
    */
   public String getNextQuery() {
      return this.nextQuery;
   }

   /**
    * Set the nextQuery property.
    * 
    * @param nextQuery Value to set
    */
   public void setNextQuery(String nextQuery) {
      this.nextQuery = nextQuery;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.QueryResult) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(this.getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (this.getDynamicProperty() == null) {objString.append("null");}else {objString.append("(vmodl.DynamicProperty) [\n");for (int i = 0; i < this.getDynamicProperty().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));if ((i < this.getDynamicProperty().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      // Each DataInfo element prints through its own toString, indented with true like the dynamic
      // properties, with a comma after all but the last.
      objString.append("   ");objString.append("dataInfo = ");if (this.getDataInfo() == null) {objString.append("null");}else {objString.append("(vim.vm.DataInfo) [\n");for (int i = 0; i < this.getDataInfo().length; ++i) {objString.append("      ");objString.append(StringUtil.indent("" + this.getDataInfo()[i], true));if ((i < this.getDataInfo().length - 1)) {objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      // A null nextQuery prints as the text null.
      objString.append("   ");objString.append("nextQuery = ");objString.append(this.getNextQuery());objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

}
