/*
 * Declares an internal managed object that keeps operation entries, each naming an hlog file, an
 * operation id, its state and activity, a host UUID and a list of items with a path, type and
 * removeUpon value. Each of its three calls comes in two forms: an asynchronous one that reports
 * through a Future and a blocking one that returns the result or throws the listed faults.
 * createEntry adds an entry, updateEntry supplies new state for an existing one and queryEntry
 * fetches one by its hlogFile. All three calls need the Global.VCServer privilege. The opState,
 * opActivity and type values are typed as String, not as the nested enums.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.host.OperationCleanupManager")
@managed
@internal()
@versionClass(version10.class)
@wsdlName("HostOperationCleanupManager")
public interface OperationCleanupManager extends ManagedObject {

    /**
     * Asynchronous form: completion, or one of AlreadyExists, CannotCreateFile and InvalidState,
     * is delivered through done instead of being thrown.
     */
    @versionClass(version10.class)
    @wsdlName("CreateEntry")
    @privilege("Global.VCServer")
    @internal()
    @faults({"AlreadyExists", "CannotCreateFile", "InvalidState"})
    void createEntry(@name("entry") @versionClass(version10.class) OperationEntry entry, Future<Void> done);
    /**
     * Blocking twin of the call above; sharing the wsdlName ties both to the same CreateEntry
     * request.
     */
    @wsdlName("CreateEntry")
    void createEntry(OperationEntry entry) throws AlreadyExists, CannotCreateFile, InvalidState;

    /**
     * No separate key is passed, so the entry to change is identified from newEntryState itself;
     * NotFound or InvalidState arrives through done.
     */
    @versionClass(version10.class)
    @wsdlName("UpdateEntry")
    @privilege("Global.VCServer")
    @internal()
    @faults({"NotFound", "InvalidState"})
    void updateEntry(@name("newEntryState") @versionClass(version10.class) OperationEntry newEntryState, Future<Void> done);
    @wsdlName("UpdateEntry")
    void updateEntry(OperationEntry newEntryState) throws NotFound, InvalidState;

    /**
     * Looks an entry up by its hlogFile path; the entry, or a NotFound fault, is delivered through
     * done.
     */
    @versionClass(version10.class)
    @wsdlName("QueryEntry")
    @privilege("Global.VCServer")
    @internal()
    @faults({"NotFound"})
    void queryEntry(@name("hlogFile") @versionClass(version10.class) String hlogFile, Future<OperationEntry> done);
    /**
     * Blocking form that returns the entry directly and throws NotFound when there is none to
     * return.
     */
    @wsdlName("QueryEntry")
    OperationEntry queryEntry(String hlogFile) throws NotFound;


    @internal()
    @versionClass(version10.class)
    @wsdlName("HostOperationCleanupManagerOperationState")
    public static enum OperationState {

        running,
        success,
        failure;
    }

    @internal()
    @versionClass(version10.class)
    @wsdlName("HostOperationCleanupManagerOperationActivity")
    public static enum OperationActivity {

        vmotion,
        nfc,
        create,
        reconfigure;
    }

    /**
     * Tagged version1 although the manager is version10, as are CleanupItemEntry and
     * OperationEntry.
     */
    @internal()
    @versionClass(version1.class)
    @wsdlName("HostOperationCleanupManagerCleanupItemType")
    public static enum CleanupItemType {

        disk,
        file,
        dir,
        vm;
    }

    /**
     * path, type and removeUpon are all required, and type is a free String.
     */
    @internal()
    @versionClass(version1.class)
    @wsdlName("HostOperationCleanupManagerCleanupItemEntry")
    @data
    @propertyOrder({"path", "type", "removeUpon"})
    public static interface CleanupItemEntry extends DynamicData {

        @versionClass(version1.class)
        String getPath();

        @versionClass(version1.class)
        void setPath(String path);

        @versionClass(version1.class)
        String getType();

        @versionClass(version1.class)
        void setType(String type);

        @versionClass(version1.class)
        String getRemoveUpon();

        @versionClass(version1.class)
        void setRemoveUpon(String removeUpon);
    }

    /**
     * hlogFile is the value queryEntry takes as its lookup argument; opId is a primitive long and
     * so can never be null, and itemList is the only optional property, so an entry may have no
     * items.
     */
    @internal()
    @versionClass(version1.class)
    @wsdlName("HostOperationCleanupManagerOperationEntry")
    @data
    @propertyOrder({"hlogFile", "opId", "opState", "opActivity", "curHostUuid", "itemList"})
    public static interface OperationEntry extends DynamicData {

        @versionClass(version1.class)
        String getHlogFile();

        @versionClass(version1.class)
        void setHlogFile(String hlogFile);

        @versionClass(version1.class)
        long getOpId();

        @versionClass(version1.class)
        void setOpId(long opId);

        @versionClass(version1.class)
        String getOpState();

        @versionClass(version1.class)
        void setOpState(String opState);

        @versionClass(version1.class)
        String getOpActivity();

        @versionClass(version1.class)
        void setOpActivity(String opActivity);

        @versionClass(version1.class)
        String getCurHostUuid();

        @versionClass(version1.class)
        void setCurHostUuid(String curHostUuid);

        @list()
        @optional()
        @versionClass(version1.class)
        OperationCleanupManager.CleanupItemEntry [] getItemList();

        @list()
        @optional()
        @versionClass(version1.class)
        void setItemList(OperationCleanupManager.CleanupItemEntry [] itemList);
    }
}
