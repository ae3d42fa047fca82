/*
 * Holds one trend series for a single index: an id, a display name and key, a unit, a list of time
 * points and an IotDataVO payload. Every accessor, equals, hashCode and toString is written out
 * here, so Lombok's @Data generates none of them and the methods below are the ones in force.
 * Equality and hashing cover all six fields, so an instance used as a hash key must not be changed
 * afterwards.
 */
package com.mivora.equipmanage.common.vo;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import lombok.Data;

@Data
public class TopographyIotIndexTrendVo {

	private Long id;
    private String name;
    private String nameKey;
    private String unit;
    /**
     * The setter and the constructor store this list by reference. Later changes to the caller's
     * list show up here and alter the results of equals and hashCode.
     */
    private List<Date> times;
    private IotDataVO iotData;
	public Long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getNameKey() {
		return nameKey;
	}
	public String getUnit() {
		return unit;
	}
	public List<Date> getTimes() {
		return times;
	}
	public IotDataVO getIotData() {
		return iotData;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNameKey(String nameKey) {
		this.nameKey = nameKey;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setTimes(List<Date> times) {
		this.times = times;
	}
	public void setIotData(IotDataVO iotData) {
		this.iotData = iotData;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TopographyIotIndexTrendVo)) {
			return false;
		}
		TopographyIotIndexTrendVo other = (TopographyIotIndexTrendVo) o;
		// Asking the other object's canEqual keeps equals symmetric when a subclass overrides
		// canEqual to refuse plain instances.
		if (!other.canEqual(this)) {
			return false;
		}
		return Objects.equals(getId(), other.getId())
				&& Objects.equals(getName(), other.getName())
				&& Objects.equals(getNameKey(), other.getNameKey())
				&& Objects.equals(getUnit(), other.getUnit())
				&& Objects.equals(getTimes(), other.getTimes())
				&& Objects.equals(getIotData(), other.getIotData());
	}
	protected boolean canEqual(Object o) {
		return o instanceof TopographyIotIndexTrendVo;
	}
	@Override
	public int hashCode() {
		final int prime = 59;
		int result = 1;
		// Each field is folded in as result*59 plus its hash, with 43 used when the field is null.
		// For example, with id null the first step gives 1*59+43 = 102.
		result = result * prime + (getId() == null ? 43 : getId().hashCode());
		result = result * prime + (getName() == null ? 43 : getName().hashCode());
		result = result * prime + (getNameKey() == null ? 43 : getNameKey().hashCode());
		result = result * prime + (getUnit() == null ? 43 : getUnit().hashCode());
		result = result * prime + (getTimes() == null ? 43 : getTimes().hashCode());
		result = result * prime + (getIotData() == null ? 43 : getIotData().hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "TopographyIotIndexTrendVo(id=" + getId() + ", name=" + getName() + ", nameKey=" + getNameKey()
				+ ", unit=" + getUnit() + ", times=" + getTimes() + ", iotData=" + getIotData() + ")";
	}
	public TopographyIotIndexTrendVo(Long id, String name, String nameKey, String unit, List<Date> times, IotDataVO iotData) {
		super();
		this.id = id;
		this.name = name;
		this.nameKey = nameKey;
		this.unit = unit;
		this.times = times;
		this.iotData = iotData;
	}
	public TopographyIotIndexTrendVo() {
		super();
	}

}
