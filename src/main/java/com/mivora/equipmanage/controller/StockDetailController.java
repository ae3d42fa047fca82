/*
 * Serves JSON endpoints under /stockDetail for StockDetail records. By POST it offers create,
 * delete, update, get and a reflective paged search. By GET it offers three category-based paged
 * queries, and further POST actions take a list of ids or a parameter map. Every handler forwards
 * its input to the injected IStockDetailService. The GET queries first turn their paging strings
 * into a Page through toPage, and the action endpoints wrap the service result into a
 * ResponseModel with ResponseHelper.buildResponse.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockDetailService;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.StockDetail;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 仓库物资关系
 * </p>
 *
 */
@RestController
@Api
@RequestMapping(value = "/stockDetail", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class StockDetailController {

	/**
	 * Field-injected service that every handler in this controller delegates to.
	 */
	@Autowired
    IStockDetailService iStockDetailService;

    @RequestMapping(method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public boolean saveStockDetail(HttpServletRequest request, @RequestBody StockDetail stockDetail){
        return iStockDetailService.save(stockDetail);
    }


    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public boolean deleteById(HttpServletRequest request,@PathVariable Long id ){
        return iStockDetailService.removeById(id);
    }
    
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public boolean updateByIdStockDetail(HttpServletRequest request,@RequestBody StockDetail stockDetail){
        return iStockDetailService.updateById(stockDetail);
    }

    @RequestMapping(value = "/get/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public StockDetail selectById(HttpServletRequest request,@PathVariable Long id ){
        return iStockDetailService.getById(id);
    }

    /**
     * Overloads the GET listPage further down by parameter types; the two are told apart by
     * mapping, POST /page here versus GET /page/{categoryId}.
     */
    @RequestMapping(value = "/page", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST",value = "下拉列表")
    public IPage<StockDetail> listPage(String pageNumber, String pageSize, StockDetail submitModel ){
        Page<StockDetail> pageBean;
        QueryWrapper<StockDetail> queryWrapper = new QueryWrapper<>();
        // Only fields declared directly on the runtime class are read, so inherited properties
        // never filter the query.
        Class<? extends StockDetail> modelClass = submitModel.getClass();
        // every non-null property of the model becomes an equality condition
        Arrays.stream(modelClass.getDeclaredFields()).forEach(field -> {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(submitModel);
                if (value != null) {
                    // Column names come from inserting an underscore before each capital and
                    // lowercasing, so a non-null categoryId filters on category_id.
                    queryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
        IPage<StockDetail> page;
        // without paging parameters everything is returned on one page
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            // A blank number or size gives page 0 sized Long.MAX_VALUE, returning all matches at
            // once; toPage below applies the same rule.
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // parseInt throws NumberFormatException on non-numeric text such as abc, which fails
            // the request.
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        page = iStockDetailService.page(pageBean, queryWrapper);
        return page;
    }
    
    /**
	 * 查询某一分类某一仓库的物资列表
	 */
	@RequestMapping(value = "/pageCategoryStock", method = RequestMethod.GET)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "查询某一分类某一仓库的物资列表")
	public IPage<StockDetail> pageCategoryStock(String pageNumber, String pageSize, String stockId, Long categoryId) {
		// stockId is bound as a String here, while the /page/{categoryId} handler binds it as a
		// Long; it goes to the service together with the Page built by toPage.
		return iStockDetailService.pageCategoryStock(toPage(pageNumber, pageSize), stockId, categoryId);
	}

	/**
	 * 查询某一分类所有仓库的物资列表
	 */
	@RequestMapping(value = "/pageStockCategory", method = RequestMethod.GET)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "查询某一分类所有仓库的物资列表")
	public IPage<StockDetail> pageStockCategory(String pageNumber, String pageSize, String name, Long categoryId) {
		// name and categoryId are optional request parameters; absent ones reach the service as
		// null.
		return iStockDetailService.pageStockCategory(toPage(pageNumber, pageSize), name, categoryId);
	}

	/**
	 * 查询某一分类的物资列表
	 */
	@RequestMapping(value = "/page/{categoryId}", method = RequestMethod.GET)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "GET", value = "所有仓库的某一分类的物资列表")
	public IPage<StockDetail> listPage(String pageNumber, String pageSize, Long stockId, @PathVariable Long categoryId) {
		// The categoryId comes from the path, the other three from request parameters; all are handed to the service unparsed.
		return iStockDetailService.listPage(toPage(pageNumber, pageSize), stockId, categoryId);
	}

	/**
	 * 领用物资
	 */
	@RequestMapping(value = "/loadOnPerson", method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "POST", value = "领用物资")
	public ResponseModel loadOnPerson(@RequestBody List<String> stockDetailIds) {
		// The body is a JSON array of id strings; whatever the service returns becomes the data of
		// the ResponseModel built by ResponseHelper.
		return ResponseHelper.buildResponse(iStockDetailService.loadOnPerson(stockDetailIds));
	}

	/**
	 * 下车
	 */
	@RequestMapping(value = "/unloadOnCar", method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "POST", value = "下车")
	public ResponseModel unloadOnCar(@RequestBody Map<String, Object> params) {
		// The body map is passed through untouched, so the keys it must hold are defined only by
		// the service's unloadOnCar.
		return ResponseHelper.buildResponse(iStockDetailService.unloadOnCar(params));
	}

	/**
	 * 下车
	 */
	@RequestMapping(value = "/unloadOnPerson", method = RequestMethod.POST)
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@ApiOperation(httpMethod = "POST", value = "下车")
	public ResponseModel unloadOnPerson(@RequestBody Map<String, Object> params) {
		// Forwards the raw body map to the service method named unloadPerson, not unloadOnPerson.
		return ResponseHelper.buildResponse(iStockDetailService.unloadPerson(params));
	}

	/**
	 * Page of the given number and size; without both, one page holding every row.
	 */
	private static <T> Page<T> toPage(String pageNumber, String pageSize) {
		// Either value blank yields current page 0 with size Long.MAX_VALUE, so a missing pageSize
		// does not limit how many rows come back.
		if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
			return new Page<>(0, Long.MAX_VALUE);
		}
		// Both strings must parse as int: pageNumber 3 with pageSize 20 asks for the third page of
		// twenty rows, and non-numeric text throws NumberFormatException.
		return new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
	}
}
