/*
 * Declares eight int codes numbered 200 through 207, all distinct, so each value maps back to
 * exactly one name.
 */
package com.fenvatia.cc.idcard.controler;

public class OcrConstant
{
      public static final int TAKE_PREVIEW_DATA_OK= 200;
      public static final int RECOGN_OK= 201;
      //重置自动对焦
      public static final int REPEAT_AUTOFOCUS= 202;
      public static final int RECOGN_EG_TIME_OUT= 203;
      public static final int RECOGN_EG_LICENSE= 204;
      public static final int RECOGN_EG_INIT_ERROR= 205;
      public static final int START_AUTOFOCUS= 206;
      public static final int RECOGN_LINE_IN_RECT= 207;
}
