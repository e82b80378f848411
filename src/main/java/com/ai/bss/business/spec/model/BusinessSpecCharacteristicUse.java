/*
 * JPA entity that ties one spec, through a many-to-one reference, to a characteristic spec held
 * only as a bare id. Repository queries reach the spec's id through that reference.
 */
package com.ai.bss.business.spec.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class BusinessSpecCharacteristicUse {

    @Id
    @GeneratedValue
    private Long id;

    @ManyToOne
    private BusinessSpec businessSpec;

    private Long charSpecId;

    public Long getId() {
        return id;
    }

    public void setBusinessSpec(BusinessSpec businessSpec) {
        this.businessSpec = businessSpec;
    }

    public Long getCharSpecId() {
        return charSpecId;
    }

    public void setCharSpecId(Long charSpecId) {
        this.charSpecId = charSpecId;
    }
}
