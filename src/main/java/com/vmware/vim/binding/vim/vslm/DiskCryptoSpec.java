package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Disk Crypto Spec. This identifies a disk's consumption of one or
 * more disk crypto features by constructing chains to disks linked to
 * this one, using Disk Crypto Spec objects. The BackingSpec for a disk
 * will have one Disk Crypto Spec for each virtual disk in the chain of
 * linked clones, including the disk itself.
 * <ul>
 * <li>
 * <ul>
 * <li>*null* means that the disk will not consume disk crypto
 * features.
 * <li>*non-null* The disk that this object describes must use disk
 * crypto features.
 * </ul>
 * </ul>
 * Note that *this* Disk Crypto Spec object describes the disk that
 * consumes Crypto features so if there is a chain of linked clones
 * (parent -child relationship) for one BackingSpec object, then the
 * getCrypto of the parent and child DiskCrypto object may be different
 * and therefore require different keys.
 */
@versionClass(v7_0.class)
@wsdlName("DiskCryptoSpec")
@data
@propertyOrder({ "parent", "crypto" })
public interface DiskCryptoSpec extends DynamicData {

   /**
    * This is a pointer to the spec for the disk from which this was
    * cloned.
    * <ul>
    * <li>
    * <ul>
    * <li>*null* indicates that this is not a linked clone.
    * <li>*non-null* The disk described by this object is a linked
    * clone.
    * </ul>
    * </ul>
    * 
    * @return See description.
    */
   @optional
   @versionClass(v7_0.class)
   DiskCryptoSpec getParent();

   /**
    * This is a pointer to the spec for the disk from which this was
    * cloned.
    * <ul>
    * <li>
    * <ul>
    * <li>*null* indicates that this is not a linked clone.
    * <li>*non-null* The disk described by this object is a linked
    * clone.
    * </ul>
    * </ul>
    * 
    * @param parent See getter.
    */
   @optional
   @versionClass(v7_0.class)
   void setParent(DiskCryptoSpec parent);

   /**
    * The cryptographic identity of the key used to consume a crypto
    * feature or features for a particular disk.
    * 
    * @return See description.
    */
   @versionClass(v7_0.class)
   CryptoSpec getCrypto();

   /**
    * The cryptographic identity of the key used to consume a crypto
    * feature or features for a particular disk.
    * 
    * @param crypto See getter.
    */
   @versionClass(v7_0.class)
   void setCrypto(CryptoSpec crypto);

}
