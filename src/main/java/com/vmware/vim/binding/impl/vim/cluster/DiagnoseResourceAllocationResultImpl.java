/*
 * Holds the outcome of a resource-allocation diagnosis as three arrays: recommendations, DRS
 * faults and per-VM static entitlements. The nested entitlement type pairs a VM reference with
 * per-resource values. Values come in through either constructor or the setters and are handed
 * back unchanged by the getters, with no validation, so any field may be null. Each toString
 * builds a multi-line, indented dump that nests every element's own toString output, so an
 * entitlement list prints each nested entitlement inside the outer block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DiagnoseResourceAllocationResult;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.PerResourceValue;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The results of a <code>diagnoseResourceAllocation</code> function call. 
 * 
 * 
*/
public class DiagnoseResourceAllocationResultImpl extends DynamicDataImpl implements DiagnoseResourceAllocationResult {

	/**
	 * Fixed at 1, so Java serialization treats instances as compatible across class changes;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
    * Recommendations.
    * 
    */
   private Recommendation[] recommendation;

   /**
    * Faults. 
    * 
    */
   private DrsFaults[] fault;

   /**
    * VM static entitlements.
    * 
    */
   private VmStaticEntitlement[] entitlement;

	/**
	 * Default constructor.
	 */
	public DiagnoseResourceAllocationResultImpl() {
		// All three arrays stay null here, and toString prints "null" for each of them.
		super();
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param recommendation Initialization value for the <code>recommendation</code> property.
	 * @param fault Initialization value for the <code>fault</code> property.
	 * @param entitlement Initialization value for the <code>entitlement</code> property.
	 */
	public DiagnoseResourceAllocationResultImpl(
		Recommendation[] recommendation,
		DrsFaults[] fault,
		VmStaticEntitlement[] entitlement)
	{
		// The arrays are kept by reference, not copied, so later writes into the caller's array
		// show through the getters and toString.
		super();
		this.recommendation = recommendation;
		this.fault = fault;
		this.entitlement = entitlement;
	}

   /**
    * <i>This is a nested class reference for the <code>DiagnoseResourceAllocationResult.VmStaticEntitlement</code> type.</i>
    */
   public static class VmStaticEntitlementImpl extends DynamicDataImpl implements VmStaticEntitlement{

		/**
		 * Same fixed serialization version as the outer class, for the same reason.
		 */
		private static final long serialVersionUID = 1L;

		/**
       * Reference to a VM.
       * 
       */
      private ManagedObjectReference vm;

      /**
       * Static entitlements of <code>vm</code> per resource type.
       * 
       */
      private PerResourceValue[] staticEntitlement;

		/**
		 * Default constructor.
		 */
		public VmStaticEntitlementImpl() {
			super();
		}

		/**
		 * Parameterized constructor.
		 * 
		 * @param vm Initialization value for the <code>vm</code> property.
		 * @param staticEntitlement Initialization value for the <code>staticEntitlement</code> property.
		 */
		public VmStaticEntitlementImpl(
			ManagedObjectReference vm,
			PerResourceValue[] staticEntitlement)
		{
			// Neither argument is checked; a null vm or staticEntitlement prints as "null" in
			// toString.
			super();
			this.vm = vm;
			this.staticEntitlement = staticEntitlement;
		}

		 // property accessors

		/**
		 * Getter for the <code>vm</code> property.
		 */
		@Override
		public ManagedObjectReference getVm() {
			return this.vm;
		}

		/**
		 * Setter for the <code>vm</code> property.
		 */
		@Override
		public void setVm(ManagedObjectReference vm) {
			this.vm = vm;
		}

		/**
		 * Getter for the <code>staticEntitlement</code> property.
		 */
		@Override
		public PerResourceValue[] getStaticEntitlement() {
			return this.staticEntitlement;
		}

		/**
		 * Setter for the <code>staticEntitlement</code> property.
		 */
		@Override
		public void setStaticEntitlement(PerResourceValue[] staticEntitlement) {
			this.staticEntitlement = staticEntitlement;
		}

		// property accessors - end

		@Override
		public String toString() {
			// 160 is only an initial capacity; the builder grows when the dump is longer.
			StringBuilder objString = new StringBuilder(160);

			objString.append("(vim.cluster.VmStaticEntitlement) {\n");

			// The dynamic type comes from the inherited data; String concatenation turns a null
			// into "null" instead of throwing.
			objString.append("   ").append("dynamicType = ").append(this.getDynamicType());
			objString.append(",\n");
			objString.append("   ").append("dynamicProperty = ");
			// A null array prints "null", while an empty one prints the header and a bare closing
			// bracket, because the loop body never runs.
			if (this.getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(vmodl.DynamicProperty) [\n");
				for (int i = 0; i < this.getDynamicProperty().length; i++) {
					// The "" + element concatenation makes a null element print as "null", and
					// StringUtil.indent adjusts the element's own multi-line text so it lines up
					// under the list.
					objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
					// A comma follows every element but the last: for length 3, indices 0 and 1
					// get commas and index 2 does not.
					if (i < this.getDynamicProperty().length-1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ").append("]");
			}
			objString.append(",\n");
			objString.append("   ").append("vm = ");
			if (this.getVm() == null) {
				objString.append("null");
			} else {
			   // A single reference is written inline after "vm = " rather than as a bracketed
			   // list, and it is passed to indent with false where list elements use true.
			   objString.append(StringUtil.indent("" + this.getVm(), false));
			}
			objString.append(",\n");
			objString.append("   ").append("staticEntitlement = ");
			if (this.getStaticEntitlement() == null) {
				objString.append("null");
			} else {
				objString.append("(vim.cluster.PerResourceValue) [\n");
				for (int i = 0; i < this.getStaticEntitlement().length; i++) {
					objString.append("      ").append(StringUtil.indent("" + this.getStaticEntitlement()[i], true));
					if (i < this.getStaticEntitlement().length-1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ").append("]");
			}
			// The closing brace goes on its own line after the last field, which has no trailing
			// comma.
			objString.append("\n}");
			return objString.toString();
		}
   }

	// property accessors

	/**
	 * Getter for the <code>recommendation</code> property.
	 */
	@Override
	public Recommendation[] getRecommendation() {
		return this.recommendation;
	}

	/**
	 * Setter for the <code>recommendation</code> property.
	 */
	@Override
	public void setRecommendation(Recommendation[] recommendation) {
		this.recommendation = recommendation;
	}

	/**
	 * Getter for the <code>fault</code> property.
	 */
	@Override
	public DrsFaults[] getFault() {
		return this.fault;
	}

	/**
	 * Setter for the <code>fault</code> property.
	 */
	@Override
	public void setFault(DrsFaults[] fault) {
		this.fault = fault;
	}

	/**
	 * Getter for the <code>entitlement</code> property.
	 */
	@Override
	public VmStaticEntitlement[] getEntitlement() {
		return this.entitlement;
	}

	/**
	 * Setter for the <code>entitlement</code> property.
	 */
	@Override
	public void setEntitlement(VmStaticEntitlement[] entitlement) {
		this.entitlement = entitlement;
	}

	// property accessors - end

	@Override
	public String toString() {
		// 200 is the starting buffer size; longer dumps simply grow the builder.
		StringBuilder objString = new StringBuilder(200);

		// The header names the vmodl type, not the Java class, matching the element headers used
		// for the lists below.
		objString.append("(vim.cluster.DiagnoseResourceAllocationResult) {\n");

		objString.append("   ").append("dynamicType = ").append(this.getDynamicType());
		objString.append(",\n");
		objString.append("   ").append("dynamicProperty = ");
		if (this.getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < this.getDynamicProperty().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
				if (i < this.getDynamicProperty().length-1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("recommendation = ");
		// The same null, empty and comma rules as the dynamicProperty block apply to each of the
		// three arrays that follow.
		if (this.getRecommendation() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.cluster.Recommendation) [\n");
			for (int i = 0; i < this.getRecommendation().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + this.getRecommendation()[i], true));
				if (i < this.getRecommendation().length-1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("fault = ");
		if (this.getFault() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.cluster.DrsFaults) [\n");
			for (int i = 0; i < this.getFault().length; i++) {
				objString.append("      ").append(StringUtil.indent("" + this.getFault()[i], true));
				if (i < this.getFault().length-1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		objString.append(",\n");
		objString.append("   ").append("entitlement = ");
		if (this.getEntitlement() == null) {
			objString.append("null");
		} else {
			objString.append("(vim.cluster.VmStaticEntitlement) [\n");
			for (int i = 0; i < this.getEntitlement().length; i++) {
				// When an element is a VmStaticEntitlementImpl, its own brace-delimited dump is
				// nested here, indented one level deeper by StringUtil.indent.
				objString.append("      ").append(StringUtil.indent("" + this.getEntitlement()[i], true));
				if (i < this.getEntitlement().length-1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// The entitlement list is the last field, so only the closing brace follows it.
		objString.append("\n}");
		return objString.toString();
	}
}
