/*
 * Base entity for the members of a MACSet, with a sequence-generated id and a back-reference to
 * the owning set; the "type" discriminator column tells subclasses such as MACAddress apart.
 */
package com.vmware.vshield.vsm.model;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

@Entity
@DiscriminatorColumn(name = "type")
public class MACElement {

        /**
         * allocationSize 1 makes each new element draw exactly one value from macelement_id_seq.
         */
        @Id
        @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
        @SequenceGenerator(name = "id_gen", sequenceName = "macelement_id_seq", allocationSize = 1)
        private int id;

        public int getId() {
                return this.id;
        }

        public void setId(final int id) {
                this.id = id;
        }

        public MACSet getMacset() {
                return this.macset;
        }

        public void setMacset(final MACSet macset) {
                this.macset = macset;
        }

        @ManyToOne
        private MACSet macset;

        public MACElement() {

        }

}
