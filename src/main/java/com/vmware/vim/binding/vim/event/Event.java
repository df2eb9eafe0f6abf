package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Base class for the event.
 */
@versionClass(version1.class)
@wsdlName("Event")
@data
@propertyOrder({
    "key",
    "chainId",
    "createdTime",
    "userName",
    "datacenter",
    "computeResource",
    "host",
    "vm",
    "ds",
    "net",
    "dvs",
    "fullFormattedMessage",
    "changeTag",
})
public interface Event extends DynamicData {

    /**
     * Event identifier.
     *
     */
    @versionClass(version1.class)
    public int getKey();

    /**
     * @see #getKey()

     */
    @versionClass(version1.class)
    public void setKey(int key);

    /**
     * Id of the chain of events this event belongs to
     *
     */
    @versionClass(version1.class)
    public int getChainId();

    /**
     * @see #getChainId()

     */
    @versionClass(version1.class)
    public void setChainId(int chainId);

    /**
     * Timestamp when the event occurred
     *
     */
    @versionClass(version1.class)
    public Calendar getCreatedTime();

    /**
     * @see #getCreatedTime()

     */
    @versionClass(version1.class)
    public void setCreatedTime(Calendar createdTime);

    /**
     * Name of the user that caused this event.
     *
     */
    @versionClass(version1.class)
    public String getUserName();

    /**
     * @see #getUserName()

     */
    @versionClass(version1.class)
    public void setUserName(String userName);

    /**
     * Datacenter this event applies to.
     *
     */
    @optional
    @versionClass(version1.class)
    public DatacenterEventArgument getDatacenter();

    /**
     * @see #getDatacenter()

     */
    @optional
    @versionClass(version1.class)
    public void setDatacenter(DatacenterEventArgument datacenter);

    /**
     * Compute resource this event applies to.
     *
     */
    @optional
    @versionClass(version1.class)
    public ComputeResourceEventArgument getComputeResource();

    /**
     * @see #getComputeResource()

     */
    @optional
    @versionClass(version1.class)
    public void setComputeResource(ComputeResourceEventArgument computeResource);

    /**
     * Host this event applies to.
     *
     */
    @optional
    @versionClass(version1.class)
    public HostEventArgument getHost();

    /**
     * @see #getHost()

     */
    @optional
    @versionClass(version1.class)
    public void setHost(HostEventArgument host);

    /**
     * VM this event applies to.
     *
     */
    @optional
    @versionClass(version1.class)
    public VmEventArgument getVm();

    /**
     * @see #getVm()

     */
    @optional
    @versionClass(version1.class)
    public void setVm(VmEventArgument vm);

    /**
     * Datastore this event applies to.
     *
     */
    @optional
    @versionClass(version5.class)
    public DatastoreEventArgument getDs();

    /**
     * @see #getDs()

     */
    @optional
    @versionClass(version5.class)
    public void setDs(DatastoreEventArgument ds);

    /**
     * Network this event applies to.
     *
     */
    @optional
    @versionClass(version5.class)
    public NetworkEventArgument getNet();

    /**
     * @see #getNet()

     */
    @optional
    @versionClass(version5.class)
    public void setNet(NetworkEventArgument net);

    /**
     * Proxy switch this event applies to.
     *
     */
    @optional
    @versionClass(version5.class)
    public DvsEventArgument getDvs();

    /**
     * @see #getDvs()

     */
    @optional
    @versionClass(version5.class)
    public void setDvs(DvsEventArgument dvs);

    /**
     * Complete message.
     *
     */
    @localizable
    @optional
    @versionClass(version1.class)
    public String getFullFormattedMessage();

    /**
     * @see #getFullFormattedMessage()

     */
    @localizable
    @optional
    @versionClass(version1.class)
    public void setFullFormattedMessage(String fullFormattedMessage);

    /**
     * Change tag for this event.
     *
     */
    @optional
    @versionClass(version5.class)
    public String getChangeTag();

    /**
     * @see #getChangeTag()

     */
    @optional
    @versionClass(version5.class)
    public void setChangeTag(String changeTag);

    /**
     * The <code>EventSeverity</code> enumeration lists the events' severity levels.
     *
     */
    @versionClass(version5.class)
    @wsdlName("EventEventSeverity")
    public enum EventSeverity {
        /**
         * Declaration order sets ordinal() and compareTo(), so here error is 0, warning 1, info 2
         * and user 3. EventDescription.EventCategory has the same four names in a different order,
         * with error at 2. Convert between the two enums by name(), not by ordinal.
         */
        error,
        /**
         * warning has ordinal 1 in both enums, so a test that only uses warning would not show an
         * ordinal-based conversion mapping error and info wrongly.
         */
        warning,
        /**
         * info has ordinal 2 here but 0 in EventCategory. Sorting by compareTo() therefore puts
         * info after warning here and before it there.
         */
        info,
        /**
         * These names are lowercase, and name() and valueOf() use them exactly as written.
         * Renaming one, even just to upper case, makes valueOf("user") throw
         * IllegalArgumentException for strings that held the old name. Inserting a constant above
         * user moves its ordinal off 3.
         */
        user,
    }

}
