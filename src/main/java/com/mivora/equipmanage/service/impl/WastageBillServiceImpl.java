package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

/**
 * Spring service bean with no members, so injecting it gives no behaviour.
 */
@Service
public class WastageBillServiceImpl {
}
