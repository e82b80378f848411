/*
 * JPA entity for a spec, identified by an id generated on save and carrying a code that callers
 * set and can later look the spec up by.
 */
package com.ai.bss.business.spec.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class BusinessSpec {

    @Id
    @GeneratedValue
    private Long specId;

    private String specCode;

    public Long getSpecId() {
        return specId;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }
}
