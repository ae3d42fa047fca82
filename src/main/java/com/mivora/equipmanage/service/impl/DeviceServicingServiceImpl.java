package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean; it declares no fields or methods.
 */
@Service
public class DeviceServicingServiceImpl {

}
