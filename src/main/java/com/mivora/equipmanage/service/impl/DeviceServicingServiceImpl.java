package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Service;

/**
 * Registered as a Spring bean; it declares no fields or methods.
 */
@Service
public class DeviceServicingServiceImpl {

}
