package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AgencyUserModel;
import unnamed.Autowired;
import unnamed.HttpServletRequest;
import unnamed.IPage;
import unnamed.IStockBillDetailService;
import unnamed.List;
import unnamed.RedisUtils;
import unnamed.ReginParams;
import unnamed.Service;
import unnamed.ServiceImpl;
import unnamed.StockBillDetail;
import unnamed.StockBillDetailMapper;
import unnamed.StockBillDetailVO;

/**
 * Extends ServiceImpl, so basic StockBillDetail persistence runs through StockBillDetailMapper.
 */
@Service
public class StockBillDetailServiceImpl extends ServiceImpl<StockBillDetailMapper, StockBillDetail> implements IStockBillDetailService {
	@Autowired
	private RedisUtils redisUtils;
	/**
	 * Spring injects a proxy that resolves to the current thread's request, so this singleton must
	 * be called inside a request.
	 */
	@Autowired
	protected HttpServletRequest request;

	@Override
	public List<StockBillDetailVO> selectStockBillDetailList(Long stockBillId, String stockBillDetailType) {
        return null;
    }

	@Override
	public IPage<StockBillDetailVO> selectStockBillDetailPage(IPage<StockBillDetail> page,Long billId,String billNo,String billDetailType,String startTime,String endTime) {
        return null;
    }
	
	@Override
	public ReginParams getSelectedOrgInfo() {
		return null;
    }

	protected String getToken() {
		return null;
	}

	protected AgencyUserModel getUserInfo() {
		return null;
	}

	protected String getUserId() {
		return null;
	}

	protected String getProduct() {
		return null;
	}

	protected String getAppKey() {
		return null;
	}

	String buildKey(String key, String fix) {
		return null;
	}

}
