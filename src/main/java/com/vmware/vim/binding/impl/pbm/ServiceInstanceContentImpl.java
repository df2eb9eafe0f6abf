/*
 * Bundles an AboutInfo with five ManagedObjectReference values into one mutable DynamicDataImpl
 * record: session, capability metadata, profile and compliance managers plus a placement solver.
 * It is filled either by the six-argument constructor or field by field through the setters, and
 * the getters return the stored references without copying. toString does not print nested
 * content: for each field it writes null, or the object's class name and hex hash code, then
 * appends the inherited text.
 */
package com.vmware.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.AboutInfo;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public class ServiceInstanceContentImpl extends DynamicDataImpl implements ServiceInstanceContent {
    private static final long serialVersionUID = 1L;

    /**
     * Holds a shared reference, not a copy, so later changes made through that object's own
     * setters show up via getAboutInfo.
     */
    private AboutInfo aboutInfo;
    /**
     * Each of these five references is independent; the constructor neither requires nor
     * null-checks any of them.
     */
    private ManagedObjectReference sessionManager;
    private ManagedObjectReference capabilityMetadataManager;
    private ManagedObjectReference profileManager;
    private ManagedObjectReference complianceManager;
    private ManagedObjectReference placementSolver;

    /**
     * Every field starts null, which toString handles explicitly by writing the word null.
     */
    public ServiceInstanceContentImpl() {
    }

    /**
     * Arguments must follow the declared order; the five ManagedObjectReference parameters share
     * one type, so a misordered call compiles and silently swaps managers.
     */
    public ServiceInstanceContentImpl(AboutInfo aboutInfo, ManagedObjectReference sessionManager, ManagedObjectReference capabilityMetadataManager,
                    ManagedObjectReference profileManager, ManagedObjectReference complianceManager, ManagedObjectReference placementSolver) {
        this.aboutInfo = aboutInfo;
        this.sessionManager = sessionManager;
        this.capabilityMetadataManager = capabilityMetadataManager;
        this.profileManager = profileManager;
        this.complianceManager = complianceManager;
        this.placementSolver = placementSolver;
    }

    public AboutInfo getAboutInfo() {
        return this.aboutInfo;
    }

    public void setAboutInfo(AboutInfo aboutInfo) {
        this.aboutInfo = aboutInfo;
    }

    public ManagedObjectReference getSessionManager() {
        return this.sessionManager;
    }

    public void setSessionManager(ManagedObjectReference sessionManager) {
        this.sessionManager = sessionManager;
    }

    public ManagedObjectReference getCapabilityMetadataManager() {
        return this.capabilityMetadataManager;
    }

    public void setCapabilityMetadataManager(ManagedObjectReference capabilityMetadataManager) {
        this.capabilityMetadataManager = capabilityMetadataManager;
    }

    public ManagedObjectReference getProfileManager() {
        return this.profileManager;
    }

    public void setProfileManager(ManagedObjectReference profileManager) {
        this.profileManager = profileManager;
    }

    public ManagedObjectReference getComplianceManager() {
        return this.complianceManager;
    }

    public void setComplianceManager(ManagedObjectReference complianceManager) {
        this.complianceManager = complianceManager;
    }

    public ManagedObjectReference getPlacementSolver() {
        return this.placementSolver;
    }

    public void setPlacementSolver(ManagedObjectReference placementSolver) {
        this.placementSolver = placementSolver;
    }

    public String toString() {
        // 240 is only an initial capacity; the builder grows when the class names and the
        // inherited text make the result longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("com.vmware.vim.binding.impl.pbm.ServiceInstanceContentImpl");
        objString.append(":\n");
        objString.append("aboutInfo");
        objString.append(" = ");
        // The null test is needed because getClass and hashCode would throw NullPointerException
        // on a null field, whereas append alone would not.
        if (this.aboutInfo == null) {
            objString.append("null");
        } else {
            // Writes the runtime class name instead of calling the nested object's toString, so
            // the nested AboutInfo's fields never appear in this output.
            objString.append(this.aboutInfo.getClass().getName());
            objString.append("@");
            // The hash is written in lowercase hex without padding; for example, a hash code of
            // 255 prints as ff, giving ClassName@ff.
            objString.append(Integer.toHexString(this.aboutInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("sessionManager");
        objString.append(" = ");
        // The same null-guarded class-name-and-hash pattern repeats for each remaining reference;
        // a new reference field needs the same guard to avoid a NullPointerException.
        if (this.sessionManager == null) {
            objString.append("null");
        } else {
            objString.append(this.sessionManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.sessionManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("capabilityMetadataManager");
        objString.append(" = ");
        if (this.capabilityMetadataManager == null) {
            objString.append("null");
        } else {
            objString.append(this.capabilityMetadataManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.capabilityMetadataManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("profileManager");
        objString.append(" = ");
        if (this.profileManager == null) {
            objString.append("null");
        } else {
            objString.append(this.profileManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.profileManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("complianceManager");
        objString.append(" = ");
        if (this.complianceManager == null) {
            objString.append("null");
        } else {
            objString.append(this.complianceManager.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.complianceManager.hashCode()));
        }
        objString.append(",\n");
        objString.append("placementSolver");
        objString.append(" = ");
        if (this.placementSolver == null) {
            objString.append("null");
        } else {
            objString.append(this.placementSolver.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.placementSolver.hashCode()));
        }
        // The last field ends with a bare newline instead of a comma, and the superclass text
        // follows the inherited from label.
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
