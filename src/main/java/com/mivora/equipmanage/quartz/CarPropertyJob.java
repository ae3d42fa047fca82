package com.mivora.equipmanage.quartz;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.scheduling.annotation.EnableScheduling;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.amos.component.rule.RuleTrigger;
import org.springframework.scheduling.annotation.Scheduled;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Component
@EnableScheduling
public class CarPropertyJob {
	@Autowired
	private ICarService carService;

	@Autowired
	private RuleTrigger ruleTrigger;

	@Scheduled(cron = "0 0/1 * * * ?")
	public void UpdateCarQrCode() {

	}
}
