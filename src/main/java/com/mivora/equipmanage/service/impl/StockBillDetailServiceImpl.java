/*
 * Serves stock bill detail rows through the MyBatis-Plus base mapper and reads the caller's
 * selected organization from Redis. The list, page and filter methods hand their arguments to
 * mapper queries, and listDetail reuses listPage. The org lookup combines the user id from
 * RequestContext with a token taken from the request header, or from RequestContext when the
 * header is absent. Product and app key are read the same way, header first.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import java.util.List;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.equipmanage.common.entity.dto.StockBillDetailDTO;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.StockBillDetail;
import com.mivora.equipmanage.mapper.StockBillDetailMapper;
import com.mivora.equipmanage.common.entity.vo.StockBillDetailVO;

@Service
public class StockBillDetailServiceImpl extends ServiceImpl<StockBillDetailMapper, StockBillDetail> implements IStockBillDetailService {
	@Autowired
	private RedisUtils redisUtils;
	/**
	 * Spring injects a proxy bound to the current request, so the header helpers need an active
	 * request.
	 */
	@Autowired
	protected HttpServletRequest request;

	@Override
	public List<StockBillDetailVO> selectStockBillDetailList(Long stockBillId, String stockBillDetailType) {
		// Null is passed for the bill number and for both times.
		return this.baseMapper.selectDetailVOList(stockBillId, null, stockBillDetailType, null, null, null);
    }

	@Override
	public IPage<StockBillDetailVO> selectStockBillDetailPage(IPage<StockBillDetail> page,Long billId,String billNo,String billDetailType,String startTime,String endTime) {
		return this.baseMapper.selectDetailVOPage(page, billId, billNo, billDetailType, startTime, endTime);
    }
	
	@Override
	public ReginParams getSelectedOrgInfo() {
		String userId = getUserId();
		String token = getToken();
		// No key can be built without both a user id and a token. Null is also returned when Redis
		// holds nothing under the key.
		if (userId == null || token == null) {
			return null;
		}
		Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
		if (stored == null) {
			return null;
		}
		// The cached value may already be a ReginParams or may be its JSON text, which is parsed
		// with fastjson.
		return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }

	protected String getToken() {
		String token = request.getHeader("token");
		return token != null ? token : RequestContext.getToken();
	}

	protected AgencyUserModel getUserInfo() {
		ReginParams reginParams = getSelectedOrgInfo();
		// Null when no organization info is found.
		return reginParams == null ? null : reginParams.getUserModel();
	}

	protected String getUserId() {
		return RequestContext.getExeUserId();
	}

	protected String getProduct() {
		String product = request.getHeader("product");
		return product != null ? product : RequestContext.getProduct();
	}

	protected String getAppKey() {
		String appKey = request.getHeader("appKey");
		return appKey != null ? appKey : RequestContext.getAppKey();
	}

	String buildKey(String key, String fix) {
		// For example, ("a", "b") gives "a_b".
		return key + "_" + fix;
	}

	/**
	 * Bill details joined with their equipment, filtered by the DTO's equipment name, model,
	 * category and manufacturer, on one page.
	 */
	@Override
	public IPage<StockBillDetailVO> listPage(StockBillDetailDTO stockBillDetailDTO) {
		// A page size of -1 turns off MyBatis-Plus paging, so page 1 holds every matching row. A
		// null DTO is replaced with an empty one, so the mapper always gets a filter object.
		return this.baseMapper.selectDetailVOByFilter(new Page<StockBillDetailVO>(1, -1),
				stockBillDetailDTO == null ? new StockBillDetailDTO() : stockBillDetailDTO);
	}

	/**
	 * The same rows as {@link #listPage(StockBillDetailDTO)}, as a list.
	 */
	@Override
	public List<StockBillDetailVO> listDetail(StockBillDetailDTO stockBillDetailDTO) {
		return this.listPage(stockBillDetailDTO).getRecords();
	}
}
