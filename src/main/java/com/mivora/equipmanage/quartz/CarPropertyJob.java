package com.mivora.equipmanage.quartz;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.scheduling.annotation.EnableScheduling;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.amos.component.rule.RuleTrigger;
import org.springframework.scheduling.annotation.Scheduled;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Slf4j
@Component
@EnableScheduling
public class CarPropertyJob {
	@Autowired
	private ICarService carService;

	@Autowired
	private RuleTrigger ruleTrigger;

	/** 车辆停驶后二维码名称的前缀 */
	@Value("${car.stop.qrcode-prefix:}")
	private String qrCodePrefix;

	/** 车辆停驶时发布规则事实的规则包 */
	@Value("${car.stop.rule-package:carStartStatus}")
	private String rulePackage;

	/**
	 * Every minute: cars whose start status dates from an earlier day are set to not started; each of them is
	 * reported to the rule engine and its QR code name is refreshed.
	 */
	@Scheduled(cron = "0 0/1 * * * ?")
	public void UpdateCarQrCode() {
		List<Map<String, String>> stopped = carService.updateCarStartStatus();
		if (stopped == null || stopped.isEmpty()) {
			return;
		}
		for (Map<String, String> car : stopped) {
			Map<String, Object> fact = new HashMap<>(car);
			fact.put("started", false);
			ruleTrigger.publish(fact, rulePackage, new String[]{car.get("id")});
		}
		carService.updateCarQrCode(stopped, qrCodePrefix == null ? "" : qrCodePrefix);
		log.info("{} car(s) set to not started", stopped.size());
	}
}
