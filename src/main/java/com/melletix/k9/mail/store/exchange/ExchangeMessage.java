/*
 * Turns a server-side ExMessage into this MimeMessage's headers and body. parse clears the fields
 * held from any earlier message and writes the Message-ID, Subject and address headers. It then
 * builds a multipart/mixed body: the message body as text/html first, then one part per
 * attachment. The ExMessage that parse stores is read later by getSentDate and the attachment
 * code, so parse must run first.
 */
package com.melletix.k9.mail.store.exchange;

import android.text.TextUtils;

import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.BoundaryGenerator;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MimeBodyPart;
import com.melletix.k9.mail.internet.MimeMessage;
import com.melletix.k9.mail.internet.MimeMultipart;
import com.melletix.k9.mail.internet.MimeUtility;
import com.melletix.k9.mail.internet.TextBody;
import com.melletix.k9.mail.store.exchange.model.ExAddress;
import com.melletix.k9.mail.store.exchange.model.ExAttachment;
import com.melletix.k9.mail.store.exchange.model.ExMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.james.mime4j.codec.EncoderUtil;

/** 
 *  处理邮件的类，主要生成Store里的Message对象的mExMessage变量
 * */

public class ExchangeMessage extends MimeMessage {
	
	private ExMessage mExMessage;
	private Date mSentDate;
	private SimpleDateFormat mDateFormat;

	ExchangeMessage(String uid, Folder folder) {
		mUid = uid;
		mFolder = folder;
		// Pattern for the text from getDateTimeSent; any text it cannot parse makes getSentDate
		// fall back to the current time.
		mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzz", Locale.getDefault());
	}

	public void parse(ExMessage exMessage) throws MessagingException {
		// Resetting all cached fields lets one instance be re-parsed without keeping headers,
		// addresses, sent date or body from before.
		mHeader.clear();
		mFrom = null;
		mTo = null;
		mCc = null;
		mBcc = null;
		mReplyTo = null;
		mMessageId = null;
		mReferences = null;
		mInReplyTo = null;
		mSentDate = null;
		mBody = null;
		
		mExMessage = exMessage;
		// The same boundary goes into the Content-Type header and the MimeMultipart below, so the
		// parts are split where the header says.
		String boundary = BoundaryGenerator.getInstance().generateBoundary();
		addHeader("Content-Type","multipart/mixed; boundary=\"" + boundary + "\"");
		addHeader("Message-ID", exMessage.getItemId());
		addHeader("Subject", exMessage.getSubject());
		addHeader("From", transferAddress(exMessage.getSender(), Collections.singletonList(exMessage.getMailSender())));
		addHeader("To", transferAddress(exMessage.getToRecipients(), exMessage.getMailToRecipients()));
		addHeader("CC", transferAddress(exMessage.getCcRecipients(), exMessage.getMailCcRecipients()));
		addHeader("BCC",transferAddress(exMessage.getBccRecipients(), exMessage.getMailBccRecipients()));

		// Size counts characters, not bytes; with an empty or null body, mSize keeps whatever
		// value it had.
		if (!TextUtils.isEmpty(exMessage.getBody()))
			mSize = exMessage.getBody().length();

		BoundaryGenerator boundaryGenerator = BoundaryGenerator.getInstance();
		MimeMultipart mp = new MimeMultipart(boundary);
		mp.addBodyPart(new MimeBodyPart(new TextBody(mExMessage.getBody()),"text/html"));

		if (mExMessage.getAttachments() != null)
			addAttachmentsToMessage(mp);

		mBody = mp;
	}
	/**
	 * 快捷转换邮箱地址
	 * @param simpleAddress 从"From"、"To"、"CC"、"BCC"的收件人/抄送人/密送人字符串
	 * @param lstAddress 邮箱地址集合
	 * */
	private String transferAddress(String simpleAddress, List<ExAddress> lstAddress) {
		if (TextUtils.isEmpty(simpleAddress))
			return null;
		try{
			//用地址集合合成地址字符串
			List<com.melletix.k9.mail.Address> lstK9Address = new ArrayList<>();//汇总收件人所有地址的List<com.melletix.k9.mail.Address>
			// A non-empty structured list wins; the comma-separated string is read only when the
			// list is null or empty.
			if (lstAddress != null && lstAddress.size() > 0 )
				for (ExAddress a : lstAddress)
					lstK9Address.add(new com.melletix.k9.mail.Address(a.getMail(), a.getDisplayName()));//按照地址实体类转换
			else {//按照地址字符串转换
				String[] arrAddress = simpleAddress.split(",");
				for (String s : arrAddress)
					if (!TextUtils.isEmpty(s) && s.contains("@"))
						lstK9Address.add(new com.melletix.k9.mail.Address(s, s.split("@")[0]));
			}
			com.melletix.k9.mail.Address[] arrK9Address = new com.melletix.k9.mail.Address[lstK9Address.size()];
			lstK9Address.toArray(arrK9Address);
			return com.melletix.k9.mail.Address.toEncodedString(arrK9Address);
		} catch (Exception e) {
			// Any failure, such as a null element in the list, returns the raw string unencoded.
			return simpleAddress;
		}
	}

	/** 
	 *  添加附件
	 *  @param mp 邮件对象
	 * */
	private void addAttachmentsToMessage(final MimeMultipart mp) throws MessagingException {
		for (ExAttachment exAttachment : mExMessage.getAttachments()) {
			// mFolder must be an ExchangeFolder here, because its store is passed to each
			// attachment body.
			ExAttachmentBody exAttachmentBody = new ExAttachmentBody(((ExchangeFolder) mFolder).getStore(), exAttachment);
			MimeBodyPart mbp = new MimeBodyPart(exAttachmentBody);
			// Inline parts get a type guessed from the name's extension; all other attachments are
			// application/octet-stream.
			String storeType = exAttachment.isInline()?MimeUtility.getMimeTypeByExtension(exAttachment.getName()):"application/octet-stream";
			mbp.addHeader("Content-Type", String.format("%s;\r\n name=\"%s\"", storeType, EncoderUtil.encodeIfNecessary(exAttachment.getName(), EncoderUtil.Usage.WORD_ENTITY, 7)));
			mbp.setEncoding(MimeUtility.getEncodingforType(storeType));//根据类型设定编码
			if (!exAttachment.isInline()) {
				// Locale.US keeps the size digits ASCII; regular attachments get filename and size
				// here, while inline ones get a Content-ID instead.
				mbp.addHeader("Content-Disposition", String.format(Locale.US,"attachment;\r\n filename=\"%s\";\r\n size=%d", EncoderUtil.encodeEncodedWord(exAttachment.getName(), null), exAttachment.getSize()));
			} else
				mbp.addHeader("Content-ID", String.format(Locale.US,"<%s>", exAttachment.getContentId()));//设定内联附件id标识

			mbp.setServerExtra(exAttachment.getLink());
			mp.addBodyPart(mbp);
		}
	}

	/**
	 * 直接调用父类MimeMessage的setFlag设置标记
	 * */
	public void setFlagInternal(Flag flag, boolean set) throws MessagingException {
		super.setFlag(flag, set);
	}

	@Override
	public Date getSentDate() {
		// parse clears this cache, so the date is parsed once for each parsed message.
		if (mSentDate == null) {
			try {
				mSentDate = mDateFormat.parse(mExMessage.getDateTimeSent());
			} catch (Exception e) {
				mSentDate = new Date();
			}
		}
		return mSentDate;
	}
}
