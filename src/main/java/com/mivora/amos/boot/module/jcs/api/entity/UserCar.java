/*
 * Links a user, given by name and numeric id, to a car, given by number and numeric id, and to a
 * team id, as a mutable value object. Setters return the instance for chaining. Equals and
 * hashCode both cover all five fields through the getters, so equal objects always give equal
 * hashes, and toString prints every field, with null ones shown as the text null.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data()
@EqualsAndHashCode()
@Accessors(chain = true)
public class UserCar  {
	private static final long serialVersionUID=1L;
	private String amosUserName;
	private Long amosUserId;
	private String carNum;
	private Long carId;
	private String teamId;
	public String getAmosUserName(){
		return amosUserName;
	}
	public Long getAmosUserId(){
		return amosUserId;
	}
	public String getCarNum(){
		return carNum;
	}
	public Long getCarId(){
		return carId;
	}
	public String getTeamId(){
		return teamId;
	}
	/**
	 * Stores the value with no checks, so null or empty names are kept as given and compared as
	 * they are by equals.
	 */
	public UserCar setAmosUserName(final String amosUserName){
		this.amosUserName = amosUserName;
		return this;
	}
	public UserCar setAmosUserId(final Long amosUserId){
		this.amosUserId = amosUserId;
		return this;
	}
	public UserCar setCarNum(final String carNum){
		this.carNum = carNum;
		return this;
	}
	public UserCar setCarId(final Long carId){
		this.carId = carId;
		return this;
	}
	public UserCar setTeamId(final String teamId){
		this.teamId = teamId;
		return this;
	}

	 @Override

  public String toString () {
    return "UserCar(amosUserName=" + getAmosUserName() + ", amosUserId=" + getAmosUserId() + ", carNum=" + getCarNum() + ", carId=" + getCarId() + ", teamId=" + getTeamId() + ")";

  }
	public UserCar(){
    super();
  }

	@Override
	public boolean equals(final Object o){
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserCar)) {
			return false;
		}
		final UserCar other = (UserCar) o;
		// Delegating to the other object's canEqual lets a subclass that overrides it refuse
		// equality with a plain UserCar, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object thisAmosUserId = this.getAmosUserId();
		final Object otherAmosUserId = other.getAmosUserId();
		// Two null ids match, a null against a non-null id fails, and boxed Long values are
		// compared by value, so separately boxed equal ids still match.
		if (thisAmosUserId == null ? otherAmosUserId != null : !thisAmosUserId.equals(otherAmosUserId)) {
			return false;
		}
		final Object thisCarId = this.getCarId();
		final Object otherCarId = other.getCarId();
		if (thisCarId == null ? otherCarId != null : !thisCarId.equals(otherCarId)) {
			return false;
		}
		final Object thisAmosUserName = this.getAmosUserName();
		final Object otherAmosUserName = other.getAmosUserName();
		if (thisAmosUserName == null ? otherAmosUserName != null : !thisAmosUserName.equals(otherAmosUserName)) {
			return false;
		}
		final Object thisCarNum = this.getCarNum();
		final Object otherCarNum = other.getCarNum();
		if (thisCarNum == null ? otherCarNum != null : !thisCarNum.equals(otherCarNum)) {
			return false;
		}
		final Object thisTeamId = this.getTeamId();
		final Object otherTeamId = other.getTeamId();
		if (thisTeamId == null ? otherTeamId != null : !thisTeamId.equals(otherTeamId)) {
			return false;
		}
		return true;
	}
	protected boolean canEqual(final Object other){
		return other instanceof UserCar;
	}

	@Override
	public int hashCode(){
		final int prime = 59;
		int result = 1;
		final Object thisAmosUserId = this.getAmosUserId();
		// Each field adds result times 59 plus its hash, or 43 for null; five null fields give
		// 1244954382, and larger values wrap around in int arithmetic, which still yields a usable
		// hash.
		result = result * prime + (thisAmosUserId == null ? 43 : thisAmosUserId.hashCode());
		final Object thisCarId = this.getCarId();
		result = result * prime + (thisCarId == null ? 43 : thisCarId.hashCode());
		final Object thisAmosUserName = this.getAmosUserName();
		result = result * prime + (thisAmosUserName == null ? 43 : thisAmosUserName.hashCode());
		final Object thisCarNum = this.getCarNum();
		result = result * prime + (thisCarNum == null ? 43 : thisCarNum.hashCode());
		final Object thisTeamId = this.getTeamId();
		result = result * prime + (thisTeamId == null ? 43 : thisTeamId.hashCode());
		return result;
	}
	
}
