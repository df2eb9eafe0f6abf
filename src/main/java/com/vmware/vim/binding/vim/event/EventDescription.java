package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type describes all events defined for a system.
 */
@versionClass(version1.class)
@wsdlName("EventDescription")
@data
@propertyOrder({
    "category",
    "eventInfo",
    "enumeratedTypes",
})
public interface EventDescription extends DynamicData {

    /**
     * The event categories.
     *
     */
    @map
    @versionClass(version1.class)
    public ElementDescription[] getCategory();

    /**
     * @see #getCategory()

     */
    @map
    @versionClass(version1.class)
    public void setCategory(ElementDescription[] category);

    /**
     * List of possible events.
     *
     */
    @list
    @versionClass(version1.class)
    public EventDescription.EventDetail[] getEventInfo();

    /**
     * @see #getEventInfo()

     */
    @list
    @versionClass(version1.class)
    public void setEventInfo(EventDescription.EventDetail[] eventInfo);

    /**
     * List of enumerated types.
     *
     */
    @list
    @optional
    @versionClass(version5.class)
    public EnumDescription[] getEnumeratedTypes();

    /**
     * @see #getEnumeratedTypes()

     */
    @list
    @optional
    @versionClass(version5.class)
    public void setEnumeratedTypes(EnumDescription[] enumeratedTypes);

    /**
     * The <code>EventCategory</code> enumeration defines different kinds of events.
     *
     */
    @versionClass(version1.class)
    @wsdlName("EventCategory")
    public enum EventCategory {
        /**
         * Declaration order fixes ordinal() and compareTo(): info is 0, warning 1, error 2 and
         * user 3. Event.EventSeverity swaps the first and third, with error at 0 and info at 2.
         * Code moving a value between the two enums must match on name(), not ordinal().
         */
        info,
        /**
         * EventDetail.getCategory() returns a String, not this enum, so nothing at compile time
         * ties a stored category to these constants. EventCategory.valueOf(category) throws
         * IllegalArgumentException for any string that differs from a constant name, including by
         * case. It throws NullPointerException for null.
         */
        warning,
        /**
         * error sorts after warning here, so a check such as compareTo(warning) > 0 selects error
         * and user. The same check on EventSeverity selects info and user instead, because the
         * order there is different.
         */
        error,
        /**
         * user is last, with ordinal 3, in both enums. A constant appended after it leaves every
         * existing ordinal unchanged. A constant inserted earlier shifts each later ordinal up by
         * one, which changes any stored ordinal or any comparison based on declaration order.
         */
        user,
    }

    /**
     * Description of an event argument.
     *
     */
    @versionClass(version5.class)
    @wsdlName("EventArgDesc")
    @data
    @propertyOrder({
        "name",
        "type",
        "array",
        "eventObject",
        "description",
    })
    public interface EventArgDesc extends DynamicData {

        /**
         * Parameter name (used within the full message for substitution).
         *
         */
        @versionClass(version5.class)
        public String getName();

        /**
         * @see #getName()

         */
        @versionClass(version5.class)
        public void setName(String name);

        /**
         * Type name of the parameter.
         *
         */
        @versionClass(version5.class)
        public String getType();

        /**
         * @see #getType()

         */
        @versionClass(version5.class)
        public void setType(String type);

        /**
         * True if the parameter represents an array.
         *
         * @see #isArray
         */
        @optional
        @versionClass(disabled.class)
        public Boolean getArray();

        /**
         * @see #getArray()

         * @see #isArray
         */
        @optional
        @versionClass(disabled.class)
        public void setArray(Boolean arg);

        /**
         * Deprecated getter of the given property.

         * @see #getArray()
         */
        @optional
        @versionClass(disabled.class)
        @Deprecated
        public Boolean isArray();

        /**
         * True if the parameter represents a subclass of EventArgument typed object.
         *
         * @see #isEventObject
         */
        @optional
        @versionClass(disabled.class)
        public Boolean getEventObject();

        /**
         * @see #getEventObject()

         * @see #isEventObject
         */
        @optional
        @versionClass(disabled.class)
        public void setEventObject(Boolean arg);

        /**
         * Deprecated getter of the given property.

         * @see #getEventObject()
         */
        @optional
        @versionClass(disabled.class)
        @Deprecated
        public Boolean isEventObject();

        /**
         * The parameter description.
         *
         */
        @localizable
        @optional
        @versionClass(version5.class)
        public ElementDescription getDescription();

        /**
         * @see #getDescription()

         */
        @localizable
        @optional
        @versionClass(version5.class)
        public void setDescription(ElementDescription description);

    }

    /**
     * Detailed description of a single event.
     *
     */
    @versionClass(version1.class)
    @wsdlName("EventDescriptionEventDetail")
    @data
    @propertyOrder({
        "key",
        "description",
        "category",
        "formatOnDatacenter",
        "formatOnComputeResource",
        "formatOnHost",
        "formatOnVm",
        "fullFormat",
        "longDescription",
    })
    public interface EventDetail extends DynamicData {

        /**
         * Identifier for the event.
         *
         */
        @versionClass(version1.class)
        public TypeName getKey();

        /**
         * @see #getKey()

         */
        @versionClass(version1.class)
        public void setKey(TypeName key);

        /**
         * Event description.
         *
         */
        @optional
        @versionClass(version5.class)
        public String getDescription();

        /**
         * @see #getDescription()

         */
        @optional
        @versionClass(version5.class)
        public void setDescription(String description);

        /**
         * Event severity.
         *
         */
        @versionClass(version1.class)
        public String getCategory();

        /**
         * @see #getCategory()

         */
        @versionClass(version1.class)
        public void setCategory(String category);

        /**
         * Datacenter format.
         *
         */
        @versionClass(version1.class)
        public String getFormatOnDatacenter();

        /**
         * @see #getFormatOnDatacenter()

         */
        @versionClass(version1.class)
        public void setFormatOnDatacenter(String formatOnDatacenter);

        /**
         * Compute resource format.
         *
         */
        @versionClass(version1.class)
        public String getFormatOnComputeResource();

        /**
         * @see #getFormatOnComputeResource()

         */
        @versionClass(version1.class)
        public void setFormatOnComputeResource(String formatOnComputeResource);

        /**
         * Host format.
         *
         */
        @versionClass(version1.class)
        public String getFormatOnHost();

        /**
         * @see #getFormatOnHost()

         */
        @versionClass(version1.class)
        public void setFormatOnHost(String formatOnHost);

        /**
         * VM format.
         *
         */
        @versionClass(version1.class)
        public String getFormatOnVm();

        /**
         * @see #getFormatOnVm()

         */
        @versionClass(version1.class)
        public void setFormatOnVm(String formatOnVm);

        /**
         * Full format.
         *
         */
        @versionClass(version1.class)
        public String getFullFormat();

        /**
         * @see #getFullFormat()

         */
        @versionClass(version1.class)
        public void setFullFormat(String fullFormat);

        /**
         * Long description for the event.
         *
         */
        @optional
        @versionClass(version6.class)
        public String getLongDescription();

        /**
         * @see #getLongDescription()

         */
        @optional
        @versionClass(version6.class)
        public void setLongDescription(String longDescription);

    }

}
