/*
 * Wraps a native bank card OCR library, keeping native engine and image handles as long values and
 * as one-element arrays the native side can write into. Recognition passes YUV frames and
 * rectangles down, getters copy results into buffers, and closeOCR and freeImage release native
 * objects and reset handles to 0.
 */
package com.fenvatia.cc.bank.card.engine;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import ym.bankcard.ocr.NativeBcOcr;

public class OcrEngine {

	public long[] m_ppEngine = null;// 识别引擎指针
	public long[] m_ppImage = null;// 图像指针
	public long[] m_ppField = null;// 识别结果指针
	public long m_pEngine = 0;// 识别引擎数值
	public long m_pImage = 0;// 图像数值
	public long m_pField = 0;// 识别结果数值
	public long m_pCurField = 0;// 当前识别结果

	public NativeBcOcr mOcr = null;

	/**
	 * Only the engine and image handle arrays are allocated here, so m_ppField stays null.
	 */
	public OcrEngine(Handler handle) {
		m_ppEngine = new long[1];
		m_ppImage = new long[1];
		mOcr = new NativeBcOcr(handle);
	}

	public int GetCardBinInfo(byte[] buff) {
		int errorCode = mOcr.GetCardBinInfo(m_pEngine, buff, buff.length);
		Log.d("tag", "--x-bin-------->>"+errorCode);
		return errorCode;
	}

	public String GetCardNum() {
		// The whole 32-byte buffer is decoded, so bytes the native call leaves unwritten show up
		// as NUL characters.
		byte[] buff = new byte[32];
		mOcr.GetCardNum(buff, buff.length);

		return new String(buff);
	}

	public int GetCardNumRectThread(int[] vSubtractRect) {
		return mOcr.GetCardNumRectThread(vSubtractRect);
	}

	public int GetCharInfoThread(int[] vCharInfo) {
		return mOcr.GetCharInfoThread(vCharInfo, vCharInfo.length);
	}

	public long GetTrnImageThread() {
		return mOcr.GetTrnImageThread();
	}

	public int RecYuvImg(byte[] imageDataEx, int nImgWidth, int nImgHeight,
			Rect zRect, Rect real, byte[] bKeepLine) {
		// Rectangles are flattened in left, top, right, bottom order for the native call.
		int[] vInPutRect = { zRect.left, zRect.top, zRect.right, zRect.bottom };
		int[] vInPutRealRect = { real.left, real.top, real.right, real.bottom };
		return mOcr.RecYuvImg(imageDataEx, nImgWidth, nImgHeight, vInPutRect,
				vInPutRealRect, bKeepLine);
	}

	public void closeOCR() {

		if (m_ppEngine != null && mOcr != null) {
			mOcr.closeOCR(m_ppEngine);
			// Zeroing both copies of the engine handle stops later calls passing the closed
			// engine.
			m_ppEngine[0] = 0;
			m_pEngine = 0;
		}

	}

	@Override
	public void finalize() {
		m_ppEngine = null;// 识别引擎指针
		m_ppImage = null;// 图像指针
		m_ppField = null;// 识别结果指针
		mOcr = null;
		m_pEngine = 0;// 识别引擎数值
		m_pImage = 0;// 图像数值
		m_pField = 0;// 识别结果数值

	}

	public void freeImage() {
		if (mOcr != null) {
			mOcr.freeImage(m_pEngine, m_ppImage);
			m_ppImage[0] = 0;
			m_pImage = 0;
		}
	}

	public String getLicense() {
		byte[] b = new byte[1024];
		mOcr.LicenseStr(b);
		String l = null;
		try {
			// If GBK is unsupported, the exception text is returned in place of the license.
			l = new String(b, "gbk");
		} catch (UnsupportedEncodingException e) {
			l = e.toString();
			e.printStackTrace();
		}
		return l;
	}

	public void saveImgJpg(long pImage, String szFileName) {

		if (null == mOcr) {
			return;
		}

		// 末尾字符替换为 0，作为 C 字符串结束符
		StringBuffer buffer = new StringBuffer(szFileName);
		// The appended '0' is one GBK byte and is then overwritten with 0, so "a.jpg" gives 6
		// bytes ending in a terminator.
		buffer.append('0');
		byte[] b = null;
		try {
			b = buffer.toString().getBytes("gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		b[b.length - 1] = 0;

		mOcr.SaveImageJpg(pImage, b);

	}

	public void saveImgJpg(String szFileName) {
		if (null == mOcr) {
			return;
		}

		// 末尾字符替换为 0，作为 C 字符串结束符
		StringBuffer buffer = new StringBuffer(szFileName);
		buffer.append('0');
		byte[] b = null;
		try {
			b = buffer.toString().getBytes("gbk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		b[b.length - 1] = 0;
		// This overload saves the image held in m_pImage.
		mOcr.SaveImageJpg(m_pImage, b);
	}
}
