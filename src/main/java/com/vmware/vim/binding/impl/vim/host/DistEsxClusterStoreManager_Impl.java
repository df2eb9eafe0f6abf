/*
 * Defines data holder classes, each a subclass of DynamicDataImpl that implements a matching
 * interface nested in DistEsxClusterStoreManager. ClusterOpResultImpl carries a result string and
 * a description. Five result classes extend it and pass those two values up through super before
 * setting their own fields. ClusterStatusImpl nests one ClusterMemberInfo and an array of
 * Namespace, and each Namespace nests an array of NamespaceMember, so a QueryStatusResultImpl can
 * hold a tree three levels deep. No constructor or setter checks or copies its input, and each
 * toString renders its fields in a fixed order, printing nested values through their own toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Only a container for the nested static classes below; it has no fields or methods of its own.
 */
public class DistEsxClusterStoreManager_Impl {
   
   /**
    * Base for QueryStatusResultImpl, BootstrapResultImpl, CreateUserResultImpl,
    * RunReplicaResultImpl and HealthResultImpl, which reach these private fields only through the
    * getters and setters or the two-argument constructor.
    */
   public static class ClusterOpResultImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterOpResult {
      /**
       * Each class here fixes this at 1L; Java serialization compares it when a stored object of
       * the class is read back.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * No set of allowed values is checked here; the no-argument constructor leaves both strings
       * null until a setter runs.
       */
      private String result;
      private String description;
      
      public ClusterOpResultImpl() {
      }
      
      /**
       * Stores both arguments as given, so either may be null, and toString will then print the
       * word null for it.
       */
      public ClusterOpResultImpl(String result, String description) {
         this.result = result;
         this.description = description;
      }
      
      public String getResult() {
         return result;
      }
   
      public void setResult(String result) {
         this.result = result;
      }
   
      public String getDescription() {
         return description;
      }
   
      public void setDescription(String description) {
         this.description = description;
      }
      
      /**
       * Builds a brace-wrapped block: a type label, then dynamicType, dynamicProperty, result and
       * description, each on its own line indented by three spaces. For example, result "ok",
       * description null and no dynamic properties give "(vim.host.ClusterOpResult) {", then
       * "dynamicType = " followed by the inherited value, "dynamicProperty = null,", "result =
       * ok," and "description = null", then "}".
       */
      public String toString() {
         // 160 is only a starting capacity; StringBuilder grows as needed when the text is longer.
         final StringBuilder objString = new StringBuilder(160);;
   
         objString.append("(vim.host.ClusterOpResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         // A null array prints the bare word null, while an empty array prints the opening bracket
         // line followed by a closing bracket line, so the two cases stay distinguishable.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            // Each element is turned into text with "" + element, so a null entry prints as null
            // instead of throwing. The text is passed through StringUtil.indent with true and
            // placed after six spaces.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               // The comma goes after every element but the last. With three elements, indexes 0
               // and 1 get one and index 2 does not.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
            
         // The subclasses override toString without calling this one, so they repeat these result
         // and description lines themselves.
         objString.append(",\n   ").append("result = ").append(this.getResult());
         objString.append(",\n   ").append("description = ").append(this.getDescription());
         objString.append("\n}");
   
         return objString.toString();
      }
   };
   
   public static class ClusterMemberInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterMemberInfo {
      
      private static final long serialVersionUID = 1L;
      /**
       * The constructor and setter keep the caller's array itself, so later changes to that array
       * show up here and in toString.
       */
      private String[] host;
      /**
       * The no-argument constructor leaves this false, the Java default for boolean fields.
       */
      private boolean available;
      
      public ClusterMemberInfoImpl() {
      }
      
      public ClusterMemberInfoImpl(String[] host, boolean available) {
         this.host = host;
         this.available = available;
      }
      
      public String[] getHost() {
         return host;
      }
   
      public void setHost(String[] host) {
         this.host = host;
      }
   
      public boolean isAvailable() {
         return available;
      }
   
