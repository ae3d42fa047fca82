package com.mivora.equipmanage.dao;

import org.springframework.stereotype.Repository;

/**
 * The interface declares no methods, so the annotation is its only content.
 */
@Repository
public interface ESequiplistSpecificBySystemRepository {

}
