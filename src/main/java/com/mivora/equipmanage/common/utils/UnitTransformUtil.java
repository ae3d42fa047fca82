package com.mivora.equipmanage.common.utils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class offers one static conversion method and is not meant to be instantiated.
 */
@Slf4j
public class UnitTransformUtil {
	
	/**
	 * Static, so one field is shared by every caller of the class.
	 */
	private static Logger log = LoggerFactory.getLogger(UnitTransformUtil.class);

	/**
	 * Static helpers only; an instance holds nothing.
	 */
	public UnitTransformUtil() {
	}

	/**
	 * description：根据不同单位，转换值
	 *@param value需要转换值
	 *@param fromId转换前单位id
	 * @param toId转换后单位id
	 * @param scale 保留几位小数
	 * return Map<String,Object>
	 */
	public static Map<String, Object> transformValues(String value, String fromId, String toId, String scale) {
		// value, fromId and toId arrive as text and scale is the number of decimals kept (2 when
		// blank). Unknown units, units of different kinds or a blank value come back unchanged.
		Map<String, Object> result = new HashMap<>();
		result.put("value", value);
		result.put("unitId", fromId);
		UnitEnum from = UnitEnum.getById(fromId);
		UnitEnum to = UnitEnum.getById(toId);
		if (from == null || to == null || !from.getKind().equals(to.getKind()) || value == null || value.trim().isEmpty()) {
		    // 未知单位、不同量纲或空值：原样返回
		    return result;
		}
		int keep = scale == null || scale.trim().isEmpty() ? 2 : Integer.parseInt(scale.trim());
		BigDecimal source = new BigDecimal(value.trim());
		// 先换算到该量纲的基本单位，再换算到目标单位
		BigDecimal base = source.multiply(from.getFactor());
		BigDecimal target = base.divide(to.getFactor(), keep, java.math.RoundingMode.HALF_UP);
		result.put("value", target.toPlainString());
		result.put("unitId", toId);
		return result;
	}

	/**
	 * Units that can be converted into one another: id, kind (quantity measured) and factor to the
	 * base unit of that kind (pressure: Pa, length: m, volume: L, flow: L/s).
	 */
	enum UnitEnum {
		PA("Pa", "pressure", "1"),
		KPA("kPa", "pressure", "1000"),
		MPA("MPa", "pressure", "1000000"),
		BAR("bar", "pressure", "100000"),
		MM("mm", "length", "0.001"),
		CM("cm", "length", "0.01"),
		M("m", "length", "1"),
		L("L", "volume", "1"),
		M3("m³", "volume", "1000"),
		LPS("L/s", "flow", "1"),
		M3PH("m³/h", "flow", "0.2777777777777778");

		private final String id;
		private final String kind;
		private final BigDecimal factor;

		UnitEnum(String id, String kind, String factor) {
			this.id = id;
			this.kind = kind;
			this.factor = new BigDecimal(factor);
		}

		String getId() {
			return id;
		}

		String getKind() {
			return kind;
		}

		BigDecimal getFactor() {
			return factor;
		}

		static UnitEnum getById(String id) {
			for (UnitEnum unit : values()) {
				if (unit.id.equalsIgnoreCase(id)) {
					return unit;
				}
			}
			return null;
		}
	}
}
