/*
 * Defines plain data holders for the inputs and outputs of OvfManager operations: parameters and
 * results for creating an import spec, parameters and results for parsing a descriptor, and the
 * item types these carry. Each nested class extends DynamicDataImpl and keeps its values in
 * private fields, filled either by an all-argument constructor or by setters. None of them
 * validates its input. Data nests by reference: CreateImportSpecParamsImpl holds NetworkMapping
 * elements, CreateImportSpecResultImpl holds FileItem elements and faults, and
 * ParseDescriptorResultImpl holds NetworkInfo elements. Every toString builds the same indented
 * block layout, starting with the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The outer class has no fields or methods of its own and only groups the static nested types, so
 * each can be created without an outer instance.
 */
public class OvfManager_Impl {

   /**
    * Input for creating an import spec: three strings plus two arrays, one mapping names to
    * networks and one mapping keys to values. A no-argument instance leaves every field null, and
    * toString prints each of them as "null".
    */
   public static class CreateImportSpecParamsImpl extends DynamicDataImpl implements OvfManager.CreateImportSpecParams {
      private static final long serialVersionUID = 1L;

      private String locale;

      private String deploymentOption;

      private String entityName;

      /**
       * The array is stored by reference, not copied, by both the constructor and the setter, so
       * later changes a caller makes to the array show up here and in toString.
       */
      private OvfManager.NetworkMapping[] networkMapping;

      /**
       * Property mappings follow the same rule. Null and an empty array are both accepted, and
       * toString prints them differently.
       */
      private KeyValue[] propertyMapping;

      /**
       * Leaves every field at its Java default (null here), for callers that fill the object
       * through setters.
       */
      public CreateImportSpecParamsImpl() {
      }

      /**
       * Assigns each argument straight to its field, with no null or content checks.
       */
      public CreateImportSpecParamsImpl(
            String locale,
            String deploymentOption,
            String entityName,
            OvfManager.NetworkMapping[] networkMapping,
            KeyValue[] propertyMapping) {
         this.locale = locale;
         this.deploymentOption = deploymentOption;
         this.entityName = entityName;
         this.networkMapping = networkMapping;
         this.propertyMapping = propertyMapping;
      }

      public String getLocale() {
         return this.locale;
      }

      public void setLocale(String locale) {
         this.locale = locale;
      }

      public String getDeploymentOption() {
         return this.deploymentOption;
      }

      public void setDeploymentOption(String deploymentOption) {
         this.deploymentOption = deploymentOption;
      }

      public String getEntityName() {
         return this.entityName;
      }

      public void setEntityName(String entityName) {
         this.entityName = entityName;
      }

      public OvfManager.NetworkMapping[] getNetworkMapping() {
         return this.networkMapping;
      }

      public void setNetworkMapping(OvfManager.NetworkMapping[] networkMapping) {
         this.networkMapping = networkMapping;
      }

      /**
       * Returns the stored array itself, so writing into the returned array changes this object's
       * state.
       */
      public KeyValue[] getPropertyMapping() {
         return this.propertyMapping;
      }

      public void setPropertyMapping(KeyValue[] propertyMapping) {
         this.propertyMapping = propertyMapping;
      }

