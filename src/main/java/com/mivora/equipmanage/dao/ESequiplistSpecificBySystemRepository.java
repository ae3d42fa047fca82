package src.main.java.com.mivora.equipmanage.dao;

import unnamed.Repository;

/**
 * The interface declares no methods, so the annotation is its only content.
 */
@Repository
public interface ESequiplistSpecificBySystemRepository {

}
