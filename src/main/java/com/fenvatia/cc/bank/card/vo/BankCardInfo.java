/*
 * Holds one bank card recognition result: the image path, the card number, the bank and card
 * names, the card type and two int arrays. Each field is public and also has a getter and setter,
 * so callers can use either route to reach the same value. It implements Serializable with a fixed
 * serialVersionUID, so instances can be serialized whole.
 */
package com.fenvatia.cc.bank.card.vo;

import java.io.Serializable;

public class BankCardInfo implements Serializable
{

  /**
   * Changing this fixed ID makes instances serialized under the old value fail to deserialize with
   * InvalidClassException.
   */
  public static final long serialVersionUID = 409085379395233356L;
  /**
   * @Field imgPath:图片地址
   */
  public String imgPath;

  /**
   * @Field num:卡号
   */
  public String num;

  /**
   * @Field bankName:银行名称
   */
  public String bankName;

  /**
   * @Field cardType:卡种类型
   */
  public String cardType;
  /**
   * @Field numRect:卡号区域
   */
  public int[] numRect;
  /**
   * @Field charInfo:识别字符信息
   */
  public int[] charInfo;
  /**
   * @Field nameCode:名称代码
   */
  public String nameCode;

  /**
   * @Field cardName:卡名称
   */
  public String cardName;

  public String getBankName()
  {
    return bankName;
  }

  public String getCardName()
  {
    return cardName;
  }

  public String getCardType()
  {
    return cardType;
  }

  /**
   * Returns the stored array itself, not a copy, so writes through the result change this object.
   */
  public int[] getCharInfo()
  {
    return charInfo;
  }

  public String getImgPath()
  {
    return imgPath;
  }

  public String getNameCode()
  {
    return nameCode;
  }

  public String getNum()
  {
    return num;
  }

  public int[] getNumRect()
  {
    return numRect;
  }

  public void setBankName(String bankName)
  {
    this.bankName = bankName;
  }

  public void setCardName(String cardName)
  {
    this.cardName = cardName;
  }

  public void setCardType(String cardType)
  {
    this.cardType = cardType;
  }

  /**
   * Keeps the caller's array reference, so later changes the caller makes to that array show up
   * here.
   */
  public void setCharInfo(int[] charInfo)
  {
    this.charInfo = charInfo;
  }

  public void setImgPath(String imgPath)
  {
    this.imgPath = imgPath;
  }

  public void setNameCode(String nameCode)
  {
    this.nameCode = nameCode;
  }

  public void setNum(String num)
  {
    this.num = num;
  }

  public void setNumRect(int[] numRect)
  {
    this.numRect = numRect;
  }

  public static long getSerialversionuid()
  {
    return serialVersionUID;
  }

}
