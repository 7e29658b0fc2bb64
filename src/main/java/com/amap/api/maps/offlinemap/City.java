/*
 * A parcelable city record that holds a name, code and adcode, plus jianpin and pinyin, which
 * start null. It is passed between Android components through a Parcel.
 */
package com.amap.api.maps.offlinemap;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable{

	/**
	 * city, code and adcode start empty rather than null, but the Parcel constructor can still set
	 * them to null.
	 */
	public String city = "";

	public String code = "";
	
	public String adcode = "";

	public String jianpin;

	public String pinyin;

	public String getAdcode() {
		return adcode;
	}

	public String getCity() {
		return city;
	}

	public String getCode() {
		return code;
	}

	public String getJianpin() {
		return jianpin;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setAdcode(String adcode) {
		this.adcode = adcode;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCode(String code) {
		// Null and the literal "[]" are ignored, so the previous code, which is empty by default,
		// is kept.
		if(code != null && !"[]".equals(code)){
			this.code = code;
		}
	}

	public void setJianpin(String jianpin) {
		this.jianpin = jianpin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in City(Parcel): city, code, jianpin, pinyin,
		// adcode.
		dest.writeString(city);
		dest.writeString(code);
		dest.writeString(jianpin);
		dest.writeString(pinyin);
		dest.writeString(adcode);
	}

	public static final Creator<City> CREATOR = new Creator<City>() {
		@Override
		public City createFromParcel(Parcel in) {
			return new City(in);
		}

		@Override
		public City[] newArray(int size) {
			return new City[size];
		}
	};

	public City(Parcel in){
		city = in.readString();
		code = in.readString();
		jianpin = in.readString();
		pinyin = in.readString();
		adcode = in.readString();
	}

	public City(){

	}
}
