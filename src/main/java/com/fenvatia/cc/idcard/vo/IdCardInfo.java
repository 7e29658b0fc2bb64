/*
 * Serializable holder for a head image path, a full image path and raw character-info bytes, with
 * plain getters and setters.
 */
package com.fenvatia.cc.idcard.vo;

import java.io.Serializable;

public class IdCardInfo implements Serializable{

    public static final long serialVersionUID = 409085379395233356L;
    public String headPath; 
    public String imgPath; 
    /**
     * Stored and returned by reference; the setter and getter make no copy.
     */
    public byte[] charInfo; 
    
	public byte[] getCharInfo() {
		return charInfo;
	}
	public void setCharInfo(byte[] charInfo) {
		this.charInfo = charInfo;
	}
	public String getHeadPath() {
		return headPath;
	}
	public void setHeadPath(String headPath) {
		this.headPath = headPath;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
    
    
}