      /**
       * Builds a multi-line text form: a type header, then one "   name = value" entry per field,
       * separated by ",\n" and closed by "\n}". The two inherited fields come first, followed by
       * this class's fields in declaration order. Array fields print as a typed bracket list, and
       * a null array prints "null".
       */
      @Override
      public String toString() {
         // 160 is only the starting capacity; the builder grows as needed for long arrays.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfManager.CreateImportSpecParams) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // dynamicProperty comes from the DynamicDataImpl base and is read through its getter. It
         // must be checked for null before its length is read.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text "null" rather than
               // throwing. The result is passed to StringUtil.indent with true, the flag this file
               // uses for every array element.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last: with 3 elements, indices 0 and 1
               // get "," and index 2 does not. For an empty array the loop never runs, giving the
               // header "[", a newline, then "   ]".
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // String fields are appended directly, and StringBuilder writes a null reference as
         // "null", so unset fields need no separate check.
         objString.append("   ").append("locale = ").append(getLocale());
         objString.append(",\n");
         objString.append("   ").append("deploymentOption = ").append(getDeploymentOption());
         objString.append(",\n");
         objString.append("   ").append("entityName = ").append(getEntityName());
         objString.append(",\n");
         objString.append("   ").append("networkMapping = ");
         // A null array prints "null", while an empty one prints the typed header with an empty
         // bracket list, so the two stay distinguishable in output.
         if (getNetworkMapping() == null) {
            objString.append("null");
         } else {
            objString.append("(OvfManager.NetworkMapping) [\n");
            for (int i = 0; i < getNetworkMapping().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getNetworkMapping()[i], true));
               if (i < getNetworkMapping().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("propertyMapping = ");
         if (getPropertyMapping() == null) {
            objString.append("null");
         } else {
            objString.append("(KeyValue) [\n");
            for (int i = 0; i < getPropertyMapping().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPropertyMapping()[i], true));
               if (i < getPropertyMapping().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field gets no trailing comma; the block ends with a newline and the closing
         // brace.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Output of creating an import spec: one ImportSpec plus arrays of FileItem entries and
    * MethodFault errors. The fields are independent, and nothing here ties a non-null error array
    * to a null importSpec or the reverse.
    */
   public static class CreateImportSpecResultImpl extends DynamicDataImpl implements OvfManager.CreateImportSpecResult {
      private static final long serialVersionUID = 1L;

      private ImportSpec importSpec;

      private OvfManager.FileItem[] fileItem;

      /**
       * Faults are kept as data in an array, not thrown, so a caller must inspect this array
       * itself.
       */
      private MethodFault[] error;

      public CreateImportSpecResultImpl() {
      }

      public CreateImportSpecResultImpl(
            ImportSpec importSpec,
            OvfManager.FileItem[] fileItem,
            MethodFault[] error) {
         this.importSpec = importSpec;
         this.fileItem = fileItem;
         this.error = error;
      }

      public ImportSpec getImportSpec() {
         return this.importSpec;
      }

      public void setImportSpec(ImportSpec importSpec) {
         this.importSpec = importSpec;
      }

      /**
       * Returns the stored array itself, not a copy, the same as the setter stores it.
       */
      public OvfManager.FileItem[] getFileItem() {
         return this.fileItem;
      }

      public void setFileItem(OvfManager.FileItem[] fileItem) {
         this.fileItem = fileItem;
      }

      public MethodFault[] getError() {
         return this.error;
      }

      public void setError(MethodFault[] error) {
         this.error = error;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfManager.CreateImportSpecResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("importSpec = ");
         // importSpec is a single nested object, not an array, so it prints with no type header or
         // brackets. StringUtil.indent receives false here, unlike the true used for array
         // elements.
         if (getImportSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getImportSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fileItem = ");
         if (getFileItem() == null) {
            objString.append("null");
         } else {
            objString.append("(OvfManager.FileItem) [\n");
            for (int i = 0; i < getFileItem().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFileItem()[i], true));
               if (i < getFileItem().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("error = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            // Each MethodFault is rendered through its own toString via string concatenation, and
            // a null slot prints "null".
            objString.append("(MethodFault) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
               if (i < getError().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Describes one file entry: a device id, a path, two optional sizes and a create flag.
    */
   public static class FileItemImpl extends DynamicDataImpl implements OvfManager.FileItem {
      private static final long serialVersionUID = 1L;

      private String deviceId;

      private String path;

      /**
       * Long rather than long, so chunkSize and size can be null to mean unset; toString then
       * prints them as "null".
       */
      private Long chunkSize;

      private Long size;

      /**
       * A primitive boolean cannot be unset, so a no-argument instance reports false from
       * isCreate.
       */
      private boolean create;

      public FileItemImpl() {
      }

      public FileItemImpl(
            String deviceId,
            String path,
            Long chunkSize,
            Long size,
            boolean create) {
         this.deviceId = deviceId;
         this.path = path;
         this.chunkSize = chunkSize;
         this.size = size;
         this.create = create;
      }

      public String getDeviceId() {
         return this.deviceId;
      }

      public void setDeviceId(String deviceId) {
         this.deviceId = deviceId;
      }

      public String getPath() {
         return this.path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public Long getChunkSize() {
         return this.chunkSize;
      }

      public void setChunkSize(Long chunkSize) {
         this.chunkSize = chunkSize;
      }

      public Long getSize() {
         return this.size;
      }

      public void setSize(Long size) {
         this.size = size;
      }

      public boolean isCreate() {
         return this.create;
      }

      public void setCreate(boolean create) {
         this.create = create;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfManager.FileItem) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceId = ").append(getDeviceId());
         objString.append(",\n");
         objString.append("   ").append("path = ").append(getPath());
         objString.append(",\n");
         // A null Long appends as "null", and a non-null one appends its decimal digits: 1048576
         // prints as "chunkSize = 1048576".
         objString.append("   ").append("chunkSize = ").append(getChunkSize());
         objString.append(",\n");
         objString.append("   ").append("size = ").append(getSize());
         objString.append(",\n");
         // The primitive flag appends as "true" or "false", never "null".
         objString.append("   ").append("create = ").append(isCreate());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds only a name; toString prints the dynamic fields, then "name = ...". Elements of this
    * type fill ParseDescriptorResultImpl.network.
    */
   public static class NetworkInfoImpl extends DynamicDataImpl implements OvfManager.NetworkInfo {
      private static final long serialVersionUID = 1L;

      private String name;

      public NetworkInfoImpl() {
      }

      public NetworkInfoImpl(
            String name) {
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfManager.NetworkInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a name with a ManagedObjectReference. Arrays of these are carried in
    * CreateImportSpecParamsImpl.networkMapping.
    */
   public static class NetworkMappingImpl extends DynamicDataImpl implements OvfManager.NetworkMapping {
      private static final long serialVersionUID = 1L;

      private String name;

      private ManagedObjectReference network;

      public NetworkMappingImpl() {
      }

      public NetworkMappingImpl(
            String name,
            ManagedObjectReference network) {
         this.name = name;
         this.network = network;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfManager.NetworkMapping) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("network = ");
         // The reference prints as a single nested object with indent flag false, or as "null"
         // when unset.
         if (getNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Input for parsing a descriptor: the same locale and deploymentOption pair as
    * CreateImportSpecParamsImpl, without an entity name or mappings.
    */
   public static class ParseDescriptorParamsImpl extends DynamicDataImpl implements OvfManager.ParseDescriptorParams {
      private static final long serialVersionUID = 1L;

      private String locale;

      private String deploymentOption;

      public ParseDescriptorParamsImpl() {
      }

      public ParseDescriptorParamsImpl(
            String locale,
            String deploymentOption) {
         this.locale = locale;
         this.deploymentOption = deploymentOption;
      }

      public String getLocale() {
         return this.locale;
      }

      public void setLocale(String locale) {
         this.locale = locale;
      }

      public String getDeploymentOption() {
         return this.deploymentOption;
      }

      public void setDeploymentOption(String deploymentOption) {
         this.deploymentOption = deploymentOption;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfManager.ParseDescriptorParams) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("locale = ").append(getLocale());
         objString.append(",\n");
         objString.append("   ").append("deploymentOption = ").append(getDeploymentOption());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Output of parsing a descriptor: one ProductInfo plus arrays of NetworkInfo and PropertyInfo.
    */
   public static class ParseDescriptorResultImpl extends DynamicDataImpl implements OvfManager.ParseDescriptorResult {
      private static final long serialVersionUID = 1L;

      private ProductInfo productInfo;

      private OvfManager.NetworkInfo[] network;

      private PropertyInfo[] property;

      public ParseDescriptorResultImpl() {
      }

      public ParseDescriptorResultImpl(
            ProductInfo productInfo,
            OvfManager.NetworkInfo[] network,
            PropertyInfo[] property) {
         this.productInfo = productInfo;
         this.network = network;
         this.property = property;
      }

      public ProductInfo getProductInfo() {
         return this.productInfo;
      }

      public void setProductInfo(ProductInfo productInfo) {
         this.productInfo = productInfo;
      }

      /**
       * Returns the stored NetworkInfo array by reference, the same array the constructor or
       * setNetwork received.
       */
      public OvfManager.NetworkInfo[] getNetwork() {
         return this.network;
      }

      public void setNetwork(OvfManager.NetworkInfo[] network) {
         this.network = network;
      }

      public PropertyInfo[] getProperty() {
         return this.property;
      }

      public void setProperty(PropertyInfo[] property) {
         this.property = property;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfManager.ParseDescriptorResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("productInfo = ");
         if (getProductInfo() == null) {
            objString.append("null");
         } else {
            // ProductInfo is one object, so it uses the non-array format with flag false.
            objString.append(StringUtil.indent("" + getProductInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("network = ");
         if (getNetwork() == null) {
            objString.append("null");
         } else {
            // The header names the element type. For two NetworkInfo elements,
            // "(OvfManager.NetworkInfo) [" is followed by the first element with a trailing comma,
            // then the second without one, then "   ]".
            objString.append("(OvfManager.NetworkInfo) [\n");
            for (int i = 0; i < getNetwork().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getNetwork()[i], true));
               if (i < getNetwork().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("property = ");
         if (getProperty() == null) {
            objString.append("null");
         } else {
            // PropertyInfo elements use the same bracket and comma rules as the other arrays, and
            // a null slot prints "null".
            objString.append("(PropertyInfo) [\n");
            for (int i = 0; i < getProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProperty()[i], true));
               if (i < getProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
