package src.main.java.com.mivora.equipmanage.quartz;

import unnamed.Autowired;
import unnamed.Component;
import unnamed.EnableScheduling;
import unnamed.ICarService;
import unnamed.RuleTrigger;
import unnamed.Scheduled;
import unnamed.Slf4j;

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
