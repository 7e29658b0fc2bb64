/*
 * Wraps a NativeOcr instance and keeps the engine and image handles it works with as long fields.
 * Callers pass a YUV frame and a crop rectangle to RecYuvImg, then read results back through byte
 * or int buffers that the native calls fill: GetResult, GetCardNum, getLicense, GetCardBinInfo and
 * the Thread getters. File names sent to native code are GBK bytes ending in a zero byte. closeOCR
 * and freeImage release through NativeOcr and reset the matching handle fields to 0. The
 * constructor creates the NativeOcr and the engine and image slots; the field slot is never
 * allocated here.
 */
package com.fenvatia.cc.idcard.engine;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import com.ym.idcard.reg.NativeOcr;

import java.io.UnsupportedEncodingException;

public class OcrEngine {
	//引擎、图像、字段的本地句柄
	public long []m_ppEngine=null;
	public long []m_ppImage=null;
	public long []m_ppField=null;
	
	public long  m_pEngine=0;
	public long  m_pImage=0;
	public long  m_pField=0;
	public long  m_pCurField=0;
	public NativeOcr mOcr=null;
	static final int     		LEN_CARDNUM = 32;
	static final int     		LEN_LICENSE = 1024;
	
	/**
	 * The Handler is passed straight to NativeOcr.
	 */
	public OcrEngine(Handler param)//构造函数
	{
		m_ppEngine = new long[1];
		m_ppImage = new long[1];
		mOcr=new NativeOcr(param);
	}

	public int RecYuvImg(byte[] data, int width, int height,Rect r, byte[] out) {
		// Converts the Rect into the four-int array the native call takes, in the order left, top,
		// right, bottom.
		int[] range = {r.left, r.top, r.right, r.bottom};
		return mOcr.RecYuvImg(data, width, height, range, out);
	}
	
	public void closeOCR()
	{
		if (m_ppEngine!=null && mOcr!=null) {
			mOcr.closeOCR(m_ppEngine);
			m_ppEngine[0]=0;
			m_pEngine=0;
		}
	}
	
	public void saveImgJpg(String imgName){
		if (mOcr!=null) {
			// The appended character only reserves one trailing byte, which is then overwritten
			// with 0 so the native side gets a zero-terminated GBK string.
			StringBuffer param = new StringBuffer(imgName).append('0');
			byte []imgname=null;
			try {
				imgname = param.toString().getBytes("gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			//末尾字节置0作为字符串结束符
			imgname[imgname.length-1]=0;

			mOcr.SaveImage(m_pImage, imgname);
		}
	}
	public void saveImgJpg(long Image,String imgName){
		if (mOcr!=null) {
			StringBuffer param = new StringBuffer(imgName).append('0');
			byte []imgname=null;
			try {
				imgname = param.toString().getBytes("gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			//末尾字节置0作为字符串结束符
			imgname[imgname.length-1]=0;

			mOcr.SaveImage(Image, imgname);
		}
	}

	public void clearAll(int CallbackFlag)
	{
		mOcr.ClearAll(CallbackFlag);
	}

	/**
	 * Returns -1 instead of a handle when no NativeOcr is attached.
	 */
	public long DupImage(long SrcImage,int []ROIRect){
		if (mOcr!=null) {
			return mOcr.DupImage(SrcImage, ROIRect);
		}
		return -1;
	}
	
	public long GetTrnImageThread(){
		return mOcr.GetTrnImageThread();
	}
	public int GetCharInfoThread( int[] Info){
		// The buffer's own length is passed as the capacity, so the caller sizes the result space.
		return mOcr.GetCharInfoThread(Info, Info.length);
	}
	public int GetCardNumRectThread(int[] rect){
		return mOcr.GetCardNumRectThread(rect);
	}

	public String getLicense()
	{
		// Fixed 1024-byte buffer; the whole buffer is decoded, including any unused trailing
		// bytes.
		byte [] buff = new byte[LEN_LICENSE];
		mOcr.LicenseStr(buff);

		String licenseStr = null;
		try {
			licenseStr = new String(buff, "gbk");
		} catch (UnsupportedEncodingException e) {
			// If GBK is unsupported, the exception text is returned in place of the license
			// string.
			licenseStr = e.toString();
			e.printStackTrace();
		}
		return licenseStr;
	}
	public void freeImage(){
		if(mOcr!=null){
			mOcr.freeImage(m_pEngine,m_ppImage);
			m_ppImage[0]=0;
			m_pImage=0;
		}
	}
	public int GetCardBinInfo(byte[] cardBin){
		int iResult = mOcr.GetCardBinInfo(m_pEngine, cardBin, cardBin.length);
		Log.d("tag","--x-bin-------->>"+ iResult);

		return iResult;
	}
	
	public int GetResult(byte[] buff) {
		return mOcr.GetResult(buff, buff.length);
	}
	public long GetHeadInfo(int[] HeadInfo) {
		return mOcr.GetHeadInfo(HeadInfo);
	}
	public String GetCardNum() {
		// The full 32-byte buffer is decoded with the platform default charset, not GBK.
		byte [] buff = new byte[LEN_CARDNUM];
		mOcr.GetCardNum(buff, LEN_CARDNUM);
		return new String(buff);
	}
	
	@Override
	public void finalize()
	{
		m_ppEngine=null;
		m_ppImage=null;
		m_ppField=null;
		mOcr=null;
		m_pEngine=0;
		m_pImage=0;
		m_pField=0;
	}

}
