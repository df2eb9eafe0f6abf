/*
 * Holds nineteen ManagedObjectReference values, named for a root folder, a property collector, a
 * view, a setting and various managers, plus one AboutInfo, as a serializable data object built on
 * DynamicDataImpl. Values arrive either all at once through the twenty-argument constructor or one
 * at a time through the setters, and each getter returns whatever was last stored. toString reads
 * every value back through those getters. It prints the inherited dynamic type and properties,
 * then each field on its own line in declaration order. Nothing here checks values, so any field
 * may be null, and toString prints it as null.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceInstanceContentImpl extends DynamicDataImpl implements ServiceInstanceContent {
   /**
    * Fixed explicitly so Java serialization does not derive a version from the class shape, which
    * would change whenever members are added or removed.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All twenty fields start null under the no-argument constructor. They are filled either by the
    * full constructor or by the setters. Every field except about is a ManagedObjectReference.
    */
   private ManagedObjectReference rootFolder;

   private ManagedObjectReference propertyCollector;

   private ManagedObjectReference viewManager;

   /**
    * The only field not of type ManagedObjectReference. toString still prints it the same way as
    * the references, through its own string form.
    */
   private AboutInfo about;

   private ManagedObjectReference sessionManager;

   private ManagedObjectReference authorizationManager;

   private ManagedObjectReference customFieldsManager;

   private ManagedObjectReference searchIndex;

   private ManagedObjectReference taskManager;

   private ManagedObjectReference eventManager;

   private ManagedObjectReference perfManager;

   private ManagedObjectReference diagnosticManager;

   private ManagedObjectReference fileManager;

   private ManagedObjectReference ovfManager;

   private ManagedObjectReference datastoreNamespaceManager;

   private ManagedObjectReference setting;

   private ManagedObjectReference licenseManager;

   private ManagedObjectReference extensionManager;

   private ManagedObjectReference alarmManager;

   private ManagedObjectReference dvSwitchManager;

   /**
    * Leaves every field null, so toString prints name = null for each one until the matching
    * setter is called.
    */
   public ServiceInstanceContentImpl() {
   }

   /**
    * Arguments are assigned by position. Nineteen of the twenty share one type, so swapping two of
    * them still compiles and silently stores references under the wrong names. Keep call sites in
    * the declared order, with about fourth.
    */
   public ServiceInstanceContentImpl(
         ManagedObjectReference rootFolder,
         ManagedObjectReference propertyCollector,
         ManagedObjectReference viewManager,
         AboutInfo about,
         ManagedObjectReference sessionManager,
         ManagedObjectReference authorizationManager,
         ManagedObjectReference customFieldsManager,
         ManagedObjectReference searchIndex,
         ManagedObjectReference taskManager,
         ManagedObjectReference eventManager,
         ManagedObjectReference perfManager,
         ManagedObjectReference diagnosticManager,
         ManagedObjectReference fileManager,
         ManagedObjectReference ovfManager,
         ManagedObjectReference datastoreNamespaceManager,
         ManagedObjectReference setting,
         ManagedObjectReference licenseManager,
         ManagedObjectReference extensionManager,
         ManagedObjectReference alarmManager,
         ManagedObjectReference dvSwitchManager) {
      this.rootFolder = rootFolder;
      this.propertyCollector = propertyCollector;
      this.viewManager = viewManager;
      this.about = about;
      this.sessionManager = sessionManager;
      this.authorizationManager = authorizationManager;
      this.customFieldsManager = customFieldsManager;
      this.searchIndex = searchIndex;
      this.taskManager = taskManager;
      this.eventManager = eventManager;
      this.perfManager = perfManager;
      this.diagnosticManager = diagnosticManager;
      this.fileManager = fileManager;
      this.ovfManager = ovfManager;
      this.datastoreNamespaceManager = datastoreNamespaceManager;
      this.setting = setting;
      this.licenseManager = licenseManager;
      this.extensionManager = extensionManager;
      this.alarmManager = alarmManager;
      this.dvSwitchManager = dvSwitchManager;
   }

   /**
    * Getters return the stored object itself, not a copy, and setters replace it with no null
    * check or copy. A caller therefore works with the same instance this object holds.
    */
   public ManagedObjectReference getRootFolder() {
      return this.rootFolder;
   }

   /**
    * A null argument is accepted. The getter then returns null, and toString prints rootFolder =
    * null.
    */
   public void setRootFolder(ManagedObjectReference rootFolder) {
      this.rootFolder = rootFolder;
   }

   public ManagedObjectReference getPropertyCollector() {
      return this.propertyCollector;
   }

   public void setPropertyCollector(ManagedObjectReference propertyCollector) {
      this.propertyCollector = propertyCollector;
   }

   public ManagedObjectReference getViewManager() {
      return this.viewManager;
   }

   public void setViewManager(ManagedObjectReference viewManager) {
      this.viewManager = viewManager;
   }

   public AboutInfo getAbout() {
      return this.about;
   }

   public void setAbout(AboutInfo about) {
      this.about = about;
   }

   public ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   public ManagedObjectReference getAuthorizationManager() {
      return this.authorizationManager;
   }

   public void setAuthorizationManager(ManagedObjectReference authorizationManager) {
      this.authorizationManager = authorizationManager;
   }

   public ManagedObjectReference getCustomFieldsManager() {
      return this.customFieldsManager;
   }

   public void setCustomFieldsManager(ManagedObjectReference customFieldsManager) {
      this.customFieldsManager = customFieldsManager;
   }

   public ManagedObjectReference getSearchIndex() {
      return this.searchIndex;
   }

   public void setSearchIndex(ManagedObjectReference searchIndex) {
      this.searchIndex = searchIndex;
   }

   public ManagedObjectReference getTaskManager() {
      return this.taskManager;
   }

   public void setTaskManager(ManagedObjectReference taskManager) {
      this.taskManager = taskManager;
   }

   public ManagedObjectReference getEventManager() {
      return this.eventManager;
   }

   public void setEventManager(ManagedObjectReference eventManager) {
      this.eventManager = eventManager;
   }

   public ManagedObjectReference getPerfManager() {
      return this.perfManager;
   }

   public void setPerfManager(ManagedObjectReference perfManager) {
      this.perfManager = perfManager;
   }

   public ManagedObjectReference getDiagnosticManager() {
      return this.diagnosticManager;
   }

   public void setDiagnosticManager(ManagedObjectReference diagnosticManager) {
      this.diagnosticManager = diagnosticManager;
   }

   public ManagedObjectReference getFileManager() {
      return this.fileManager;
   }

   public void setFileManager(ManagedObjectReference fileManager) {
      this.fileManager = fileManager;
   }

   public ManagedObjectReference getOvfManager() {
      return this.ovfManager;
   }

   public void setOvfManager(ManagedObjectReference ovfManager) {
      this.ovfManager = ovfManager;
   }

   public ManagedObjectReference getDatastoreNamespaceManager() {
      return this.datastoreNamespaceManager;
   }

   public void setDatastoreNamespaceManager(ManagedObjectReference datastoreNamespaceManager) {
      this.datastoreNamespaceManager = datastoreNamespaceManager;
   }

   /**
    * The field is named setting, with no Manager suffix. Its accessors and its toString label use
    * that exact name.
    */
   public ManagedObjectReference getSetting() {
      return this.setting;
   }

   public void setSetting(ManagedObjectReference setting) {
      this.setting = setting;
   }

   public ManagedObjectReference getLicenseManager() {
      return this.licenseManager;
   }

   public void setLicenseManager(ManagedObjectReference licenseManager) {
      this.licenseManager = licenseManager;
   }

   public ManagedObjectReference getExtensionManager() {
      return this.extensionManager;
   }

   public void setExtensionManager(ManagedObjectReference extensionManager) {
      this.extensionManager = extensionManager;
   }

   public ManagedObjectReference getAlarmManager() {
      return this.alarmManager;
   }

   public void setAlarmManager(ManagedObjectReference alarmManager) {
      this.alarmManager = alarmManager;
   }

   public ManagedObjectReference getDvSwitchManager() {
      return this.dvSwitchManager;
   }

   public void setDvSwitchManager(ManagedObjectReference dvSwitchManager) {
      this.dvSwitchManager = dvSwitchManager;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows as the dynamic properties and all
      // twenty fields are appended.
      StringBuilder objString = new StringBuilder(160);
      // For example, with only rootFolder set, the output is the header line, then dynamicType,
      // dynamicProperty and rootFolder lines, then nineteen lines of the form name = null, then a
      // closing brace.
      objString.append("(vim.ServiceInstanceContent) {\n");
      // The dynamic type and dynamic properties come from the inherited accessors and always print
      // before this class's own fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the bracket pair with nothing inside,
      // so the two cases can be told apart in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns each element into text through
            // String.valueOf. A null element therefore prints as null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every entry except the last. With three entries, indexes 0 and 1
            // get one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Each field block is preceded by a comma and newline written after the block before it. The
      // separators come out right only while this order of blocks is kept.
      objString.append(",\n");
      objString.append("   ").append("rootFolder = ");
      // Values are read through the getters rather than the fields. A subclass that overrides a
      // getter therefore changes what is printed here.
      if (getRootFolder() == null) {
         objString.append("null");
      } else {
         // Null is written literally and never passed to StringUtil.indent. A non-null value is
         // converted to text first and passed with false as the flag, where the dynamic property
         // entries pass true.
         objString.append(StringUtil.indent("" + getRootFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("propertyCollector = ");
      if (getPropertyCollector() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPropertyCollector(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("viewManager = ");
      if (getViewManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getViewManager(), false));
      }
      objString.append(",\n");
      // The AboutInfo goes through the same null check and indent call as the references, so its
      // own toString output is embedded here.
      objString.append("   ").append("about = ");
      if (getAbout() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAbout(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sessionManager = ");
      if (getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSessionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("authorizationManager = ");
      if (getAuthorizationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAuthorizationManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("customFieldsManager = ");
      if (getCustomFieldsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCustomFieldsManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("searchIndex = ");
      if (getSearchIndex() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSearchIndex(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("taskManager = ");
      if (getTaskManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTaskManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("eventManager = ");
      if (getEventManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEventManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("perfManager = ");
      if (getPerfManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPerfManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diagnosticManager = ");
      if (getDiagnosticManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiagnosticManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fileManager = ");
      if (getFileManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFileManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ovfManager = ");
      if (getOvfManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOvfManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreNamespaceManager = ");
      if (getDatastoreNamespaceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastoreNamespaceManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("setting = ");
      if (getSetting() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSetting(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("licenseManager = ");
      if (getLicenseManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLicenseManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extensionManager = ");
      if (getExtensionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getExtensionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("alarmManager = ");
      if (getAlarmManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlarmManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvSwitchManager = ");
      if (getDvSwitchManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvSwitchManager(), false));
      }
      // dvSwitchManager is the last block, so a newline and closing brace follow it instead of a
      // comma. A field added after it needs its own comma-and-newline line before its block.
      objString.append("\n}");
      return objString.toString();
   }
}
