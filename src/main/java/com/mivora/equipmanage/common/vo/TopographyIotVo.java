/*
 * Pairs one timestamp with a list of TopographyIotDataVO entries. The accessors, equals, hashCode
 * and toString are written out, so @Data generates none of them, and equality and hashing depend
 * on both fields.
 */
package com.mivora.equipmanage.common.vo;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import lombok.Data;

@Data
public class TopographyIotVo {

	private Date time;
	private List<TopographyIotDataVO>  list;
	public Date getTime() {
		return time;
	}
	public List<TopographyIotDataVO> getList() {
		return list;
	}
	public void setTime(Date time) {
		this.time = time;
	}
	public void setList(List<TopographyIotDataVO> list) {
		this.list = list;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TopographyIotVo)) {
			return false;
		}
		TopographyIotVo other = (TopographyIotVo) o;
		if (!other.canEqual(this)) {
			return false;
		}
		return Objects.equals(getTime(), other.getTime())
				&& Objects.equals(getList(), other.getList());
	}
	protected boolean canEqual(Object o) {
		return o instanceof TopographyIotVo;
	}
	@Override
	public int hashCode() {
		final int prime = 59;
		int result = 1;
		// With both fields null the hash is (1*59+43)*59+43 = 6061. The list side uses List.equals
		// and List.hashCode, so lists compare element by element, in order.
		result = result * prime + (getTime() == null ? 43 : getTime().hashCode());
		result = result * prime + (getList() == null ? 43 : getList().hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "TopographyIotVo(time=" + getTime() + ", list=" + getList() + ")";
	}
	public TopographyIotVo(Date time, List<TopographyIotDataVO> list) {
		super();
		this.time = time;
		this.list = list;
	}
	public TopographyIotVo() {
		super();
	}

}