      public void setAvailable(boolean available) {
         this.available = available;
      }
      
       /**
        * Uses the same layout as the other toString methods, with one extra array block for host
        * and the available flag last.
        */
       public String toString() {
         final StringBuilder objString = new StringBuilder(160);;
   
         objString.append("(vim.host.ClusterMemberInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
            
         objString.append(",\n   ").append("host = ");
   
         // Unlike dynamicProperty, host entries are appended directly with no StringUtil.indent
         // call. For {"h1","h2"} the block is "(STRING) [", then "h1," and "h2" each after six
         // spaces, then "]" after three spaces. A null entry prints as null.
         if (this.getHost() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
   
            for (int i = 0; i < this.getHost().length; ++i) {
               objString.append("      ").append(this.getHost()[i]);
   
               if (i < this.getHost().length - 1) {
                  objString.append(",");
               }
               
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
            
         // The boolean is printed as true or false.
         objString.append(",\n   ").append("available = ").append(this.isAvailable());
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  /**
   * Holds only flat values: three strings and three booleans. Its toString therefore has no nested
   * blocks apart from dynamicProperty.
   */
  public static class NamespaceMemberImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.NamespaceMember {
      
      private static final long serialVersionUID = 1L;
      private String peerAddress;
      private String apiAddress;
      private String host;
      private boolean healthy;
      private boolean primary;
      private boolean learner;
   
      public NamespaceMemberImpl() {
      }
      
      /**
       * The three boolean parameters are adjacent and share a type, so passing them in the wrong
       * order still compiles. They map in order to healthy, primary and learner.
       */
      public NamespaceMemberImpl(String peerAddress, String apiAddress, String host,
                    boolean healthy, boolean primary, boolean learner) {
         this.peerAddress = peerAddress;
         this.apiAddress = apiAddress;
         this.host = host;
         this.healthy = healthy;
         this.primary = primary;
         this.learner = learner;
      }
   
      public String getPeerAddress() {
         return peerAddress;
      }
   
      public void setPeerAddress(String peerAddress) {
         this.peerAddress = peerAddress;
      }
   
      public String getApiAddress() {
         return apiAddress;
      }
   
      public void setApiAddress(String apiAddress) {
         this.apiAddress = apiAddress;
      }
   
      public String getHost() {
         return host;
      }
   
      public void setHost(String host) {
         this.host = host;
      }
   
      public boolean isHealthy() {
         return healthy;
      }
   
      public void setHealthy(boolean healthy) {
         this.healthy = healthy;
      }
   
      public boolean isPrimary() {
         return primary;
      }
   
      public void setPrimary(boolean primary) {
         this.primary = primary;
      }
   
      public boolean isLearner() {
         return learner;
      }
   
      public void setLearner(boolean learner) {
         this.learner = learner;
      }
      
       public String toString() {
         // A starting capacity of 320 leaves room for six fields; the builder still grows if the
         // text is longer.
         final StringBuilder objString = new StringBuilder(320);;
   
         objString.append("(vim.host.NamespaceMember) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         // Null address or host strings print as null, because StringBuilder.append does that for
         // a null String.
         objString.append(",\n   ").append("peerAddress = ").append(this.getPeerAddress());
         objString.append(",\n   ").append("apiAddress = ").append(this.getApiAddress());
         objString.append(",\n   ").append("host = ").append(this.getHost());
         objString.append(",\n   ").append("healthy = ").append(this.isHealthy());
         objString.append(",\n   ").append("primary = ").append(this.isPrimary());
         objString.append(",\n   ").append("learner = ").append(this.isLearner());
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  /**
   * Pairs a name and a boolean flag with an array of NamespaceMember, which is the level that
   * ClusterStatusImpl lists in its namespace array.
   */
  public static class NamespaceImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.Namespace {
      
      private static final long serialVersionUID = 1L;
   
      private String name;
      private boolean upToDate;
      /**
       * Kept by reference, as with the other arrays here, so the caller and this object share one
       * array.
       */
      private com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.NamespaceMember[] member;
   
      public NamespaceImpl() {
      }
   
      public NamespaceImpl(String name, boolean upToDate, com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.NamespaceMember[] member) {
         this.name = name;
         this.upToDate = upToDate;
         this.member = member;
      }
   
      public String getName() {
         return name;
      }
   
      public void setName(String name) {
         this.name = name;
      }
   
      public boolean isUpToDate() {
         return upToDate;
      }
   
      public void setUpToDate(boolean upToDate) {
         this.upToDate = upToDate;
      }
   
      public com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.NamespaceMember[] getMember() {
         return member;
      }
   
      public void setMember(com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.NamespaceMember[] member) {
         this.member = member;
      }
      
      /**
       * Prints name and upToDate flat, then the member array as a bracketed list of nested blocks.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);;
   
         objString.append("(vim.host.Namespace) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append(",\n   ").append("name = ").append(this.getName());
         objString.append(",\n   ").append("upToDate = ").append(this.isUpToDate());
         objString.append(",\n   ").append("member = ");
   
         // Each member is rendered by its own toString through "" + member and passed through
         // StringUtil.indent with true. Two members give two nested "(vim.host.NamespaceMember) {"
         // blocks separated by a comma, and a null entry prints as null.
         if (this.getMember() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.NamespaceMember) [\n");
   
            for (int i = 0; i < this.getMember().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getMember()[i], true));
   
               if (i < this.getMember().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  /**
   * Top of the status tree: three strings, one nested ClusterMemberInfo and an array of Namespace,
   * each of which holds its own members.
   */
  public static class ClusterStatusImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterStatus {
    
      private static final long serialVersionUID = 1L;
   
      private String agentState;
      private String alarmCause;
      private String clusterId;
      /**
       * A single object rather than an array, and it may be null.
       */
      private com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterMemberInfo memberInfo;
      private com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.Namespace[] namespace;
   
      public ClusterStatusImpl() {
      }
   
      /**
       * Argument order matches the field order; nothing is checked or copied.
       */
      public ClusterStatusImpl(String agentState, String alarmCause, String clusterId, 
                  com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterMemberInfo memberInfo,
                     com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.Namespace[] namespace) {
         this.agentState = agentState;
         this.alarmCause = alarmCause;
         this.clusterId = clusterId;
         this.memberInfo = memberInfo;
         this.namespace = namespace;
      }
   
      public String getAgentState() {
         return agentState;
      }
   
      public void setAgentState(String agentState) {
         this.agentState = agentState;
      }
   
      public String getAlarmCause() {
         return alarmCause;
      }
   
      public void setAlarmCause(String alarmCause) {
         this.alarmCause = alarmCause;
      }
   
      public String getClusterId() {
         return clusterId;
      }
   
      public void setClusterId(String clusterId) {
         this.clusterId = clusterId;
      }
   
      public com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterMemberInfo getMemberInfo() {
         return memberInfo;
      }
   
      public void setMemberInfo(com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterMemberInfo memberInfo) {
         this.memberInfo = memberInfo;
      }
   
      public com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.Namespace[] getNamespace() {
         return namespace;
      }
   
      public void setNamespace(com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.Namespace[] namespace) {
         this.namespace = namespace;
      }
   
      /**
       * Renders nested values by calling their own toString, so its output contains the full
       * output of memberInfo and of every namespace and member.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);;
   
         objString.append("(vim.host.ClusterStatus) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append(",\n   ").append("agentState = ").append(this.getAgentState());
         objString.append(",\n   ").append("alarmCause = ").append(this.getAlarmCause());
         objString.append(",\n   ").append("clusterId = ").append(this.getClusterId());
         objString.append(",\n   ").append("memberInfo = ");
   
         // The single nested object uses StringUtil.indent with false and no six-space prefix, so
         // its text starts directly after "memberInfo = " on the same line.
         if (this.getMemberInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getMemberInfo(), false));
         }
   
         objString.append(",\n   ").append("namespace = ");
   
         // Follows the same rule as the arrays above: null prints null, and each element goes
         // through "" + element, StringUtil.indent with true, and a comma unless it is last.
         if (this.getNamespace() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Namespace) [\n");
   
            for (int i = 0; i < this.getNamespace().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getNamespace()[i], true));
   
               if (i < this.getNamespace().length - 1) {
                  objString.append(",");
               }
               
   			objString.append("\n");
           }
   
            objString.append("   ").append("]");
         }
         
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  /**
   * Extends ClusterOpResultImpl by adding a single ClusterStatus, so one object returns both the
   * operation outcome and the status tree.
   */
  public static class QueryStatusResultImpl extends DistEsxClusterStoreManager_Impl.ClusterOpResultImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.QueryStatusResult {
    
      private static final long serialVersionUID = 1L;
   
      private com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterStatus clusterStatus;
   
      public QueryStatusResultImpl() {
      }
   
      public QueryStatusResultImpl(String result, String description, 
            com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterStatus clusterStatus) {
        // super must run first; it sets the inherited result and description, which are private to
        // the parent and cannot be assigned here.
        super(result, description);        	
        this.clusterStatus = clusterStatus;
      }
   
      public com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterStatus getClusterStatus() {
         return clusterStatus;
      }
   
      public void setClusterStatus(com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.ClusterStatus clusterStatus) {
         this.clusterStatus = clusterStatus;
      }
   
      /**
       * Replaces the parent's toString, reprinting result and description through the inherited
       * getters and then appending clusterStatus.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);;
   
         objString.append("(vim.host.QueryStatusResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append(",\n   ").append("result = ").append(this.getResult());
         objString.append(",\n   ").append("description = ").append(this.getDescription());
         objString.append(",\n   ").append("clusterStatus = ");
   
         // A null clusterStatus prints null. Otherwise the whole nested tree is printed through
         // StringUtil.indent with false, starting on the same line.
         if (this.getClusterStatus() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getClusterStatus(), false));
         }
   
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  /**
   * Has the same peerAddress and apiAddress pair as RunReplicaResultImpl and NamespaceMemberImpl,
   * but no shared type links them, so a change to one must be repeated by hand in the others.
   */
  public static class BootstrapResultImpl extends DistEsxClusterStoreManager_Impl.ClusterOpResultImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.BootstrapResult {
    
      private static final long serialVersionUID = 1L;
   
      private String peerAddress;
      private String apiAddress;
   
      public BootstrapResultImpl() {
      }
   
      public BootstrapResultImpl(String result, String description, String peerAddress, String apiAddress) {
        // Sets the inherited result and description through the parent constructor before storing
        // the two addresses.
        super(result, description);
        this.peerAddress = peerAddress;
        this.apiAddress = apiAddress;
      }
   
      public String getPeerAddress() {
         return peerAddress;
      }
   
      public void setPeerAddress(String peerAddress) {
         this.peerAddress = peerAddress;
      }
   
      public String getApiAddress() {
         return apiAddress;
      }
   
      public void setApiAddress(String apiAddress) {
         this.apiAddress = apiAddress;
      }
   
      /**
       * Prints the inherited fields first, then the two addresses; a null address prints as null.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);;
   
         objString.append("(vim.host.BootstrapResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append(",\n   ").append("result = ").append(this.getResult());
         objString.append(",\n   ").append("description = ").append(this.getDescription());
         objString.append(",\n   ").append("peerAddress = ").append(this.getPeerAddress());
         objString.append(",\n   ").append("apiAddress = ").append(this.getApiAddress());
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  public static class CreateUserResultImpl extends DistEsxClusterStoreManager_Impl.ClusterOpResultImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.CreateUserResult {
    
      private static final long serialVersionUID = 1L;
   
      /**
       * Stored and returned unchanged by the getter; only toString withholds the value.
       */
      private String password;
   
      public CreateUserResultImpl() {
      }
   
      public CreateUserResultImpl(String result, String description, String password) {
        super(result, description);
        this.password = password;
      }
   
      public String getPassword() {
         return password;
      }
   
      public void setPassword(String password) {
         this.password = password;
      }
   
      /**
       * Follows the common layout, except that the password line never contains the stored value.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);;
   
         objString.append("(vim.host.CreateUserResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append(",\n   ").append("result = ").append(this.getResult());
         objString.append(",\n   ").append("description = ").append(this.getDescription());
         objString.append(",\n   ").append("password = ");
   
         // Any non-null password, including an empty string, prints as "(not shown)"; only a null
         // password prints as null. So the output shows whether a value was set, but not the value
         // itself.
         if (this.getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
   
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  /**
   * Same shape as BootstrapResultImpl: the inherited outcome plus a peerAddress and apiAddress
   * pair, with matching constructor argument order.
   */
  public static class RunReplicaResultImpl extends DistEsxClusterStoreManager_Impl.ClusterOpResultImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.RunReplicaResult {
    
      private static final long serialVersionUID = 1L;
   
      private String peerAddress;
      private String apiAddress;
   
      public RunReplicaResultImpl() {
      }
   
      public RunReplicaResultImpl(String result, String description, String peerAddress, String apiAddress) {
        // super sets result and description; the two address fields are assigned afterwards.
        super(result, description);        	
        this.peerAddress = peerAddress;
        this.apiAddress = apiAddress;
      }
   
      public String getPeerAddress() {
         return peerAddress;
      }
   
      public void setPeerAddress(String peerAddress) {
         this.peerAddress = peerAddress;
      }
   
      public String getApiAddress() {
         return apiAddress;
      }
   
      public void setApiAddress(String apiAddress) {
         this.apiAddress = apiAddress;
      }
   
      /**
       * The output differs from BootstrapResultImpl's only in its type label, so the two are told
       * apart by that first line.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);;
   
         objString.append("(vim.host.RunReplicaResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append(",\n   ").append("result = ").append(this.getResult());
         objString.append(",\n   ").append("description = ").append(this.getDescription());
         objString.append(",\n   ").append("peerAddress = ").append(this.getPeerAddress());
         objString.append(",\n   ").append("apiAddress = ").append(this.getApiAddress());
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
  /**
   * Adds color and healthDescription to the inherited outcome. healthDescription is a separate
   * field from the inherited description, and each is set on its own.
   */
  public static class HealthResultImpl extends DistEsxClusterStoreManager_Impl.ClusterOpResultImpl implements com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.HealthResult {
    
      private static final long serialVersionUID = 1L;
   
      /**
       * Any string is accepted; no set of colors is checked here.
       */
      private String color;
      private String healthDescription;
   
      public HealthResultImpl() {
      }
   
      /**
       * The first two arguments go to the parent, and the last two fill color and
       * healthDescription in that order.
       */
      public HealthResultImpl(String result, String description, String color, String healthDescription) {
        super(result, description);
        this.color = color;
        this.healthDescription = healthDescription;
      }
   
      public String getColor() {
         return color;
      }
   
      public void setColor(String color) {
         this.color = color;
      }
   
      public String getHealthDescription() {
         return healthDescription;
      }
   
      public void setHealthDescription(String healthDescription) {
         this.healthDescription = healthDescription;
      }
   
      /**
       * Prints description and healthDescription on separate lines, so both appear even when they
       * hold the same text.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);;
   
         objString.append("(vim.host.HealthResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
   
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
   
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
   
               objString.append("\n");
            }
   
            objString.append("   ").append("]");
         }
         
         objString.append(",\n   ").append("result = ").append(this.getResult());
         objString.append(",\n   ").append("description = ").append(this.getDescription());
         // A null color or healthDescription prints as null, like the other string fields.
         objString.append(",\n   ").append("color = ").append(this.getColor()); 
         objString.append(",\n   ").append("healthDescription = ").append(this.getHealthDescription());
         objString.append("\n}");
         
         return objString.toString();
      }
  };
  
 }
