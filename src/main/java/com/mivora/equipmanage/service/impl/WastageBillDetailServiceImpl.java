package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Service;

/**
 * Spring service bean with no members, so injecting it gives no behaviour.
 */
@Service
public class WastageBillDetailServiceImpl {
}
