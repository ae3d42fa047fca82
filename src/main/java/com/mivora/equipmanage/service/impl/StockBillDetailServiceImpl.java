package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import java.util.List;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.StockBillDetail;
import com.mivora.equipmanage.mapper.StockBillDetailMapper;
import com.mivora.equipmanage.common.entity.vo.StockBillDetailVO;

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
