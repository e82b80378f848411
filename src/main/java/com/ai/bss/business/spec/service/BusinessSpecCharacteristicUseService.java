/*
 * Declares the operations on characteristic-use records. They can be saved or deleted singly or in
 * batches, fetched by id, listed for one spec, or picked out by a pair of spec id and
 * characteristic spec id.
 */
package com.ai.bss.business.spec.service;

import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;

import java.util.List;

public interface BusinessSpecCharacteristicUseService {

    BusinessSpecCharacteristicUse saveBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse);

    List<BusinessSpecCharacteristicUse> saveBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses);

    void deleteBusinessSpecCharacteristicUse(Long id);

    void deleteBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse);

    void deleteBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses);

    BusinessSpecCharacteristicUse acquireBusinessSpecCharacteristicUse(Long id);

    /**
     * specId is the owning spec's id, which the implementation matches through the record's
     * businessSpec association.
     */
    List<BusinessSpecCharacteristicUse> findBusinessSpecCharacteristicUses(Long specId);

    /**
     * Returns a single record rather than a list, unlike the per-spec lookup above.
     */
    BusinessSpecCharacteristicUse findBusinessSpecCharacteristicUse(Long specId,Long charSpecId);


}
