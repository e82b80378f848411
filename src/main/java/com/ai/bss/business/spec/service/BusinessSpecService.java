package com.ai.bss.business.spec.service;

import com.ai.bss.business.spec.model.BusinessSpec;

import java.util.List;

public interface BusinessSpecService {

    BusinessSpec saveBusinessSpec(BusinessSpec businessSpec);

    List<BusinessSpec> saveBusinessSpec(Iterable<BusinessSpec> businessSpecs);

    void deleteBusinessSpec(Long id);

    void deleteBusinessSpec(BusinessSpec businessSpec);

    void deleteBusinessSpec(Iterable<BusinessSpec> businessSpecs);

    BusinessSpec acquireBusinessSpec(Long id);

    List<BusinessSpec> findAllBusinessSpecs();

    /**
     * Looks up a spec by its code; returns null when no spec has that code.
     */
    BusinessSpec findBusinessSpecBySpecCode(String specCode);


}
